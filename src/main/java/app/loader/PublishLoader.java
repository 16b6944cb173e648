/*
 * Loader whose fetch step requests the user's own video list through VideoApi.fetchPublishList,
 * using the page value as the time cursor.
 */
package app.loader;

import app.profile.request.VideoApi;

public class PublishLoader extends Loader {

	public PublishLoader (String userId, String tabType) {
		super (userId, tabType);
	}

	@Override
	public void doLoad () {
		String userId = getUserId ();
		int lastTime = getPage ();
		PublishCallback callback = new PublishCallback (this);
		VideoApi.fetchPublishList (userId, lastTime, callback);
	}
}
