/*
 * Carries one volume's protection summary to the web UI as a mutable bean: the source volume and
 * destination vserver references, the relationship's type, state, transfer status, lag values,
 * policy names, update schedule, transfer-rate cap and several flags. Each property is a private
 * field with a matching getter and setter. The property names match the field descriptors in
 * VolumeProtectionSummaryDto_. Most accessors store and return values as given. The Date property
 * is copied on both the way in and the way out. The control plane is kept as a String and
 * converted to an enum only when getRelationshipControlPlaneEnum is called.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.VersionFlexibleReplication;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;

import java.util.Date;
import java.util.List;

public class VolumeProtectionSummaryDto extends ManagedObjectDto {
    /**
     * Public literal "none" that other code can compare the policy-name properties against; no
     * method in this class reads it.
     */
    public static final String NONE_POLICY = "none";

    /**
     * The Boolean wrapper allows three states, so null (never set) stays distinct from an explicit
     * false.
     */
    private Boolean isStorageServiceManaged;

    /**
     * A reference rather than a full volume DTO; the descriptor maps it to a display-name column
     * and an id column.
     */
    private ManagedObjectReferenceDto snapMirrorSourceVolume;

    private ManagedObjectReferenceDto destinationVserver;

    /**
     * Stored as the caller's list instance; the getter hands back that same instance.
     */
    private List<ManagedObjectReferenceDto> storageServices;

    private SnapMirrorRelationshipType backupType;

    private VolumeType volType;

    /**
     * Kept as the raw string. Its enum view is computed on demand by
     * getRelationshipControlPlaneEnum and is not stored.
     */
    private String relationshipControlPlane;

    private SnapMirrorRelationshipStatus transferStatus;

    private SnapMirrorRelationshipState snapMirrorState;

    /**
     * A Long, so null is possible and means no lag value has been set; callers must check for null
     * before unboxing.
     */
    private Long lagDuration;

    private OrdinalStatus lagStatus;

    /**
     * Always holds a private copy; see the accessors below.
     */
    private Date lastSuccessfulUpdateTime;

    private String localSnapshotPolicyName;

    private String snapMirrorPolicyName;

    private String protectedBy;

    private OntapScheduleInfo relationshipUpdateScheduleInfo;

    private Long maxTransferRate;

    private Long vserverSnapMirrorId;

    /**
     * A primitive, so unlike the Boolean flags it can never be null and defaults to false when
     * never set.
     */
    private boolean isMetaDataRelationship;

    // identify if the relationship is one of the relationship inside FlexGroup
    private Boolean isConstituentRelationship;

    /**
     * Declared in this order with derivedRelationshipType; neither takes part in any logic here,
     * and both are plain pass-through properties.
     */
    private VersionFlexibleReplication versionFlexibleReplication;
    
    private DerivedSnapMirrorRelationshipType derivedRelationshipType;

    public Boolean getIsStorageServiceManaged() {
        return isStorageServiceManaged;
    }

    public void setIsStorageServiceManaged(Boolean isStorageServiceManaged) {
        this.isStorageServiceManaged = isStorageServiceManaged;
    }

    public ManagedObjectReferenceDto getSnapMirrorSourceVolume() {
        return snapMirrorSourceVolume;
    }

    public void setSnapMirrorSourceVolume(ManagedObjectReferenceDto snapMirrorSourceVolume) {
        this.snapMirrorSourceVolume = snapMirrorSourceVolume;
    }

    public ManagedObjectReferenceDto getDestinationVserver() {
        return destinationVserver;
    }

    public void setDestinationVserver(ManagedObjectReferenceDto destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    public List<ManagedObjectReferenceDto> getStorageServices() {
        return storageServices;
    }

    public void setStorageServices(List<ManagedObjectReferenceDto> storageServices) {
        this.storageServices = storageServices;
    }

    public SnapMirrorRelationshipType getBackupType() {
        return backupType;
    }

    public void setBackupType(SnapMirrorRelationshipType backupType) {
        this.backupType = backupType;
    }

    public VolumeType getVolType() {
        return volType;
    }

    public void setVolType(VolumeType volType) {
        this.volType = volType;
    }

    public String getRelationshipControlPlane() {
        return relationshipControlPlane;
    }

    /**
     * Converts the stored string through RelationshipControlPlane.fromValue on every call, so a
     * later setRelationshipControlPlane shows up right away. What comes back for a null or unknown
     * string is decided by fromValue. The descriptor lists this view as its own field,
     * relationshipControlPlaneEnum.
     */
    public SnapMirrorRelationshipDto.RelationshipControlPlane getRelationshipControlPlaneEnum() {
        return SnapMirrorRelationshipDto.RelationshipControlPlane.fromValue(relationshipControlPlane);
    }

    /**
     * Changing this string also changes what getRelationshipControlPlaneEnum returns, because no
     * separate enum value is cached.
     */
    public void setRelationshipControlPlane(String relationshipControlPlane) {
        this.relationshipControlPlane = relationshipControlPlane;
    }

    public SnapMirrorRelationshipStatus getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(SnapMirrorRelationshipStatus transferStatus) {
        this.transferStatus = transferStatus;
    }

    public SnapMirrorRelationshipState getSnapMirrorState() {
        return snapMirrorState;
    }

    public void setSnapMirrorState(SnapMirrorRelationshipState snapMirrorState) {
        this.snapMirrorState = snapMirrorState;
    }

    public Long getLagDuration() {
        return lagDuration;
    }

    public void setLagDuration(Long lagDuration) {
        this.lagDuration = lagDuration;
    }

    public OrdinalStatus getLagStatus() {
        return lagStatus;
    }

    public void setLagStatus(OrdinalStatus lagStatus) {
        this.lagStatus = lagStatus;
    }

    /**
     * Returns a fresh Date built from the stored millisecond value, so a caller that mutates the
     * result cannot alter this DTO; null passes through as null.
     */
    public Date getLastSuccessfulUpdateTime() {
        return lastSuccessfulUpdateTime != null ? new Date(lastSuccessfulUpdateTime
                .getTime()) : null;
    }

    /**
     * Copies the incoming Date, so later changes to the caller's object do not leak in; null is
     * stored as null.
     */
    public void setLastSuccessfulUpdateTime(Date lastSuccessfulUpdateTime) {
        this.lastSuccessfulUpdateTime = lastSuccessfulUpdateTime != null ? new Date(
                    lastSuccessfulUpdateTime.getTime()) : null;
    }

    public String getLocalSnapshotPolicyName() {
        return localSnapshotPolicyName;
    }

    public void setLocalSnapshotPolicyName(String localSnapshotPolicyName) {
        this.localSnapshotPolicyName = localSnapshotPolicyName;
    }

    public OntapScheduleInfo getRelationshipUpdateScheduleInfo() {
        return relationshipUpdateScheduleInfo;
    }

    public void setRelationshipUpdateScheduleInfo(
        OntapScheduleInfo relationshipUpdateScheduleInfo) {
        this.relationshipUpdateScheduleInfo = relationshipUpdateScheduleInfo;
    }

    public String getSnapMirrorPolicyName() {
        return snapMirrorPolicyName;
    }

    public void setSnapMirrorPolicyName(String snapMirrorPolicyName) {
        this.snapMirrorPolicyName = snapMirrorPolicyName;
    }

    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    public void setMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }

    /**
     * Uses the get prefix rather than is, which keeps the accessor name in line with the property
     * name isMetaDataRelationship used by the descriptor constants.
     */
    public boolean getIsMetaDataRelationship() {
        return isMetaDataRelationship;
    }

    public void setIsMetaDataRelationship(boolean isMetaDataRelationship) {
        this.isMetaDataRelationship = isMetaDataRelationship;
    }

    /**
     * May return null, since the field is a Boolean that nothing initialises.
     */
    public Boolean getIsConstituentRelationship() {
        return isConstituentRelationship;
    }

    public void setIsConstituentRelationship(Boolean isConstituentRelationship) {
        this.isConstituentRelationship = isConstituentRelationship;
    }

    public String getProtectedBy() {
        return protectedBy;
    }

    public void setProtectedBy(String protectedBy) {
        this.protectedBy = protectedBy;
    }

    public Long getVserverSnapMirrorId() {
        return vserverSnapMirrorId;
    }

    public void setVserverSnapMirrorId(Long vserverSnapMirrorId) {
        this.vserverSnapMirrorId = vserverSnapMirrorId;
    }

    public VersionFlexibleReplication getVersionFlexibleReplication() {
        return versionFlexibleReplication;
    }

    public void setVersionFlexibleReplication(VersionFlexibleReplication versionFlexibleReplication) {
        this.versionFlexibleReplication = versionFlexibleReplication;
    }

	/**
	 * Plain pass-through accessor; no value is derived here.
	 */
	public DerivedSnapMirrorRelationshipType getDerivedRelationshipType() {
		return derivedRelationshipType;
	}

	public void setDerivedRelationshipType(DerivedSnapMirrorRelationshipType derivedRelationshipType) {
		this.derivedRelationshipType = derivedRelationshipType;
	}
    
}
