package com.heytap.baselib.cloudctrl.observable

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A small push stream: [subscribe] registers a subscriber and runs the [OnSubscribe] source for it
 * (on the [subscribeOn] scheduler when set); values pushed later with [invoke] reach every
 * subscriber. Values are delivered on the [observeOn] scheduler when set.
 */
class Observable<T> private constructor(private val onSubscribe: OnSubscribe<T>) {
    @Volatile
    private var subscribeScheduler: Scheduler? = null

    @Volatile
    private var observeScheduler: Scheduler? = null

    private val subscribers = CopyOnWriteArrayList<(T) -> Unit>()

    fun subscribeOn(scheduler: Scheduler): Observable<T> {
        subscribeScheduler = scheduler
        return this
    }

    fun observeOn(scheduler: Scheduler): Observable<T> {
        observeScheduler = scheduler
        return this
    }

    fun <R> map(transform: (T) -> R): Observable<R> =
        Observable(OnSubscribe { emit -> subscribe { emit(transform(it)) } })

    fun subscribe(subscriber: (T) -> Unit) {
        val deliver: (T) -> Unit = { value ->
            val scheduler = observeScheduler
            if (scheduler == null) subscriber(value) else scheduler.execute { subscriber(value) }
        }
        subscribers.add(deliver)
        val scheduler = subscribeScheduler
        if (scheduler == null) onSubscribe.call(deliver) else scheduler.execute { onSubscribe.call(deliver) }
    }

    /** Pushes [value] to the current subscribers; false when there are none. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(value: Any?): Boolean {
        subscribers.forEach { it(value as T) }
        return subscribers.isNotEmpty()
    }

    companion object {
        fun <T> create(onSubscribe: OnSubscribe<T>): Observable<T> = Observable(onSubscribe)

        /** Emits the value of [producer] to each subscriber. */
        fun <T> just(producer: () -> T): Observable<T> = Observable(OnSubscribe { it(producer()) })
    }
}
