/*
 * Stands in for the vendor account SDK's BasicUserInfo (com.heytap.usercenter.accountsdk.model), which no
 * registry serves: the account's user info, kept as JSON.
 */
package com.heytap.usercenter.accountsdk.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicUserInfo {
    public String accountName;
    public String avatarUrl;
    public String country;
    public String countryCallingCode;
    public String boundEmail;
    public String boundPhone;
    public String ssoid;
    public String userName;
    public boolean userNameNeedModify;
    public long validTime;
    public String jsonString;

    /** Null when the text is not a JSON object. */
    public static BasicUserInfo fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            BasicUserInfo info = new BasicUserInfo();
            info.accountName = o.optString("accountName", null);
            info.avatarUrl = o.optString("avatarUrl", null);
            info.country = o.optString("country", null);
            info.countryCallingCode = o.optString("countryCallingCode", null);
            info.boundEmail = o.optString("boundEmail", null);
            info.boundPhone = o.optString("boundPhone", null);
            info.ssoid = o.optString("ssoid", null);
            info.userName = o.optString("userName", null);
            info.userNameNeedModify = o.optBoolean("userNameNeedModify");
            info.validTime = o.optLong("validTime");
            info.jsonString = json;
            return info;
        } catch (JSONException e) {
            return null;
        }
    }

    public String toJson() {
        try {
            return new JSONObject()
                    .put("accountName", accountName)
                    .put("avatarUrl", avatarUrl)
                    .put("country", country)
                    .put("countryCallingCode", countryCallingCode)
                    .put("boundEmail", boundEmail)
                    .put("boundPhone", boundPhone)
                    .put("ssoid", ssoid)
                    .put("userName", userName)
                    .put("userNameNeedModify", userNameNeedModify)
                    .put("validTime", validTime)
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
