/*
 * Supplies the DnsConfig built in HttpClientBuilder.build with the account's SSO id, read fresh
 * from AccountManager on every getId call.
 */
package app.api;

import androidx.annotation.Nullable;

import app.account.AccountManager;

import netlib.provider.IdProvider;

public class SsoIdProvider implements IdProvider {

    public final HttpClientFactory.HttpClientBuilder builder;

    public SsoIdProvider(HttpClientFactory.HttpClientBuilder builder) {
        this.builder = builder;
    }

    @Nullable
    @Override
    public String getId() {
        return AccountManager.getInstance().getSsoId();
    }
}
