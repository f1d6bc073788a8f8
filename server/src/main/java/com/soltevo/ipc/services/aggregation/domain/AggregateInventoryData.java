/*
 * Carries one aggregate's inventory, performance and capacity figures for a bulk load and flattens
 * them into a positional row. Most setters return this, so a row can be built in one chained
 * expression, but setUtilization, setUsedHeadroom and setAvailableOps return void and must be
 * called as separate statements. The fields are package-private, so code in the same package can
 * set them directly and skip the setters. getObjectFieldList alone fixes the value order; it
 * dereferences the aggregate type, the derived type and the event severity, so all three must be
 * set before it runs.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Aggregate;

import java.util.List;

/**
 * Supplies its row through the getObjectFieldList override of BulkLoadedData; the two threshold
 * policy lists are held here but never placed in that row.
 */
public class AggregateInventoryData extends BulkLoadedData {

    long objid;
    /**
     * Stored as an enum but written to the row as its notification level value rather than its
     * name.
     */
    Notification.Level eventSeverityType;
    String name;
    String resourceKey;
    /**
     * Written to the row through name(), so the row holds the constant's identifier text; a null
     * value here makes getObjectFieldList throw NullPointerException.
     */
    Aggregate.AggregateType aggregateType;
    Aggregate.AggregateDerivedType aggregateDerivedType;
    int numberOfHours;
    /**
     * Boxed like ops and throughput, so an absent sample stays null and goes into the row as null
     * rather than 0.
     */
    Float latency;
    Float ops;
    Float throughput;
    /**
     * This counter is based on the max of disk utilization fields i.e. max utilization across all data disks in the aggregate
     */
    Float utilization;
    /**
     * Primitive capacity fields read as 0 when unset and go into the row as boxed zeros, so an
     * unset capacity looks the same as an empty one.
     */
    long freeCapacity;
    long totalCapacity;
    /**
     * Held as text, not a boolean, and copied into the row unchanged, so the row receives whatever
     * wording was stored.
     */
    String isInactiveDataReportingEnabled;
    long clusterId;
    String clusterName;
    /** aggregate's cluster's FQDN/IP */
    String clusterFqdn;
    String clusterResourceKey;
    long nodeId;
    String nodeName;
    String nodeResourceKey;
    /**
     * The string forms of the threshold policy ids and names are what reach the row; the list
     * forms below are separate fields, and setting one form does not update the other.
     */
    String thresholdPolicyIdStr;
    String thresholdPolicyNameStr;

    /**
     * Left out of getObjectFieldList's output, so these lists matter only to callers that read
     * them through the getters.
     */
    List<Long> thresholdPolicyId;
    List<String> thresholdPolicyName;

    /** below two fields are related to headroom feature*/
    Float usedHeadroom;
    Float availableOps;

    public long getObjid() {
        return objid;
    }

    public AggregateInventoryData setObjid(long objid) {
        this.objid = objid;
        return this;
    }

    public Notification.Level getEventSeverityType() {
        return eventSeverityType;
    }

    public AggregateInventoryData setEventSeverityType(Notification.Level eventSeverityType) {
        this.eventSeverityType = eventSeverityType;
        return this;
    }

    public String getName() {
        return name;
    }

