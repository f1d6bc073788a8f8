/*
 * Adds aggregate values to the per-period fields inherited from ResourceAnalytics, which supplies
 * iops, throughput, period and the resource key, uuid and name.
 */
package com.soltevo.performance.models;

/**
 * Analytics of an aggregate over a period.
 */
public class AggregateAnalytics extends ResourceAnalytics {
    /**
     * All three are wrapper Doubles, so each stays null when it is not set.
     */
    private Double utilizationPercent;
    private Double availableOps;
    private Double usedPercent;

    public Double getUtilizationPercent() {
        return utilizationPercent;
    }

    public void setUtilizationPercent(Double utilizationPercent) {
        this.utilizationPercent = utilizationPercent;
    }

    public Double getAvailableOps() {
        return availableOps;
    }

    public void setAvailableOps(Double availableOps) {
        this.availableOps = availableOps;
    }

    public Double getUsedPercent() {
        return usedPercent;
    }

    public void setUsedPercent(Double usedPercent) {
        this.usedPercent = usedPercent;
    }
}
