/*
 * Stands in for the vendor account SDK's UCCommonResponse (com.heytap.usercenter.accountsdk.http), which no
 * registry serves: a JSON reply whose "data" object the subclass parses.
 */
package com.heytap.usercenter.accountsdk.http;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public abstract class UCCommonResponse {
    public Object data;

    public abstract Object parserData(JSONObject dataJson);

    public UCCommonResponse parseNetworkResponse(byte[] bytes) {
        try {
            JSONObject dataJson = new JSONObject(new String(bytes, StandardCharsets.UTF_8)).optJSONObject("data");
            if (dataJson != null) {
                data = parserData(dataJson);
            }
        } catch (JSONException e) {
            data = null;
        }
        return this;
    }
}
