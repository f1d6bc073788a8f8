/*
 * Holds the fixed vocabulary for version 13 event definitions: enums for impact area, severity,
 * impact level and category, plus string constants that name event types and their values. Most
 * event values come in pairs, an internal name and a unique name, grouped under the event type
 * string they belong to. The SnapMirror, SnapVault and EMS groups list single state strings
 * instead. Severity binds each level to an impact level, so code holding a severity can derive its
 * impact without a second lookup. Nothing here holds mutable state or needs a call order.
 */
package com.soltevo.dfm.migrations.versions.version13;

/**
 * Declared abstract with no instance members, so it serves only as a holder for the nested enums
 * and static constants.
 */
public abstract class Version13EventConstants {

  /**
   * Five areas. Because name() returns a constant exactly as declared, renaming one changes every
   * string derived from it.
   */
  public enum ImpactArea {
    AVAILABILITY, CAPACITY, CONFIGURATION, PERFORMANCE, PROTECTION
  }

  public enum Severity {
    /**
     * NORMAL and INFORMATION map to EVENT, WARNING and ERROR map to RISK, and CRITICAL maps to
     * INCIDENT. By declaration order NORMAL has ordinal 0 and CRITICAL ordinal 4, so inserting a
     * constant shifts every later ordinal.
     */
    NORMAL(ImpactLevel.EVENT), INFORMATION(ImpactLevel.EVENT), WARNING(ImpactLevel.RISK), ERROR(ImpactLevel.RISK), CRITICAL(ImpactLevel.INCIDENT);

    private final ImpactLevel impactLevel;

    /**
     * Binds the level given in the constant's declaration. Every constant passes a non-null level,
     * so getImpactLevel never returns null.
     */
    private Severity(ImpactLevel impactLevel) {
      this.impactLevel = impactLevel;
    }

    /**
     * Returns the level bound at declaration; for example, WARNING.getImpactLevel() is RISK.
     */
    public ImpactLevel getImpactLevel() {
      return this.impactLevel;
    }
  }

  /**
   * Ordinals run EVENT 0, RISK 1, INCIDENT 2, so reordering these constants changes any number
   * taken from ordinal().
   */
  public enum ImpactLevel {
    EVENT, RISK, INCIDENT
  }

  @SuppressWarnings("PMD.LongVariable")
  public enum Category {
    /**
     * Seven categories with OTHERS last, so its ordinal is 6 and any constant added before it
     * changes that number.
     */
    OBJECT_IN_MAINTENANCE_WINDOW, PERFORMANCE_INCIDENT, VSERVER_VOLUME_CAPACITY_AT_RISK, CLUSTER_CAPACITY_TIER_PLANNING, SYNC_SNAPMIRROR_SYNCING_ISSUE, VSERVER_QTREES_CAPACITY_AT_RISK,
    OTHERS
  }

  // new event name introduced for object being in maintenance window
  public static final String OBJECT_MAINTENANCE_WINDOW_NAME = "Object in Maintenance Window";

  // new event_type and its abstractions introduced for object being in maintenance window
  public static final String OBJECT_MAINTENANCE_WINDOW                  = "object.maintenance.window";
  /**
   * The started and ended values of the object.maintenance.window type, each a camel-case internal
   * name paired with a hyphenated unique name.
   */
  public static final String OBJECT_MAINTENANCE_WINDOW_STARTED_INTERNAL = "objectMaintenanceWindowStarted";
  public static final String OBJECT_MAINTENANCE_WINDOW_STARTED_UNIQUE   = "object-maintenance-window-started";
  public static final String OBJECT_MAINTENANCE_WINDOW_ENDED_INTERNAL   = "objectMaintenanceWindowEnded";
  public static final String OBJECT_MAINTENANCE_WINDOW_ENDED_UNIQUE     = "object-maintenance-window-ended";

  /**
   * A title-case string, separate from the AVAILABILITY enum constant, whose name() is upper case.
   */
  public static final String AVAILABILITY_CATEGORY = "Availability";

