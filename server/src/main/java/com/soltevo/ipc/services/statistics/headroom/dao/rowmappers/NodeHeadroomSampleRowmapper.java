/*
 * Turns one row of a node headroom query into a Sample keyed by NodeHeadroomStatisticType. The
 * nested Column enum gives the column labels through name(), so each constant has to match an SQL
 * alias. Besides the current, model and observation-based optimal-point figures, mapRow also
 * copies the ha projection columns, then passes the enum class, object id, time and filled map to
 * the Sample constructor. No state is kept between rows.
 */
package com.soltevo.ipc.services.statistics.headroom.dao.rowmappers;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.narwhal.workload.Sample;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;

/**
 * Can be wrapped in HeadroomResultExtractor to collect the samples of many nodes into per-node
 * lists.
 */
public class NodeHeadroomSampleRowmapper implements RowMapper<Sample<NodeHeadroomStatisticType>>{

    /**
     * Renaming a constant changes the column it reads; the order here plays no part in lookup.
     */
    public enum Column {
        objid,
        time,
        empty,
        serviceTime,
        obOptimalPointUtil,
        obOptimalPointLatency,
        obOptimalPointOps,
        obConfidenceLevel,
        obcOptimalPointUtil,
        obcOptimalPointLatency,
        obcOptimalPointOps,
        mOptimalPointUtil,
        mOptimalPointLatency,
        mOptimalPointOps,
        mConfidenceLevel,
        mcOptimalPointUtil,
        mcOptimalPointLatency,
        mcOptimalPointOps,
        cOperationalPointAllWorkloads,
        cOperationalPointInternalWorkloads,
        oOperationalPointAllWorkloads,
        oOperationalPointInternalWorkloads,
        cHRoomUsedPercent,
        cHRoomUsedNoInternalPercent,
        isObservationBased,
        haHRoomUsedProjection,
        haUtilProjection,
        haLatencyProjection,
        haOpsProjection,
        fromtime, /* this is not populated */
        haHRoomUsedNoInternalProjection,
        availableOps;
    }

