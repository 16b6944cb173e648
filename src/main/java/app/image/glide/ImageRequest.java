/*
 * Collects image-loading options for one ImageView through the nested Builder and hands them to
 * RequestApplier, which issues a Glide load as soon as it is constructed. A caller chains Builder
 * setters and ends with into(view). into builds an ImageRequest that copies each Builder field
 * once, then applyTo wraps it in a RequestApplier, so the load is already started when into
 * returns. The three enums are this package's own option set, which RequestApplier translates case
 * by case into Glide priorities, disk cache strategies and transformations.
 */
package app.image.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.List;

public class ImageRequest {
    /**
     * Context, activity and fragment are alternative Glide scopes. If all three are null,
     * RequestApplier returns without loading anything.
     */
    private Context context;
    private Activity activity;
    private Fragment fragment;
    /**
     * When non-null and non-empty, only its first element is loaded and url is ignored.
     */
    private List<String> urls;
    private String url;
    /**
     * Like errorId and transitionId, this resource id counts as set only when greater than zero,
     * so the Java default 0 means unset.
     */
    private int placeholderId;
    /**
     * Applied as a Glide override only when both width and height are positive. For example, 300x0
     * leaves the size to Glide.
     */
    private int overrideWidth;
    private int overrideHeight;
    private boolean dontAnimate;
    private Priority priority;
    private CacheStrategy cacheStrategy;
    private int errorId;
    /**
     * RequestApplier passes this id to Glide's fallback(), which shows it when the model to load
     * is null.
     */
    private int transitionId;
    /**
     * A null value adds no transformation. Otherwise RequestApplier maps each constant to the
     * Glide transform of the same name.
     */
    private ScaleType scaleType;
    /**
     * If null, RequestApplier configures the Glide builder but never calls into, so nothing is
     * loaded.
     */
    private ImageView imageView;

    /**
     * Private, so instances come only from Builder.into. Each Builder field is copied once, so
     * later Builder changes do not reach this request, although the urls list reference is shared.
     */
    private ImageRequest(Builder builder, ImageView imageView){
        this.context = Builder.getContext(builder);
        this.activity = Builder.getActivity(builder);
        this.fragment = Builder.getFragment(builder);
        this.urls = Builder.getUrls(builder);
        this.url = Builder.getUrl(builder);
        this.placeholderId = Builder.getPlaceholderId(builder);
        this.overrideWidth = Builder.getOverrideWidth(builder);
        this.overrideHeight = Builder.getOverrideHeight(builder);
        this.dontAnimate = Builder.isDontAnimate(builder);
        this.priority = Builder.getPriority(builder);
        this.cacheStrategy = Builder.getCacheStrategy(builder);
        this.errorId = Builder.getErrorId(builder);
        this.transitionId = Builder.getTransitionId(builder);
        this.scaleType = Builder.getScaleType(builder);
        this.imageView = imageView;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getUrl() {
        return url;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    public boolean isDontAnimate() {
        return dontAnimate;
    }

    public Priority getPriority() {
        return priority;
    }

    public CacheStrategy getCacheStrategy() {
        return cacheStrategy;
    }

    public int getErrorId() {
        return errorId;
    }

    public int getTransitionId() {
        return transitionId;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * The view argument is not read; the target is the imageView stored at construction.
     * Constructing RequestApplier runs apply(), so the Glide load starts inside this call.
     */
    public RequestApplier applyTo(ImageView view){
        return new RequestApplier(this);
    }

    /**
     * Mutable fluent builder whose setters return this for chaining. Unset fields keep Java
     * defaults (null, 0, false), except priority and cacheStrategy.
     */
    public static class Builder{
        private Context context;
        private Activity activity;
        private Fragment fragment;
        private List<String> urls;
        private String url;
        private int placeholderId;
        private int overrideWidth;
        private int overrideHeight;
        private boolean dontAnimate;
        /**
         * Because these two defaults are non-null, RequestApplier always sets a priority and a
         * disk cache strategy on the Glide builder, even when the caller sets neither.
         */
        private Priority priority = Priority.NORMAL;
        private CacheStrategy cacheStrategy = CacheStrategy.AUTOMATIC;
        private int errorId;
        private int transitionId;
        private ScaleType scaleType;

        public Builder setContext(Context context){
            this.context = context;
            return this;
        }

        public Builder setActivity(Activity activity){
            this.activity = activity;
            return this;
        }

        public Builder setFragment(Fragment fragment){
            this.fragment = fragment;
            return this;
        }

        public Builder setUrl(String url){
            this.url = url;
            return this;
        }

        /**
         * Both values are stored as given. RequestApplier ignores the pair unless both are
         * positive.
         */
        public Builder setOverrideSize(int overrideWidth, int overrideHeight){
            this.overrideWidth = overrideWidth;
            this.overrideHeight = overrideHeight;
            return this;
        }

        public Builder setTransitionId(int transitionId){
            this.transitionId = transitionId;
            return this;
        }

        public Builder setErrorId(int errorId){
            this.errorId = errorId;
            return this;
        }

        /**
         * Terminal call that builds the request and starts the load in one step, returning the
         * applier of an already issued request. The same builder can be reused for another view.
         */
        public RequestApplier into(ImageView imageView){
            return new ImageRequest(this, imageView).applyTo(imageView);
        }

        /**
         * These static accessors only return the field. They give the ImageRequest constructor one
         * path for reading builder state.
         */
        private static List<String> getUrls(Builder builder) {
            return builder.urls;
        }

        private static String getUrl(Builder builder) {
            return builder.url;
        }

        private static int getPlaceholderId(Builder builder) {
            return builder.placeholderId;
        }

        private static int getOverrideWidth(Builder builder) {
            return builder.overrideWidth;
        }

        private static int getOverrideHeight(Builder builder) {
            return builder.overrideHeight;
        }

        private static boolean isDontAnimate(Builder builder) {
            return builder.dontAnimate;
        }

        private static Priority getPriority(Builder builder) {
            return builder.priority;
        }

        private static CacheStrategy getCacheStrategy(Builder builder) {
            return builder.cacheStrategy;
        }

        private static int getErrorId(Builder builder) {
            return builder.errorId;
        }

        private static int getTransitionId(Builder builder) {
            return builder.transitionId;
        }

        private static ScaleType getScaleType(Builder builder) {
            return builder.scaleType;
        }

        private static Activity getActivity(Builder builder) {
            return builder.activity;
        }

        private static Fragment getFragment(Builder builder) {
            return builder.fragment;
        }

        private static Context getContext(Builder builder) {
            return builder.context;
        }
    }

    public enum Priority{
        IMMEDIATE, HIGH, NORMAL, LOW
    }

    public enum CacheStrategy{
        ALL, NONE, DATA, RESOURCE, AUTOMATIC
    }

    public enum ScaleType{
        FIT_CENTER,
        OPTIONAL_FIT_CENTER,
        CENTER_CROP,
        OPTIONAL_CENTER_CROP,
        CENTER_INSIDE,
        OPTIONAL_CENTER_INSIDE,
        CIRCLE_CROP,
        OPTIONAL_CIRCLE_CROP,
    }
}
