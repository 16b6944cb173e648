/*
 * Retry handler for the play page's empty view that opens the system settings screen with the play
 * page view's context instead of reloading.
 */
package app.playpage.listener;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.libpublic.view.EmptyView;

import app.util2.LoadStateHelper;

/**
 * 打开系统设置事件监听器
 */
public class OpenSettingsListener implements EmptyView.RetryListener {

	public final UgcPlayPageView playPageView;

	public OpenSettingsListener(UgcPlayPageView playPageView) {
		this.playPageView = playPageView;
	}

	@Override
	public void onRetry() {
		// 打开系统设置
		LoadStateHelper.openSystemSettings(playPageView.getContext());
	}
}
