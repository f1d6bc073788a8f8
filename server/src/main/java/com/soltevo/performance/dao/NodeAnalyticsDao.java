/*
 * Pages through periodic node analytics rows in opm.S_ALL_NODES_PERIODIC, joined to node and
 * cluster rows in netapp_model_view, for a grid that can be filtered, searched and sorted.
 * getResources builds one InventorySelectBuilder, gets the total from getResourceCount on that
 * builder, sets the page window and runs the row query with the builder's parameter array. Count
 * and page share the join text and the where text, so both see the same filtered rows. The column
 * map and float set are static and filled once.
 */
package com.soltevo.performance.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.util.DataCenterDaoUtil;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.performance.models.NodeAnalytics;
import com.soltevo.performance.models.rowmappers.NodeAnalyticsRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

@Named("DatacenterNodeAnalyticsDao")
@RequestScoped
public class NodeAnalyticsDao extends OPMSpringDao implements AnalyticsDao<NodeAnalytics>{

    private static final Logger LOG = LoggerFactory.getLogger(NodeAnalyticsDao.class);

    /**
     * Maps grid attributes to columns under the aliases N, PN and C; beside IOPS, latency and
     * throughput it exposes used headroom, available ops and node utilization as Double columns.
     * Renaming an alias in the join or select text means renaming it here.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
    /**
     * Lists all six Double-typed metric columns from the map; it is passed to updateQueryForFloat
     * for the where text and to addFloatColumns for the select list, so each new numeric metric
     * belongs here and in the map.
     */
    private static final Set<String> FLOAT_COLUMN_SET;

    /**
     * Must stay above getNodeCount and getAllNodes, whose initializers read it in declaration
     * order. LEFT JOINs keep a periodic row even without a matching node or cluster row. {2} is
     * the view schema, {3} the NODE table and {4} the CLUSTER table.
     */
    private StringBuilder nodeJoins = new StringBuilder("")
            .append(" LEFT JOIN {2}.{3} N ON PN.OBJID = N.OBJID ")
            .append(" LEFT JOIN {2}.{4} C ON PN.CLUSTERID = C.OBJID ");

    /**
     * Shares the FROM and joins with getAllNodes so the count matches the rows a page can return.
     */
    private StringBuilder getNodeCount = new StringBuilder("SELECT COUNT(*) FROM {0}.{1} PN").append(nodeJoins.toString());

    /**
     * Metric columns are not listed here; addFloatColumns is applied to this text with
     * FLOAT_COLUMN_SET before formatting. As a MessageFormat pattern, any literal single quote in
     * it would need doubling.
     */
    private StringBuilder getAllNodes = new StringBuilder("SELECT PN.OBJID, N.RESOURCEKEY, N.UUID, N.NAME, ")
            .append(" PN.NUMBEROFHOURS, ")
            .append(" C.RESOURCEKEY, C.UUID, C.NAME ")
            .append(" FROM {0}.{1} PN").append(nodeJoins.toString());

    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_NAME, new SQLColumn("N.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_UUID, new SQLColumn("N.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_KEY, new SQLColumn("N.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IOPS, new SQLColumn("PN.OPS",Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LATENCY, new SQLColumn("PN.LATENCY",Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.THROUGHPUT, new SQLColumn("PN.THROUGHPUT",Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.PERFORMANCE_CAPACITY_USED_PERCENT, new SQLColumn("PN.USEDHEADROOM",Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.PERFORMANCE_CAPACITY_AVAILABLE_IOPS_PERCENT, new SQLColumn("PN.AVAILABLEOPS",Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UTILIZATION_PERCENT, new SQLColumn("PN.NODEUTILIZATION",Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));

        FLOAT_COLUMN_SET = new HashSet<String>();
        FLOAT_COLUMN_SET.add("PN.OPS");
        FLOAT_COLUMN_SET.add("PN.LATENCY");
        FLOAT_COLUMN_SET.add("PN.THROUGHPUT");
        FLOAT_COLUMN_SET.add("PN.USEDHEADROOM");
        FLOAT_COLUMN_SET.add("PN.AVAILABLEOPS");
        FLOAT_COLUMN_SET.add("PN.NODEUTILIZATION");
    }

    /**
     * schema and tableName fill {0} and {1} and name the table the select builder works over.
     */
    public NodeAnalyticsDao(){
        setSchema("opm");
        setTableName("S_ALL_NODES_PERIODIC");
    }

    @Override
    @Transactional(readOnly = true)
    public Integer getResourceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        // Where text and bind values both come from selectBuilder, so the count applies the
        // caller's filters and search.
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        String formattedSql = MessageFormat.format(getNodeCount.toString(), schema, tableName, "netapp_model_view", "NODE", "CLUSTER");
        // Only five format arguments are given, matching placeholders {0} to {4}; Unboxer.unbox
        // gets 0 as its fallback.
        return Unboxer.unbox(this.getJdbcTemplate().queryForObject(formattedSql + updateQueryForFloat(FLOAT_COLUMN_SET, whereClause), Integer.class, selectBuilder.getParamArr()), 0);
    }

    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<NodeAnalytics> getResources(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList, String search, int offset, int limit) {
        // One builder serves both queries, keeping the count and the page on the same filters.
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);
        // Counted before limit is set on the builder, so the total is taken without the page
        // window.
        Integer nodeCount = this.getResourceCount(selectBuilder, filterCriteria);

        // Limit 0 means everything: 15 matching nodes with limit 0 gives a page of 15 from offset
        // 0.
        int effectiveLimit = limit != 0? limit: nodeCount.intValue();
        int effectiveOffset = offset != 0? offset: 0;
        selectBuilder.limit(effectiveLimit, effectiveOffset);

        List<NodeAnalytics> nodeList = null;

        // With no matches, or an offset at or past the total such as offset 15 of 15, no row query
        // runs and a null list goes to convertToPaginatedGridData.
        if (nodeCount != 0 && effectiveOffset < nodeCount) {
            String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
            // An empty where text appends only the builder's ORDER BY text; a non-empty one
            // appends the where text after updateQueryForFloat.
            String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() : updateQueryForFloat(FLOAT_COLUMN_SET, whereClause);

            String formattedSql = MessageFormat.format(addFloatColumns(FLOAT_COLUMN_SET, getAllNodes.toString()), schema, tableName, "netapp_model_view", "NODE", "CLUSTER");
            LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", effectiveLimit, effectiveOffset, nodeCount));
            nodeList = getJdbcTemplate().query(formattedSql + whereClauseSql, new NodeAnalyticsRowMapper(), selectBuilder.getParamArr());
            LOG.debug(MessageFormat.format("DB returned {0} records.", nodeList.size()));
            return convertToPaginatedGridData(nodeList, effectiveLimit, effectiveOffset, nodeCount);
        } else {
            LOG.debug("No records found.");
            return convertToPaginatedGridData(nodeList, effectiveLimit, effectiveOffset, nodeCount);
        }

    }

    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts) {
        DataSource dataSource = this.getJdbcTemplate().getDataSource();
        // Without a DataSource the request fails here with BaseRuntimeException before any SQL is
        // built.
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        // The builder targets schema.tableName and resolves grid attributes through
        // UI_TO_DB_COLUMN_MAP before adding filters, search text and sorts.
        InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
                .setDataSource(dataSource)
                .setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
                .addWhereFilter(filterCriteria, searchQueryString, true)
                .addOrderBy(gridColumnSorts);

        return selectBuilder;
    }



}
