/*
 * Static entry point that hands log export to the shared LogWriter.
 */
package feedback.log;

public class LogPathProvider {

	public static String getLogPath(long startTime, long endTime, long size){
		return LogWriter.getInstance().getLogPath(startTime, endTime, size);
	}

}
