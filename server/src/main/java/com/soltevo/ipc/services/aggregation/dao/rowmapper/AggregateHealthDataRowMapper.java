package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateMirrorStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.domain.common.RaidType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.services.aggregation.domain.AggregateHealthData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps one row of aggregate health data. Unlike the capacity mapper it keeps raw byte counts as
 * Longs and does no unit conversion.
 */
public class AggregateHealthDataRowMapper implements RowMapper<AggregateHealthData> {

    /**
     * Constant declaration for indicating if aggregate has local root.
     */
    public static final String HAS_LOCAL_ROOT = "hasLocalRoot";

    /**
     * Constant declaration for indicating if aggregate has partner root.
     */
    public static final String HAS_PARTNER_ROOT = "hasPartnerRoot";

    /**
     * Constant declaration for aggregate id.
     */
    public static final String ID = "id";

    /**
     * Constant declaration for aggregate health status.
     */
    public static final String HEALTH_STATUS = "healthStatus";

    /**
     * Constant declaration for aggregate name.
     */
    public static final String NAME = "name";

    /**
     * Constant declaration for the cluster node id.
     */
    public static final String CLUSTERNODEID = "clusterNodeId";

    /**
     * Constant declaration for the cluster node name.
     */
    public static final String CLUSTERNODENAME = "clusterNodeName";

    /**
     * Constant declaration for the RAID type.
     */
    public static final String RAID_TYPE = "raidType";

    /**
     * Constant declaration for the snaplock type.
     */
    public static final String SNAP_LOCK_TYPE = "snaplockType";

    /**
     * Constant declaration for the aggregate state.
     */
    public static final String STATE = "state";

    /**
     * Constant declaration for the aggregate derived type.
     */
    public static final String AGGREGATE_TYPE = "aggregateDerivedType";

    /**
     * Constant declaration for the available capacity.
     */
    public static final String DF_BYTES_AVAIL = "dfBytesAvail";

    /**
     * Constant declaration for the available on percentage total.
     */
    public static final String DF_BYTES_AVAIL_PERC = "dfBytesAvailPercent";

    /**
     * Constant declaration for the total data capacity.
     */
    public static final String DF_BYTES_TOTAL = "dfBytesTotal";

    /**
     * Constant declaration for the total data reduction logical space used.
     */
    public static final String DF_BYTES_LOGICAL_SPACE_USED = "dfTotalDataReductionLogicalUsed";

    /**
     * Constant declaration for the used on percentage total.
     */
    public static final String DF_BYTES_USED_PERC = "dfBytesUsedPercent";

    /**
     * Constant declaration for the used capacity.
     */
    public static final String DF_BYTES_USED = "dfBytesUsed";
    /**
     * Constant declaration for the committed capacity.
     */
    public static final String DF_BYTES_TOTAL_COMMITTED = "dfBytesTotalCommitted";

    /**
     * Constant declaration for the mirror status.
     */
    public static final String MIRROR_STATUS = "mirrorStatusRaw";

    /**
     * Constant declaration for storage efficiency.
     */
    public static final String TOTAL_STORAGE_EFFICIENCY_RATIO = "totalStorageEfficiencyRatio";

    /**
     * Constant declaration for storage efficiency without snapshots
     */
    public static final String TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO = "totalDataReductionEfficiencyRatio";

    /**
     * Constant declaration to get the used external tier capacity.
     */
    public static final String USED_EXTERNAL_TIER_CAPACITY = "usedExternalTierCapacity";

    /**
     * Constant declaration to get if the aggregate is in transition.
     */
    public static final String IS_CFT_PRECOMMIT = "isCftPrecommit";

    /** Constant declaration for the data-base column to get cluster id. */
    public static final String COLUMN_CLUSTER_ID = "clusterId";

    /** Constant declaration for the data-base column to get cluster name */
    public static final String COLUMN_CLUSTER_NAME = "clusterName";

    /** Constant declaration for the data-base column to get the cluster FQDN */
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";

    @Override
    public AggregateHealthData mapRow(ResultSet rs, int rowNum) throws SQLException {
        AggregateHealthData data = new AggregateHealthData();
        data.setAggregateId(rs.getLong(ID));
        // Health status is decoded by ordinal, so the stored integer must stay within the enum's
        // range, and reordering HealthStatus changes how existing rows are read. A value of 3
        // picks the fourth constant.
        data.setAggregateHealthStatus(HealthStatus.values()[rs.getInt(HEALTH_STATUS)]);
        data.setAggregateName(rs.getString(NAME));
        data.setNodeId(rs.getLong(CLUSTERNODEID));
        data.setNodeName(rs.getString(CLUSTERNODENAME));
        // The raid type is looked up exactly as stored, with no upper-casing as the capacity
        // mapper does, so the stored case must match what getByName expects.
        data.setRaidType(RaidType.getByName(rs.getString(RAID_TYPE)));
        data.setSnaplockType(SnapLockType.fromOntapValue(rs.getString(SNAP_LOCK_TYPE)));
        // State and type are resolved through the Aggregate domain enums, not the ONTAP entity
        // enums used for snaplock and mirror status.
        data.setState(Aggregate.AggregateState.getByName(rs.getString(STATE)));
        data.setType(Aggregate.AggregateDerivedType.getByName(rs.getString(AGGREGATE_TYPE)));
        // The RowMapperUtils getters keep SQL NULL as null in these fields.
        data.setAvailDataCapacity(RowMapperUtils.getLong(rs, DF_BYTES_AVAIL));
        data.setAvailDataPerc(RowMapperUtils.getDouble(rs, DF_BYTES_AVAIL_PERC));
        data.setTotalDataCapacity(RowMapperUtils.getLong(rs, DF_BYTES_TOTAL));
        data.setLogicalSpaceUsed(RowMapperUtils.getLong(rs, DF_BYTES_LOGICAL_SPACE_USED));
        data.setUsedDataCapacity(RowMapperUtils.getLong(rs, DF_BYTES_USED));
        data.setUsedDataPerc(RowMapperUtils.getDouble(rs, DF_BYTES_USED_PERC));
        data.setCommittedCapacity(RowMapperUtils.getLong(rs, DF_BYTES_TOTAL_COMMITTED));
        data.setMirrorStatus(AggregateMirrorStatus.fromOntapValue(rs.getString(MIRROR_STATUS)));
        data.setSpaceSavings(rs.getString(TOTAL_STORAGE_EFFICIENCY_RATIO));
        data.setSpaceSavingsWithoutSnapshot(rs.getString(TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO));
        data.setColudTierSpaceUsed(RowMapperUtils.getLong(rs, USED_EXTERNAL_TIER_CAPACITY));
        // getBoolean returns false for NULL, so an unknown transition flag reads as not in
        // transition.
        data.setInTransition(rs.getBoolean(IS_CFT_PRECOMMIT));
        // An aggregate counts as root if it holds either the local or the partner root.
        data.setIsRootAggregate(rs.getBoolean(HAS_LOCAL_ROOT) || rs.getBoolean(HAS_PARTNER_ROOT));
        data.setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN));
        data.setClusterName(rs.getString(COLUMN_CLUSTER_NAME));
        data.setClusterId(rs.getLong(COLUMN_CLUSTER_ID));
        return data;
    }
}
