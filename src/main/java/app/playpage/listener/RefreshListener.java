/*
 * Retry handler for the play page's empty view that resets the play page and resumes it, so
 * pressing retry reloads the content.
 */
package app.playpage.listener;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.libpublic.view.EmptyView;

/**
 * 刷新事件监听器
 */
public class RefreshListener implements EmptyView.RetryListener {

	public final UgcPlayPageView playPageView;

	public RefreshListener(UgcPlayPageView playPageView) {
		this.playPageView = playPageView;
	}

	@Override
	public void onRetry() {
		// 触发刷新
		playPageView.resetAndResume();
	}
}
