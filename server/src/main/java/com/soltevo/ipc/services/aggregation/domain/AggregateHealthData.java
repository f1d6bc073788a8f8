/*
 * Holds one aggregate's health, placement and capacity figures as a plain mutable bean, handled
 * through the IFetchData type. The fields are private, so values go in through setters and come
 * out through getters. Nothing here computes, checks or reconciles any value, so percentages,
 * capacities and totals hold exactly what the caller stored. Primitive fields read as 0 or false
 * until set, while boxed and reference fields read as null, which lets callers tell a missing
 * capacity figure apart from a zero one.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateMirrorStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.domain.common.RaidType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

/**
 * Has no explicit constructor, so instances start from the default one with every field unset and
 * are filled in field by field by whatever code builds them.
 */
public class AggregateHealthData implements IFetchData {

    private String aggregateName;

    /**
     * A primitive long, so an aggregate whose id was never set reads as 0 rather than null.
     */
    private long aggregateId;

    private HealthStatus aggregateHealthStatus;

    /**
     * Uses the state enum nested in the Aggregate resource type, so values here are the same
     * constants that type uses.
     */
    private Aggregate.AggregateState state;

    private String nodeName;

    private long nodeId;

    private AggregateMirrorStatus mirrorStatus;

    /**
     * Defaults to false when the builder never sets it.
     */
    private boolean inTransition;

    private Aggregate.AggregateDerivedType type;

    private SnapLockType snaplockType;

    /**
     * The capacity in bytes of all capacity used by data in this aggregate.
     * I.e. used size + snapshot used size + unused but allocated size.
     */
    private Long usedDataCapacity;

    /**
     * usedSize/totalSize, as percentage.
     */
    private Double usedDataPerc;

    /**
     * Unlike the used and total figures, this one has no stated unit, and nothing here ties it to
     * totalDataCapacity minus usedDataCapacity, so the three can disagree if they are set from
     * different sources.
     */
    private Long availDataCapacity;

    /**
     * (totalSize - usedSize)/totalSize, as percentage.
     */
    private Double availDataPerc;

    /**
     * The total capacity in bytes for the aggregate.
     * I.e. raw blocks.
     */
    private Long totalDataCapacity;

    /**
     * Boxed like the other capacity figures, so null can stand for a value that was not reported.
     */
    private Long logicalSpaceUsed;

    private Long committedCapacity;

    /**
     * Kept as text rather than a number, so readers get back whatever formatting the setter
     * supplied.
     */
    private String spaceSavings;

    private String spaceSavingsWithoutSnapshot;

    private RaidType raidType;

    /**
     * Bytes stored in the cloud tier
     */
    private Long coludTierSpaceUsed;

    /**
     * Is this aggregate a root aggregate for the node.
     */
    private boolean isRootAggregate;

    /** aggregate's cluster's name */
    private String clusterName;
    /** aggregate's cluster's FQDN/IP */
    private String clusterFqdn;
    /**
     * Primitive like aggregateId and nodeId, so it reads as 0 when unset, while the cluster name
     * and address read as null.
     */
    private long clusterId;

    /**
     * Returns the stored percentage as it is; setting usedDataCapacity or totalDataCapacity does
     * not recompute it, so for 300 used of 1000 total the caller must also store 30.0 itself.
     */
    public Double getUsedDataPerc() {
        return usedDataPerc;
    }

    public void setUsedDataPerc(Double usedDataPerc) {
        this.usedDataPerc = usedDataPerc;
    }

    public Long getAvailDataCapacity() {
        return availDataCapacity;
    }

    public void setAvailDataCapacity(Long availDataCapacity) {
        this.availDataCapacity = availDataCapacity;
    }

    public Double getAvailDataPerc() {
        return availDataPerc;
    }

    public void setAvailDataPerc(Double availDataPerc) {
        this.availDataPerc = availDataPerc;
    }

    public Long getTotalDataCapacity() {
        return totalDataCapacity;
    }

    public void setTotalDataCapacity(Long totalDataCapacity) {
        this.totalDataCapacity = totalDataCapacity;
    }

    public Long getLogicalSpaceUsed() {
        return logicalSpaceUsed;
    }

    public void setLogicalSpaceUsed(Long logicalSpaceUsed) {
        this.logicalSpaceUsed = logicalSpaceUsed;
    }

    public Long getCommittedCapacity() {
        return committedCapacity;
    }

    public void setCommittedCapacity(Long committedCapacity) {
        this.committedCapacity = committedCapacity;
    }

    public String getSpaceSavings() {
        return spaceSavings;
    }

    public void setSpaceSavings(String spaceSavings) {
        this.spaceSavings = spaceSavings;
    }

    public String getSpaceSavingsWithoutSnapshot() {
        return spaceSavingsWithoutSnapshot;
    }

    public void setSpaceSavingsWithoutSnapshot(String spaceSavingsWithoutSnapshot) {
        this.spaceSavingsWithoutSnapshot = spaceSavingsWithoutSnapshot;
    }

    public RaidType getRaidType() {
        return raidType;
    }

    public void setRaidType(RaidType raidType) {
        this.raidType = raidType;
    }

    public Long getColudTierSpaceUsed() {
        return coludTierSpaceUsed;
    }

    public void setColudTierSpaceUsed(Long coludTierSpaceUsed) {
        this.coludTierSpaceUsed = coludTierSpaceUsed;
    }

    public String getAggregateName() {
        return aggregateName;
    }

    public void setAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
    }

    public long getAggregateId() {
        return aggregateId;
    }

    public void setAggregateId(long aggregateId) {
        this.aggregateId = aggregateId;
    }

    public Aggregate.AggregateState getState() {
        return state;
    }

    public void setState(Aggregate.AggregateState state) {
        this.state = state;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public long getNodeId() {
        return nodeId;
    }

    public void setNodeId(long nodeId) {
        this.nodeId = nodeId;
    }

    public AggregateMirrorStatus getMirrorStatus() {
        return mirrorStatus;
    }

    public void setMirrorStatus(AggregateMirrorStatus mirrorStatus) {
        this.mirrorStatus = mirrorStatus;
    }

    public boolean isInTransition() {
        return inTransition;
    }

    public void setInTransition(boolean inTransition) {
        this.inTransition = inTransition;
    }

    public Aggregate.AggregateDerivedType getType() {
        return type;
    }

    public void setType(Aggregate.AggregateDerivedType type) {
        this.type = type;
    }

    public SnapLockType getSnaplockType() {
        return snaplockType;
    }

    public void setSnaplockType(SnapLockType snaplockType) {
        this.snaplockType = snaplockType;
    }

    public Long getUsedDataCapacity() {
        return usedDataCapacity;
    }

    public void setUsedDataCapacity(Long usedDataCapacity) {
        this.usedDataCapacity = usedDataCapacity;
    }

    /**
     * Uses a get prefix on a boolean, so JavaBeans introspection reports the property as
     * isRootAggregate rather than rootAggregate, unlike isInTransition, which yields inTransition.
     */
    public boolean getIsRootAggregate() {
        return isRootAggregate;
    }

    public void setIsRootAggregate(boolean isRootAggregate) {
        this.isRootAggregate = isRootAggregate;
    }

    public HealthStatus getAggregateHealthStatus() {
        return aggregateHealthStatus;
    }

    /**
     * Accepts null, which leaves the health status unknown to any later reader.
     */
    public void setAggregateHealthStatus(HealthStatus aggregateHealthStatus) {
        this.aggregateHealthStatus = aggregateHealthStatus;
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

    public long getClusterId() {
        return clusterId;
    }

    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }
}
