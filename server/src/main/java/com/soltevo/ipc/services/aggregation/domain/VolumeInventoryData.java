/*
 * Carries one volume's inventory row, with its severity, performance figures, capacity, cluster,
 * node, SVM and aggregate identity, threshold and QoS policies, and tiering recommendation. The
 * constructor fills all fields at once; accessors allow later edits. getObjectFieldList flattens
 * the row into a fixed-order Object array for the BulkLoadedData base class, turning enums into
 * their names or level values and Booleans into "1" or "0". Because that flattening dereferences
 * several fields, derivedStyle, tieringPolicy, eventSeverityType, cloudRecommendation, zombie and
 * managedByNslm must be non-null whenever it is called.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.domain.analysis.capacitytier.CloudRecommendationType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.List;

/**
 * Fields have no access modifier, so classes in this package can read and write them directly,
 * bypassing the setters.
 */
public class VolumeInventoryData extends BulkLoadedData {

    Volume.DerivedVolumeStyle derivedStyle;

    /**
     * Primitive long, so it is never null; it is the first value in the flattened array.
     */
    long objid;

    Notification.Level eventSeverityType;

    String elementName;

    String elementResourceKey;

    /**
     * Primitive int; it reads 0 unless a value is passed to the constructor or the setter.
     */
    int numberOfHours;

    Float latency;

    Float ops;

    Float data;

    /**
     * Capacities are primitive longs, so they are always present in the flattened row, never null.
     */
    long freeCapacity;

    long totalCapacity;

    long clusterId;

    String clusterName;

    String clusterFqdn;

    String clusterResourceKey;

    long nodeId;

    String nodeName;

    String nodeResourceKey;

    long svmId;

    String svmName;

    String svmResourceKey;

    /**
     * Boxed, unlike clusterId, nodeId and svmId, so a volume with no aggregate can carry null here
     * and it is emitted as null.
     */
    Long aggregateId;

    String aggregateName;

    String aggregateResourceKey;

    String diskType;

    /**
     * Boxed, so the constructor may store null, but setColdData takes a primitive long and cannot
     * reset it to null.
     */
    Long coldData;

    CloudRecommendationType cloudRecommendation;

    String recommendationData;

    /**
     * Boxed, but getObjectFieldList unboxes it in a conditional, so a null value there throws
     * NullPointerException instead of emitting a flag.
     */
    Boolean zombie;

    long perfTierCapBytes;

    long cloudTierCapBytes;

    /**
     * The two Str fields have no getters or setters; only the constructor sets them, and these
     * strings, not the lists below, are what the flattened row emits.
     */
    String thresholdPolicyIdStr;

    String thresholdPolicyNameStr;

    /**
     * The policy id and name lists are exposed through accessors but never written into the
     * flattened row; changing them does not alter getObjectFieldList output.
     */
    List<Long> thresholdPolicyId;

    List<String> thresholdPolicyName;

    Volume.TieringPolicy tieringPolicy;

    Long qosPolicyGroupId;

    String qosPolicyGroup;

    Float opsPerTB;

    /**
     * Boxed here, though the constructor takes a primitive boolean; only setManagedByNslm can make
     * it null.
     */
    Boolean managedByNslm;

