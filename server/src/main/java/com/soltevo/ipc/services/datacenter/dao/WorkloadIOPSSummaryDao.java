/*
 * Builds, for one cluster, a histogram of how many provisioned workloads fall into each of four
 * IOPS ranges, split by the disk type of the aggregate beneath them. The public method hands an
 * empty map to the private worker. The worker checks that the needed tables exist and picks a
 * volume-only or a volume-plus-LUN query. It then runs a chain of SET statements that leave MySQL
 * user variables (@max_ops, @max_range, @range_point1..5) in the database session, and the final
 * SELECT reads them. These statements must run in order and in the same session. Result rows are
 * folded into the map keyed by the range label.
 */
package com.soltevo.ipc.services.datacenter.dao;

import com.soltevo.ipc.domain.datacenter.WorkloadIOPSDistributionData;
import com.soltevo.ipc.domain.datacenter.WorkloadIOPSRangeData;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Repository;

@Repository
public class WorkloadIOPSSummaryDao extends OPMSpringDao implements IWorkloadIOPSSummaryDao {

  /**
   * Constant names match the column aliases of the final SELECT, and name() is used as the column
   * label when reading each row.
   */
  enum Column {
    iopsRange,
    diskType,
    count
  }

  private static final Logger LOG = LoggerFactory.getLogger(WorkloadIOPSSummaryDao.class);

  private static final String SCHEMA_NETAPP_MODEL = "netapp_model";
  private static final String TABLE_AGGREGATE = "aggregate";

  private static final String SCHEMA_NETAPP_PERFORMANCE = "netapp_performance";
  private static final String TABLE_QOS_WORKLOAD = "qos_workload";
  private static final String TABLE_VOLUME = "volume";
  private static final String TABLE_LUN = "lun";
  /**
   * Cluster id is appended to form the table name, e.g. summary_qos_volume_workload_42 for cluster
   * 42; the LUN prefix below works the same way.
   */
  private static final String TABLE_SUMMARY_QOS_VOLUME_WORKLOAD = "summary_qos_volume_workload_";
  private static final String TABLE_SUMMARY_LUN = "summary_lun_";

  private static final String SCHEMA_OPM = "opm";
  private static final String TABLE_WORKLOAD_PROVISION_MAPPING = "workload_provision_mapping";

  private static final String SQL_SET_MAX_OPS_VOLUME_ONLY = "SET @max_ops := (SELECT max(ops) AS ops FROM {3}.{7}{2} WHERE fromtime >= (select max(fromtime) from {3}.{7}{2}) AND fromtime < {13}); ";
  /**
   * Takes the larger of the volume maximum and the LUN maximum, each limited to its own table's
   * latest sample. The derived table needs the VolumeAndLunMax alias to be valid SQL.
   */
  private static final String SQL_SET_MAX_OPS = "SET @max_ops := (SELECT max(ops) from (SELECT max(ops) AS ops FROM {3}.{7}{2} WHERE fromtime >= "
                  + "(select max(fromtime) from {3}.{7}{2})  AND fromtime < {13} UNION ALL SELECT max(totalOps) AS ops FROM {3}.{8}{2} WHERE fromtime >= "
                  + "(select max(fromtime) from {3}.{8}{2})  AND fromtime < {13}) VolumeAndLunMax); ";
  private static final String SQL_SET_MAX_RANGE = "SET @max_range =\n CASE\n when @max_ops between 0 and 100.9999999999999\n then @max_range := 100\n when @max_ops between 101 and 1000.9999999999999" +
                  "\n then @max_range := 1000\n when @max_ops between 1001 and 10000.9999999999999\n then @max_range := 10000\n when @max_ops between 10001 and 100000.9999999999999" +
                  "\n then @max_range := 100000\n when @max_ops > 100000.9999999999999" +
                  "\n then @max_range := CAST(POW(10, CEIL(LOG10(@max_ops))) AS UNSIGNED)\n END;";
  private static final String SQL_SET_RANGE_POINT_5 = "SET @range_point5 := @max_range;";
  private static final String SQL_SET_RANGE_POINT_4 = "SET @range_point4 := floor(@max_range/2);";
  private static final String SQL_SET_RANGE_POINT_3 = "SET @range_point3 := floor(@max_range/50);";
  private static final String SQL_SET_RANGE_POINT_2 = "SET @range_point2 := floor(@max_range/100);";
  private static final String SQL_SET_RANGE_POINT_1 = "SET @range_point1 := 0;";

