/*
 * Counts the running step tasks per config id in a map guarded by the instance lock. started and
 * finished bracket each task. When finished empties the map, it runs every registered idle
 * callback. execute hands work to a shared daemon thread pool that is created on first use.
 * getInstance returns a single lazily built instance.
 */
package com.heytap.baselib.cloudctrl.database

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Tracks the running step tasks per config id and runs the idle callbacks when the last one ends.
 */
class LogicDispatcher private constructor() {
    private val running = HashMap<String, Int>()
    private val idleCallbacks = CopyOnWriteArrayList<Runnable>()
    private val executor: ExecutorService by lazy {
        Executors.newCachedThreadPool { r -> Thread(r, "cloudctrl-logic").apply { isDaemon = true } }
    }

    fun execute(task: () -> Unit) = executor.execute(task)

    fun setIdleCallback(callback: Runnable) {
        if (!idleCallbacks.contains(callback)) {
            idleCallbacks.add(callback)
        }
    }

    fun removeCallback(callback: Runnable) {
        idleCallbacks.remove(callback)
    }

    @Synchronized
    fun existRunningLogic(configId: String): Boolean = (running[configId] ?: 0) > 0

    @Synchronized
    internal fun started(configId: String) {
        running[configId] = (running[configId] ?: 0) + 1
    }

    internal fun finished(configId: String) {
        val idle = synchronized(this) {
            // A finish with no matching start counts down from 1, so the entry is removed rather
            // than going negative.
            val count = (running[configId] ?: 1) - 1
            if (count > 0) running[configId] = count else running.remove(configId)
            running.isEmpty()
        }
        // The callbacks run outside the lock, on the thread that finished the last task.
        if (idle) {
            idleCallbacks.forEach { it.run() }
        }
    }

    companion object {
        private val dispatcher by lazy { LogicDispatcher() }

        fun getInstance(): LogicDispatcher = dispatcher
    }
}
