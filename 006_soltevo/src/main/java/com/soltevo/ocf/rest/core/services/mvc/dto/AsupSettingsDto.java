package com.soltevo.ocf.rest.core.services.mvc.dto;

import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class AsupSettingsDto implements Serializable {

    private String emails;
    private String sendToNetApp;

    public AsupSettingsDto() {
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public String getSendToNetApp() {
        return sendToNetApp;
    }

    public void setSendToNetApp(String sendToNetApp) {
        this.sendToNetApp = sendToNetApp;
    }
}
