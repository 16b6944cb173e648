/*
 * One log entry with time, level, tag and content, stored as a JSON line with the short keys t, l,
 * n and c, and exported as comma-separated text. Day and time strings use a fixed GMT+8 offset, so
 * day files split at midnight in that zone whatever the device time zone.
 */
package feedback.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class LogRecord {
	
	public long time;
	public int level;
	public String tag;
	public String content;
	
	/**
	 * Line breaks become two spaces so each record stays on one line, which the day files rely on
	 * when read back line by line.
	 */
	public final String sanitize(String text){
		text = text.replace("\r\n", "  ");
		text = text.replace("\n", "  ");
		text = text.replace("\r", "  ");
		return text;
	}
	
	public final String formatTime(long time){
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		return simpleDateFormat.format(new Date(time));
	}
	
	public static String formatDay(long time){
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");  
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		return simpleDateFormat.format(new Date(time));
	}
	
	/**
	 * Parses a stored JSON line; on a JSONException the error is printed and the fields keep their
	 * defaults, time 0 and a null tag.
	 */
	public LogRecord(String logJson){
		if(logJson != null){
			try {
				JSONObject jsonObject = new JSONObject(logJson);
				this.time = (Long) jsonObject.get("t");
				this.level = (Integer) jsonObject.get("l");
				this.tag = (String) jsonObject.get("n");
				this.content = (String) jsonObject.get("c");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	public LogRecord(long time, int level, String tag, String content) {
		this.time = time;
		this.level = level;
		this.tag = tag;
		this.content = sanitize(content);
	}
	
	public String getDate(){
		return formatDay(this.time);
	}
	
	public long getTime(){
		return this.time;
	}
	
	public String toJson(){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("t", this.time);
			jsonObject.put("l", this.level);
			jsonObject.put("n", this.tag);
			jsonObject.put("c", this.content);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
	
	/**
	 * INFO and any unknown level both map to [I].
	 */
	public final String levelToTag(int level){
		switch(level){
		case Log.VERBOSE:
			return "[V]";
		case Log.DEBUG:
			return "[D]";
		case Log.WARN:
			return "[W]";
		case Log.ERROR:
			return "[E]";
		case Log.ASSERT:
			return "[A]";
		default:
			return "[I]";
		}
	}
	
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(formatTime(this.time)).append(",").append(levelToTag(level)).append(",").append(this.tag).append(",");
		builder.append(this.content).append(",");
		return builder.toString();
	}
}
