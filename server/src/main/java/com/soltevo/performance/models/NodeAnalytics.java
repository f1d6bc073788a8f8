/*
 * Extends ResourceAnalytics with two Doubles for nodes, used headroom and available iops. Both are
 * stored as set and, like every inherited metric, stay null until assigned.
 */
package com.soltevo.performance.models;

/**
 * Analytics of a node over a period.
 */
public class NodeAnalytics extends ResourceAnalytics {
    private Double usedHeadroom;
    private Double availableIops;

    public Double getUsedHeadroom() {
        return usedHeadroom;
    }

    public void setUsedHeadroom(Double usedHeadroom) {
        this.usedHeadroom = usedHeadroom;
    }

    public Double getAvailableIops() {
        return availableIops;
    }

    public void setAvailableIops(Double availableIops) {
        this.availableIops = availableIops;
    }
}
