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
				FeedbackUploader.log(uploader, "fromJson = null");
				return;
			}
			
			FeedbackUploader.log(uploader, "FbLogJsJson.toString()=" + query.toString());

			boolean isWifi = FeedbackUploader.isWifi(uploader);
			float fileSize;
			boolean isJsonTimeLegal = FeedbackUploader.shouldUpload(uploader, query);

			String filepath = null;
			
			if (isJsonTimeLegal) {
				filepath = LogPathProvider.getLogPath(query.getStartTime(), query.getEndTime(), 204800L);
			} else {
				// 否则取最近两小时的日志
				long nowTime = System.currentTimeMillis();
				filepath = LogPathProvider.getLogPath(nowTime - 2 * 60 * 60 * 1000, nowTime, 204800L);
			}

			FeedbackUploader.log(uploader, "isJsonTimeLegal=" + isJsonTimeLegal + ";isWifi=" + isWifi);
			FeedbackUploader.log(uploader, "log filepath=" + filepath);
			File file = new File(filepath);
			if(!file.exists()){
				FeedbackUploader.log(uploader, "file is not exists!");
				return;
			}

			fileSize = file.length() / 1024f;
			
			byte[] buf = FeedbackUploader.sendLogInfo(uploader, filepath, query.getFileId());
			file.delete();

			if (buf == null) {
				FeedbackUploader.log(uploader, "buf = null");
				return;
			}

			String responseJson = new String(buf, "UTF-8");
			
			FeedbackUploader.log(uploader, "json : "+responseJson);
			
			FeedbackUploader.UploadResult result = FeedbackUploader.UploadResult.parse(buf);
			if (result == null) {
				FeedbackUploader.log(uploader, "result= null");
				return;
			}
			if ("0".equals(result.getErrno())) {
				buf = FeedbackUploader.uploadFile(uploader, result.getUrl(), query.getFileId());
				responseJson = new String(buf, "UTF-8");
				
				FeedbackUploader.log(uploader, "json : "+responseJson);
			}
			float cost = (System.currentTimeMillis() - startMillis) / 1000f;
			FeedbackUploader.log(uploader, "result=" + result.getErrno() + "#" + result.getUrl() + ";filesize="
					+ fileSize + "KB;spent time=" + cost + "s");
		} catch (JSONException e) {
			e.printStackTrace();
			FeedbackUploader.log(uploader, "JSONException:" + e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			FeedbackUploader.log(uploader, "Exception:" + e.getMessage());
		}
	}

}
