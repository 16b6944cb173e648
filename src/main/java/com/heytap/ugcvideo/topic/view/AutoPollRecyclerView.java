/*
 * A RecyclerView that scrolls itself sideways by 2 px every 50 ms, about 40 px per second, while
 * polling. A touch down or move stops the scroll. Releasing schedules a restart 2000 ms later once
 * startPolling has ever been called. The two Runnables reschedule each other through the view's
 * own message queue, and removeCallbacks cancels both.
 */
package com.heytap.ugcvideo.topic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    /**
     * True while the scroll loop should keep running; PollTask checks it before every step.
     */
    public boolean polling;
    /**
     * Set by startPolling and never cleared, so after the first start every touch release
     * schedules a resume.
     */
    public boolean resumeOnRelease;

    public PollTask task = new PollTask(this);
    public ResumeTask resumeTask = new ResumeTask();

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                if (resumeOnRelease) {
                    // Each release posts another resume; stopPolling on the next touch removes any
                    // still pending.
                    postDelayed(resumeTask, 2000);
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (polling) {
                    stopPolling();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    public void startPolling() {
        // Stopping first drops any queued step, so a restart never leaves two loops posting.
        if (polling) {
            stopPolling();
        }
        resumeOnRelease = true;
        polling = true;
        postDelayed(task, 50);
    }

    public void stopPolling() {
        polling = false;
        removeCallbacks(task);
        removeCallbacks(resumeTask);
    }

    static class PollTask implements Runnable {

        /**
         * Held weakly so a queued step does not keep a detached view alive; if the view is gone,
         * the loop simply ends.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public PollTask(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            if (view == null) {
                return;
            }

            // Each run schedules the next one, so clearing polling ends the loop at the following
            // step.
            if (view.polling && view.resumeOnRelease) {
                view.scrollBy(2, 0);
                view.postDelayed(view.task, 50);
            }
        }
    }

    /**
     * Non-static so it can call startPolling on its own view after the 2000 ms delay.
     */
    class ResumeTask implements Runnable {
        public ResumeTask() {
        }

        @Override
        public void run() {
            startPolling();
        }
    }

}
