/*
 * Exposes the Volume entity's persistent attributes as typed static handles, plus matching name
 * strings, for building JPA Criteria queries. The persistence provider fills each volatile
 * attribute field when the persistence unit starts, so those fields are null until then. The
 * String constants are fixed at compile time and work anywhere, including annotations and
 * string-based path lookups. Attributes declared on the parent entity are reached through the
 * AbstractInventoryEventSource_ superclass rather than repeated here. Every field name and
 * constant value must stay identical to the property name in Volume, or neither provider
 * initialization nor string lookups will find the attribute.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.SnapshotPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * Silences every compiler warning for the class, which holds only static members and has no
 * behaviour of its own.
 */
@SuppressWarnings("all")
@StaticMetamodel(Volume.class)
public abstract class Volume_ extends AbstractInventoryEventSource_ {

	/**
	 * Each SingularAttribute is typed by its owning entity and its value type. So
	 * root.get(Volume_.dfBytesTotal) yields a Path<Long>, and comparing it with a String is
	 * rejected at compile time rather than when the query runs.
	 */
	public static volatile SingularAttribute<Volume, Long> dfBytesQuotaCommitted;
	public static volatile SingularAttribute<Volume, Long> dfBytesTotal;
	public static volatile SingularAttribute<Volume, String> qosPolicyGroupId;
	public static volatile SingularAttribute<Volume, Boolean> isCftPrecommit;
	public static volatile SingularAttribute<Volume, String> groupId;
	public static volatile SingularAttribute<Volume, String> volType;
	public static volatile SingularAttribute<Volume, Long> overwriteReserveSpaceTotal;
	public static volatile SingularAttribute<Volume, String> securityStyle;
	public static volatile SingularAttribute<Volume, Boolean> snapEnabled;
	public static volatile SingularAttribute<Volume, Long> dfSnapshotBytesAvail;
	public static volatile SingularAttribute<Volume, Boolean> createUcodeEnabled;
	public static volatile SingularAttribute<Volume, Long> dfBytesActualSize;
	public static volatile SingularAttribute<Volume, String> permissions;
	public static volatile SingularAttribute<Volume, Boolean> isLogicalSpaceEnforcementEnabled;
	/**
	 * Navigating this to-one attribute, for example with root.join(Volume_.vserver), adds a join
	 * to the Vserver entity. That entity's own attributes are then addressed through its own
	 * metamodel.
	 */
	public static volatile SingularAttribute<Volume, Vserver> vserver;
	public static volatile SingularAttribute<Volume, Boolean> i2PEnabled;
	public static volatile SingularAttribute<Volume, Long> overwriteReserveSpaceUsed;
	public static volatile SingularAttribute<Volume, Integer> nodeCount;
	public static volatile SingularAttribute<Volume, String> state;
	/**
	 * Refers back to Volume itself, so reaching the related volume needs a second join from the
	 * same Volume root. Its attributes come from the same Volume_ fields used for the outer
	 * volume.
	 */
	public static volatile SingularAttribute<Volume, Volume> unAvailableParentVolume;
	public static volatile SingularAttribute<Volume, Long> dfInodesTotal;
	/**
	 * Percent attributes do not share one Java type. This one, dfBytesUsedPercent and
	 * dfSnapshotBytesUsedPercent are Double, while dfBytesLogicalSpaceUsedPercent,
	 * snapshotReservePercent and fractionalOverwritePercent are Integer. Comparison literals must
	 * match each attribute's declared type.
	 */
	public static volatile SingularAttribute<Volume, Double> dfBytesAvailablePercent;
	public static volatile SingularAttribute<Volume, Long> dfInodesUsed;
	public static volatile SingularAttribute<Volume, Boolean> spaceGuaranteeEnabled;
	public static volatile SingularAttribute<Volume, Long> dfBytesQuotaOverCommitted;
	public static volatile SingularAttribute<Volume, Integer> dfBytesLogicalSpaceUsedPercent;
	public static volatile SingularAttribute<Volume, String> languageCode;
	public static volatile SingularAttribute<Volume, Integer> fractionalOverwritePercent;
	public static volatile SingularAttribute<Volume, String> quotaStatus;
	public static volatile SingularAttribute<Volume, Boolean> atimeUpdateEnabled;
	public static volatile SingularAttribute<Volume, String> antiRansomwareState;
	/**
	 * Typed to the Constituent entity, so a join through it lands on Constituent rather than on
	 * Volume.
	 */
	public static volatile SingularAttribute<Volume, Constituent> namespaceConstituent;
	public static volatile SingularAttribute<Volume, Long> dfBytesUsed;
	public static volatile SingularAttribute<Volume, Long> dfCloudTierFootprintBytes;
	public static volatile SingularAttribute<Volume, Boolean> snapDirEnabled;
	public static volatile SingularAttribute<Volume, Integer> snapshotReservePercent;
	public static volatile SingularAttribute<Volume, String> junctionPath;
	public static volatile SingularAttribute<Volume, Long> dfBytesLogicalSpaceAvail;
	public static volatile SingularAttribute<Volume, Boolean> isVserverRoot;
	/**
	 * The only plural attribute in this class. Being a SetAttribute, it is used with
	 * join(Volume_.aggregates), and a volume linked to several aggregates returns one row per pair
	 * unless the query applies distinct.
	 */
	public static volatile SetAttribute<Volume, Aggregate> aggregates;
	public static volatile SingularAttribute<Volume, String> style;
	public static volatile SingularAttribute<Volume, VolumeSisInfo> sisInfo;
	public static volatile SingularAttribute<Volume, Boolean> isLogicalSpaceReportingEnabled;
	public static volatile SingularAttribute<Volume, String> spaceGuarantee;
	public static volatile SingularAttribute<Volume, Double> dfSnapshotBytesUsedPercent;
	public static volatile SingularAttribute<Volume, Long> overwriteReserveSpaceAvail;
	public static volatile SingularAttribute<Volume, StorageClass> systemStorageClass;
	public static volatile SingularAttribute<Volume, SnapshotPolicy> snapshotPolicy;
	public static volatile SingularAttribute<Volume, String> styleExtended;
	public static volatile SingularAttribute<Volume, Long> dfSnapshotBytesUsed;
	public static volatile SingularAttribute<Volume, Boolean> inlineDedupeEnabled;
	public static volatile SingularAttribute<Volume, Long> dfBytesAvail;
	public static volatile SingularAttribute<Volume, Long> volumeId;
	public static volatile SingularAttribute<Volume, String> spaceManagementTryFirst;

