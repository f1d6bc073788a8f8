/*
 * Turns one row of a volume query result into a Volume domain object, reading every value by the
 * column labels declared here. mapRow reads all columns first and handles SQL NULL case by case:
 * some values become null or an empty Optional, while plain getLong and getInt reads leave them as
 * 0. It then derives the effective creation time, the thin-provisioning flag and the
 * anti-ransomware start time, and builds the Volume through a chain of setters. The two flags
 * fixed at construction decide whether the aggregate and node name columns are read at all, so
 * they must match the columns the query actually selects.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.Volume;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Optional;

public class VolumeRowMapper extends NetappModelViewObjectRowMapper<Volume> {
	/**
	 * Each constant is a result-set column label passed to the ResultSet getters in mapRow, so a
	 * query feeding this mapper must select or alias its columns under exactly these names.
	 */
	public static final String COLUMN_OBJ_ID = "objId";
	public static final String COLUMN_UUID = "uuid";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_RESOURCE_KEY = "resourceKey";
	public static final String COLUMN_ONTAP_CREATE_TIME = "ontapCreationTime"; 
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_VSERVER_ID = "vserverId";
	public static final String COLUMN_NODE_ID = "nodeId";
	public static final String COLUMN_AGGREGATE_ID = "aggregateId";
	public static final String COLUMN_NODE_NAME = "nodeName";
	public static final String COLUMN_AGGREGATE_NAME = "aggregateName";
	public static final String COLUMN_EXPORT_POLICY_ID = "exportPolicyId";
	public static final String COLUMN_SIZE = "size";
	public static final String COLUMN_SIZE_USED = "sizeUsed";
	public static final String COLUMN_SIZE_USED_PERCENT = "sizeUsedPercent";
	public static final String COLUMN_SIZE_TOTAL = "sizeTotal";
	public static final String COLUMN_SIZE_AVAIL = "sizeAvail";
	public static final String COLUMN_SNAPSHOT_SIZE_TOTAL = "snapshotReserveSize";
	public static final String COLUMN_SNAPSHOT_RESERVE_PERCENT = "percentageSnapshotReserve";
	public static final String COLUMN_SNAPSHOT_RESERVE_USED_PERCENT = "percentageSnapshotReserveUsed";
	public static final String COLUMN_SNAPSHOT_SIZE_USED = "sizeUsedBySnapshots";
	public static final String COLUMN_VOLUME_STATE = "state";
	public static final String COLUMN_QOS_POLICY_GROUP_ID = "qosPolicyGroupId";
	public static final String COLUMN_IS_VSERVER_ROOT = "isVserverRoot";
	public static final String COLUMN_DERIVED_STYLE = "derivedStyle";
	public static final String COLUMN_TYPE = "volType";
	public static final String COLUMN_VOLUME_OBJ_STATE = "objState";
	public static final String COLUMN_CREATE_TIME = "createtime";
	public static final String COLUMN_AUTO_SIZEMODE = "autoSizeMode";
	public static final String COLUMN_SNAPSHOT_AUTODELETE = "isSnapshotAutoDeleteEnabled";
	public static final String COLUMN_QUOTA_STATUS = "quotaStatus";
	public static final String COLUMN_DEDUPLICATION_SPACE_SAVED = "deduplicationSpaceSaved";
	public static final String COLUMN_DEDUPLICATION_SPACE_SHARED = "deduplicationSpaceShared";
	public static final String COLUMN_COMPRESSION_SPACE_SAVED = "compressionSpaceSaved";
	public static final String COLUMN_SNAPSHOT_POLICY_ID = "snapshotPolicyId";
	public static final String COLUMN_FLEXGROUP_ID = "flexgroupId";
	public static final String COLUMN_TIERING_POLICY = "tieringPolicy";
	public static final String COLUMN_TIERING_MIN_COOLING_DAYS = "tieringMinimumCoolingDays";
	public static final String COLUMN_PERF_TIER_INACTIVE_DATA = "performanceTierInactiveData";
	public static final String COLUMN_PERF_TIER_INACTIVE_DATA_PERCENT = "performanceTierInactiveDataPercent";
	public static final String COLUMN_PERFORMANCE_TIER_CAPACITY = "performanceTierFootprintBytes";
	public static final String COLUMN_CLOUD_TIER_CAPACITY = "cloudTierFootprintBytes";
	public static final String COLUMN_JUNCTION_PATH = "junctionPath";
	public static final String COLUMN_SNAPLOCK_TYPE = "snapLockType";
	public static final String COLUMN_CACHING_POLICY = "cachingPolicy";
	public static final String COLUMN_CACHE_RETENTION_PRIORITY = "cacheRetentionPriority";
	public static final String COLUMN_LOGICAL_SPACE_USED = "logicalSpaceUsed";
	public static final String COLUMN_SNAPSHOT_COUNT = "snapshotCount";
	public static final String COLUMN_ANTI_RANSOMWARE_DRY_RUN_START_TIME = "antiRansomwareDryRunStartTime";
	public static final String COLUMN_ANTIRANSOMWARE_STATE = "antiRansomwareState";
	public static final String COLUMN_SPACE_GUARANTEE = "spaceGuarantee";
	/**
	 * When false, mapRow never reads the aggregate name column, so queries that do not select that
	 * name can still use this mapper; the node name flag below works the same way.
	 */
	private final boolean hasAggregateNameColumn;
	private final boolean hasNodeNameColumn;
	

	/**
	 * Reads neither optional name column; tableType is only handed to the superclass.
	 */
	public VolumeRowMapper(String tableType){
		super(tableType);
		this.hasAggregateNameColumn = false;
		this.hasNodeNameColumn = false;
	}
	
	/**
	 * Use this form when the query also selects aggregateName and/or nodeName; set each flag to
	 * true only if that column is present, since reading an absent label makes the ResultSet
	 * getter throw SQLException.
	 */
	public VolumeRowMapper(String tableType, boolean hasAggregateNameColumn, boolean hasNodeNameColumn){
		super(tableType);
		this.hasAggregateNameColumn = hasAggregateNameColumn;
		this.hasNodeNameColumn = hasNodeNameColumn;
	}

	@Override
	public Volume mapRow(ResultSet rs, int rowNum) throws SQLException {
		Long objId = rs.getLong(COLUMN_OBJ_ID);
		String name = rs.getString(COLUMN_NAME);
		String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
		// getLong returns 0 for SQL NULL, so 0 is treated as no ONTAP creation time here and
		// below; for example 0 leaves ontapCreationTime null, while 5000 yields a Date 5000 ms
		// after the epoch.
		Long ontapCreationTimeInMS = rs.getLong(COLUMN_ONTAP_CREATE_TIME);
		Date ontapCreationTime = null;
		if(ontapCreationTimeInMS!=0){
			ontapCreationTime = new Date(ontapCreationTimeInMS);
		}
		// These ids and sizes are read with getLong, so a NULL column arrives as 0 rather than
		// null.
		Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
		Long vserverId = rs.getLong(COLUMN_VSERVER_ID);
		Long nodeId = rs.getLong(COLUMN_NODE_ID);
		Long aggregateId = rs.getLong(COLUMN_AGGREGATE_ID);
		Long flexGroupId = rs.getLong(COLUMN_FLEXGROUP_ID);
		Long size = rs.getLong(COLUMN_SIZE);
		Long exportPolicyId = rs.getLong(COLUMN_EXPORT_POLICY_ID);
		// wasNull reports only on the most recent getter call, so this check must stay directly
		// after reading the export policy column; it keeps a missing policy as null instead of 0.
		exportPolicyId = rs.wasNull() ? null : exportPolicyId;
		Long sizeUsed = rs.getLong(COLUMN_SIZE_USED);
		Long sizeTotal = rs.getLong(COLUMN_SIZE_TOTAL);
		Long sizeAvail = rs.getLong(COLUMN_SIZE_AVAIL);
		Volume.VolumeState volumeState = Volume.VolumeState.getByName(rs.getString(COLUMN_VOLUME_STATE));
		Volume.AntiRansomwareState antiRansomwareState = Volume.AntiRansomwareState.getByName(rs.getString(COLUMN_ANTIRANSOMWARE_STATE));
		// getObject keeps SQL NULL as null, which getLong would turn into 0; the cast requires the
		// driver to return a Long for this column.
		Long qosPolicyGroupId = (Long) rs.getObject(COLUMN_QOS_POLICY_GROUP_ID);
		boolean isVserverRoot = rs.getBoolean(COLUMN_IS_VSERVER_ROOT);
		Volume.DerivedVolumeStyle volumeStyle = Volume.DerivedVolumeStyle.getByName(rs.getString(COLUMN_DERIVED_STYLE));
		Volume.VolumeType volumeType = Volume.VolumeType.getByName(rs.getString(COLUMN_TYPE));
		Volume.VolumeAutoSizeMode autoSizeMode = Volume.VolumeAutoSizeMode.getByName(rs.getString(COLUMN_AUTO_SIZEMODE));
		boolean isSnapShotAutoDelete = rs.getBoolean(COLUMN_SNAPSHOT_AUTODELETE);
		Long deduplicationSpaceSaved = rs.getLong(COLUMN_DEDUPLICATION_SPACE_SAVED);
		Long deduplicationSpaceShared= rs.getLong(COLUMN_DEDUPLICATION_SPACE_SHARED);
		Long compressionSpaceSaved= rs.getLong(COLUMN_COMPRESSION_SPACE_SAVED);
		Volume.QuotaStatus quotaStatus = Volume.QuotaStatus.getByName(rs.getString(COLUMN_QUOTA_STATUS));
		Long snapshotPolicyId = rs.getLong(COLUMN_SNAPSHOT_POLICY_ID);
		Long snapShotSizeTotal = rs.getLong(COLUMN_SNAPSHOT_SIZE_TOTAL);
		Long snapShotSizeUsed = rs.getLong(COLUMN_SNAPSHOT_SIZE_USED);
		// Optional.ofNullable turns a null from the helper into an empty Optional rather than a 0.
		Optional<Long> sizeUsedPercent  = Optional.ofNullable(RowMapperUtils.getLong(rs, COLUMN_SIZE_USED_PERCENT));
		Optional<Long> snapshotReservePercent  = Optional.ofNullable(RowMapperUtils.getLong(rs, COLUMN_SNAPSHOT_RESERVE_PERCENT));
		Optional<Long> snapshotReserveUsedPercent  = Optional.ofNullable(RowMapperUtils.getLong(rs, COLUMN_SNAPSHOT_RESERVE_USED_PERCENT));

		// The object state is mapped only when hasObjstateColumn() returns true; otherwise the
		// Volume gets a null object state.
		Element.ObjState volumeObjState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_VOLUME_OBJ_STATE)) : null;
		//Prefer the ONTAP original creation time of the volume when it is set
		Long createtime =rs.getLong(COLUMN_CREATE_TIME);
		// For example, an ONTAP time of 5000 gives createtime 5000 whatever the createtime column
		// holds, while an ONTAP value of 0 or NULL keeps the column value.
		createtime = ((ontapCreationTimeInMS!=0) ? ontapCreationTimeInMS : createtime); 
		String spaceGuarantee = rs.getString(COLUMN_SPACE_GUARANTEE);
		boolean thinProvEnabled = true;
		// wasNull refers to the spaceGuarantee read just above, so it must come right after it,
		// and it also keeps equals from being called on null. Thin provisioning is reported as
		// enabled unless the value is exactly "VOLUME", compared case-sensitively: "VOLUME" gives
		// false, while "volume", any other value or NULL gives true.
		if (!rs.wasNull() && spaceGuarantee.equals("VOLUME")) {
			thinProvEnabled = false;
		}
		Volume.TieringPolicy tieringPolicy = Volume.TieringPolicy.getByName(rs.getString(COLUMN_TIERING_POLICY));
		// The three tiering values below use the same getLong then wasNull pattern so NULL stays
		// null; each wasNull check must immediately follow its own getter.
		Long tieringMinimumCoolingDays = rs.getLong(COLUMN_TIERING_MIN_COOLING_DAYS);
		tieringMinimumCoolingDays = rs.wasNull() ? null : tieringMinimumCoolingDays;
		Long performanceTierInactiveData = rs.getLong(COLUMN_PERF_TIER_INACTIVE_DATA);
		performanceTierInactiveData = rs.wasNull() ? null : performanceTierInactiveData;
		Long performanceTierInactiveDataPercent = rs.getLong(COLUMN_PERF_TIER_INACTIVE_DATA_PERCENT);
		performanceTierInactiveDataPercent = rs.wasNull() ? null : performanceTierInactiveDataPercent;
		// Unlike the tiering values above, these capacities and the reads that follow have no
		// wasNull check, so NULL capacities, logical space used and snapshot count become 0, while
		// NULL strings stay null.
		Long performanceTierCapacity = rs.getLong(COLUMN_PERFORMANCE_TIER_CAPACITY);
		Long cloudTierCapacity= rs.getLong(COLUMN_CLOUD_TIER_CAPACITY);
		String junctionPath = rs.getString(COLUMN_JUNCTION_PATH); 
		String snapLockType = rs.getString(COLUMN_SNAPLOCK_TYPE); 
		String cachingPolicy = rs.getString(COLUMN_CACHING_POLICY); 
		String cacheRetentionPriority = rs.getString(COLUMN_CACHE_RETENTION_PRIORITY);
		Long logicalSpaceUsed = rs.getLong(COLUMN_LOGICAL_SPACE_USED);
		int snapshotCount = rs.getInt(COLUMN_SNAPSHOT_COUNT);
		
		Long antiRansomwareDryRunStartTimestamp = rs.getLong(COLUMN_ANTI_RANSOMWARE_DRY_RUN_START_TIME);
		// A stored 0 or NULL gives an empty Optional; any other value is taken as epoch
		// milliseconds and converted in the JVM's default time zone, so the resulting local time
		// depends on the server's zone setting.
		Optional<LocalDateTime> antiRansomwareDryRunStartTime = (antiRansomwareDryRunStartTimestamp != 0) ? Optional.ofNullable(LocalDateTime.ofInstant(Instant.ofEpochMilli(antiRansomwareDryRunStartTimestamp), ZoneId.systemDefault())) : Optional.ofNullable(null);
		
		// The constructor receives createtime, which already holds the ONTAP time when that is
		// set, while the ONTAP Date is also stored on its own through setOntapCreationTime.
		Volume volume = new Volume(objId, name, resourceKey, clusterId, volumeObjState, createtime)
				.setOntapCreationTime(ontapCreationTime)
				.setVserverId(vserverId)
				.setNodeId(nodeId)
				.setAggregateId(aggregateId)
				.setFlexGroupId(flexGroupId)
				.setSize(size)
				.setSizeUsed(sizeUsed)
				.setSizeUsedPercent(sizeUsedPercent)
				.setSizeTotal(sizeTotal)
				.setSizeAvail(sizeAvail)
				.setVolumeState(volumeState)
				.setIsVserverRoot(isVserverRoot)
				.setVolumeStyle(volumeStyle)
				.setVolumeType(volumeType)
				.setAutoSizeMode(autoSizeMode)
				.setIsSnapShotAutoDelete(isSnapShotAutoDelete)
				.setDeduplicationSpaceSaved(deduplicationSpaceSaved)
				.setDeduplicationSpaceShared(deduplicationSpaceShared)
				.setCompressionSpaceSaved(compressionSpaceSaved)
				.setQuotaStatus(quotaStatus)
				.setSnapShotPolicyId(snapshotPolicyId)
				.setTieringPolicy(tieringPolicy)
				.setTieringMinimumCoolingDays(tieringMinimumCoolingDays)
				.setPerformanceTierInactiveData(performanceTierInactiveData)
				.setPerformanceTierInactiveDataPercent(performanceTierInactiveDataPercent)
				.setExportPolicyId(exportPolicyId)
				.setIsThinProvisioningEnabled(thinProvEnabled)
				.setPerformanceTierCapacity(performanceTierCapacity)
				.setCloudTierCapacity(cloudTierCapacity)
				.setJunctionPath(junctionPath)
				.setSnapLockType(snapLockType)
				.setCachingPolicy(cachingPolicy)
				.setCacheRetentionPriority(cacheRetentionPriority)
				.setSnapShotTotalBytes(snapShotSizeTotal)
				.setSnapshotReservePercent(snapshotReservePercent)
				.setSnapshotReserveUsedPercent(snapshotReserveUsedPercent)
				.setSnapShotUsedBytes(snapShotSizeUsed)
				.setLogicalSpaceUsed(logicalSpaceUsed)
				.setSnapshotCount(snapshotCount)
				.setAntiRansomwareDryRunStartTime(antiRansomwareDryRunStartTime)
				.setAntiRansomwareState(antiRansomwareState);
		volume.setQosPolicyGroupId(qosPolicyGroupId);
		if(hasAggregateNameColumn){
			volume.setAggregateName(rs.getString(COLUMN_AGGREGATE_NAME));
		}
		if(hasNodeNameColumn){
			volume.setNodeName(rs.getString(COLUMN_NODE_NAME));
		}
		// spaceGuarantee is passed to getByName exactly as read, which can be null when the column
		// was NULL; the thin-provisioning flag above is derived from the same value.
		volume.setSpaceGuarantee(Volume.SpaceGuarantee.getByName(spaceGuarantee));
		return volume;
	}

}
