/*
 * Reads cluster inventory rows for a grid, either built live from the cluster and node model views
 * or read back from a named shadow table in the opm schema. The live query joins open cluster-type
 * threshold policy mappings, per-cluster node totals and, when the performance summary table
 * exists, averaged ops and throughput over a time window. fetchFromShadowTable passes the grid's
 * filters, search text, sorts and paging to the inherited buildQueryAndParams and appends the
 * parameterized result to a SELECT over the table. The overridden getColumn,
 * addSearchQueryWithParams and getDefaultSort provide this DAO's column names, search clause and
 * default order. Both fetch methods log a DataAccessException and return an empty list instead of
 * throwing.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.ClusterInventoryDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.ClusterInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterInventoryDao;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class ClusterInventoryDao extends ParameterizedFilterSortSearchDao implements IClusterInventoryDao
{

    private static final Logger logger =
            LoggerFactory.getLogger(ClusterInventoryDao.class);
    /**
     * Template for a per-cluster table named by {0}, keyed on objid so it holds one row per
     * cluster, with columns named like the aliases the inventory queries produce.
     */
    public static final String AGGR_CLUSTER_DATA_TABLE_CREATE = "CREATE TABLE opm.{0}"
            + "( objid BIGINT(20) NOT NULL DEFAULT '0', eventSeverity smallint(6) DEFAULT NULL, "
            + "name VARCHAR(255) DEFAULT NULL, resourceKey VARCHAR(512) DEFAULT NULL, "
            + "managementIp varchar(255) DEFAULT NULL, version varchar(255) DEFAULT NULL, "
            + "nodeCount int DEFAULT NULL, numberOfHours SMALLINT(4) DEFAULT NULL, "
            + "ops FLOAT DEFAULT NULL, throughput FLOAT DEFAULT NULL, freeCapacity BIGINT(20) DEFAULT NULL, "
            + "totalCapacity BIGINT(20) DEFAULT NULL, thresholdPolicyId VARCHAR(512) DEFAULT NULL, "
            + "thresholdPolicyName TEXT DEFAULT NULL, clusterFqdn VARCHAR(255) DEFAULT NULL, "
            + "PRIMARY KEY (objid), KEY name(name) )"
            + "ENGINE=INNODB DEFAULT CHARSET=utf8";

    /**
     * Shared select list and joins; eventSeverity is always 0 here, and version keeps the text
     * before the first colon starting at its 16th character. The inner JOIN on nodeConfig leaves
     * out clusters with no node rows, while the LEFT JOINs keep clusters that have no policy or no
     * ocum entry. The trailing space lets other SQL be appended directly.
     */
    private static final String SQL_CLUSTER_INVENTORY_COMMON = "0 AS eventSeverity, "
            + "cluster.objid, cluster.name, cluster.resourceKey, cluster.managementIp, "
            + "SUBSTRING(SUBSTRING_INDEX(cluster.version, \":\", 1), 16) as version, "
            + "GROUP_CONCAT(DISTINCT tp.id ORDER BY tp.id) as thresholdPolicyId, "
            + "GROUP_CONCAT(DISTINCT tp.name ORDER BY tp.id) as thresholdPolicyName, "
            + "nodeConfig.nodeCount as nodeCount, nodeConfig.totalCapacity as totalCapacity, "
            + "nodeConfig.freeCapacity as freeCapacity, c.fqdn AS clusterFqdn "
            + "FROM netapp_model_view.cluster cluster"
            + "      LEFT JOIN opm.threshold_policy_mapping tpm"
            + " ON (cluster.objid = tpm.objectId AND tpm.endTime IS NULL)"
            + "      LEFT JOIN opm.threshold_policy tp"
            + " ON (tpm.policyId = tp.id AND tp.elementType="
            + ElementType.CLUSTER.getValue()
            + ")"
            + "       JOIN"
            + "     (SELECT node.clusterId, COUNT(node.objid) AS nodeCount, SUM(node.aggregateBytesTotal) totalCapacity,"
            + "             SUM(node.aggregateBytesTotal)-SUM(node.aggregateBytesUsed) freeCapacity"
            + "             FROM netapp_model_view.node node GROUP BY node.clusterId) nodeConfig"
            + " ON (nodeConfig.clusterId =  cluster.objid)"
            + "      LEFT JOIN ocum.cluster c ON (cluster.objid = c.id) ";

    /**
     * Fallback when no performance summary exists: {0} is the end time, and only clusters created
     * by then are listed, with null hours, ops and throughput.
     */
    private static final String SQL_CLUSTER_INVENTORY = "SELECT null as totalCapacity, null as freeCapacity, "
        + "null as nodeCount, null as numberOfHours, null as ops, null as throughput, "
        + SQL_CLUSTER_INVENTORY_COMMON + " WHERE cluster.createTime <= {0} GROUP BY cluster.objid";

    /**
     * {0} and {1} bound the summary rows to the half-open window [start, end), and {2} puts the
     * hour count in every row. The LEFT JOIN keeps clusters that have no samples, giving null
     * averages for them.
     */
    private static final String SQL_CLUSTER_INVENTORY_WITH_STATS =
            "SELECT {2} numberOfHours, AVG(clusterOps) ops, AVG(clusterThroughput) throughput, "
            + SQL_CLUSTER_INVENTORY_COMMON
            + "LEFT JOIN netapp_performance.summary_cluster ON fromtime >= {0} AND fromtime < {1} "
            + " AND cluster.objId = summary_cluster.objid "
            + " WHERE cluster.createTime <= {1} "
            + " GROUP BY cluster.objid";

    @Override
    protected String getColumn(AttributeType att)
    {
        // Maps a grid attribute to the column alias used in the query output and the shadow table;
        // any attribute not listed returns null.
        switch (att)
        {
            case CLUSTER_ID:
                return "objid";
            case CLUSTER:
                return "name";
            case CLUSTER_FQDN:
                return "clusterFqdn";
            case STATUS:
                return "eventSeverity";
            case NETWORK_ADDRESS:
                return "managementIp";
            case OS_VERSION:
                return "version";
            case NODE_COUNT:
                return "nodeCount";
            case NUMBER_OF_HOURS:
                return "numberOfHours";
            case IOPS:
                return "ops";
            case MBPS:
                return "throughput";
            case AVAILABLE_CAPACITY:
                return "freeCapacity";
            case TOTAL_CAPACITY:
                return "totalCapacity";
            case THRESHOLD_POLICY:
                return "thresholdPolicyName";
            default:
                return null;
        }
    }

    /*
     * For Cluster Inventory, the search criteria will be applied
     * on following fields:
     *
     * Name
     * Cluster FQDN
     * Managed IP
     * OS Version
     * Threshold Policy
     *
     */
    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder query, List<Object> params)
    {
        // Joins the five searchable columns with commas, skipping nulls, and tests the joined
        // string with a single LIKE. One search term can therefore match any of the five fields.
        query.append(" CONCAT_WS")
                .append("(',',")
                .append("name")
                .append(',')
                .append("clusterFqdn")
                .append(',')
                .append(
                        "managementIp")
                .append(',')
                .append("version")
                .append(',')
                .append("thresholdPolicyName")
                .append(')')
                .append(" LIKE ")
                .append("?");

        // Added in the same position as the ? above; for example, the search text 10.1 is bound as
        // %10.1%. Any % or _ in the text also act as wildcards.
        params.add("%" + searchQueryString + "%");
    }

    @Override
    protected String getDefaultSort()
    {
        // Used when the grid gives no sort, listing the highest severity first.
        return " ORDER BY eventSeverity DESC";
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<ClusterInventoryData> fetchFromShadowTable(String shadowTableName,
            List<FilterCriterion> filterCriteria,
            String searchQueryString,
            List<GridColumnSort> gridColumnSorts,
            Integer limit,
            Integer offset)
    {
        // A table name can't be bound as a JDBC parameter, so it is put straight into the SQL
        // text.
        String formattedSql = MessageFormat.format("SELECT * from opm.{0}", shadowTableName);

        QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria,
                searchQueryString,
                gridColumnSorts,
                limit,
                offset);
        // The WHERE, ORDER BY and paging tail from the builder follows the SELECT, with its ?
        // placeholders still unbound.
        StringBuilder query = new StringBuilder(formattedSql).append(queryAndParams.getParameterizedSQLQuery()
                .toString());
        // The values are in placeholder order, so they bind positionally in the query call below.
        Object[] params = queryAndParams.getParameters().toArray();
        logger.debug("Fetch directly from shadow table {} with query: {} ", shadowTableName, query);
        try
        {
            return getJdbcTemplate().query(query.toString(), new ClusterInventoryDataRowMapper(), params);
        }
        catch (DataAccessException e)
        {
            logger.error("Fetch directly from shadow table {} with query: {} failed.", shadowTableName, formattedSql,
                    e);
        }

        return Collections.emptyList();
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<ClusterInventoryData> fetchClusterInventoryStats(long startTime, long endTime)
    {
        // only check summary table once here
        boolean summaryTableExist = checkTableExists("netapp_performance", "summary_cluster");
        String sql = null;
        // Worked out once, then used both as the {2} value in the SQL and, cast to int, by the row
        // mapper.
        final long numberOfHours = DateUtil.differenceInHours(startTime, endTime, false);
        try
        {
            if (summaryTableExist)
            {
                // Each value is passed as a string, because MessageFormat would otherwise format a
                // long with locale grouping such as 1,700,000, which is not valid SQL.
                sql = MessageFormat.format(SQL_CLUSTER_INVENTORY_WITH_STATS,
                        Long.toString(startTime),
                        Long.toString(endTime),
                        Long.toString(numberOfHours));

            }
            else
            {
                // Only the end time is needed here because the fallback query has no performance
                // window.
                sql = MessageFormat.format(SQL_CLUSTER_INVENTORY,
                        Long.toString(endTime));
            }

            // Both query shapes go through the same mapper, which is given the hour count.
            return getJdbcTemplate().query(sql, new ClusterInventoryDataRowMapper((int) numberOfHours));
        }
        catch (DataAccessException e)
        {
            // Logs the summary-table flag and the built SQL so it is clear which template failed.
            logger.error("fetchAggregatedClusterStats(summaryTableExist={}) query {} with start={} and end={} failed.",
                    summaryTableExist, sql, startTime, endTime, e);
        }

        // Reached only after a logged failure, so a caller sees the same result as for a query
        // that matched no clusters.
        return Collections.emptyList();
    }
}