	/**
	 * Gives runtime access to the whole Volume entity model, for example to enumerate its
	 * attributes or to check an attribute's Java type when no static field fits.
	 */
	public static volatile EntityType<Volume> class_;

	public static volatile SingularAttribute<Volume, Boolean> junctionPathActive;
	public static volatile SingularAttribute<Volume, Double> dfBytesUsedPercent;
	public static volatile SingularAttribute<Volume, Boolean> convertUcodeEnabled;
	public static volatile SingularAttribute<Volume, String> tieringPolicy;
	public static volatile SingularAttribute<Volume, String> derivedStyle;
	public static volatile SingularAttribute<Volume, String> blockType;
	public static volatile SingularAttribute<Volume, Integer> aggregateCount;
	/**
	 * Like unAvailableParentVolume, this points at another Volume row. Each join through it moves
	 * one step to the related volume.
	 */
	public static volatile SingularAttribute<Volume, Volume> junctionParent;
	public static volatile SingularAttribute<Volume, String> userId;
	public static volatile SingularAttribute<Volume, Long> dfPerformanceTierFootprintBytes;
	public static volatile SingularAttribute<Volume, Boolean> isSnapMirrorDestination;
	public static volatile SingularAttribute<Volume, Integer> snapshotCount;
	public static volatile SingularAttribute<Volume, String> instanceUuid;
	public static volatile SingularAttribute<Volume, Long> dfBytesLogicalSpaceUsed;
	public static volatile SingularAttribute<Volume, Long> dfSnapshotBytesTotal;

