/*
 * Turns the outcome of a CallLiveData's request into a Resource posted to that LiveData. A UGCResp
 * envelope carrying typed data is unpacked into the payload type held by the LiveData's
 * CallAdapter; without such data it is reported from the envelope itself. An ApiResponse body is
 * converted directly, and any other body, a thrown exception or a transport failure becomes a
 * Resource error.
 */
package app.calladapter;

import android.text.TextUtils;

import app.api.ProtoParser;
import app.log.LogHelper;
import app.client.video.common.api.result.ApiResponse;
import app.common.api.resource.Resource;

import com.heytap.ugcvideo.pb.UGCResp;

import retrofit2.Response;

import java.lang.reflect.Type;
import java.text.ParseException;

public class ResponseCallback implements retrofit2.Callback {

    public final CallLiveData liveData;

    public ResponseCallback(CallLiveData liveData) {

        this.liveData = liveData;
    }

    @Override
    public void onResponse(retrofit2.Call call, Response response) {
        try {
            // The body is a UGCResp because CallAdapter.responseType() asks the converter for that
            // class.
            if (response.body() instanceof UGCResp) {
                UGCResp apiResponse = (UGCResp) response.body();
                String str = "";
                // unpack the payload only when it is present and the target type is known
                if (apiResponse.getData() != null && !TextUtils.isEmpty(apiResponse.getData().getTypeUrl())
                        && CallAdapter.getResponseType(liveData.adapter) != null) {
                    Type responseType = CallAdapter.getResponseType(liveData.adapter);
                    // For getUserInfo the type is UserInfo, so the value bytes of the data field
                    // are parsed as UserInfo and posted together with the envelope.
                    CallLiveData.postSuccess(liveData,
                            Resource.success(apiResponse,
                                    ProtoParser.parseProto((Class) responseType,
                                            apiResponse.getData().getValue())));
                    // The payload is parsed a second time only to append its text to the log line.
                    str = "\n" + ProtoParser.parseProto((Class) responseType,
                            apiResponse.getData().getValue()).toString();
                } else {
                    // Reached when data is absent, its type URL is empty or the method declared a
                    // raw Resource; callers then get only what Resource.fromUgcResp derives from
                    // the envelope.
                    CallLiveData.postApiError(liveData,
                            Resource.fromUgcResp(apiResponse));
                }
                StringBuilder sb = new StringBuilder();
                sb.append("code_status:");
                sb.append(apiResponse.getCodeStatus());
                sb.append("\nmsg:");
                sb.append(apiResponse.getMsg());
                sb.append("\nreqId:");
                sb.append(apiResponse.getReqId());
                sb.append("\nany_data:");
                sb.append(str);
                LogHelper.logInfo("live_response", "" + sb.toString());
            } else if (response.body() instanceof ApiResponse) {
                ApiResponse usApiResponse = (ApiResponse) response.body();
                CallLiveData.postResponse(liveData,
                        Resource.fromApiResponse(usApiResponse));
            } else {
                // A body of neither type is reported as a ParseException with an empty message and
                // an offset of -1.
                CallLiveData.postParseError(liveData,
                        Resource.error(
                                new ParseException("", -1)));
            }
        } catch (Exception e) {
            // Any exception, such as a failed proto parse or a bad cast to Class, is posted as an
            // error rather than escaping the callback.
            CallLiveData.postException(liveData, Resource.error(e));
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable t) {
        // Called when no response is available, for example on an I/O error or after cancellation,
        // so only the throwable can be reported.
        CallLiveData.postFailure(liveData, Resource.error(t));
    }
}
