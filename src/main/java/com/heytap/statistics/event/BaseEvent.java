/*
 * Base for statistics events: it carries a name, category, count, duration in seconds and an
 * optional extra map, and hands itself to NearMeStatistics.onBaseEvent when fired. Duration is
 * measured by calling start() and then end() on the same instance; the order matters because
 * start() stores a negative timestamp that end() completes.
 */
package com.heytap.statistics.event;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.dao.StatKeep;

import java.util.Map;
import java.util.UUID;

@StatKeep
public abstract class BaseEvent {
    public static final String KEY_DCS_MSG_ID = "dcsMsgId";
    public static final long TIME_SECONDS_PER_DAY = 24 * 60 * 60L;
    public static final String DEFAULT_CATEGORY = "default";
    public static final int DEFAULT_COUNT = 1;
    public static final int DEFAULT_DURATION = 0;

    /**
     * Integer.MAX_VALUE is the value left when setAppId is never called.
     */
    public int mAppId = Integer.MAX_VALUE;
    public String name;
    public String category = DEFAULT_CATEGORY;
    public int count = DEFAULT_COUNT;
    public long duration = DEFAULT_DURATION;
    public Map extra = null;

    public BaseEvent(String category, String name) {
        this.name = name;
        this.category = category;
    }

    public BaseEvent(String category, String name, int count) {
        this.name = name;
        this.category = category;
        this.count = count;
    }

    public BaseEvent(String category, String name, int count, long duration) {
        this.name = name;
        this.category = category;
        this.count = count;
        this.duration = duration;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAppId(int appId) {
        this.mAppId = appId;
    }

    public int getAppId() {
        return this.mAppId;
    }

    /**
     * Returns the literal string "true" when valid and a message otherwise, so callers must
     * compare the text rather than test a boolean.
     */
    public String isValidData() {
        return this.name == null || this.category == null ? "name or category is null!" : "true";
    }

    /**
     * Stores minus the current time in seconds so end() can add the later time; for example, a
     * start at 1000 s stores -1000.
     */
    public void start() {
        this.duration = -System.currentTimeMillis() / 1000L;
    }

    public void end() {
        this.duration += System.currentTimeMillis() / 1000L;
        // A start at 1000 s and an end at 1030 s give 30. Without a prior start(), duration
        // becomes the raw epoch seconds, far above 86400, so it is reset to 0, as is any negative
        // result.
        if (this.duration < 0 || this.duration > TIME_SECONDS_PER_DAY) {
            this.duration = 0L;
        }
    }

    /**
     * Does nothing when extra is null, and an existing dcsMsgId is kept, so repeated calls tag the
     * event only once with a random UUID.
     */
    public void ensureAddDcsMsgId() {
        if (this.extra == null) {
            return;
        }
        if (!this.extra.containsKey("dcsMsgId")) {
            this.extra.put("dcsMsgId", String.valueOf(UUID.randomUUID()));
        }
    }

    public void fire(Context context) {
        NearMeStatistics.onBaseEvent(context, this);
    }
}
