package app.api;

import b.f.b.m;
import b.f.b.ma;
import b.f.b.wa;

public class ProtoParser {
    /**
     * 解析proto协议.
     *
     * @param protoClazz 需要的参数
     * @param byteString 待解析数据
     * @param <T>        解析类型
     * @return 解析结果
     */
    public static <T extends wa> T parseProto(Class<T> protoClazz, m byteString) {
        // Parse errors reach the caller unchanged, because the catch only rethrows.
        try {
            return (T) ma.a(protoClazz).getParserForType().parseFrom(byteString);
        } catch (Exception e) {
            throw e;
        }
    }
}
