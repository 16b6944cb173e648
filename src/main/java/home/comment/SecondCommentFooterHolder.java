/*
 * Binds the footer row of a reply list, where the adapter's state picks the control text and an
 * optional end icon. States 1 and 2 show an expand prompt with a count of replies, 3 a collapse
 * prompt with its icon, 4 loading text and 5 failure text. State 0 or any other value leaves the
 * text empty with no icon, and the bound String is not read.
 */
package home.comment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.util2.LoadStateHelper;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.adapter.SecondCommentAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;

public class SecondCommentFooterHolder extends BaseRecyclerViewHolder.ViewBinder<String> {

    public final SecondCommentAdapter adapter;

    public SecondCommentFooterHolder(SecondCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bind(final String type) {
        TextView controlView = (TextView) findChildView(R.id.control);
        Drawable drawable = null;
        Context ctx = controlView.getContext();

        String text = "";

        switch (SecondCommentAdapter.getState(adapter)) {
            case 0:
                break;
            case 1:
            case 2:
                // Example: a child count of 25 and 4 adapter rows give 25 + 1 - 4 = 22 in the
                // prompt.
                final long messageCount = SecondCommentAdapter.getChildCount(adapter) + 1L - adapter.getItemCount();
                drawable = ctx.getResources().getDrawable(R.drawable.icon_expand_comment);
                text = "展开加载" + LoadStateHelper.formatCount(controlView.getContext(), messageCount) + "条内容";
                break;
            case 4:
                text = controlView.getContext().getResources().getString(R.string.second_comment_loading);
                break;
            case 3:
                drawable = ctx.getResources().getDrawable(R.drawable.icon_pick_up_comment);
                text = ctx.getResources().getString(R.string.second_comment_pick_up);
                break;
            case 5:
                text = ctx.getResources().getString(R.string.second_comment_load_failed);
                break;
            default:
                break;
        }

        controlView.setText(text);

        // Bounds must be set before setCompoundDrawables, which draws at those bounds; the null
        // branch clears any icon left from an earlier bind of this reused row.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            controlView.setCompoundDrawables(null, null, drawable, null);
        } else {
            controlView.setCompoundDrawables(null, null, null, null);
        }
    }
}
