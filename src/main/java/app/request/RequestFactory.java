/*
 * Builds a VideoInfo holding one item whose type marks the request kind, -1 for refresh and 1 for
 * load-more, together with the given id and one URL.
 */
package app.request;

import app.ui.model.VideoFeed;

import java.util.ArrayList;
import java.util.List;

public class RequestFactory {

	public static VideoFeed.VideoInfo createRefreshRequest (String id, String url) {
		return createRequest (-1, id, url);
	}

	public static VideoFeed.VideoInfo createLoadMoreRequest (String id, String url) {
		return createRequest (1, id, url);
	}

	public static VideoFeed.VideoInfo createRequest (int type, String id, String url) {
		VideoFeed.VideoInfo videoInfo = new VideoFeed.VideoInfo ();
		VideoFeed.VideoInfo.VideoItem item = new VideoFeed.VideoInfo.VideoItem ();
		item.setType (type);
		item.setId (id);
		// the same single url serves as cover and as video address
		List<String> videos = new ArrayList<> ();
		videos.add (url);
		// Both setters receive the same list instance, so changing one item's cover list also
		// changes its video address list.
		item.setCoverUrls (videos);
		item.setVideoAddrUrls (videos);
		videoInfo.setItem (item);
		return videoInfo;
	}
}
