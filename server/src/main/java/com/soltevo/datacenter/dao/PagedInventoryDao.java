package com.soltevo.datacenter.dao;

import com.soltevo.common.exception.BaseRuntimeException;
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

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * A page of inventory objects of one table of the inventory schema, filtered, searched and sorted through the
 * grid's attribute-to-column map, and one object or its reference by resource key. The queries name the schema as
 * {0}; the subclass gives them, the row mapper and the columns.
 */
public abstract class PagedInventoryDao<T> extends OPMSpringDao implements DatacenterDao<T> {

    private static final Logger LOG = LoggerFactory.getLogger(PagedInventoryDao.class);

    private final String countSql;
    private final String selectSql;
    private final String byKeyWhere;
    private final String referenceSql;
    private final Map<AttributeType, SQLColumn> columns;
    private final List<String> searchColumns;

    /**
     * @param countSql     SELECT COUNT(*) with the joins the filters name
     * @param selectSql    the rows' SELECT with the same joins
     * @param byKeyWhere   the WHERE clause appended to selectSql for one key (one parameter)
     * @param referenceSql the reference (OBJID, RESOURCEKEY, UUID, NAME, CLUSTERID) of one key
     */
    protected PagedInventoryDao(String countSql, String selectSql, String byKeyWhere, String referenceSql,
            Map<AttributeType, SQLColumn> columns, List<String> searchColumns) {
        this.countSql = countSql;
        this.selectSql = selectSql;
        this.byKeyWhere = byKeyWhere;
        this.referenceSql = referenceSql;
        this.columns = columns;
        this.searchColumns = searchColumns;
        setSchema("netapp_model_view");
    }

    protected abstract RowMapper<T> rowMapper();

    /** Completes the objects read (e.g. with their children read in one more query); by default nothing. */
    protected void complete(List<T> objects) {
    }

    @Override
    @Transactional(readOnly = true)
    public PaginatedGridData<T> getResource(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortList,
            String search, int offset, int limit) {
        List<T> objects = null;
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);
        int count = getCount(selectBuilder, filterCriteria);
        // A limit of zero means the whole filtered set in one page.
        limit = limit != 0 ? limit : count;
        if (count == 0 || offset >= count) {
            LOG.debug("No records found.");
        } else {
            selectBuilder.limit(limit, offset);
            String where = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
            String whereClause = where.isEmpty() ? selectBuilder.getOrderBys() : where;
            objects = getJdbcTemplate().query(MessageFormat.format(selectSql, schema) + whereClause, rowMapper(),
                    selectBuilder.getParamArr());
            complete(objects);
            LOG.debug(MessageFormat.format("DB returned {0} records.", objects.size()));
        }
        return convertToPaginatedGridData(objects, limit, offset, count);
    }

    @Transactional(readOnly = true)
    public Integer getCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        String where = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filterCriteria);
        return Unboxer.unbox(getJdbcTemplate().queryForObject(MessageFormat.format(countSql, schema) + where,
                Integer.class, selectBuilder.getParamArr()), 0);
    }

    /**
     * Returns null when no object has the key.
     */
    @Override
    @Transactional(readOnly = true)
    public T getResourceByKey(String key) {
        try {
            T object = getJdbcTemplate().queryForObject(MessageFormat.format(selectSql, schema) + byKeyWhere,
                    rowMapper(), key);
            complete(Collections.singletonList(object));
            return object;
        } catch (EmptyResultDataAccessException exception) {
            LOG.info(MessageFormat.format("No {0} with resource key {1}.", getClass().getSimpleName(), key));
        }
        return null;
    }

    /**
     * The reference of the object of the key, or null when none has it.
     */
    @Transactional(readOnly = true)
    protected ObjectReference getReference(String key) {
        try {
            return getJdbcTemplate().queryForObject(MessageFormat.format(referenceSql, schema),
                    new ObjectReferenceRowMapper(), key);
        } catch (EmptyResultDataAccessException exception) {
            LOG.error(MessageFormat.format("No {0} with resource key {1}.", getClass().getSimpleName(), key));
        }
        return null;
    }

    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts) {
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }
        return new InventorySelectBuilder(schema + "." + tableName).setDataSource(dataSource)
                .setUiToColumnMap(columns).setSearchableColumns(searchColumns)
                .addWhereFilter(filterCriteria, searchQueryString, true).addOrderBy(gridColumnSorts);
    }
}
