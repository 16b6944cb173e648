/*
 * Consumer of a Long tick that ignores the value and posts this upload's flag on the
 * ON_UPLOAD_FAILED_EVENT channel of the default EventBus.
 */
package app.upload.post;

import app.events.EventBus;
import io.reactivex.functions.Consumer;

public class UploadFailedConsumer implements Consumer<Long> {

    public final String flag;
    public final VideoPostManager manager;

    public UploadFailedConsumer(VideoPostManager manager, String flag){
        this.manager = manager;
        this.flag = flag;
    }

    @Override
    public void accept(Long ignored) {
        EventBus.getDefault().with("ON_UPLOAD_FAILED_EVENT").setValue(flag);
    }
}
