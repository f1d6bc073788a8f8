/*
 * Turns one row of an aggregate headroom query into a Sample keyed by
 * AggregateHeadroomStatisticType. The nested Column enum supplies the column labels through
 * name(), so each constant must match an SQL alias. mapRow reads the object id and time as longs,
 * copies each headroom column into an enum map through RowMapperUtils.getFloat, and passes the map
 * to the Sample constructor. It keeps no state between rows, so one instance can serve any number
 * of rows.
 */
package com.soltevo.ipc.services.statistics.headroom.dao.rowmappers;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.narwhal.workload.Sample;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;

/**
 * Can be handed to HeadroomResultExtractor, which collects the samples it returns into one list
 * per object id.
 */
public class AggrHeadroomSampleRowmapper implements RowMapper<Sample<AggregateHeadroomStatisticType>>{

    /**
     * Constant names double as result-set column labels, so renaming a constant changes which
     * column is read; only the names matter for lookup, not the declaration order.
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
        cOperationalPointCustomSet,
        oOperationalPointAllWorkloads,
        oOperationalPointInternalWorkloads,
        cHRoomUsedPercent,
        cHRoomUsedNoInternalPercent,
        isObservationBased,
        availableOps; 
    }

    /**
     * rowNum is not consulted; the result only depends on the row rs is positioned on, so the
     * caller must have advanced it with next() first.
     */
    public Sample<AggregateHeadroomStatisticType> mapRow(ResultSet rs, int rowNum) throws SQLException {
        // JDBC getLong returns 0 for SQL NULL, so a row without objid or time gives id 0 or time 0
        // rather than an error.
        long id = rs.getLong(Column.objid.name());
        long time = rs.getLong(Column.time.name());
        // An EnumMap iterates in the declaration order of AggregateHeadroomStatisticType, not in
        // the order of the puts below, and a second put for the same key keeps only the last
        // value.
        Map<AggregateHeadroomStatisticType, Float> stats = Maps.newEnumMap(AggregateHeadroomStatisticType.class);
        
        // Current WP operational point
        stats.put(AggregateHeadroomStatisticType.C_OPERATIONAL_POINT_ALL_WORKLOADS,RowMapperUtils.getFloat(rs, Column.cOperationalPointAllWorkloads.name()) );
        stats.put(AggregateHeadroomStatisticType.C_OPERATIONAL_POINT_INTERNAL_WORKLOADS, RowMapperUtils.getFloat(rs, Column.cOperationalPointInternalWorkloads.name()) );
        stats.put(AggregateHeadroomStatisticType.M_CONFIDENCE_LEVEL, RowMapperUtils.getFloat(rs, Column.mConfidenceLevel.name()) );
        stats.put(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY, RowMapperUtils.getFloat(rs, Column.mOptimalPointLatency.name()) );
        stats.put(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_OPS, RowMapperUtils.getFloat(rs, Column.mOptimalPointOps.name()) );
        stats.put(AggregateHeadroomStatisticType.M_OPTIMAL_POINT_UTIL, RowMapperUtils.getFloat(rs, Column.mOptimalPointUtil.name()) );
        stats.put(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_LATENCY,RowMapperUtils.getFloat(rs, Column.mcOptimalPointLatency.name()) );
        stats.put(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_OPS, RowMapperUtils.getFloat(rs, Column.mcOptimalPointOps.name()) );
        stats.put(AggregateHeadroomStatisticType.MC_OPTIMAL_POINT_UTIL, RowMapperUtils.getFloat(rs, Column.mcOptimalPointUtil.name()) );
        stats.put(AggregateHeadroomStatisticType.O_OPERATIONAL_POINT_ALL_WORKLOADS,RowMapperUtils.getFloat(rs, Column.oOperationalPointAllWorkloads.name()) );
        stats.put(AggregateHeadroomStatisticType.O_OPERATIONAL_POINT_INTERNAL_WORKLOADS,RowMapperUtils.getFloat(rs, Column.oOperationalPointInternalWorkloads.name()) );
        stats.put(AggregateHeadroomStatisticType.OB_CONFIDENCE_LEVEL, RowMapperUtils.getFloat(rs, Column.obConfidenceLevel.name() ));
        stats.put(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY, RowMapperUtils.getFloat(rs, Column.obOptimalPointLatency.name() ));
        stats.put(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_OPS, RowMapperUtils.getFloat(rs, Column.obOptimalPointOps.name() ));
        stats.put(AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL, RowMapperUtils.getFloat(rs, Column.obOptimalPointUtil.name() ));
        stats.put(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_LATENCY, RowMapperUtils.getFloat(rs, Column.obcOptimalPointLatency.name() ));
        stats.put(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS,RowMapperUtils.getFloat(rs, Column.obcOptimalPointOps.name() ));
        stats.put(AggregateHeadroomStatisticType.OBC_OPTIMAL_POINT_UTIL,RowMapperUtils.getFloat(rs, Column.obcOptimalPointUtil.name() ));
        stats.put(AggregateHeadroomStatisticType.SERVICE_TIME, RowMapperUtils.getFloat(rs, Column.serviceTime.name()) );
        // The used-headroom statistics come from the cHRoomUsed columns, whose names differ from
        // the enum keys; keep this pairing intact when either side is renamed.
        stats.put(AggregateHeadroomStatisticType.USED_HEADROOM, RowMapperUtils.getFloat(rs, Column.cHRoomUsedPercent.name() ));
        stats.put(AggregateHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS, RowMapperUtils.getFloat(rs, Column.cHRoomUsedNoInternalPercent.name() ));
        // The observation-based flag is carried as a Float like every other statistic, because the
        // map's value type allows nothing else.
        stats.put(AggregateHeadroomStatisticType.IS_OBSERVATION_BASED, RowMapperUtils.getFloat(rs, Column.isObservationBased.name() ));
        // The availableOps column is stored under AVAILABLE_OPS.
        stats.put(AggregateHeadroomStatisticType.AVAILABLE_OPS, RowMapperUtils.getFloat(rs, Column.availableOps.name() ));
        
        // Every put above uses a different key, so the map holds one entry per column copied.
        return new Sample<AggregateHeadroomStatisticType>(AggregateHeadroomStatisticType.class, id, time, stats);
    }

}
