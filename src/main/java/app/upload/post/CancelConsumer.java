/*
 * Scheduled by failUpload onto the main thread; it ignores the emitted value and calls the
 * client's listener onFail.
 */
package app.upload.post;

import io.reactivex.functions.Consumer;

public class CancelConsumer implements Consumer<Integer>{

    public final PostClient client;

    public CancelConsumer(PostClient client){
        this.client = client;
    }

    @Override
    public void accept(Integer integer) {
        PostClient.getListener(client).onFail(client);
    }
}
