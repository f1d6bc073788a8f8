/*
 * Enumerates system states, each with a fixed display string from getStatus. IMPORTED's string
 * joins two words with a semicolon.
 */
package com.soltevo.transition.common.shared;

import java.io.Serializable;

public enum SystemStatus implements Serializable {
    UP_AND_RUNNING("Up and running"),
    CREDENTIALS_INCORRECT("Credentials incorrect"),
    CREDENTIALS_MISSING("Credentials missing"),
    IMPORTED("Imported;Ready"),
    READY("Ready"),
    FAILED_TO_COMMUNICATE("Communication failure");


    private String status;

    private SystemStatus (String status) {
        this.status = status;
    }
    public final String getStatus() {
        return status;
    }
}
