/*
 * Holds the health, capacity, placement and policy attributes of a single volume as a mutable
 * record, with no derivation or validation between fields. Callers fill it through setters; most
 * return this for chaining, but setSisAutoState, setParentCGRelationshipId, setProtectedBy,
 * setSourceCG, setClusterVersionGeneration and setClusterMajorVersion return void and end a chain.
 * Wrapper-typed fields read null until set, while the primitive int and boolean fields read 0 and
 * false. The two separator constants are public and static, so other code can use them without an
 * instance; nothing in this class reads them.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

/**
 * Apart from storage, the only behaviour here is getAnnotation, which returns a fixed null; every
 * other method reads or writes one field.
 */
public class VolumeHealthData implements IFetchData {

    // separates cluster from vserver in the volume path
    public static final String PATH_CLUSTER_SEPARATOR = "://";
    // separates vserver from volume name in the volume path
    public static final String PATH_VSERVER_SEPARATOR = "/";

    /**
     * Boxed so that an unset id reads as null rather than 0; code that unboxes it into a long
     * before it is set throws NullPointerException.
     */
    private Long volumeId;
    private String volumeName;
    private Long vserverId;
    private Long parentCGRelationshipId; // If the volume is part of CG then this field stores the DRelationship id of that relationship.
    private String vserverName;
    private Long aggregateId;
    private String aggregateName;
    private String state;
    private String sourceCG;
    /**
     * Primitive, unlike the boxed ids, so an unset status reads as 0 and cannot be told apart from
     * a status explicitly set to 0.
     */
    private int healthStatus;
    /**
     * The df byte and percent values are boxed Doubles; any of them left unset is null, and using
     * it in double arithmetic throws NullPointerException from unboxing.
     */
    private Double dfBytesUsed;
    private Double dfBytesTotal;
    private Double dfBytesAvail;
    private Double dfBytesAvailablePercent;
    private Double dfBytesUsedPercent;
    private Double dfBytesLogicalSpaceUsedPercent;
    private String logicalSpaceReportingStatus;
    /**
     * Read and written only through getDfBytesLogicalSpaceUsed and setDfBytesLogicalSpaceUsed,
     * whose names differ from this field's name, so search by accessor when tracing its use.
     */
    private Double dfBytesLogicalSpceUsed;
    private String junctionPath;
    /**
     * Primitive flags default to false, so an instance that never had the setter called reports
     * not thin provisioned; their getters use the getIs prefix rather than isX.
     */
    private boolean isThinProvisioned;
    private boolean isCftPrecommit;
    private String snapLockType;
    private String tieringPolicy;
    private String lastVolumeMoveState;
    /**
     * Counts are boxed, so null marks a count that was never supplied, distinct from an explicit
     * 0.
     */
    private Integer aggregateCount;
    private Integer nodeCount;
    private Long clusterNodeId;
    private String clusterNodeName;
    private boolean dedupeEnabled;
    private boolean compressionState;
    private String volType;
    private String volStyle;
    private Long clusterId;
    private String clusterName;
    private String clusterFqdn;
    private String localSnapshotPolicyName;
    private String constituentRole;
    private String storageClassName;
    private boolean isOntapVersionSnOrLater;
    private String cachingPolicy; //cacheBLockStorePolicy
    private String cacheRetentionPriority;
    private String protectionRole;
    private String protectedBy;
    private String encryptionType;
    private String syncMirrorRelationshipParticipantStatus;

    /**
     * Stored independently of isOntapVersionSnOrLater; setting these version numbers does not
     * update that flag, and the reverse also holds.
     */
    private Integer clusterVersionGeneration;
    private Integer clusterMajorVersion;
    private String sisAutoState;

    public String getSisAutoState() {
        return sisAutoState;
    }

    /**
     * Returns void, unlike most setters in this class, so it cannot appear in the middle of a
     * fluent chain.
     */
    public void setSisAutoState(String sisAutoState) {
        this.sisAutoState = sisAutoState;
    }

    public Long getVolumeId() {
        return volumeId;
    }

    /**
     * Returns this so setters can be chained; for example new
     * VolumeHealthData().setVolumeId(5L).setVolumeName("v1") yields an object whose other boxed
     * fields are still null.
     */
    public VolumeHealthData setVolumeId(Long volumeId) {
        this.volumeId = volumeId;
        return this;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public VolumeHealthData setVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    public Long getVserverId() {
        return vserverId;
    }

    public VolumeHealthData setVserverId(Long vserverId) {
        this.vserverId = vserverId;
        return this;
    }

    public Long getParentCGRelationshipId() {
        return parentCGRelationshipId;
    }

    /**
     * Void return, so a chain must end before this call.
     */
    public void setParentCGRelationshipId(Long parentCGRelationshipId) {
        this.parentCGRelationshipId = parentCGRelationshipId;
    }

    public String getVserverName() {
        return vserverName;
    }

    public VolumeHealthData setVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    public Long getAggregateId() {
        return aggregateId;
    }

    public VolumeHealthData setAggregateId(Long aggregateId) {
        this.aggregateId = aggregateId;
        return this;
    }

    public String getAggregateName() {
        return aggregateName;
    }

    public VolumeHealthData setAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
        return this;
    }

