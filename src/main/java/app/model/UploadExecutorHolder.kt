package app.model

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 创建上传线程池
 */
object UploadExecutorHolder {
    /**
     * instance is a function, so each call builds a new single-thread executor with at most 10
     * queued tasks; further submissions are rejected by the default policy.
     */
    val instance: () -> ThreadPoolExecutor = {
        ThreadPoolExecutor(
            1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(10),
            TraceThreadFactory()
        )
    }
}
