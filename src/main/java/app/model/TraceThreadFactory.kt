/*
 * Makes upload threads named TraceUploadThreadPool_ with a counter suffix, and marks them as
 * daemons so they do not keep the JVM running.
 */
package app.model

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * 创建上传线程池的线程
 */
class TraceThreadFactory : ThreadFactory {
    private val threadCount = AtomicInteger()
    override fun newThread(r: Runnable): Thread {
        val t = Thread(r)
        t.name = "TraceUploadThreadPool_" + threadCount.get()
        threadCount.incrementAndGet()
        t.isDaemon = true
        return t
    }
}
