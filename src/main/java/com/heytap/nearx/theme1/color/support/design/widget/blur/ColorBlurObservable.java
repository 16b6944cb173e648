package com.heytap.nearx.theme1.color.support.design.widget.blur;

/**
 * 被模糊的view上实现或被模糊的view引用
 */

public interface ColorBlurObservable {

    /**
     * 注册需要被模糊的view
     * @param observer 需要被模糊的view
     */
    void registerObserver(ColorBlurObserver observer);

    /**
     * 移除需要被模糊的view
     * @param observer 要去除模糊的view
     */
    void removeObserver(ColorBlurObserver observer);
}
