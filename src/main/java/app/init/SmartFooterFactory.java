package app.init;

import android.content.Context;

import androidx.annotation.NonNull;

import b.m.a.b.a.a_2;
import b.m.a.b.a.f_2;
import b.m.a.b.a.j;

import com.heytap.ugcvideo.libpublic.view.SmartRefreshLayoutFooter;

public final class SmartFooterFactory implements a_2 {
    @Override // b.m.a.b.a.a_2
    @NonNull
    public f_2 a(@NonNull Context context, @NonNull j layout) {
        return new SmartRefreshLayoutFooter(context);
    }
}