    public AggregateInventoryData setName(String name) {
        this.name = name;
        return this;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public AggregateInventoryData setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    public int getNumberOfHours() {
        return numberOfHours;
    }

    public AggregateInventoryData setNumberOfHours(int numberOfHours) {
        this.numberOfHours = numberOfHours;
        return this;
    }

    public Float getLatency() {
        return latency;
    }

    public AggregateInventoryData setLatency(Float latency) {
        this.latency = latency;
        return this;
    }

    public Float getOps() {
        return ops;
    }

    public AggregateInventoryData setOps(Float ops) {
        this.ops = ops;
        return this;
    }

    public Float getThroughput() {
        return throughput;
    }

    public AggregateInventoryData setThroughput(Float throughput) {
        this.throughput = throughput;
        return this;
    }

    public Float getUtilization() {
        return utilization;
    }

    /**
     * Returns void, unlike the neighbouring setters, so it cannot sit in a setter chain.
     */
    public void setUtilization(Float utilization) {
        this.utilization = utilization;
    }

    public long getFreeCapacity() {
        return freeCapacity;
    }

    public AggregateInventoryData setFreeCapacity(long freeCapacity) {
        this.freeCapacity = freeCapacity;
        return this;
    }

    public long getTotalCapacity() {
        return totalCapacity;
    }

    public AggregateInventoryData setTotalCapacity(long totalCapacity) {
        this.totalCapacity = totalCapacity;
        return this;
    }

    public long getClusterId() {
        return clusterId;
    }

    public AggregateInventoryData setClusterId(long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public String getClusterName() {
        return clusterName;
    }

    public AggregateInventoryData setClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public AggregateInventoryData setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
        return this;
    }

    public String getClusterResourceKey() {
        return clusterResourceKey;
    }

    public AggregateInventoryData setClusterResourceKey(String clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
        return this;
    }

    public long getNodeId() {
        return nodeId;
    }

    public AggregateInventoryData setNodeId(long nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    public String getNodeName() {
        return nodeName;
    }

    public AggregateInventoryData setNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    public String getNodeResourceKey() {
        return nodeResourceKey;
    }

    public AggregateInventoryData setNodeResourceKey(String nodeResourceKey) {
        this.nodeResourceKey = nodeResourceKey;
        return this;
    }

    public String getThresholdPolicyIdStr() {
        return thresholdPolicyIdStr;
    }

    public AggregateInventoryData setThresholdPolicyIdStr(String thresholdPolicyIdStr) {
        this.thresholdPolicyIdStr = thresholdPolicyIdStr;
        return this;
    }

    public String getThresholdPolicyNameStr() {
        return thresholdPolicyNameStr;
    }

    public AggregateInventoryData setThresholdPolicyNameStr(String thresholdPolicyNameStr) {
        this.thresholdPolicyNameStr = thresholdPolicyNameStr;
        return this;
    }

    public List<Long> getThresholdPolicyId() {
        return thresholdPolicyId;
    }

    public AggregateInventoryData setThresholdPolicyId(List<Long> thresholdPolicyId) {
        this.thresholdPolicyId = thresholdPolicyId;
        return this;
    }

    public List<String> getThresholdPolicyName() {
        return thresholdPolicyName;
    }

    public AggregateInventoryData setThresholdPolicyName(List<String> thresholdPolicyName) {
        this.thresholdPolicyName = thresholdPolicyName;
        return this;
    }

    public void setUsedHeadroom(Float headroom) {
        this.usedHeadroom = headroom;
    }

    public Float getUsedHeadroom() {
        return usedHeadroom;
    }

    public Float getAvailableOps() {
        return availableOps;
    }

    public void setAvailableOps(Float availableOps) {
        this.availableOps = availableOps;
    }

    /**
     * Returns 25 values whose positions form the row layout, so adding or moving a field changes
     * every position after it. The elemRelationshipType argument is ignored, so every relationship
     * gets the same layout. For example, utilization is the tenth value, followed by usedHeadroom
     * and availableOps before the two capacities. Calling it while aggregateType,
     * aggregateDerivedType or eventSeverityType is null throws NullPointerException, because each
     * one is dereferenced.
     */
    @Override
    protected Object[] getObjectFieldList(AggregationElementRelationship elemRelationshipType) {

        return new Object[] { objid, name, resourceKey, aggregateType.name(),  aggregateDerivedType.name(), numberOfHours, latency, ops, throughput, utilization, usedHeadroom, availableOps, freeCapacity, totalCapacity, isInactiveDataReportingEnabled, clusterId, clusterName, clusterResourceKey,
                nodeId, nodeName, nodeResourceKey, thresholdPolicyIdStr, thresholdPolicyNameStr, eventSeverityType.getNotificationLevelValue(), clusterFqdn};
    }

    public Aggregate.AggregateType getAggregateType() {
        return aggregateType;
    }

    public AggregateInventoryData setAggregateType(Aggregate.AggregateType aggregateType) {
        this.aggregateType = aggregateType;
        return this;
    }

    public Aggregate.AggregateDerivedType getAggregateDerivedType() {
        return aggregateDerivedType;
    }

    public AggregateInventoryData setAggregateDerivedType(Aggregate.AggregateDerivedType aggregateDerivedType) {
        this.aggregateDerivedType = aggregateDerivedType;
        return this;
    }

    /**
     * A getter named like a boolean test that returns the stored String as it is.
     */
    public String isInactiveDataReportingEnabled() {
        return isInactiveDataReportingEnabled;
    }

    public AggregateInventoryData setInactiveDataReportingEnabled(String inactiveDataReportingEnabled) {
        isInactiveDataReportingEnabled = inactiveDataReportingEnabled;
        return this;
    }
}
