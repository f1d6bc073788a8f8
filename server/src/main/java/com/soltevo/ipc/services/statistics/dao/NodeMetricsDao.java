/*
 * Queries the netapp_performance schema to rank a cluster's nodes by one statistic over a time
 * window, and to total node operations at a single instant. Both top-N entries go through
 * doMetrics. doMetrics picks the headroom table or sample_node, resolves the column for the
 * statistic, and builds arguments in placeholder order. It then hands them to the inherited
 * getMetrics or setMetrics. getTotalOpsSum formats its own query with MessageFormat and reads one
 * Long through the inherited JdbcTemplate. Each path checks that its table exists before querying.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.NodeHeadroomSampleRowmapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Repository;

@Repository
public class NodeMetricsDao extends BaseMetricsDao<NodeStatisticType>
        implements INodeMetricsDao {

    private static final Logger LOG = Logger.getLogger(NodeMetricsDao.class);

    private static final String SAMPLE_NODE_TABLE_NAME = "sample_node";
    /**
     * Statistics listed in HR_NODE_STATS_MAP are read from this table instead of sample_node.
     */
    private static final String SAMPLE_HEADROOM_NODE_TABLE_NAME = "sample_opm_headroom_cpu";

    /**
     * Placeholders line up with the positions of the args list built in doMetrics: {0} column, {1}
     * schema, {2} cluster id, {3} and {4} window bounds, {5} sort direction, {6} row limit, {7}
     * table name. Each node's highest value in the window is ranked.
     */
    private static final String SQL_GET_NODE_TOP_N_METRICS = "SELECT node.name name, node.resourceKey, sample.objId, "
            + "MAX({0}) statistic   "
            + "FROM {1}.{7} sample, netapp_model_view.node node "
            + " WHERE node.objId = sample.objId " 
            + "   AND node.clusterId = {2} "
            + "   AND sample.time BETWEEN {3} AND {4} " 
            + " GROUP BY sample.objId " 
            + " ORDER BY statistic {5} " 
            + " LIMIT {6} ";

    /**
     * Filled by MessageFormat in getTotalOpsSum: {0} schema, {1} sample time, {2} comma-joined
     * node ids. COALESCE turns a no-match result into 0 instead of SQL NULL.
     */
    private static final String SQL_GET_IOPS_SUM = 
            "SELECT COALESCE(SUM(totalOps) , 0)  "
            + "FROM {0}.sample_node "
            + "WHERE time={1} AND objid in ({2}) ";
    
    /**
     * Sets the schema that both templates receive as their schema placeholder.
     */
    public NodeMetricsDao() {
        setSchema("netapp_performance");
    }

    @Override
    public List<StatisticsMetric> getPerformanceTopNMetrics(long clusterId, NodeStatisticType statType, Date fromTime,
            Date toTime, SortOrder sortOrder, Integer limit) {
        return doMetrics(clusterId, statType, fromTime, toTime, sortOrder, limit, "GET");
    }

    @Override
    public void setPerformanceTopNMetrics(long clusterId, NodeStatisticType statType, Date fromTime, Date toTime,
            SortOrder sortOrder, Integer limit) {
        // The SET path discards the null that doMetrics returns.
        doMetrics(clusterId, statType, fromTime, toTime, sortOrder, limit, "SET");
    }

    private List<StatisticsMetric> doMetrics(long clusterId, NodeStatisticType statType, Date fromTime, Date toTime,
            SortOrder sortOrder, Integer limit, String operation) {
        String stype = null;
        String tableName = null;

        // The order of additions below must match placeholders {0} through {7} of the top-N
        // template.
        ArrayList<Object> args = new ArrayList<>();

        // Keys of HR_NODE_STATS_MAP use the headroom table and every other type uses sample_node.
        // If the chosen table is absent, stype and tableName stay null.
        if (NodeStatisticType.HR_NODE_STATS_MAP.keySet().contains(statType)) {
            if (super.checkTableExists(SAMPLE_HEADROOM_NODE_TABLE_NAME)) {
                stype = getColumnNameToMatchStatType(statType);
                tableName = SAMPLE_HEADROOM_NODE_TABLE_NAME;
            }
        } else {
            if (super.checkTableExists(SAMPLE_NODE_TABLE_NAME)) {
                stype = getColumnNameToMatchStatType(statType);
                tableName = SAMPLE_NODE_TABLE_NAME;
            }
        }

        // If stype is null, because the table is missing or the type has no column, args stays
        // empty and a null table name is passed on.
        if(stype != null) {
            args.add(stype);
            args.add(schema);
            args.add(Long.toString(clusterId));
            // The bounds are passed as digit strings rather than Long values, so they appear in
            // the SQL as raw epoch milliseconds with no locale formatting.
            args.add(Long.toString(fromTime.getTime()));
            args.add(Long.toString(toTime.getTime()));
            args.add(sortOrder.getStr());
            args.add(limit);
            args.add(tableName);
        }

		if (operation.equals("GET")) {
			List<StatisticsMetric> sList = Collections.emptyList();
			// The window length in milliseconds is passed too; for example, from 1000 to 61000
			// gives 60000.
			sList = this.getMetrics(clusterId, statType, toTime.getTime() - fromTime.getTime(), sortOrder, tableName,
					SQL_GET_NODE_TOP_N_METRICS, args.toArray());
			return sList;
        } else {
            this.setMetrics(clusterId, statType, toTime.getTime() - fromTime.getTime(), sortOrder, tableName,
                    SQL_GET_NODE_TOP_N_METRICS, args.toArray());
        }

        return null;
    }
    
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Long getTotalOpsSum(Set<Long> nodeIds, long time) {
        // Returns null rather than 0 when sample_node is absent, so callers can tell a missing
        // table from a zero total.
        if (!super.checkTableExists(SAMPLE_NODE_TABLE_NAME)) {
            return null;
        }
        
        // The time is a string because MessageFormat would group a Long, turning 1700000000000
        // into 1,700,000,000,000 in a US locale. The ids are comma-joined for the IN list, so {3,
        // 7} becomes 3,7.
        Object[] parameters = new Object[] { this.schema, Long.toString(time), StringUtils.join(nodeIds, ",")};            

        String formattedSql = MessageFormat.format(SQL_GET_IOPS_SUM, parameters);

        LOG.debug("Get sum of node total ops query : " + formattedSql);

        // queryForObject needs exactly one row, which the aggregate query supplies.
        Long totalOpsSum = getJdbcTemplate().queryForObject(formattedSql, Long.class);
        
        return totalOpsSum;
        
    }

    /**
     * Columns carry the sample alias used in the top-N template. USED_HEADROOM takes its column
     * from the row mapper's enum constant name, which keeps the SQL and the mapper aligned.
     * Unmapped types log an error and return null, which doMetrics treats as no column.
     */
    private String getColumnNameToMatchStatType(NodeStatisticType type) {
        switch (type) {
        case THROUGHPUT:
            return "sample.opmSysThroughput";
        case TOTAL_OPS:
            return "sample.totalOps";
        case AVG_LATENCY:
            return "sample.avgLatency";
        case UTILIZATION_PERCENT:
            return "sample.opmSysUtilization";
        case USED_HEADROOM:
        	return "sample." + NodeHeadroomSampleRowmapper.Column.cHRoomUsedPercent.name();
        default:
            LOG.error("No matching node type statistic found:" + type);

            return null;
        }
    }
}
