/*
 * Maps one SnapMirror replication relationship read from the snap_mirror view and joined by id to
 * a SnapMirrorRelationship secondary table, which holds the name, health status, last sync time
 * and the lag, transfer and status values computed for the relationship. The inherited cluster
 * link is rejoined on destinationClusterId, so it stands for the destination side. Source and
 * destination endpoints are kept both as lazy entity links and as plain name strings. State,
 * status and type values are stored as raw ONTAP strings and turned into enums on demand through
 * each enum's fromOntapValue. setHealthStatus keeps overallStatus in step for synchronous
 * relationships, so the derived relationship type must be set before health is.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapSchedule;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSnapshot;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.util.PersistentDurationInSecondsAsBigInt;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;

import jakarta.annotation.Nullable;
import jakarta.persistence.AssociationOverride;
import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.Where;
import org.joda.time.DateTime;
import org.joda.time.Duration;

@Table(name = "snap_mirror", catalog = "netapp_model_view")
@SecondaryTable(
  name = "SnapMirrorRelationship",
  pkJoinColumns = { @PrimaryKeyJoinColumn(name = "id") }
)
@SecondaryRow(table = "SnapMirrorRelationship", optional = false)
@AttributeOverrides({
  // Inherited name, healthStatus and lastSync are moved to the secondary table, so toString and
  // setHealthStatus act on columns stored there.
  @AttributeOverride(
    name = "healthStatus",
    column = @Column(table = "SnapMirrorRelationship", name = "healthStatus")
  ),
  @AttributeOverride(
    name = "name",
    column = @Column(table = "SnapMirrorRelationship", name = "name")
  ),
  @AttributeOverride(
    name = "lastSync",
    column = @Column(table = "SnapMirrorRelationship", name = "lastSync")
  ),
})
@AssociationOverride(name = "cluster", joinColumns = @JoinColumn(name = "destinationClusterId"))
@Where(
  clause = "(isConstituent = 0 OR isConstituent IS NULL) "
    + "AND (destVolDerivedStyle = 'FLEXVOL' OR destVolDerivedStyle = 'FLEXGROUP' OR destVolDerivedStyle IS NULL) "
    + "OR (isConstituent = 1 AND protectedBy ='CG')"
)
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class SnapMirrorRelationship extends AbstractInventoryEventSource
  implements AlertResourceObject {

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "destinationVserverId")
  private Vserver destinationVserver;

  // Lazy link, so getDestinationVolume unwraps the proxy before returning it.
  @OneToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "destinationVolumeId")
  private ManagedVolume destinationVolume;

  @OneToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "destinationNodeId")
  private ClusterNode destinationNode;

  @Basic
  private String destinationLocation;

  // May be null; sourceClusterName keeps the source cluster's name as a string without needing the
  // link.
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "sourceClusterId")
  private Cluster sourceCluster;

  @OneToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "sourceVserverId")
  private Vserver sourceVserver;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "sourceVolumeId")
  private ManagedVolume sourceVolume;

  @Basic
  private String sourceLocation;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "exportedSnapshotId")
  private VolumeSnapshot exportedSnapshot;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "newestSnapshotId")
  private VolumeSnapshot newestSnapshot;

  // Inverse side of the one-to-one owned by StorageServiceConnectionMember.relationship, so
  // changing this field alone writes nothing to the database; it is loaded eagerly with the
  // relationship.
  @OneToOne(mappedBy = "relationship", fetch = FetchType.EAGER)
  private StorageServiceConnectionMember storageServiceConnectionMember;

  // Compared by isIntraClusterRelationship against the destination cluster's name; that method
  // needs this value to be non-null.
  @Basic
  @Column(name = "sourceCluster")
  private String sourceClusterName;

  @Basic
  @Column(name = "sourceVserver")
  private String sourceVserverName;

  @Basic
  @Column(name = "sourceVolume")
  private String sourceVolumeName;

  @Basic
  @Column(name = "transferSnapshot")
  private String transferSnapshotName;

  // Read by the entity-level @Where filter: constituent rows load only when protectedBy is 'CG'.
  @Basic
  private Boolean isConstituent;

  @Basic
  private Boolean isHealthy;

  @Basic
  private Long maxTransferRate;

  // Raw ONTAP mirror state; getStateEnum, isUninitialized and isSnapMirrored interpret it.
  @Basic
  @Column(name = "mirrorStateRaw")
  private String mirrorState;

  @Basic
  private Long relationshipProgress;

  @Basic
  @Column(name = "relationshipStatusRaw")
  private String relationshipStatus;

  @Basic
  @Column(name = "relationshipTypeRaw")
  private String relationshipType;

  // Drives isSyncSnapMirrorRelationship and, through it, whether setHealthStatus updates
  // overallStatus.
  @Basic
  @Column(name = "derivedRelationshipType")
  private String derivedRelationshipType;

  @Basic
  private Boolean isIdentityPreserve;

  // When this parses to CONSISTENCY_GROUP, the canonical identifier uses the CG names below
  // instead of volume names.
  @Basic
  @Column(name = "protectionSourceType")
  private String protectionSourceType;

  @Basic
  private Boolean isConstituentProtectionRelationship;

  @Basic
  @Column(name = "sourceCg")
  private String sourceCgName;

  @Basic
  @Column(name = "destinationCg")
  private String destinationCgName;

  // The value 'CG' is the one the @Where filter accepts for constituent rows.
  @Basic
  @Column(name = "protectedBy")
  private String protectedBy;

  @Basic
  @Column(name = "snapshotCheckpoint")
  private Long transferSnapshotCheckpoint;

  @Basic
  @Column(name = "snapshotProgress")
  private Long transferSnapshotProgress;

  @Basic
  private Integer tries;

  @Basic
  private Long currentMaxTransferRate;

  @Basic
  private String currentTransferError;

  @Basic
  @Column(name = "currentTransferPriorityRaw")
  private String currentTransferPriority;

  @Basic
  @Column(name = "currentTransferTypeRaw")
  private String currentTransferType;

  // Stored in the lagTime column and converted by the PersistentDurationInSecondsAsBigInt type,
  // like the other Duration fields here.
  @Basic
  @Type(PersistentDurationInSecondsAsBigInt.class)
  @Column(name = "lagTime")
  private Duration lagDuration;

  @Basic
  @Type(PersistentDurationInSecondsAsBigInt.class)
  private Duration lastTransferDuration;

  @Basic
  private String lastTransferError;

  @Basic
  @Column(name = "lastTransferTypeRaw")
  private String lastTransferType;

  @Basic
  private Long lastTransferSize;

  @Basic
  private DateTime lastTransferEndTimestamp;

  @Basic
  private String lastTransferErrorCodes;

  @Basic
  private DateTime progressLastUpdated;

  @Basic
  private String relationshipControlPlane;

  @Basic
  private String relationshipIdentifier;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "snapMirrorPolicyId")
  private SnapMirrorPolicy policy;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "jobScheduleId")
  private OntapSchedule ontapSchedule;

  @Basic
  private String unhealthyReason;

  @Basic
  @Column(name = "relationshipGroupType")
  private String relationshipGroupType;

  // Part of the @Where filter; a value other than FLEXVOL, FLEXGROUP or null hides a
  // non-constituent row.
  @Basic
  private String destVolDerivedStyle;

  // This field and those below it live in the secondary table and are the values this class lets
  // callers set, apart from a few type, CG and protection fields.
  @Basic
  @Type(PersistentDurationInSecondsAsBigInt.class)
  @Column(table = "SnapMirrorRelationship")
  private Duration calculatedLagErrorThreshold;

  @Basic
  @Type(PersistentDurationInSecondsAsBigInt.class)
  @Column(table = "SnapMirrorRelationship")
  private Duration calculatedLagWarningThreshold;

  @Basic
  @Column(table = "SnapMirrorRelationship")
  private Long lastSuccessfulTransferSize;

  @Basic
  @Type(PersistentDurationInSecondsAsBigInt.class)
  @Column(table = "SnapMirrorRelationship")
  private Duration lastSuccessfulTransferDuration;

  @Basic
  @Column(table = "SnapMirrorRelationship")
  private DateTime lastSuccessfulTransferEndTimestamp;

  // Persisted by constant name, so renaming a SnapMirrorRelationshipLagStatus constant changes the
  // stored text.
  @Enumerated(EnumType.STRING)
  @Column(table = "SnapMirrorRelationship")
  private SnapMirrorRelationshipLagStatus lagStatus;

  @Enumerated(EnumType.STRING)
  @Column(table = "SnapMirrorRelationship")
  private SnapMirrorRelationshipOverallStatus overallStatus;

  // Kept as the raw ONTAP string; the getter and setter convert it to and from
  // VersionFlexibleReplication.
  @Basic
  @Column(table = "SnapMirrorRelationship")
  private String isVersionFlexibleReplicationEnabled;

  @Basic
  @Column(table = "SnapMirrorRelationship")
  private Integer sourceNodeCount;

  @Basic
  @Column(table = "SnapMirrorRelationship")
  private Integer destinationNodeCount;

  // Read-only id of the row in the secondary table.
  @Column(name = "id", table = "SnapMirrorRelationship", insertable = false, updatable = false)
  private Long snapMirrorRelationshipId;

  // Package-private no-argument constructor for JPA; code outside this package cannot create
  // instances directly.
  SnapMirrorRelationship() {}

  // Builds the canonical identifier from two volumes. The vserver names always come from the
  // volumes, so both volumes and their vservers must be non-null. The CG names are used only when
  // a relationship is passed and its protection source type is CONSISTENCY_GROUP.
  public static String getCanonicalRelationshipIdentifier(
    ManagedVolume sourceVolume,
    ManagedVolume destVolume,
    SnapMirrorRelationship snapMirrorRelationship
  ) {
    // A null relationship falls through to the volume-name form.
    if (
      snapMirrorRelationship != null &&
      ProtectionSouceType.CONSISTENCY_GROUP.equals(
        snapMirrorRelationship.getProtectionSourceTypeEnum()
      )
    ) {
      // Example: vservers vs1 and vs2 with CG names cgA and cgB give "vs1:/cg/cgA->vs2:/cg/cgB".
      return getCanonicalRelationshipIdentifier(
        sourceVolume.getVserver().getName(),
        snapMirrorRelationship.getSourceCgName(),
        destVolume.getVserver().getName(),
        snapMirrorRelationship.getDestinationCgName(),
        true
      );
    }
    // Example: vs1 with volume vol1 and vs2 with vol1_dst give "vs1:vol1->vs2:vol1_dst".
    return getCanonicalRelationshipIdentifier(
      sourceVolume.getVserver().getName(),
      sourceVolume.getName(),
      destVolume.getVserver().getName(),
      destVolume.getName(),
      false
    );
  }

  // Formats "srcVserver:srcName->dstVserver:dstName", adding a "/cg/" prefix to both names in the
  // CG form. isCgRelationship is unboxed, so passing null throws NullPointerException.
  public static String getCanonicalRelationshipIdentifier(
    String sourceVserverName,
    String sourceVolumeOrCgName,
    String destVserverName,
    String destVolumeOrCgName,
    Boolean isCgRelationship
  ) {
    if (isCgRelationship) {
      return String.format(
        "%s:/cg/%s->%s:/cg/%s",
        sourceVserverName,
        sourceVolumeOrCgName,
        destVserverName,
        destVolumeOrCgName
      );
    }
    return String.format(
      "%s:%s->%s:%s",
      sourceVserverName,
      sourceVolumeOrCgName,
      destVserverName,
      destVolumeOrCgName
    );
  }

  public String getDestinationLocation() {
    return destinationLocation;
  }

  // Same object as the inherited cluster, which the association override joins on
  // destinationClusterId.
  public Cluster getDestinationCluster() {
    return getCluster();
  }

  public ClusterNode getDestinationNode() {
    return destinationNode;
  }

  public Vserver getDestinationVserver() {
    return destinationVserver;
  }

  // Unwraps the lazy proxy so callers receive the loaded ManagedVolume itself instead of the
  // proxy.
  public ManagedVolume getDestinationVolume() {
    return DomainObjectUtils.unwrapLazyProxy(destinationVolume);
  }

  public String getSourceLocation() {
    return sourceLocation;
  }

  @Nullable
  public Cluster getSourceCluster() {
    return sourceCluster;
  }

  @Nullable
  public Vserver getSourceVserver() {
    return sourceVserver;
  }

  @Nullable
  public ManagedVolume getSourceVolume() {
    // Same unwrapping as getDestinationVolume; the result can be null.
    return DomainObjectUtils.unwrapLazyProxy(sourceVolume);
  }

  public VolumeSnapshot getExportedSnapshot() {
    return exportedSnapshot;
  }

  public VolumeSnapshot getNewestSnapshot() {
    return newestSnapshot;
  }

  public StorageServiceConnectionMember getStorageServiceConnectionMember() {
    return storageServiceConnectionMember;
  }

  // Sets only the in-memory inverse side of the link. The argument must be null, to clear it, or a
  // member whose getRelationship equals this relationship; otherwise IllegalArgumentException is
  // thrown and the field is left unchanged.
  public void reciprocalSetConnectionMember(StorageServiceConnectionMember connectionMember) {
    Preconditions.checkArgument((connectionMember == null) || (this.equals(connectionMember.getRelationship())));
    this.storageServiceConnectionMember = connectionMember;
  }

  public String getSourceClusterName() {
    return sourceClusterName;
  }

  public String getSourceVserverName() {
    return sourceVserverName;
  }

  public String getSourceVolumeName() {
    return sourceVolumeName;
  }

  public String getTransferSnapshotName() {
    return transferSnapshotName;
  }

  // Both accessor names return the same nullable Boolean; null means the stored column was null.
  public Boolean getIsConstituent() {
    return isConstituent();
  }

  public Boolean isConstituent() {
    return isConstituent;
  }

  public Boolean getIsHealthy() {
    return isHealthy();
  }

  public Boolean isHealthy() {
    return isHealthy;
  }

  public Long getMaxTransferRate() {
    return maxTransferRate;
  }

  public String getMirrorState() {
    return mirrorState;
  }

  // Parses the raw mirror state on every call; the result for unknown strings depends on
  // SnapMirrorRelationshipState.fromOntapValue.
  public SnapMirrorRelationshipState getStateEnum() {
    return SnapMirrorRelationshipState.fromOntapValue(getMirrorState());
  }

  // The comparison is made on the constant's string, so a null mirror state gives false instead of
  // throwing.
  public boolean isUninitialized() {
    return SnapMirrorRelationshipState.UNINITIALIZED.toOntapValue().equals(getMirrorState());
  }

  // Reads the field directly; same result as going through getMirrorState.
  public boolean isSnapMirrored() {
    return SnapMirrorRelationshipState.SNAPMIRRORED.toOntapValue().equals(mirrorState);
  }

  public Long getRelationshipProgress() {
    return relationshipProgress;
  }

  public String getRelationshipStatus() {
    return relationshipStatus;
  }

  public SnapMirrorRelationshipStatus getRelationshipStatusEnum() {
    return SnapMirrorRelationshipStatus.fromOntapValue(getRelationshipStatus());
  }

  public String getRelationshipType() {
    return relationshipType;
  }

  public String getDerivedRelationshipType() {
    return derivedRelationshipType;
  }

  public DerivedSnapMirrorRelationshipType getDerivedRelationshipTypeEnum() {
    return DerivedSnapMirrorRelationshipType.fromOntapValue(getDerivedRelationshipType());
  }

  public SnapMirrorRelationshipType getTypeEnum() {
    return SnapMirrorRelationshipType.fromOntapValue(getRelationshipType());
  }

  public String getRelationshipGroupType() {
    return relationshipGroupType;
  }

  public SnapMirrorRelationshipGroupType getRelationshipGroupTypeEnum() {
    // Parsed on every call through SnapMirrorRelationshipGroupType.fromOntapValue.
    return SnapMirrorRelationshipGroupType.fromOntapValue(relationshipGroupType);
  }

  public Long getTransferSnapshotCheckpoint() {
    return transferSnapshotCheckpoint;
  }

  public Long getTransferSnapshotProgress() {
    return transferSnapshotProgress;
  }

  public Integer getTries() {
    return tries;
  }

  public Duration getLagDuration() {
    return lagDuration;
  }

  public String getCurrentTransferError() {
    return currentTransferError;
  }

  public String getLastTransferError() {
    return lastTransferError;
  }

  public Duration getLastTransferDuration() {
    return lastTransferDuration;
  }

  public DateTime getLastTransferEndTimestamp() {
    return lastTransferEndTimestamp;
  }

  public String getLastTransferErrorCodes() {
    return lastTransferErrorCodes;
  }

  public Long getCurrentMaxTransferRate() {
    return currentMaxTransferRate;
  }

  public String getCurrentTransferPriority() {
    return currentTransferPriority;
  }

  public String getCurrentTransferType() {
    return currentTransferType;
  }

  public String getLastTransferType() {
    return lastTransferType;
  }

  public Long getLastTransferSize() {
    return lastTransferSize;
  }

  public DateTime getProgressLastUpdated() {
    return progressLastUpdated;
  }

  public String getRelationshipControlPlane() {
    return relationshipControlPlane;
  }

  public String getRelationshipIdentifier() {
    return relationshipIdentifier;
  }

  // Compares the stored source cluster name with the destination cluster entity's name. Both
  // sourceClusterName and the destination cluster must be non-null, or a NullPointerException
  // follows. Example: "c1" and a destination cluster named "c1" give true.
  public boolean isIntraClusterRelationship() {
    return (getSourceClusterName().equals(getDestinationCluster().getName()));
  }

  public SnapMirrorPolicy getPolicy() {
    return policy;
  }

  public OntapSchedule getOntapSchedule() {
    return ontapSchedule;
  }

  public String getUnhealthyReason() {
    return unhealthyReason;
  }

  public Duration getCalculatedLagErrorThreshold() {
    return calculatedLagErrorThreshold;
  }

  public void setCalculatedLagErrorThreshold(Duration calculatedLagErrorThreshold) {
    this.calculatedLagErrorThreshold = calculatedLagErrorThreshold;
  }

  public Duration getCalculatedLagWarningThreshold() {
    return calculatedLagWarningThreshold;
  }

  public void setCalculatedLagWarningThreshold(Duration calculatedLagWarningThreshold) {
    this.calculatedLagWarningThreshold = calculatedLagWarningThreshold;
  }

  public Long getLastSuccessfulTransferSize() {
    return lastSuccessfulTransferSize;
  }

  public void setLastSuccessfulTransferSize(Long lastSuccessfulTransferSize) {
    this.lastSuccessfulTransferSize = lastSuccessfulTransferSize;
  }

  public Duration getLastSuccessfulTransferDuration() {
    return lastSuccessfulTransferDuration;
  }

  public void setLastSuccessfulTransferDuration(Duration lastSuccessfulTransferDuration) {
    this.lastSuccessfulTransferDuration = lastSuccessfulTransferDuration;
  }

  public DateTime getLastSuccessfulTransferEndTimestamp() {
    return lastSuccessfulTransferEndTimestamp;
  }

  public void setLastSuccessfulTransferEndTimestamp(DateTime lastSuccessfulTransferEndTimestamp) {
    this.lastSuccessfulTransferEndTimestamp = lastSuccessfulTransferEndTimestamp;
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

  public void setRelationshipType(String relationshipType) {
    this.relationshipType = relationshipType;
  }

  public void setDerivedRelationshipType(String derivedRelationshipType) {
    this.derivedRelationshipType = derivedRelationshipType;
  }

  public VersionFlexibleReplication getIsVersionFlexibleReplicationEnabled() {
    // Converts the stored raw string each time it is read.
    return VersionFlexibleReplication.fromOntapValue(isVersionFlexibleReplicationEnabled);
  }

  public void setIsVersionFlexibleReplicationEnabled(
    VersionFlexibleReplication isVersionFlexibleReplicationEnabled
  ) {
    // The argument is dereferenced, so it must not be null; its ONTAP string is what gets stored.
    this.isVersionFlexibleReplicationEnabled = isVersionFlexibleReplicationEnabled.toOntapValue();
  }

  public String getSourceCgName() {
    return sourceCgName;
  }

  public void setSourceCgName(String sourceCgName) {
    this.sourceCgName = sourceCgName;
  }

  public String getDestinationCgName() {
    return destinationCgName;
  }

  public void setDestinationCgName(String destinationCgName) {
    this.destinationCgName = destinationCgName;
  }

  public String getProtectedBy() {
    return protectedBy;
  }

  public void setProtectedBy(String protectedBy) {
    this.protectedBy = protectedBy;
  }

  @Override
  public String toString() {
    // Returns the relationship name stored in the secondary table.
    return getName();
  }

  @Override
  public void setHealthStatus(HealthStatus value) {
    // The base class records the health first; the overall status is derived from it only for
    // synchronous relationships.
    super.setHealthStatus(value);
    // Non-synchronous relationships keep whatever overallStatus was last set.
    if (!isSyncSnapMirrorRelationship()) {
      return;
    }
    // Switching on a null value throws NullPointerException, so sync relationships need a non-null
    // health status.
    switch (value) {
      case Error:
        setOverallStatus(SnapMirrorRelationshipOverallStatus.ERROR);
        break;
      case Warning:
        setOverallStatus(SnapMirrorRelationshipOverallStatus.WARNING);
        break;
      // Every health value other than Error and Warning maps to NORMAL.
      default:
        setOverallStatus(SnapMirrorRelationshipOverallStatus.NORMAL);
    }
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

  public void setIsConstituentProtectionRelationship(
    Boolean isConstituentProtectionRelationship
  ) {
    this.isConstituentProtectionRelationship = isConstituentProtectionRelationship;
  }

  public String getProtectionSourceType() {
    return protectionSourceType;
  }

  public void setProtectionSourceType(String protectionSourceType) {
    this.protectionSourceType = protectionSourceType;
  }

  public ProtectionSouceType getProtectionSourceTypeEnum() {
    return ProtectionSouceType.fromOntapValue(getProtectionSourceType());
  }

  // True only for the SYNC_MIRROR_STRICT and SYNC_MIRROR derived types. The derived type string is
  // parsed once for each comparison, so an unset or unknown type gives false unless it parses to
  // one of those two.
  public boolean isSyncSnapMirrorRelationship() {
    return (
      getDerivedRelationshipTypeEnum() ==
        DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT ||
      getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR
    );
  }

  public Integer getSourceNodeCount() {
    return sourceNodeCount;
  }

  public Integer getDestinationNodeCount() {
    return destinationNodeCount;
  }
}
