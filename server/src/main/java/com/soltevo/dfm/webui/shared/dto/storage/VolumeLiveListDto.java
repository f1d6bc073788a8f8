/*
 * Holds one storage volume's row of live data for list views and exports. It keeps references to
 * the volume's vserver, aggregate, node and cluster, plus space counters and policy and protection
 * settings. Every field is nullable and is set one at a time through setters and read back through
 * getters, with no validation or derivation between them. Four nested enums each map a fixed
 * string to a constant and back, falling back to NOT_APPLICABLE, so text from any source becomes a
 * constant without an exception. Getters annotated with ExportFormatter name the class that turns
 * their value into export text, and a few getters return a fixed or defaulted value instead of a
 * field.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.entity.inventory.ontap.storage.CacheRetentionPriority;
import com.soltevo.dfm.entity.inventory.ontap.storage.CachingPolicyType;
import com.soltevo.dfm.entity.inventory.ontap.storage.ConstituentRole;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.TieringPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyleExtended;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.formatter.ConstituentRoleExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.EnabledDisabledExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.LogicalSpaceReportingStatusExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.ManagedObjectReferenceExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.MetricUnitGBExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.ProtectionRoleExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.VolumeTypeExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.YesNoExportFieldFormatter;
import com.soltevo.nwf.shared.list.export.ExportFormatter;

import java.util.Set;

/**
 * Extends ManagedObjectDto, so inherited members come from that class and only the volume-specific
 * state is declared here.
 */
public class VolumeLiveListDto extends ManagedObjectDto {

  /**
   * Shared separator strings; code that builds or splits a path with these must use the same
   * constants, so editing a value here changes every such caller at once.
   */
  public static final String PATH_CLUSTER_SEPARATOR = "://";
  public static final String PATH_VSERVER_SEPARATOR = "/";

  /**
   * Each constant wraps the string that toString returns and that fromStringValue matches, so the
   * exposed text and parsing stay tied: renaming "protected" would stop an incoming "protected"
   * from parsing to PROTECTED.
   */
  public enum ProtectionRole {
    UNPROTECTED ("unprotected"),
    PROTECTED ("protected"),
    DESTINATION ("destination"),
    NOT_APPLICABLE ("notApplicable");

    private String type;

    ProtectionRole(String type) {
      this.type = type;
    }

    public String toString(){
      return type;
    }

    /**
     * Scans values() with an exact, case-sensitive equals against toString. Null or any unmatched
     * text returns NOT_APPLICABLE instead of throwing; for example "destination" gives
     * DESTINATION, but "DESTINATION" gives NOT_APPLICABLE.
     */
    public static ProtectionRole fromStringValue(String stringValue) {
      if (stringValue == null) {
        return ProtectionRole.NOT_APPLICABLE;
      }
      
      for (ProtectionRole value : values()) {
        if (stringValue.equals(value.toString())) {
          return value;
        }
      }
      
      return ProtectionRole.NOT_APPLICABLE;
    }
  }



  /**
   * Same string-to-constant pattern as ProtectionRole, with NOT_APPLICABLE as the result for null
   * or unknown input.
   */
  public enum LogicalSpaceReportingStatus {
    ENABLED ("enabled"),
    DISABLED ("disabled"),
    NOT_APPLICABLE ("notApplicable");

    private String type;

    LogicalSpaceReportingStatus(String type) {
      this.type = type;
    }

    public String toString(){
      return type;
    }

    /**
     * For example "enabled" gives ENABLED, while "Enabled" gives NOT_APPLICABLE because matching
     * is case-sensitive.
     */
    public static LogicalSpaceReportingStatus fromStringValue(String stringValue) {
      if (stringValue == null) {
        return LogicalSpaceReportingStatus.NOT_APPLICABLE;
      }
      
      for (LogicalSpaceReportingStatus value : values()) {
        if (stringValue.equals(value.toString())) {
          return value;
        }
      }
      
      return LogicalSpaceReportingStatus.NOT_APPLICABLE;
    }
  }

  
  /**
   * fromStringValue compares against the wrapped strings, not the Java constant names, so only
   * "syncMirrorDestination", "syncMirrorSource" and "notApplicable" parse to their constants and
   * anything else falls back to NOT_APPLICABLE.
   */
  public enum SyncMirrorRelationshipParticipantStatus {
    SYNCNMIRRORDESTINATION ("syncMirrorDestination"),
    SYNCMIRRORSOURCE ("syncMirrorSource"),
    NOT_APPLICABLE ("notApplicable");

