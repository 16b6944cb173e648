/*
 * Runs one log upload request: parses the JSON query, exports matching logs capped at 204800
 * bytes, sends the export's info, deletes the export, and when the reply's errno is "0" uploads to
 * the returned URL. Each step and any exception are reported through uploader.log.
 */
package feedback.log;

import java.io.File;

import org.json.JSONException;

public class UploadTask implements Runnable {
	
	public final FeedbackUploader uploader;
	public final String json;
	public final long startMillis;
	
	public UploadTask(FeedbackUploader uploader, String json, long startMillis) {
		this.uploader = uploader;
		this.json = json;
		this.startMillis = startMillis;
	}

	@Override
	public void run() {
		try {
			LogQuery query = LogQuery.fromJson(json);
			if (query == null) {
				uploader.log("fromJson = null");
				return;
			}
			
			uploader.log("FbLogJsJson.toString()=" + query.toString());

			boolean isWifi = uploader.isWifi();
			float fileSize;
			// When shouldUpload rejects the query, the last two hours are exported instead; isWifi
			// is only logged.
			boolean isJsonTimeLegal = uploader.shouldUpload(query);

			String filepath = null;
			
			if (isJsonTimeLegal) {
				filepath = LogPathProvider.getLogPath(query.getStartTime(), query.getEndTime(), 204800L);
			} else {
				// 否则取最近两小时的日志
				long nowTime = System.currentTimeMillis();
				filepath = LogPathProvider.getLogPath(nowTime - 2 * 60 * 60 * 1000, nowTime, 204800L);
			}

			uploader.log("isJsonTimeLegal=" + isJsonTimeLegal + ";isWifi=" + isWifi);
			uploader.log("log filepath=" + filepath);
			File file = new File(filepath);
			// An unset log directory yields an empty path, which never exists, so the task stops
			// here.
			if(!file.exists()){
				uploader.log("file is not exists!");
				return;
			}

			fileSize = file.length() / 1024f;
			
			byte[] buf = uploader.sendLogInfo(filepath, query.getFileId());
			// The export is deleted right after sending, whether or not a reply came back.
			file.delete();

			if (buf == null) {
				uploader.log("buf = null");
				return;
			}

			String responseJson = new String(buf, "UTF-8");
			
			uploader.log("json : "+responseJson);
			
			FeedbackUploader.UploadResult result = FeedbackUploader.UploadResult.parse(buf);
			if (result == null) {
				uploader.log("result= null");
				return;
			}
			if ("0".equals(result.getErrno())) {
				buf = uploader.uploadFile(result.getUrl(), query.getFileId());
				responseJson = new String(buf, "UTF-8");
				
				uploader.log("json : "+responseJson);
			}
			// Elapsed seconds count from startMillis, set by whoever created the task, not from
			// the start of run.
			float cost = (System.currentTimeMillis() - startMillis) / 1000f;
			uploader.log("result=" + result.getErrno() + "#" + result.getUrl() + ";filesize="
					+ fileSize + "KB;spent time=" + cost + "s");
		} catch (JSONException e) {
			e.printStackTrace();
			uploader.log("JSONException:" + e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			uploader.log("Exception:" + e.getMessage());
		}
	}

}
