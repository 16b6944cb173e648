package app.playpage.listener;

/**
 * 关闭事件监听器
 */
public interface DismissListener {

	/**
	 * 执行关闭操作
	 */
	void onDismiss();
}
