package app.trace.config

import com.heytap.baselib.cloudctrl.anotation.FieldIndex

/**
 * 云控参数解析类
 */
data class SampleRatioEntity(
        //采样率
        @field:FieldIndex(index = 1)
        val sampleRatio: Int = 0,
        //配置更新周期
        @field:FieldIndex(index = 2)
        val updatePeriod: Int = 0,
        //上报地址
        @field:FieldIndex(index = 3)
        val uploadUrl: String = ""
)
