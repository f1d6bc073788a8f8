/*
 * Carries one protection metric bucket: the resource id, a name and uuid, a value with min and max
 * range bounds, and the metric name. Every setter returns this, so an instance is built by
 * chaining, e.g. new ProtectionBucketInfo().setName(n).setValue(v).
 */
package com.soltevo.ipc.domain.resource;

public class ProtectionBucketInfo {
    private Long resourceId;
    private String name;
    private String uuid;
    private Long value;
    private Long minRange;
    private Long maxRange;
    private String metricName;

    /**
     * Leaves every field null until the fluent setters fill it; no field is required or checked.
     */
    public ProtectionBucketInfo() {
    }

    public String getName() {
        return name;
    }

    /**
     * Returns this rather than void so calls chain; the same holds for every setter below.
     */
    public ProtectionBucketInfo setName(String name) {
        this.name = name;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public ProtectionBucketInfo setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public Long getValue() {
        return value;
    }

    public ProtectionBucketInfo setValue(Long value) {
        this.value = value;
        return this;
    }

    public Long getMinRange() {
        return minRange;
    }

    public ProtectionBucketInfo setMinRange(Long minRange) {
        this.minRange = minRange;
        return this;
    }

    public Long getMaxRange() {
        return maxRange;
    }

    public ProtectionBucketInfo setMaxRange(Long maxRange) {
        this.maxRange = maxRange;
        return this;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public ProtectionBucketInfo setResourceId(Long resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public String getMetricName() {
        return metricName;
    }

    public ProtectionBucketInfo setMetricName(String metricName) {
        this.metricName = metricName;
        return this;
    }

}
