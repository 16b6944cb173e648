/*
 * Sets the client session cache size and timeout on an SSLContext. Then, if a cache is given and
 * the API level is above 19, it installs that cache through reflection and ignores any failure.
 */
package app.util

import android.net.SSLSessionCache
import android.os.Build
import javax.net.ssl.SSLContext

object SslSessionCacheInstaller {
    fun configureSessionCache(cache: SSLSessionCache?, context: SSLContext) {
        // In SSLSessionContext, a size of 0 means no limit, and the timeout is given in seconds.
        context.getClientSessionContext().setSessionCacheSize(0)
        context.getClientSessionContext().setSessionTimeout(604800)
        if (cache != null) {
            try {
                if (Build.VERSION.SDK_INT > 19) {
                    val installMethod = SSLSessionCache::class.java.getMethod(
                        "install",
                        SSLSessionCache::class.java,
                        SSLContext::class.java
                    )
                    // The null receiver requires install to be static.
                    installMethod.invoke(null, cache, context)
                }
            } catch (e: Throwable) {
                // installing the cache through reflection is best effort
            }
        }
    }
}
