package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.c.a.o;

/**
 * Returns GlideRequestBuilder and GlideRequestOptions types in place of the parent ones.
 */
public class GlideRequestManager extends o {
    public GlideRequestManager(@NonNull b.c.a.c_2 glide, @NonNull b.c.a.e.i lifecycle, @NonNull b.c.a.e.o treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * The cast works only if the parent's builder came from a(Class) below.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Bitmap> b() {
        return (GlideRequestBuilder<Bitmap>) super.b();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> c() {
        return (GlideRequestBuilder<Drawable>) super.c();
    }

    @Override
    public void b(@NonNull b.c.a.h.f_2 requestOptions) {
        // Options of the parent type are wrapped in GlideRequestOptions, so stored options always
        // have this class and the casts in GlideRequestOptions hold.
        if (requestOptions instanceof GlideRequestOptions) {
            super.b(requestOptions);
        } else {
            super.b(new GlideRequestOptions().a(requestOptions));
        }
    }

    /**
     * Builds GlideRequestBuilder directly. Inherited d goes in as the glide argument and e as the
     * context argument.
     */
    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(d, this, resourceClass, e);
    }

    /**
     * Kept synchronized like the parent. It returns this so chaining stays typed.
     */
    @NonNull
    @Override
    public synchronized GlideRequestManager a(@NonNull b.c.a.h.f_2 requestOptions) {
        super.a(requestOptions);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> a(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.a(string);
    }
}
