package app.converter;

import app.api.ProtoParser;
import app.client.video.common.api.result.ApiResponse;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.heytap.ugcvideo.pb.UGCResp;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Protobuf bodies for the API client. A request body that is a protobuf message is sent as its bytes
 * (application/x-protobuf). Every reply body is a UGCResp: the LiveData path (app.calladapter.CallAdapter) reads it
 * as UGCResp; the stream path reads it into ApiResponse: code_status becomes the code, msg the message, and the
 * payload in data is parsed into the ApiResponse's type argument when it has one.
 */
public class ProtoConverterFactory extends Converter.Factory {

    public static final MediaType MEDIA_TYPE = MediaType.parse("application/x-protobuf");

    public static ProtoConverterFactory create() {
        return new ProtoConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!(type instanceof Class) || !MessageLite.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        return new Converter<MessageLite, RequestBody>() {
            @Override
            public RequestBody convert(MessageLite value) {
                return RequestBody.create(MEDIA_TYPE, value.toByteArray());
            }
        };
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(type);
        if (rawType == UGCResp.class) {
            return new Converter<ResponseBody, UGCResp>() {
                @Override
                public UGCResp convert(ResponseBody body) throws IOException {
                    try {
                        return UGCResp.parseFrom(body.byteStream());
                    } finally {
                        body.close();
                    }
                }
            };
        }
        if (rawType == ApiResponse.class) {
            Type dataType = type instanceof ParameterizedType ? getParameterUpperBound(0, (ParameterizedType) type) : null;
            final Class<?> dataClass = dataType != null && Message.class.isAssignableFrom(getRawType(dataType))
                    ? getRawType(dataType) : null;
            return new Converter<ResponseBody, ApiResponse<?>>() {
                @Override
                public ApiResponse<?> convert(ResponseBody body) throws IOException {
                    UGCResp resp;
                    try {
                        resp = UGCResp.parseFrom(body.byteStream());
                    } finally {
                        body.close();
                    }
                    Object data = null;
                    if (dataClass != null && resp.hasData() && !resp.getData().getTypeUrl().isEmpty()) {
                        data = ProtoParser.parseProto((Class<? extends Message>) dataClass, resp.getData().getValue());
                    }
                    return new ApiResponse<>(resp.getCodeStatus(), resp.getMsg(), data);
                }
            };
        }
        return null;
    }
}
