package netlib.provider;

import androidx.annotation.Nullable;

/**
 * Supplies an id (the signed-in account's SSO id, see app.api.SsoIdProvider) to the network SDK when it asks, so
 * the value is current at each request rather than fixed when the client is built.
 */
public interface IdProvider {
    @Nullable
    String getId();
}
