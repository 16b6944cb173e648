/*
 * Main-thread delivery for progressCallback: reads the client's progress when it runs and passes
 * it to the listener.
 */
package app.upload.post;

import io.reactivex.functions.Consumer;

public class ProgressConsumer implements Consumer<Integer>{
    public final PostClient client;

    public ProgressConsumer(PostClient client){
        this.client = client;
    }

    @Override
    public void accept(Integer integer) {
        PostClient.getListener(client).onProgress(client, PostClient.progressOf(client));
    }
}
