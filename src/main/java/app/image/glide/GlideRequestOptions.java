package app.image.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import b.c.a.d.b.s;
import b.c.a.d.d.a.m;
import b.c.a.d.n;
import b.c.a.j_2;

/**
 * 覆写父类的链式方法，使其返回本类型
 */
public final class GlideRequestOptions extends b.c.a.h.f_2 implements Cloneable {
    /**
     * No options are set. The parent's defaults apply.
     */
    public GlideRequestOptions() {

    }

    /**
     * This returns this rather than the parent's result, so the call always acts on this same
     * instance.
     */
    @NonNull
    @Override
    public GlideRequestOptions H() {
        super.H();
        return this;
    }

    /**
     * These overrides only narrow the return type so chained calls keep this class. Each cast
     * holds only if the parent returns an instance of this class.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions I() {
        return (GlideRequestOptions) super.I();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions J() {
        return (GlideRequestOptions) super.J();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions d(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.d(resourceId);
    }

    /**
     * The cast requires the parent's clone to keep the runtime class.
     */
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions b(boolean enabled) {
        return (GlideRequestOptions) super.b(enabled);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions b(int width, int height) {
        return (GlideRequestOptions) super.b(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions a(@FloatRange(from = 0.0, to = 1.0) float fraction) {
        return (GlideRequestOptions) super.a(fraction);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions a(@NonNull s strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions a(@NonNull j_2 priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions a(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.a(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions a(boolean enabled) {
        return (GlideRequestOptions) super.a(enabled);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions a(@NonNull b.c.a.d.g_2 key) {
        return (GlideRequestOptions) super.a(key);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestOptions a(@NonNull b.c.a.d.i<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions a(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.a(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions a(@IntRange(from = 0L) long time) {
        return (GlideRequestOptions) super.a(time);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions a(@NonNull m downsampleStrategy) {
        return (GlideRequestOptions) super.a(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions a(@NonNull n<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions a(@NonNull b.c.a.h.a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    /**
     * Like the others, this throws ClassCastException if the parent returns an object of another
     * class.
     */
    @NonNull
    @Override
    public GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }
}
