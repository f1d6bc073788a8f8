/*
 * Reads storage aggregates from a database schema, both as paged grid data and as single lookups
 * by resource key. Each aggregate query is built from a text template; {0} is filled with the
 * schema and {1} with opm, which holds the periodic table. In the list and count templates, the
 * join binds the root-aggregate flag as the first parameter. getResource builds an
 * InventorySelectBuilder from the filters, search text and sorts, counts the matching rows, then
 * fetches one page with the same WHERE parameters. The single lookups skip the builder and bind
 * the resource key directly.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.Aggregate;
import com.soltevo.datacenter.model.rowmapper.AggregateRowMapper;
import com.soltevo.datacenter.model.rowmapper.ObjectReferenceRowMapper;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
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

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named("DatacenterAggregateDao")
public class AggregateDao extends OPMSpringDao implements DatacenterDao<Aggregate> {

    private static final Logger LOG = LoggerFactory.getLogger(AggregateDao.class);

    /**
     * Maps each grid attribute to the column expression and Java type the select builder uses when
     * turning filters and sorts into SQL. The A, C, N and P prefixes are the aliases from the join
     * templates below, so renaming an alias means changing these entries too.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();
    /**
     * Free-text search is applied only to the aggregate name and uuid, which are registered on the
     * builder as its searchable columns.
     */
    private static final List<String> SEARCH_COLUMNS;
    /**
     * Bound to A.ISROOTAGGREGATE in the node join, so only aggregates whose flag is 0 reach the
     * count, list and by-key queries.
     */
    private static final int NON_ROOT_AGGREGATE = 0;
    /**
     * Instance initializers run in textual order and the two templates below copy this text with
     * toString(), so it must stay declared above them; moving it below would be an illegal forward
     * reference and would not compile.
     */
    private StringBuilder aggregateJoins = new StringBuilder(" INNER JOIN {0}.CLUSTER C on A.CLUSTERID = C.OBJID ")
            .append(" INNER JOIN {0}.NODE N on N.OBJID = A.NODEID AND A.ISROOTAGGREGATE = ? ")
            .append(" INNER JOIN {1}.").append("S_ALL_AGGREGATES_PERIODIC P ")
            .append(" ON A.OBJID = P.OBJID");
    private StringBuilder getAggregateCount = new StringBuilder("SELECT COUNT(*) FROM {0}.AGGREGATE A ")
            .append(aggregateJoins.toString());

    /**
     * FORMAT rounds the headroom to four decimals and CAST turns the text back into a number, so
     * 0.123456 becomes 0.1235. The backticked alias keeps the dotted name as the result column
     * label.
     */
    private StringBuilder getAllAggregates = new StringBuilder("SELECT A.OBJID, A.RESOURCEKEY, A.UUID, A.NAME, A.ISHYBRIDENABLED,  A.hybridCacheSizeTotal, A.mirrorStatus, A.RAIDSIZE, A.RAIDTYPE, A.CREATETIME, A.isHardwareEncrypted, ")
            .append(" A.snapLockType, A.sizeAvail, A.sizeTotal, A.sizeUsed, A.totalLogicalUsed, A.totalSavings,  A.state, A.clusterId, A.nodeId, A.aggregateDerivedType, CAST(FORMAT(P.usedHeadroom, 4) AS DOUBLE) AS `P.usedHeadroom`, ")
            .append(" C.RESOURCEKEY, C.UUID, C.NAME, ")
            .append(" N.RESOURCEKEY, N.UUID, N.NAME ").append(" FROM {0}.AGGREGATE A ")
            .append(aggregateJoins.toString());
    /**
     * Shared by the full-row lookup and the reference query. Its ? always follows any join
     * placeholder in the final SQL.
     */
    private String getAggregateByKey = " WHERE A.RESOURCEKEY = ?";
    /**
     * Unlike the list template, this one has no joins and uses only {0}, so it also finds root
     * aggregates and binds just the key.
     */
    private StringBuilder getAggregateReference = new StringBuilder()
            .append("SELECT A.OBJID AS OBJID, A.RESOURCEKEY AS RESOURCEKEY, A.UUID AS UUID, A.NAME AS NAME, A.CLUSTERID AS CLUSTERID")
            .append(" FROM {0}.AGGREGATE A ").append(getAggregateByKey);

    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME,
                new SQLColumn("A.name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID,
                new SQLColumn("A.uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY,
                new SQLColumn("A.resourceKey", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.STATE,
                new SQLColumn("A.state", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_EFFICIENCY_LOGICAL_USED,
                new SQLColumn("A.totalLogicalUsed", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_EFFICIENCY_SAVINGS,
                new SQLColumn("A.totalSavings", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_BLOCK_STORAGE_SIZE,
                new SQLColumn("A.sizeTotal", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_BLOCK_STORAGE_AVAILABLE,
                new SQLColumn("A.sizeAvail", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_BLOCK_STORAGE_USED,
                new SQLColumn("A.sizeUsed", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.DATA_ENCRYPTION_SOFTWARE_ENCRYPTION_ENABLED,
                new SQLColumn("A.isHardwareEncrypted", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SNAPLOCK_TYPE,
                new SQLColumn("A.snapLockType", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CREATE_TIME,
                new SQLColumn("A.CREATETIME", Long.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.BLOCK_STORAGE_PRIMARY_RAID_TYPE,
                new SQLColumn("A.RAIDTYPE", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.BLOCK_STORAGE_PRIMARY_RAID_SIZE,
                new SQLColumn("A.RAIDSIZE", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.BLOCK_STORAGE_MIRROR_STATE,
                new SQLColumn("A.mirrorStatus", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.BLOCK_STORAGE_HYBRID_CACHE_ENABLED,
                new SQLColumn("A.ISHYBRIDENABLED", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.BLOCK_STORAGE_HYBRID_CACHE_SIZE,
                new SQLColumn("A.hybridCacheSizeTotal", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.PERFORMANCE_CAPACITY_USED,
                new SQLColumn("P.usedHeadroom", Float.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY,
                new SQLColumn("C.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID,
                new SQLColumn("C.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME,
                new SQLColumn("C.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_KEY,
                new SQLColumn("N.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_UUID,
                new SQLColumn("N.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NODE_NAME,
                new SQLColumn("N.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.TYPE,
                new SQLColumn("A.aggregateDerivedType", String.class));

        // A mutable list filled once here and shared by every instance through the builder.
        SEARCH_COLUMNS = new ArrayList<>();
        SEARCH_COLUMNS.add("A.name");
        SEARCH_COLUMNS.add("A.uuid");
    }

    /**
     * Sets the schema that fills {0} in every template, so it must be in place before any query
     * formats its SQL.
     */
    public AggregateDao() {
        setSchema("netapp_model_view");
    }

    /**
     * Returns one page of matching aggregates plus the total. A non-positive limit means the whole
     * result set, and an offset at or past the total skips the row query.
     */
    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<Aggregate> getResource(List<FilterCriterion> filterCriteria,
                                                    List<GridColumnSort> sortList, String search, int offset,
                                                    int limit) {
    	InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria,
                search, sortList);
        // The count runs first with the same filters, so both the default limit and the offset
        // check use it. For example, limit 0 with 42 matches fetches 42 rows.
        int aggregateCount = getAggregateCount(selectBuilder, filterCriteria);
        int effectiveLimit = limit > 0 ? limit : aggregateCount;
        int effectiveOffset = offset != 0 ? offset : 0;
        List<Aggregate> aggregateList = null;
        // With 42 matches and offset 50 the page query is skipped, and the else branch passes a
        // null list along with the count.
        if (aggregateCount != 0 && effectiveOffset < aggregateCount) {
        	selectBuilder.limit(effectiveLimit, effectiveOffset);
            String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
            // When no filter or search applies, only the order-by text is appended. Otherwise the
            // generated clause goes through the shared where-clause validation.
            whereClause = whereClause.isEmpty() ? selectBuilder.getOrderBys() : DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause);
            // {1} is always opm, the schema of the periodic table joined as P.
            String formattedSql = MessageFormat.format(getAllAggregates.toString(), schema, "opm");
            LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", effectiveLimit, effectiveOffset, aggregateCount));
            // The root-aggregate flag binds the first placeholder, which sits in the join clause
            aggregateList = getJdbcTemplate().query(formattedSql + whereClause,	new AggregateRowMapper(),  ArrayUtils.add(selectBuilder.getParamArr(), 0, NON_ROOT_AGGREGATE));
            LOG.debug(MessageFormat.format("DB returned {0} records.", aggregateList.size()));
            return convertToPaginatedGridData(aggregateList, effectiveLimit, effectiveOffset, aggregateCount);
        } else {
            LOG.debug("No records found.");
            return convertToPaginatedGridData(aggregateList, effectiveLimit, effectiveOffset, aggregateCount);
        }
    }

    /**
     * Counts aggregates that match the same filter parameters as the page query, without sorting
     * or paging. 0 is the fallback value given to Unboxer for the query result. Callers pass a
     * builder that already holds the parameter array.
     */
    @Transactional(readOnly = true)
    public Integer getAggregateCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        String formattedSql = MessageFormat.format(getAggregateCount.toString(), schema, "opm");
        return Unboxer
                .unbox(getJdbcTemplate().queryForObject(formattedSql + DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause),
                		Integer.class, ArrayUtils.add(selectBuilder.getParamArr(), 0, NON_ROOT_AGGREGATE)),
                        0);
    }

    /**
     * Looks up one non-root aggregate by resource key, binding the root flag and then the key in
     * placeholder order. A missing key is logged and returns null, while more than one match still
     * throws from queryForObject.
     */
    @Override
    @Transactional(readOnly = true)
    public Aggregate getResourceByKey(final String aggregateKey) {
        Aggregate aggregate = null;
        try {
            String formattedSql = MessageFormat.format(getAllAggregates.toString(), schema, "opm");
            aggregate = getJdbcTemplate().queryForObject(formattedSql + getAggregateByKey, new AggregateRowMapper(), NON_ROOT_AGGREGATE, aggregateKey);
        } catch (EmptyResultDataAccessException exception) {
            LOG.info(MessageFormat.format("Aggregate with resource key {0} not found.", aggregateKey));
        }
        return aggregate;
    }

    /**
     * Builds the select builder that supplies the WHERE parameters and ORDER BY text for both the
     * count and page queries. It fails fast with BaseRuntimeException when the template has no
     * DataSource, before any filter is applied.
     */
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,
                                                             String searchQueryString, List<GridColumnSort> gridColumnSorts) {
        InventorySelectBuilder selectBuilder;
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }
        selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
                .setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
                .setSearchableColumns(SEARCH_COLUMNS)
                .addWhereFilter(filterCriteria, searchQueryString, true)
                .addOrderBy(gridColumnSorts);
        return selectBuilder;
    }

    /**
     * Returns only the id, key, uuid, name and cluster id of an aggregate, or null when the key is
     * absent. No root-flag parameter is bound because this query has no joins.
     */
    @Transactional(readOnly = true)
    public ObjectReference getAggregateRefrenceByResourceKey(final String aggregateKey) {
        ObjectReference aggregateReference = null;
        String formattedSql = MessageFormat.format(getAggregateReference.toString(), schema);
        try {
            aggregateReference = getJdbcTemplate().queryForObject(formattedSql,
                    new ObjectReferenceRowMapper(), aggregateKey);
        } catch (EmptyResultDataAccessException exception) {
            LOG.info(MessageFormat.format("Aggregate with resource key {0} not found.", aggregateKey));
        }
        return aggregateReference;
    }

}