    private String type;

    SyncMirrorRelationshipParticipantStatus(String type) {
      this.type = type;
    }

    public String toString(){
      return type;
    }

    public static SyncMirrorRelationshipParticipantStatus fromStringValue(String stringValue) {
      if (stringValue == null) {
        return SyncMirrorRelationshipParticipantStatus.NOT_APPLICABLE;
      }
      
      for (SyncMirrorRelationshipParticipantStatus value : values()) {
        if (stringValue.equals(value.toString())) {
          return value;
        }
      }
      
      return SyncMirrorRelationshipParticipantStatus.NOT_APPLICABLE;
    }
  }


  /**
   * Unlike the other three enums, the strings here are snake_case, including "not_applicable". So
   * "notApplicable" matches nothing here and still reaches NOT_APPLICABLE only through the
   * fallback. Combined cases such as "cg_and_snapmirror" are constants of their own, not flag
   * sets.
   */
  public enum ProtectedByType {
    SNAPMIRROR ("snapmirror"),
    CONSISTENCY_GROUP ("consistency_group"),
    STORAGE_VM_DR ("storage_vm_dr"),
    SVMDR_AND_SNAPMIRROR ("svmdr_and_snapmirror"),
    CG_AND_SNAPMIRROR ("cg_and_snapmirror"),
    NOT_APPLICABLE ("not_applicable");

    private String type;

    ProtectedByType(String type) {
      this.type = type;
    }

    public String toString(){
      return type;
    }

    /**
     * For example "storage_vm_dr" returns STORAGE_VM_DR, while "storage-vm-dr" matches no constant
     * and returns NOT_APPLICABLE.
     */
    public static ProtectedByType fromStringValue(String stringValue) {
      if (stringValue == null) {
        return ProtectedByType.NOT_APPLICABLE;
      }
      
      for (ProtectedByType value : values()) {
        if (stringValue.equals(value.toString())) {
          return value;
        }
      }
      
      return ProtectedByType.NOT_APPLICABLE;
    }
  }

  /**
   * All fields are references or boxed values, so null means the value was never set; getters pass
   * null through except where noted below.
   */
  private ManagedObjectReferenceDto vserver;
  private ManagedObjectReferenceDto aggregate;
  private ObjectState state;
  /**
   * The byte counters and percentages are stored independently. Nothing here checks that used plus
   * available equals total, or recomputes a percentage when a counter changes, so whatever fills
   * this object must keep them consistent.
   */
  private Long dfBytesActualSize;
  private Long dfBytesUsed;
  private Long dfBytesTotal;
  private Long dfBytesAvail;
  private Double dfBytesAvailablePercent;
  private Double dfBytesUsedPercent;
  private Double dfBytesLogicalSpaceUsedPercent;
  private LogicalSpaceReportingStatus logicalSpaceReportingStatus;
  private String junctionPath;
  private Boolean isThinProvisioned;
  private Boolean isCftPrecommit;
  private SnapLockType snapLockType;
  private TieringPolicy tieringPolicy;
  private String lastVolumeMoveState;
  /**
   * Counts are stored as given; nothing ties aggregateCount to the aggregate reference or
   * nodeCount to clusterNode.
   */
  private Integer aggregateCount;
  private Integer nodeCount;
  private ManagedObjectReferenceDto clusterNode;
  private Boolean dedupeEnabled;
  private Boolean compressionState;
  private VolumeType volType;
  private VolumeStyle volStyle;
  private VolumeStyleExtended styleExtended;
  private ManagedObjectReferenceDto cluster;
  private String clusterFqdn;
  private String localSnapshotPolicyName;
  private ConstituentRole constituentRole;
  private String storageClassName;
  private OntapVersionDto ontapVersion;
  private CachingPolicyType cachingPolicy;
  private CacheRetentionPriority cacheRetentionPriority;
  private ProtectedByType protectedBy;
  private ProtectionRole protectionRole;
  private SyncMirrorRelationshipParticipantStatus syncMirrorRelationshipParticipantStatus;

  
  /**
   * The annotation makes export render the referenced object through this formatter rather than as
   * the raw reference; aggregate, cluster node and cluster use the same formatter.
   */
  @ExportFormatter(formatterClass=ManagedObjectReferenceExportFieldFormatter.class)
  public ManagedObjectReferenceDto getVserver() {
    return vserver;
  }
  
