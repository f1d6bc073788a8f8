/*
 * Pages through periodic LUN analytics rows in opm.S_ALL_LUNS_PERIODIC, joined to LUN, cluster,
 * SVM and volume rows in netapp_model_view, for a grid that can be filtered, searched and sorted.
 * getResources builds one InventorySelectBuilder from the filters, search text and sorts, passes
 * that same builder to getResourceCount for the total, then sets the page window and runs the row
 * query with the builder's parameter array. Both queries share the join text and the where text
 * from DataCenterDaoUtil, so a filter narrows the count and the page alike. UI_TO_DB_COLUMN_MAP
 * and FLOAT_COLUMN_SET are static and filled once.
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
import com.soltevo.performance.models.LunAnalytics;
import com.soltevo.performance.models.rowmappers.LunAnalyticsRowMapper;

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

@Named("DatacenterLunAnalyticsDao")
@RequestScoped
public class LunAnalyticsDao extends OPMSpringDao implements AnalyticsDao<LunAnalytics>{

    private static final Logger LOG = LoggerFactory.getLogger(LunAnalyticsDao.class);

    /**
     * Maps each grid attribute to a column qualified by the query aliases L, PL, C, S and V, so an
     * alias renamed in the join or select text must be renamed here too; the second SQLColumn
     * argument is the column's Java type.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
    /**
     * Holds the three Double-typed metric columns from the map; it goes to updateQueryForFloat for
     * the where text and to addFloatColumns for the select list, so a new numeric metric needs an
     * entry both here and in the map.
     */
    private static final Set<String> FLOAT_COLUMN_SET;

    /**
     * Join text shared by both queries; it must stay declared above getLunCount and getAllLuns
     * because their initializers read it and field initializers run top to bottom. LEFT JOINs keep
     * a periodic row even when its LUN, cluster, SVM or volume row is absent, leaving those
     * columns null. Placeholders {2} to {6} receive the view schema and the LUN, CLUSTER, VSERVER
     * and VOLUME table names.
     */
    private StringBuilder lunJoins = new StringBuilder("")
            .append(" LEFT JOIN {2}.{3} L ON PL.OBJID = L.OBJID ")
            .append(" LEFT JOIN {2}.{4} C ON PL.CLUSTERID = C.OBJID ")
            .append(" LEFT JOIN {2}.{5} S ON PL.SVMID = S.OBJID ")
            .append(" LEFT JOIN {2}.{6} V ON PL.VOLUMEID = V.OBJID ");

    /**
     * Uses the same FROM and joins as getAllLuns so the total counts the same rows the page query
     * can return.
     */
    private StringBuilder getLunCount = new StringBuilder("SELECT COUNT(*) FROM {0}.{1} PL").append(lunJoins.toString());

    /**
     * The select list names no metric columns; addFloatColumns receives this text with
     * FLOAT_COLUMN_SET before MessageFormat runs. Because the text is a MessageFormat pattern, any
     * literal single quote added here would have to be doubled.
     */
    private StringBuilder getAllLuns = new StringBuilder("SELECT PL.OBJID, L.RESOURCEKEY, L.UUID, L.PATH, ")
            .append(" PL.NUMBEROFHOURS, ")
            .append(" C.RESOURCEKEY, C.UUID, C.NAME, ")
            .append(" S.RESOURCEKEY, S.UUID, S.NAME, ")
            .append(" V.RESOURCEKEY, V.instanceUUID, V.NAME ")
            .append(" FROM {0}.{1} PL").append(lunJoins.toString());

    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LUN_NAME, new SQLColumn("L.PATH", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LUN_UUID, new SQLColumn("L.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LUN_KEY, new SQLColumn("L.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IOPS, new SQLColumn("PL.OPS",Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LATENCY, new SQLColumn("PL.LATENCY",Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.THROUGHPUT, new SQLColumn("PL.THROUGHPUT",Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("S.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("S.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("S.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VOLUME_KEY, new SQLColumn("V.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_VOLUME_UUID, new SQLColumn("V.instanceUUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_VOLUME_NAME, new SQLColumn("V.NAME", String.class));

        FLOAT_COLUMN_SET = new HashSet<String>();
        FLOAT_COLUMN_SET.add("PL.OPS");
        FLOAT_COLUMN_SET.add("PL.LATENCY");
        FLOAT_COLUMN_SET.add("PL.THROUGHPUT");
    }

    /**
     * schema and tableName fill placeholders {0} and {1} and also name the table the select
     * builder is created over.
     */
    public LunAnalyticsDao(){
        setSchema("opm");
        setTableName("S_ALL_LUNS_PERIODIC");
    }

    @Override
    @Transactional(readOnly = true)
    public Integer getResourceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        // The bind values passed below come from the same builder whose filters produced this
        // where text, so the text and values stay in step.
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        String formattedSql = MessageFormat.format(getLunCount.toString(), schema, tableName, "netapp_model_view", "LUN", "CLUSTER", "VSERVER", "VOLUME");
        // Unboxer.unbox is given 0 as the fallback for the counted value.
        return Unboxer.unbox(this.getJdbcTemplate().queryForObject(formattedSql + updateQueryForFloat(FLOAT_COLUMN_SET, whereClause), Integer.class, selectBuilder.getParamArr()), 0);
    }

    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<LunAnalytics> getResources(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList, String search, int offset, int limit) {
        // Built once and reused for both the count and the page query, so both apply the same
        // filters and search.
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);
        // The count runs before limit is set on the builder, so the total is taken without the
        // page window.
        Integer lunCount = this.getResourceCount(selectBuilder, filterCriteria);

        // A limit of 0 means the whole result: with 42 matching rows and limit 0, the page asks
        // for 42 rows from offset 0.
        int effectiveLimit = limit != 0? limit: lunCount.intValue();
        int effectiveOffset = offset != 0? offset: 0;
        selectBuilder.limit(effectiveLimit, effectiveOffset);

        List<LunAnalytics> lunList = null;

        // The row query is skipped when nothing matches or the offset is past the end, e.g. offset
        // 50 with 42 rows; convertToPaginatedGridData then gets a null list with the same limit,
        // offset and total.
        if (lunCount != 0 && effectiveOffset < lunCount) {
            String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
            // With an empty where text only the builder's ORDER BY text is appended; otherwise the
            // where text after updateQueryForFloat is appended.
            String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() : updateQueryForFloat(FLOAT_COLUMN_SET, whereClause);

            String formattedSql = MessageFormat.format(addFloatColumns(FLOAT_COLUMN_SET, getAllLuns.toString()), schema, tableName, "netapp_model_view", "LUN", "CLUSTER", "VSERVER", "VOLUME");
            LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", effectiveLimit, effectiveOffset, lunCount));
            lunList = getJdbcTemplate().query(formattedSql + whereClauseSql, new LunAnalyticsRowMapper(), selectBuilder.getParamArr());
            LOG.debug(MessageFormat.format("DB returned {0} records.", lunList.size()));
            return convertToPaginatedGridData(lunList, effectiveLimit, effectiveOffset, lunCount);
        } else {
            LOG.debug("No records found.");
            return convertToPaginatedGridData(lunList, effectiveLimit, effectiveOffset, lunCount);
        }

    }

    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts) {
        DataSource dataSource = this.getJdbcTemplate().getDataSource();
        // A missing DataSource ends the request here with BaseRuntimeException before any SQL is
        // built.
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        // The builder works over the same periodic table named by schema and tableName and
        // resolves grid attributes through UI_TO_DB_COLUMN_MAP, then takes the filters, search
        // text and sorts.
        InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
                .setDataSource(dataSource)
                .setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
                .addWhereFilter(filterCriteria, searchQueryString, true)
                .addOrderBy(gridColumnSorts);

        return selectBuilder;
    }
}
