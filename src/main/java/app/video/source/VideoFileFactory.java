/*
 * Builds the multipart part for a video upload. The file at fileName is wrapped in a
 * ProgressRequestBody with the given listener and sent under form field "video" with the file's
 * own name.
 */
package app.video.source;

import app.upload.post.ProgressRequestBody;
import app.upload.post.UploadProgressListener;

import okhttp3.MultipartBody;

import java.io.File;

public class VideoFileFactory {

    public static MultipartBody.Part createVideoSource(String fileName, UploadProgressListener listener) {
        File sourceFile = new File(fileName);
        ProgressRequestBody tvProgressRequestBody = new ProgressRequestBody(sourceFile, listener);
        MultipartBody.Part videoFileItem = MultipartBody.Part.createFormData("video", sourceFile.getName(), tvProgressRequestBody);
        return videoFileItem;
    }
}
