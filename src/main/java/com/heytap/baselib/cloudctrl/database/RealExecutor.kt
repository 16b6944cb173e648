package com.heytap.baselib.cloudctrl.database

/**
 * Runs a step task on the caller's thread ([execute]) or on the dispatcher's pool ([enqueue]),
 * registering it with [LogicDispatcher] while it runs.
 */
abstract class RealExecutor<IN, OUT>(private val task: ICloudStepTask<IN, OUT>) {
    abstract fun getInData(): IN

    fun execute(): Result<OUT> {
        val dispatcher = LogicDispatcher.getInstance()
        val configId = task.configId()
        dispatcher.started(configId)
        try {
            return task.process(getInData())
        } finally {
            dispatcher.finished(configId)
        }
    }

    fun enqueue(callback: Callback<OUT>) {
        LogicDispatcher.getInstance().execute {
            try {
                callback.onResult(execute())
            } catch (t: Throwable) {
                callback.onFailure(t)
            }
        }
    }
}
