package feedback.log;

import android.content.Context;

import feedback.model.LogInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the SDK's day log files (FileLog's "fblog" + yyyy-MM-dd + ".txt" in LogWriter's log
 * directory) that a log query asks for.
 */
public class LogDbHelper {
    public static LogDbHelper instance;

    public final Context context;

    public LogDbHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized LogDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LogDbHelper(context);
        }
        return instance;
    }

    /**
     * One entry per day file from the query's start day to its end day (GMT+8, as FileLog names
     * them), oldest first: key is the query's fid, value the file's path. Empty while no log
     * directory is set.
     */
    public List<LogInfo> query(LogQuery query) {
        List<LogInfo> result = new ArrayList<LogInfo>();
        String logDir = LogWriter.getLogDir(LogWriter.getInstance());
        String[] names = logDir != null ? new File(logDir).list() : null;
        if (names == null) {
            return result;
        }
        Arrays.sort(names, new StringComparator());
        String first = FileLog.fileNamePrefix + LogRecord.formatDay(query.getStartTime()) + ".txt";
        String last = FileLog.fileNamePrefix + LogRecord.formatDay(query.getEndTime()) + ".txt";
        for (String name : names) {
            if (name.startsWith(FileLog.fileNamePrefix) && name.endsWith(".txt")
                    && name.length() == first.length() && name.compareTo(first) >= 0 && name.compareTo(last) <= 0) {
                LogInfo info = new LogInfo();
                info.key = query.getFileId();
                info.value = logDir + name;
                result.add(info);
            }
        }
        return result;
    }
}
