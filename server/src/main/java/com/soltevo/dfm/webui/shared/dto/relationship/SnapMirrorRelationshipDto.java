/*
 * Holds one SnapMirror relationship's data for the web UI: references to its volumes, clusters,
 * vservers and storage service objects, snapshot references, transfer and lag figures, and status
 * values. Several statuses are kept as the raw strings given to their setters. Each of these has a
 * companion *Enum getter that converts the stored text on every call, so setters never reject
 * unexpected text. The two Date fields are copied on both set and get so that no Date instance is
 * shared with callers.
 */
package com.soltevo.dfm.webui.shared.dto.relationship;

import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipLagStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipOverallStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.util.DtoEnum;
import com.soltevo.dfm.webui.shared.util.DtoEnumUtils;

import java.util.Date;

public class SnapMirrorRelationshipDto extends ManagedObjectDto {

	private ManagedObjectReferenceDto sourceVolume;

	private ManagedObjectReferenceDto destinationVolume;

	private DomainObjectReferenceDto exportedSnapshot;

	private DomainObjectReferenceDto newestSnapshot;

	private String transferSnapshotName;

	private Boolean isConstituent;

	private Boolean isHealthy;

	private Long maxTransferRate;

	/**
	 * Raw text; getMirrorStateEnum parses it on each call, so it may hold text outside the
	 * MirrorState values.
	 */
	private String mirrorState;

	private Long relationshipProgress;

	private String relationshipStatus;

	/**
	 * relationshipType and derivedRelationshipType are stored as raw text and parsed on demand by
	 * the fromOntapValue methods of the external enums.
	 */
	private String relationshipType;
	
	private String derivedRelationshipType;

	/**
	 * Copied on set and on get, so the caller's Date and this field never share an instance.
	 */
	private Date updateTimestamp;

	private Long transferSnapshotCheckpoint;

	private Long transferSnapshotProgress;

	private Integer tries;

	private Long lagDuration;

	private Long lastTransferSize;

	private Long lastTransferDuration;

	/**
	 * The calculated lag thresholds are stored as given; nothing in this class compares them with
	 * lagDuration or derives lagStatus from them.
	 */
	private Long calculatedLagErrorThreshold;
	
	private Long calculatedLagWarningThreshold;
	
	private Long lastSuccessfulTransferSize;
	
	private Long lastSuccessfulTransferDuration;
	
	private Date lastSuccessfulTransferEndTimestamp;

	/**
	 * Raw control-plane text such as "v1" or "v2"; getRelationshipControlPlaneEnum maps it to
	 * RelationshipControlPlane.
	 */
	private String relationshipControlPlane;
	
	private SnapMirrorRelationshipLagStatus lagStatus;
	
	private SnapMirrorRelationshipOverallStatus overallStatus;
	
	private Boolean isIdentityPreserve;
	
	/**
	 * Raw text; getProtectionSourceTypeEnum parses it through ProtectionSouceType.fromOntapValue.
	 */
	private String protectionSourceType;
	
	private Boolean isConstituentProtectionRelationship;
	
	
	private ManagedObjectReferenceDto sourceCluster;
	
	private ManagedObjectReferenceDto sourceVserver;
	
	private ManagedObjectReferenceDto destinationCluster;
	
	private ManagedObjectReferenceDto destinationVserver;
	
	private ManagedObjectReferenceDto storageService;
	
	private ManagedObjectReferenceDto storageServiceConnection;

	private ManagedObjectReferenceDto storageServiceConnectionMember;
	
	/**
	 * Each constant carries its wire text, e.g. "broken-off" for BROKEN_OFF. UNRECOGNIZED carries
	 * null text and is passed to DtoEnumUtils.fromValue as the fallback constant alongside the
	 * text being parsed.
	 */
	public enum MirrorState implements DtoEnum<String> {
		UNINITIALIZED("uninitialized"), SNAPMIRRORED("snapmirrored"), BROKEN_OFF("broken-off"), UNKNOWN("unknown"), UNRECOGNIZED(
		        null);

		private String	value;

		private MirrorState(final String value) {
			this.value = value;
		}

		@Override
		public String getValue() {
			return this.value;
		}

		public static MirrorState fromValue(final String value) {
			return DtoEnumUtils.fromValue(MirrorState.class, UNRECOGNIZED, value);
		}
	}

