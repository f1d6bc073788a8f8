/*
 * Holds one LUN's inventory values and flattens them into the positional array used for bulk
 * loading: identity, performance metrics, free and total capacity, its cluster, node, SVM,
 * aggregate and volume, threshold policies and an optional QoS policy group. Each setter assigns
 * one field and returns the same instance, so a row can be built in one chain before
 * getObjectFieldList reads it. eventSeverityType is the only field dereferenced during that read.
 * Other unset references go out as null and unset primitives as 0. Threshold policies are kept
 * both as typed lists, which stay on the object, and as joined strings, which are the only form
 * emitted.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.domain.notification.Notification;

import java.util.List;

/**
 * One LUN row for bulk loading, built with chained setters that return this; the loader gets its
 * values through getObjectFieldList.
 */
public class LunInventoryData extends BulkLoadedData {
    /**
     * Always the first value in the emitted row; it reads 0 when never set.
     */
    long objid;
    /**
     * Emitted as its level value, between the threshold policy strings and the QoS id.
     */
    Notification.Level eventSeverityType;
    String name;
    String resourceKey;
    int numberOfHours;
    /**
     * Metrics are boxed and may be null; capacities and ids are primitives and read as 0 when
     * never set.
     */
    Float latency;
    Float ops;
    Float throughput;
    /**
     * Emitted right after throughput, free before total, as the raw long values given.
     */
    long freeCapacity;

    long totalCapacity;
    /**
     * The cluster id, name and key triple follows the capacities in the row.
     */
    long clusterId;
    String clusterName;
    /**
     * Emitted last, after the QoS name, not alongside the rest of the cluster triple.
     */
    String clusterFqdn;
    String clusterResourceKey;
    /**
     * A single node triple, unlike the LIF row's separate home and current nodes; it follows the
     * cluster triple.
     */
    long nodeId;
    String nodeName;
    String nodeResourceKey;
    long svmId;
    String svmName;
    String svmResourceKey;
    /**
     * Aggregate and then volume triples follow the SVM triple in the row, in that order.
     */
    long aggregateId;
    String aggregateName;
    String aggregateResourceKey;
    long volumeId;
    String volumeName;
    String volumeResourceKey;
    /**
     * All assigned threshold policies, passed as separate columns
     */
    String thresholdPolicyIdStr;
    /**
     * Placed right after thresholdPolicyIdStr, so the two joined strings sit in adjacent columns.
     */
    String thresholdPolicyNameStr;
    /**
     * All assigned threshold policies as java object lists
     */
    List<Long> thresholdPolicyId;
    /**
     * Neither list is emitted. Setting only the lists leaves both policy columns null.
     */
    List<String> thresholdPolicyName;
    /**
     * Boxed, so a LUN with no QoS policy group can carry null here and in the name.
     */
    Long qosPolicyGroupId;
    /**
     * Emitted directly after the QoS id. Nothing here ties the id and the name together, so each
     * reaches the row as set.
     */
    String qosPolicyGroup;

    public long getObjid() {
        return objid;
    }

    public LunInventoryData setObjid(long objid) {
        this.objid = objid;
        return this;
    }

    public Notification.Level getEventSeverityType() {
        return eventSeverityType;
    }

    public LunInventoryData setEventSeverityType(Notification.Level eventSeverityType) {
        this.eventSeverityType = eventSeverityType;
        return this;
    }

    public String getName() {
        return name;
    }

