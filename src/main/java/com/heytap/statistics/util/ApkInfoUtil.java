/*
 * Reads this app's label, version name, version code, app code and distribution channel, and
 * caches the first four in public static fields so later calls skip the lookup. Name and versions
 * come straight from the package info. The app code is tried first from shared preferences under
 * "app_code", then from the manifest meta-data key "AppCode". The channel is read from
 * preferences, or else from a Base64 "channel" asset, and then written back to preferences so the
 * asset is read at most once. The null, -1 and Integer.MAX_VALUE starting values mean "not loaded
 * yet".
 */
package com.heytap.statistics.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import com.heytap.statistics.dao.StatKeep;
import com.heytap.statistics.storage.PreferenceHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@StatKeep
public class ApkInfoUtil {
    public static final String TAG = "ApkInfoUtil";
    public static final int IO_BUF_SIZE = 256;
    /**
     * Stays null if the lookup throws, so the next call tries again.
     */
    public static String sAppName;
    public static String sVersionName;
    /**
     * -1 means not loaded; a failed lookup leaves it at -1 and is retried on the next call.
     */
    public static int sVersionCode = -1;
    /**
     * Integer.MAX_VALUE means no app code, so a real code equal to Integer.MAX_VALUE cannot be
     * told apart from "unset".
     */
    public static int sAppId = Integer.MAX_VALUE;

    /**
     * Returns the label of this app's own application entry, or null if loading it failed.
     */
    public static String getAppName(Context context) {
        if (sAppName == null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                sAppName = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo
                        .loadLabel(packageManager).toString();
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }
        return sAppName;
    }

    public static String getVersionName(Context context) {
        if (sVersionName == null) {
            try {
                sVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                LogUtil.e(TAG, e);
            }
        }
        return sVersionName;
    }

    public static int getVersionCode(Context context) {
        if (sVersionCode == -1) {
            try {
                sVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                LogUtil.e(TAG, e);
            }
        }
        return sVersionCode;
    }

    public static int getAppCode(Context context) {
        if (Integer.MAX_VALUE != sAppId) {
            return sAppId;
        }
        SharedPreferences sharedPreferences = PreferenceHandler.getPreferences(context);
        // A missing preferences object or missing "app_code" key both leave the sentinel, which
        // falls through to the manifest lookup.
        sAppId = sharedPreferences != null ? sharedPreferences.getInt("app_code", Integer.MAX_VALUE) : Integer.MAX_VALUE;
        if (Integer.MAX_VALUE != sAppId) {
            LogUtil.i(TAG, "Get appcode is: %s", sAppId);
            return sAppId;
        }
        LogUtil.i(TAG, "Pref not set appcode or is invalid, appcode will read from Manefest.xml!!!");
        String packageName = context.getPackageName();
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                sAppId = Integer.MAX_VALUE;
            } else if (applicationInfo.metaData == null) {
                sAppId = Integer.MAX_VALUE;
            } else {
                // Bundle.getInt returns 0 when "AppCode" is absent or not an int, so such a
                // manifest caches 0 rather than the sentinel, and no error is logged.
                sAppId = applicationInfo.metaData.getInt("AppCode");
            }
        } catch (Exception e) {
            // On failure sAppId is still Integer.MAX_VALUE from the preferences step, so the error
            // below is logged and the next call retries.
            e.printStackTrace();
        }
        if (sAppId == Integer.MAX_VALUE) {
            LogUtil.e(TAG, "AppCode not set in AndroidManifest.xml !please read the document of NearMeStatistics SDK.");
        }
        LogUtil.i(TAG, "AppCode read from Manefest.xml is: %s", sAppId);
        return sAppId;
    }

    /**
     * Unlike the getters above it keeps no static cache; each call reads preferences first.
     */
    public static String getChannel(Context context) {
        // Fallback channel when the asset cannot be read
        String result = "1";
        String channel = "_channel_default";
        SharedPreferences sharedPreferences = PreferenceHandler.getPreferences(context);
        if (sharedPreferences != null) {
            channel = sharedPreferences.getString("channel", "_channel_default");
        }
        // Any stored value other than the sentinel wins, including a fallback "1" saved by an
        // earlier call, so the asset is not read again.
        if (!channel.equals("_channel_default")) {
            return channel;
        }
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = context.getAssets().open("channel");
            if (inputStream != null) {
                byte[] bArr = new byte[IO_BUF_SIZE];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                    byteArrayOutputStream.flush();
                }
                // The asset holds Base64 text; the decoded bytes use the platform default charset
                // and are trimmed, so a decoded " 5\n" becomes "5".
                channel = new String(Base64.decode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)).trim();
            }
            // An empty decode keeps the fallback "1".
            if (!TextUtils.isEmpty(channel)) {
                result = channel;
            }
            try {
                byteArrayOutputStream.close();
            } catch (IOException e0) {
                e0.printStackTrace();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            // A missing asset or malformed Base64 (IllegalArgumentException) lands here; the
            // streams are closed and result stays "1", which is still saved below.
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            // Errors that are not Exceptions close the streams and propagate, so nothing is saved.
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
            throw th;
        }
        // Saving the result, fallback or not, lets later calls return from the preferences check
        // without touching the asset.
        SharedPreferences sharedPreferences2 = PreferenceHandler.getPreferences(context);
        if (sharedPreferences2 != null) {
            SharedPreferences.Editor edit = sharedPreferences2.edit();
            edit.putString("channel", result);
            edit.commit();
        }
        return result;
    }
}
