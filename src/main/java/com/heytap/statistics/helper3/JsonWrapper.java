/*
 * Null-tolerant reader over an org.json object: an absent key, a JSON null value or a null wrapped
 * object gives null or 0 instead of an exception.
 */
package com.heytap.statistics.helper3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonWrapper {
    public JSONObject json;

    public JsonWrapper(JSONObject json) {
        this.json = json;
    }

    public static JsonWrapper wrap(JSONObject json) {
        return new JsonWrapper(json);
    }

    public String getString(String name) {
        if (isMissing(name)) {
            return null;
        }
        // optString returns non-string values in text form; for example, 12 becomes "12".
        return json.optString(name);
    }

    public JSONArray getJSONArray(String name) throws JSONException {
        if (isMissing(name)) {
            return null;
        }
        // This still throws if the value exists but is not an array, whereas getJSONObject below
        // returns null in that case.
        return json.getJSONArray(name);
    }

    public JSONObject getJSONObject(String name) {
        if (isMissing(name)) {
            return null;
        }
        return json.optJSONObject(name);
    }

    public int getInt(String name) throws JSONException {
        if (isMissing(name)) {
            return 0;
        }
        return json.getInt(name);
    }

    public boolean isMissing(String name) {
        return json == null || json.isNull(name) || json.opt(name) == null;
    }

    @Override
    public String toString() {
        return String.valueOf(json);
    }
}