	/**
	 * Transfer-state text such as "idle" or "quiescing" is mapped the same way as MirrorState,
	 * with UNRECOGNIZED (null text) passed as the fallback to DtoEnumUtils.fromValue.
	 */
	public enum Status implements DtoEnum<String> {
		IDLE("idle"), TRANSFERRING("transferring"), CHECKING("checking"), QUIESCING("quiescing"), QUIESCED("quiesced"), UNKNOWN(
		        "unknown"), UNRECOGNIZED(null);

		private String	value;

		private Status(final String value) {
			this.value = value;
		}

		@Override
		public String getValue() {
			return this.value;
		}

		public static Status fromValue(final String value) {
			return DtoEnumUtils.fromValue(Status.class, UNRECOGNIZED, value);
		}
	}
	
	/**
	 * Control-plane text "v1" or "v2", mapped in the same way as the other nested enums.
	 */
	public enum RelationshipControlPlane implements DtoEnum<String> {
		V1("v1"), V2("v2"), UNRECOGNIZED(null);

		private String	value;

		private RelationshipControlPlane(final String value) {
			this.value = value;
		}

		@Override
		public String getValue() {
			return this.value;
		}

		public static RelationshipControlPlane fromValue(final String value) {
			return DtoEnumUtils.fromValue(RelationshipControlPlane.class, UNRECOGNIZED, value);
		}

		/**
		 * Returns true for null, V1 and UNRECOGNIZED, so V2 is the only input that yields false.
		 * For example, the parsed control plane of a relationship stored as "v1" gives true, and
		 * one stored as "v2" gives false.
		 */
		public static boolean isPreSNControlPlane(final RelationshipControlPlane controlPlane) {
			return (controlPlane == null || controlPlane == V1 || controlPlane == UNRECOGNIZED);
		}
	}

	public ManagedObjectReferenceDto getSourceVolume() {
		return this.sourceVolume;
	}

	public void setSourceVolume(ManagedObjectReferenceDto sourceVolume) {
		this.sourceVolume = sourceVolume;
	}

	public ManagedObjectReferenceDto getDestinationVolume() {
		return this.destinationVolume;
	}

	public void setDestinationVolume(ManagedObjectReferenceDto destinationVolume) {
		this.destinationVolume = destinationVolume;
	}

	public DomainObjectReferenceDto getExportedSnapshot() {
		return this.exportedSnapshot;
	}

	public void setExportedSnapshot(DomainObjectReferenceDto exportedSnapshot) {
		this.exportedSnapshot = exportedSnapshot;
	}

	public DomainObjectReferenceDto getNewestSnapshot() {
		return this.newestSnapshot;
	}

	public void setNewestSnapshot(DomainObjectReferenceDto newestSnapshot) {
		this.newestSnapshot = newestSnapshot;
	}

	public String getTransferSnapshotName() {
		return this.transferSnapshotName;
	}

	public void setTransferSnapshotName(String transferSnapshotName) {
		this.transferSnapshotName = transferSnapshotName;
	}

	public Boolean getIsConstituent() {
		return this.isConstituent;
	}

	public void setIsConstituent(Boolean isConstituent) {
		this.isConstituent = isConstituent;
	}

	public Boolean getIsHealthy() {
		return this.isHealthy;
	}

	public void setIsHealthy(Boolean isHealthy) {
		this.isHealthy = isHealthy;
	}

	public Long getMaxTransferRate() {
		return this.maxTransferRate;
	}

	public void setMaxTransferRate(Long maxTransferRate) {
		this.maxTransferRate = maxTransferRate;
	}

	public String getMirrorState() {
		return this.mirrorState;
	}

	/**
	 * Parses the stored string on every call without changing it. The constant returned for text
	 * outside the listed values comes from DtoEnumUtils.fromValue, with UNRECOGNIZED as the
	 * fallback.
	 */
	public MirrorState getMirrorStateEnum() {
		return MirrorState.fromValue(this.mirrorState);
	}

	public void setMirrorState(String mirrorState) {
		this.mirrorState = mirrorState;
	}

	public Long getRelationshipProgress() {
		return this.relationshipProgress;
	}

	public void setRelationshipProgress(Long relationshipProgress) {
		this.relationshipProgress = relationshipProgress;
	}

	public String getRelationshipStatus() {
		return this.relationshipStatus;
	}

	/**
	 * Same on-demand parse as getMirrorStateEnum, here applied to relationshipStatus through
	 * Status.fromValue.
	 */
	public Status getRelationshipStatusEnum() {
		return Status.fromValue(this.relationshipStatus);
	}

