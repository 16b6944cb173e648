/*
 * Callback that receives the bytes uploaded so far and the total body length.
 */
package app.upload.post;

public interface UploadProgressListener {
    void onProgress(long currentByte, long totalByte);
}
