package app.init;

import android.content.Context;

import androidx.annotation.NonNull;

import b.m.a.b.a.c_2;
import b.m.a.b.a.j;

public final class RefreshDefaultsInitializer implements c_2 {
    @Override // b.m.a.b.a.c_2
    public void a(@NonNull Context context, @NonNull j layout) {
        layout.e(false);
        layout.c(false);
        layout.b(false);
        layout.a(true);
        layout.f(false);
    }
}
