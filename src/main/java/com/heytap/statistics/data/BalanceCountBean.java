/*
 * A plain counter record that is not a StatisticBean and reports no data type. convertToJsonObject
 * writes its window, its type and the three counts as one JSON object.
 */
package com.heytap.statistics.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counts of one kind of upload (type) in one time slot [startTime, endTime): rows posted, and
 * requests that succeeded or failed. id is its row id once read back.
 */
public class BalanceCountBean {
    /**
     * Stays -1 until setId gives it a row id.
     */
    public long id = -1;
    public long startTime;
    public long endTime;
    public String type;
    public int postCount;
    public int successCount;
    public int failCount;

    public BalanceCountBean(long startTime, long endTime, String type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getType() {
        return type;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public JSONObject convertToJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        // The type is written under the key "channel", not "type".
        json.put("channel", type);
        json.put("postCount", postCount);
        json.put("successCount", successCount);
        json.put("failCount", failCount);
        return json;
    }
}
