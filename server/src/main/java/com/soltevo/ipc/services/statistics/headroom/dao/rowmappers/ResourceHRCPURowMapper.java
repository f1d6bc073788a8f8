/*
 * Turns one row of a headroom CPU query into a Sample that carries the row's object id, its time
 * and a map of float statistics. Each column is read by the exact name of a constant in the Column
 * enum. Most statistics copy one column each. One further value, the internal common workload
 * portion, is derived from three utilization columns. ResourceHRCPUResultExtractor calls mapRow
 * once per row and groups the returned samples by id.
 */
package com.soltevo.ipc.services.statistics.headroom.dao.rowmappers;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps the results obtained from the query on the hr table
 */
public class ResourceHRCPURowMapper implements RowMapper<Sample<ResourceHRCPUStatisticType>> {

    /**
     * Only name() of these constants is used here, as a column label for the ResultSet getters, so
     * renaming a constant changes which column is read and breaks the lookup unless the query's
     * column alias changes too.
     */
    public enum Column {
    objid,
    time,
    empty,
    currentUtil,
    currentUtilTotal,
    currentLatency,
    currentOps,
    waflHiPriServiceTimeSumOfSquares,
    waflHiPriServiceTimeSum,
    waflHiPriServiceTimeCount,
    waflLoPriServiceTimeSumOfSquares,
    waflLoPriServiceTimeSum,
    waflLoPriServiceTimeCount,
    waflCpPriServiceTimeSumOfSquares,
    waflCpPriServiceTimeSum,
    waflCpPriServiceTimeCount,
    waflHiPriInterarrivalTimeVariance,
    waflHiPriInterarrivalTimeMean,
    waflHiPriInterarrivalTimeCount,
    waflLoPriInterarrivalTimeVariance,
    waflLoPriInterarrivalTimeMean,
    waflLoPriInterarrivalTimeCount,
    waflCpPriInterarrivalTimeVariance,
    waflCpPriInterarrivalTimeMean,
    waflCpPriInterarrivalTimeCount,
    inWorkloadUtilization,
    workloadSumDbladeUtil,
    userWorkloadSumDbladeUtil
  }

