package com.soltevo.transition.common.util.ontap.cft;

import com.soltevo.transition.common.shared.cft.utils.StorageSystemStatus;

/**
 * What the credential bank found for a source system: its address and name, and whether it answered (with the error when it did not).
 */
public class CredBankDetails {

    private String systemIP;

    private String systemName;

    private StorageSystemStatus status;

    private String errorMessage;

    public String getSystemIP() {
        return systemIP;
    }

    public void setSystemIP(final String systemIP) {
        this.systemIP = systemIP;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(final String systemName) {
        this.systemName = systemName;
    }

    public StorageSystemStatus getStatus() {
        return status;
    }

    public void setStatus(final StorageSystemStatus status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
