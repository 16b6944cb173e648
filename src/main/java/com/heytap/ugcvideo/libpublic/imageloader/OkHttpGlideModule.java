/*
 * Glide app module that sends every GlideUrl image download through an OkHttp client built by
 * HttpClientFactory.createNoLogClientCopy. Glide's annotation processor picks up this @GlideModule
 * class, and replace swaps the default GlideUrl-to-InputStream loaders for OkHttpUrlLoader.
 */
package com.heytap.ugcvideo.libpublic.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import app.api.HttpClientFactory;

import java.io.InputStream;

@GlideModule
public class OkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(HttpClientFactory.createNoLogClientCopy(context)));
    }
}