  /**
   * The Ranges subquery lists all four labels, and the LEFT JOIN keeps ranges with no samples as
   * one row each, with count 0 from COALESCE and a NULL disk type. BETWEEN is inclusive and CASE
   * takes the first match, so a value on a boundary such as 10 counts in the lower band "0 to 10".
   * For hybrid aggregates, the IF strips SSD and commas: "SSD,SAS" becomes "SAS". Only volumes
   * listed in the provision mapping for this cluster with the volume type ({11}) are counted.
   * ORDER BY NULL drops MySQL's implied sort, so the row order is not fixed.
   */
  private static final String SQL_GET_WORKLOAD_IOPS_SUMMARY_CLUSTER_VOLUME_ONLY = "SELECT Ranges.IOPS_Range AS iopsRange, DataForRanges.Disk_Type AS diskType, SUM(COALESCE(Total_Count, 0)) AS count\n" +
                  " from (\n" +
                  "   select CONCAT(@range_point1, \" to \", @range_point2) AS IOPS_Range\n" +
                  "   UNION select CONCAT(@range_point2, \" to \", @range_point3)\n" +
                  "   UNION select CONCAT(@range_point3, \" to \", @range_point4)\n" +
                  "   UNION select CONCAT(@range_point4, \" to \", @range_point5)\n" +
                  "   ) Ranges\n" +
                  " LEFT JOIN (\n" +
                  "    ( SELECT\n" +
                  "       CASE when sampleQosVolumeWorkload.ops between @range_point1 and @range_point2 then CONCAT(@range_point1, \" to \", @range_point2)\n" +
                  "            when sampleQosVolumeWorkload.ops between @range_point2 and @range_point3 then CONCAT(@range_point2, \" to \", @range_point3)\n" +
                  "            when sampleQosVolumeWorkload.ops between @range_point3 and @range_point4 then CONCAT(@range_point3, \" to \", @range_point4)\n" +
                  "            when sampleQosVolumeWorkload.ops between @range_point4 and @range_point5 then CONCAT(@range_point4, \" to \", @range_point5)\n" +
                  "       END AS IOPS_Range,\n" +
                  "       COUNT(*) as Total_Count,\n" +
                  "    IF(aggregate.diskTypes LIKE \"%SSD%\" AND aggregate.diskTypes LIKE \"%,%\", TRIM(REPLACE(REPLACE(aggregate.diskTypes, \"SSD\", \"\"), \",\", \"\")), aggregate.diskTypes) AS Disk_Type\n" +
                  "    FROM {3}.{7}{2} sampleQosVolumeWorkload\n" +
                  "  INNER JOIN {0}.{4} qosWorkload on sampleQosVolumeWorkload.objid=qosWorkload.objid\n" +
                  "  INNER JOIN {0}.{5} volume on qosWorkload.holderid=volume.objid\n" +
                  "  INNER JOIN {0}.{1} aggregate on volume.aggregateId=aggregate.objid\n" +
                  "  WHERE fromtime >= (select max(fromtime) from {3}.{7}{2})  and fromtime < {13}\n" +
                  "  AND volume.objid IN \n" +
                  " (SELECT workloadId FROM {9}.{10} WHERE workloadType = \"{11}\" and clusterId = {2}) GROUP BY IOPS_Range, Disk_Type )\n" +
                  "   ) DataForRanges ON Ranges.IOPS_Range = DataForRanges.IOPS_Range\n" +
                  "  GROUP BY Ranges.IOPS_Range, DataForRanges.Disk_Type\n" +
                  "  ORDER BY NULL;";

