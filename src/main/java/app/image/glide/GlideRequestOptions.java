/*
 * Options object used by GlideRequestManager, which wraps any plain RequestOptions into one. Each
 * override hands its arguments to RequestOptions and casts the result back. The cast holds while
 * the parent returns this object or a copy of it. A new instance starts with the parent's default
 * settings, since the constructor sets nothing.
 */
package app.image.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 覆写父类的链式方法，使其返回本类型
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    public GlideRequestOptions() {

    }

    @NonNull
    @Override
    public GlideRequestOptions lock() {
        // Returns this same object after the parent locks it. A locked instance rejects later
        // changes, unless autoClone makes them act on a copy.
        super.lock();
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // Gives an independent copy, so changes on it leave a shared or locked original untouched.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions useAnimationPool(boolean enabled) {
        return (GlideRequestOptions) super.useAnimationPool(enabled);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float fraction) {
        // A fraction of 0.25 on an 800 by 600 target asks for 200 by 150.
        return (GlideRequestOptions) super.sizeMultiplier(fraction);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions fallback(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions skipMemoryCache(boolean enabled) {
        return (GlideRequestOptions) super.skipMemoryCache(enabled);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions signature(@NonNull Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // The value type must match the option's type parameter, so a Boolean option takes only a
        // Boolean.
        return (GlideRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions frame(@IntRange(from = 0L) long time) {
        // Glide takes this time in microseconds, so 1000000 asks for the frame one second into a
        // video; the range forbids negative times.
        return (GlideRequestOptions) super.frame(time);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Options explicitly set on the argument overwrite the same options here, and the rest
        // stay as they were.
        return (GlideRequestOptions) super.apply(options);
    }

    @NonNull
    @Override
    public GlideRequestOptions autoClone() {
        // After this, a change made following lock acts on a copy instead of failing, and the copy
        // is returned.
        return (GlideRequestOptions) super.autoClone();
    }
}
