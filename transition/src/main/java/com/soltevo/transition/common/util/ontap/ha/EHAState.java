package com.soltevo.transition.common.util.ontap.ha;

/**
 * The state of the high-availability (controller failover) pairing of a 7-Mode controller, as its
 * cf-status reports it.
 */
public enum EHAState {
    CONNECTED("connected");

    private final String state;

    EHAState(final String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
