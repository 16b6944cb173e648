package app.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Locale;

/**
 * Adds to every call the headers that describe the calling app and device: package, version code and name,
 * Android release, model and locale. A header the request already carries is left as it is.
 */
public class ContextInterceptor implements Interceptor {

    public final Context context;

    public ContextInterceptor(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (context != null) {
            setIfAbsent(request, builder, "X-App-Package", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                setIfAbsent(request, builder, "X-App-Version-Code", String.valueOf(info.versionCode));
                setIfAbsent(request, builder, "X-App-Version-Name", info.versionName);
            } catch (Exception e) {
                // the package is this app's own: it is always found
            }
        }
        setIfAbsent(request, builder, "X-Os-Version", Build.VERSION.RELEASE);
        setIfAbsent(request, builder, "X-Model", Build.MODEL);
        setIfAbsent(request, builder, "Accept-Language", Locale.getDefault().toLanguageTag());
        return chain.proceed(builder.build());
    }

    public static void setIfAbsent(Request request, Request.Builder builder, String name, String value) {
        if (value != null && request.header(name) == null) {
            builder.header(name, value);
        }
    }
}
