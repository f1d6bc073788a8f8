/*
 * Turns one row of a volume capacity query into a VolumeCapacityData object for Spring's
 * JdbcTemplate, with the public constants serving as the column labels that the query must supply.
 * Byte-valued capacities go through RowMapperUtils.getCapacityValue with Unit.BYTE and
 * Unit.GIGABYTE. Percentages and the growth rate are read as doubles and flags as booleans. ONTAP
 * string values are turned into enum types through each type's own lookup method. The class has no
 * instance fields, so one mapper instance can map any number of rows.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.dfm.entity.inventory.ontap.storage.CacheRetentionPriority;
import com.soltevo.dfm.entity.inventory.ontap.storage.CachingPolicyType;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.TieringPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.ipc.domain.resource.ProtectionRoleType;
import com.soltevo.ipc.services.aggregation.domain.VolumeCapacityData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.narwhal.util.Unit;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * This class encapsulates RowMapper for Capacity.
 *
 */
public class VolumeCapacityDataRowMapper implements RowMapper<VolumeCapacityData> {

    // Column names
    public static final String COLUMN_VOLUME_ID = "volumeId";
    /**
     * Each label is passed to a ResultSet getter by name, and a standard JDBC getter throws
     * SQLException for a label the result set lacks, so renaming a constant without changing the
     * query's alias breaks every row.
     */
    public static final String COLUMN_VOLUME_NAME = "volumeName";
    /**
     * The cluster, vserver and volume ids are read with plain rs.getLong, which returns 0 for SQL
     * NULL, so a missing id cannot be told apart from an id of zero.
     */
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CLUSTER_NAME = "clusterName";
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
    public static final String COLUMN_VSERVER_ID = "vserverId";
    public static final String COLUMN_VSERVER_NAME = "vserverName";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    /**
     * The capacity labels here and below are passed to RowMapperUtils.getCapacityValue with BYTE
     * as the first unit and GIGABYTE as the second, unlike the percentage labels, which are read
     * as raw doubles.
     */
    public static final String COLUMN_TOTAL_DATA_CAPACITY = "totalDataCapacity";
    public static final String COLUMN_USED_DATA_CAPACITY = "usedDataCapacity";
    public static final String COLUMN_LOGICAL_SPACE_USED_CAPACITY = "logicalSpaceUsedCapacity";
    /**
     * The label is "usedData", not "usedDataPercentage"; the value goes to withUsedData through
     * rs.getDouble, so SQL NULL becomes 0.0.
     */
    public static final String COLUMN_USED_DATA_PERCENTAGE = "usedData";
    public static final String COLUMN_AVAILABLE_DATA_CAPACITY = "availableDataCapacity";
    /**
     * Read with rs.getDouble like the used percentage, so NULL also maps to 0.0 rather than to an
     * absent value.
     */
    public static final String COLUMN_AVAILABLE_DATA_PERCENTAGE = "availableData";
    public static final String COLUMN_DAILY_GROWTH_RATE_PERCENTAGE = "dailyGrowthRate";
    /**
     * Read through RowMapperUtils.getLong rather than rs.getLong, unlike the id columns, and
     * passed to withDaysToFull.
     */
    public static final String COLUMN_DAYS_TO_FULL = "daysToFull";
    /**
     * The overflow and both snapshot reserve percentages are read with rs.getDouble, while the
     * three snapshot reserve capacities beside them go through the byte-to-gigabyte capacity
     * helper.
     */
    public static final String COLUMN_SNAPSHOT_OVERFLOW_PERCENTAGE = "snapshotOverflow";
    public static final String COLUMN_SNAPSHOT_RESERVE_USED_CAPACITY = "snapshotReserveUsedCapacity";
    public static final String COLUMN_SNAPSHOT_RESERVE_USED_PERCENTAGE = "snapshotReserveUsed";
    public static final String COLUMN_SNAPSHOT_RESERVE_AVAILABLE_CAPACITY = "snapshotReserveAvailableCapacity";
    public static final String COLUMN_SNAPSHOT_RESERVE_AVAILABLE_PERCENTAGE = "snapshotReserveAvailable";
    public static final String COLUMN_SNAPSHOT_RESERVE_TOTAL_CAPACITY = "snapshotReserveTotalCapacity";
    /**
     * The inode count is read through RowMapperUtils.getLong, while inode utilization under the
     * next label is a plain double.
     */
    public static final String COLUMN_TOTAL_NUMBER_OF_INODES = "totalNumberOfInodes";
    public static final String COLUMN_INODE_UTILIZATION_PERCENTAGE = "inodeUtilization";
    public static final String COLUMN_QUOTA_COMMITTED_CAPACITY = "quotaCommittedCapacity";
    public static final String COLUMN_QUOTA_OVER_COMMITTED_CAPACITY = "quotaOverCommittedCapacity";
    /**
     * These flags, along with thinProvisioned and autoGrow, are read with rs.getBoolean, which
     * yields false for SQL NULL.
     */
    public static final String COLUMN_SNAPSHOT_AUTO_DELETE = "snapshotAutoDelete";
    public static final String COLUMN_DEDUPLICATION = "deduplication";
    public static final String COLUMN_COMPRESSION = "compression";
    /**
     * The raw string goes to CachingPolicyType.fromOntapValue, and the retention priority below
     * goes to CacheRetentionPriority.fromOntapValue, so these labels must hold the values those
     * lookups accept.
     */
    public static final String COLUMN_CACHING_POLICY = "cachingPolicy";
    public static final String COLUMN_CACHE_RETENTION_PRIORITY = "cacheRetentionPriority";
    public static final String COLUMN_THIN_PROVISIONED = "thinProvisioned";
    public static final String COLUMN_AUTO_GROW = "autoGrow";
    /**
     * Space guarantee, state, SnapLock type and tiering policy are each converted from their
     * string column by the matching enum's fromOntapValue.
     */
    public static final String COLUMN_SPACE_GUARANTEE = "spaceGuarantee";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_SNAPLOCK_TYPE = "snapLockType";
    /**
     * Stored as the string the query returns, with no date parsing in this mapper.
     */
    public static final String COLUMN_SNAPLOCK_EXPIRY_DATE = "snapLockExpiryDate";
    public static final String COLUMN_TIERING_POLICY = "tieringPolicy";
    /**
     * Converted with ProtectionRoleType.getByName rather than a fromOntapValue lookup.
     */
    public static final String COLUMN_PROTECTION_ROLE = "protectionRole";
    /**
     * Passed through unchanged as a string.
     */
    public static final String COLUMN_DISK_TYPE = "diskType";
    /**
     * Read with rs.getInt, so a NULL snapshot count is mapped as 0.
     */
    public static final String COLUMN_SNAPSHOT_COPIES = "snapshotCopies";

