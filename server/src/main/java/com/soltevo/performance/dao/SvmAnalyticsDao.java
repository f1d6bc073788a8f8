/*
 * Serves one page of SVM analytics rows from opm.S_ALL_SVMS_PERIODIC, left-joined to the VSERVER
 * and CLUSTER tables in netapp_model_view. getResources builds an InventorySelectBuilder from the
 * filters, search text and sorts. It first runs the count query with that builder's where clause
 * and parameters, then uses the count to settle the limit and decide whether to fetch any rows.
 * Both SQL templates share the join text and the same five MessageFormat slots: {0}.{1} is the
 * periodic table, and {2}.{3} and {2}.{4} are the SVM and cluster tables.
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
import com.soltevo.performance.models.SvmAnalytics;
import com.soltevo.performance.models.rowmappers.SvmAnalyticsRowMapper;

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
 * Request-scoped bean, so each request gets its own instance with schema and table set by the
 * constructor.
 */
@Named("DatacenterSvmAnalyticsDao")
@RequestScoped
public class SvmAnalyticsDao extends OPMSpringDao implements AnalyticsDao<SvmAnalytics> {

    private static final Logger LOG = LoggerFactory.getLogger(SvmAnalyticsDao.class);

    /**
     * Maps each UI attribute to its aliased column (S, C or PS) and Java type, so that filters and
     * sorts from the grid resolve to SQL columns.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
    /**
     * Holds the names of the three Double-typed PS columns. It is handed to updateQueryForFloat
     * and addFloatColumns so that they can treat those columns apart from the string ones.
     */
    private static final Set<String> FLOAT_COLUMN_SET;

    /**
     * This field must stay declared above getSvmCount and getAllSvms, because their initializers
     * copy its text when the instance is created.
     */
    private StringBuilder svmJoins = new StringBuilder("")
            .append(" LEFT JOIN {2}.{3} S ON PS.OBJID = S.OBJID ")
            .append(" LEFT JOIN {2}.{4} C ON PS.CLUSTERID = C.OBJID ");

    /**
     * The count query uses the same joins as the row query, so filters on S. or C. columns match
     * the same rows in both.
     */
    private StringBuilder getSvmCount = new StringBuilder("SELECT COUNT(*) FROM {0}.{1} PS")
            .append(svmJoins.toString());

    /**
     * Selects the SVM and cluster identity columns. addFloatColumns receives this text before it
     * is formatted.
     */
    private StringBuilder getAllSvms = new StringBuilder("SELECT PS.OBJID, S.RESOURCEKEY, S.UUID, S.NAME, ")
            .append(" PS.NUMBEROFHOURS, ")
            .append(" C.RESOURCEKEY, C.UUID, C.NAME ")
            .append(" FROM {0}.{1} PS")
            .append(svmJoins.toString());

    /**
     * Sets the schema and tableName that fill {0} and {1} in every query and name the table for
     * the select builder.
     */
    public SvmAnalyticsDao() {
        super();
        setSchema("opm");
        setTableName("S_ALL_SVMS_PERIODIC");
    }

    static {
        // Populating UI to DB Column Map
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME,         new SQLColumn("S.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID,         new SQLColumn("S.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY,         			 new SQLColumn("S.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IOPS,         			new SQLColumn("PS.OPS", Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LATENCY,         			new SQLColumn("PS.LATENCY", Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.THROUGHPUT,         		new SQLColumn("PS.DATA", Double.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY,         	new SQLColumn("C.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID,     new SQLColumn("C.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME,         new SQLColumn("C.NAME", String.class));

        FLOAT_COLUMN_SET = new HashSet<String>();
        FLOAT_COLUMN_SET.add("PS.OPS");
        FLOAT_COLUMN_SET.add("PS.LATENCY");
        FLOAT_COLUMN_SET.add("PS.DATA");
    }

    /**
     * Counts rows that match the builder's parametrized where clause. Its parameters come from
     * selectBuilder.getParamArr() and are bound to the placeholders in that clause.
     */
    @Override
    @Transactional(readOnly = true)
    public Integer getResourceCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {

        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        String formattedSql = MessageFormat.format(getSvmCount.toString(), schema, tableName, "netapp_model_view", "VSERVER", "CLUSTER");

        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql + updateQueryForFloat(FLOAT_COLUMN_SET, whereClause), Integer.class,
                selectBuilder.getParamArr()), 0);
    }

    /**
     * Returns one page of rows together with the total count. A limit of 0 means every row: with
     * 42 matches, the limit becomes 42.
     */
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<SvmAnalytics> getResources(List<FilterCriterion> filterCriteria,
                                                             List<GridColumnSort> sortList, String search, int offset, int limit) {

        // get default filter query
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);

        // get Count
        Integer svmCount = getResourceCount(selectBuilder, filterCriteria);

        // Adjust limit
        limit = (limit != 0 ? limit : svmCount);

        // Adjust offset
        offset = (offset != 0 ? offset : 0);

        // The limit has to be applied before the where clause is rebuilt below, so that the page
        // bounds reach the row query.
        selectBuilder.limit(limit, offset);

        List<SvmAnalytics> svmList = null;

        // The row query is skipped when nothing matches or the offset is past the end; with 42
        // matches and an offset of 50, no query runs. In that case svmList stays null and is still
        // passed to convertToPaginatedGridData.
        if (svmCount != 0 && offset < svmCount ) {
            String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);

            // Construct Query to fetch data
            whereClause = (whereClause.isEmpty() ? selectBuilder.getOrderBys() : updateQueryForFloat(FLOAT_COLUMN_SET, whereClause));

            String formattedSql = MessageFormat.format(addFloatColumns(FLOAT_COLUMN_SET, getAllSvms.toString()), schema, tableName, "netapp_model_view", "VSERVER", "CLUSTER");

            LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", limit, offset, svmCount));

            svmList = getJdbcTemplate().query(formattedSql + whereClause,
                    new SvmAnalyticsRowMapper(), selectBuilder.getParamArr());

            LOG.debug(MessageFormat.format("DB returned {0} records.", svmList.size()));

            return convertToPaginatedGridData(svmList, limit, offset, svmCount);
        }

        LOG.debug("No records found.");

        return convertToPaginatedGridData(svmList, limit, offset, svmCount);
    }

    /**
     * Throws BaseRuntimeException if the JdbcTemplate has no DataSource. Otherwise it builds a
     * selector over schema.tableName that resolves UI attributes through UI_TO_DB_COLUMN_MAP and
     * holds both the filter and search where clause and the requested ORDER BY.
     */
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,
                                                             String searchQueryString, List<GridColumnSort> gridColumnSorts) {
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema+"."+tableName)
                .setDataSource(dataSource)
                .setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
                .addWhereFilter(filterCriteria, searchQueryString, true)
                .addOrderBy(gridColumnSorts);

        return selectBuilder;
    }
}
