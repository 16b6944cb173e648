package app.net.cloudconfig

import com.heytap.baselib.cloudctrl.CloudConfigCtrl

/**
 * CloudConfigProvider 定义了获取云控配置的接口。
 */
interface CloudConfigProvider {
    /**
     * 获取云控配置控制器。
     *
     * @return CloudConfigCtrl 实例。
     */
    fun getCloudConfigCtrl(): CloudConfigCtrl?
}
