/*
 * Stands in for the vendor account SDK's configuration (com.heytap.usercenter.accountsdk.AccountSDKConfig),
 * which no registry serves. Only the environment the app picks is kept.
 */
package com.heytap.usercenter.accountsdk;

public class AccountSDKConfig {

    public enum ENV {
        ENV_RELEASE, ENV_TEST_1, ENV_DEV
    }

    public final ENV env;

    AccountSDKConfig(ENV env) {
        this.env = env;
    }

    public static class Builder {
        ENV env = ENV.ENV_RELEASE;

        public Builder env(ENV env) {
            this.env = env;
            return this;
        }
    }
}