    public String getState() {
        return state;
    }

    public VolumeHealthData setState(String state) {
        this.state = state;
        return this;
    }

    public int getHealthStatus() {
        return healthStatus;
    }

    /**
     * Stores any int as given; no range is enforced here.
     */
    public VolumeHealthData setHealthStatus(int healthStatus) {
        this.healthStatus = healthStatus;
        return this;
    }

    public boolean getIsCftPrecommit() {
        return isCftPrecommit;
    }

    public VolumeHealthData setIsCftPrecommit(boolean isCftPrecommit) {
        this.isCftPrecommit = isCftPrecommit;
        return this;
    }

    public Double getDfBytesUsed() {
        return dfBytesUsed;
    }

    public VolumeHealthData setDfBytesUsed(Double dfBytesUsed) {
        this.dfBytesUsed = dfBytesUsed;
        return this;
    }

    public Double getDfBytesTotal() {
        return dfBytesTotal;
    }

    public VolumeHealthData setDfBytesTotal(Double dfBytesTotal) {
        this.dfBytesTotal = dfBytesTotal;
        return this;
    }

    public Double getDfBytesAvail() {
        return dfBytesAvail;
    }

    public VolumeHealthData setDfBytesAvail(Double dfBytesAvail) {
        this.dfBytesAvail = dfBytesAvail;
        return this;
    }

    public Double getDfBytesUsedPercent() {
        return dfBytesUsedPercent;
    }

    public VolumeHealthData setDfBytesUsedPercent(Double dfBytesUsedPercent) {
        this.dfBytesUsedPercent = dfBytesUsedPercent;
        return this;
    }

    public Double getDfBytesLogicalSpaceUsedPercent() { return dfBytesLogicalSpaceUsedPercent; }

    /**
     * The percent fields are stored exactly as passed and never computed from the byte fields;
     * setting used 50.0 and total 100.0 leaves dfBytesUsedPercent null until it is set separately,
     * so the values can disagree.
     */
    public VolumeHealthData setDfBytesLogicalSpaceUsedPercent(Double dfBytesLogicalSpaceUsedPercent) { this.dfBytesLogicalSpaceUsedPercent = dfBytesLogicalSpaceUsedPercent; return this; }

    public Double getDfBytesLogicalSpaceUsed() { return dfBytesLogicalSpceUsed; }

    /**
     * Writes the field backing getDfBytesLogicalSpaceUsed; the setter's parameter name matches
     * that field, not the method name.
     */
    public VolumeHealthData setDfBytesLogicalSpaceUsed(Double dfBytesLogicalSpceUsed) { this.dfBytesLogicalSpceUsed = dfBytesLogicalSpceUsed; return this; }

    public String getJunctionPath() {
        return junctionPath;
    }