    /**
     * Assigns each argument straight to its field with no validation; the list arguments are
     * stored by reference, so a caller that later mutates them changes this object's lists.
     */
    public VolumeInventoryData(long objid, Notification.Level eventSeverityType, String elementName, String elementResourceKey,
                               Volume.DerivedVolumeStyle derivedStyle, int numberOfHours, Float latency, Float ops, Float data,
                               long freeCapacity, long totalCapacity,
                               long clusterId, String clusterName, String clusterFqdn, String clusterResourceKey,
                               long nodeId, String nodeName, String nodeResourceKey,
                               long svmId, String svmName, String svmResourceKey,
                               Long aggregateId, String aggregateName, String aggregateResourceKey,
                               String thresholdPolicyIdStr, String thresholdPolicyNameStr,
                               List<Long> thresholdPolicyId, List<String> thresholdPolicyName,
                               Volume.TieringPolicy tieringPolicy, Long coldData, CloudRecommendationType cloudRecommendation,
                               String recommendationData, Long qosPolicyGroupId, String qosPolicyGroup, Float opsPerTB,
                               boolean managedByNslm, String diskType, Boolean zombie, long perfTierCapBytes, long cloudTierCapBytes) {

        this.objid = objid;
        this.eventSeverityType = eventSeverityType;
        this.elementName = elementName;
        this.elementResourceKey = elementResourceKey;
        this.numberOfHours = numberOfHours;
        this.derivedStyle = derivedStyle;
        this.latency = latency;
        this.ops = ops;
        this.data = data;
        this.freeCapacity = freeCapacity;
        this.totalCapacity = totalCapacity;
        this.clusterId = clusterId;
        this.clusterName = clusterName;
        this.clusterFqdn = clusterFqdn;
        this.clusterResourceKey = clusterResourceKey;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.nodeResourceKey = nodeResourceKey;
        this.svmId = svmId;
        this.svmName = svmName;
        this.svmResourceKey = svmResourceKey;
        this.aggregateId = aggregateId;
        this.aggregateName = aggregateName;
        this.aggregateResourceKey = aggregateResourceKey;
        this.thresholdPolicyIdStr = thresholdPolicyIdStr;
        this.thresholdPolicyNameStr = thresholdPolicyNameStr;
        this.thresholdPolicyId = thresholdPolicyId;
        this.thresholdPolicyName = thresholdPolicyName;
        this.tieringPolicy = tieringPolicy;
        this.coldData = coldData;
        this.cloudRecommendation = cloudRecommendation;
        this.recommendationData = recommendationData;
        this.qosPolicyGroupId = qosPolicyGroupId;
        this.qosPolicyGroup = qosPolicyGroup;
        this.opsPerTB = opsPerTB;
        // The primitive boolean parameter is autoboxed, so a freshly constructed instance never
        // holds null here.
        this.managedByNslm = managedByNslm;
        this.diskType = diskType;
        this.zombie = zombie;
        this.perfTierCapBytes = perfTierCapBytes;
        this.cloudTierCapBytes = cloudTierCapBytes;
    }

    public long getObjid() {
        return objid;
    }

    public void setObjid(long objid) {
        this.objid = objid;
    }

    public Notification.Level getEventSeverityType() {
        return eventSeverityType;
    }

