package com.soltevo.performance.models;

/**
 * Analytics of a cluster over a period.
 */
public class ClusterAnalytics extends ResourceAnalytics {
    private String managementIp;

    public String getManagementIp() {
        return managementIp;
    }

    public void setManagementIp(String managementIp) {
        this.managementIp = managementIp;
    }
}