  // constants for dynamic performance event
  public static final String DYNAMIC_EVENT_TYPE             = "dynamic.event";
  /**
   * The internal names warning and incident-cleared are the same strings the QoS IOPS constants
   * below use; only the unique names differ between the two types.
   */
  public static final String DYNAMIC_EVENT_WARNING_INTERNAL = "warning";
  public static final String DYNAMIC_EVENT_WARNING_UNIQUE   = "dynamic-event-warning";
  public static final String DYNAMIC_EVENT_CLEARED_INTERNAL = "incident-cleared";
  public static final String DYNAMIC_EVENT_CLEARED_UNIQUE   = "dynamic-event-cleared";

  // Cluster Capacity Tier Planning risk
  public static final String CLUSTER_CAPACITY_TIER_PLANNING_EVENT_NAME     = "Cluster Capacity Tier Planning";
  /**
   * Type string for the tier planning risk, followed by a warning value and a cleared value, each
   * given as an internal and unique name pair.
   */
  public static final String CLUSTER_CAPACITY_TIER_PLANNING_EVENT_TYPE     = "cluster.capacity.tier.planning";
  public static final String CLUSTER_CAPACITY_TIER_PLANNING_WARNING_INTERNAL = "clusterCapacityTierPlanningWarning";
  public static final String CLUSTER_CAPACITY_TIER_PLANNING_WARNING_UNIQUE  = "cluster-capacity-tier-planning-warning";
  public static final String CLUSTER_CAPACITY_TIER_PLANNING_CLEARED_INTERNAL = "clusterCapacityTierPlanningCleared";
  public static final String CLUSTER_CAPACITY_TIER_PLANNING_CLEARED_UNIQUE   = "cluster-capacity-tier-planning-cleared";

  /**
   * Capacity counterpart of AVAILABILITY_CATEGORY, in the same title-case form.
   */
  public static final String CAPACITY_CATEGORY = "Capacity";

  // Synchronous Snapmirror event
  public static final String SYNC_SNAPMIRROR_EMS_VALUE_OUT_OF_SYNC       = "sync.snapmirror.outofsyn";
  public static final String SYNC_SNAPMIRROR_EMS_VALUE_IN_SYNC           = "sync.snapmirror.insync";
  public static final String SYNC_SNAPMIRROR_EMS_VALUE_RETRY_FAILED      = "callhome.sync.snapmirror.oos.fatal";
  public static final String SYNC_SNAPMIRROR_EMS_VALUE_UNSTABLE = "sync.snapmirror.oos.frequent";
  
  /**
   * Status type with three values (out of sync, in sync and auto sync retry failed), each an
   * internal and unique name pair whose unique name is dotted.
   */
  public static final String SYNC_SNAPMIRROR_RELATIONSHIP_STATUS                            = "sync.snapmirror.relationship.status";
  public static final String SYNC_SNAPMIRROR_RELATIONSHIP_OUT_OF_SYNC_INTERNAL              = "syncSnapmirrorRelationshipOutofsync";
  public static final String SYNC_SNAPMIRROR_RELATIONSHIP_OUT_OF_SYNC_UNIQUE                = "sync.snapmirror.relationship.out.of.sync";
  public static final String SYNC_SNAPMIRROR_RELATIONSHIP_IN_SYNC_INTERNAL                  = "syncSnapmirrorRelationshipInSync";
  public static final String SYNC_SNAPMIRROR_RELATIONSHIP_IN_SYNC_UNIQUE                    = "sync.snapmirror.relationship.in.sync";
  public static final String SYNC_SNAPMIRROR_RELATIONSHIP_AUTO_SYNC_RETRY_FAILED_INTERNAL   = "syncSnapmirrorRelationshipAutoSyncRetryFailed";
  public static final String SYNC_SNAPMIRROR_RELATIONSHIP_AUTO_SYNC_RETRY_FAILED_UNIQUE     = "sync.snapMirror.relationship.auto.sync.retry.failed";

