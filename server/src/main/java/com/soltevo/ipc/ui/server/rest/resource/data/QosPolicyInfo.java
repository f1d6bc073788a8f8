/*
 * Summarises the QoS policy applied to one workload: the workload id, a workload count and, when a
 * policy group is supplied, its name, sharing and adaptive flags, allocation type, throughput
 * strings and block size. The constructor copies these values, and the setters can change any of
 * them afterwards.
 */
package com.soltevo.ipc.ui.server.rest.resource.data;

import com.soltevo.ipc.domain.resource.QosPolicyGroup;

public class QosPolicyInfo {
    private long workloadId;
    private String policyGroupName;
    /**
     * Boxed types, so they stay null when no policy group was given.
     */
    private Boolean isShared;
    private Boolean isAdaptive;
    private String allocationType;
    private Integer numOfWorkloads;
    private String minThroughput;
    private String maxThroughput;
    private String blockSize;

    /**
     * Sets only the id and leaves every policy field and the workload count null.
     */
    public QosPolicyInfo(long workloadId) {
        this.workloadId = workloadId;
    }

    /**
     * A null policyGroup is allowed: the policy fields stay null while the id and the workload
     * count are still kept, and numOfWorkloads is stored as given, including null.
     */
    public QosPolicyInfo(long workloadId, QosPolicyGroup policyGroup, Integer numOfWorkloads) {
        this.workloadId = workloadId;
        this.numOfWorkloads = numOfWorkloads;
        if (policyGroup != null) {
            this.policyGroupName = policyGroup.getName();
            this.isShared = policyGroup.isShared();
            this.isAdaptive = policyGroup.isAdaptive();
            // Uses the enum constant's name and maps both a missing type and NOT_MAPPED to null,
            // so callers never see NOT_MAPPED here.
            this.allocationType = (policyGroup.getAllocationType() != null &&
                    policyGroup.getAllocationType() != QosPolicyGroup.AllocationType.NOT_MAPPED)
                    ? policyGroup.getAllocationType().name() : null;
            this.minThroughput = policyGroup.getMinThroughputStringInStandardUnits();
            this.maxThroughput = policyGroup.getMaxThroughputStringInStandardUnits();
            // Stores the block size's string value rather than the object.
            this.blockSize = policyGroup.getBlockSize().getValue();
        }
    }

    public long getWorkloadId() {
        return workloadId;
    }

    public void setWorkloadId(final long workloadId) {
        this.workloadId = workloadId;
    }

    public String getPolicyGroupName() {
        return policyGroupName;
    }

    public void setPolicyGroupName(final String policyGroupName) {
        this.policyGroupName = policyGroupName;
    }

    public Boolean getIsShared() {
        return isShared;
    }

    public void setIsShared(final Boolean isShared) {
        this.isShared = isShared;
    }

    public Boolean getIsAdaptive() {
        return isAdaptive;
    }

    public void setIsAdaptive(final Boolean isAdaptive) {
        this.isAdaptive = isAdaptive;
    }

    public String getAllocationType() {
        return allocationType;
    }

    public void setAllocationType(final String allocationType) {
        this.allocationType = allocationType;
    }

    public Integer getNumOfWorkloads() {
        return numOfWorkloads;
    }

    public void setNumOfWorkloads(final Integer numOfWorkloads) {
        this.numOfWorkloads = numOfWorkloads;
    }

    public String getMinThroughput() {
        return minThroughput;
    }

    public void setMinThroughput(final String minThroughput) {
        this.minThroughput = minThroughput;
    }

    public String getMaxThroughput() {
        return maxThroughput;
    }

    public void setMaxThroughput(final String maxThroughput) {
        this.maxThroughput = maxThroughput;
    }

    public String getBlockSize() {
        return blockSize;
    }

    public void setBlockSize(String blockSize) {
        this.blockSize = blockSize;
    }
}
