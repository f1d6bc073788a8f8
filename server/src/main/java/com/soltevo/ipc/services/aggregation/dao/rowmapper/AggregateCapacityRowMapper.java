/*
 * Turns one row of an aggregate capacity query into an AggregateCapacityData object. mapRow reads
 * each value by the column labels held in the public constants, converts byte counts to gigabytes
 * through RowMapperUtils.getCapacityValue, and reads percentages, growth rate and days-to-full
 * without conversion. It maps the type, RAID, state and SnapLock strings to enums and passes every
 * value to one fluent chain of with-calls. The class has no instance fields, so nothing carries
 * over from one row to the next.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateDerivedType;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.ipc.domain.common.RaidType;
import com.soltevo.ipc.services.aggregation.domain.AggregateCapacityData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.narwhal.util.Unit;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * The constants are the column labels; every label that mapRow reads must be present in the
 * result, or the matching getter throws SQLException.
 */
public class AggregateCapacityRowMapper implements RowMapper<AggregateCapacityData> {

    public static final String AGGREGATE_ID = "aggrId";

    public static final String AGGREGATE_NAME = "aggrName";

    public static final String CLUSTER_ID = "clusterId";

    /**
     * JDBC matches column labels case-insensitively, so this capitalised label still finds a
     * clusterName column.
     */
    public static final String CLUSTER_NAME = "ClusterName";

    public static final String CLUSTER_FQDN = "clusterFqdn";

    public static final String HA_PAIR = "haPair";

    /**
     * Capacity values under these labels are read as bytes and leave mapRow in gigabytes.
     */
    public static final String TOTAL_CAPACITY_DATA = "totalDataCapacity";

    public static final String LOGICAL_SPACE_USED_CAPACITY = "totalDataReductionLogicalUsed";

    public static final String USED_DATA_CAPACITY = "usedDataCapacity";

    /**
     * Percentage labels are read as plain doubles with no unit conversion.
     */
    public static final String USED_CAPACITY_DATA_PERC = "usedDataCapacityPercentage";

    public static final String AVAIL_DATA_CAPACITY = "availableDataCapacity";

    public static final String AVAIL_DATA_CAPACITY_PERC = "availableDataCapacityPercentage";

    public static final String SNAPSHOT_RESERVE_USED_CAPACITY = "snapshotReserveUsedCapacity";

    public static final String SNAPSHOT_RESERVE_AVAIL_CAPACITY = "snapshotReserveAvailCapacity";

    public static final String SNAPSHOT_RESERVER_TOTAL_CAPACITY = "snapshotReserveTotalCapacity";

    public static final String TOTAL_COMMITTED = "totalCommitted";

    public static final String OVERCOMMITTED_CAPACITY_PERC = "overCommittedCapacityPercentage";

    public static final String BYES_USED_PER_DAY = "bytesUsedPerDay";

    /**
     * Days-to-full is read through RowMapperUtils.getLong into a Long rather than a primitive
     * long.
     */
    public static final String DAYS_TO_FULL = "daysToFull";

    public static final String AGGREGATE_TYPE = "aggregateType";

    public static final String RAID_TYPE = "raidType";

    public static final String STATE = "state";

    public static final String SNAPLOCK_TYPE = "snapLockType";

    public static final String USED_EXTERNAL_TIER_SPACE = "usedExternalCapacityTierSpace";

    public static final String OBJECT_STORE_NAME = "objectStoreName";

    public static final String CLUSTER_NODE_ID = "clusternodeId";

    public static final String CLUSTER_NODE_NAME = "clusterNodeName";

    public static final String RESOURCEKEY = "resourcekey";

    public static final String DAILY_GROWTH_RATE = "dailyGrowthRate";

    public static final String SNAPSHOT_RESERVE_USED_PERC = "snapshotReserveUsedPercentage";

    public static final String SNAPSHOT_RESERVE_AVAIL_PERC = "snapshotReserveAvailPercentage";

    public static final String TOTAL_STORAGE_EFFICIENCY_RATIO = "totalStorageEfficiencyRatio";

    public static final String TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO = "totalDataReductionEfficiencyRatio";

