package com.soltevo.ocf.rest.core.services.mvc.dto;

import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class NtpSettingsDto implements Serializable {

    private String hostName;

    public NtpSettingsDto() {
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
}
