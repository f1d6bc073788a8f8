/*
 * Carries a volume's summary for the web UI: references to its aggregate, node, clone parent and
 * SnapMirror source, plus space, clone, autosize, logical-space and protection figures. Three
 * setters (backup type, derived relationship type, mirror state) store the raw ONTAP string and
 * parse its enum at once, while volume state, control plane and source volume type are parsed
 * again on every read. getSnapMirrorSourcePath joins the three source references into one path and
 * caches it on the first call, so the relationship and source fields must be set before anything
 * reads the path. getCloneSpaceSavingsPercent combines the clone savings held here with df figures
 * from the parent class.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;
import com.soltevo.dfm.webui.shared.util.NumberUtils;

import java.util.Set;

/**
 * A lightweight object representing a Volume.
 */
public class VolumeSummaryDto extends ManagedVolumeSummaryDto {

    public static final String PATH_CLUSTER_SEPARATOR = "://";
    public static final String PATH_VSERVER_SEPARATOR = "/";
    private ManagedObjectReferenceDto aggregate;
    private String lastVolumeMoveState;
    private ManagedObjectReferenceDto cloneOf;
    /**
     * Whether this is non-null decides whether getSnapMirrorSourcePath builds a path or caches an
     * empty string.
     */
    private ManagedObjectReferenceDto incomingRelationship;
    private SnapMirrorRelationshipDto snapMirrorRelationship;
    private String relationshipControlPlane;
    private Boolean isPrimary;
    private Boolean isFavorite;

    private String backupType;
    private String derivedSnapMirrorRelationshipType;
    private String mirrorState;
    /**
     * The enum fields have no setters of their own; each is assigned only by the setter of its
     * string counterpart, so both halves of a pair stay in step.
     */
    private SnapMirrorRelationshipType backupTypeEnum;
    private DerivedSnapMirrorRelationshipType derivedSnapMirrorRelationshipTypeEnum;
    private SnapMirrorRelationshipState mirrorStateEnum;

    private String aggregateNameorCount;

    private ManagedObjectReferenceDto clusterNode;

    // SnapMirror Source information
    private ManagedObjectReferenceDto snapMirrorSourceCluster;
    /**
     * The source cluster, vserver and volume references are read by getSnapMirrorSourcePath and
     * must all be non-null there whenever incomingRelationship is set.
     */
    private ManagedObjectReferenceDto snapMirrorSourceClusterNode;
    private ManagedObjectReferenceDto snapMirrorSourceVserver;
    private ManagedObjectReferenceDto snapMirrorSourceVolume;
    private String snapMirrorSourceVolumeType;
    /**
     * Lazily computed cache with no setter: null means not yet built, an empty string means there
     * was no incoming relationship when first read.
     */
    private String snapMirrorSourcePath;

    private Boolean autosizeEnabled;
    private Long autosizeMax;

    private Long effectiveDfBytesTotal;
    private Long effectiveDfBytesUsed;

    private Long cloneSpaceSavings;
    private Integer cloneChildCount;

    /**
     * The setter stores the caller's set as given, not a copy, so later changes to that set show
     * through here.
     */
    private Set<RaidType> raidTypes;

    private Boolean snapshotAutodeleteEnabled;
    private Integer numberOfVolumeMoveHistories;

    private Boolean isCftPrecommit;
    private String snapLockType;
    private String volumeExpiryTime;
    private OntapVersionDto ontapVersion;
    private String resourceKey;
    private String tieringPolicy;
    private Boolean isVserverRoot;

    /**
     * Storage Services that use this volume.
     */
    private Set<ManagedObjectReferenceDto> storageServices;

    private Long dfBytesLogicalSpaceUsed;
    private Long dfBytesLogicalSpaceAvail;
    private Double dfBytesLogicalSpaceUsedPercent;
    private Boolean isLogicalSpaceReportingEnabled;
    private Boolean isLogicalSpaceEnforcementEnabled;

    private Boolean isSyncSnapMirroSource;
    private String arwState;

    public String getTieringPolicy() {
        return tieringPolicy;
    }

    public void setTieringPolicy(String tieringPolicy) {
        this.tieringPolicy = tieringPolicy;
    }

    public ManagedObjectReferenceDto getAggregate() {
        return this.aggregate;
    }