	public void setRelationshipStatus(String relationshipStatus) {
		this.relationshipStatus = relationshipStatus;
	}

	public String getRelationshipType() {
		return this.relationshipType;
	}

	/**
	 * Delegates to SnapMirrorRelationshipType.fromOntapValue on each call; the stored text stays
	 * as it was set.
	 */
	public SnapMirrorRelationshipType getRelationshipTypeEnum() {
		return SnapMirrorRelationshipType.fromOntapValue(this.relationshipType);
	}

	public void setRelationshipType(String relationshipType) {
		this.relationshipType = relationshipType;
	}
	
	public String getDerivedRelationshipType() {
		return derivedRelationshipType;
	}
	
	public DerivedSnapMirrorRelationshipType getDerivedRelationshipTypeEnum() {
		return DerivedSnapMirrorRelationshipType.fromOntapValue(derivedRelationshipType);
	}
	
	public void setDerivedRelationshipType(String derivedRelationshipType) {
		this.derivedRelationshipType = derivedRelationshipType;
	}

	/**
	 * True only when the derived type parses to SYNC_MIRROR_STRICT or SYNC_MIRROR; any other
	 * parsed value yields false. derivedRelationshipType is parsed once for each comparison.
	 */
	public boolean isSyncMirrorRelationshipType() {
		return getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT
			|| getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR;
	}
    
	/**
	 * Returns a fresh copy, so changing the returned Date does not change this DTO; a null field
	 * returns null.
	 */
	public Date getUpdateTimestamp() {
		return updateTimestamp != null ? new Date(updateTimestamp.getTime()) : null ;
	}

	/**
	 * Stores a copy of the argument, so later changes to the caller's Date are not seen here;
	 * passing null clears the field.
	 */
	public void setUpdateTimestamp(Date updateTimestamp) {
		this.updateTimestamp = updateTimestamp != null ? new Date(updateTimestamp.getTime()) : null ;
	}

	public Long getTransferSnapshotCheckpoint() {
		return this.transferSnapshotCheckpoint;
	}

	public void setTransferSnapshotCheckpoint(Long transferSnapshotCheckpoint) {
		this.transferSnapshotCheckpoint = transferSnapshotCheckpoint;
	}

	public Long getTransferSnapshotProgress() {
		return this.transferSnapshotProgress;
	}

	public void setTransferSnapshotProgress(Long transferSnapshotProgress) {
		this.transferSnapshotProgress = transferSnapshotProgress;
	}

	public Integer getTries() {
		return tries;
	}

	public void setTries(Integer tries) {
		this.tries = tries;
	}

	public ManagedObjectReferenceDto getSourceCluster() {
		return sourceCluster;
	}

	public void setSourceCluster(ManagedObjectReferenceDto sourceCluster) {
		this.sourceCluster = sourceCluster;
	}

	public ManagedObjectReferenceDto getDestinationCluster() {
		return destinationCluster;
	}

	public void setDestinationCluster(ManagedObjectReferenceDto destinationCluster) {
		this.destinationCluster = destinationCluster;
	}

	public ManagedObjectReferenceDto getSourceVserver() {
		return sourceVserver;
	}

	public void setSourceVserver(ManagedObjectReferenceDto sourceVserver) {
		this.sourceVserver = sourceVserver;
	}

	public ManagedObjectReferenceDto getDestinationVserver() {
		return destinationVserver;
	}

	public void setDestinationVserver(ManagedObjectReferenceDto destinationVserver) {
		this.destinationVserver = destinationVserver;
	}

	public ManagedObjectReferenceDto getStorageService() {
		return storageService;
	}

	public void setStorageService(ManagedObjectReferenceDto storageService) {
		this.storageService = storageService;
	}

	public ManagedObjectReferenceDto getStorageServiceConnection() {
		return storageServiceConnection;
	}

	public void setStorageServiceConnection(ManagedObjectReferenceDto storageServiceConnection) {
		this.storageServiceConnection = storageServiceConnection;
	}

	public ManagedObjectReferenceDto getStorageServiceConnectionMember() {
		return storageServiceConnectionMember;
	}
	
	public void setStorageServiceConnectionMember(ManagedObjectReferenceDto storageServiceConnectionMember) {
		this.storageServiceConnectionMember = storageServiceConnectionMember;
	}
	
	public Long getLagDuration() {
		return lagDuration;
	}

