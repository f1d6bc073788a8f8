/*
 * Mutable holder of names, keys and health data describing where an event came from, read by alert
 * actions when they build a notification. AlertManager fills the scoping, cluster and health
 * fields on a fresh instance before handing it to the actions. The other fields are plain getter
 * and setter pairs with no validation, so any of them may be null when read.
 */
package com.soltevo.dfm.impl.alert;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.event.EventSeverity;

/**
 * Context information about the event source.
 * 
 */
public class AlertEventSourceContext {
    private String sourceDetailsURL;
    private String eventDetailsURL;
    private String alertURL;
    private String serverName;
    private String alertDesc;
    private String sourceScopedFullName;
    /**
     * Resource key of the vserver, cluster node or cluster that owns the event source; it is
     * paired with sourceScopedFullName.
     */
    private ResourceKey sourceScopedResourceKey;
    /**
     * AlertManager first takes this from the scoping object. It then overwrites it with the name
     * of the cluster found by the event's cluster id, when that lookup returns one.
     */
    private String clusterFullName;
    private String clusterFQDN;
    private String annotation;
    private String groups;
    private ResourceKey clusterResourceKey;
    /**
     * Health of the event source itself at dispatch time. The severity-aware getHealthStatus
     * overload reads it.
     */
    private HealthStatus healthStatus;

    public String getSourceDetailsURL() {
        return sourceDetailsURL;
    }

    public void setSourceDetailsURL(String sourceDetailsURL) {
        this.sourceDetailsURL = sourceDetailsURL;
    }

    public String getAlertURL() {
        return alertURL;
    }

    public void setAlertURL(String alertURL) {
        this.alertURL = alertURL;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getEventDetailsURL() {
        return eventDetailsURL;
    }

    public void setEventDetailsURL(String eventDetailsURL) {
        this.eventDetailsURL = eventDetailsURL;
    }

    public String getAlertDesc() {
        return alertDesc;
    }

    public void setAlertDesc(String alertDesc) {
        this.alertDesc = alertDesc;
    }

    public String getSourceScopedFullName() {
        return sourceScopedFullName;
    }

    public void setSourceScopedFullName(String sourceScopedFullName) {
        this.sourceScopedFullName = sourceScopedFullName;
    }

    public ResourceKey getSourceScopedResourceKey() {
        return sourceScopedResourceKey;
    }

    public void setSourceScopedResourceKey(ResourceKey sourceScopedResourceKey) {
        this.sourceScopedResourceKey = sourceScopedResourceKey;
    }

    public String getClusterFullName() {
        return clusterFullName;
    }

    public void setClusterFullName(String clusterFullName) {
        this.clusterFullName = clusterFullName;
    }

    public String getClusterFQDN() {
        return clusterFQDN;
    }

    public void setClusterFQDN(String clusterFQDN) {
        this.clusterFQDN = clusterFQDN;
    }

    public ResourceKey getClusterResourceKey() {
        return clusterResourceKey;
    }

    public void setClusterResourceKey(ResourceKey clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
    }

    public HealthStatus getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public String getAnnotation() {
        return annotation;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    /**
     * Returns whichever status has the higher enum ordinal, and prefers the event's status on a
     * tie. For example, if the severity maps to a status with ordinal 2 and the stored status has
     * ordinal 1, the severity's status is returned; with ordinals 1 and 2, the stored status wins.
     * The stored healthStatus must already be set, because its ordinal is read unconditionally.
     */
    public HealthStatus getHealthStatus(EventSeverity currentEventSeverity) {
        // return the health status of the severity of event that has just occurred if it is not
        // lower than that of the object
        if (currentEventSeverity.getObjectStatus().ordinal() >= getHealthStatus().ordinal()) {
            return currentEventSeverity.getObjectStatus();
        } else {
            return getHealthStatus();
        }
    }

}