  /**
   * Adds a LUN branch over the summary_lun table using totalOps, restricted to LUNs mapped with
   * the LUN type ({12}). UNION ALL keeps rows from both branches that share a range and disk type,
   * so the outer SUM adds volume and LUN counts together.
   */
  private static final String SQL_GET_WORKLOAD_IOPS_SUMMARY_CLUSTER =
                  "SELECT Ranges.IOPS_Range AS iopsRange, DataForRanges.Disk_Type AS diskType, SUM(COALESCE(Total_Count, 0)) AS count\n" +
                          " from (\n" +
                          "   select CONCAT(@range_point1, \" to \", @range_point2) AS IOPS_Range\n" +
                          "   UNION select CONCAT(@range_point2, \" to \", @range_point3)\n" +
                          "   UNION select CONCAT(@range_point3, \" to \", @range_point4)\n" +
                          "   UNION select CONCAT(@range_point4, \" to \", @range_point5)\n" +
                          "   ) Ranges\n" +
                          " LEFT JOIN (\n" +
                          "    ( SELECT\n" +
                          "       CASE when sampleQosVolumeWorkload.ops between @range_point1 and @range_point2 then CONCAT(@range_point1, \" to \", @range_point2)\n" +
                          "            when sampleQosVolumeWorkload.ops between @range_point2 and @range_point3 then CONCAT(@range_point2, \" to \", @range_point3)\n" +
                          "            when sampleQosVolumeWorkload.ops between @range_point3 and @range_point4 then CONCAT(@range_point3, \" to \", @range_point4)\n" +
                          "            when sampleQosVolumeWorkload.ops between @range_point4 and @range_point5 then CONCAT(@range_point4, \" to \", @range_point5)\n" +
                          "       END AS IOPS_Range,\n" +
                          "       COUNT(*) as Total_Count,\n" +
                          "    IF(aggregate.diskTypes LIKE \"%SSD%\" AND aggregate.diskTypes LIKE \"%,%\", TRIM(REPLACE(REPLACE(aggregate.diskTypes, \"SSD\", \"\"), \",\", \"\")), aggregate.diskTypes) AS Disk_Type\n" +
                          "    FROM {3}.{7}{2} sampleQosVolumeWorkload\n" +
                          "  INNER JOIN {0}.{4} qosWorkload on sampleQosVolumeWorkload.objid=qosWorkload.objid\n" +
                          "  INNER JOIN {0}.{5} volume on qosWorkload.holderid=volume.objid\n" +
                          "  INNER JOIN {0}.{1} aggregate on volume.aggregateId=aggregate.objid\n" +
                          "  WHERE fromtime >= (select max(fromtime) from {3}.{7}{2}) and fromtime < {13}\n" +
                          "  AND volume.objid IN \n" +
                          " (SELECT workloadId FROM {9}.{10} WHERE workloadType = \"{11}\" and clusterId = {2}) GROUP BY IOPS_Range, Disk_Type )\n" +
                          "  UNION ALL \n" +
                          "   ( SELECT\n" +
                          "       CASE when summaryLun.totalOps between @range_point1 and @range_point2 then CONCAT(@range_point1, \" to \", @range_point2)\n" +
                          "            when summaryLun.totalOps between @range_point2 and @range_point3 then CONCAT(@range_point2, \" to \", @range_point3)\n" +
                          "            when summaryLun.totalOps between @range_point3 and @range_point4 then CONCAT(@range_point3, \" to \", @range_point4)\n" +
                          "            when summaryLun.totalOps between @range_point4 and @range_point5 then CONCAT(@range_point4, \" to \", @range_point5)\n" +
                          "       END AS IOPS_Range,\n" +
                          "       COUNT(*) as Total_Count,\n" +
                          "    IF(aggregate.diskTypes LIKE \"%SSD%\" AND aggregate.diskTypes LIKE \"%,%\", TRIM(REPLACE(REPLACE(aggregate.diskTypes, \"SSD\", \"\"), \",\", \"\")), aggregate.diskTypes) AS Disk_Type\n" +
                          "    FROM {3}.{8}{2} summaryLun\n" +
                          "  INNER JOIN {0}.{6} lun on  summaryLun.objid=lun.objid\n" +
                          "  INNER JOIN {0}.{5} volume on lun.volumeId=volume.objid\n" +
                          "  INNER JOIN {0}.{1} aggregate on volume.aggregateId=aggregate.objid\n" +
                          "  WHERE fromtime >= (select max(fromtime) from {3}.{8}{2}) and fromtime < {13}\n" +
                          "  AND summaryLun.objid IN \n" +
                          " (SELECT workloadId FROM {9}.{10} WHERE workloadType = \"{12}\" and clusterId = {2}) GROUP BY IOPS_Range, Disk_Type )\n" +
                          "   ) DataForRanges ON Ranges.IOPS_Range = DataForRanges.IOPS_Range\n" +
                          "  GROUP BY Ranges.IOPS_Range, DataForRanges.Disk_Type\n" +
                          "  ORDER BY NULL;";

