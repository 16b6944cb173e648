package app.image.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import b.c.a.c_2;
import b.c.a.d.b.s;
import b.c.a.j_2;
import b.c.a.m;
import b.c.a.o;

import java.util.List;

/**
 * Does all its work in the constructor. An instance holds only the request it applied.
 */
public class RequestApplier {
    private ImageRequest request;
    public RequestApplier(ImageRequest request){
        this.request = request;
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

        // With no host at all, it returns without loading and raises no error.
        if (context == null && activity == null && fragment == null){
            return;
        }

        o requestManager = null;
        m builder = null;

        // Fragment takes precedence over activity, activity over context
        if (context != null){
            requestManager = c_2.d(context);
        }

        if (activity != null){
            requestManager = c_2.a(activity);
        }

        if (fragment != null){
            requestManager = c_2.a(fragment);
        }

        // A non-empty urls list wins over url, and only its first entry is loaded. A null or empty
        // list falls back to url.
        if (urls != null && !urls.isEmpty()){
            builder = requestManager.a(urls.get(0));
        }
        else{
            builder = requestManager.a(url);
        }

        // Zero or negative ids and sizes mean "unset" and are skipped.
        if(placeholderId > 0){
            builder = (m) builder.c(placeholderId);
        }

        if (overrideWidth > 0 && overrideHeight > 0){
            builder = (m) builder.b(overrideWidth, overrideHeight);
        }

        // This is applied on every request, so false is passed explicitly too.
        builder = (m) builder.a(dontAnimate);

        // A null value skips this step.
        if (priority != null){
            switch (priority){
                case IMMEDIATE:
                    builder = (m) builder.a(j_2.IMMEDIATE);
                    break;
                case HIGH:
                    builder = (m) builder.a(j_2.HIGH);
                    break;
                case NORMAL:
                    builder = (m) builder.a(j_2.NORMAL);
                    break;
                case LOW:
                    builder = (m) builder.a(j_2.LOW);
                    break;
            }
        }

        if (cacheStrategy != null){
            switch (cacheStrategy){
                case ALL:
                    builder = (m) builder.a(s.a);
                    break;
                case NONE:
                    builder = (m) builder.a(s.b_4);
                    break;
                case DATA:
                    builder = (m) builder.a(s.c);
                    break;
                case RESOURCE:
                    builder = (m) builder.a(s.d);
                    break;
                case AUTOMATIC:
                    builder = (m) builder.a(s.e);
                    break;
            }
        }

        // A null scale type leaves the scaling untouched.
        if (scaleType != null){
            switch (scaleType){
                case FIT_CENTER:
                    builder = (m) builder.e();
                    break;
                case OPTIONAL_FIT_CENTER:
                    builder = (m) builder.L();
                    break;
                case CENTER_CROP:
                    builder = (m) builder.b();
                    break;
                case OPTIONAL_CENTER_CROP:
                    builder = (m) builder.I();
                    break;
                case CENTER_INSIDE:
                    builder = (m) builder.c();
                    break;
                case OPTIONAL_CENTER_INSIDE:
                    builder = (m) builder.J();
                    break;
                case CIRCLE_CROP:
                    builder = (m) builder.d();
                    break;
                case OPTIONAL_CIRCLE_CROP:
                    builder = (m) builder.K();
                    break;
            }
        }

        if (errorId > 0){
            builder = (m) builder.d(errorId);
        }

        if (transitionId > 0){
            builder = (m) builder.a(transitionId);
        }

        // Without a view this call is skipped, so the built chain is simply discarded.
        if (imageView != null){
            builder.a(imageView);
        }
    }
}
