package app.init;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import b.m.a.b.a.b_2;
import b.m.a.b.a.g_2;
import b.m.a.b.a.j;

import com.heytap.ugcvideo.praise.R;
import com.scwang.smartrefresh.header.MaterialHeader;

public final class MaterialHeaderFactory implements b_2 {
    @Override // b.m.a.b.a.b_2
    @NonNull
    public g_2 a(@NonNull Context context, @NonNull j layout) {
        return new MaterialHeader(context).setColorSchemeColors(ContextCompat.getColor(context, R.color.theme_color)).b(false);
    }
}
