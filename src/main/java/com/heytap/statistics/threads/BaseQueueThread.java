/*
 * Runs one handler thread that drains a FIFO queue through processItem and quits itself after an
 * idle period. enqueue adds an item, cancels any pending stop message (100) and schedules a drain
 * message (101). The drain loop passes each polled item to processItem; once the queue is empty,
 * it schedules a stop getDelay milliseconds later. stopThread quits the looper only if the queue
 * is still empty, then marks the thread stopped and calls release. start must run before enqueue,
 * because the handler is created there.
 */
package com.heytap.statistics.threads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 是queue，先进先出
 */
public abstract class BaseQueueThread<T> extends HandlerThread {

    public Handler handler;
    /**
     * Static, so one lock guards the queues of every instance of every subclass.
     */
    public static final Object queueLock = new Object();
    public Queue<T> queue;
    /**
     * Holds the stopped flag: isStopped returns it, and setStopped(true) sets it just before the
     * looper quits.
     */
    public volatile boolean alive;
    public final Object stateLock = new Object();
    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 101:
                    while (hasPending()) {
                        T item = null;
                        try {
                            item = pollItem();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (item != null) {
                            processItem(item);
                        }
                        // The stop is scheduled only when the queue runs dry, so the idle timer
                        // starts after the last item. For example, with a delay of 120000 and no
                        // new enqueue, the thread stops two minutes after the final item.
                        if (!hasPending()) {
                            long delay = getDelay();
                            handler.sendEmptyMessageDelayed(100, delay);
                        }
                    }
                    break;
                case 100:
                    stopThread();
                    break;
                default:
                    return false;
            }
            return true;
        }
    };

    public abstract void processItem(T item);

    public abstract void release();

    public abstract long getDelay();

    public BaseQueueThread(String tag) {
        super(tag);
        this.queue = new LinkedList<T>();
    }

    @Override
    public void start() {
        super.start();

        Looper looper = getLooper();
        handler = new Handler(looper, callback);
    }

    public synchronized void enqueue(T t, long delay) {
        if (isStopped()) {
            throw new IllegalThreadStateException("Thread has died.");
        }

        // offerItem rejects null and any item equal to one still queued, and then nothing is
        // scheduled. Only an accepted item cancels a pending stop, and a drain already pending
        // keeps its original delay.
        if (offerItem(t)) {
            if (handler.hasMessages(100)) {
                handler.removeMessages(100);
            }
            if (!handler.hasMessages(101)) {
                handler.sendEmptyMessageDelayed(101, delay);
            }
        }
    }

    public final synchronized void stopThread() {
        if (!isStopped()) {
            // Synchronized with enqueue, so no item can be added between this emptiness check and
            // the quit. With items pending, the call does nothing and the thread keeps running.
            if (!hasPending()) {
                Looper looper = getLooper();
                if (looper != null) {
                    setStopped(true);
                    looper.quit();
                    release();
                }
            }
        }
    }

    public void clearQueue() {
        synchronized (queueLock) {
            if (queue != null) {
                queue.clear();
            }
        }
    }

    public boolean isStopped() {
        synchronized (stateLock) {
            return alive;
        }
    }

    public final boolean hasPending() {
        boolean res = false;
        synchronized (queueLock) {
            if (queue != null && !queue.isEmpty()) {
                res = true;
            }
        }
        return res;
    }

    public final T pollItem() {
        T res = null;
        synchronized (queueLock) {
            if (queue != null && !queue.isEmpty()) {
                res = queue.poll();
            }
        }
        return res;
    }

    public final boolean offerItem(T t) {
        boolean res = false;
        synchronized (queueLock) {
            if (t != null && !queue.contains(t)) {
                res = queue.offer(t);
            }
        }
        return res;
    }

    public final void setStopped(boolean isStopped) {
        synchronized (stateLock) {
            alive = isStopped;
        }
    }

}
