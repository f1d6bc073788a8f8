/*
 * Reads port inventory rows for the aggregation grid, either built live from the FCP and network
 * port model views or read back from a named shadow table in the opm schema.
 * fetchPortInventoryStats fills MessageFormat SQL templates with the port type literal. When a
 * performance summary table exists, it also fills in a time window and an hour count, then runs
 * both port queries as one statement. fetchFromShadowTable instead prepends a plain SELECT to the
 * filter, search, sort and paging SQL the base class builds from COLUMNMAP and the overrides here.
 * Both fetch methods log a DataAccessException and return an empty list.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.PortInventoryDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PortInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.IPortInventoryDao;
import com.soltevo.ipc.services.aggregation.utils.AggregationCommonUtils;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class PortInventoryDao extends ParameterizedFilterSortSearchDao implements IPortInventoryDao {

    private static final Logger logger = LoggerFactory
            .getLogger(PortInventoryDataRowMapper.class);

    private static final String DEFAULT_FCP_PORT_ROLE = "DATA";

    /**
     * DDL template whose {0} is the table to create; it has the same nineteen columns the
     * inventory queries below select, with objid as primary key and indexes on clusterName and
     * nodeName.
     */
    public static final String SQL_CREATE_PORT_INVENTORY = "CREATE TABLE "
        + "opm"
        + ".{0}( objid BIGINT(20) NOT NULL DEFAULT '0',"
        + " name VARCHAR(255) DEFAULT NULL,"
        + " resourceKey VARCHAR(512) DEFAULT NULL, "
        + " type VARCHAR(255) DEFAULT NULL,"
        + " numberOfHours SMALLINT(4) DEFAULT NULL,"
        + " throughput FLOAT DEFAULT NULL,"
        + " utilization FLOAT DEFAULT NULL,"
        + " speed BIGINT(20) DEFAULT NULL,"
        + " role VARCHAR(255) DEFAULT NULL,"
        + " clusterId BIGINT(20) DEFAULT NULL,"
        + " clusterName VARCHAR(255) DEFAULT NULL,"
        + " clusterResourceKey VARCHAR(512) DEFAULT NULL,"
        + " nodeId BIGINT(20) DEFAULT NULL,"
        + " nodeName VARCHAR(255) DEFAULT NULL,"
        + " nodeResourceKey VARCHAR(512) DEFAULT NULL,"
        + " thresholdPolicyId VARCHAR(512) DEFAULT NULL,"
        + " thresholdPolicyName TEXT DEFAULT NULL,"
        + " eventSeverity SMALLINT(4) DEFAULT NULL,"
        + " clusterFqdn VARCHAR(255) DEFAULT NULL,"
        + " PRIMARY KEY (objid),"
        + " KEY cluster_name (clusterName),"
        + " KEY node_name (nodeName))"
        + "ENGINE=INNODB DEFAULT CHARSET=utf8";

    /**
     * Shared select list and joins for FCP ports. Because this is a MessageFormat pattern, the
     * doubled quotes come out as single quotes, so role is the SQL literal 'DATA', and {0}
     * receives an already quoted port type. maxSpeed is scaled by 1000 with NULL kept. Only
     * mappings with no endTime and policies of the port element type are joined; the LEFT JOINs
     * keep ports with none. Ids and names are both concatenated in tp.id order, so the two lists
     * line up once GROUP BY port.objid folds several policies into one row.
     */
    private static final String SQL_FCP_PORT_COMMON =
        "0 AS eventSeverity,"
        + " port.objid objid,"
        + " port.portName name,"
        + " port.resourceKey resourceKey,"
        + " CASE"
        + " WHEN port.maxSpeed IS NULL THEN NULL"
        + " ELSE (port.maxSpeed)* 1000"
        + " END as speed,"
        + " ''DATA'' as role,"
        + " {0} as type,"
        + " cluster.objid clusterId,"
        + " cluster.name clusterName,"
        + " cluster.resourceKey clusterResourceKey,"
        + " node.objid nodeId,"
        + " node.name nodeName,"
        + " node.resourceKey nodeResourceKey,"
        + " GROUP_CONCAT(DISTINCT tp.id ORDER BY tp.id) thresholdPolicyId,"
        + " GROUP_CONCAT(DISTINCT tp.name ORDER BY tp.id) thresholdPolicyName,"
        + " c.fqdn AS clusterFqdn"
        + " FROM"
        + " netapp_model_view.fcp_port port"
        + " JOIN netapp_model_view.cluster cluster"
        + " ON port.clusterId = cluster.objid"
        + " JOIN netapp_model_view.node node"
        + " ON port.nodeId = node.objid"
        + " LEFT JOIN opm.threshold_policy_mapping tpm"
        + " ON (port.objid = tpm.objectId AND tpm.endTime IS NULL)"
        + " LEFT JOIN opm.threshold_policy tp"
        + " ON (tpm.policyId = tp.id AND tp.elementType=" + ElementType.PORT.getValue() + ")"
        + " LEFT JOIN ocum.cluster c ON (cluster.objid = c.id) ";

    /**
     * Variant without performance data: the hour count and both stats columns are NULL, and only
     * {0} is filled.
     */
    private static final String SQL_FCP_PORT_INVENTORY = "select null as numberOfHours, null as utilization,"
        + " null as throughput, " + SQL_FCP_PORT_COMMON + " GROUP BY port.objid";

    /**
     * Stats variant: the CTE averages utilization and throughput per port over samples with
     * fromtime in the half-open window [{1}, {2}), and the LEFT JOIN leaves the stats NULL for
     * ports with no samples there; {3} is the hour count.
     */
    private static final String SQL_FCP_PORT_INVENTORY_WITH_STATS =
        " (WITH cte_summary_fcpport AS (" +
        " SELECT perf_port.objid,AVG(utilization) utilization,AVG(throughput) throughput"
        + " FROM netapp_performance.summary_fcpport perf_port"
        + " where perf_port.fromtime >= {1} AND perf_port.fromtime < {2}"
        + " group by perf_port.objid)"
        + "select {3} as numberOfHours, cte_summary_fcpport.utilization as utilization,"
        + " cte_summary_fcpport.throughput as throughput, " + SQL_FCP_PORT_COMMON
        + "LEFT JOIN cte_summary_fcpport ON (port.objid = cte_summary_fcpport.objid) "
        + " GROUP BY port.objid) ";

    /**
     * Network-port counterpart of the FCP list: a speed of 'auto' is reported as 0, any other
     * operationalSpeedRaw passes through, and role comes from the port itself; quoting, policy
     * joins and grouping follow the FCP rules.
     */
    private static final String SQL_NETWORK_PORT_COMMON =
        "0 AS eventSeverity,"
        + " port.objid objid,"
        + " port.name name,"
        + " port.resourceKey resourceKey,"
        + " CASE"
        + " WHEN port.operationalSpeedRaw = ''auto'' THEN 0 ELSE port.operationalSpeedRaw END AS speed,"
        + " port.role role,"
        + " {0} as type,"
        + " cluster.objid clusterId,"
        + " cluster.name clusterName,"
        + " cluster.resourceKey clusterResourceKey,"
        + " node.objid nodeId,"
        + " node.name nodeName,"
        + " node.resourceKey nodeResourceKey,"
        + " GROUP_CONCAT(DISTINCT tp.id ORDER BY tp.id) thresholdPolicyId,"
        + " GROUP_CONCAT(DISTINCT tp.name ORDER BY tp.id) thresholdPolicyName,"
        + " c.fqdn AS clusterFqdn"
        + " FROM"
        + " netapp_model_view.network_port port"
        + " JOIN netapp_model_view.cluster cluster"
        + " ON port.clusterId = cluster.objid"
        + " JOIN netapp_model_view.node node"
        + " ON port.nodeId = node.objid"
        + " LEFT JOIN opm.threshold_policy_mapping tpm"
        + " ON (port.objid = tpm.objectId AND tpm.endTime IS NULL)"
        + " LEFT JOIN opm.threshold_policy tp"
        + " ON (tpm.policyId = tp.id AND tp.elementType=" + ElementType.PORT.getValue() + ")"
        + " LEFT JOIN ocum.cluster c ON (cluster.objid = c.id) ";

    /**
     * Network ports are limited to the cluster, data and intercluster roles, whose names are
     * wrapped in doubled quotes so MessageFormat emits them as SQL string literals.
     */
    private static final String SQL_NETWORK_PORT_INVENTORY = "select null as numberOfHours,"
        + " null as utilization, null as throughput, " + SQL_NETWORK_PORT_COMMON
        + " WHERE role in (''" + NetworkPort.Role.CLUSTER + "'',"
        + "''" + NetworkPort.Role.DATA + "'',"
        + "''" + NetworkPort.Role.INTERCLUSTER + "'') GROUP BY port.objid";

    /**
     * Same window and hour count as the FCP stats variant, averaging the NIC utilization and
     * bytes-per-second columns, with the role filter applied after the join.
     */
    private static final String SQL_NETWORK_PORT_INVENTORY_WITH_STATS =
        " (WITH cte_summary_nic AS ( SELECT perf_port.objid, AVG(opmNicUtilization) utilization,"
        + " AVG(opmNicTotalBytePerSec) throughput FROM netapp_performance.summary_nic perf_port"
        + " where perf_port.fromtime >= {1} AND perf_port.fromtime < {2} GROUP BY objid)"
        + " select {3} AS numberOfHours, cte_summary_nic.utilization AS utilization,"
        + " cte_summary_nic.throughput AS throughput, " + SQL_NETWORK_PORT_COMMON
        + "LEFT JOIN cte_summary_nic ON (port.objid = cte_summary_nic.objid) "
        + " WHERE role in (''" + NetworkPort.Role.CLUSTER + "'',"
        + "''" + NetworkPort.Role.DATA + "'',"
        + "''" + NetworkPort.Role.INTERCLUSTER + "'') GROUP BY port.objid) ";

    /**
     * Maps grid attributes to the column names that both the live queries and the shadow table
     * share; built once and unmodifiable.
     */
    public static final Map<AttributeType, String> COLUMNMAP;
    static {
        COLUMNMAP = Collections.unmodifiableMap(buildColumnMap());
    }

    private static Map<AttributeType, String> buildColumnMap() {
        Map<AttributeType, String> columnMap = new HashMap<>();

        columnMap.put(AttributeType.PORT_ID, "objid");
        columnMap.put(AttributeType.PORT, "name");
        columnMap.put(AttributeType.PORT_TYPE, "type");
        columnMap.put(AttributeType.STATUS, "eventSeverity");
        columnMap.put(AttributeType.NUMBER_OF_HOURS, "numberOfHours");
        columnMap.put(AttributeType.UTILIZATION, "utilization");
        columnMap.put(AttributeType.MBPS, "throughput");
        columnMap.put(AttributeType.SPEED, "speed");
        columnMap.put(AttributeType.ROLE, "role");
        columnMap.put(AttributeType.CLUSTER_ID, "clusterId");
        columnMap.put(AttributeType.CLUSTER, "clusterName");
        columnMap.put(AttributeType.CLUSTER_FQDN, "clusterFqdn");
        columnMap.put(AttributeType.NODE, "nodeName");
        columnMap.put(AttributeType.NODE_ID, "nodeId");
        columnMap.put(AttributeType.THRESHOLD_POLICY, "thresholdPolicyName");

        return columnMap;
    }

    @Override
    protected String getColumn(AttributeType type) {
        // Any attribute not in COLUMNMAP yields null.
        return COLUMNMAP.get(type);
    }

    @Override
    protected void addSearchQueryWithParams(String searchQueryString,
            StringBuilder query, List<Object> params) {
        // One bound LIKE runs over the comma-joined name, cluster name, cluster FQDN and node
        // name; MySQL's CONCAT_WS skips NULL fields, so a missing FQDN leaves no empty slot.
        query.append(" CONCAT_WS").append("(',',")
        .append("name")
        .append(',').append("clusterName")
        .append(',').append("clusterFqdn")
        .append(',').append("nodeName").append(')').append(" LIKE ").append("?");
        // Wrapping the term in % gives a substring match: "node1" is bound as "%node1%" and
        // matches joined text "e0a,clusterA,node1".
        params.add("%" + searchQueryString + "%");
    }

    @Override
    protected String getDefaultSort() {
        // Orders by eventSeverity descending; the live inventory queries write 0 there for every
        // row.
        return " ORDER BY eventSeverity DESC";
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<PortInventoryData> fetchFromShadowTable(final String shadowTableName,
        final List<FilterCriterion> filterCriteria, final String searchQueryString,
        final List<GridColumnSort> gridColumnSorts, final Integer limit, final Integer offset) {
        // The table name goes into the SQL text because JDBC cannot bind identifiers; filter and
        // search values travel separately in params.
        final String formattedSql = MessageFormat.format("SELECT * from opm.{0}", shadowTableName);
        QueryAndParams queryAndParams =
                buildQueryAndParams(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
        // buildQueryAndParams returns only the trailing filter, search, sort and paging SQL, so
        // the SELECT is inserted at position 0; the parameter list keeps the placeholders' order.
        String query = queryAndParams.getParameterizedSQLQuery().insert(0, formattedSql).toString();
        Object[] params = queryAndParams.getParameters().toArray();
        logger.debug("Fetch directly from shadow table {} with query: {}", shadowTableName, query);
        try {
            return getJdbcTemplate().query(query,
                new PortInventoryDataRowMapper(), params);
        } catch (DataAccessException e) {
            logger.error("Fetch directly from shadow table {} with query : {} failed. ",
                    shadowTableName, formattedSql, e);
        }
        // Reached only after a failed query, so callers see the same empty list as for no matching
        // rows.
        return Collections.emptyList();
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<PortInventoryData> fetchPortInventoryStats(long startTime, long endTime) {
        final List<String> portQueries = new ArrayList<>();
        long numberOfHours = DateUtil.differenceInHours(startTime, endTime, false);
        String fcpPortSql;
        // Each port type gets its stats variant only if its own summary table exists, so one type
        // may carry averages while the other has NULL stats.
        if (checkTableExists("netapp_performance", "summary_fcpport")) {
            // Numbers are passed as strings because MessageFormat would apply locale grouping to a
            // Long, turning 1700000000000 into "1,700,000,000,000" and breaking the SQL; the type
            // argument carries its own quotes.
            fcpPortSql = MessageFormat.format(SQL_FCP_PORT_INVENTORY_WITH_STATS,
                    "'" + String.valueOf(ElementType.FCP_PORT) + "'",
                    Long.toString(startTime), Long.toString(endTime)
                    , Long.toString(numberOfHours));
        } else {
            fcpPortSql = MessageFormat.format(SQL_FCP_PORT_INVENTORY,
                    "'" + String.valueOf(ElementType.FCP_PORT) + "'");
        }
        portQueries.add(fcpPortSql);

        String networkPortSql;
        if (checkTableExists("netapp_performance", "summary_nic")) {
            networkPortSql = MessageFormat.format(SQL_NETWORK_PORT_INVENTORY_WITH_STATS,
                "'" + String.valueOf(ElementType.NETWORK_PORT) + "'",
                Long.toString(startTime), Long.toString(endTime)
                , Long.toString(numberOfHours));
        } else {
            networkPortSql = MessageFormat.format(SQL_NETWORK_PORT_INVENTORY,
                    "'" + String.valueOf(ElementType.NETWORK_PORT) + "'");
        }
        portQueries.add(networkPortSql);

        // The FCP query comes first and the network query second; getMergedQuery turns them into
        // the single statement run below.
        final String mergedQuery = AggregationCommonUtils.getMergedQuery(portQueries, null);
        try {
            // The mapper receives the same hour count, narrowed to int.
            return getJdbcTemplate().query(mergedQuery,
                        new PortInventoryDataRowMapper((int)numberOfHours));
        } catch (DataAccessException e) {
            logger.error("fetchPortInventoryStats query {} with start={} and end={} failed. ",
                    mergedQuery, startTime, endTime, e);
        }
        return Collections.emptyList();
    }
}
