package app.log;

import app.env.EnvConfig;

import b.k.a.a_2;
import b.k.a.j;

/**
 * 业务日志接口
 */
public class LogHelper {
    static {
        // Runs once, on first use of the class; with logging disabled nothing is set up.
        if (EnvConfig.logEnabled) {
            j.a(new a_2());
        }
    }

    public static void logInfo(String tag, Object message) {
        // Null messages are dropped, and so is everything when logging is disabled; the message is
        // logged via toString().
        if (EnvConfig.logEnabled && message != null) {
            j.a(tag).a((Object) message.toString());
        }
    }

    public static void logDebug(String tag, Object message) {
        if (EnvConfig.logEnabled && message != null) {
            j.a(tag).a(message.toString(), new Object[0]);
        }
    }

    public static void logWarn(String tag, Object message) {
        if (EnvConfig.logEnabled && message != null) {
            j.a(tag).b(message.toString());
        }
    }
}
