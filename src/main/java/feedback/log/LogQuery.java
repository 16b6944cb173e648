/*
 * Holds a file id and a time range parsed from a JSON request; UploadTask logs it with toString.
 */
package feedback.log;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LogQuery {

	public String fileId = null;
	public long startTime = 0;
	public long endTime = 0;

	public String getFileId() {
		return fileId;
	}
	
	public long getEndTime() {
		return endTime;
	}

	public long getStartTime() {
		return startTime;
	}

	@Override
	public String toString() {
		return "[fid=" + fileId + "]," +
				"[logStartTime=" + startTime + "]," +
				"[logEndTime=" + endTime + "]";
	}

	/**
	 * Returns null for null or empty input; a missing "fid" throws JSONException, while missing
	 * times default to 0.
	 */
	public static LogQuery fromJson(String query) throws JSONException {
		 if (query == null || TextUtils.isEmpty(query)) {
			 return null;
		 }
		 JSONObject jsonObject = new JSONObject(query);
		 LogQuery queryObj = new LogQuery();
		 queryObj.fileId = jsonObject.getString("fid");
		 queryObj.startTime = jsonObject.optLong("logStartTime");
		 queryObj.endTime = jsonObject.optLong("logEndTime");
		 return queryObj;
	}

}
