package com.heytap.baselib.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request of the network SDK (DNS server, cloud config, trace upload), handed to a
 * RequestHandler. Headers, query params and per-request configs (timeouts, and values the
 * handler records such as targetIp) are mutable maps.
 */
public class IRequest {
    private final String url;
    private final Map<String, String> header;
    private final Map<String, String> params;
    private final Map<String, Object> configs;

    private IRequest(Builder builder) {
        this.url = builder.url;
        this.header = builder.header;
        this.params = builder.params;
        this.configs = builder.configs;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, Object> getConfigs() {
        return configs;
    }

    public static class Builder {
        private String url = "";
        private final Map<String, String> header = new LinkedHashMap<>();
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, Object> configs = new LinkedHashMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder addHeader(String key, String value) {
            header.put(key, value);
            return this;
        }

        public Map<String, String> getHeader() {
            return header;
        }

        /** Connect, read and write timeouts in milliseconds, kept in the request's configs. */
        public Builder setTimeOut(int connectTimeout, int readTimeout, int writeTimeout) {
            configs.put("connectTimeout", connectTimeout);
            configs.put("readTimeout", readTimeout);
            configs.put("writeTimeout", writeTimeout);
            return this;
        }

        public IRequest build() {
            return new IRequest(this);
        }
    }
}
