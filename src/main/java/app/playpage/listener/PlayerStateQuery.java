package app.playpage.listener;

/**
 * 播放器状态查询接口
 */
public interface PlayerStateQuery {

	/**
	 * 获取当前播放位置
	 *
	 * @return 当前播放位置
	 */
	int getPosition();

	/**
	 * 设置当前播放位置
	 *
	 * @param position 播放位置
	 */
	void setPosition(int position);

	/**
	 * 设置视频总时长
	 *
	 * @param duration 时长
	 */
	void setDuration(int duration);

	/**
	 * 判断是否静音
	 *
	 * @return true表示静音
	 * 		false表示有声
	 */
	boolean isMuted();

	/**
	 * 判断是否循环播放
	 *
	 * @return true表示循环播放
	 * 		false表示不循环
	 */
	boolean isLooping();

	/**
	 * 获取当前页面名称
	 *
	 * @return 页面名称
	 */
	String getCurrentPageName();

	/**
	 * 获取播放器状态
	 *
	 * @return 状态码
	 */
	int getState();

	/**
	 * 获取视频总时长
	 *
	 * @return 时长
	 */
	int getDuration();

	/**
	 * 判断是否正在缓冲
	 *
	 * @return true表示正在缓冲
	 * 		false表示缓冲完成
	 */
	boolean isBuffering();

	/**
	 * 获取视频唯一标识
	 *
	 * @return 视频ID
	 */
	String getVideoId();
}
