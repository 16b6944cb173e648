/*
 * Step codes 0 to 4 track download, verify, unzip, read and done; the rest identify statistics
 * events.
 */
package com.heytap.baselib.cloudctrl.stat

object Const {
    const val STEP_DOWNLOAD = 0 //下载中
    const val STEP_VERIFY = 1 //校验中
    const val STEP_UNZIP = 2 //解压中
    const val STEP_READ = 3 //读取中
    const val STEP_DONE = 4 //完成

    const val APP_ID = 20246
    const val CATEGORY_STAT = "10010"
    const val EVENT_STAT = "10011"

}
