/*
 * Preference whose summary can hold clickable spans. On each bind the summary gets a link movement
 * method, a transparent highlight and a touch listener that shows a pressed state while a touch
 * lands inside the current text selection.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.Context;
import android.preference.Preference;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class Theme1SpannablePreference extends Preference {


  /**
   * Milliseconds before the summary redraws after its pressed state is cleared.
   */
  public static final int DELAY_TIME = 70;

    public Theme1SpannablePreference(Context context) {
        super(context);
    }

    public Theme1SpannablePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Theme1SpannablePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

  @Override
  public void onBindView( final View view) {
    super.onBindView(view);
    final TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
    if (summaryView != null) {
      summaryView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
      summaryView.setMovementMethod(LinkMovementMethod.getInstance());
      summaryView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          int action = event.getActionMasked();
          boolean ret = false;
          int selectionStart = summaryView.getSelectionStart();
          int selectionEnd = summaryView.getSelectionEnd();
          int curOff = summaryView.getOffsetForPosition(event.getX(), event.getY());
          // False only when a selection exists and the touch offset lies strictly inside it, for
          // example a selection of 3..8 with a touch at offset 5.
          boolean shouldTouchSub = (selectionStart == selectionEnd) ||
              ((selectionStart != selectionEnd) && (curOff <= selectionStart || curOff >= selectionEnd));
          switch (action) {
            case MotionEvent.ACTION_DOWN: {
              // pressed state only when the touch falls inside the selection
              if (!shouldTouchSub) {
                summaryView.setPressed(true);
                summaryView.invalidate();
              }
              ret = false;
              break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
              summaryView.setPressed(false);
              summaryView.postInvalidateDelayed(DELAY_TIME);
              ret = false;
              break;
            }
          }
          // Always false, so the TextView's own touch handling still runs and LinkMovementMethod
          // can act on taps on spans.
          return ret;
        }
      });
    }
  }


}
