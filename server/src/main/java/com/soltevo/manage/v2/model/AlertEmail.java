package com.soltevo.manage.v2.model;

/**
 * One e-mail address an alert notifies, with the alert's id.
 */
public class AlertEmail {

    private final long alertId;
    private final String emailAddress;

    public AlertEmail(long alertId, String emailAddress) {
        this.alertId = alertId;
        this.emailAddress = emailAddress;
    }

    public long getAlertId() {
        return alertId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