  /**
   * The logical space status type has three values; the all-OK value's unique name ends in normal
   * rather than ok.
   */
  public static final String VOLUME_LOGICAL_SPACE_STATUS                    = "volume.logical.space.status";
  public static final String VOLUME_LOGICAL_SPACE_NEARLY_FULL_INTERNAL         = "volumeLogicalSpaceNearlyFull";
  public static final String VOLUME_LOGICAL_SPACE_NEARLY_FULL_UNIQUE           = "volume.logical.space.nearly.full";
  public static final String VOLUME_LOGICAL_SPACE_FULL_INTERNAL         = "volumeLogicalSpaceFull";
  public static final String VOLUME_LOGICAL_SPACE_FULL_UNIQUE           = "volume.logical.space.full";
  public static final String VOLUME_LOGICAL_SPACE_ALL_OK_INTERNAL       = "volumeLogicalSpaceAllOK";
  public static final String VOLUME_LOGICAL_SPACE_ALL_OK_UNIQUE         = "volume.logical.space.normal";
  /**
   * QoS max IOPS per TB type whose internal names repeat the dynamic event ones; only its
   * hyphenated unique names tell the two types apart.
   */
  public static final String QOS_VOLUME_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_TYPE                    = "qos.volume.max.iops.blocksize.per.tb";
  public static final String QOS_VOLUME_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_WARNING_INTERNAL        = "warning";
  public static final String QOS_VOLUME_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_WARNING_UNIQUE          = "qos-volume-max-iops-blocksize-per-tb-warning";
  public static final String QOS_VOLUME_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_CLEARED_INTERNAL        = "incident-cleared";
  public static final String QOS_VOLUME_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_CLEARED_UNIQUE          = "qos-volume-max-iops-blocksize-per-tb-cleared";

  /**
   * The type string mixes a dot and hyphens; its two values, fail and done, follow as internal and
   * unique pairs.
   */
  public static final String VOLUME_WAFL_AUTOSIZE_STATUS = "volume.wafl-autoSize-status";

  public static final String WAFL_VOL_AUTOSIZE_FAIL_INTERNAL = "waflVolAutoSizeFail";
  public static final String WAFL_VOL_AUTOSIZE_FAIL_UNIQUE   = "volume.wafl.autosize.fail";
  public static final String WAFL_VOL_AUTOSIZE_DONE_INTERNAL = "waflVolAutoSizeDone";
  public static final String WAFL_VOL_AUTOSIZE_DONE_UNIQUE   = "volume.wafl.autosize.done";
  
  //LUN constants
  public static final String LUN_LUN_DESTROY                = "lun.destroy";
  public static final String LUN_DESTROY_INTERNAL           = "lunDestroy";
  /**
   * Holds the same text as the LUN_LUN_DESTROY type string, lun.destroy, so one string serves as
   * both the type name and the value's unique name.
   */
  public static final String LUN_DESTROY_UNIQUE             = "lun.destroy";
  
  
  //CIFS event constants
  public static final String VSERVER_NBLADE_CIFS_STATUS   = "vserver.nblade-cifs-status";
  
  /**
   * Five values of the vserver.nblade-cifs-status type. Each internal name is its unique name with
   * the dot removed and the next letter capitalised; for example, nblade.cifsManyAuths becomes
   * nbladeCifsManyAuths.
   */
  public static final String NBLADE_CIFS_MANY_AUTHS_INTERNAL                    = "nbladeCifsManyAuths";
  public static final String NBLADE_CIFS_MANY_AUTHS_UNIQUE                    = "nblade.cifsManyAuths";

  public static final String NBLADE_CIFS_MAX_OPEN_SAME_FILE_INTERNAL            = "nbladeCifsMaxOpenSameFile";
  public static final String NBLADE_CIFS_MAX_OPEN_SAME_FILE_UNIQUE            = "nblade.cifsMaxOpenSameFile";

  public static final String NBLADE_CIFS_MAX_SESS_PER_USR_CONN_INTERNAL         = "nbladeCifsMaxSessPerUsrConn";
  public static final String NBLADE_CIFS_MAX_SESS_PER_USR_CONN_UNIQUE                 = "nblade.cifsMaxSessPerUsrConn";

  public static final String NBLADE_CIFS_NB_NAME_CONFLICT_INTERNAL              = "nbladeCifsNbNameConflict";
  public static final String NBLADE_CIFS_NB_NAME_CONFLICT_UNIQUE                 = "nblade.cifsNbNameConflict";

