/*
 * Feeds every touch on the attached view into a gesture detector, so taps, flings and scrolls are
 * interpreted by whatever listener that detector was built with.
 */
package app.playpage.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.heytap.ugcvideo.libplaypage.HeyTapVideoControllerView;

/**
 * 控制器视图触摸监听器
 */
public class GestureTouchListener implements View.OnTouchListener {

    public final HeyTapVideoControllerView controllerView;
    public final GestureDetector detector;

    public GestureTouchListener(HeyTapVideoControllerView controllerView, GestureDetector detector) {
        this.controllerView = controllerView;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning the detector's result lets events it does not consume fall through to the
        // view's own handling.
        return detector.onTouchEvent(event);
    }
}
