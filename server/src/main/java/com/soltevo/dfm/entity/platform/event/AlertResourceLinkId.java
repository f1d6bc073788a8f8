/*
 * Composite primary key embedded in the link between an alert and a monitored resource object. It
 * is made of the alert id, the resource object's id and its type string, so the same numeric id
 * under two different types gives two distinct keys. equals and hashCode both use all three
 * fields, which keeps keys consistent when JPA compares or caches them.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;
import java.util.Objects;

/**
 * Composite key for entity AlertResourceLink.
 * 
 */
@Embeddable
class AlertResourceLinkId implements Serializable {
    @Column(name = "alert_id")
    private Long alertId;

    @Column(name = "resourceObject_id")
    private Long resourceObjectId;

    @Column(name = "resourceObject_type")
    private String resourceObjectType;

    /**
     * Protected no-argument constructor for JPA; values are filled in through the setters or by
     * the provider.
     */
    protected AlertResourceLinkId() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes instead of using instanceof, so an instance of a subclass is
        // never equal to a plain key.
        if (o == null || getClass() != o.getClass()) return false;
        AlertResourceLinkId that = (AlertResourceLinkId) o;
        return Objects.equals(alertId, that.alertId) &&
                Objects.equals(resourceObjectId, that.resourceObjectId) &&
                Objects.equals(resourceObjectType, that.resourceObjectType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(alertId, resourceObjectId, resourceObjectType);
    }

    public Long getAlertId() {
        return alertId;
    }

    public void setAlertId(Long alertId) {
        this.alertId = alertId;
    }

    public Long getResourceObjectId() {
        return resourceObjectId;
    }

    public void setResourceObjectId(Long resourceObjectId) {
        this.resourceObjectId = resourceObjectId;
    }

    public String getResourceObjectType() {
        return resourceObjectType;
    }

    public void setResourceObjectType(String resourceObjectType) {
        this.resourceObjectType = resourceObjectType;
    }
}
