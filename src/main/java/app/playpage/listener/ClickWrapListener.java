/*
 * Decorates a click listener: each click first records in preferences that the topic button was
 * clicked and dismisses the topic tip, then forwards the click to the wrapped listener.
 */
package app.playpage.listener;

import android.view.View;

import com.heytap.ugcvideo.libplaypage.HeyTapVideoControllerView;

import app.util2.PreferenceUtil;

/**
 * 点击监听包装器
 */
public class ClickWrapListener implements View.OnClickListener {

    public final HeyTapVideoControllerView controllerView;
    public final View.OnClickListener listener;

    public ClickWrapListener(HeyTapVideoControllerView controllerView, View.OnClickListener listener) {
        this.controllerView = controllerView;
        // May be null; then a click only does the bookkeeping and the tip dismissal.
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // 标记已点击
        PreferenceUtil.setClickTopicButton(controllerView.getContext(), true);

        // 隐藏提示
        HeyTapVideoControllerView.dismissTopicTip(controllerView);

        // 委托原始监听器
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