  /**
   * Maps a row in the result set obtained after reading node data from the database to stat sample object.
   * 
   * @param rs
   * @param rowNum
   */
  @Override
  public Sample<ResourceHRCPUStatisticType> mapRow(ResultSet rs, int rowNum) throws SQLException {
      // getLong returns 0 when the column is SQL NULL, so a missing objid or time gives 0 rather
      // than an exception.
      long id = rs.getLong(Column.objid.name());
      long time = rs.getLong(Column.time.name());
      // An EnumMap keeps its entries in the declaration order of ResourceHRCPUStatisticType, not
      // in the order of the puts below. Each key appears once, so every put adds exactly one
      // entry.
      Map<ResourceHRCPUStatisticType, Float> stats = Maps.newEnumMap(ResourceHRCPUStatisticType.class);

      // These three utilization values go into local variables because each is used twice: stored
      // as its own statistic and passed to the derived-portion calculation.
      Float totalWorkloadUtil = RowMapperUtils.getFloat(rs, Column.workloadSumDbladeUtil.name());
      Float totalUserWorkloadUtil = RowMapperUtils.getFloat(rs, Column.userWorkloadSumDbladeUtil.name());
      Float internalMaintenanceWorkloadUtil = RowMapperUtils.getFloat(rs, Column.inWorkloadUtilization.name());

      // Each of these puts stores one column under its matching statistic type. Any value
      // RowMapperUtils.getFloat returns, including null, is stored as is.
      stats.put(ResourceHRCPUStatisticType.CURRENT_UTIL, RowMapperUtils.getFloat(rs, Column.currentUtil.name()));
      stats.put(ResourceHRCPUStatisticType.CURRENT_UTIL_TOTAL, RowMapperUtils.getFloat(rs, Column.currentUtilTotal.name()));
      stats.put(ResourceHRCPUStatisticType.CURRENT_LATENCY, RowMapperUtils.getFloat(rs, Column.currentLatency.name()));
      stats.put(ResourceHRCPUStatisticType.CURRENT_OPS, RowMapperUtils.getFloat(rs, Column.currentOps.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_CP_PRI_INTER_ARRIVAL_TIME_COUNT, RowMapperUtils.getFloat(rs, Column.waflCpPriInterarrivalTimeCount.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_CP_PRI_INTER_ARRIVAL_TIME_MEAN, RowMapperUtils.getFloat(rs, Column.waflCpPriInterarrivalTimeMean.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_CP_PRI_INTER_ARRIVAL_TIME_VARIANCE, RowMapperUtils.getFloat(rs, Column.waflCpPriInterarrivalTimeVariance.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_CP_PRI_SERVICE_TIME_COUNT, RowMapperUtils.getFloat(rs, Column.waflCpPriServiceTimeCount.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_CP_PRI_SERVICE_TIME_SUM, RowMapperUtils.getFloat(rs, Column.waflCpPriServiceTimeSum.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_CP_PRI_SERVICE_TIME_SUM_OF_SQUARES, RowMapperUtils.getFloat(rs, Column.waflCpPriServiceTimeSumOfSquares.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_HI_PRI_INTER_ARRIVAL_TIME_COUNT, RowMapperUtils.getFloat(rs, Column.waflHiPriInterarrivalTimeCount.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_HI_PRI_INTER_ARRIVAL_TIME_MEAN, RowMapperUtils.getFloat(rs, Column.waflHiPriInterarrivalTimeMean.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_HI_PRI_INTER_ARRIVAL_TIME_VARIANCE, RowMapperUtils.getFloat(rs, Column.waflHiPriInterarrivalTimeVariance.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_HI_PRI_SERVICE_TIME_COUNT, RowMapperUtils.getFloat(rs, Column.waflHiPriServiceTimeCount.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_HI_PRI_SERVICE_TIME_SUM, RowMapperUtils.getFloat(rs, Column.waflHiPriServiceTimeSum.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_HI_PRI_SERVICE_TIME_SUM_OF_SQUARES, RowMapperUtils.getFloat(rs, Column.waflHiPriServiceTimeSumOfSquares.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_LO_PRI_INTER_ARRIVAL_TIME_COUNT, RowMapperUtils.getFloat(rs, Column.waflLoPriInterarrivalTimeCount.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_LO_PRI_INTER_ARRIVAL_TIME_MEAN, RowMapperUtils.getFloat(rs, Column.waflLoPriInterarrivalTimeMean.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_LO_PRI_INTER_ARRIVAL_TIME_VARIANCE, RowMapperUtils.getFloat(rs, Column.waflLoPriInterarrivalTimeVariance.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_LO_PRI_SERVICE_TIME_COUNT, RowMapperUtils.getFloat(rs, Column.waflLoPriServiceTimeCount.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_LO_PRI_SERVICE_TIME_SUM, RowMapperUtils.getFloat(rs, Column.waflLoPriServiceTimeSum.name()));
      stats.put(ResourceHRCPUStatisticType.WAFL_LO_PRI_SERVICE_TIME_SUM_OF_SQUARES, RowMapperUtils.getFloat(rs, Column.waflLoPriServiceTimeSumOfSquares.name()));
      // The utilizations read earlier are stored under their own statistic types, so callers see
      // both the raw inputs and the derived portion built from them.
      stats.put(ResourceHRCPUStatisticType.INTERNAL_MAINTENANCE_WORKLOAD_UTILIZATION, internalMaintenanceWorkloadUtil);
      stats.put(ResourceHRCPUStatisticType.WORKLOAD_SUM_DBLADE_UTIL, totalWorkloadUtil);
      stats.put(ResourceHRCPUStatisticType.USER_WORKLOAD_SUM_DBLADE_UTIL, totalUserWorkloadUtil);
      // The portion is computed by StatisticUtils from the total, user and internal maintenance
      // workload utilizations, in that argument order. Keep that order if this call changes.
      stats.put(ResourceHRCPUStatisticType.INTERNAL_COMMON_WORKLOAD_PORTION, StatisticUtils.calcInternalCommonWorkloadPortion(totalWorkloadUtil, totalUserWorkloadUtil, internalMaintenanceWorkloadUtil));

      // A new Sample is always built, so this mapper never returns null. The statistic type class
      // is passed along with the id, the time and the map.
      return new Sample<>(ResourceHRCPUStatisticType.class, id, time, stats);
  }
}
