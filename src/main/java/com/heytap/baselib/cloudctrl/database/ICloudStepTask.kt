package com.heytap.baselib.cloudctrl.database

/**
 * One step of loading a config item (download, install), run by a RealExecutor.
 */
interface ICloudStepTask<IN, OUT> {
    fun configId(): String
    fun process(inData: IN): Result<OUT>
}
