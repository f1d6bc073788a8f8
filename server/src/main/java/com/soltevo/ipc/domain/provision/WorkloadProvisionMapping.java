/*
 * Holds one workload's provisioning record for a cluster. It records the storage service level the
 * workload maps to, the suggested level, the provisioning policy and QoS policy group, and their
 * statuses. It also carries sampled IOPS, latency and capacity figures with a stat start and end
 * time, plus budgeted IOPS values. Every setter returns the same instance, so a record can be
 * built or updated as one chained expression. The nested status enum parses text leniently,
 * turning null or unknown names into null rather than throwing, and writes failures to the outer
 * class's logger.
 */
package com.soltevo.ipc.domain.provision;

import com.soltevo.ipc.domain.resource.ElementType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkloadProvisionMapping {
    /**
     * Provisioning policy state of a mapping; the field below defaults to NONE, so a record that
     * was never given a policy still reports a status rather than null.
     */
    public static enum ProvisioningPolicyStatus {
        NONE, NSLM, OTHER;

        /**
         * Case-insensitive parse: the name is upper-cased before lookup, so "nslm" and "Nslm" both
         * give NSLM, while "foo" makes valueOf throw, which is logged and turned into null.
         * Callers therefore get null both for null input and for any unknown name, and must handle
         * it.
         */
        public static ProvisioningPolicyStatus getByName(String name) {
            // Null is answered before toUpperCase, which would otherwise throw a
            // NullPointerException that the catch below would log as an error.
            if (name == null) {
                return null;
            }
            try {
                return ProvisioningPolicyStatus.valueOf(name.toUpperCase());
            } catch (Exception e) {
                LOG.error("Caught exception when converting PSL status string \"" + name + "\" to enum", e);
                return null;
            }
        }
    }

    /**
     * Static so the nested enum's static parser can use it; log entries go under this outer
     * class's name.
     */
    private static final Logger LOG = LoggerFactory.getLogger(WorkloadProvisionMapping.class);

    /**
     * Primitive ids read 0 until set, unlike the boxed workload and policy ids below, which read
     * null until set.
     */
    private long id;
    private long clusterId;
    private Long workloadId;
    private String workloadKey;
    private ElementType workloadType;
    private Long storageServiceLevelId;
    private Long suggestedStorageServiceLevelId;
    /**
     * Starts as IDLE so a new mapping never reports a null service level status unless null is
     * passed to its setter.
     */
    private StorageServiceLevelStatus storageServiceLevelStatus = StorageServiceLevelStatus.IDLE;
    private Long provisioningPolicyId;
    private ProvisioningPolicyStatus provisioningPolicyStatus = ProvisioningPolicyStatus.NONE;
    private Long qosPolicyGroupId;
    private Float nonConformingData;
    private Long lastSslUpdateTime;
    /**
     * Boxed like the statistic fields below, so each reads null until set; nothing here checks
     * that statStartTime precedes statEndTime or ties either to the figures.
     */
    private Long statStartTime;
    private Long statEndTime;
    /**
     * The IOPS, latency and capacity figures are independent Float fields with no validation or
     * derivation here; each is stored exactly as the caller sets it, null or negative numbers
     * included.
     */
    private Float iops95th;
    private Float iopsAvg;
    private Float iopsMedian;
    private Float iopsMax;
    private Float iopsCustom;
    private Float iops25th;
    private Float latency95th;
    private Float latencyAvg;
    private Float latencyMedian;
    private Float latencyMax;
    private Float latencyCustom;
    private Float capUsed;
    private Float capUsed95th;
    private Float capUsedAvg;
    private Float capUsedMedian;
    private Float capUsedMax;
    private Float capUsedCustom;
    /**
     * Budgeted IOPS figures are stored as given; nothing in this class relates a budget to its max
     * or to the measured IOPS fields.
     */
    private Float budgetedIops;
    private Float maxBudgetedIops;
    private Float budgetedNonOverprovIops;
    private Float maxBudgetedNonOverprovIops;
    private Float aggrExpectedLatency;

    public long getId() {
        return id;
    }

    /**
     * Setters return this, allowing chains such as new
     * WorkloadProvisionMapping().setId(5).setClusterId(2); the object is mutable, so every holder
     * of a shared instance sees such changes.
     */
    public WorkloadProvisionMapping setId(long id) {
        this.id = id;
        return this;
    }

    public long getClusterId() {
        return clusterId;
    }

    public WorkloadProvisionMapping setClusterId(long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public Long getWorkloadId() {
        return workloadId;
    }

    public WorkloadProvisionMapping setWorkloadId(Long workloadId) {
        this.workloadId = workloadId;
        return this;
    }

    public String getWorkloadKey() {
        return workloadKey;
    }

    public WorkloadProvisionMapping setWorkloadKey(String workloadKey) {
        this.workloadKey = workloadKey;
        return this;
    }

    public ElementType getWorkloadType() {
        return workloadType;
    }

    /**
     * Converts the type to its numeric code; a null type gives null instead of throwing, so
     * callers can pass an unset type through as null.
     */
    public Integer getWorkloadTypeValue() {
        return workloadType == null ? null : workloadType.getValue();
    }

    public WorkloadProvisionMapping setWorkloadType(ElementType workloadType) {
        this.workloadType = workloadType;
        return this;
    }

    public Long getStorageServiceLevelId() {
        return storageServiceLevelId;
    }

    public WorkloadProvisionMapping setStorageServiceLevelId(Long storageServiceLevelId) {
        this.storageServiceLevelId = storageServiceLevelId;
        return this;
    }

    public Long getSuggestedStorageServiceLevelId() {
        return suggestedStorageServiceLevelId;
    }

    public WorkloadProvisionMapping setSuggestedStorageServiceLevelId(Long suggestedStorageServiceLevelId) {
        this.suggestedStorageServiceLevelId = suggestedStorageServiceLevelId;
        return this;
    }

    public StorageServiceLevelStatus getStorageServiceLevelStatus() {
        return storageServiceLevelStatus;
    }

    /**
     * No transition checks: any status can replace any other, including null.
     */
    public WorkloadProvisionMapping setStorageServiceLevelStatus(StorageServiceLevelStatus storageServiceLevelStatus) {
        this.storageServiceLevelStatus = storageServiceLevelStatus;
        return this;
    }

    public Long getProvisioningPolicyId() {
        return provisioningPolicyId;
    }

    /**
     * The parameter name differs, but this sets the same field that getProvisioningPolicyId
     * returns.
     */
    public WorkloadProvisionMapping setProvisioningPolicyId(Long pslId) {
        this.provisioningPolicyId = pslId;
        return this;
    }

    public ProvisioningPolicyStatus getProvisioningPolicyStatus() {
        return provisioningPolicyStatus;
    }

    /**
     * Accepts null, including a null coming from ProvisioningPolicyStatus.getByName, which
     * replaces the NONE default.
     */
    public WorkloadProvisionMapping setProvisioningPolicyStatus(ProvisioningPolicyStatus pslStatus) {
        this.provisioningPolicyStatus = pslStatus;
        return this;
    }

    public Long getQosPolicyGroupId() {
        return qosPolicyGroupId;
    }

    public WorkloadProvisionMapping setQosPolicyGroupId(Long qosPolicyGroupId) {
        this.qosPolicyGroupId = qosPolicyGroupId;
        return this;
    }

    public Float getNonConformingData() {
        return nonConformingData;
    }

    /**
     * Stored without range checks; the class never computes it from the capacity or IOPS figures.
     */
    public WorkloadProvisionMapping setNonConformingData(Float nonConformingData) {
        this.nonConformingData = nonConformingData;
        return this;
    }

    public Long getStatStartTime() {
        return statStartTime;
    }

    public WorkloadProvisionMapping setStatStartTime(Long statStartTime) {
        this.statStartTime = statStartTime;
        return this;
    }

    public Long getStatEndTime() {
        return statEndTime;
    }

    public WorkloadProvisionMapping setStatEndTime(Long statEndTime) {
        this.statEndTime = statEndTime;
        return this;
    }

    public Float getIops95th() {
        return iops95th;
    }

    public WorkloadProvisionMapping setIops95th(Float iops95th) {
        this.iops95th = iops95th;
        return this;
    }

    public Float getIopsAvg() {
        return iopsAvg;
    }

    public WorkloadProvisionMapping setIopsAvg(Float iopsAvg) {
        this.iopsAvg = iopsAvg;
        return this;
    }

    public Float getIopsMedian() {
        return iopsMedian;
    }

    public WorkloadProvisionMapping setIopsMedian(Float iopsMedian) {
        this.iopsMedian = iopsMedian;
        return this;
    }

    public Float getIopsMax() {
        return iopsMax;
    }

    public WorkloadProvisionMapping setIopsMax(Float iopsMax) {
        this.iopsMax = iopsMax;
        return this;
    }

    public Float getIopsCustom() {
        return iopsCustom;
    }

    public WorkloadProvisionMapping setIopsCustom(Float iopsCustom) {
        this.iopsCustom = iopsCustom;
        return this;
    }

    public Float getIops25th() {
        return iops25th;
    }

    public WorkloadProvisionMapping setIops25th(Float iops25th) {
        this.iops25th = iops25th;
        return this;
    }

    public Float getLatency95th() {
        return latency95th;
    }

    public WorkloadProvisionMapping setLatency95th(Float latency95th) {
        this.latency95th = latency95th;
        return this;
    }

    public Float getLatencyAvg() {
        return latencyAvg;
    }

    public WorkloadProvisionMapping setLatencyAvg(Float latencyAvg) {
        this.latencyAvg = latencyAvg;
        return this;
    }

    public Float getLatencyMedian() {
        return latencyMedian;
    }

    public WorkloadProvisionMapping setLatencyMedian(Float latencyMedian) {
        this.latencyMedian = latencyMedian;
        return this;
    }

    public Float getLatencyMax() {
        return latencyMax;
    }

    public WorkloadProvisionMapping setLatencyMax(Float latencyMax) {
        this.latencyMax = latencyMax;
        return this;
    }

    public Float getLatencyCustom() {
        return latencyCustom;
    }

    public WorkloadProvisionMapping setLatencyCustom(Float latencyCustom) {
        this.latencyCustom = latencyCustom;
        return this;
    }

    public Float getCapUsed() {
        return capUsed;
    }

    public WorkloadProvisionMapping setCapUsed(Float capUsed) {
        this.capUsed = capUsed;
        return this;
    }

    public Float getCapUsed95th() {
        return capUsed95th;
    }

    public WorkloadProvisionMapping setCapUsed95th(Float capUsed95th) {
        this.capUsed95th = capUsed95th;
        return this;
    }

    public Float getCapUsedAvg() {
        return capUsedAvg;
    }

    public WorkloadProvisionMapping setCapUsedAvg(Float capUsedAvg) {
        this.capUsedAvg = capUsedAvg;
        return this;
    }

    public Float getCapUsedMedian() {
        return capUsedMedian;
    }

    public WorkloadProvisionMapping setCapUsedMedian(Float capUsedMedian) {
        this.capUsedMedian = capUsedMedian;
        return this;
    }

    public Float getCapUsedMax() {
        return capUsedMax;
    }

    public WorkloadProvisionMapping setCapUsedMax(Float capUsedMax) {
        this.capUsedMax = capUsedMax;
        return this;
    }

    public Float getCapUsedCustom() {
        return capUsedCustom;
    }

    public WorkloadProvisionMapping setCapUsedCustom(Float capUsedCustom) {
        this.capUsedCustom = capUsedCustom;
        return this;
    }

    public Float getBudgetedIops() {
        return budgetedIops;
    }

    public WorkloadProvisionMapping setBudgetedIops(Float budgetedIops) {
        this.budgetedIops = budgetedIops;
        return this;
    }

    public Float getMaxBudgetedIops() {
        return maxBudgetedIops;
    }

    public WorkloadProvisionMapping setMaxBudgetedIops(Float maxBudgetedIops) {
        this.maxBudgetedIops = maxBudgetedIops;
        return this;
    }

    public Float getBudgetedNonOverprovIops() {
        return budgetedNonOverprovIops;
    }

    public WorkloadProvisionMapping setBudgetedNonOverprovIops(Float budgetedNonOverprovIops) {
        this.budgetedNonOverprovIops = budgetedNonOverprovIops;
        return this;
    }

    public Float getMaxBudgetedNonOverprovIops() {
        return maxBudgetedNonOverprovIops;
    }

    public WorkloadProvisionMapping setMaxBudgetedNonOverprovIops(Float maxBudgetedNonOverprovIops) {
        this.maxBudgetedNonOverprovIops = maxBudgetedNonOverprovIops;
        return this;
    }

    @Override
    public String toString() {
        // Joins fields as name=value pairs in one string; each value goes through string
        // concatenation, so null fields print as null.
        return "WorkloadProvisionMapping [id=" + id + ", clusterId=" + clusterId + ", workloadId=" + workloadId
                + ", workloadKey=" + workloadKey + ", workloadType=" + workloadType + ", storageServiceLevelId="
                + storageServiceLevelId + ", suggestedStorageServiceLevelId=" + suggestedStorageServiceLevelId
                + ", storageServiceLevelStatus=" + storageServiceLevelStatus + ", provisioningPolicyId="
                + provisioningPolicyId + ", provisioningPolicyStatus=" + provisioningPolicyStatus
                + ", qosPolicyGroupId=" + qosPolicyGroupId + ", nonConformingData=" + nonConformingData
                + ", lastSslUpdateTime=" + lastSslUpdateTime + ", statStartTime=" + statStartTime + ", statEndTime="
                + statEndTime + ", iops95th=" + iops95th + ", iopsAvg=" + iopsAvg + ", iopsMedian=" + iopsMedian
                + ", iopsMax=" + iopsMax + ", iopsCustom=" + iopsCustom + ", iops25th=" + iops25th + ", latency95th="
                + latency95th + ", latencyAvg=" + latencyAvg + ", latencyMedian=" + latencyMedian + ", latencyMax="
                + latencyMax + ", latencyCustom=" + latencyCustom + ", capUsed95th=" + capUsed95th + ", capUsedAvg="
                + capUsedAvg + ", capUsedMedian=" + capUsedMedian + ", capUsedMax=" + capUsedMax + ", capUsedCustom="
                + capUsedCustom + ", budgetedIops=" + budgetedIops + ", maxBudgetedIops=" + maxBudgetedIops
                + ", budgetedNonOverprovIops=" + budgetedNonOverprovIops + ", maxBudgetedNonOverprovIops="
                + maxBudgetedNonOverprovIops + ", aggrExpectedLatency=" + aggrExpectedLatency + "]";
    }

    public Long getLastSslUpdateTime() {
        return lastSslUpdateTime;
    }

    /**
     * Stored only as given; setStorageServiceLevelId does not update this time when it changes the
     * level.
     */
    public WorkloadProvisionMapping setLastSslUpdateTime(Long lastSslUpdateTime) {
        this.lastSslUpdateTime = lastSslUpdateTime;
        return this;
    }

    public Float getAggrExpectedLatency() {
        return aggrExpectedLatency;
    }

    /**
     * Stored as given, and, like the other statistic fields, it is included in toString.
     */
    public WorkloadProvisionMapping setAggrExpectedLatency(Float aggrExpectedLatency) {
        this.aggrExpectedLatency = aggrExpectedLatency;
        return this;
    }

}
