/*
 * Holds one QoS policy group's inventory row (identity, owning cluster and vserver, throughput
 * limits and allocation settings kept as strings, behaviour flags, block size, capacity unit,
 * associated object count and expected latency) and flattens it into an ordered Object array for
 * bulk loading. Every setter returns this, so a row is filled by chaining calls. Export unboxes
 * the four Boolean flags, so isShared, isAdaptive, enforceFloor and managedByNslm must all be
 * non-null when it runs.
 */
package com.soltevo.ipc.services.aggregation.domain;

public class QosPolicyGroupInventoryData extends BulkLoadedData {
    long objid;
    String name;
    String resourceKey;
    long clusterId;
    String clusterName;
    String clusterResourceKey;
    String clusterFqdn;
    /**
     * Primitive like objid and clusterId, so an unset vserver id reads as 0.
     */
    long vserverId;
    String vserverName;
    String vserverResourceKey;
    String policyGroupClass;
    /**
     * Throughput limits and allocation values are Strings and reach the export array unchanged,
     * with no parsing or unit conversion here.
     */
    String maxThroughput;
    String minThroughput;
    String minIOPsAllocation;
    String minAllocation;
    /**
     * Boxed so a flag may be null while the row is being filled, but export turns each into "1" or
     * "0" and throws NullPointerException on null.
     */
    Boolean isShared;
    Boolean isAdaptive;
    Boolean enforceFloor;
    String blockSize;
    String capacityUnit;
    /**
     * Boxed, so an unset count or latency is exported as null rather than 0.
     */
    Long associatedObjectCount;
    Float expectedLatency;
    Boolean managedByNslm;

    public long getObjid() {
        return objid;
    }

    /**
     * Like every setter in this class, returns this so calls chain, e.g. new
     * QosPolicyGroupInventoryData().setObjid(5).setName(n).setClusterId(2).
     */
    public QosPolicyGroupInventoryData setObjid(long objid) {
        this.objid = objid;
        return this;
    }

    public String getName() {
        return name;
    }

    public QosPolicyGroupInventoryData setName(String name) {
        this.name = name;
        return this;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public QosPolicyGroupInventoryData setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    public long getClusterId() {
        return clusterId;
    }

    public QosPolicyGroupInventoryData setClusterId(long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public String getClusterName() {
        return clusterName;
    }

    public QosPolicyGroupInventoryData setClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    public String getClusterResourceKey() {
        return clusterResourceKey;
    }

    public QosPolicyGroupInventoryData setClusterResourceKey(String clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
        return this;
    }

    public String getPolicyGroupClass() {
        return policyGroupClass;
    }

    public QosPolicyGroupInventoryData setPolicyGroupClass(String policyGroupClass) {
        this.policyGroupClass = policyGroupClass;
        return this;
    }

    public String getMaxThroughput() {
        return maxThroughput;
    }

    public QosPolicyGroupInventoryData setMaxThroughput(String maxThroughput) {
        this.maxThroughput = maxThroughput;
        return this;
    }

    public String getMinThroughput() {
        return minThroughput;
    }

    public QosPolicyGroupInventoryData setMinThroughput(String minThroughput) {
        this.minThroughput = minThroughput;
        return this;
    }

    public String getMinIOPsAllocation() {
        return minIOPsAllocation;
    }

    public QosPolicyGroupInventoryData setMinIOPsAllocation(String minIOPsAllocation) {
        this.minIOPsAllocation = minIOPsAllocation;
        return this;
    }

    public Boolean getIsShared() {
        return isShared;
    }

    public QosPolicyGroupInventoryData setIsShared(Boolean isShared) {
        this.isShared = isShared;
        return this;
    }

    public Boolean getIsAdaptive() {
        return isAdaptive;
    }

    public QosPolicyGroupInventoryData setIsAdaptive(Boolean isAdaptive) {
        this.isAdaptive = isAdaptive;
        return this;
    }

    public Boolean getEnforceFloor() {
        return enforceFloor;
    }

    public QosPolicyGroupInventoryData setEnforceFloor(Boolean enforceFloor) {
        this.enforceFloor = enforceFloor;
        return this;
    }

    public String getBlockSize() {
        return blockSize;
    }

    public QosPolicyGroupInventoryData setBlockSize(String blockSize) {
        this.blockSize = blockSize;
        return this;
    }

    public String getCapacityUnit() {
        return capacityUnit;
    }

    public QosPolicyGroupInventoryData setCapacityUnit(String capacityUnit) {
        this.capacityUnit = capacityUnit;
        return this;
    }

    public String getMinAllocation() {
        return minAllocation;
    }

    public QosPolicyGroupInventoryData setMinAllocation(String minAllocation) {
        this.minAllocation = minAllocation;
        return this;
    }

    public Long getAssociatedObjectCount() {
        return associatedObjectCount;
    }

    public QosPolicyGroupInventoryData setAssociatedObjectCount(Long associatedObjectCount) {
        this.associatedObjectCount = associatedObjectCount;
        return this;
    }

    public long getVserverId() {
        return vserverId;
    }

    public QosPolicyGroupInventoryData setVserverId(long vserverId) {
        this.vserverId = vserverId;
        return this;
    }

    public String getVserverName() {
        return vserverName;
    }

    public QosPolicyGroupInventoryData setVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    public String getVserverResourceKey() {
        return vserverResourceKey;
    }

    public QosPolicyGroupInventoryData setVserverResourceKey(String vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
        return this;
    }

    public Boolean getManagedByNslm() {
        return managedByNslm;
    }

    public QosPolicyGroupInventoryData setManagedByNslm(Boolean managedByNslm) {
        this.managedByNslm = managedByNslm;
        return this;
    }

    public Float getExpectedLatency() {
        return expectedLatency;
    }

    public QosPolicyGroupInventoryData setExpectedLatency(Float expectedLatency) {
        this.expectedLatency = expectedLatency;
        return this;
    }

    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public QosPolicyGroupInventoryData setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
        return this;
    }

    /**
     * The relationship argument is ignored; every call yields the same 23 entries. The order is
     * set here: ids, names and resource keys for the group, cluster and vserver come first, then
     * the policy settings, and clusterFqdn last.
     */
    @Override
    protected Object[] getObjectFieldList(AggregationElementRelationship elemRelationshipType) {
        // Flags are written as strings: a true isShared becomes "1" and a false one "0", and
        // likewise for the flags at positions 16, 17 and 22. A null flag fails unboxing with
        // NullPointerException. All other values, including null Strings, Long and Float, pass
        // through as they are.
        return  (new Object[] {objid, name, resourceKey, clusterId, clusterName, clusterResourceKey,
                vserverId, vserverName, vserverResourceKey,  policyGroupClass, maxThroughput, minThroughput,
                minIOPsAllocation, minAllocation, isShared ?"1":"0", isAdaptive?"1":"0", enforceFloor?"1":"0",
                blockSize, capacityUnit, associatedObjectCount, expectedLatency, managedByNslm?"1":"0",
                clusterFqdn  });
    }
}
