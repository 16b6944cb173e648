/*
 * Produces and keeps a per-device id and a session id for statistics. getDeviceUid computes the
 * device id lazily through initDeviceUid. On Android Q and above it takes a stored preference
 * value or hashes identifiers. Below Q it first reuses an id from a JSON file on external storage;
 * otherwise it hashes IMEI, OUID or hardware fields and writes the result to that file and to
 * preferences. The session id is loaded from preferences or created as a UUID, and the static
 * helpers serve the file path.
 */
package com.heytap.statistics.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.statistics.helper3.ContextHolder;
import com.heytap.statistics.dao.StatKeep;
import com.heytap.statistics.device.Md5Util;
import com.heytap.statistics.url.IdentifierManager;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.StatisticsUtil;
import com.heytap.statistics.util.SystemInfoUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class StatIdManager {

    /**
     * Cached device id. Null means not yet computed, and getDeviceUid keeps calling initDeviceUid
     * while it stays null.
     */
    public String deviceUid = null;    // Device Uid
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object.
     */
    public volatile static StatIdManager instance = null;
    /**
     * Cached session id, filled on the first getInnerSessionId call.
     */
    public String innerSessionId = null;

    @StatKeep
    public static StatIdManager getInstance() {
        if (instance == null) {
            synchronized (StatIdManager.class) {
                if (instance == null) {
                    instance = new StatIdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets deviceUid from the first source that yields a value, in a fixed order chosen by API
     * level. Below Q the order is: the stored file id, MD5(IMEI), MD5(OUID + brand), then MD5 of
     * several hardware fields + brand.
     */
    public final void initDeviceUid() throws JSONException {
        Context context = ContextHolder.getContext();
        // Q and above never reads IMEI or the external file; a non-empty device_uid preference
        // wins.
        if (StatisticsUtil.isAboveAndroidQ()) {

            SharedPreferences sp = PreferenceHandler.getPreferences(context);
            String uid = "";
            if (sp != null) {
                uid = sp.getString("device_uid", "");
            }
            if (!TextUtils.isEmpty(uid)) {
                deviceUid = uid;
                return;
            }
            //传：OUID + 手机品牌 进行MD5
            String deviceUid = IdentifierManager.getInstance().getOuid();
            String brand = SystemInfoUtil.getPhoneBrand(context);
            // With an OUID the brand is appended before hashing. For example, OUID "abc" and brand
            // "x" hash the string "abcx".
            if (!TextUtils.isEmpty(deviceUid)) {
                uid = Md5Util.md5Hex(deviceUid + brand);
            } else {
                //如没读到OUID，传：AndroidID + BOARD + HARDWARE + 设备SN号 + 手机品牌 MD5
                uid = Md5Util.md5Hex(Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID) + SystemInfoUtil
                        .getBoard() + SystemInfoUtil.getHardware() + SystemInfoUtil.getDeviceSN() + brand);
            }
            // This branch keeps the id only in memory; nothing here writes it to preferences or to
            // the file.
            this.deviceUid = uid;
        } else {
            String uid = "";
            SharedPreferences sp = null;

            // 低版本优先从本地文件获取
            String localUniqueId = null;
            // The file is read only with external-storage read permission. Without it,
            // localUniqueId stays null and a fresh id is computed.
            if (ContextHolder.getContext().checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                String str = readFile(STAT_FILE_PATH);
                if (!isBlank(str)) {
                    JSONObject json = parseJsonObject(str, null);
                    Object value;
                    // A missing or null statUniqueId, or text that is not a JSON object, yields an
                    // empty string. That falls through to computing a new id.
                    if (json != null && !json.isNull("statUniqueId")) {
                        value = json.get("statUniqueId");
                    } else {
                        value = "";
                    }
                    localUniqueId = value == null ? "" : value.toString();
                }
            }
            LogUtil.d("StatIdManager", "localUniqueId = %s", localUniqueId);
            if (!TextUtils.isEmpty(localUniqueId)) {
                this.deviceUid = localUniqueId;
                return;
            }

            //首先传 IMEI 进行MD5，如为空就传：OUID + 手机品牌 进行MD5
            String deviceUid = SystemInfoUtil.getImei(context);
            // IMEI is hashed alone, without the brand.
            if (!TextUtils.isEmpty(deviceUid)) {
                uid = Md5Util.md5Hex(deviceUid);
            } else {
                deviceUid = IdentifierManager.getInstance().getOuid();
                String brand = SystemInfoUtil.getPhoneBrand(context);
                if (!TextUtils.isEmpty(deviceUid)) {
                    uid = Md5Util.md5Hex(deviceUid + brand);
                } else {
                    //如没读到OUID，传：AndroidID + BOARD + HARDWARE + MAC地址 + 设备SN号 + 手机品牌 MD5
                    uid = Md5Util.md5Hex(Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID)
                            + SystemInfoUtil.getBoard() + SystemInfoUtil.getHardware() + SystemInfoUtil.getMacAddress(context) + SystemInfoUtil
                            .getDeviceSN() + brand);
                }
            }
            this.deviceUid = uid;

            // Only a non-empty id is persisted: first to the JSON file, then to preferences.
            if (!TextUtils.isEmpty(this.deviceUid)) {

                // 生成的uniqueid 存储到本地文件
                String value = this.deviceUid;
                // Failures in the file step are swallowed, so the preference write below still
                // runs.
                try {
                    // The file is read again and merged, so other keys already in it survive the
                    // rewrite. The write needs only mounted storage, not the read permission
                    // checked above.
                    String jsonStr = readFile(STAT_FILE_PATH);
                    JSONObject json = null;
                    if (!isBlank(jsonStr)) {
                        json = parseJsonObject(jsonStr, null);
                    }
                    if (json == null) {
                        json = new JSONObject();
                    }
                    if (!isBlank(value)) {
                        json.put("statUniqueId", value);
                    }
                    jsonStr = json.toString();
                    if (!isBlank(jsonStr)) {
                        String path = STAT_FILE_PATH;
                        if (isExternalStorageMounted()) {
                            // append is false, so the file is overwritten with the merged JSON.
                            writeFile(path, jsonStr, false);
                        }
                    }
                } catch (Exception ignored) {
                }

                sp = PreferenceHandler.getPreferences(context);
                if (sp != null) {
                    uid = sp.getString("device_uid", "");
                }
                // Preferences are written only when the stored value differs.
                if (!TextUtils.equals(this.deviceUid, uid)) {
                    SharedPreferences editSp = PreferenceHandler.getPreferences(context);
                    if (editSp != null) {
                        SharedPreferences.Editor editor = editSp.edit();
                        editor.putString("device_uid", this.deviceUid);
                        editor.commit();
                    }
                }
            }
        }
    }

    /**
     * Loads the session id from preferences once. An absent or empty stored value creates and
     * stores a new UUID.
     */
    public String getInnerSessionId() {
        if (innerSessionId == null) {
            SharedPreferences sp = PreferenceHandler.getPreferences(ContextHolder.getContext());
            String sid = "";
            if (sp != null) {
                sid = sp.getString("inner_session_id", "");
            }
            innerSessionId = sid;
            if (TextUtils.isEmpty(innerSessionId)) {
                createInnerSessionId();
            }
        }
        return innerSessionId;
    }

    /**
     * Replaces the session id with a fresh random UUID and commits it, so later reads in this and
     * later runs see the new value.
     */
    public void createInnerSessionId() {
        innerSessionId = UUID.randomUUID().toString();
        Context context = ContextHolder.getContext();
        String sid = innerSessionId;
        SharedPreferences sp = PreferenceHandler.getPreferences(context);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("inner_session_id", sid);
            editor.commit();
        }
    }

    @StatKeep
    public String getDeviceUid() {
        // A non-null cached value is returned as is, even an empty string.
        if (deviceUid != null) {
            return deviceUid;
        }
        try {
            // Exceptions from initDeviceUid are logged, and deviceUid may stay null, so the next
            // call tries again.
            initDeviceUid();
        } catch (Exception e) {
            LogUtil.w("StatIdManager", "getDeviceUid error = [%s]", Log.getStackTraceString(e));
        }
        return deviceUid;
    }

    /**
     * Checks if external storage is available for read and write
     */
    public static boolean isExternalStorageMounted() {
        boolean ret = false;
        String state = Environment.getExternalStorageState();
        if (state != null) {
            // Only MEDIA_MOUNTED counts; storage mounted read-only returns false.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                ret = true;
            }
        }
        return ret;
    }


    public static boolean ensureParentDir(String filePath) {
        // Takes the text before the last separator as the parent: "/sdcard/.stat/stat_msg.ini"
        // gives "/sdcard/.stat". A path with no separator, or with one only at index 0, gives an
        // empty parent.
        String parent = isBlank(filePath) ? "" : filePath.substring(0, filePath.lastIndexOf(File.separator) == -1 ? 0 : filePath.lastIndexOf(File
                .separator));
        if (isBlank(parent)) {
            return false;
        }
        File parentFile = new File(parent);
        // An existing directory gives true; otherwise the result of mkdirs decides.
        return parentFile.exists() || parentFile.mkdirs();
    }

    /**
     * 读取文件
     *
     * @param filePath 文件全路径
     * @return 文件内容：换行符：\r\n
     */
    public static String readFile(String filePath) {
        String encoding = "utf-8";
        String ret = null;
        // Returns null when storage is not mounted or the path is not a regular file. An empty
        // file gives an empty string.
        if (isExternalStorageMounted()) {
            File file = new File(filePath);
            StringBuilder sb = new StringBuilder("");
            if (!file.isFile()) {
                sb = null;
            } else {
                BufferedReader bufferedReader = null;
                // An IOException while reading is swallowed, and the text read so far is returned.
                try {
                    InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);
                    bufferedReader = new BufferedReader(read);
                    String lineTxt = null;
                    while ((lineTxt = bufferedReader.readLine()) != null) {
                        // The separator goes in only once the builder holds text, so leading empty
                        // lines are dropped. For example, lines "" and "a" give "a".
                        if (!"".equals(sb.toString())) {
                            sb.append("\r\n");
                        }
                        sb.append(lineTxt);
                    }
                } catch (IOException ignored) {
                } finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            ret = sb == null ? null : sb.toString();
        }

        return ret;
    }

    /**
     * 写入文件：可追加内容写入文件
     *
     * @param filePath 文件全路径
     * @param content  文件内容：换行符：\r\n
     * @param append   如真追加，否覆盖原有文件内容
     * @return 如成功写入返回真，否则返回假
     */
    public static boolean writeFile(String filePath, String content, boolean append) {
        // Blank content returns false before the file is touched.
        if (isBlank(content)) {
            return false;
        }
        FileWriter writer = null;
        try {
            // The result is ignored. If the parent still does not exist, createNewFile throws
            // IOException and the method returns false.
            ensureParentDir(filePath);
            File file = new File(filePath);
            if (!file.exists()) {
                if (!file.createNewFile()) {
                    return false;
                }
            }
            writer = new FileWriter(filePath, append);
            writer.write(content);
            writer.flush();
            return true;
        } catch (IOException ignored) {
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {

                }
            }
        }
        return false;
    }

    /**
     * 如传入参数为空或只包含空白字符（空格、水平制表符、回车、换行、换页、垂直制表符等），返回真，否则返回假
     *
     * @param src 待验证串
     */
    public static boolean isBlank(String src) {
        // trim removes every character up to U+0020, so any such whitespace-only string counts as
        // blank.
        return src == null || "".equals(src.trim());
    }

    /**
     * 如待解析串不是JSON对象格式，返回默认对象
     *
     * @param src 待解析串
     * @param def 默认JSON
     * @return 解析出的JSONObject，否则为默认对象
     */
    public static JSONObject parseJsonObject(String src, JSONObject def) {
        Object json;
        try {
            // The tokener accepts any JSON value. Values that are not objects, such as "[1]" or a
            // bare string, fall back to def, as does a parse error.
            json = isBlank(src) ? def : new JSONTokener(src).nextValue();
        } catch (JSONException ignored) {
            json = def;
        }
        return json instanceof JSONObject ? (JSONObject) json : def;
    }

    /**
     * The .stat directory sits under the external storage root, and the path is computed once when
     * the class loads.
     */
    public static final String STAT_FILE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + ".stat" + File.separator
            + "stat_msg.ini";
}