  public static final String NBLADE_CIFS_NO_PRIV_SHARE_INTERNAL                 = "nbladeCifsNoPrivShare";
  public static final String NBLADE_CIFS_NO_PRIV_SHARE_UNIQUE                 = "nblade.cifsNoPrivShare";


  //vscan event constants 
  public static final String VSERVER_NBLADE_VSCAN_STATUS   ="vserver.nblade-vscan-status";
  
  /**
   * Six values of vserver.nblade-vscan-status that follow the same rule as the CIFS ones; for
   * example, nblade.vscanConnInactive becomes nbladeVscanConnInactive.
   */
  public static final String NBLADE_VSCAN_VIRUS_DETECTED_INTERNAL             ="nbladeVscanVirusDetected";
  public static final String NBLADE_VSCAN_VIRUS_DETECTED_UNIQUE              ="nblade.vscanVirusDetected";
  
  public static final String NBLADE_VSCAN_NO_SCANNER_CONN_INTERNAL              ="nbladeVscanNoScannerConn";    
  public static final String NBLADE_VSCAN_NO_SCANNER_CONN_UNIQUE                ="nblade.vscanNoScannerConn";    
  
  public static final String NBLADE_VSCAN_NO_REGD_SCANNER_INTERNAL              ="nbladeVscanNoRegdScanner";    
  public static final String NBLADE_VSCAN_NO_REGD_SCANNER_UNIQUE                  ="nblade.vscanNoRegdScanner";      
  
  public static final String NBLADE_VSCAN_CONN_INACTIVE_INTERNAL                ="nbladeVscanConnInactive";     
  public static final String NBLADE_VSCAN_CONN_INACTIVE_UNIQUE                  ="nblade.vscanConnInactive";      
  
  public static final String NBLADE_VSCAN_CONN_BACK_PRESSURE_INTERNAL           ="nbladeVscanConnBackPressure";               
  public static final String NBLADE_VSCAN_CONN_BACK_PRESSURE_UNIQUE              ="nblade.vscanConnBackPressure";      

  public static final String NBLADE_VSCAN_BAD_USER_PRIV_ACCESS_INTERNAL         ="nbladeVscanBadUserPrivAccess"; 
  public static final String NBLADE_VSCAN_BAD_USER_PRIV_ACCESS_UNIQUE           ="nblade.vscanBadUserPrivAccess";
  
  // NFS constants
  public static final String NODE_NBLADE_NFSV4_POOL_EXHAUST      = "node.nblade-nfsv4-pool-exhaust";
  /**
   * The single value of the node pool exhaust type, whose internal and unique names follow the
   * same dot-removal rule.
   */
  public static final String NBLADE_NFSV4_POOL_EXHAUST_INTERNAL  = "nbladeNfsv4PoolEXhaust";
  public static final String NBLADE_NFSV4_POOL_EXHAUST_UNIQUE    = "nblade.nfsv4PoolEXhaust";
  
  // CIFS_Shadow_Copy constants
  public static final String VSERVER_CIFS_SHADOWCOPY_FAILURE     = "vserver.cifs-shadowcopy-failure";
  /**
   * The single failure value of the vserver.cifs-shadowcopy-failure type.
   */
  public static final String CIFS_SHADOWCOPY_FAILURE_INTERNAL    = "cifsShadowCopyFailure";
  public static final String CIFS_SHADOWCOPY_FAILURE_UNIQUE      = "cifs.shadowcopy.failure";
  
  //Fabricpool Constants 
  public static final String CLUSTER_FABRICPOOL_NEARLY_FULL      = "cluster.fabricpool-nearly-full";
  /**
   * The internal name starts with cluster while the unique name starts with fabricpool, so the
   * dot-removal rule does not hold here.
   */
  public static final String FABRICPOOL_NEARLY_FULL_INTERNAL     = "clusterFabricPoolNearlyFull";
  public static final String FABRICPOOL_NEARLY_FULL_UNIQUE       = "fabricpool.nearly.full";
  