    public VolumeHealthData setJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
        return this;
    }

    public Double getDfBytesAvailablePercent() {
        return dfBytesAvailablePercent;
    }

    /**
     * Like the other percentages, independent of dfBytesAvail and dfBytesTotal; nothing keeps
     * available and used percent summing to 100.
     */
    public VolumeHealthData setDfBytesAvailablePercent(Double dfBytesAvailablePercent) {
        this.dfBytesAvailablePercent = dfBytesAvailablePercent;
        return this;
    }

    public String getLastVolumeMoveState() {
        return lastVolumeMoveState;
    }

    public VolumeHealthData setLastVolumeMoveState(String lastVolumeMoveState) {
        this.lastVolumeMoveState = lastVolumeMoveState;
        return this;
    }

    public boolean getDedupeEnabled() {
        return dedupeEnabled;
    }

    public VolumeHealthData setDedupeEnabled(boolean dedupeEnabled) {
        this.dedupeEnabled = dedupeEnabled;
        return this;
    }

    /**
     * Returns the boolean compressionState field directly; it is false until setCompressionState
     * is called.
     */
    public boolean getCompressionState() {
        return compressionState;
    }

    public VolumeHealthData setCompressionState(boolean compressionState) {
        this.compressionState = compressionState;
        return this;
    }

    public Long getClusterNodeId() {
        return clusterNodeId;
    }

    public VolumeHealthData setClusterNodeId(Long clusterNodeId) {
        this.clusterNodeId = clusterNodeId;
        return this;
    }

    public String getClusterNodeName() {
        return clusterNodeName;
    }

    public VolumeHealthData setClusterNodeName(String clusterNodeName) {
        this.clusterNodeName = clusterNodeName;
        return this;
    }

    public String getVolType() {
        return volType;
    }

    public VolumeHealthData setVolType(String volType) {
        this.volType = volType;
        return this;
    }

    public String getVolStyle() {
        return volStyle;
    }

    public VolumeHealthData setVolStyle(String volStyle) {
        this.volStyle = volStyle;
        return this;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public VolumeHealthData setClusterId(Long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public String getClusterName() {
        return clusterName;
    }

    public VolumeHealthData setClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public VolumeHealthData setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
        return this;
    }

    public String getLocalSnapshotPolicyName() {
        return localSnapshotPolicyName;
    }

    public VolumeHealthData setLocalSnapshotPolicyName(String localSnapshotPolicyName) {
        this.localSnapshotPolicyName = localSnapshotPolicyName;
        return this;
    }

    public String getConstituentRole() {
        return constituentRole;
    }

    public VolumeHealthData setConstituentRole(String constituentRole) {
        this.constituentRole = constituentRole;
        return this;
    }

    public String getStorageClassName() {
        return storageClassName;
    }

    public VolumeHealthData setStorageClassName(String storageClassName) {
        this.storageClassName = storageClassName;
        return this;
    }

    public boolean getIsOntapVersionSnOrLater() {
        return isOntapVersionSnOrLater;
    }

    /**
     * Only records the value passed in; the class does not derive it from clusterMajorVersion or
     * clusterVersionGeneration.
     */
    public VolumeHealthData setIsOntapVersionSnOrLater(boolean isOntapVersionSnOrLater) {
        this.isOntapVersionSnOrLater = isOntapVersionSnOrLater;
        return this;
    }

    public boolean getIsThinProvisioned() {
        return isThinProvisioned;
    }

    public VolumeHealthData setIsThinProvisioned(boolean isThinProvisioned) {
        this.isThinProvisioned = isThinProvisioned;
        return this;
    }

    /**
     * No field backs this and no setter exists, so every instance returns null here.
     */
    public String getAnnotation() {
        return null;
    }

    public String getProtectionRole() {
        return protectionRole;
    }

    public VolumeHealthData setProtectionRole(String protectionRole) {
        this.protectionRole = protectionRole;
        return this;
    }

    public String getProtectedBy() {
        return protectedBy;
    }

    /**
     * Void setter, so it cannot continue a chain.
     */
    public void setProtectedBy(String protectedBy) {
        this.protectedBy = protectedBy;
    }

    public String getSourceCG() {
        return sourceCG;
    }

    /**
     * Void setter; callers chaining other setters must call this as a separate statement.
     */
    public void setSourceCG(String sourceCG) {
        this.sourceCG = sourceCG;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public VolumeHealthData setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
        return this;
    }

    public String getCachingPolicy() {
        return cachingPolicy;
    }

    /**
     * The parameter named cachingPolicyType is stored in cachingPolicy and returned by
     * getCachingPolicy.
     */
    public VolumeHealthData setCachingPolicy(String cachingPolicyType) {
        this.cachingPolicy = cachingPolicyType;
        return this;
    }

    public String getCacheRetentionPriority() {
        return cacheRetentionPriority;

    }

    public VolumeHealthData setCacheRetentionPriority(String cacheRetentionPriority) {
        this.cacheRetentionPriority = cacheRetentionPriority;
        return this;
    }

    public String getSnapLockType() {
        return snapLockType;
    }

    public VolumeHealthData setSnapLockType(String snapLockType) {
        this.snapLockType = snapLockType;
        return this;
    }

    public Integer getAggregateCount() {
        return aggregateCount;
    }

    public VolumeHealthData setAggregateCount(Integer aggregateCount) {
        this.aggregateCount = aggregateCount;
        return this;
    }

    public Integer getNodeCount() {
        return nodeCount;
    }

    /**
     * Accepts null or any integer, including negative values, without checks.
     */
    public VolumeHealthData setNodeCount(Integer nodeCount) {
        this.nodeCount = nodeCount;
        return this;
    }

    public String getTieringPolicy() {
        return tieringPolicy;
    }

    public VolumeHealthData setTieringPolicy(String tieringPolicy) {
        this.tieringPolicy = tieringPolicy;
        return this;
    }

    public String getLogicalSpaceReportingStatus() {
        return logicalSpaceReportingStatus;
    }

    public VolumeHealthData setLogicalSpaceReportingStatus(String logicalSpaceReportingStatus) {
        this.logicalSpaceReportingStatus = logicalSpaceReportingStatus;
        return this;
    }
    public String getSyncMirrorRelationshipParticipantStatus() {
        return syncMirrorRelationshipParticipantStatus;
    }

    /**
     * Returns this, so it can be chained with the other fluent setters.
     */
    public VolumeHealthData setSyncMirrorRelationshipParticipantStatus(String syncMirrorRelationshipParticipantStatus) {
        this.syncMirrorRelationshipParticipantStatus = syncMirrorRelationshipParticipantStatus;
        return this;
    }

    public Integer getClusterVersionGeneration() {
        return clusterVersionGeneration;
    }

    /**
     * Void setter; set the version fields after a fluent chain finishes.
     */
    public void setClusterVersionGeneration(Integer clusterVersionGeneration) {
        this.clusterVersionGeneration = clusterVersionGeneration;
    }

    public Integer getClusterMajorVersion() {
        return clusterMajorVersion;
    }

    public void setClusterMajorVersion(Integer clusterMajorVersion) {
        this.clusterMajorVersion = clusterMajorVersion;
    }
}