    /**
     * Builds a VolumeCapacityData from a single row without moving the cursor; JdbcTemplate calls
     * this once for each row.
     */
    @Override
    public VolumeCapacityData mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Values are read by column label, so the order of the with-calls is free; only the SELECT
        // aliases have to match the constants above.
        return new VolumeCapacityData()
            .withClusterId(rs.getLong(COLUMN_CLUSTER_ID))
            .withClusterName(rs.getString(COLUMN_CLUSTER_NAME))
            .withClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN))
            .withVserverId(rs.getLong(COLUMN_VSERVER_ID))
            .withVserverName(rs.getString(COLUMN_VSERVER_NAME))
            .withVolumeId(rs.getLong(COLUMN_VOLUME_ID))
            .withVolumeName(rs.getString(COLUMN_VOLUME_NAME))
            .withResourceKey(rs.getString(COLUMN_RESOURCE_KEY))
            .withUsedDataCapacity(RowMapperUtils.getCapacityValue(rs, COLUMN_USED_DATA_CAPACITY, Unit.BYTE, Unit.GIGABYTE))
            .withTotalDataCapacity(RowMapperUtils.getCapacityValue(rs, COLUMN_TOTAL_DATA_CAPACITY, Unit.BYTE, Unit.GIGABYTE))
            .withLogicalSpaceUsed(RowMapperUtils.getCapacityValue(rs, COLUMN_LOGICAL_SPACE_USED_CAPACITY, Unit.BYTE, Unit.GIGABYTE))
            .withUsedData((rs.getDouble(COLUMN_USED_DATA_PERCENTAGE)))
            .withAvailableDataCapacity(RowMapperUtils.getCapacityValue(rs, COLUMN_AVAILABLE_DATA_CAPACITY, Unit.BYTE, Unit.GIGABYTE))
            .withAvailableData((rs.getDouble(COLUMN_AVAILABLE_DATA_PERCENTAGE)))
            .withDailyGrowthRate(rs.getDouble(COLUMN_DAILY_GROWTH_RATE_PERCENTAGE))
            .withDaysToFull(RowMapperUtils.getLong(rs, COLUMN_DAYS_TO_FULL))
            .withSnapshotOverflow((rs.getDouble(COLUMN_SNAPSHOT_OVERFLOW_PERCENTAGE)))
            .withSnapshotReserveUsedCapacity(RowMapperUtils.getCapacityValue(rs, COLUMN_SNAPSHOT_RESERVE_USED_CAPACITY, Unit.BYTE,
                    Unit.GIGABYTE))
            .withSnapshotReserveUsed((rs.getDouble(COLUMN_SNAPSHOT_RESERVE_USED_PERCENTAGE)))
            .withSnapshotReserveAvailableCapacity(RowMapperUtils.getCapacityValue(rs, COLUMN_SNAPSHOT_RESERVE_AVAILABLE_CAPACITY,
                    Unit.BYTE, Unit.GIGABYTE))
            .withSnapshotReserveAvailable((rs.getDouble(COLUMN_SNAPSHOT_RESERVE_AVAILABLE_PERCENTAGE)))
            .withSnapshotReserveTotalCapacity(RowMapperUtils.getCapacityValue(rs, COLUMN_SNAPSHOT_RESERVE_TOTAL_CAPACITY, Unit.BYTE,
                    Unit.GIGABYTE))
            .withTotalNumberOfInodes(RowMapperUtils.getLong(rs, COLUMN_TOTAL_NUMBER_OF_INODES))
            .withInodeUtilization((rs.getDouble(COLUMN_INODE_UTILIZATION_PERCENTAGE)))
            .withQuotaCommittedCapacity(RowMapperUtils.getCapacityValue(rs, COLUMN_QUOTA_COMMITTED_CAPACITY, Unit.BYTE, Unit.GIGABYTE))
            .withQuotaOverCommittedCapacity(
                    RowMapperUtils.getCapacityValue(rs, COLUMN_QUOTA_OVER_COMMITTED_CAPACITY, Unit.BYTE, Unit.GIGABYTE))
            .withSnapshotAutoDelete(rs.getBoolean(COLUMN_SNAPSHOT_AUTO_DELETE))
            .withDeduplication(rs.getBoolean(COLUMN_DEDUPLICATION))
            .withCompression(rs.getBoolean(COLUMN_COMPRESSION))
            .withCachingPolicy(CachingPolicyType.fromOntapValue(rs.getString(COLUMN_CACHING_POLICY)))
            .withCacheRetentionPriority(CacheRetentionPriority.fromOntapValue(rs.getString(COLUMN_CACHE_RETENTION_PRIORITY)))
            .withThinProvisioned(rs.getBoolean(COLUMN_THIN_PROVISIONED))
            .withAutoGrow(rs.getBoolean(COLUMN_AUTO_GROW))
            .withSpaceGuarantee(VolumeSpaceGuarantee.fromOntapValue(rs.getString(COLUMN_SPACE_GUARANTEE)))
            .withState(VolumeState.fromOntapValue(rs.getString(COLUMN_STATE)))
            .withSnapLockType(SnapLockType.fromOntapValue(rs.getString(COLUMN_SNAPLOCK_TYPE)))
            .withSnapLockExpiryDate((rs.getString(COLUMN_SNAPLOCK_EXPIRY_DATE)))
            .withTieringPolicy(TieringPolicy.fromOntapValue(rs.getString(COLUMN_TIERING_POLICY)))
            .withProtectionRole(ProtectionRoleType.getByName(rs.getString(COLUMN_PROTECTION_ROLE)))
            .withDiskType(rs.getString(COLUMN_DISK_TYPE))
            .withSnapshotCopies(rs.getInt(COLUMN_SNAPSHOT_COPIES));
    }

}