  //Object store signature mismatch Constants
  public static final String NODE_OBJECT_STORE_SIGNATURE_MISMATCH         = "node.object-store-signature-mismatch";
  /**
   * The internal and unique names share the osc prefix instead of the node prefix of their type
   * string.
   */
  public static final String OBJECT_STORE_SIGNATURE_MISMATCH_INTERNAL    = "oscSignatureMismatch";
  public static final String OBJECT_STORE_SIGNATURE_MISMATCH_UNIQUE     = "osc.signatureMismatch";
  
  //ARL GB Netra CA Constants
  public static final String AGGREGATE_ARL_GB_NETRA_CA_CHECK_FAILED    = "aggregate.arl-gb-netra-ca-check-failed";
  /**
   * Two values under one aggregate type, the ARL check and the GB check, each an internal and
   * unique pair.
   */
  public static final String AGGR_ARL_NETRA_CA_CHECK_FAILED_INTERNAL   = "arlNetraCaCheckFailed";
  public static final String AGGR_ARL_NETRA_CA_CHECK_FAILED_UNIQUE   = "arl.netra.ca.check.failed";
  
  public static final String AGGR_GB_NETRA_CA_CHECK_FAILED_INTERNAL   = "gbNetraCaCheckFailed";
  public static final String AGGR_GB_NETRA_CA_CHECK_FAILED_UNIQUE   = "gb.netra.ca.check.failed";
  
  // SnapMirror event constants
  public static final String SNAPMIRROR_RELATIONSHIP_DISCOVERED                      = "snapmirror-relationship-discovered";
  /**
   * Single names rather than internal and unique pairs. Most are hyphenated, but the initialize
   * and update OK strings use dots and a colon, and the health and state strings use a colon.
   */
  public static final String SNAPMIRROR_RELATIONSHIP_MODIFIED                        = "snapmirror-relationship-modified";
  public static final String SNAPMIRROR_RELATIONSHIP_UNHEALTHY                       = "snapmirror-relationship-unhealthy";
  public static final String SNAPMIRROR_RELATIONSHIP_HEALTH_OK                       = "snapmirror-relationship-health:ok";
  public static final String SNAPMIRROR_RELATIONSHIP_BROKEN_OFF                      = "snapmirror-relationship-broken-off";
  public static final String SNAPMIRROR_RELATIONSHIP_STATE_SNAPMIRRORED              = "snapmirror-relationship-state:snapmirrored";
  public static final String SNAPMIRROR_RELATIONSHIP_INITIALIZE_FAILED               = "snapmirror-relationship-initialize-failed";
  public static final String SNAPMIRROR_RELATIONSHIP_INITIALIZE_OK                   = "snapmirror.relationship.initialize:ok";
  public static final String SNAPMIRROR_RELATIONSHIP_UPDATE_FAILED                   = "snapmirror-relationship-update-failed";
  public static final String SNAPMIRROR_RELATIONSHIP_UPDATE_OK                       = "snapmirror.relationship.update:ok";
  public static final String SNAPMIRROR_RELATIONSHIP_LAG_WARNING                     = "snapmirror-relationship-lag-warning";
  public static final String SNAPMIRROR_RELATIONSHIP_LAG_ERROR                       = "snapmirror-relationship-lag-error";
  public static final String SNAPMIRROR_RELATIONSHIP_LAG_NORMAL                      = "snapmirror-relationship-lag-normal";
  public static final String SNAPMIRROR_RELATIONSHIP_RESYNC_FAILED                   = "snapmirror-relationship-resync-failed";
  public static final String SNAPMIRROR_RELATIONSHIP_RESYNC_OK                       = "snapmirror-relationship-resync-ok";
  public static final String SNAPMIRROR_RELATIONSHIP_DELETED                         = "snapmirror-relationship-deleted";
  public static final String UNEXPECTED_DELETION_OF_MANAGED_SNAPMIRROR_RELATIONSHIP  = "unexpected-deletion-of-managed-snapmirror-relationship";

