/*
 * Holds the four flags that NearMeStatistics reads, built through Builder. The Builder defaults
 * leave the switch on and the other three flags off, so a default config passes the switch check
 * but isEnabled stays false, and nothing is recorded until setCtaCheckPass(true).
 */
package com.heytap.statistics.config;

import com.heytap.statistics.dao.StatKeep;

/**
 * switchOn: statistics on at all; ctaCheckPass: the user agreed to network use (nothing is
 * recorded or sent without it); traceError: install the crash handler; debug: debug log and debug
 * features.
 */
@StatKeep
public class SDKConfig {
    public boolean switchOn;
    public boolean ctaCheckPass;
    public boolean traceError;
    public boolean debug;

    /**
     * The builder's values are copied once, so later setter calls on the same Builder do not
     * change a config that is already built.
     */
    public SDKConfig(Builder builder) {
        this.switchOn = builder.switchOn;
        this.ctaCheckPass = builder.ctaCheckPass;
        this.traceError = builder.traceError;
        this.debug = builder.debug;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public boolean isCtaCheckPass() {
        return ctaCheckPass;
    }

    public boolean isTraceError() {
        return traceError;
    }

    public boolean isDebug() {
        return debug;
    }

    @StatKeep
    public static class Builder {
        public boolean switchOn = true;
        /**
         * Off by default, so consent must be given explicitly before the SDK records anything.
         */
        public boolean ctaCheckPass = false;
        public boolean traceError = false;
        public boolean debug = false;

        public Builder setSwitchOn(boolean switchOn) {
            this.switchOn = switchOn;
            return this;
        }

        public Builder setCtaCheckPass(boolean ctaCheckPass) {
            this.ctaCheckPass = ctaCheckPass;
            return this;
        }

        public Builder setTraceError(boolean traceError) {
            this.traceError = traceError;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Each call makes a new SDKConfig from the builder's current values.
         */
        public SDKConfig build() {
            return new SDKConfig(this);
        }
    }
}
