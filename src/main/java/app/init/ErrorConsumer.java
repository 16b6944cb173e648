/*
 * An RxJava consumer of Throwable values that drops every error it receives and keeps the
 * application passed to its constructor in a public final field.
 */
package app.init;

import io.reactivex.functions.Consumer;

import com.heytap.ugcvideo.application.UgcvideoApplication;

public class ErrorConsumer implements Consumer<Throwable> {
    public final UgcvideoApplication application;

    public ErrorConsumer(UgcvideoApplication application) {
        this.application = application;
    }

    @Override
    public void accept(Throwable err) {
        // errors are ignored
    }
}
