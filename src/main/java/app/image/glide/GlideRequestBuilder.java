package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.c.a.d.b.s;
import b.c.a.d.n;
import b.c.a.j_2;
import b.c.a.m;
import b.c.a.o;

/**
 * Every override narrows the return type to this builder, so chained calls keep the generic
 * TranscodeType.
 */
@SuppressWarnings({"unused"})
public class GlideRequestBuilder<TranscodeType> extends m<TranscodeType> implements Cloneable {
    // All four arguments go unchanged to the parent constructor.
    public GlideRequestBuilder(@NonNull b.c.a.c_2 glide, @NonNull o requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Each cast holds only when the parent returns this builder or an object of the same class.
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> I() {
        return (GlideRequestBuilder<TranscodeType>) super.I();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> J() {
        return (GlideRequestBuilder<TranscodeType>) super.J();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> K() {
        return (GlideRequestBuilder<TranscodeType>) super.K();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> L() {
        return (GlideRequestBuilder<TranscodeType>) super.L();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> e() {
        return (GlideRequestBuilder<TranscodeType>) super.e();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> c(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.c(value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> d(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.d(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> b(boolean enabled) {
        return (GlideRequestBuilder<TranscodeType>) super.b(enabled);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    // The clone must keep the runtime class, or this cast fails.
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> d() {
        return (GlideRequestBuilder<TranscodeType>) super.d();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> b(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.b(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> b() {
        return (GlideRequestBuilder<TranscodeType>) super.b();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@FloatRange(from = 0.0, to = 1.0) float fraction) {
        return (GlideRequestBuilder<TranscodeType>) super.a(fraction);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@NonNull s strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@NonNull j_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.a(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(boolean enabled) {
        return (GlideRequestBuilder<TranscodeType>) super.a(enabled);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@NonNull b.c.a.d.g_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.a(key);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> a(@NonNull b.c.a.d.i<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.a(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@NonNull b.c.a.d.d.a.m downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.a(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@NonNull n<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@NonNull b.c.a.h.a_2<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.a(options);
    }

    // These three call the parent and return this, ignoring the parent's return value, so they
    // always act on the same builder.
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@Nullable b.c.a.h.e_2<TranscodeType> listener) {
        super.a(listener);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@Nullable Object model) {
        super.a(model);
        return this;
    }

    // A null string is accepted and forwarded as is.
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(@Nullable String string) {
        super.a(string);
        return this;
    }
}
