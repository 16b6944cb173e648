/*
 * Callbacks a video item raises for user actions; each receives the clicked view, the item's
 * position and its video info, and VideoActionPresenter implements them.
 */
package app.playpage.listener;

import android.view.View;

import app.ui.model.VideoFeed;

/**
 * 视频操作接口
 */
public interface VideoActionListener {

	void onStateChanged(View view, int position, VideoFeed.VideoInfo item);

	void onCommentClick(View view, int position, VideoFeed.VideoInfo item);

	void onLikeClick(View view, int position, VideoFeed.VideoInfo item);

	void onTopicClick(View view, int position, VideoFeed.VideoInfo item);

	void onFeedbackClick(View view, int selectedPosition, String modelName, VideoFeed.VideoInfo items);
}
