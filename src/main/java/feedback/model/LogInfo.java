/*
 * Pairs a key, sent as the fid, with a value read as a log file path.
 */
package feedback.model;

public class LogInfo {
	
	public String key;
	
	public String value;

}
