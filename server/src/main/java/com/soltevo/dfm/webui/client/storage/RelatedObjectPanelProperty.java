/*
 * Holds what one related-object panel entry shows: a health status, title, subtitle, used and
 * total capacity, a URL parameter and an error flag. After construction only the URL parameter and
 * the error flag can change, through their setters. Both capacities start at 0L and a null
 * argument keeps that default, so their getters never return null.
 */
package com.soltevo.dfm.webui.client.storage;

import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * Contains related objects panel properties to be displayed.
 */
public class RelatedObjectPanelProperty {
    private HealthStatus healthStatus;
    private String title;
    /**
     * Stays empty with the one-argument constructor; the five-argument constructor overwrites it
     * with whatever it is given, null included.
     */
    private String subTitle = "";
    private String urlParameter = "";
    private Long capacityUsed = 0L;
    private Long totalCapacity = 0L;
    private boolean isError;

    public RelatedObjectPanelProperty(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
        this.title = "";
    }

    public RelatedObjectPanelProperty(HealthStatus healthStatus,
            String title,
            String subTitle,
            Long capacityUsed,
            Long totalCapacity,
            String urlParameter) {
        // The chained call has to be the first statement, so the URL parameter is assigned only
        // after the five-argument constructor has set every other value.
        this(healthStatus, title, subTitle, capacityUsed, totalCapacity);
        this.urlParameter = urlParameter;
    }

    public RelatedObjectPanelProperty(HealthStatus healthStatus,
            String title,
            String subTitle,
            Long capacityUsed,
            Long totalCapacity) {
        this.healthStatus = healthStatus;
        this.title = title;
        this.subTitle = subTitle;
        if (capacityUsed != null) {
            this.capacityUsed = capacityUsed;
        }
        if (totalCapacity != null) {
            this.totalCapacity = totalCapacity;
        }
    }

    public String getUrlParameter() {
        return this.urlParameter;
    }

    public void setUrlParameter(String urlParameter) {
        this.urlParameter = urlParameter;
    }

    public HealthStatus getHealthStatus() {
        return healthStatus;
    }

    public void setError(boolean isError) {
        this.isError = isError;
    }

    public boolean isError() {
        return isError;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Long getCapacityUsed() {
        return capacityUsed;
    }

    public Long getTotalCapacity() {
        return totalCapacity;
    }
}
