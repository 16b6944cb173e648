/*
 * A ScrollView that forwards each scroll position change to a single optional listener. It passes
 * the new and old offsets along with itself.
 */
package com.heytap.ugcvideo.topic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    public OnScrollListener scrollListener;

    public interface OnScrollListener{
        void onScroll(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);

        // Called after the superclass has updated its state; with no listener set, scrolling works
        // as usual.
        if(scrollListener != null){
            scrollListener.onScroll(this,x,y,oldx,oldy);
        }

    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setScrollViewListener(OnScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }

}