    public void setEventSeverityType(Notification.Level eventSeverityType) {
        this.eventSeverityType = eventSeverityType;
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

    public Volume.DerivedVolumeStyle getDerivedStyle() {
        return derivedStyle;
    }

    public void setDerivedStyle(Volume.DerivedVolumeStyle derivedStyle) {
        this.derivedStyle = derivedStyle;
    }

    public Float getLatency() {
        return latency;
    }

    public void setLatency(Float latency) {
        this.latency = latency;
    }

    public Float getOps() {
        return ops;
    }

    public void setOps(Float ops) {
        this.ops = ops;
    }

    public Float getData() {
        return data;
    }

    public void setData(Float data) {
        this.data = data;
    }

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

    public long getNodeId() {
        return nodeId;
    }

    public void setNodeId(long nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeResourceKey() {
        return nodeResourceKey;
    }

    public void setNodeResourceKey(String nodeResourceKey) {
        this.nodeResourceKey = nodeResourceKey;
    }

    public long getSvmId() {
        return svmId;
    }

    public void setSvmId(long svmId) {
        this.svmId = svmId;
    }

    public String getSvmName() {
        return svmName;
    }

    public void setSvmName(String svmName) {
        this.svmName = svmName;
    }

    public String getSvmResourceKey() {
        return svmResourceKey;
    }

    public void setSvmResourceKey(String svmResourceKey) {
        this.svmResourceKey = svmResourceKey;
    }

    public Long getAggregateId() {
        return aggregateId;
    }

    public void setAggregateId(Long aggregateId) {
        this.aggregateId = aggregateId;
    }

    public String getAggregateName() {
        return aggregateName;
    }

    public void setAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
    }

    public String getAggregateResourceKey() {
        return aggregateResourceKey;
    }

    public void setAggregateResourceKey(String aggregateResourceKey) {
        this.aggregateResourceKey = aggregateResourceKey;
    }

    public String getDiskType() {
        return diskType;
    }

    public void setDiskType(String diskType) {
        this.diskType = diskType;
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

    public Long getColdData() {
        return coldData;
    }

    /**
     * Takes a primitive long that is autoboxed into the Long field.
     */
    public void setColdData(long coldData) {
        this.coldData = coldData;
    }

    public CloudRecommendationType getCloudRecommendation() {
        return cloudRecommendation;
    }

    public void setCloudRecommendation(CloudRecommendationType cloudRecommendation) {
        this.cloudRecommendation = cloudRecommendation;
    }

    public String getRecommendationData() {
        return recommendationData;
    }

    public void setRecommendationData(String recommendationData) {
        this.recommendationData = recommendationData;
    }

    public Long getQosPolicyGroupId() {
        return qosPolicyGroupId;
    }

    public void setQosPolicyGroupId(Long qosPolicyGroupId) {
        this.qosPolicyGroupId = qosPolicyGroupId;
    }

    public String getQosPolicyGroup() {
        return qosPolicyGroup;
    }

    public void setQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
    }

    public Float getOpsPerTB() {
        return opsPerTB;
    }

    public void setOpsPerTB(Float opsPerTB) {
        this.opsPerTB = opsPerTB;
    }

    public Boolean getManagedByNslm() {
        return managedByNslm;
    }

    /**
     * Unlike this class's other setters it returns this, allowing a chained call.
     */
    public VolumeInventoryData setManagedByNslm(Boolean managedByNslm) {
        this.managedByNslm = managedByNslm;
        return this;
    }

    /**
     * This override never reads elemRelationshipType, so every relationship type receives the same
     * array.
     */
    @Override
    protected Object[] getObjectFieldList(AggregationElementRelationship elemRelationshipType) {
        // Values are positional: inserting, removing or reordering an entry shifts every later
        // value, and clusterFqdn sits last rather than beside clusterName. derivedStyle,
        // tieringPolicy and cloudRecommendation are emitted by name(), eventSeverityType by
        // getNotificationLevelValue(), and zombie and managedByNslm as "1" or "0"; for example
        // zombie true and managedByNslm false give "1" at the zombie slot and "0" at the
        // managedByNslm slot. The boxed fields latency, ops, data, aggregateId, coldData,
        // qosPolicyGroupId and opsPerTB pass through as is, including null.
        return new Object[]{
                objid,
                elementName,
                elementResourceKey,
                numberOfHours,
                derivedStyle.name(),
                latency,
                ops,
                data,
                freeCapacity,
                totalCapacity,
                clusterId,
                clusterName,
                clusterResourceKey,
                nodeId,
                nodeName,
                nodeResourceKey,
                svmId,
                svmName,
                svmResourceKey,
                aggregateId,
                aggregateName,
                aggregateResourceKey,
                diskType,
                thresholdPolicyIdStr,
                thresholdPolicyNameStr,
                tieringPolicy.name(),
                eventSeverityType.getNotificationLevelValue(),
                coldData,
                cloudRecommendation.name(),
                recommendationData,
                zombie ? "1" : "0",
                perfTierCapBytes,
                cloudTierCapBytes,
                qosPolicyGroupId,
                qosPolicyGroup,
                opsPerTB,
                managedByNslm ? "1" : "0",
                clusterFqdn
        };
    }

    public Volume.TieringPolicy getTieringPolicy() {
        return tieringPolicy;
    }

    /**
     * Accepts null, but a null tieringPolicy makes getObjectFieldList throw NullPointerException
     * when it calls name().
     */
    public void setTieringPolicy(Volume.TieringPolicy tieringPolicy) {
        this.tieringPolicy = tieringPolicy;
    }

    public Boolean getZombie() {
        return zombie;
    }

    /**
     * Accepts null; flattening then fails while unboxing zombie, so set a value before
     * getObjectFieldList runs.
     */
    public void setZombie(Boolean zombie) {
        this.zombie = zombie;
    }

    public long getPerfTierCapBytes() {
        return perfTierCapBytes;
    }

    /**
     * Primitive, so the stored value is always emitted as a number in the flattened row.
     */
    public void setPerfTierCapBytes(long perfTierCapBytes) {
        this.perfTierCapBytes = perfTierCapBytes;
    }

    public long getCloudTierCapBytes() {
        return cloudTierCapBytes;
    }

    public void setCloudTierCapBytes(long cloudTierCapBytes) {
        this.cloudTierCapBytes = cloudTierCapBytes;
    }

}
