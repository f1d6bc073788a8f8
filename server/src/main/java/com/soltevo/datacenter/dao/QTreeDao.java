/*
 * Serves qtree inventory data to a grid, either as a filtered, searched, sorted page or as one row
 * looked up by resource key, reading from the schema set in the constructor. getResource builds
 * one InventorySelectBuilder from the filters, search text and sort order. It runs a count query
 * with that builder, then reuses the same builder, now with limit and offset, for the row query.
 * The count and row queries share the same join text, so a filter on a joined alias matches the
 * same rows in both. Static maps tie UI attribute types and searchable columns to the table
 * aliases used in those joins.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.QTree;
import com.soltevo.datacenter.model.rowmapper.QTreeRowMapper;
import com.soltevo.datacenter.util.DataCenterDaoUtil;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.transaction.annotation.Transactional;

@Named("DatacenterQTreeDao")
@RequestScoped
public class QTreeDao extends OPMSpringDao implements DatacenterDao<QTree> {

    private static final Logger LOG = LoggerFactory.getLogger(QTreeDao.class);

    public static final String NAME = "NAME";
    public static final String OBJID = "OBJID";
    public static final String RESOURCE_KEY = "RESOURCEKEY";
    public static final String UUID = "UUID";
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
    private static final List<String> SEARCH_COLUMNS;

    /**
     * The {0} placeholder is filled with the schema by MessageFormat in each query method. LEFT
     * JOINs keep qtrees that have no cluster, SVM, volume or export policy; those joined columns
     * then come back null. The aliases C, V, VO and EP are the ones named in UI_TO_DB_COLUMN_MAP
     * and SEARCH_COLUMNS.
     */
    @SuppressWarnings("squid:S1192")
    private StringBuilder qtreeJoins = new StringBuilder("")
                    .append("LEFT JOIN {0}.CLUSTER C on Q.CLUSTERID = C.OBJID ")
                    .append("LEFT JOIN {0}.VSERVER V on Q.VSERVERID = V.OBJID ")
                    .append("LEFT JOIN {0}.VOLUME VO on Q.VOLUMEID = VO.OBJID ")
                    .append("LEFT JOIN {0}.EXPORT_POLICY EP on Q.EXPORTPOLICYID = EP.OBJID ");

    /**
     * Carries the same joins as getAllQTrees so that a filter on a joined column such as C.NAME
     * counts exactly the rows the select would return.
     */
    @SuppressWarnings("squid:S1192")
    private StringBuilder getQTreeCount = new StringBuilder("SELECT COUNT(*) FROM {0}.QTREE Q ")
            .append(qtreeJoins.toString());

    /**
     * Several selected columns share a name across aliases (RESOURCEKEY, NAME); QTreeRowMapper
     * receives this exact column list, so any change here must be mirrored there.
     */
    @SuppressWarnings("squid:S1192")
    private StringBuilder getAllQTrees = new StringBuilder("")
            .append("SELECT Q.OBJID, Q.RESOURCEKEY, Q.QTREEIDENTIFIER, Q.NAME, ")
                .append("Q.STATUS,Q.SECURITYSTYLE, Q.MODE, ")
                .append("C.RESOURCEKEY, C.UUID, C.NAME, ")
                .append("V.RESOURCEKEY, V.UUID, V.NAME, ")
                .append("VO.RESOURCEKEY, VO.instanceUUID, VO.NAME, ")
                .append("EP.RESOURCEKEY, EP.POLICYID, EP.NAME ")
            .append("FROM {0}.QTREE Q ")
            .append(qtreeJoins.toString());

    /**
     * Appended directly after the select with a single bind parameter, the qtree resource key.
     */
    private String getQTreeByKey = " WHERE Q.RESOURCEKEY=? ";

    static {
        // Passed to the builder to turn UI attribute types into qualified columns for filters and
        // sorting. Only ID maps to an Integer column; every other entry is a String.
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("Q.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.ID, new SQLColumn("Q.QTREEIDENTIFIER", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("Q.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("V.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("V.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("V.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SECURITY_STYLE, new SQLColumn("Q.SECURITYSTYLE", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UNIX_PERMISSION, new SQLColumn("Q.MODE", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_VOLUME_NAME, new SQLColumn("VO.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_VOLUME_UUID, new SQLColumn("VO.instanceUUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.VOLUME_KEY, new SQLColumn("VO.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.EXPORT_POLICY_KEY, new SQLColumn("EP.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.EXPORT_POLICY_ID, new SQLColumn("EP.POLICYID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.EXPORT_POLICY_NAME, new SQLColumn("EP.NAME", String.class));
    }

    static {
        // Columns matched against the free-text search string given to addWhereFilter.
        SEARCH_COLUMNS = new ArrayList<>();
        SEARCH_COLUMNS.add("Q.QTREEIDENTIFIER");
        SEARCH_COLUMNS.add("Q.RESOURCEKEY");
        SEARCH_COLUMNS.add("Q.NAME");
        SEARCH_COLUMNS.add("C.NAME");
        SEARCH_COLUMNS.add("V.NAME");
        SEARCH_COLUMNS.add("Q.SECURITYSTYLE");
        SEARCH_COLUMNS.add("Q.MODE");
    }

    public QTreeDao() {
        // Fills the {0} placeholder in every query and prefixes the table name in the select
        // builder.
        setSchema("netapp_model_view");
    }

    /**
     * Method used to fetch a paginated list of QTree data from the database.
     * 
     * @param filterCriteria List with Filter Criteria.
     * @param sortList List with SortList Parameters.
     * @param search value
     * @param offset
     * @param limit
     * @return Return the list of QTrees as PaginatedGridData.
     */
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<QTree> getResource(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList,
                    String search, int offset, int limit) {
        // Stays null when the count query finds nothing to return, and is passed on as null in
        // that case.
        List<QTree> qTreeList = null;
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);
        // The count runs before limit is applied to the builder, so only the filter and search
        // criteria shape it.
        int qTreeCount = getQTreeCount(selectBuilder, filterCriteria);
        // A limit of 0 means all matching rows, for example 42 matches and limit 0 give a limit of
        // 42.
        limit = limit != 0 ? limit : qTreeCount;
        offset = offset != 0 ? offset : 0;
        // Skips the row query when the offset lies past the last match, for example offset 50 with
        // 42 matches.
        if (qTreeCount == 0 || offset >= qTreeCount) {
            LOG.debug("No records found.");
        } else {
            selectBuilder.limit(limit, offset);
            String where = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
            // When no where text comes back, only the builder's order-by text is appended;
            // otherwise the where string alone is appended.
            String whereClause = where.isEmpty() ? selectBuilder.getOrderBys() : where;
            String sql = MessageFormat.format(getAllQTrees.toString(), schema);
            LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", limit,
                            offset, qTreeCount));
            // Bind parameters come from the builder in the order its placeholders were generated.
            qTreeList = getJdbcTemplate().query(sql + whereClause, new QTreeRowMapper(), selectBuilder.getParamArr());
            LOG.debug(MessageFormat.format("DB returned {0} records.", qTreeList.size()));
        }
        // Receives the limit after defaulting, so a request with limit 0 reports the full count as
        // its page size.
        return convertToPaginatedGridData(qTreeList, limit, offset, qTreeCount);
    }

    /**
     * Method used to fetch the count of QTree data from the database based on the
     * filter criteria and the search query.
     * 
     * @param selectBuilder
     * @param filterCriteria
     * @return Returns the Number of QTrees available in the database based on the
     *         filter criteria.
     */
    @Transactional(readOnly = true)
    public Integer getQTreeCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        // Uses the same builder as the row query, so its parameter array matches the placeholders
        // in this where text.
        String where = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        String sql = MessageFormat.format(getQTreeCount.toString(), schema);
        // A null count result becomes 0.
        return Unboxer.unbox(
                getJdbcTemplate().queryForObject(sql + where, Integer.class, selectBuilder.getParamArr()), 0);
    }

    /**
     * Method used to fetch a single QTree data from the database for the resource
     * key.
     * 
     * @param qTreeKey Resource Key of the QTree.
     * @return Returns a QTree based on the resource key.
     */
    @Override
    @Transactional(readOnly = true)
    public QTree getResourceByKey(String qTreeKey) {
        // Spring's queryForObject throws EmptyResultDataAccessException when no row matches the
        // key; only that case is caught here.
        try {
            String sql = MessageFormat.format(getAllQTrees.toString(), schema);
            QTree qTree = getJdbcTemplate().queryForObject(sql + getQTreeByKey, new QTreeRowMapper(),
                            new Object[] { qTreeKey });
            return qTree;
        } catch (EmptyResultDataAccessException exception) {
            LOG.info(MessageFormat.format("QTree with resource key {0} not found.", qTreeKey));
        }
        // Callers get null for an unknown key rather than an exception.
        return null;
    }

    /**
     * Method used the build the sql chunks of pagination and search query
     * parameters based on the respective parameters.
     * 
     * @param filterCriteria
     * @param searchQueryString
     * @param gridColumnSorts
     * @return Returns the select builder.
     */
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,
                    String searchQueryString, List<GridColumnSort> gridColumnSorts) {
        // The builder needs the DataSource, so a missing one stops the request with a runtime
        // exception before any SQL is built.
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }
        // The table name comes from the inherited tableName field, which this class does not set.
        // Both static maps are passed in so filter, search and sort columns resolve to the aliases
        // used in the join text.
        InventorySelectBuilder selectBuilder = (new InventorySelectBuilder(schema + "." + tableName))
                        .setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
                        .setSearchableColumns(SEARCH_COLUMNS)
                        .addWhereFilter(filterCriteria, searchQueryString, Boolean.valueOf(true))
                        .addOrderBy(gridColumnSorts);
        return selectBuilder;
    }
}
