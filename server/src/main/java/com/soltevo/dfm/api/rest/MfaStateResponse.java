package com.soltevo.dfm.api.rest;

/**
 * Whether multi-factor authentication is enabled, as it stands after a change was asked for.
 */
public class MfaStateResponse {

    private final boolean mfaEnabled;

    public MfaStateResponse(boolean mfaEnabled) {
        this.mfaEnabled = mfaEnabled;
    }

    public boolean isMfaEnabled() {
        return mfaEnabled;
    }
}