  // SnapVault event constants
  public static final String SNAPVAULT_RELATIONSHIP_UNHEALTHY                        = "snapvault-relationship-unhealthy";
  /**
   * Follows the SnapMirror list for the states the two share, with the same dot and colon
   * exceptions. It has no discovered, modified, deleted or unexpected-deletion entries.
   */
  public static final String SNAPVAULT_RELATIONSHIP_HEALTH_OK                        = "snapvault-relationship-health:ok";
  public static final String SNAPVAULT_RELATIONSHIP_BROKEN_OFF                       = "snapvault-relationship-broken-off";
  public static final String SNAPVAULT_RELATIONSHIP_STATE_SNAPMIRRORED               = "snapvault-relationship-state:snapmirrored";
  public static final String SNAPVAULT_RELATIONSHIP_INITIALIZE_FAILED                = "snapvault-relationship-initialize-failed";
  public static final String SNAPVAULT_RELATIONSHIP_INITIALIZE_OK                    = "snapvault.relationship.initialize:ok";
  public static final String SNAPVAULT_RELATIONSHIP_UPDATE_FAILED                    = "snapvault-relationship-update-failed";
  public static final String SNAPVAULT_RELATIONSHIP_UPDATE_OK                        = "snapvault.relationship.update:ok";
  public static final String SNAPVAULT_RELATIONSHIP_LAG_WARNING                      = "snapvault-relationship-lag-warning";
  public static final String SNAPVAULT_RELATIONSHIP_LAG_ERROR                        = "snapvault-relationship-lag-error";
  public static final String SNAPVAULT_RELATIONSHIP_LAG_NORMAL                       = "snapvault-relationship-lag-normal";
  public static final String SNAPVAULT_RELATIONSHIP_RESYNC_FAILED                    = "snapvault-relationship-resync-failed";
  public static final String SNAPVAULT_RELATIONSHIP_RESYNC_OK                        = "snapvault-relationship-resync-ok";
  
  // QTree event constants
  public static final String QTREE_SPACE_TYPE                                        = "qtree.space";
  /**
   * Each VALUE constant holds the same string as its matching INTERNAL constant; for example,
   * QTREE_SPACE_VALUE_FULL and QTREE_SPACE_FULL_INTERNAL are both qtreeSpaceFull.
   */
  public static final String QTREE_SPACE_VALUE_FULL                                  = "qtreeSpaceFull";
  public static final String QTREE_SPACE_VALUE_NEARLY_FULL                           = "qtreeSpaceNearlyFull";
  public static final String QTREE_SPACE_VALUE_OK                                    = "qtreeSpaceNormal";
  public static final String QTREE_SPACE_NEARLY_FULL_INTERNAL                           = "qtreeSpaceNearlyFull";
  public static final String QTREE_SPACE_NEARLY_FULL_UNIQUE                              = "qtree.space.nearly.full";
  public static final String QTREE_SPACE_FULL_INTERNAL                               = "qtreeSpaceFull";
  public static final String QTREE_SPACE_FULL_UNIQUE                                 = "qtree.space.full";
  public static final String QTREE_SPACE_OK_INTERNAL                                 = "qtreeSpaceNormal";
  /**
   * The OK unique name ends in normal, matching the Normal suffix of its internal and value
   * strings.
   */
  public static final String QTREE_SPACE_OK_UNIQUE                                   = "qtree.space.normal";
  
  /** Event Category attached to each Vserver QTrees events **/
  public static final String VSERVER_QTREES_CAPACITY_AT_RISK = "Vserver Qtrees Capacity At Risk";
  
  // NvmF event constants
  public static final String CLUSTER_NVMF_GRACEPERIOD_STATUS                         = "cluster.nvmf-graceperiod-status";
  /**
   * Grace period type with three values (start, active and expired), each an internal and unique
   * name pair.
   */
  public static final String NVMF_GRACEPERIOD_START_INTERNAL                         = "nvmfGracePeriodStart";
  public static final String NVMF_GRACEPERIOD_START_UNIQUE                           = "nvmf.graceperiod.start";
  public static final String NVMF_GRACEPERIOD_ACTIVE_INTERNAL                        = "nvmfGracePeriodActive";
  public static final String NVMF_GRACEPERIOD_ACTIVE_UNIQUE                          = "nvmf.graceperiod.active";
  public static final String NVMF_GRACEPERIOD_EXPIRED_INTERNAL                       = "nvmfGracePeriodExpired";
  public static final String NVMF_GRACEPERIOD_EXPIRED_UNIQUE                         = "nvmf.graceperiod.expired";
}
