/*
 * Mutable row bean for one SVM. Every field uses a boxed type, so it starts as null and can carry
 * a missing database value as null rather than 0.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

/**
 * One SVM row of the anti-ransomware security grid: the SVM, its cluster, its health status (an ordinal of
 * HealthStatus), its volume count and its anti-ransomware state.
 */
public class SvmSecurityArwGridData implements IFetchData {

    private Long id;
    private String name;
    private Long clusterId;
    private String clusterName;
    /**
     * Unboxing a null here into an int, for example via int s = getHealthStatus(), throws
     * NullPointerException. Callers must check for null first.
     */
    private Integer healthStatus;
    /**
     * Null when no count was set, which is distinct from a count of 0.
     */
    private Integer volumeCount;
    /**
     * Free text, with no check against a fixed set of states.
     */
    private String antiRansomwareState;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public Integer getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(Integer healthStatus) {
        this.healthStatus = healthStatus;
    }

    public Integer getVolumeCount() {
        return volumeCount;
    }

    public void setVolumeCount(Integer volumeCount) {
        this.volumeCount = volumeCount;
    }

    public String getAntiRansomwareState() {
        return antiRansomwareState;
    }

    public void setAntiRansomwareState(String antiRansomwareState) {
        this.antiRansomwareState = antiRansomwareState;
    }
}
