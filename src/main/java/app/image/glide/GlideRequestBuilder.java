/*
 * Narrows the return type of Glide's chainable request methods, so a chain started from this
 * builder keeps this type from step to step. Each override calls the parent method with the same
 * arguments and casts the result back. The cast holds while the parent hands back this builder or
 * a copy of the same class. Instances are created by GlideRequestManager.as, which passes the
 * manager itself as the request manager.
 */
package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

@SuppressWarnings({"unused"})
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    // The four arguments go to RequestBuilder unchanged.
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        // The optional variants differ from centerCrop and the like: Glide skips them for resource
        // types it cannot transform, where the required ones fail the request.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholder(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(value);
    }

    // error is shown when the load fails, and fallback when the model is null; both take drawable
    // resource ids.
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean enabled) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(enabled);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        // The result is an independent builder, so options set on the copy leave this one
        // unchanged; unlike the other overrides, it is not marked @NonNull.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the target size in pixels in place of the size measured from the view;
        // override(200, 100) decodes for 200 by 100.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float fraction) {
        // Scales the target size; with a 400 by 300 target, a fraction of 0.5 asks for 200 by 150.
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(fraction);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Decides whether source data, transformed data, both or neither are kept in the disk
        // cache.
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean enabled) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(enabled);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // The type parameter ties the value to the option, so an Option<Integer> accepts only an
        // Integer value.
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Only Bitmap transformations fit this signature.
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Options explicitly set on the argument are copied onto this builder and replace any
        // earlier value for the same option.
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    // These three return the builder that the parent returns.
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    // Overriding load(String) as well as load(Object) matters: a String argument resolves to the
    // String overload, and without this one it would reach the parent's version and return the
    // parent type.
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }
}
