/*
 * Supplies SmartRefreshLayout's default refresh header. Each call builds a new MaterialHeader
 * tinted with the theme colour, with its Bezier wave turned off.
 */
package app.init;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.heytap.ugcvideo.praise.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class MaterialHeaderFactory implements DefaultRefreshHeaderCreator {
    @Override // com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
    @NonNull
    public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
        // The colour is looked up from resources through the given context on every call. The
        // setter chain returns the configured header directly, so no local variable is needed.
        return new MaterialHeader(context).setColorSchemeColors(ContextCompat.getColor(context, R.color.theme_color)).setShowBezierWave(false);
    }
}
