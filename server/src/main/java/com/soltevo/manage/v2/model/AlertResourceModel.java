package com.soltevo.manage.v2.model;

/**
 * One resource an alert watches (a row of the alert's resource objects): the alert's id, the resource's id and
 * its type.
 */
public class AlertResourceModel {

    private final long alertId;
    private final long resourceId;
    private final String type;

    public AlertResourceModel(long alertId, long resourceId, String type) {
        this.alertId = alertId;
        this.resourceId = resourceId;
        this.type = type;
    }

    public long getAlertId() {
        return alertId;
    }

    public long getResourceId() {
        return resourceId;
    }

    public String getType() {
        return type;
    }
}
