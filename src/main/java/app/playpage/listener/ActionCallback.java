package app.playpage.listener;

/**
 * 操作事件监听器
 */
public interface ActionCallback {

	/**
	 * 执行操作
	 */
	void onAction();
}
