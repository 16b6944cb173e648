/*
 * Wraps an Executor so that Observable can hand it tasks. io() returns one shared cached pool of
 * daemon threads, built on first use.
 */
package com.heytap.baselib.cloudctrl.observable

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Where an Observable subscribes or delivers its values.
 */
class Scheduler private constructor(private val executor: Executor) {
    fun execute(task: () -> Unit) = executor.execute(task)

    companion object {
        private val ioScheduler by lazy {
            // Numbers the threads cloudctrl-io-1, cloudctrl-io-2 and so on; as daemon threads,
            // they do not keep the process alive.
            val count = AtomicInteger()
            Scheduler(Executors.newCachedThreadPool(ThreadFactory { r ->
                Thread(r, "cloudctrl-io-${count.incrementAndGet()}").apply { isDaemon = true }
            }))
        }

        /** Background threads for blocking work (database, network). */
        fun io(): Scheduler = ioScheduler
    }
}
