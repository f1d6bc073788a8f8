/*
 * Serves paged, filtered and sorted volume performance analytics from the
 * opm.S_ALL_VOLUMES_PERIODIC table, joined to volume, cluster and SVM rows in netapp_model_view.
 * getResources builds an InventorySelectBuilder from the UI filters, search text and sorts, asks
 * getResourceCount for the total using the same builder, and then fetches one page only when the
 * requested offset lies inside that total. Both queries start from MessageFormat templates whose
 * placeholders are filled with the schema, the periodic table and the three model-view tables. The
 * float-column helpers then adjust the generated where clause and select list for the PV metric
 * columns.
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
import com.soltevo.performance.models.VolumeAnalytics;
import com.soltevo.performance.models.rowmappers.VolumeAnalyticsRowMapper;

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

/**
 * DAO implementation for S_ALL_VOLUMES_PERIODIC
 */

@Named("DatacenterVolumeAnalyticsDao")
@RequestScoped
public class VolumeAnalyticsDao extends OPMSpringDao implements AnalyticsDao<VolumeAnalytics> {

    private static final Logger LOG = LoggerFactory.getLogger(VolumeAnalyticsDao.class);

    /**
     * Maps UI attribute types to column names and Java types for filtering and sorting; the PV, V,
     * C and S prefixes must match the aliases used in volJoins and the select templates.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
    static{
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VOLUME_KEY, new SQLColumn("V.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_VOLUME_UUID, new SQLColumn("V.instanceUUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_VOLUME_NAME, new SQLColumn("V.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IOPS, new SQLColumn("PV.OPS", Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.PERFORMANCE_ANALYTICS_IOPS_PER_TB, new SQLColumn("PV.OPSPERTB", Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LATENCY, new SQLColumn("PV.LATENCY", Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.THROUGHPUT, new SQLColumn("PV.DATA", Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("S.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("S.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("S.NAME", String.class));
    }

    /**
     * The four Double-typed PV metric columns from the map above, passed to updateQueryForFloat
     * and addFloatColumns.
     */
    private static final Set<String> FLOAT_COLUMN_SET;
    static {
        FLOAT_COLUMN_SET = new HashSet<>();
        FLOAT_COLUMN_SET.add("PV.OPS");
        FLOAT_COLUMN_SET.add("PV.LATENCY");
        FLOAT_COLUMN_SET.add("PV.DATA");
        FLOAT_COLUMN_SET.add("PV.OPSPERTB");
    }

    /**
     * Sets the schema and table that fill {0} and {1} in both templates and name the select
     * builder's source table.
     */
    public VolumeAnalyticsDao() {
        setSchema("opm");
        setTableName("S_ALL_VOLUMES_PERIODIC");
    }

    /**
     * Declared before the two templates because instance field initializers run in textual order,
     * and both templates copy this text when they are built. {2} is the model-view schema, and
     * {3}, {4} and {5} are the volume, cluster and SVM tables.
     */
    private StringBuilder volJoins = new StringBuilder("")
            .append(" LEFT JOIN {2}.{3} V ON PV.OBJID = V.OBJID ")
            .append(" LEFT JOIN {2}.{4} C ON PV.CLUSTERID = C.OBJID ")
            .append(" LEFT JOIN {2}.{5} S ON PV.SVMID = S.OBJID ");

    /**
     * Uses the same joins as the row query, so filters on V, C or S columns count the same rows
     * that the page query returns.
     */
    private StringBuilder getVolCount = new StringBuilder("SELECT COUNT(*) FROM {0}.{1} PV").append(volJoins.toString());

    /**
     * Model-view columns share names such as RESOURCEKEY, UUID and NAME across the V, C and S
     * aliases, so the columns stay in a fixed order.
     */
    private StringBuilder getAllVolumes = new StringBuilder("SELECT PV.OBJID, PV.NUMBEROFHOURS, ")
            .append(" V.RESOURCEKEY, V.instanceUUID, V.NAME, ")
            .append(" C.RESOURCEKEY, C.UUID, C.NAME, ")
            .append(" S.RESOURCEKEY, S.UUID, S.NAME ")
            .append(" FROM {0}.{1} PV").append(volJoins.toString());


    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public Integer getResourceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        String formattedSql = MessageFormat.format(getVolCount.toString(), schema, tableName, "netapp_model_view", "VOLUME", "CLUSTER", "VSERVER");
        // The where clause's ? values come from the builder's parameter array, and a null count is
        // unboxed to 0.
        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql + updateQueryForFloat(FLOAT_COLUMN_SET, whereClause), Integer.class, selectBuilder.getParamArr()), 0);
    }

    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<VolumeAnalytics> getResources(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList, String search, int offset, int limit) {
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);
        // The total is counted before the builder is given its limit and offset.
        Integer volCount = getResourceCount(selectBuilder, filterCriteria);
        // A limit of 0 means "all rows": with 25 matching volumes, limit becomes 25.
        limit = (limit != 0) ? limit : volCount;
        offset = (offset != 0) ? offset : 0;
        selectBuilder.limit(limit, offset);
        List<VolumeAnalytics> volList = null;

        // Example: with 25 volumes and limit 10, offset 20 runs the query and returns 5 rows,
        // while offset 30 skips the database and returns an empty page.
        if(volCount != 0 && offset < volCount) {

            String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
            String limitSql;
            // With no filter, only the builder's ORDER BY text is appended; otherwise the where
            // clause is adjusted for the float columns first.
            limitSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() : updateQueryForFloat(FLOAT_COLUMN_SET, whereClause);

            // The float helper rewrites the select template before MessageFormat fills its
            // placeholders.
            String formattedSql = MessageFormat.format(addFloatColumns(FLOAT_COLUMN_SET, getAllVolumes.toString()), schema, tableName, "netapp_model_view", "VOLUME", "CLUSTER", "VSERVER");
            LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", limit, offset, volCount));
            volList = getJdbcTemplate().query(formattedSql + limitSql, new VolumeAnalyticsRowMapper(), selectBuilder.getParamArr());
            LOG.debug(MessageFormat.format("DB returned {0} records.", volList.size()));
            return convertToPaginatedGridData(volList, limit, offset, volCount);

        } else {
            LOG.debug("No records found.");
            // volList is still null here; the page is built from that null list with the computed
            // limit, offset and total.
            return convertToPaginatedGridData(volList, limit, offset, volCount);
        }
    }

    /**
     * Throws BaseRuntimeException when the JdbcTemplate has no DataSource, because the builder
     * needs one before filters can be added.
     */
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts) {
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        // The final argument true is passed to addWhereFilter together with the search text;
        // filters and sorts are resolved through UI_TO_DB_COLUMN_MAP.
        InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
                .setDataSource(dataSource)
                .setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
                .addWhereFilter(filterCriteria, searchQueryString, true)
                .addOrderBy(gridColumnSorts);
        return selectBuilder;
    }

}
