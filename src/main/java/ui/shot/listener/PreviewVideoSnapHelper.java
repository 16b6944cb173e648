package ui.shot.listener;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.ugcvideo.libshot.activity.PreviewVideoActivity;

public class PreviewVideoSnapHelper extends PagerSnapHelper {

    private final PreviewVideoActivity activity;

    public PreviewVideoSnapHelper(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The controls hide on every fling, before the snap target is computed.
        activity.hideControls();

        // The target can be RecyclerView.NO_POSITION. It is still stored as selectIndex unchanged.
        int targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);

        //更新当前索引
        activity.selectIndex = targetPosition;

        return targetPosition;
    }
}