  public void setVserver(ManagedObjectReferenceDto vserver) {
    this.vserver = vserver;
  }
  
  @ExportFormatter(formatterClass=ManagedObjectReferenceExportFieldFormatter.class)
  public ManagedObjectReferenceDto getAggregate() {
    return aggregate;
  }
  
  public void setAggregate(ManagedObjectReferenceDto aggregate) {
    this.aggregate = aggregate;
  }
  
  public ObjectState getState() {
    return state;
  }
  
  public void setState(ObjectState state) {
    this.state = state;
  }
  
  /**
   * No formatter is attached here, so export receives the Boolean as stored, including null.
   */
  public Boolean getIsCftPrecommit() {
    return isCftPrecommit;
  }
  
  public void setIsCftPrecommit(Boolean isCftPrecommit) {
    this.isCftPrecommit = isCftPrecommit;
  }
  
  /**
   * The stored Long is not converted; the GB formatter applies only when the value is exported,
   * and the same holds for the other three dfBytes getters.
   */
  @ExportFormatter(formatterClass=MetricUnitGBExportFieldFormatter.class)
  public Long getDfBytesActualSize() {
    return dfBytesActualSize;
  }
  
  public void setDfBytesActualSize(Long dfBytesActualSize) {
    this.dfBytesActualSize = dfBytesActualSize;
  }
  
  @ExportFormatter(formatterClass=MetricUnitGBExportFieldFormatter.class)
  public Long getDfBytesUsed() {
    return dfBytesUsed;
  }

  public void setDfBytesUsed(Long dfBytesUsed) {
    this.dfBytesUsed = dfBytesUsed;
  }

  @ExportFormatter(formatterClass=MetricUnitGBExportFieldFormatter.class)
  public Long getDfBytesTotal() {
    return dfBytesTotal;
  }

  public void setDfBytesTotal(Long dfBytesTotal) {
    this.dfBytesTotal = dfBytesTotal;
  }

  @ExportFormatter(formatterClass=MetricUnitGBExportFieldFormatter.class)
  public Long getDfBytesAvail() {
    return dfBytesAvail;
  }

  public void setDfBytesAvail(Long dfBytesAvail) {
    this.dfBytesAvail = dfBytesAvail;
  }
  
  /**
   * The percentage getters carry no formatter, so export receives each Double exactly as set.
   */
  public Double getDfBytesUsedPercent() {
    return dfBytesUsedPercent;
  }

  public void setDfBytesUsedPercent(Double dfBytesUsedPercent) {
    this.dfBytesUsedPercent = dfBytesUsedPercent;
  }
  
  public Double getDfBytesLogicalSpaceUsedPercent() {
    return dfBytesLogicalSpaceUsedPercent;
  }

  public void setDfBytesLogicalSpaceUsedPercent(Double dfBytesLogicalSpaceUsedPercent) {
    this.dfBytesLogicalSpaceUsedPercent = dfBytesLogicalSpaceUsedPercent;
  }
  
  public String getJunctionPath() {
    return junctionPath;
  }


  public void setJunctionPath(String junctionPath) {
    this.junctionPath = junctionPath;
  }

