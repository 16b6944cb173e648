/*
 * Item decoration for the like adapter's list that moves every item except the first 4 dp to the
 * left. The dp value is converted to pixels with the adapter's context.
 */
package app.msgcenter.click;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ScreenUtil;

import com.heytap.ugcvideo.msgcenter.adapter.MessageLikeAdapter;

public class LikeSpacingDecoration extends RecyclerView.ItemDecoration {

    public final MessageLikeAdapter adapter;

    public LikeSpacingDecoration(MessageLikeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 keeps the offsets set by super. Any other result, including
        // RecyclerView.NO_POSITION (-1), gets the negative left offset.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = -ScreenUtil.dpToPx(MessageLikeAdapter.getContext(adapter), 4.f);
        }
    }
}
