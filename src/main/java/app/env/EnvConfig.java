/*
 * Sets the runtime environment and the log switch from marker files in the app's data folder.
 * Until detectEnvironment runs with a Context, the static fields keep their defaults: online, with
 * logging off.
 */
package app.env;

import android.content.Context;

import java.io.File;

public class EnvConfig {
    public enum Environment {
        envDev(0), envTest(1), envOnline(2);

        Environment(int code) {
            this.code = code;
        }

        public int code;
    }

    public static Environment environment = Environment.envOnline;

    public static boolean logEnabled = false;

    // 根据标记文件进行环境检测
    public static void detectEnvironment(Context context) {
        File folder;
        File externalCacheDir = context.getExternalCacheDir();
        // The folder is the parent of the external cache directory, or Android/data/<package>
        // under external storage when that directory is unavailable.
        if (externalCacheDir != null) {
            folder = externalCacheDir.getParentFile();
        } else {
            folder = new File(android.os.Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName());
        }
        if (new File(folder, ".log").exists()) {
            logEnabled = true;
        } else {
            logEnabled = false;
        }

        // Markers are checked in this order, so an .online file wins over .test and .dev, and
        // .test wins over .dev, when several exist.
        if (new File(folder, ".online").exists()) {
            // 开启在线环境
            environment = Environment.envOnline;
        } else if (new File(folder, ".test").exists()) {
            // 开启测试环境
            environment = Environment.envTest;
        } else if (new File(folder, ".dev").exists()) {
            // 开启开发环境
            environment = Environment.envDev;
        } else {
            // 默认环境：在线
            environment = Environment.envOnline
            ;
        }
    }
}
