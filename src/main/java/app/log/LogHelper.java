/*
 * Logging wrappers that do nothing unless EnvConfig.logEnabled is set; the static block adds an
 * Android log adapter under the same flag. Messages are turned into strings with toString, and
 * null messages are skipped. These tags carry no local marker unless the caller adds one, so
 * LocalLogFilter keeps them out of the log files.
 */
package app.log;

import app.env.EnvConfig;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 业务日志接口
 */
public class LogHelper {
    static {
        if (EnvConfig.logEnabled) {
            Logger.addLogAdapter(new AndroidLogAdapter());
        }
    }

    public static void logInfo(String tag, Object message) {
        if (EnvConfig.logEnabled && message != null) {
            Logger.t(tag).i(message.toString());
        }
    }

    public static void logDebug(String tag, Object message) {
        if (EnvConfig.logEnabled && message != null) {
            Logger.t(tag).d(message.toString(), new Object[0]);
        }
    }

    public static void logWarn(String tag, Object message) {
        if (EnvConfig.logEnabled && message != null) {
            Logger.t(tag).w(message.toString());
        }
    }

    public static void logError(String tag, Object message) {
        if (EnvConfig.logEnabled && message != null) {
            Logger.t(tag).e(message.toString());
        }
    }
}