  public void setDfBytesAvailablePercent(Double dfBytesAvailablePercent) {
    this.dfBytesAvailablePercent = dfBytesAvailablePercent;
  }

  public Double getDfBytesAvailablePercent() {
    return dfBytesAvailablePercent;
  }

  public String getLastVolumeMoveState() {
    return lastVolumeMoveState;
  }

  public void setLastVolumeMoveState(String lastVolumeMoveState) {
    this.lastVolumeMoveState = lastVolumeMoveState;
  }

  /**
   * Returns null when never set, unlike getCompressionState.
   */
  @ExportFormatter(formatterClass=EnabledDisabledExportFieldFormatter.class)
  public Boolean getDedupeEnabled() {
    return dedupeEnabled;
  }

  public void setDedupeEnabled(Boolean dedupeEnabled) {
    this.dedupeEnabled = dedupeEnabled;
  }

/**
 * A null field is reported as false, so callers and export never see null here even after
 * setCompressionState(null). This differs from getDedupeEnabled, which passes null through.
 */
@ExportFormatter(formatterClass=EnabledDisabledExportFieldFormatter.class)
  public Boolean getCompressionState() {
    return compressionState != null? compressionState : false;
  }

  public void setCompressionState(Boolean compressionState) {
    this.compressionState = compressionState;
  }

@ExportFormatter(formatterClass=ManagedObjectReferenceExportFieldFormatter.class)
  public ManagedObjectReferenceDto getClusterNode(){
    return clusterNode;
  }

  public void setClusterNode(ManagedObjectReferenceDto clusterNode){
    this.clusterNode = clusterNode;
  }

  /**
   * The volume type gets its own formatter, while volStyle and styleExtended have none and export
   * as stored.
   */
  @ExportFormatter(formatterClass=VolumeTypeExportFieldFormatter.class)
  public VolumeType getVolType(){
    return volType;
  }

  public void setVolType(VolumeType volType){
    this.volType = volType;
  }

  public VolumeStyle getVolStyle(){
    return volStyle;
  }

  public void setVolStyle(VolumeStyle volStyle){
    this.volStyle = volStyle;
  }
  public VolumeStyleExtended getStyleExtended(){
    return styleExtended;
  }
  public void setStyleExtended(VolumeStyleExtended styleExtended){
    this.styleExtended = styleExtended;
  }


  @ExportFormatter(formatterClass=ManagedObjectReferenceExportFieldFormatter.class)
  public ManagedObjectReferenceDto getCluster() {
    return cluster;
  }

  public void setCluster(ManagedObjectReferenceDto cluster) {
    this.cluster = cluster;
  }

  public String getClusterFqdn() {
    return clusterFqdn;
  }

  public void setClusterFqdn(String clusterFqdn) {
    this.clusterFqdn = clusterFqdn;
  }

  public String getLocalSnapshotPolicyName() {
    return localSnapshotPolicyName;
  }

  public void setLocalSnapshotPolicyName(String localSnapshotPolicyName) {
    this.localSnapshotPolicyName = localSnapshotPolicyName;
  }

  @ExportFormatter(formatterClass=ConstituentRoleExportFieldFormatter.class)
  public ConstituentRole getConstituentRole() {
    return constituentRole;
  }

  public void setConstituentRole(ConstituentRole constituentRole) {
    this.constituentRole = constituentRole;
  }

  public String getStorageClassName() {
    return storageClassName;
  }

  public void setStorageClassName(String storageClassName) {
    this.storageClassName = storageClassName;
  }

  public OntapVersionDto getOntapVersion() {
    return ontapVersion;
  }

  public void setOntapVersion(OntapVersionDto ontapVersion) {
    this.ontapVersion = ontapVersion;
  }

  /**
   * Uses the YesNo formatter, while dedupe and compression use EnabledDisabled, so Boolean columns
   * export with different wording depending on the getter.
   */
  @ExportFormatter(formatterClass=YesNoExportFieldFormatter.class)
  public Boolean getIsThinProvisioned() {
    return isThinProvisioned;
  }

