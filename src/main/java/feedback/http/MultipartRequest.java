/*
 * Sends one multipart/form-data POST over HttpURLConnection and returns the raw response body. A
 * caller builds the object with a target URL, may set proxy, then calls setFormData before
 * execute. execute reads the shared fields params and fileParts and writes the text fields first,
 * then at most one file part streamed from disk, then the closing boundary. The boundary string is
 * fixed and must match the one in the Content-Type header. Any exception is printed and execute
 * returns null.
 */
package feedback.http;

import android.content.Context;

import app.feedback.notify.FeedbackLog;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class MultipartRequest {
	public Context context;
	/**
	 * When null, the connection is opened directly; otherwise it is opened through this proxy.
	 */
	public Proxy proxy = null;
	public String url;
	/**
	 * Each entry is read as a name at index 0 and a value at index 1; further elements are
	 * ignored.
	 */
	public List<String[]> params;
	/**
	 * Read as field name, file name, content type and file path at indexes 0 to 3; with fewer than
	 * four elements no file part is sent.
	 */
	public String[] fileParts;

	 
	public MultipartRequest(Context context, String url){  
		this.context = context;
		this.url = url;  
	}  
	
	/**
	 * Replaces both parts of the form; either may be null to leave that section out of the body.
	 */
	public void setFormData(List<String[]> params,  String[] fileParts){
		this.params = params;
		this.fileParts = fileParts;  
	}  
	
	/**
	 * The response bytes come from the input stream for 200, 201 and 202, and from the error
	 * stream for any other code.
	 */
	public byte [] execute(Map<String, String> headers) {
		InputStream inStream = null;
	     byte [ ] result = null;
		try {
			URL url_ = new URL(url);
			HttpURLConnection conn;
			if(proxy!=null){
				conn = (HttpURLConnection) url_.openConnection(proxy);
			}else{
				conn = (HttpURLConnection) url_.openConnection();
			}
			
			conn.setRequestProperty("Connection", "Keep-Alive");//持久连接  
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=----------V2ymHFg03ehbqgZCaKO6jy");  
			conn.setRequestProperty("Charsert", "UTF-8");
			// A null map adds no extra headers.
			if (headers != null) {
				for (String headerName : headers.keySet()) {
					conn.addRequestProperty(headerName, headers.get(headerName));
				}
			}
			conn.setDoOutput(true);//设置使用POST方法传递数据，默认false，即使用GET方法传递数据。  
			conn.setDoInput(true);//服务器返回有数据，则打开输入流  
			conn.setUseCaches(false);//Post 请求不能使用缓存  
			conn.setRequestMethod("POST"); 
			conn.setReadTimeout(60*1000);
			conn.setConnectTimeout(60*1000);
			conn.setChunkedStreamingMode(0);//使用默认分块大小
			
			OutputStream out =  conn.getOutputStream();   
			String linebreak = "\r\n";  
			// The leading CRLF ends the opening "--boundary" line that is prepended when the
			// fields are written.
			StringBuffer sbstr = new StringBuffer(linebreak);//必须以\r\n开头  
			String boundary = "----------V2ymHFg03ehbqgZCaKO6jy";   //在数据开始和结束的时候都要使用这样的标记
			// Closing delimiter: CRLF, then "--", the boundary and "--", then CRLF.
			String boundary_ = linebreak+"--"+ boundary+"--"+linebreak;  
			
			if(params!=null){
				//设置表单Field  
				for(String[] map:params){  
					// Each field becomes a Content-Disposition header, a blank line, the value,
					// then a new "--boundary" line. For params [["fid","7"]] the written text is
					// "--B", CRLF, the header, CRLF, CRLF, "7", CRLF, "--B", CRLF, with B the
					// boundary.
					String key = map[0];
					String value = map[1] ;
					sbstr.append("Content-Disposition: form-data; name=\"");  
					sbstr.append(key);  
					sbstr.append("\"");  
					sbstr.append(linebreak);  
					sbstr.append(linebreak);  
					sbstr.append(value);  
					sbstr.append(linebreak);  
					sbstr.append("--");   
					sbstr.append(boundary);   
					sbstr.append(linebreak);   
				}  
				String s = "--"+boundary+sbstr.toString();   
				out.write(s.getBytes("utf-8"));   
			}
			
			// Like sbstr, starts with CRLF so it can end a preceding boundary line.
			StringBuffer sb = new StringBuffer(linebreak);  
			
			if(fileParts!=null&&fileParts.length>=4){
			  String  inputName = fileParts[0];
			  String  fileName = fileParts[1];
			  String  contentType = fileParts[2];
			  String  filepath = fileParts[3];
			  sb.append("Content-Disposition: form-data; name=\"");  
			  sb.append(inputName);  
			  sb.append("\"; filename=\"");  
			  sb.append(fileName);  
			  sb.append("\"");  
			  sb.append(linebreak);  
			  sb.append("Content-Type: ");  
			  sb.append(contentType);  
			  sb.append(linebreak);  
			  sb.append(linebreak);  
			  
			  // After the fields, the body already ends with "--boundary" and CRLF, so the leading
			  // CRLF is dropped; with no fields the opening boundary is added here instead. An
			  // empty params list still counts as present and has already written "--boundary"
			  // plus CRLF.
			  String s = params != null ? sb.substring(linebreak.length()) : "--"+boundary+sb.toString();
			  out.write(s.getBytes("utf-8")); 
			  
			  // A missing file leaves the part with headers but no content bytes.
			  File file= new File(filepath);  
			  if(file.exists()){
				  DataInputStream in = new DataInputStream(new FileInputStream(file));
				  try {
			      int bytes = 0;   
			      // Copies in 5 KB chunks, writing only the count read returns, so a short last
			      // chunk is not padded.
			      byte[] bufferOut = new byte[5*1024];
			      while ((bytes = in.read(bufferOut)) != -1) {
			        out.write(bufferOut, 0, bytes);   
			      }   
				  } finally {
			      in.close();
				  }
			   }
			}
			
			// Closing the output stream completes the chunked body before the response code is
			// requested.
			out.write(boundary_.getBytes("utf-8"));
			out.close();
			
			int responseCode = conn.getResponseCode();
			FeedbackLog.logDebug("responseCode="+responseCode);
			switch (responseCode) {
			case HttpURLConnection.HTTP_ACCEPTED:
			case HttpURLConnection.HTTP_CREATED:
			case HttpURLConnection.HTTP_OK:
				inStream = conn.getInputStream();
				break;
			default: 
				inStream = conn.getErrorStream();
				break;
			} 
			ByteArrayOutputStream bos = new ByteArrayOutputStream(); 
			int i;
			// Reads byte by byte until end of stream, holding the whole response in memory.
			while((i = inStream.read()) != -1){
				bos.write(i);  
			}
			result =   bos.toByteArray();
			conn.disconnect(); 
			bos.close();
	     } catch (Exception e) {    
			e.printStackTrace();
		} finally {
			// Runs on success and failure alike so the response stream is closed whenever it was
			// opened.
			try {
				if(inStream!=null){
					inStream.close();  
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	    
	     return result;
	}
}
