/*
 * Holds one cluster's inventory row for bulk loading: a header with object id and severity,
 * descriptive cluster data, performance and capacity figures over a number of hours, and threshold
 * policy data. Its setters return the instance, so a row can be built in one chained expression.
 * BulkLoadedData.getInsertBulkLoadSQL calls getObjectFieldList to count placeholders, and
 * fetchObjectFieldList returns the same kind of array, so the array's length and order define both
 * the SQL text and the values bound to it.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.domain.notification.Notification;

import java.util.List;

/**
 * Does not override getDataBufferSize, so it keeps the default buffer size of 1024 from
 * BulkLoadedData.
 */
public class ClusterInventoryData extends BulkLoadedData {
    //Header
    long objid;
    /**
     * Must be set before the row is turned into values, because getObjectFieldList dereferences it
     * to get the numeric level.
     */
    Notification.Level eventSeverityType;

    //Cluster ready data
    String name;
    String clusterFqdn;
    String resourceKey;
    String managementIp;
    String version;
    int nodeCount;

    int numberOfHours;
    Float ops;
    Float throughput;
    long freeCapacity;
    long totalCapacity;

    // Policy data
    List<Long> thresholdPolicyId;
    /**
     * Only the string forms thresholdPolicyIdStr and thresholdPolicyNameStr go into the insert
     * values; these lists are not part of the row, and nothing here converts between the list and
     * string forms, so each must be set separately.
     */
    List<String> thresholdPolicyName;
    String thresholdPolicyIdStr;
    String thresholdPolicyNameStr;

    public long getObjid() {
        return objid;
    }

    public ClusterInventoryData setObjid(long objid) {
        this.objid = objid;
        return this;
    }

    public Notification.Level getEventSeverityType() {
        return eventSeverityType;
    }

    public ClusterInventoryData setEventSeverityType(Notification.Level eventSeverityType) {
        this.eventSeverityType = eventSeverityType;
        return this;
    }

    public String getName() {
        return name;
    }

    public ClusterInventoryData setName(String name) {
        this.name = name;
        return this;
    }

    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public ClusterInventoryData setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
        return this;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public ClusterInventoryData setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    public String getManagementIp() {
        return managementIp;
    }

    public ClusterInventoryData setManagementIp(String managementIp) {
        this.managementIp = managementIp;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public ClusterInventoryData setVersion(String version) {
        this.version = version;
        return this;
    }

    public int getNodeCount() {
        return nodeCount;
    }

    public ClusterInventoryData setNodeCount(int nodeCount) {
        this.nodeCount = nodeCount;
        return this;
    }

    public int getNumberOfHours() {
        return numberOfHours;
    }

    public ClusterInventoryData setNumberOfHours(int numberOfHours) {
        this.numberOfHours = numberOfHours;
        return this;
    }

    public Float getOps() {
        return ops;
    }

    public ClusterInventoryData setOps(Float ops) {
        this.ops = ops;
        return this;
    }

    public Float getThroughput() {
        return throughput;
    }

    public ClusterInventoryData setThroughput(Float throughput) {
        this.throughput = throughput;
        return this;
    }

    public long getFreeCapacity() {
        return freeCapacity;
    }

    public ClusterInventoryData setFreeCapacity(long freeCapacity) {
        this.freeCapacity = freeCapacity;
        return this;
    }

    public long getTotalCapacity() {
        return totalCapacity;
    }

    public ClusterInventoryData setTotalCapacity(long totalCapacity) {
        this.totalCapacity = totalCapacity;
        return this;
    }

    public List<Long> getThresholdPolicyId() {
        return thresholdPolicyId;
    }

    public ClusterInventoryData setThresholdPolicyId(List<Long> thresholdPolicyId) {
        this.thresholdPolicyId = thresholdPolicyId;
        return this;
    }

    public List<String> getThresholdPolicyName() {
        return thresholdPolicyName;
    }

    public ClusterInventoryData setThresholdPolicyName(List<String> thresholdPolicyName) {
        this.thresholdPolicyName = thresholdPolicyName;
        return this;
    }

    public String getThresholdPolicyIdStr() {
        return thresholdPolicyIdStr;
    }

    public ClusterInventoryData setThresholdPolicyIdStr(String thresholdPolicyIdStr) {
        this.thresholdPolicyIdStr = thresholdPolicyIdStr;
        return this;
    }

    public String getThresholdPolicyNameStr() {
        return thresholdPolicyNameStr;
    }

    public ClusterInventoryData setThresholdPolicyNameStr(String thresholdPolicyNameStr) {
        this.thresholdPolicyNameStr = thresholdPolicyNameStr;
        return this;
    }

    /**
     * Builds 15 values, so the insert SQL becomes "Insert into <table> values(?,...,?)" with 15
     * placeholders in this order; clusterFqdn comes last although it is declared second, so table
     * columns must follow this array, not the field order. The relationship argument is ignored. A
     * null severity throws NullPointerException here, a null ops or throughput passes through as
     * null, and the primitive counts and capacities default to 0 when never set.
     */
    @Override
    protected Object[] getObjectFieldList(AggregationElementRelationship elemRelationshipType) {
        return new Object[] {objid, eventSeverityType.getNotificationLevelValue(), name, resourceKey, managementIp, version, nodeCount, numberOfHours, ops, throughput, freeCapacity, totalCapacity, thresholdPolicyIdStr, thresholdPolicyNameStr, clusterFqdn};
    }
}
