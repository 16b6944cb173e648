/*
 * Writes tagged local logs to CSV files on external storage and can pack them into a zip. Loading
 * the class builds the log, logger and zip folder paths, then calls initLogger, which attaches a
 * disk adapter to the shared Logger. The logLocal methods add a marker to the tag so
 * LocalLogFilter keeps only those entries. zipLogs archives the logger folder into the zip folder.
 */
package app.log;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.util2.DateUtil;
import app.util2.FileUtil;

import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogStrategy;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.lang.reflect.Constructor;

/**
 * 本地文件日志
 */
public class FileLogger {
    public static final String logDir;
    public static final String loggerDir;
    public static final String zipDir;

    static {
        logDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separatorChar
                + "jingyu"
                + File.separatorChar
                + "log";
        loggerDir = logDir
                + File.separatorChar
                + "logger";
        zipDir = logDir
                + File.separatorChar
                + "zip";
        // Runs after the paths are set, since initLogger reads loggerDir, so the disk logger is
        // ready as soon as this class is first used.
        initLogger();
    }

    /**
     * 清除日志目录
     */
    public static void clearLogDir() {
        FileUtil.deleteRecursive(new File(logDir));
    }

    /**
     * 初始化运行时日志
     */
    public static void initLogger() {
        String folderPath = loggerDir;
        // initialize thread
        final HandlerThread ht = new HandlerThread("AndroidFileLogger." + folderPath);
        ht.start();
        try {
            // The library's write handler is built reflectively, with setAccessible, so a chosen
            // file size limit can be passed in. 512000 bytes is 500 KiB per file.
            Class<?> clazz = Class.forName("com.orhanobut.logger.DiskLogStrategy$WriteHandler");
            Constructor<?> declaredConstructor = clazz.getDeclaredConstructor(Looper.class, String.class, int.class);
            declaredConstructor.setAccessible(true);
            // 每个文件大小 500KiB
            Handler handler = (Handler) declaredConstructor.newInstance(ht.getLooper(), folderPath, 512000);
            CsvFormatStrategy.Builder configBuilder = CsvFormatStrategy.newBuilder();
            configBuilder.logStrategy(new DiskLogStrategy(handler));
            CsvFormatStrategy formatStrategy = configBuilder.build();
            Logger.addLogAdapter(new LocalLogFilter(formatStrategy));
        } catch (Exception e) {
            e.printStackTrace();
            ht.quit();
        }
    }

    /**
     * 压缩日志
     *
     * @return zip 文件路径
     */
    public static String zipLogs() {
        try {
            FileUtil.ensureExternalDir(zipDir);
            String dateStr = DateUtil.formatFileTimestamp(System.currentTimeMillis());
            String zipPath = zipDir + File.separatorChar + dateStr + ".zip";
            FileUtil.zipFolder(loggerDir, zipPath);
            return zipPath;
        } catch (Exception e) {
            FileLogger.logLocalDebug("zip_test", e.getMessage());
        }
        // An empty string signals that zipping failed; the error message has already been written
        // to the local log.
        return "";
    }

    public static void logLocalInfo(String tag, String message) {
        Logger.t("_LOCAL_LOG_" + tag).d((Object) message);
    }

    public static void logLocalWarn(String tag, String message) {
        Logger.t("_LOCAL_LOG_" + tag).w(message);
    }

    public static void logLocalDebug(String tag, String message) {
        Logger.t("_LOCAL_LOG_" + tag).d(message, new Object[0]);
    }
}
