package app.init;

import c.a.d.d_2;

import com.heytap.ugcvideo.application.UgcvideoApplication;

public class ErrorConsumer implements d_2<Throwable> {
    public final UgcvideoApplication application;

    public ErrorConsumer(UgcvideoApplication application) {
        this.application = application;
    }

    @Override
    public void accept(Throwable err) {
        // errors are ignored
    }
}
