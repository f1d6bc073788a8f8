/*
 * Builds and runs a paged, filtered and sorted SELECT over the subclass's schema and table, and
 * counts the rows matching the same filters. fetchFromTable joins the select, a where clause, an
 * ORDER BY and an optional LIMIT, then binds the collected params positionally through the
 * JdbcTemplate. getWhereClause is the shared step for both fetch and count: subclass-built dynamic
 * criteria come first, then inherited static filter and search text, and params are appended in
 * that same order so each value lines up with its placeholder. Subclasses supply the schema, row
 * mapper and dynamic predicate builder.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.inventory.dao.interfaces.IFetchDao;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;
import com.soltevo.ipc.services.common.dao.FilterSortSearchDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.RowMapper;

public abstract class AbstractFetchDao extends FilterSortSearchDao implements IFetchDao {

    /**
     * Called only with a non-empty list; implementations append a predicate without any leading
     * where keyword and add one param per placeholder they write, in text order.
     */
    protected abstract void buildDynamicQuery(final StringBuilder dynamicWhere, final List<FilterCriterion> dynamicFilterCriteria,
            List<Object> params);

    public abstract RowMapper<? extends IFetchData> getRowMapper();

    public abstract String getSchemaName();

    /*
    private field which is initialized into "Select * from" + schema name + "." + table name
    which will be prepended to all queries
     */
    private String selectQuery = "SELECT * from {0}.{1}";

    private static final Logger logger = LoggerFactory.getLogger(AbstractFetchDao.class);

    /**
     * A null limit or offset, or a limit of -1, disables paging; a DataAccessException is logged
     * and yields an empty list, so callers cannot tell a failed query from one with no rows.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<? extends IFetchData> fetchFromTable(
            final List<FilterCriterion> staticFilterCriteria,
            final List<FilterCriterion> dynamicFilterCriteria,
            final String searchQueryString,
            final List<GridColumnSort> gridColumnSorts,
            final Integer limit, final Integer offset) {

        StringBuilder whereClause = null;
        StringBuilder orderByClause = null;
        StringBuilder limitOffsetClause = new StringBuilder();
        StringBuilder formattedSql = new StringBuilder(getSelectQuery());
        /*
        params is a list of objects that will be passed to the
        prepared statement as '?' for query
         */
        List<Object> params = new ArrayList<>();
        /*
        If static or dynamic filter search is present then and only then where keyword is added to
        query string else an empty string is assigned to whereClause
         */
        whereClause = new StringBuilder(getWhereClause(staticFilterCriteria, dynamicFilterCriteria, searchQueryString, params));

        /*
        Assign default sort query if sort query is not present
         */
        orderByClause = new StringBuilder(buildSortQuery(gridColumnSorts));

        /*
        If paging is enabled, add pagination sql
         */
        if (limit != null && offset != null && limit != -1) {
            // Offset comes before the row count here, so offset 20 with limit 10 gives " LIMIT 20,
            // 10", returning rows 21 to 30.
            limitOffsetClause.append(" LIMIT ").append(offset).append(", ").append(limit);
        }

        /*
        Build Final query
         */
        if (StringUtils.indexOfIgnoreCase(formattedSql, " where ") != -1) {
            // Only fires when getSelectQuery already carries a where, so the generated clause is
            // chained with AND instead of adding a second where; replaceFirst is case-sensitive
            // and matches the lowercase " where " getWhereClause emits.
            whereClause = new StringBuilder(whereClause.toString().replaceFirst(" where ", " AND "));
        }

        // Clause order is fixed: select, where, order by, then limit; the sort and limit fragments
        // each start with a space so plain concatenation stays valid.
        final String query = new StringBuilder(formattedSql.append(
                whereClause).append(orderByClause)).append(limitOffsetClause.toString()).toString();
        logger.debug("Fetch directly from view table {} with query: {} ", new Object[] { this.tableName, query });

        try {
            // params.toArray() keeps the order values were appended, which matches the order of
            // the ? placeholders in the assembled text.
            return getJdbcTemplate().query(query, getRowMapper(), params.toArray());
        } catch (final DataAccessException e) {
            logger.error("Fetch from table {} with query: {} failed.", new Object[] { this.tableName, query, e });
        }
        return Collections.emptyList();
    }

    /**
     * Both criteria lists and searchQueryString are dereferenced without null checks, so callers
     * must pass empty values rather than null; returns either "" or text starting with " where ".
     */
    private String getWhereClause(
            final List<FilterCriterion> staticFilterCriteria,
            final List<FilterCriterion> dynamicFilterCriteria,
            final String searchQueryString,
            List<Object> params) {

        /*
        StringBuilder to hold dynamic query and static query sql
         */
        StringBuilder dynamicWhere = new StringBuilder();
        StringBuilder staticWhere = new StringBuilder();
        StringBuilder whereClause = new StringBuilder();
        String whereClauseString = "";

        if (!dynamicFilterCriteria.isEmpty()) {
            // Dynamic criteria are built before static ones so their params precede the static
            // params, matching their position in the joined clause.
            this.buildDynamicQuery(dynamicWhere, dynamicFilterCriteria, params);
        }

        if (!staticFilterCriteria.isEmpty() || !searchQueryString.isEmpty()) {

            this.buildStaticQuery(staticWhere, staticFilterCriteria, searchQueryString, params);
        }

        /*
        If both static query and dynamic query are empty we will not add "where" keyword to query string
         */
        if (!(dynamicWhere.length() <= 0 && staticWhere.length() <= 0)) {
            whereClause.append(" where ");
            // With dynamic "a = ?" and static "b = ?" this yields " where a = ? AND b = ?"; if
            // only one side has text, no AND is added.
            if (dynamicWhere.length() > 0 && staticWhere.length() > 0) {
                dynamicWhere.append(" AND ");
            }

            whereClause.append(dynamicWhere.toString())
                    .append(staticWhere.toString());
            whereClauseString = whereClause.toString();
            logger.debug("where Clause: {} ", whereClauseString);
        }

        return whereClauseString;
    }

    /*
    Build static query for where section
     */
    public void buildStaticQuery(
            final StringBuilder staticWhere,
            final List<FilterCriterion> staticFilterCriteria,
            final String searchQueryString,
            final List<Object> params) {

        StringBuilder filterSearchWhere = new StringBuilder();

        // The inherited builder may prefix its output with " where "; only the first occurrence is
        // stripped so getWhereClause can place a single keyword in front of both parts.
        this.addFilterSearchToQuery(filterSearchWhere, staticFilterCriteria, searchQueryString, params);

        /*
        Removing filter search keyword "where" since it is added when the where clause is assembled
         */
        String filterSearchQuery = filterSearchWhere.toString().replaceFirst(" where ", "");

        staticWhere.append(filterSearchQuery);

        logger.debug("static Where clause: {} ", staticWhere);
    }

    /*
    Build sort query and return to calling function
     */
    private String buildSortQuery(final List<GridColumnSort> gridColumnSorts) {
        String columnSortSql = "";
        final String defaultSort = this.getDefaultSort();

        // Explicit column sorts take precedence over the default; if neither exists the query gets
        // no ORDER BY at all.
        if (gridColumnSorts != null && !gridColumnSorts.isEmpty()) {
            /*
            If we have valid sort order it contains order by with all requested column sort
             */
            columnSortSql = this.getColumnSortSql(gridColumnSorts);
        } else if (defaultSort != null) {
            /*
            assign default sort string to OrderBy sql
             */
            columnSortSql = defaultSort;
        }

        return columnSortSql;
    }

    @Override
    public int getTotalRecordsForTable(final List<FilterCriterion> staticFilterCriteria, final List<FilterCriterion> dynamicFilterCriteria,
            final String searchQueryString)
    {
        List<Object> params = new ArrayList<>();

        String filterSearchQuery = this.getFilterSearchQuery(staticFilterCriteria, dynamicFilterCriteria, searchQueryString, params);
        // Reuses the same where clause and params as fetchFromTable, so the count matches the
        // unpaged result set of a fetch with the same filters.
        return this.getTotalNumberOfRecordsForTableWithParams(this.getSchemaName(), this.getTableName(), filterSearchQuery, params);
    }

    /*
    Get Filter search query when calling getTotalRecordsForTable
     */
    private String getFilterSearchQuery(
            final List<FilterCriterion> staticFilterCriteria,
            final List<FilterCriterion> dynamicFilterCriteria,
            final String searchQueryString,
            final List<Object> params) {
        String whereClause;
        whereClause = getWhereClause(staticFilterCriteria, dynamicFilterCriteria, searchQueryString, params);
        return whereClause;
    }

    @Override
    protected String getDefaultSort() {
        // Rows sort by healthStatus descending, with id ascending breaking ties so paging stays
        // stable.
        return " ORDER BY healthStatus DESC, id";
    }

    @Override
    protected String getFilterSQL(final FilterCriterion filter, List<Object> params) {
        // A null value maps EQUAL and NOT_EQUAL to IS NULL and IS NOT NULL; the literal text
        // "null" also treats an empty string as null; any other operator in those two cases
        // returns "" and the filter is silently dropped.
        final String columnName = getColumn(filter.getAttribute());
        final SQLOperator operator = filter.getOperator();
        String filterSql = "";

        if (filter.getValue() == null) {
            switch (filter.getOperator()) {
                case EQUAL:
                    filterSql = " (" + columnName + " IS NULL) ";
                    break;
                case NOT_EQUAL:
                    filterSql = " (" + columnName + " IS NOT NULL) ";
                    break;
                default:
                    break;
            }
        } else if (filter.getValue().equals("null")) {
            switch (filter.getOperator()) {
                case EQUAL:
                    filterSql = " (" + columnName + " =  '' OR " + columnName + " IS NULL) ";
                    break;
                case NOT_EQUAL:
                    filterSql = " (" + columnName + " !=  '' AND " + columnName + " IS NOT NULL) ";
                    break;
                default:
                    break;
            }
        } else {
            // With a params list the value is bound through placeholders; without one,
            // operator.getSql writes the value directly into the SQL text.
            if (null != params) {
                filterSql = getSQLForParameters(filter, columnName, params);
            } else {
                filterSql = operator.getSql(columnName, filter.getValue());
            }
        }

        return filterSql;
    }

    protected String getSelectQuery() {
        // MessageFormat fills {0} with the schema and {1} with the table, so schema "inv" and
        // table "devices" give "SELECT * from inv.devices".
        return MessageFormat.format(this.selectQuery, this.getSchemaName(), this.getTableName());
    }
}
