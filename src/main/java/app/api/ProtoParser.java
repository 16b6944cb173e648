/*
 * Parses a protobuf payload into the given message class by taking that class's default instance
 * and using its parser. A malformed payload reaches the caller as InvalidProtocolBufferException.
 */
package app.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

public class ProtoParser {
    /**
     * 解析proto协议.
     *
     * @param protoClazz 需要的参数
     * @param byteString 待解析数据
     * @param <T>        解析类型
     * @return 解析结果
     */
    public static <T extends Message> T parseProto(Class<T> protoClazz, ByteString byteString) throws InvalidProtocolBufferException {
        try {
            return (T) Internal.getDefaultInstance(protoClazz).getParserForType().parseFrom(byteString);
        } catch (Exception e) {
            throw e;
        }
    }
}
