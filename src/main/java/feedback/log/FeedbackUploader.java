/*
 * Uploads stored log files when page JavaScript passes a JSON query through a WebView bridge.
 * onReceiveJson hands the JSON to an UploadTask on a new thread; the task parses it into a
 * LogQuery, checks that the time range is valid and the network is Wi-Fi, then looks up matching
 * LogInfo records. For each record it gzips the file, posts it with uploadFile, and when the
 * server answers errno "0" it reports the returned URL through sendLogInfo and deletes the source
 * and compressed copies. Both upload methods build a MultipartRequest with the shared context and
 * request headers.
 */
package feedback.log;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.feedback.notify.AppInfoHelper;
import app.feedback.notify.FeedbackLog;
import app.feedback.notify.PrefUtils;
import b.e.a.a.config.FeedbackUrls;
import feedback.http.MultipartRequest;
import feedback.model.LogInfo;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackUploader {

	public Context context;
	/**
	 * Tag under which log passes messages to FeedbackLog.
	 */
	public static String logTag = "feedback_upload";
	
	public FeedbackUploader(Context context) {
		this.context = context;
	}

	/**
	 * Returns at once; each call starts its own thread, so the script caller never waits on disk
	 * or network.
	 */
	@JavascriptInterface
	public void onReceiveJson(String json) {
		log("receive json from js:" + json);
		final String data = json;
		// Taken on the caller's thread.
		final long uploadStartTime = System.currentTimeMillis();
		new Thread(new UploadTask(this, data, uploadStartTime)).start();
		
	}

	/**
	 * Holds the errno and data.url fields of an upload response.
	 */
	static class UploadResult {
		public String errno;
		public String url;

		public UploadResult() {

		}

		public String getUrl() {
			return url;
		}

		public String getErrno() {
			return errno;
		}

		/**
		 * Decodes the bytes as UTF-8 JSON; null or empty input, malformed JSON, or a missing
		 * errno, data object or url yields null. For {"errno":"0","data":{"url":"u"}} the result
		 * has errno "0" and url "u".
		 */
		public static UploadResult parse(byte[] result) {
			if (result == null || result.length <= 0) {
				return null;
			}
			JSONObject json;
			String str = null;
			try {
				str = new String(result, "UTF-8");
				json = new JSONObject(str);
				UploadResult ur = new UploadResult();
				ur.errno = json.getString("errno");
				JSONObject u = json.getJSONObject("data");
				if (u != null) {
					ur.url = u.getString("url");
				}
				return ur;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

	}

	/**
	 * Posts the server-side path of an accepted upload with the feedback id as two plain fields
	 * and no file part; an empty path returns null without a request.
	 */
	public final byte[] sendLogInfo(String logPath, String fid) {
		if (PrefUtils.isEmpty(logPath)) {
			return null;
		}
		String url = FeedbackUrls.logPathUrl();
		MultipartRequest request = new MultipartRequest(context, url);
		List<String[]> params = new ArrayList<String[]>();
		params.add(new String[] { "fid", fid });
		params.add(new String[] { "log_path", logPath });

		request.setFormData(params, null);
		try {
			byte[] result =request.execute(AppInfoHelper.getRequestHeaders(context));
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			String msg = "sendUploadLogInfo exception:" + e.getMessage();
			log(msg);
		}
		return null;
	}

	/**
	 * Sends the file as part "file" under its own name, plus the field type=feedback; an empty
	 * path returns null without a request.
	 */
	public final byte[] uploadFile(String filePath, String fid) {
		if (PrefUtils.isEmpty(filePath)) {
			return null;
		}
		String url = FeedbackUrls.uploadUrl();
		log("uploadUrl : " + url);
		MultipartRequest request = new MultipartRequest(context, url);
		File file = new File(filePath);
		List<String[]> params = new ArrayList<String[]>();
		params.add(new String[] { "type", "feedback" });
		request.setFormData(params, new String[] { "file", file.getName(),
				"multipart/form-data", file.getAbsolutePath() });
		try {
			byte[] result = request.execute(AppInfoHelper.getRequestHeaders(context));
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			String msg = "uploadLogFile exception:" + e.getMessage();
			log(msg);
		}
		return null;
	}

	
	/**
	 * True only when the reported network type equals "wifi" ignoring case; a null type counts as
	 * not Wi-Fi.
	 */
	public final boolean isWifi() {
		String network = AppInfoHelper.getNetworkType(context);
		if (null != network && "wifi".equalsIgnoreCase(network)) {
			return true;
		}
		return false;
	}

	/**
	 * Requires both times positive and start strictly before end: start 100 and end 200 pass,
	 * while equal times, a zero or a null query fail.
	 */
	public final boolean shouldUpload(LogQuery query) {
		if (query == null) {
			return false;
		}
		// 上传时间段不为空
		long st = query.getStartTime();
		long et = query.getEndTime();
		if (st <= 0 || et <= 0) {
			return false;
		}
		return st < et;
	}
	
	/**
	 * Writes each message both to FeedbackLog under logTag and to LogUtil2.
	 */
	public final void log(String msg) {
		FeedbackLog.logInfo(logTag, msg);
		LogUtil2.logInfo(msg);
	}

	/**
	 * Being an inner class, it also reaches the enclosing instance's context and log besides
	 * logUploader.
	 */
	final class UploadTask implements Runnable {
		private long startTime;
		private FeedbackUploader logUploader;
		private String json;

		public UploadTask(FeedbackUploader logUploader, String json, long startTime) {
			this.logUploader = logUploader;
			this.json = json;
			this.startTime = startTime;
		}

		@Override
		public void run() {
			log("UploadTask upload start:");
			if (json == null) {
				log("UploadTask onReceiveJson:param is null.");
				return;
			}
			LogQuery query = null;
			// A parse error leaves query null, which shouldUpload rejects, so the task ends after
			// logging.
			try { query = LogQuery.fromJson(json); } catch (JSONException e) { log("UploadTask parse error:" + e.getMessage()); }
			if (!logUploader.shouldUpload(query) || !logUploader.isWifi()) {
				return;
			}
			// Each LogInfo's value is used as the file path and its key as the fid sent with both
			// requests.
			List<LogInfo> logInfos = LogDbHelper.getInstance(context).query(query);// 查询日志信息
			for (LogInfo logInfo : logInfos) {
				String filePath = logInfo.value;
				String gzipFile;
				try {
					// The source stays until the upload is accepted, so a rejected log is found
					// again by a later query.
					gzipFile = GzipUtil.compressFile(filePath, false);
					log("UploadTask last:" + gzipFile);
					byte[] uploadResult = logUploader.uploadFile(gzipFile,
							logInfo.key);
					UploadResult ur = UploadResult.parse(uploadResult);
					// Only errno "0" counts as accepted; any other value keeps the log for a later
					// query.
					if (ur != null && "0".equals(ur.getErrno())) {
						String filename = ur.getUrl();
						byte[] result = null;
						if (!PrefUtils.isEmpty(filename)) {
							result = logUploader.sendLogInfo(filename, logInfo.key);
						}
						if (result != null) {
							log("send log success, info:" + logInfo.value);
						} else {
							log("send log failure, info:" + logInfo.value);
						}
						// Both files are removed once the upload is accepted, even when the URL is
						// empty or sendLogInfo returns null.
						new File(filePath).delete();
						new File(gzipFile).delete();// 删除压缩的上传文件
						log("UploadTask delete file:" +  filePath);
					} else {
						log("UploadTask upload error, errno="
								+ (ur == null ? "" : ur.getErrno()));
					}
				} catch (IOException e) {
					// An IOException affects only this record; the loop goes on with the next one.
					e.printStackTrace();
					log("UploadTask exception:" + e.getMessage());
				}
			}
			logUploader.log("UploadTask upload finish");
		}
	}

}
