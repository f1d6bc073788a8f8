/*
 * Mutable row bean for one volume. All fields are boxed or strings, so each defaults to null, and
 * the setters accept any value without checks.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

/**
 * One volume row of the anti-ransomware security grid: the volume, its SVM and cluster, its health status (an
 * ordinal of HealthStatus) and its anti-ransomware state.
 */
public class VolumeSecurityArwGridData implements IFetchData {

    private Long id;
    private String name;
    /**
     * A null here means the value was not set. Unboxing it to int throws NullPointerException.
     */
    private Integer healthStatus;
    /**
     * The vserver id and name are set independently, so nothing ensures they refer to the same SVM
     * or that the SVM belongs to the cluster given below.
     */
    private Long vserverId;
    private String vserverName;
    private Long clusterId;
    private String clusterName;
    /**
     * Stored as a string with no validation, so any text is accepted.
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

    public Integer getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(Integer healthStatus) {
        this.healthStatus = healthStatus;
    }

    public Long getVserverId() {
        return vserverId;
    }

    public void setVserverId(Long vserverId) {
        this.vserverId = vserverId;
    }

    public String getVserverName() {
        return vserverName;
    }

    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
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

    public String getAntiRansomwareState() {
        return antiRansomwareState;
    }

    public void setAntiRansomwareState(String antiRansomwareState) {
        this.antiRansomwareState = antiRansomwareState;
    }
}