    /**
     * rowNum is ignored; the result set must already be positioned on a row by next().
     */
    public Sample<NodeHeadroomStatisticType> mapRow(ResultSet rs, int rowNum) throws SQLException {
        // getLong gives 0 for SQL NULL, so a missing objid or time shows up as 0 instead of
        // failing.
        long id = rs.getLong(Column.objid.name());
        long time = rs.getLong(Column.time.name());
        // EnumMap keeps entries in the declaration order of NodeHeadroomStatisticType regardless
        // of the order of the puts below, and a repeated key keeps only its last value.
        Map<NodeHeadroomStatisticType, Float> stats = Maps.newEnumMap(NodeHeadroomStatisticType.class);
        
        // Current WP operational point
        stats.put(NodeHeadroomStatisticType.C_OPERATIONAL_POINT_ALL_WORKLOADS,RowMapperUtils.getFloat(rs, Column.cOperationalPointAllWorkloads.name()) );
        stats.put(NodeHeadroomStatisticType.C_OPERATIONAL_POINT_INTERNAL_WORKLOADS, RowMapperUtils.getFloat(rs, Column.cOperationalPointInternalWorkloads.name()) );
        stats.put(NodeHeadroomStatisticType.M_CONFIDENCE_LEVEL, RowMapperUtils.getFloat(rs, Column.mConfidenceLevel.name()) );
        stats.put(NodeHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY, RowMapperUtils.getFloat(rs, Column.mOptimalPointLatency.name()) );
        stats.put(NodeHeadroomStatisticType.M_OPTIMAL_POINT_OPS, RowMapperUtils.getFloat(rs, Column.mOptimalPointOps.name()) );
        stats.put(NodeHeadroomStatisticType.M_OPTIMAL_POINT_UTIL, RowMapperUtils.getFloat(rs, Column.mOptimalPointUtil.name()) );
        stats.put(NodeHeadroomStatisticType.MC_OPTIMAL_POINT_LATENCY,RowMapperUtils.getFloat(rs, Column.mcOptimalPointLatency.name()) );
        stats.put(NodeHeadroomStatisticType.MC_OPTIMAL_POINT_OPS, RowMapperUtils.getFloat(rs, Column.mcOptimalPointOps.name()) );
        stats.put(NodeHeadroomStatisticType.MC_OPTIMAL_POINT_UTIL, RowMapperUtils.getFloat(rs, Column.mcOptimalPointUtil.name()) );
        stats.put(NodeHeadroomStatisticType.O_OPERATIONAL_POINT_ALL_WORKLOADS,RowMapperUtils.getFloat(rs, Column.oOperationalPointAllWorkloads.name()) );
        stats.put(NodeHeadroomStatisticType.O_OPERATIONAL_POINT_INTERNAL_WORKLOADS,RowMapperUtils.getFloat(rs, Column.oOperationalPointInternalWorkloads.name()) );
        stats.put(NodeHeadroomStatisticType.OB_CONFIDENCE_LEVEL, RowMapperUtils.getFloat(rs, Column.obConfidenceLevel.name() ));
        stats.put(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY, RowMapperUtils.getFloat(rs, Column.obOptimalPointLatency.name() ));
        stats.put(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_OPS, RowMapperUtils.getFloat(rs, Column.obOptimalPointOps.name() ));
        stats.put(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL, RowMapperUtils.getFloat(rs, Column.obOptimalPointUtil.name() ));
        stats.put(NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_LATENCY, RowMapperUtils.getFloat(rs, Column.obcOptimalPointLatency.name() ));
        stats.put(NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS,RowMapperUtils.getFloat(rs, Column.obcOptimalPointOps.name() ));
        stats.put(NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_UTIL,RowMapperUtils.getFloat(rs, Column.obcOptimalPointUtil.name() ));
        stats.put(NodeHeadroomStatisticType.SERVICE_TIME, RowMapperUtils.getFloat(rs, Column.serviceTime.name()) );
        // USED_HEADROOM and its no-internal variant read the cHRoomUsed columns; the names differ,
        // so change both sides together.
        stats.put(NodeHeadroomStatisticType.USED_HEADROOM, RowMapperUtils.getFloat(rs, Column.cHRoomUsedPercent.name() ));
        stats.put(NodeHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS, RowMapperUtils.getFloat(rs, Column.cHRoomUsedNoInternalPercent.name() ));
        stats.put(NodeHeadroomStatisticType.IS_OBSERVATION_BASED, RowMapperUtils.getFloat(rs, Column.isObservationBased.name() ));
        // The ha projection columns feed the HA_ keys one to one;
        // HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS reads haHRoomUsedNoInternalProjection, whose name
        // does not mirror the key.
        stats.put(NodeHeadroomStatisticType.HA_LATENCY_PROJECTION, RowMapperUtils.getFloat(rs, Column.haLatencyProjection.name() ));
        stats.put(NodeHeadroomStatisticType.HA_OPS_PROJECTION, RowMapperUtils.getFloat(rs, Column.haOpsProjection.name() ));
        stats.put(NodeHeadroomStatisticType.HA_UTIL_PROJECTION, RowMapperUtils.getFloat(rs, Column.haUtilProjection.name() ));
        stats.put(NodeHeadroomStatisticType.HA_USED_HEADROOM_PROJECTION, RowMapperUtils.getFloat(rs, Column.haHRoomUsedProjection.name() ));
        stats.put(NodeHeadroomStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS, RowMapperUtils.getFloat(rs, Column.haHRoomUsedNoInternalProjection.name() ));
        // The availableOps column is stored under AVAILABLE_IOPS, not under a key of the same
        // name.
        stats.put(NodeHeadroomStatisticType.AVAILABLE_IOPS, RowMapperUtils.getFloat(rs, Column.availableOps.name() ));
        
        // Each put above uses a different key, so the map holds exactly one entry per column
        // copied.
        return new Sample<NodeHeadroomStatisticType>(NodeHeadroomStatisticType.class, id, time, stats);
    }

}
