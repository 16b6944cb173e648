/*
 * Loader whose fetch step requests the user's liked videos through VideoApi.fetchFeed, using the
 * current page value as the time cursor.
 */
package app.loader;

import app.profile.request.VideoApi;

public class FeedLoader extends Loader {

    public FeedLoader (String userId, String tabType) {
        super (userId, tabType);
    }

    @Override
    public void doLoad () {
        String userId = getUserId ();
        int lastTime = getPage ();
        FeedCallback callback = new FeedCallback (this);
        VideoApi.fetchFeed (userId, lastTime, callback);
    }
}
