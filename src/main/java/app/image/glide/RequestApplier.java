/*
 * Turns an ImageRequest into a Glide RequestBuilder and issues it, with no separate start call.
 * apply() reads every option from the request, picks a RequestManager from the scope, and chooses
 * the model. It then adds each option only when it is set, and loads into the view last.
 */
package app.image.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class RequestApplier {
    private ImageRequest request;
    public RequestApplier(ImageRequest request){
        this.request = request;
        // Runs from the constructor, so the ImageRequest must be fully built before a
        // RequestApplier is created. ImageRequest.applyTo relies on this to start the load.
        apply();
    }

    // Builds the request from the settings and starts loading into the view right away
    private void apply(){
        Context context = request.getContext();
        Activity activity = request.getActivity();
        Fragment fragment = request.getFragment();
        List<String> urls = request.getUrls();
        String url = request.getUrl();
        int placeholderId = request.getPlaceholderId();
        int overrideWidth = request.getOverrideWidth();
        int overrideHeight = request.getOverrideHeight();
        boolean dontAnimate = request.isDontAnimate();
        ImageRequest.Priority priority = request.getPriority();
        ImageRequest.CacheStrategy cacheStrategy = request.getCacheStrategy();
        int errorId = request.getErrorId();
        int transitionId = request.getTransitionId();
        ImageRequest.ScaleType scaleType = request.getScaleType();
        ImageView imageView = request.getImageView();

        // With no scope there is no RequestManager, so this returns silently. This guard is what
        // keeps requestManager non-null below.
        if (context == null && activity == null && fragment == null){
            return;
        }

        RequestManager requestManager = null;
        RequestBuilder builder = null;

        // Fragment takes precedence over activity, activity over context
        if (context != null){
            requestManager = Glide.with(context);
        }

        if (activity != null){
            requestManager = Glide.with(activity);
        }

        if (fragment != null){
            requestManager = Glide.with(fragment);
        }

        // A non-empty urls list wins over url; for example, urls [a, b] with url c loads only a.
        // Otherwise url is loaded even if null, and Glide treats that as a null model and shows
        // the fallback or error drawable.
        if (urls != null && !urls.isEmpty()){
            builder = requestManager.load(urls.get(0));
        }
        else{
            builder = requestManager.load(url);
        }

        // Zero means unset, so a resource id of 0 is never applied.
        if(placeholderId > 0){
            builder = (RequestBuilder) builder.placeholder(placeholderId);
        }

        // Both sizes must be positive. For 300x0 the override is skipped and Glide sizes from the
        // target view.
        if (overrideWidth > 0 && overrideHeight > 0){
            builder = (RequestBuilder) builder.override(overrideWidth, overrideHeight);
        }

        // Animation is turned off only when requested.
        if (dontAnimate){
            builder = (RequestBuilder) builder.dontAnimate();
        }

        // Each constant maps to the Glide Priority of the same name. A null value leaves Glide's
        // default.
        if (priority != null){
            switch (priority){
                case IMMEDIATE:
                    builder = (RequestBuilder) builder.priority(Priority.IMMEDIATE);
                    break;
                case HIGH:
                    builder = (RequestBuilder) builder.priority(Priority.HIGH);
                    break;
                case NORMAL:
                    builder = (RequestBuilder) builder.priority(Priority.NORMAL);
                    break;
                case LOW:
                    builder = (RequestBuilder) builder.priority(Priority.LOW);
                    break;
            }
        }

        // Each constant maps to the DiskCacheStrategy of the same name. Since the Builder defaults
        // to AUTOMATIC, this branch runs unless the field is null.
        if (cacheStrategy != null){
            switch (cacheStrategy){
                case ALL:
                    builder = (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.ALL);
                    break;
                case NONE:
                    builder = (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.NONE);
                    break;
                case DATA:
                    builder = (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.DATA);
                    break;
                case RESOURCE:
                    builder = (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    break;
                case AUTOMATIC:
                    builder = (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    break;
            }
        }

        // The OPTIONAL_ forms apply the transform only to resource types Glide can transform and
        // skip the others instead of failing.
        if (scaleType != null){
            switch (scaleType){
                case FIT_CENTER:
                    builder = (RequestBuilder) builder.fitCenter();
                    break;
                case OPTIONAL_FIT_CENTER:
                    builder = (RequestBuilder) builder.optionalFitCenter();
                    break;
                case CENTER_CROP:
                    builder = (RequestBuilder) builder.centerCrop();
                    break;
                case OPTIONAL_CENTER_CROP:
                    builder = (RequestBuilder) builder.optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    builder = (RequestBuilder) builder.centerInside();
                    break;
                case OPTIONAL_CENTER_INSIDE:
                    builder = (RequestBuilder) builder.optionalCenterInside();
                    break;
                case CIRCLE_CROP:
                    builder = (RequestBuilder) builder.circleCrop();
                    break;
                case OPTIONAL_CIRCLE_CROP:
                    builder = (RequestBuilder) builder.optionalCircleCrop();
                    break;
            }
        }

        // Shown by Glide when the load fails.
        if (errorId > 0){
            builder = (RequestBuilder) builder.error(errorId);
        }

        // Glide shows the fallback drawable when the model is null, for example when both url and
        // urls are unset.
        if (transitionId > 0){
            builder = (RequestBuilder) builder.fallback(transitionId);
        }

        // Without a view, the configured builder is dropped and no load is started.
        if (imageView != null){
            builder.into(imageView);
        }
    }
}
