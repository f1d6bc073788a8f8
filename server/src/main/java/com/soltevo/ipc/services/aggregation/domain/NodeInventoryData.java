/*
 * Holds one node's inventory row (identity, severity, performance figures, capacity, owning
 * cluster and threshold policies) and flattens it into an ordered Object array for bulk loading,
 * by overriding getObjectFieldList from BulkLoadedData. Values arrive either through the
 * all-argument constructor or through the no-argument constructor followed by setters. The getters
 * and setters only read and write the fields. The flattening step reads eventSeverity, so that
 * field must be set before the row is exported, while each nullable Float passes through as null.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.domain.notification.Notification;

import java.util.List;

public class NodeInventoryData extends BulkLoadedData {

    /**
     * Primitive, so a row built with the no-argument constructor and never given an id reads as 0
     * rather than null.
     */
    long objid;
    Notification.Level eventSeverity;
    String elementName;
    String elementResourceKey;
    /**
     * A plain int copied unchanged into the fifth export position; nothing here checks its range.
     */
    int numberOfHours;
    /**
     * The performance metrics are boxed Float so a missing measurement can stay null instead of
     * reading as 0; a null here becomes a null entry in the exported array.
     */
    Float latency;
    Float ops;
    Float throughput;

    Float readThroughput;
    Float nodeUtilization;
    /**
     * Capacities are primitive longs, so an unset capacity is 0, not null, when exported.
     */
    long freeCapacity;
    long totalCapacity;


    long clusterId;
    String clusterName;
    String clusterFqdn;
    String clusterResourceKey;


    /**
     * Policy ids and names are kept both as lists and as single strings, but getObjectFieldList
     * writes only the string forms, so filling just the lists leaves those two export positions
     * null.
     */
    List<Long> thresholdPolicyId;
    List<String> thresholdPolicyName;
    String thresholdPolicyIdStr;
    String thresholdPolicyNameStr;

    // Headroom Scalars
    Float usedHeadroom;

    Float cacheReadThroughput;

    Float availableOps;
    
    Float flashCacheReadsPct;
    
    /**
     * Leaves every reference field null and every primitive 0, so eventSeverity must be set
     * through its setter before this row is exported.
     */
    public NodeInventoryData() {}

    /**
     * Assigns each argument to the field of the same name; flashCacheReadsPct is not among the
     * parameters and stays null until its setter is called.
     */
    public NodeInventoryData(long objid, Notification.Level eventSeverity, String elementName, String elementResourceKey,
                             int numberOfHours, Float latency, Float ops, Float throughput, Float readThroughput,
                             Float nodeUtilization, long freeCapacity, long totalCapacity, long clusterId,
                             String clusterName, String clusterFqdn, String clusterResourceKey,
                             List<Long> thresholdPolicyId, List<String> thresholdPolicyName,
                             String thresholdPolicyIdStr, String thresholdPolicyNameStr,
                             Float usedHeadroom, Float cacheReadThroughput, Float availableOps) {
        super();
        this.objid = objid;
        this.eventSeverity = eventSeverity;
        this.elementName = elementName;
        this.elementResourceKey = elementResourceKey;
        this.numberOfHours = numberOfHours;
        this.latency = latency;
        this.ops = ops;
        this.throughput = throughput;
        this.readThroughput = readThroughput;
        this.nodeUtilization = nodeUtilization;
        this.freeCapacity = freeCapacity;
        this.totalCapacity = totalCapacity;
        this.clusterId = clusterId;
        this.clusterName = clusterName;
        this.clusterFqdn = clusterFqdn;
        this.clusterResourceKey = clusterResourceKey;
        this.thresholdPolicyId = thresholdPolicyId;
        this.thresholdPolicyName = thresholdPolicyName;
        this.thresholdPolicyIdStr = thresholdPolicyIdStr;
        this.thresholdPolicyNameStr = thresholdPolicyNameStr;
        this.usedHeadroom = usedHeadroom;
        this.cacheReadThroughput = cacheReadThroughput;
        this.availableOps = availableOps;
    }

    public long getObjid() {
        return objid;
    }

    public void setObjid(long objid) {
        this.objid = objid;
    }

    public Notification.Level getEventSeverity() {
        return eventSeverity;
    }

    public void setEventSeverity(Notification.Level eventSeverity) {
        this.eventSeverity = eventSeverity;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getElementResourceKey() {
        return elementResourceKey;
    }

    public void setElementResourceKey(String elementResourceKey) {
        this.elementResourceKey = elementResourceKey;
    }

    public int getNumberOfHours() {
        return numberOfHours;
    }

    public void setNumberOfHours(int numberOfHours) {
        this.numberOfHours = numberOfHours;
    }

    public Float getLatency() { return latency; }

    public void setLatency(Float latency) { this.latency = latency; }

    public Float getOps() { return ops; }

    public void setOps(Float ops) { this.ops = ops; }

    public Float getThroughput() { return throughput; }

    public void setThroughput(Float throughput) { this.throughput = throughput; }

    public Float getReadThroughput() { return readThroughput; }

    public void setReadThroughput(Float readThroughput) { this.readThroughput = readThroughput; }

    public Float getNodeUtilization() { return nodeUtilization; }

    public void setNodeUtilization(Float nodeUtilization) { this.nodeUtilization = nodeUtilization; }

    public long getFreeCapacity() {
        return freeCapacity;
    }

    public void setFreeCapacity(long freeCapacity) {
        this.freeCapacity = freeCapacity;
    }

    public long getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(long totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public long getClusterId() {
        return clusterId;
    }

    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public void setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
    }

    public String getClusterResourceKey() {
        return clusterResourceKey;
    }

    public void setClusterResourceKey(String clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
    }

    public List<Long> getThresholdPolicyId() {
        return thresholdPolicyId;
    }

    public void setThresholdPolicyId(List<Long> thresholdPolicyId) {
        this.thresholdPolicyId = thresholdPolicyId;
    }

    public List<String> getThresholdPolicyName() {
        return thresholdPolicyName;
    }

    public void setThresholdPolicyName(List<String> thresholdPolicyName) {
        this.thresholdPolicyName = thresholdPolicyName;
    }

    public String getThresholdPolicyIdStr() {
        return thresholdPolicyIdStr;
    }

    public void setThresholdPolicyIdStr(String thresholdPolicyIdStr) {
        this.thresholdPolicyIdStr = thresholdPolicyIdStr;
    }

    public String getThresholdPolicyNameStr() {
        return thresholdPolicyNameStr;
    }

    public void setThresholdPolicyNameStr(String thresholdPolicyNameStr) {
        this.thresholdPolicyNameStr = thresholdPolicyNameStr;
    }

    public void setUsedHeadroom(Float headroom) {
        this.usedHeadroom = headroom;
    }

    public Float getUsedHeadroom() {
        return this.usedHeadroom;
    }

    public Float getCacheReadThroughput() {
        return cacheReadThroughput;
    }

    public void setCacheReadThroughput(Float cacheReadThroughput) {
        this.cacheReadThroughput = cacheReadThroughput;
    }

    public Float getAvailableOps() {
        return availableOps;
    }

    public void setAvailableOps(Float availableOps) {
        this.availableOps = availableOps;
    }

	public Float getFlashCacheReadsPct() {
		return flashCacheReadsPct;
	}

	public void setFlashCacheReadsPct(Float flashCacheReadsPct) {
		this.flashCacheReadsPct = flashCacheReadsPct;
	}

    /**
     * The relationship argument is not consulted, so every call returns the same 21-entry layout
     * regardless of which relationship is asked for.
     */
    @Override
    protected Object[] getObjectFieldList(AggregationElementRelationship elemRelationshipType) {
        // The order is fixed here rather than by field declaration: for example
        // cacheReadThroughput follows nodeUtilization as the eleventh entry, and clusterFqdn comes
        // last as the twenty-first. Severity is written as the result of
        // getNotificationLevelValue() rather than the enum, so a null eventSeverity throws
        // NullPointerException here. The primitive ids and capacities are autoboxed.
        return (new Object[] {objid, elementName, elementResourceKey, eventSeverity.getNotificationLevelValue()
                , numberOfHours, latency,  ops, throughput, readThroughput,
                nodeUtilization, cacheReadThroughput, usedHeadroom, availableOps, freeCapacity, totalCapacity,
                clusterId, clusterName, clusterResourceKey, thresholdPolicyIdStr,
                thresholdPolicyNameStr, clusterFqdn});
    }
}