	/**
	 * The name constants mirror the attribute fields one for one and hold the exact property
	 * names. So root.get(DF_BYTES_QUOTA_COMMITTED) resolves to the same path as
	 * root.get(dfBytesQuotaCommitted), without depending on provider startup.
	 */
	public static final String DF_BYTES_QUOTA_COMMITTED = "dfBytesQuotaCommitted";
	public static final String DF_BYTES_TOTAL = "dfBytesTotal";
	public static final String QOS_POLICY_GROUP_ID = "qosPolicyGroupId";
	public static final String IS_CFT_PRECOMMIT = "isCftPrecommit";
	public static final String GROUP_ID = "groupId";
	public static final String VOL_TYPE = "volType";
	public static final String OVERWRITE_RESERVE_SPACE_TOTAL = "overwriteReserveSpaceTotal";
	public static final String SECURITY_STYLE = "securityStyle";
	public static final String SNAP_ENABLED = "snapEnabled";
	public static final String DF_SNAPSHOT_BYTES_AVAIL = "dfSnapshotBytesAvail";
	public static final String CREATE_UCODE_ENABLED = "createUcodeEnabled";
	public static final String DF_BYTES_ACTUAL_SIZE = "dfBytesActualSize";
	public static final String PERMISSIONS = "permissions";
	public static final String IS_LOGICAL_SPACE_ENFORCEMENT_ENABLED = "isLogicalSpaceEnforcementEnabled";
	public static final String VSERVER = "vserver";
	/**
	 * The value keeps the property's exact spelling and case, i2PEnabled, because string paths are
	 * matched against the property name literally.
	 */
	public static final String I2_PENABLED = "i2PEnabled";
	public static final String OVERWRITE_RESERVE_SPACE_USED = "overwriteReserveSpaceUsed";
	public static final String NODE_COUNT = "nodeCount";
	public static final String STATE = "state";
	public static final String UN_AVAILABLE_PARENT_VOLUME = "unAvailableParentVolume";
	public static final String DF_INODES_TOTAL = "dfInodesTotal";
	public static final String DF_BYTES_AVAILABLE_PERCENT = "dfBytesAvailablePercent";
	public static final String DF_INODES_USED = "dfInodesUsed";
	public static final String SPACE_GUARANTEE_ENABLED = "spaceGuaranteeEnabled";
	public static final String DF_BYTES_QUOTA_OVER_COMMITTED = "dfBytesQuotaOverCommitted";
	public static final String DF_BYTES_LOGICAL_SPACE_USED_PERCENT = "dfBytesLogicalSpaceUsedPercent";
	public static final String LANGUAGE_CODE = "languageCode";
	public static final String FRACTIONAL_OVERWRITE_PERCENT = "fractionalOverwritePercent";
	public static final String QUOTA_STATUS = "quotaStatus";
	public static final String ATIME_UPDATE_ENABLED = "atimeUpdateEnabled";
	public static final String ANTI_RANSOMWARE_STATE = "antiRansomwareState";
	public static final String NAMESPACE_CONSTITUENT = "namespaceConstituent";
	public static final String DF_BYTES_USED = "dfBytesUsed";
	public static final String DF_CLOUD_TIER_FOOTPRINT_BYTES = "dfCloudTierFootprintBytes";
	public static final String SNAP_DIR_ENABLED = "snapDirEnabled";
	public static final String SNAPSHOT_RESERVE_PERCENT = "snapshotReservePercent";
	public static final String JUNCTION_PATH = "junctionPath";
	public static final String DF_BYTES_LOGICAL_SPACE_AVAIL = "dfBytesLogicalSpaceAvail";
	public static final String IS_VSERVER_ROOT = "isVserverRoot";
	/**
	 * A string path to this collection still needs a join, for example root.join(AGGREGATES),
	 * because get on a collection attribute gives no access to each element's fields.
	 */
	public static final String AGGREGATES = "aggregates";
	public static final String STYLE = "style";
	public static final String SIS_INFO = "sisInfo";
	public static final String IS_LOGICAL_SPACE_REPORTING_ENABLED = "isLogicalSpaceReportingEnabled";
	public static final String SPACE_GUARANTEE = "spaceGuarantee";
	public static final String DF_SNAPSHOT_BYTES_USED_PERCENT = "dfSnapshotBytesUsedPercent";
	public static final String OVERWRITE_RESERVE_SPACE_AVAIL = "overwriteReserveSpaceAvail";
	public static final String SYSTEM_STORAGE_CLASS = "systemStorageClass";
	public static final String SNAPSHOT_POLICY = "snapshotPolicy";
	public static final String STYLE_EXTENDED = "styleExtended";
	public static final String DF_SNAPSHOT_BYTES_USED = "dfSnapshotBytesUsed";
	public static final String INLINE_DEDUPE_ENABLED = "inlineDedupeEnabled";
	public static final String DF_BYTES_AVAIL = "dfBytesAvail";
	public static final String VOLUME_ID = "volumeId";
	public static final String SPACE_MANAGEMENT_TRY_FIRST = "spaceManagementTryFirst";
	public static final String JUNCTION_PATH_ACTIVE = "junctionPathActive";
	public static final String DF_BYTES_USED_PERCENT = "dfBytesUsedPercent";
	public static final String CONVERT_UCODE_ENABLED = "convertUcodeEnabled";
	public static final String TIERING_POLICY = "tieringPolicy";
	public static final String DERIVED_STYLE = "derivedStyle";
	public static final String BLOCK_TYPE = "blockType";
	public static final String AGGREGATE_COUNT = "aggregateCount";
	public static final String JUNCTION_PARENT = "junctionParent";
	public static final String USER_ID = "userId";
	public static final String DF_PERFORMANCE_TIER_FOOTPRINT_BYTES = "dfPerformanceTierFootprintBytes";
	public static final String IS_SNAP_MIRROR_DESTINATION = "isSnapMirrorDestination";
	public static final String SNAPSHOT_COUNT = "snapshotCount";
	public static final String INSTANCE_UUID = "instanceUuid";
	public static final String DF_BYTES_LOGICAL_SPACE_USED = "dfBytesLogicalSpaceUsed";
	/**
	 * When an attribute is added to Volume or renamed there, its typed field and its constant both
	 * need the same change. Otherwise queries built from the stale one fail when the path is
	 * resolved.
	 */
	public static final String DF_SNAPSHOT_BYTES_TOTAL = "dfSnapshotBytesTotal";

}
