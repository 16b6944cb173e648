/*
 * Reads and writes single values in one private SharedPreferences file reached through the
 * application context. Every getter returns its default, and every setter does nothing, when the
 * context is null. Every write uses commit, so the value is on disk before the call returns. The
 * typed helpers for each key all go through getPreferences or the generic long and string
 * accessors.
 */
package com.heytap.statistics.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's preferences: ids of the user and device, page visits of the current session, config
 * times and checksums, and the last upload time.
 */
public class PreferenceHandler {
    public static final String PREFERENCES_NAME = "nearme_statistics";
    public static final String KEY_SSO_ID = "ssoid";
    public static final String KEY_REG_ID = "regid";
    public static final String KEY_REG_ID_PENDING = "regid.pending";
    public static final String KEY_OPEN_ID = "openid";
    public static final String KEY_PAGE_VISIT_ACTIVITIES = "pagevisit.activities";
    public static final String KEY_PAGE_VISIT_DURATION = "pagevisit.duration";
    public static final String KEY_LAST_UPLOAD_TIME = "last.upload.time";
    // ssoid sent while no user is signed in
    public static final String DEFAULT_SSO_ID = "0";

    /**
     * Going through getApplicationContext means any Context, such as an Activity, opens the same
     * app-wide file.
     */
    public static SharedPreferences getPreferences(Context context) {
        if (context == null) {
            return null;
        }
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored value, or defValue when the key is unset or the context is null.
     */
    public static long getLong(Context context, String key, long defValue) {
        SharedPreferences preferences = getPreferences(context);
        return preferences != null ? preferences.getLong(key, defValue) : defValue;
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            // commit writes synchronously, so a caller on the main thread waits for the disk.
            preferences.edit().putLong(key, value).commit();
        }
    }

    /**
     * Same as putLong.
     */
    public static void setLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences preferences = getPreferences(context);
        return preferences != null ? preferences.getString(key, defValue) : defValue;
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            preferences.edit().putString(key, value).commit();
        }
    }

    /**
     * Gives DEFAULT_SSO_ID until setSsoID has stored a value, and again after removeSsoID.
     */
    public static String getSsoID(Context context) {
        return getString(context, KEY_SSO_ID, DEFAULT_SSO_ID);
    }

    public static void setSsoID(Context context, String ssoId) {
        putString(context, KEY_SSO_ID, ssoId);
    }

    /**
     * Removes the key rather than writing a value, so the next getSsoID falls back to
     * DEFAULT_SSO_ID.
     */
    public static void removeSsoID(Context context) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            preferences.edit().remove(KEY_SSO_ID).commit();
        }
    }

    public static String getRegID(Context context) {
        return getString(context, KEY_REG_ID, "");
    }

    /**
     * False when nothing was stored or the context is null.
     */
    public static boolean isRegIdPending(Context context) {
        SharedPreferences preferences = getPreferences(context);
        return preferences != null && preferences.getBoolean(KEY_REG_ID_PENDING, false);
    }

    public static void setRegIdPending(Context context, boolean pending) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            preferences.edit().putBoolean(KEY_REG_ID_PENDING, pending).commit();
        }
    }

    public static String getOpenId(Context context) {
        return getString(context, KEY_OPEN_ID, "");
    }

    public static void setOpenId(Context context, String openId) {
        putString(context, KEY_OPEN_ID, openId);
    }

    // JSON array of [page, seconds, time] entries collected since the session started
    public static String getPageVisitActivities(Context context) {
        return getString(context, KEY_PAGE_VISIT_ACTIVITIES, "");
    }

    public static void setPageVisitActivities(Context context, String activities) {
        putString(context, KEY_PAGE_VISIT_ACTIVITIES, activities);
    }

    /**
     * Zero when nothing was stored or the context is null.
     */
    public static int getPageVisitDuration(Context context) {
        SharedPreferences preferences = getPreferences(context);
        return preferences != null ? preferences.getInt(KEY_PAGE_VISIT_DURATION, 0) : 0;
    }

    public static void setPageVisitDuration(Context context, int duration) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            preferences.edit().putInt(KEY_PAGE_VISIT_DURATION, duration).commit();
        }
    }

    /**
     * Zero until refreshLastUploadTime has run once.
     */
    public static long getLastUploadTime(Context context) {
        return getLong(context, KEY_LAST_UPLOAD_TIME, 0L);
    }

    /**
     * Stores the wall-clock time in milliseconds at the moment of the call.
     */
    public static void refreshLastUploadTime(Context context) {
        putLong(context, KEY_LAST_UPLOAD_TIME, System.currentTimeMillis());
    }

    /**
     * Same as refreshLastUploadTime.
     */
    public static void updateLastUploadTime(Context context) {
        refreshLastUploadTime(context);
    }
}
