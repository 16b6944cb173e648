/*
 * Wraps a file in an OkHttp multipart/form-data request body that reports upload progress. writeTo
 * sends the inner body's bytes through a ProgressSink, which forwards each chunk to the real sink,
 * adds its size to a running count and passes that count and the total length to the
 * UploadProgressListener.
 */
package app.upload.post;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.File;
import java.io.IOException;

public class ProgressRequestBody extends RequestBody {
    public RequestBody requestBody;
    public UploadProgressListener listener;

    public ProgressRequestBody(File file, UploadProgressListener listener) {
        this.requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return this.requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return this.requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The buffer lets the inner body write as usual, and the flush pushes any bytes still held
        // in it through ProgressSink, so the last chunk is written and reported before writeTo
        // returns.
        BufferedSink bufferedSink = Okio.buffer(new ProgressSink(sink));
        this.requestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    // Reports the bytes written so far against the total body length
    protected final class ProgressSink extends ForwardingSink {

        public ProgressSink(Sink delegate) {
            super(delegate);
        }

        public long bytesWritten = 0L;
        public long totalLength = 0L;

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;

            // The total is read on the first write. For a 1000-byte file written as 400 and then
            // 600 bytes, the listener gets (400, 1000) and then (1000, 1000).
            if (totalLength == 0L)
                totalLength = ProgressRequestBody.this.contentLength();

            if (listener != null)
                listener.onProgress(bytesWritten, totalLength);

        }
    }
}
