package app.playpage.listener;

import androidx.lifecycle.LifecycleOwner;

import app.ui.model.VideoFeed;

/**
 * 播放器回调接口
 */
public interface PlayerCallback {

    /**
     * getModuleId must not return null, because PlayStatReporter calls equals on it; modules
     * "1001" and "1007" change the reported values.
     */
    void onResume2();

    /**
     * 当前项被选中时回调
     *
     * @param position 当前选中的视频位置
     * @param item 视频信息对象
     */
    void onItemSelected(int position, VideoFeed.VideoInfo item);

    void onLoadMore();

    /**
     * 获取生命周期持有者
     *
     * @return 生命周期持有者对象
     */
    LifecycleOwner getLifecycleOwner();

    /**
     * 移除指定位置的项
     *
     * @param position 要移除的项的位置
     */
    void remove(int position);

    /**
     * 判断播放器是否正在播放
     *
     * @return true表示正在播放，false表示未播放
     */
    boolean isPlaying();

    /**
     * 获取当前播放器所属的模块号
     *
     * @return 模块ID字符串
     */
    String getModuleId();
}