  /**
   * Returns a map from range label such as "0 to 10" to its totals. The map is empty when required
   * tables are missing or no rows come back. Only toTime bounds the query.
   */
  @Override
  public Map<String, WorkloadIOPSRangeData> getWorkloadIOPSSummaryForCluster(long clusterId, Date fromTime, Date toTime) {
    Map<String, WorkloadIOPSRangeData> result = new HashMap<>();

    getWorkloadIOPSDistributionData(result, clusterId, toTime);

    return result;
  }

  /**
   * Fills the caller's map in place. Existing entries for a range are merged with, not replaced
   * by, new rows.
   */
  private void getWorkloadIOPSDistributionData(Map<String, WorkloadIOPSRangeData> data, final long clusterId, Date toTime) {
    // Epoch milliseconds, substituted as {13} and compared with fromtime in both the max and the
    // count queries.
    final long endTime = toTime.getTime();
    // Summarize IOPS by ranges in these steps:
    // 1. Calculate Max_ops and save it into @max_ops.
    // 2. Calculate range points from Max_ops and save them into @max_range, @range_point5, @range_point4 and so on.
    // 3. Execute one query to get the latest numbers, driven by steps 1 and 2.
    if (!super.checkTableExists(SCHEMA_NETAPP_MODEL, TABLE_AGGREGATE)
            || !super.checkTableExists(SCHEMA_NETAPP_MODEL, TABLE_QOS_WORKLOAD)
            || !super.checkTableExists(SCHEMA_NETAPP_MODEL, TABLE_VOLUME)
            || !super.checkTableExists(SCHEMA_NETAPP_PERFORMANCE, TABLE_SUMMARY_QOS_VOLUME_WORKLOAD + clusterId)
            || (!super.checkTableExists(SCHEMA_NETAPP_PERFORMANCE, TABLE_SUMMARY_QOS_VOLUME_WORKLOAD + clusterId) && !super.checkTableExists(SCHEMA_NETAPP_PERFORMANCE, TABLE_SUMMARY_LUN + clusterId))) {
      // Stops with the map untouched when any of the aggregate, qos_workload or volume tables is
      // absent, or when the cluster's volume workload summary table is absent. The LUN summary
      // table is optional.
      return;
    }
    // Defaults to volume-only statements. Both the max and the count query must come from the same
    // pair so the range points match the data counted.
    String sqlForMaxOps = SQL_SET_MAX_OPS_VOLUME_ONLY;
    String sqlForGetIOPS = SQL_GET_WORKLOAD_IOPS_SUMMARY_CLUSTER_VOLUME_ONLY;
    // When the cluster also has a LUN summary table, both statements switch to the volume-plus-LUN
    // forms.
    if (super.checkTableExists(SCHEMA_NETAPP_PERFORMANCE,TABLE_SUMMARY_LUN+clusterId)) {
      sqlForMaxOps = SQL_SET_MAX_OPS;
      sqlForGetIOPS = SQL_GET_WORKLOAD_IOPS_SUMMARY_CLUSTER;
    }
    // Argument positions define placeholders {0} through {13} and must stay aligned with the
    // templates. Ids are passed as strings so MessageFormat does not insert grouping separators,
    // such as 1,234. The templates quote SQL literals with double quotes because MessageFormat
    // treats a single quote as an escape and would stop substitution.
    sqlForMaxOps = MessageFormat.format(sqlForMaxOps,
            SCHEMA_NETAPP_MODEL,
            TABLE_AGGREGATE,
            String.valueOf(clusterId),
            SCHEMA_NETAPP_PERFORMANCE,
            TABLE_QOS_WORKLOAD,
            TABLE_VOLUME,
            TABLE_LUN,
            TABLE_SUMMARY_QOS_VOLUME_WORKLOAD,
            TABLE_SUMMARY_LUN,
            SCHEMA_OPM,
            TABLE_WORKLOAD_PROVISION_MAPPING,
            ElementType.VOLUME.getValue(),
            ElementType.LUN.getValue(),
            Long.toString(endTime));
    // Same argument list as above, so both templates share one placeholder numbering.
    sqlForGetIOPS = MessageFormat.format(sqlForGetIOPS,
            SCHEMA_NETAPP_MODEL,
            TABLE_AGGREGATE,
            String.valueOf(clusterId),
            SCHEMA_NETAPP_PERFORMANCE,
            TABLE_QOS_WORKLOAD,
            TABLE_VOLUME,
            TABLE_LUN,
            TABLE_SUMMARY_QOS_VOLUME_WORKLOAD,
            TABLE_SUMMARY_LUN,
            SCHEMA_OPM,
            TABLE_WORKLOAD_PROVISION_MAPPING,
            ElementType.VOLUME.getValue(),
            ElementType.LUN.getValue(),
            Long.toString(endTime));
    try {
      // Order matters: each SET reads the variable set before it, so @max_range needs @max_ops,
      // and the points need @max_range.
      getJdbcTemplate().execute(sqlForMaxOps);
      getJdbcTemplate().execute(SQL_SET_MAX_RANGE);
      getJdbcTemplate().execute(SQL_SET_RANGE_POINT_5);
      getJdbcTemplate().execute(SQL_SET_RANGE_POINT_4);
      getJdbcTemplate().execute(SQL_SET_RANGE_POINT_3);
      getJdbcTemplate().execute(SQL_SET_RANGE_POINT_2);
      getJdbcTemplate().execute(SQL_SET_RANGE_POINT_1);
      // The query text refers to the session variables set just above, so it must follow them in
      // the same session.
      getJdbcTemplate().query(sqlForGetIOPS, new ResultSetExtractor<Void>() {
        @Override
        public Void extractData(ResultSet rs) throws SQLException, DataAccessException {
          while (rs.next()) {
            final String iopsRange = rs.getString(Column.iopsRange.name());
            final String diskType = rs.getString(Column.diskType.name());
            // Holds the summed count for this range and disk type.
            final Long count = RowMapperUtils.getLong(rs, Column.count.name());

            // A range can appear in several rows, one per disk type, so rows for the same label
            // are merged.
            final WorkloadIOPSRangeData workloadIOPSRangeData = data.get(iopsRange);
            if (workloadIOPSRangeData == null) {
              // If map does not even contain iops range data
              // Add that iopsRange related data

              WorkloadIOPSDistributionData newWorkloadIOPSDistributionData =
                      new WorkloadIOPSDistributionData(diskType, count);
              // First row for a range starts its distribution list, and the range total starts at
              // this row's count.
              List<WorkloadIOPSDistributionData> newWorkloadIOPSDistributionList = new ArrayList<>();
              newWorkloadIOPSDistributionList.add(newWorkloadIOPSDistributionData);

              WorkloadIOPSRangeData newWorkloadIOPSRangeData = new WorkloadIOPSRangeData();
              newWorkloadIOPSRangeData.setTotalWorkloadCount(count);
              newWorkloadIOPSRangeData.setWorkloadIOPSDistributionList(newWorkloadIOPSDistributionList);

              data.put(iopsRange, newWorkloadIOPSRangeData);
            } else {
              // else iopsRange related data already exists, need to update
              WorkloadIOPSDistributionData newWorkloadIOPSDistributionData =
                      new WorkloadIOPSDistributionData(diskType, count);
              // The existing list is reused and extended, so the new entry built below carries
              // every earlier disk type too.
              List<WorkloadIOPSDistributionData> newWorkloadIOPSDistributionList = workloadIOPSRangeData.getWorkloadIOPSDistributionList();
              newWorkloadIOPSDistributionList.add(newWorkloadIOPSDistributionData);

              WorkloadIOPSRangeData newWorkloadIOPSRangeData = new WorkloadIOPSRangeData();
              // Running total across disk types. For example, "0 to 10" with SAS 3 and then SSD 2
              // ends with a total of 5 and a two-entry list.
              newWorkloadIOPSRangeData.setTotalWorkloadCount(workloadIOPSRangeData.getTotalWorkloadCount() + count);
              newWorkloadIOPSRangeData.setWorkloadIOPSDistributionList(newWorkloadIOPSDistributionList);

              // Replaces the earlier entry for this range with the merged one.
              data.put(iopsRange, newWorkloadIOPSRangeData);
            }
          }
          // Results go into the map, so the extractor returns nothing.
          return null;
        }
      });
    } catch (EmptyResultDataAccessException e) {
      // An empty result is logged with the query text and leaves the map as filled so far.
      LOG.debug("No data returned for query {}.", sqlForGetIOPS);
    }
  }
}