  public void setIsThinProvisioned(Boolean isThinProvisioned) {
    this.isThinProvisioned = isThinProvisioned;
  }

  /**
   * Always returns null whatever the state; the class has no field or setter behind it.
   */
  public String getAnnotation() {
    // volumes do not support annotations
    return null;
  }

  /**
   * Export goes through the role formatter; the value may be null if the setter was never called,
   * since fromStringValue's NOT_APPLICABLE fallback applies only when a caller parses through it
   * first.
   */
  @ExportFormatter(formatterClass=ProtectionRoleExportFieldFormatter.class)
  public ProtectionRole getProtectionRole() {
    return protectionRole;
  }

  public void setProtectionRole(ProtectionRole protectionRole) {
    this.protectionRole = protectionRole;
  }

  /**
   * Both impacted-volume getters return null rather than an empty set, so any caller that iterates
   * them must check for null first.
   */
  public Set<ManagedObjectReferenceDto> getImpactedVolumesByAggregateDegraded() {
    return null;
  }

  public Set<ManagedObjectReferenceDto> getImpactedVolumesByDiskFailed() {
    return null;
  }

  public CachingPolicyType getCachingPolicy() {
    return cachingPolicy;
  }

  /**
   * The parameter named cachingPolicyType is stored in the cachingPolicy field that
   * getCachingPolicy returns.
   */
  public void setCachingPolicy(CachingPolicyType cachingPolicyType){
    this.cachingPolicy = cachingPolicyType;
  }

  public CacheRetentionPriority getCacheRetentionPriority(){
    return cacheRetentionPriority;
  }

  public void setCacheRetentionPriority(CacheRetentionPriority cacheRetentionPriority){
    this.cacheRetentionPriority = cacheRetentionPriority;
  }

  public SnapLockType getSnapLockType() {
    return snapLockType;
  }

  public void setSnapLockType(SnapLockType snapLockType){
    this.snapLockType = snapLockType;
  }

  public Integer getAggregateCount() {
    return aggregateCount;
  }

  public void setAggregateCount(Integer aggregateCount) {
    this.aggregateCount = aggregateCount;
  }

  public Integer getNodeCount() {
    return nodeCount;
  }

  public void setNodeCount(Integer nodeCount) {
    this.nodeCount = nodeCount;
  }

  public TieringPolicy getTieringPolicy() {
    return tieringPolicy;
  }

  public void setTieringPolicy(TieringPolicy tieringPolicy) {
    this.tieringPolicy = tieringPolicy;
  }

  /**
   * Export renders this through its own formatter; a null field stays null here, because the
   * NOT_APPLICABLE fallback exists only in fromStringValue.
   */
  @ExportFormatter(formatterClass=LogicalSpaceReportingStatusExportFieldFormatter.class)
  public LogicalSpaceReportingStatus getLogicalSpaceReportingStatus() {
    return logicalSpaceReportingStatus;
  }

  public void setLogicalSpaceReportingStatus(LogicalSpaceReportingStatus logicalSpaceReportingStatus) {
    this.logicalSpaceReportingStatus = logicalSpaceReportingStatus;
  }
  
  /**
   * No formatter is attached, so export receives the enum as stored.
   */
  public SyncMirrorRelationshipParticipantStatus getSyncMirrorRelationshipParticipantStatus() {
    return syncMirrorRelationshipParticipantStatus;
  }

  public void setSyncMirrorRelationshipParticipantStatus(
      SyncMirrorRelationshipParticipantStatus syncMirrorRelationshipParticipantStatus) {
    this.syncMirrorRelationshipParticipantStatus = syncMirrorRelationshipParticipantStatus;
  }

  /**
   * protectedBy is set separately from protectionRole, and nothing here checks the two against
   * each other.
   */
  public ProtectedByType getProtectedBy() {
    return protectedBy;
  }

  public void setProtectedBy(ProtectedByType protectedBy) {
    this.protectedBy = protectedBy;
  }
}