    public LunInventoryData setName(String name) {
        this.name = name;
        return this;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public LunInventoryData setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    public int getNumberOfHours() {
        return numberOfHours;
    }

    public LunInventoryData setNumberOfHours(int numberOfHours) {
        this.numberOfHours = numberOfHours;
        return this;
    }

    public Float getLatency() {
        return latency;
    }

    public LunInventoryData setLatency(Float latency) {
        this.latency = latency;
        return this;
    }

    public Float getOps() {
        return ops;
    }

    public LunInventoryData setOps(Float ops) {
        this.ops = ops;
        return this;
    }

    public Float getThroughput() {
        return throughput;
    }

    public LunInventoryData setThroughput(Float throughput) {
        this.throughput = throughput;
        return this;
    }

    public long getFreeCapacity() {
        return freeCapacity;
    }

    public LunInventoryData setFreeCapacity(long freeCapacity) {
        this.freeCapacity = freeCapacity;
        return this;
    }

    public long getTotalCapacity() {
        return totalCapacity;
    }

    public LunInventoryData setTotalCapacity(long totalCapacity) {
        this.totalCapacity = totalCapacity;
        return this;
    }

    public long getClusterId() {
        return clusterId;
    }

    public LunInventoryData setClusterId(long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public String getClusterName() {
        return clusterName;
    }

    public LunInventoryData setClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public LunInventoryData setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
        return this;
    }

    public String getClusterResourceKey() {
        return clusterResourceKey;
    }

    public LunInventoryData setClusterResourceKey(String clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
        return this;
    }

    public long getNodeId() {
        return nodeId;
    }

    public LunInventoryData setNodeId(long nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    public String getNodeName() {
        return nodeName;
    }

    public LunInventoryData setNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    public String getNodeResourceKey() {
        return nodeResourceKey;
    }

    public LunInventoryData setNodeResourceKey(String nodeResourceKey) {
        this.nodeResourceKey = nodeResourceKey;
        return this;
    }

    public long getSvmId() {
        return svmId;
    }

    public LunInventoryData setSvmId(long svmId) {
        this.svmId = svmId;
        return this;
    }

    public String getSvmName() {
        return svmName;
    }

    public LunInventoryData setSvmName(String svmName) {
        this.svmName = svmName;
        return this;
    }

    public String getSvmResourceKey() {
        return svmResourceKey;
    }

    public LunInventoryData setSvmResourceKey(String svmResourceKey) {
        this.svmResourceKey = svmResourceKey;
        return this;
    }

    public long getAggregateId() {
        return aggregateId;
    }

    public LunInventoryData setAggregateId(long aggregateId) {
        this.aggregateId = aggregateId;
        return this;
    }

    public String getAggregateName() {
        return aggregateName;
    }

    public LunInventoryData setAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
        return this;
    }

    public String getAggregateResourceKey() {
        return aggregateResourceKey;
    }

    public LunInventoryData setAggregateResourceKey(String aggregateResourceKey) {
        this.aggregateResourceKey = aggregateResourceKey;
        return this;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public LunInventoryData setVolumeId(long volumeId) {
        this.volumeId = volumeId;
        return this;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public LunInventoryData setVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    public String getVolumeResourceKey() {
        return volumeResourceKey;
    }

    public LunInventoryData setVolumeResourceKey(String volumeResourceKey) {
        this.volumeResourceKey = volumeResourceKey;
        return this;
    }

    public String getThresholdPolicyIdStr() {
        return thresholdPolicyIdStr;
    }

    /**
     * Takes already-joined text. The thresholdPolicyId list is never converted into it here, so
     * the two forms stay independent.
     */
    public LunInventoryData setThresholdPolicyIdStr(String thresholdPolicyIdStr) {
        this.thresholdPolicyIdStr = thresholdPolicyIdStr;
        return this;
    }

    public String getThresholdPolicyNameStr() {
        return thresholdPolicyNameStr;
    }

    public LunInventoryData setThresholdPolicyNameStr(String thresholdPolicyNameStr) {
        this.thresholdPolicyNameStr = thresholdPolicyNameStr;
        return this;
    }

    public List<Long> getThresholdPolicyId() {
        return thresholdPolicyId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through the
     * getter.
     */
    public LunInventoryData setThresholdPolicyId(final List<Long> thresholdPolicyId) {
        this.thresholdPolicyId = thresholdPolicyId;
        return this;
    }

    public List<String> getThresholdPolicyName() {
        return thresholdPolicyName;
    }

    public LunInventoryData setThresholdPolicyName(List<String> thresholdPolicyName) {
        this.thresholdPolicyName = thresholdPolicyName;
        return this;
    }

    public Long getQosPolicyGroupId() {
        return qosPolicyGroupId;
    }

    /**
     * Accepts null to mean no QoS group; the value reaches the row unchanged.
     */
    public LunInventoryData setQosPolicyGroupId(Long qosPolicyGroupId) {
        this.qosPolicyGroupId = qosPolicyGroupId;
        return this;
    }

    public String getQosPolicyGroup() {
        return qosPolicyGroup;
    }

    /**
     * The name is carried as given, null included, and emitted directly after qosPolicyGroupId.
     */
    public LunInventoryData setQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
        return this;
    }

    /**
     * Positional contract with the loader's column order; any change here must be matched there.
     * The relationship argument is ignored.
     */
    @Override
    protected Object[] getObjectFieldList(AggregationElementRelationship elemRelationshipType) {
        // eventSeverityType must be non-null or this throws NullPointerException; it is written as
        // its level value. The nullable QoS fields and clusterFqdn come after severity, in an
        // order that differs from the field declarations.
        return new Object[]{objid, name, resourceKey, numberOfHours, latency,
                ops, throughput, freeCapacity, totalCapacity, clusterId, clusterName,
                clusterResourceKey, nodeId, nodeName, nodeResourceKey, svmId, svmName, svmResourceKey,
                aggregateId, aggregateName, aggregateResourceKey, volumeId, volumeName, volumeResourceKey,
                thresholdPolicyIdStr, thresholdPolicyNameStr,
                eventSeverityType.getNotificationLevelValue(), qosPolicyGroupId, qosPolicyGroup, clusterFqdn};
    }

}