    public void setAggregate(ManagedObjectReferenceDto aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregateNameorCount() {
        return aggregateNameorCount;
    }

    public void setAggregateNameorCount(String aggregateNameorCount) {
        this.aggregateNameorCount = aggregateNameorCount;
    }

    public String getLastVolumeMoveState() {
        return this.lastVolumeMoveState;
    }

    public void setLastVolumeMoveState(String lastVolumeMoveState) {
        this.lastVolumeMoveState = lastVolumeMoveState;
    }

    public ManagedObjectReferenceDto getCloneOf() {
        return cloneOf;
    }

    public void setCloneOf(ManagedObjectReferenceDto cloneOf) {
        this.cloneOf = cloneOf;
    }

    public ManagedObjectReferenceDto getIncomingRelationship() {
        return this.incomingRelationship;
    }

    public void setIncomingRelationship(ManagedObjectReferenceDto incomingRelationship) {
        this.incomingRelationship = incomingRelationship;
    }

    public SnapMirrorRelationshipDto getSnapMirrorRelationship() {
        return snapMirrorRelationship;
    }

    public void setSnapMirrorRelationship(SnapMirrorRelationshipDto snapMirrorRelationship) {
        this.snapMirrorRelationship = snapMirrorRelationship;
    }

    public String getBackupType() {
        return backupType;
    }

    public SnapMirrorRelationshipType getBackupTypeEnum() {
        return backupTypeEnum;
    }

    public void setBackupType(String backupType) {
        this.backupType = backupType;
        // The enum is derived here and only here, so assigning the string any other way would
        // leave backupTypeEnum out of date.
        backupTypeEnum = SnapMirrorRelationshipType.fromOntapValue(backupType);
    }

    public String getDerivedSnapMirrorRelationshipType() {
        return derivedSnapMirrorRelationshipType;
    }

    public DerivedSnapMirrorRelationshipType getDerivedSnapMirrorRelationshipTypeEnum() {
        return derivedSnapMirrorRelationshipTypeEnum;
    }

    public void setDerivedSnapMirrorRelationshipType(String derivedSnapMirrorRelationshipType) {
        this.derivedSnapMirrorRelationshipType = derivedSnapMirrorRelationshipType;
        // Parsed once when set, like the backup type, so getDerivedSnapMirrorRelationshipTypeEnum
        // is a plain field read.
        this.derivedSnapMirrorRelationshipTypeEnum = DerivedSnapMirrorRelationshipType
                .fromOntapValue(derivedSnapMirrorRelationshipType);
    }

    public String getMirrorState() {
        return mirrorState;
    }

    public void setMirrorState(String mirrorState) {
        this.mirrorState = mirrorState;
        // Keeps mirrorStateEnum matched to the raw string; the last call to this setter wins for
        // both.
        this.mirrorStateEnum = SnapMirrorRelationshipState.fromOntapValue(mirrorState);
    }

    public SnapMirrorRelationshipState getMirrorStateEnum() {
        return mirrorStateEnum;
    }

    public ObjectState getVolumeStateEnum() {
        // Unlike the mirror state, the volume state enum is not cached; the inherited state string
        // is parsed on every call.
        return ObjectState.fromValue(this.getState());
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public ManagedObjectReferenceDto getClusterNode() {
        return clusterNode;
    }

    public void setClusterNode(ManagedObjectReferenceDto clusterNode) {
        this.clusterNode = clusterNode;
    }

    public ManagedObjectReferenceDto getSnapMirrorSourceCluster() {
        return this.snapMirrorSourceCluster;
    }

    public void setSnapMirrorSourceCluster(ManagedObjectReferenceDto sourceCluster) {
        this.snapMirrorSourceCluster = sourceCluster;
    }

    public ManagedObjectReferenceDto getSnapMirrorSourceVserver() {
        return this.snapMirrorSourceVserver;
    }

    public void setSnapMirrorSourceVserver(ManagedObjectReferenceDto sourceVserver) {
        this.snapMirrorSourceVserver = sourceVserver;
    }

    public ManagedObjectReferenceDto getSnapMirrorSourceVolume() {
        return this.snapMirrorSourceVolume;
    }

    public void setSnapMirrorSourceVolume(ManagedObjectReferenceDto sourceVolume) {
        this.snapMirrorSourceVolume = sourceVolume;
    }

    public ManagedObjectReferenceDto getSnapMirrorSourceClusterNode() {
        return this.snapMirrorSourceClusterNode;
    }

    public void setSnapMirrorSourceClusterNode(ManagedObjectReferenceDto snapMirrorSourceNode) {
        this.snapMirrorSourceClusterNode = snapMirrorSourceNode;
    }

    public String getSnapMirrorSourcePath() {
        // The path is built only on the first call; later changes to incomingRelationship or the
        // source references do not change the cached result.
        if (snapMirrorSourcePath == null) {
            if (incomingRelationship != null) {
                // Precondition: with an incoming relationship set, all three source references
                // must be non-null, or dereferencing their names throws NullPointerException.
                snapMirrorSourcePath = snapMirrorSourceCluster.getName() + PATH_CLUSTER_SEPARATOR
                        + snapMirrorSourceVserver.getName() + PATH_VSERVER_SEPARATOR
                        + snapMirrorSourceVolume.getName();
            } else {
                // An empty string rather than null is cached, so a volume with no incoming
                // relationship reads as "" and is not checked again on later calls.
                snapMirrorSourcePath = "";
            }
        }
        return snapMirrorSourcePath;
    }

    public Boolean getAutosizeEnabled() {
        return this.autosizeEnabled;
    }

    /**
     * Returns the same field as getAutosizeEnabled, so both accessors always agree, including
     * returning null when autosize was never set.
     */
    public Boolean isAutosizeEnabled() {
        return this.autosizeEnabled;
    }

    public void setAutosizeEnabled(Boolean autosize) {
        this.autosizeEnabled = autosize;
    }

    public Long getAutosizeMax() {
        return this.autosizeMax;
    }

    public void setAutosizeMax(Long maxCapacity) {
        this.autosizeMax = maxCapacity;
    }

    public Boolean getSnapshotAutodeleteEnabled() {
        return snapshotAutodeleteEnabled;
    }

    public void setSnapshotAutodeleteEnabled(Boolean snapshotAutodeleteEnabled) {
        this.snapshotAutodeleteEnabled = snapshotAutodeleteEnabled;
    }

    public Set<RaidType> getRaidTypes() {
        return raidTypes;
    }

    public void setRaidTypes(Set<RaidType> raidTypes) {
        this.raidTypes = raidTypes;
    }

    public Long getCloneSpaceSavings() {
        // A null saving reads as 0, so callers and getCloneSpaceSavingsPercent never see null
        // here.
        return cloneSpaceSavings != null ? cloneSpaceSavings : 0L;
    }

    public void setCloneSpaceSavings(Long cloneSpaceSavings) {
        this.cloneSpaceSavings = cloneSpaceSavings;
    }

    public Integer getCloneChildCount() {
        // A null child count reads as 0, matching how the clone savings getter treats null.
        return cloneChildCount != null ? cloneChildCount : 0;
    }

    public void setCloneChildCount(Integer cloneChildCount) {
        this.cloneChildCount = cloneChildCount;
    }

    public Double getCloneSpaceSavingsPercent() {
        // The denominator depends on the space guarantee: for VOLUME it is total df bytes plus
        // total snapshot bytes, otherwise used bytes plus used snapshot bytes. With VOLUME, 800
        // total, 200 snapshot total and 250 savings, NumberUtils.calculatePercent receives 250 and
        // 1000.
        long total = getSpaceGuaranteeEnum() == SpaceGuarantee.VOLUME ? getDfBytesTotal() + getDfSnapshotBytesTotal()
                : getDfBytesUsed() + getDfSnapshotBytesUsed();

        // getCloneSpaceSavings is used rather than the field so a null saving enters the
        // calculation as 0.
        return NumberUtils.calculatePercent(getCloneSpaceSavings(), total);
    }

    public Integer getNumberOfVolumeMoveHistories() {
        return numberOfVolumeMoveHistories;
    }

    public void setNumberOfVolumeMoveHistories(Integer numberOfVolumeMoveHistories) {
        this.numberOfVolumeMoveHistories = numberOfVolumeMoveHistories;
    }

    public Set<ManagedObjectReferenceDto> getStorageServices() {
        return storageServices;
    }

    public void setStorageServices(Set<ManagedObjectReferenceDto> storageServices) {
        this.storageServices = storageServices;
    }

    /**
     * The effective df figures are stored as given and are not read by
     * getCloneSpaceSavingsPercent, which uses the inherited df getters.
     */
    public Long getEffectiveDfBytesTotal() {
        return effectiveDfBytesTotal;
    }

    public void setEffectiveDfBytesTotal(Long effectiveDfBytesTotal) {
        this.effectiveDfBytesTotal = effectiveDfBytesTotal;
    }

    public Long getEffectiveDfBytesUsed() {
        return effectiveDfBytesUsed;
    }

    public void setEffectiveDfBytesUsed(Long effectiveDfBytesUsed) {
        this.effectiveDfBytesUsed = effectiveDfBytesUsed;
    }

    public OntapVersionDto getOntapVersion() {
        return ontapVersion;
    }

    public void setOntapVersion(OntapVersionDto ontapVersion) {
        this.ontapVersion = ontapVersion;
    }

    public SnapMirrorRelationshipDto.RelationshipControlPlane getRelationshipControlPlaneEnum() {
        // The control plane is kept only as a string and parsed on each call, unlike the backup
        // type, whose enum is cached at set time.
        return SnapMirrorRelationshipDto.RelationshipControlPlane.fromValue(relationshipControlPlane);
    }

    public String getRelationshipControlPlane() {
        return relationshipControlPlane;
    }

    public void setRelationshipControlPlane(String relationshipControlPlane) {
        // Stores only the raw string; getRelationshipControlPlaneEnum does the parsing on read.
        this.relationshipControlPlane = relationshipControlPlane;
    }

    public String getSnapMirrorSourceVolumeType() {
        return snapMirrorSourceVolumeType;
    }

    public VolumeType getSnapMirrorSourceVolumeTypeEnum() {
        // Parsed on each call from the stored string; there is no cached enum for the source
        // volume type.
        return VolumeType.fromOntapValue(snapMirrorSourceVolumeType);
    }

    public void setSnapMirrorSourceVolumeType(String snapMirrorSourceVolumeType) {
        this.snapMirrorSourceVolumeType = snapMirrorSourceVolumeType;
    }

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public Boolean getIsCftPrecommit() {
        return isCftPrecommit;
    }

    public void setIsCftPrecommit(Boolean isCftPrecommit) {
        this.isCftPrecommit = isCftPrecommit;
    }

    public String getSnapLockType() {
        if (snapLockType == null) {
            // A null value reads as the ONTAP string for a non-SnapLock volume, so this getter
            // never returns null, though the setter may still store null and an empty string is
            // returned as is.
            return SnapLockType.NON_SNAPLOCK.toOntapValue();
        }
        return snapLockType;
    }

    public void setSnapLockType(String snapLockType) {
        this.snapLockType = snapLockType;
    }

    /**
     * The expiry time is kept as the string given, with no parsing or formatting in this class.
     */
    public String getVolumeExpiryTime() {
        return volumeExpiryTime;
    }

    public void setVolumeExpiryTime(String volumeExpiryTime) {
        this.volumeExpiryTime = volumeExpiryTime;
    }

    public Boolean getIsVserverRoot() {
        return isVserverRoot;
    }

    public void setIsVserverRoot(Boolean isVserverRoot) {
        this.isVserverRoot = isVserverRoot;
    }

    /**
     * The logical space values are stored as given; nothing here derives one from another.
     */
    public Long getDfBytesLogicalSpaceUsed() {
        return dfBytesLogicalSpaceUsed;
    }

    public void setDfBytesLogicalSpaceUsed(Long dfBytesLogicalSpaceUsed) {
        this.dfBytesLogicalSpaceUsed = dfBytesLogicalSpaceUsed;
    }

    public Long getDfBytesLogicalSpaceAvail() {
        return dfBytesLogicalSpaceAvail;
    }

    public void setDfBytesLogicalSpaceAvail(Long dfBytesLogicalSpaceAvail) {
        this.dfBytesLogicalSpaceAvail = dfBytesLogicalSpaceAvail;
    }

    /**
     * This percentage is set directly and is not computed from the logical used and available
     * bytes, so the three values agree only if the caller keeps them so.
     */
    public Double getDfBytesLogicalSpaceUsedPercent() {
        return dfBytesLogicalSpaceUsedPercent;
    }

    public void setDfBytesLogicalSpaceUsedPercent(Double dfBytesLogicalSpaceUsedPercent) {
        this.dfBytesLogicalSpaceUsedPercent = dfBytesLogicalSpaceUsedPercent;
    }

    public Boolean getIsLogicalSpaceReportingEnabled() {
        return isLogicalSpaceReportingEnabled;
    }

    public void setIsLogicalSpaceReportingEnabled(Boolean isLogicalSpaceReportingEnabled) {
        this.isLogicalSpaceReportingEnabled = isLogicalSpaceReportingEnabled;
    }

    public Boolean getIsLogicalSpaceEnforcementEnabled() {
        return isLogicalSpaceEnforcementEnabled;
    }

    public void setIsLogicalSpaceEnforcementEnabled(Boolean isLogicalSpaceEnforcementEnabled) {
        this.isLogicalSpaceEnforcementEnabled = isLogicalSpaceEnforcementEnabled;
    }

    /**
     * Plain stored flag; nothing in this class reads it.
     */
    public Boolean getIsSyncSnapMirroSource() {
        return isSyncSnapMirroSource;
    }

    public void setIsSyncSnapMirroSource(Boolean isSyncSnapMirroSource) {
        this.isSyncSnapMirroSource = isSyncSnapMirroSource;
    }
    
    /**
     * Stored as a raw string with no enum counterpart, unlike the mirror state and backup type.
     */
    public String getArwState() {
        return arwState;
    }

    public void setArwState(String arwState) {
        this.arwState = arwState;
    }
}
