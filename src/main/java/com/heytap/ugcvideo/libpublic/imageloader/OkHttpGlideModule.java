package com.heytap.ugcvideo.libpublic.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

import b.c.a.c_2;
import b.c.a.d.c.l;
import b.c.a.f.a_2;
import b.c.a.k;
import app.api.HttpClientFactory;

import java.io.InputStream;

public class OkHttpGlideModule extends a_2 {

    @Override
    public void a(@NonNull Context context, @NonNull c_2 glide, @NonNull k registry) {
        super.a(context, glide, registry);
        registry.b(l.class, InputStream.class,
                new b.c.a.c.a.c_2.a_2(HttpClientFactory.createNoLogClientCopy(context)));
    }
}
