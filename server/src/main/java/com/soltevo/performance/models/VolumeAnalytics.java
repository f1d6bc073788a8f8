package com.soltevo.performance.models;

/**
 * Analytics of a volume over a period.
 */
public class VolumeAnalytics extends ResourceAnalytics {
    private Double iopsPerTB;

    public Double getIopsPerTB() {
        return iopsPerTB;
    }

    public void setIopsPerTB(Double iopsPerTB) {
        this.iopsPerTB = iopsPerTB;
    }
}
