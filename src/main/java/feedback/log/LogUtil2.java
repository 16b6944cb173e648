/*
 * Stamps a message with the current time and its caller's simple class name and queues it on the
 * shared LogWriter.
 */
package feedback.log;

import android.util.Log;

public class LogUtil2 {
	public static void writeLog(String content, String logDir, boolean setDir, int logLevel) {
		if (setDir) {
			setLogDir(logDir);
		}

		String tag = "";
		StackTraceElement[] traces = new Throwable().getStackTrace();
		if (traces != null && traces.length > 1) {
			// traces[1] is the direct caller of writeLog, so calls made through logInfo are tagged
			// LogUtil2; "a.b.Foo" becomes "Foo".
			tag = traces[1].getClassName();
			if (tag != null) {
				int index = tag.lastIndexOf('.');
				if (index > -1 && index + 1 < tag.length()) {
					tag = tag.substring(index + 1);
				}
			}
		}

		LogRecord log = new LogRecord(System.currentTimeMillis(), logLevel, tag,
				content);
		LogWriter.getInstance().enqueue(log);
	}

	public static void setLogDir(String logDir) {
		LogWriter.getInstance().setLogDir(logDir);
	}

	public static void logInfo(String content) {
		writeLog(content, null, false, Log.INFO);
	}

}
