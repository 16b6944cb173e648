/*
 * Drives the scroll guide's step-by-step display on the given looper: each message code from 1 to
 * 5 triggers one static step on the guide view, so timing is set by whoever sends the messages.
 */
package app.playpage.listener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.heytap.ugcvideo.libplaypage.ScrollGuideAnimationView;

/**
 * 引导消息处理器
 */
public class GuideMessageHandler extends Handler {

    public final ScrollGuideAnimationView guideView;

    public GuideMessageHandler(ScrollGuideAnimationView guideView, Looper looper) {
        super(looper);
        this.guideView = guideView;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // Codes outside 1 to 5 are ignored; code 2, the content-detail step, is the one the repeat
        // listener schedules.
        switch (msg.what) {
            case 1:
                ScrollGuideAnimationView.showGuide(guideView);
                break;

            case 2:
                ScrollGuideAnimationView.showContentDetail(guideView);
                break;

            case 3:
                ScrollGuideAnimationView.showLinkUpDetail(guideView);
                break;

            case 4:
                ScrollGuideAnimationView.showLinkRightDetail(guideView);
                break;

            case 5:
                ScrollGuideAnimationView.showHands(guideView);
                break;
        }
    }
}
