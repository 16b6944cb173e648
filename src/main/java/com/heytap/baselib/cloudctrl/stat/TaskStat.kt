/*
 * Collects one config download's outcome. Callers set the step and the error while the download
 * runs, and toMap flattens the result into string fields.
 */
package com.heytap.baselib.cloudctrl.stat

import android.content.Context
import com.heytap.baselib.cloudctrl.interface_.ExceptionHandler
import kotlin.random.Random

/**
 * Statistics of one config-item download: the last step reached (Const.STEP_*), the error and
 * the time taken, recorded as event [Const.CATEGORY_STAT]/[Const.EVENT_STAT].
 */
class TaskStat private constructor(
    private val configKey: String,
    private val packageName: String,
    private val conditions: String
) {
    /**
     * The clock starts when the stat is built, so time_cost runs from newStat to the toMap call.
     */
    private val startTime = System.currentTimeMillis()

    @Volatile
    private var step = -1

    @Volatile
    private var error: String = ""

    fun setTaskStep(step: Int) {
        this.step = step
    }

    fun onException(e: Throwable) {
        error = e.toString()
    }

    /**
     * Success means the recorded step equals Const.STEP_DONE. The elapsed time is measured at each
     * call, so a later call reports a larger cost.
     */
    fun toMap(context: Context): Map<String, String> = mapOf(
        "package_name" to packageName,
        "process_package" to context.packageName,
        "config_key" to configKey,
        "conditions" to conditions,
        "step" to step.toString(),
        "is_success" to (step == Const.STEP_DONE).toString(),
        "error_message" to error,
        "time_cost" to (System.currentTimeMillis() - startTime).toString()
    )

    companion object {
        /** A stat for [sampleRatio] percent of the downloads, otherwise null. */
        fun newStat(
            sampleRatio: Int,
            configKey: String,
            packageName: String,
            conditions: String,
            controller: ExceptionHandler
        ): TaskStat? {
            // Random.nextInt(100) gives 0..99, so a sampleRatio of 10 keeps draws 0..9, about one
            // in ten. A ratio of 0 or less keeps none, and 100 or more keeps all.
            if (Random.nextInt(100) >= sampleRatio) {
                return null
            }
            return TaskStat(configKey, packageName, conditions)
        }
    }
}