	public void setLagDuration(Long lagDuration) {
		this.lagDuration = lagDuration;
	}

	public Long getLastTransferSize() {
		return lastTransferSize;
	}

	public void setLastTransferSize(Long lastTransferSize) {
		this.lastTransferSize = lastTransferSize;
	}

	public Long getLastTransferDuration() {
		return lastTransferDuration;
	}

	public void setLastTransferDuration(Long lastTransferDuration) {
		this.lastTransferDuration = lastTransferDuration;
	}

	public Long getCalculatedLagErrorThreshold() {
		return calculatedLagErrorThreshold;
	}

	public void setCalculatedLagErrorThreshold(Long calculatedLagErrorThreshold) {
		this.calculatedLagErrorThreshold = calculatedLagErrorThreshold;
	}

	public Long getCalculatedLagWarningThreshold() {
		return calculatedLagWarningThreshold;
	}

	public void setCalculatedLagWarningThreshold(Long calculatedLagWarningThreshold) {
		this.calculatedLagWarningThreshold = calculatedLagWarningThreshold;
	}

	public Long getLastSuccessfulTransferSize() {
		return lastSuccessfulTransferSize;
	}

	public void setLastSuccessfulTransferSize(Long lastSuccessfulTransferSize) {
		this.lastSuccessfulTransferSize = lastSuccessfulTransferSize;
	}

	public Long getLastSuccessfulTransferDuration() {
		return lastSuccessfulTransferDuration;
	}

	public void setLastSuccessfulTransferDuration(Long lastSuccessfulTransferDuration) {
		this.lastSuccessfulTransferDuration = lastSuccessfulTransferDuration;
	}

	/**
	 * Same copy-on-read rule as getUpdateTimestamp.
	 */
	public Date getLastSuccessfulTransferEndTimestamp() {
		return lastSuccessfulTransferEndTimestamp != null ? new Date(lastSuccessfulTransferEndTimestamp.getTime()) : null;
	}

	/**
	 * Same copy-on-write rule as setUpdateTimestamp; passing null clears the field.
	 */
	public void setLastSuccessfulTransferEndTimestamp(Date lastSuccessfulTransferEndTimestamp) {
		this.lastSuccessfulTransferEndTimestamp = lastSuccessfulTransferEndTimestamp != null ? new Date(lastSuccessfulTransferEndTimestamp.getTime()) : null;
	}

	public SnapMirrorRelationshipLagStatus getLagStatus() {
		return lagStatus;
	}

	public void setLagStatus(SnapMirrorRelationshipLagStatus lagStatus) {
		this.lagStatus = lagStatus;
	}

	public SnapMirrorRelationshipOverallStatus getOverallStatus() {
		return overallStatus;
	}

	public void setOverallStatus(SnapMirrorRelationshipOverallStatus overallStatus) {
		this.overallStatus = overallStatus;
	}

	public Boolean getIsIdentityPreserve() {
		return isIdentityPreserve;
	}

	public void setIsIdentityPreserve(Boolean isIdentityPreserve) {
		this.isIdentityPreserve = isIdentityPreserve;
	}

	public Boolean getIsConstituentProtectionRelationship() {
		return isConstituentProtectionRelationship;
	}

	public void setIsConstituentProtectionRelationship(Boolean isConstituentProtectionRelationship) {
		this.isConstituentProtectionRelationship = isConstituentProtectionRelationship;
	}

	public String getProtectionSourceType() {
		return protectionSourceType;
	}

	public void setProtectionSourceType(String protectionSourceType) {
		this.protectionSourceType = protectionSourceType;
	}
	
	/**
	 * Parses the text read through getProtectionSourceType on each call; the stored string is not
	 * changed.
	 */
	public ProtectionSouceType getProtectionSourceTypeEnum() {
		return ProtectionSouceType.fromOntapValue(this.getProtectionSourceType());
	}

	public String getRelationshipControlPlane() {
		return relationshipControlPlane;
	}
	
	/**
	 * Converts the stored text on each call. Passing the result to
	 * RelationshipControlPlane.isPreSNControlPlane treats a null or UNRECOGNIZED result the same
	 * as V1.
	 */
	public RelationshipControlPlane getRelationshipControlPlaneEnum() {
		return RelationshipControlPlane.fromValue(relationshipControlPlane);
	}

	public void setRelationshipControlPlane(String relationshipControlPlane) {
		this.relationshipControlPlane = relationshipControlPlane;
	}
	
}
