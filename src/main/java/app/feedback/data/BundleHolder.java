/*
 * Wraps a Bundle, substituting a new empty Bundle for null.
 */
package app.feedback.data;

import android.os.Bundle;

public final class BundleHolder {
    public Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = (bundle != null) ? bundle : new Bundle();
    }
}