    @Override
    public AggregateCapacityData mapRow(ResultSet resultSet, int rowNum) throws SQLException {

        // getLong yields 0 for a SQL NULL, so a missing aggregate or cluster id shows up as 0
        // rather than null.
        long aggergateId = resultSet.getLong(AGGREGATE_ID);
        String aggregateName = resultSet.getString(AGGREGATE_NAME);
        long clusterId = resultSet.getLong(CLUSTER_ID);
        String clusterName = resultSet.getString(CLUSTER_NAME);
        String clusterFqdn = resultSet.getString(CLUSTER_FQDN);
        String haPair = resultSet.getString(HA_PAIR);
        // Each capacity is read as bytes and converted to gigabytes, the unit in which this method
        // hands every capacity value to AggregateCapacityData.
        Double totalCapacitydata = RowMapperUtils.getCapacityValue(resultSet, TOTAL_CAPACITY_DATA, Unit.BYTE, Unit.GIGABYTE);
        Double logicalSpaceUsedCapacity = RowMapperUtils.getCapacityValue(resultSet, LOGICAL_SPACE_USED_CAPACITY, Unit.BYTE, Unit.GIGABYTE);
        Double usedCapacityData = RowMapperUtils.getCapacityValue(resultSet, USED_DATA_CAPACITY, Unit.BYTE, Unit.GIGABYTE);
        // Percentages go through DatabaseUtils.getNullAllowedDouble instead of
        // resultSet.getDouble, which would turn a SQL NULL into 0.0.
        Double usedCapacityDataPercentage = DatabaseUtils.getNullAllowedDouble(resultSet, USED_CAPACITY_DATA_PERC);
        Double availDataCapacity = RowMapperUtils.getCapacityValue(resultSet, AVAIL_DATA_CAPACITY, Unit.BYTE, Unit.GIGABYTE);
        Double availDataCapacityPerc = DatabaseUtils.getNullAllowedDouble(resultSet, AVAIL_DATA_CAPACITY_PERC);
        Double snapshotReserveUsedCapacity =
            RowMapperUtils.getCapacityValue(resultSet, SNAPSHOT_RESERVE_USED_CAPACITY, Unit.BYTE, Unit.GIGABYTE);
        Double snapshotReserveAvailCapacity =
            RowMapperUtils.getCapacityValue(resultSet, SNAPSHOT_RESERVE_AVAIL_CAPACITY, Unit.BYTE, Unit.GIGABYTE);
        Double snapshotReserveTotalCapacity =
            RowMapperUtils.getCapacityValue(resultSet, SNAPSHOT_RESERVER_TOTAL_CAPACITY, Unit.BYTE, Unit.GIGABYTE);
        Double totalCommitted = RowMapperUtils.getCapacityValue(resultSet, TOTAL_COMMITTED, Unit.BYTE, Unit.GIGABYTE);
        Double overcommittedCapacityPercentage = DatabaseUtils.getNullAllowedDouble(resultSet, OVERCOMMITTED_CAPACITY_PERC);
        Long daysToFull = RowMapperUtils.getLong(resultSet, DAYS_TO_FULL);
        // ONTAP-style strings from the view become enums here, so the data object carries types
        // rather than raw text.
        AggregateDerivedType aggregateType = AggregateDerivedType.fromOntapValue(resultSet.getString(AGGREGATE_TYPE));
        // The RAID type text is upper-cased before lookup by name, so this column must not be
        // NULL; toUpperCase on a null string throws NullPointerException before getByName is
        // reached.
        RaidType raidType = RaidType.getByName(resultSet.getString(RAID_TYPE).toUpperCase());
        AggregateState state = AggregateState.fromOntapValue(resultSet.getString(STATE));
        SnapLockType snaplockType = SnapLockType.fromOntapValue(resultSet.getString(SNAPLOCK_TYPE));
        Double externalTierSpaceUsed =
            RowMapperUtils.getCapacityValue(resultSet, USED_EXTERNAL_TIER_SPACE, Unit.BYTE, Unit.GIGABYTE);
        String objectStoreName = resultSet.getString(OBJECT_STORE_NAME);
        // The node id follows the same getLong rule, so a NULL reads as 0.
        long clusterNodeId = resultSet.getLong(CLUSTER_NODE_ID);
        String clusterNodeName = resultSet.getString(CLUSTER_NODE_NAME);
        String resourceKey = resultSet.getString(RESOURCEKEY);
        // The daily growth rate is read as a plain double, with no byte-to-gigabyte conversion,
        // unlike the capacity columns.
        Double dailyGrowthRate = DatabaseUtils.getNullAllowedDouble(resultSet, DAILY_GROWTH_RATE);
        Double snapshotReserveUsedPerc = DatabaseUtils.getNullAllowedDouble(resultSet, SNAPSHOT_RESERVE_USED_PERC);
        Double snalshotReserveAvailPerc = DatabaseUtils.getNullAllowedDouble(resultSet, SNAPSHOT_RESERVE_AVAIL_PERC);
        // Efficiency ratios stay as the view's text and are not parsed.
        String totalStorageEfficiencyRatio = resultSet.getString(TOTAL_STORAGE_EFFICIENCY_RATIO);
        String totalDataReductionEfficiencyRatio = resultSet.getString(TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO);
        // A fresh AggregateCapacityData is filled by one fluent chain. Its order differs from the
        // read order above, but each of the 32 values read above is passed to exactly one
        // with-call.
        AggregateCapacityData aggregateCapacityData =
            new AggregateCapacityData().withOverCommittedCapacityPercentage(overcommittedCapacityPercentage)
                .withTotalCommitted(totalCommitted).withAggregateName(aggregateName).withAggregateId(aggergateId)
                .withClusterId(clusterId).withClusterName(clusterName).withClusterFqdn(clusterFqdn).withHaPair(haPair)
                .withClusterNodeId(clusterNodeId).withClusterNodeName(clusterNodeName)
                .withExternalCapacityTier(objectStoreName).withExternalCapacityTierSpaceUsed(externalTierSpaceUsed)
                .withSnapLockType(snaplockType).withResourceKey(resourceKey).withTotalDataCapacity(totalCapacitydata)
                .withLogicalSpaceUsedCapacity(logicalSpaceUsedCapacity).withUsedDataCapacity(usedCapacityData)
                .withUsedDataCapacityPercentage(usedCapacityDataPercentage).withAvailableDataCapacity(availDataCapacity)
                .withAvailableDataCapacityPercentage(availDataCapacityPerc).withDailyGrowthRate(dailyGrowthRate)
                .withDaysToFull(daysToFull).withSnapshotReserveUsedCapacity(snapshotReserveUsedCapacity)
                .withSnapshotReserveUsedPercentage(snapshotReserveUsedPerc).withSnapshotReserveAvailableCapacity(snapshotReserveAvailCapacity)
                .withSnapshotReserveAvailablePercentage(snalshotReserveAvailPerc)
                .withSnapshotReserveTotalCapacity(snapshotReserveTotalCapacity).withAggregateType(aggregateType).withState(state)
                .withRaidType(raidType).withTotalStorageEfficiencyRatio(totalStorageEfficiencyRatio)
                .withTotalDataReductionEfficiencyRatio(totalDataReductionEfficiencyRatio);

        // The object is returned as built, with no check between reading the row and returning it.
        return aggregateCapacityData;
    }
}
