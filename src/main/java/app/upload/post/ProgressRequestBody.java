package app.upload.post;

import e.C;
import e.M;

import f.t;

import java.io.File;

public class ProgressRequestBody extends M {
    public M requestBody;
    public UploadProgressListener listener;

    public ProgressRequestBody(File file, UploadProgressListener listener) {
        this.requestBody = M.a(C.b("multipart/form-data"), file);
        this.listener = listener;
    }

    @Override
    public C b() {
        return this.requestBody.b();
    }

    @Override
    public long a() {
        return this.requestBody.a();
    }

    @Override
    public void a(f.i sink) {
        // A new ProgressSink per write, so a repeated write counts bytes from zero again.
        f.i bufferedSink = t.a(new ProgressSink(sink));
        this.requestBody.a(bufferedSink);
        bufferedSink.flush();
    }

    // Reports the bytes written so far against the total body length
    protected final class ProgressSink extends f.m {

        public ProgressSink(f.C delegate) {
            super(delegate);
        }

        public long bytesWritten = 0L;
        public long totalLength = 0L;

        @Override
        public void a(f.h_2 source, long byteCount) {
            super.a(source, byteCount);
            bytesWritten += byteCount;

            // The total is fetched on the first write and cached. It is fetched again on each
            // write while it is still 0.
            if (totalLength == 0L)
                totalLength = ProgressRequestBody.this.a();

            if (listener != null)
                listener.onProgress(bytesWritten, totalLength);

        }
    }
}
