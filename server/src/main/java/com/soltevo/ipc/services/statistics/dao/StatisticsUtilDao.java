/*
 * Sums QoS volume workload ops per live workload holder over a time range, reading a per-cluster
 * summary table in the netapp_performance schema. getVolumeOpsOverTimeRange first checks that the
 * cluster's table exists and returns an empty map if it does not. Otherwise it runs a SQL query
 * built with MessageFormat.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.google.common.collect.Maps;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;

@Repository
public class StatisticsUtilDao extends OPMSpringDao implements IStatisticsUtilDao {

    /**
     * {0} is filled with the cluster id as a string, so 12345 yields
     * summary_qos_volume_workload_12345.
     */
    private static final String SAMPLE_QOS_VOLUME_WORKLOAD_TABLE = "summary_qos_volume_workload_{0}";

    /**
     * Placeholders are {0} schema, {1} cluster id, {2} and {3} inclusive fromtime bounds; the
     * doubled quotes are MessageFormat escapes that produce 'LIVE'. Ops are summed per objid and
     * then joined to live workloads that have a holderId.
     */
    private static final String SQL_IOPS_SUM_OVER_TIME = "SELECT qosVolWorkloadSummary.ops as ops, qosVolWorkload.holderId as holderId FROM "
            + "(SELECT SUM(qosVolWorkloadSummary.ops) ops, objid FROM {0}.summary_qos_volume_workload_{1}"
            + " qosVolWorkloadSummary WHERE qosVolWorkloadSummary.fromtime >= {2} AND qosVolWorkloadSummary.fromtime <= {3} group by objid) qosVolWorkloadSummary, "
            + "netapp_model.qos_workload qosVolWorkload WHERE qosVolWorkloadSummary.objid = qosVolWorkload.objid AND qosVolWorkload.holderId IS NOT NULL "
            + "AND qosVolWorkload.objState = ''LIVE''";

    public StatisticsUtilDao() {
        super();
        // This schema becomes {0} in the SQL through this.schema.
        setSchema("netapp_performance");
    }

    @Override
    public Map<Long, Float> getVolumeOpsOverTimeRange(long clusterId, long startTime, long endTime) {
        Map<Long, Float> volumeIOPsMap = Maps.newHashMap();
        // String.valueOf keeps MessageFormat from applying number grouping, which would turn 12345
        // into "12,345" and name a table that does not exist.
        String tableName = MessageFormat.format(SAMPLE_QOS_VOLUME_WORKLOAD_TABLE, String.valueOf(clusterId));
        // A missing table yields an empty map rather than a failed query.
        if (!super.checkTableExists(tableName)) {
            return volumeIOPsMap;
        }
        volumeIOPsMap = retrieveVolumeOpsOverTimeRange(clusterId, startTime, endTime);
        return volumeIOPsMap;
    }

    private Map<Long, Float> retrieveVolumeOpsOverTimeRange(long clusterId, long startTime, long endTime) {
        // Every argument is passed as a string for the same reason as the table name:
        // MessageFormat would insert grouping separators into long values.
        Object[] parameters = new Object[]{this.schema, String.valueOf(clusterId), Long.toString(startTime), Long.toString(endTime)};
        String formattedSql = MessageFormat.format(SQL_IOPS_SUM_OVER_TIME, parameters);
        List<Map<String, Object>> resultList = this.getJdbcTemplate().
                queryForList(formattedSql);

        // Keys are holder ids. Collectors.toMap throws on a duplicate key, so two live workloads
        // with the same holderId would fail here. It also throws on a null value, so rows with a
        // null ops sum are skipped.
        Map<Long, Float> map = resultList.stream().filter(e -> e.get("ops") != null).collect(
                Collectors.<Map<String, Object>, Long, Float>toMap(e -> (Long) e.get("holderId"),
                        e -> e.get("ops") == null ? null : ((Double) e.get("ops")).floatValue()));
        return map;
    }

}
