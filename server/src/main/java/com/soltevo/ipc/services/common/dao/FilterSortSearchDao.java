package com.soltevo.ipc.services.common.dao;

import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

public abstract class FilterSortSearchDao extends OPMSpringDao {

    private static final Logger logger = LoggerFactory.getLogger(FilterSortSearchDao.class);

    private static final String GET_COUNT_FROM_TABLE = "SELECT COUNT(*) from opm.{0}";

    private static final String GET_COUNT_FROM_TABLE_OF_SCHEMA = "SELECT COUNT(*) FROM {0}.{1}";

    private static final String PERCENT = "%";

    private static final String PERCENT_COMMA = "%,";

    private static final String COMMA_PERCENT = ",%";

    protected static final String QUESTION_MARK = "?";

    protected static final String QUESTION_MARK_COMMA = "?,";

    private static final String QUESTION_MARK_STRING_COMMA = "'?',";

    /**
     * Get DB column from attribute
     *
     * @param attr
     * @return
     */
    protected abstract String getColumn(AttributeType attr);

    /**
     * Get the value type of the column for parameterized query
     *
     * @param attr
     */
    protected Class<?> getColumnType(AttributeType attr) {
        return null;
    }

    /**
     * Add Search Query for the given search query string.
     *
     * @param searchQueryString
     * @param filterSearchQuery
     */
    protected void addSearchQuery(String searchQueryString, final StringBuilder filterSearchQuery) {
    }

    /**
     * Add Parameterized Search Query for the given search query string.
     *
     * @param searchQueryString
     * @param filterSearchQuery
     */
    protected void addSearchQueryWithParams(String searchQueryString, final StringBuilder filterSearchQuery,
            final List<Object> params) {
    }

    /**
     * Return a constant string to be used as default sort string wherever custom sort is not available. Provide a
     * String only if the default implementation of return null does not serve the purpose.
     *
     * @return
     */
    protected String getDefaultSort() {
        return null;
    }

    protected String getColumnSortSql(final List<GridColumnSort> columnSorts) {
        final StringBuilder gridColumnSortQuery = new StringBuilder();
        if ((columnSorts != null) && !columnSorts.isEmpty()) {
            gridColumnSortQuery.append(" ORDER BY ");
            for (final GridColumnSort sortItem : columnSorts) {
                final String colName = getColumn(sortItem.getColumnName());
                if (colName == null) {
                    logger.error(MessageFormat.format(
                            "OrderBy: Could not find matching attribute to column for attribute: {0}",
                            sortItem.getColumnName().getId()));
                    throw new DfmCoreServerException("Unsupported 'sort' parameter", sortItem.getColumnName().getId());
                }
                gridColumnSortQuery.append(colName).append(' ');
                gridColumnSortQuery.append(sortItem.getColumnSortType().toString()).append(',');
            }

            gridColumnSortQuery.deleteCharAt(gridColumnSortQuery.length() - 1);
            return gridColumnSortQuery.toString();
        } else {
            return null;
        }
    }

    protected String getFilterCriteriaSql(final List<FilterCriterion> filterCriteria) {
        return getFilterCriteriaSql(filterCriteria, null);
    }

    protected String getFilterCriteriaSql(final List<FilterCriterion> filterCriteria, final List<Object> params) {
        final StringBuilder filterQuery = new StringBuilder("");
        if ((filterCriteria == null) || filterCriteria.isEmpty()) {
            return null;
        }
        for (int i = 0; i < filterCriteria.size(); i++) {
            filterQuery.append(getFilterSQL(filterCriteria.get(i), params));
            if (i < (filterCriteria.size() - 1)) {
                filterQuery.append(" AND ");
            }
        }
        return filterQuery.toString();
    }

    protected String getFilterSQL(final FilterCriterion filter) {
        return getFilterSQL(filter, null);
    }

    protected String getFilterSQL(final FilterCriterion filter, final List<Object> params) {
        final String columnName = getColumn(filter.getAttribute());
        final SQLOperator operator = filter.getOperator();
        String filterSql = "";

        if (filter.getValue().equals("null")) {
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
            if (params != null) {
                filterSql = getSQLForParameters(filter, columnName, params);
            } else {
                filterSql = operator.getSql(columnName, filter.getValue());
            }
        }
        return filterSql;
    }

    protected String getSQLForParameters(final FilterCriterion filter, final String columnName,
            final List<Object> params) {
        final SQLOperator operator = filter.getOperator();
        String sql = operator.getRawSql();
        final AttributeType type = filter.getAttribute();
        String value = filter.getValue().replaceAll("'", "");
        String filterVal = value;
        boolean skipParamAdd = false;
        sql = sql.replaceAll("'", "");
        switch (operator) {
            case CONTAINS:
            case NOT_CONTAINS:
            case ENDS_WITH:
            case STARTS_WITH:
                sql = StringUtil.replaceAllStrings(sql, new String[] { PERCENT_COMMA, COMMA_PERCENT, PERCENT }, "");
                filterVal = PERCENT + value + PERCENT;
                if (operator.equals(SQLOperator.STARTS_WITH)) {
                    params.add(value + PERCENT);// += Adding two different parameters for inSET query to handle both single and multiple values
                    filterVal = PERCENT_COMMA + value + PERCENT;
                } else if (operator.equals(SQLOperator.ENDS_WITH)) {
                    params.add(PERCENT + value);// += Adding two different parameters for inSET query to handle both single and multiple values
                    filterVal = PERCENT + value + COMMA_PERCENT;
                }
                break;
            case BETWEEN: {
                sql = MessageFormat.format(operator.getRawSql(), columnName, QUESTION_MARK, QUESTION_MARK);
                final String values[] = value.split(",");
                if (values.length == 2) {
                    skipParamAdd = true;
                    params.add(getConvertedValue(type, values[0]));
                    params.add(getConvertedValue(type, values[1]));
                }
                break;
            }
            case OBJECT_NOT_IN:
            case OBJECT_IN:
                final StringBuilder builder = new StringBuilder();
                final String filterStr = value;
                String[] values;
                if (filter.getAttribute().getId().contains("key")) {
                    values = filterStr.split("\t");
                } else {
                    values = filterStr.split(",");
                }
                if (Objects.nonNull(values) && (values.length > 0)) {
                    skipParamAdd = true;
                    for (int i = 0; i < values.length; i++) {
                        if (!NumberUtils.isCreatable(values[i])) {
                            builder.append(QUESTION_MARK_STRING_COMMA);
                        } else {
                            builder.append(QUESTION_MARK_COMMA);
                        }
                        params.add(getConvertedValue(type, values[i]));
                    }
                    sql = MessageFormat.format(operator.getRawSql(), columnName, builder.deleteCharAt(builder.length()
                            - 1).toString());
                }
                break;
            default:
                break;
        }
        if (!skipParamAdd) {
            params.add(getConvertedValue(type, filterVal));
        }
        return MessageFormat.format(sql, columnName, QUESTION_MARK);
    }

    private Object getConvertedValue(final AttributeType type, final String value) {
        final Class<?> valType = getColumnType(type);
        if (valType == null) {
            return value;
        }
        if (valType == Long.class) {
            return Long.valueOf(value);
        } else if (valType == Float.class) {
            return Float.valueOf(value);
        } else if (valType == Integer.class) {
            return Integer.valueOf(value);
        } else {
            return value;
        }
    }

    /**
     * Basic check to see if the search query may be a sql injection attempt or not. This check may not block all scripts. It may let some approved scripts
     * pass through this check but at least it helps block most of the common sql injection attempts.
     *
     * NOTE: comments characters may still be used to block rest of the code or we need to prevent more words like select, where
     *
     * @param searchQuery
     * @return boolean true/false
     */
    public boolean isSqlInjectionAttempt(final String searchQuery) {
        if ((searchQuery == null) || searchQuery.isEmpty()) {
            return false;
        }
        final String upperCaseSearchQuery = searchQuery.toUpperCase();
        // pairs of words which together hint at a statement, or characters not expected in a search query
        return (upperCaseSearchQuery.contains("UPDATE") && upperCaseSearchQuery.contains("SET"))
                || (upperCaseSearchQuery.contains("INSERT") && upperCaseSearchQuery.contains("VALUE"))
                || (upperCaseSearchQuery.contains("DELETE") && upperCaseSearchQuery.contains("FROM"))
                || (upperCaseSearchQuery.contains("CREATE") && upperCaseSearchQuery.contains("TABLE"))
                || (upperCaseSearchQuery.contains("ALTER") && upperCaseSearchQuery.contains("TABLE"))
                || (upperCaseSearchQuery.contains("DROP") && upperCaseSearchQuery.contains("TABLE"))
                || upperCaseSearchQuery.contains(";");
    }

    /**
     * Appends the where clause for the given filters and search string.
     *
     * @param filterSearchQuery
     * @param filterCriteria
     * @param searchQueryString
     * @param params
     */
    protected void addFilterSearchToQuery(final StringBuilder filterSearchQuery,
            final List<FilterCriterion> filterCriteria, final String searchQueryString, final List<Object> params) {
        if ((((searchQueryString != null) && !searchQueryString.isEmpty())) || ((filterCriteria != null) && !filterCriteria.isEmpty())) {
            filterSearchQuery.append(" where ");
            final boolean hasFilter = (filterCriteria != null) && !filterCriteria.isEmpty();
            if (hasFilter) {
                filterSearchQuery.append(getFilterCriteriaSql(filterCriteria, params));
            }
            if (searchQueryString != null && !searchQueryString.isEmpty() && !isSqlInjectionAttempt(searchQueryString)) {
                if (hasFilter) {
                    filterSearchQuery.append(" AND ");
                }
                //Escaping '_' in the search query
                final String sqlSafeValue = searchQueryString.replace("_", "\\_");
                if (params != null) {
                    addSearchQueryWithParams(sqlSafeValue, filterSearchQuery, params);
                }
            }
        }
    }

    /**
     * Builds the where, sort and pagination part of the query
     *
     * @param filterCriteria
     * @param searchQueryString
     * @param gridColumnSorts
     * @param limit
     * @param offset
     */
    protected StringBuilder buildQuery(final List<FilterCriterion> filterCriteria, final String searchQueryString,
            final List<GridColumnSort> gridColumnSorts, final Integer limit, final Integer offset) {
        return buildQuery(filterCriteria, searchQueryString, gridColumnSorts, limit, offset, null);
    }

    protected StringBuilder buildQuery(final List<FilterCriterion> filterCriteria, final String searchQueryString,
            final List<GridColumnSort> gridColumnSorts, final Integer limit, final Integer offset, final List<Object> params) {
        final StringBuilder query = new StringBuilder();
        addFilterSearchToQuery(query, filterCriteria, searchQueryString, params);

        String sortQuery = getDefaultSort();
        if ((gridColumnSorts != null) && !gridColumnSorts.isEmpty()) {
            sortQuery = getColumnSortSql(gridColumnSorts);
            query.append(sortQuery);
        } else if (sortQuery != null) {
            query.append(sortQuery);
        }

        // Pagination
        if ((limit != null) && (offset != null)) {
            if (limit != -1) {
                query.append(" LIMIT ").append(offset).append(", ").append(limit);
            }
        }
        return query;
    }

    /**
     * Calculate the total number of records in a table with the current filters(if applied)
     *
     * @param tableName the table on which the record count is needed
     * @param whereQuery contains the where clause and other sorting
     * @return total number of records
     */
    public int getTotalNumberOfRecordsForTableWithParams(final String tableName, final String whereQuery,
            final List<Object> params) {
        final String formattedSql = MessageFormat.format(GET_COUNT_FROM_TABLE, tableName);
        return getTotalNumberOfRecords(tableName, formattedSql, whereQuery, params);
    }

    /**
     * Calculate the total number of records in a table(with the provided schema) with the current filters(if applied)
     *
     * @param schemaName Name of provided schema on which table needs to be queried
     * @param tableName the table on which the record count is needed
     * @param whereQuery contains the where clause and other sorting
     * @return total number of records
     */
    public int getTotalNumberOfRecordsForTable(final String schemaName, final String tableName,
            final String whereQuery) {
        return getTotalNumberOfRecordsForTableWithParams(schemaName, tableName, whereQuery, null);
    }

    public int getTotalNumberOfRecordsForTableWithParams(final String schemaName, final String tableName,
            final String whereQuery, List<Object> params) {
        final String formattedSql = MessageFormat.format(GET_COUNT_FROM_TABLE_OF_SCHEMA, schemaName, tableName);
        return getTotalNumberOfRecords(tableName, formattedSql, whereQuery, params);
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private int getTotalNumberOfRecords(final String tableName, final String formattedSql, final String whereQuery,
            final List<Object> params) {

        final StringBuilder query = new StringBuilder(formattedSql).append(whereQuery);
        logger.debug("table query = {}", query.toString());
        try {
            if (params != null) {
                return getJdbcTemplate().queryForObject(query.toString(), Integer.class, params.toArray());
            } else {
                return getJdbcTemplate().queryForObject(query.toString(), Integer.class);
            }
        } catch (final DataAccessException e) {
            logger.error("Fetching the total number of records from table {} for the processed query : {} failed",
                    tableName, formattedSql, e);
            //Suppress the exception and return 0
            return 0;
        }

    }

    /**
     * Calculate the total number of records in a table with the current filters(if applied)
     *
     * @param tableName
     * @param filterCriteria
     * @param searchQuery
     * @return
     */
    public int getTotalNumberOfRecordsForTable(final String tableName, final List<FilterCriterion> filterCriteria,
            final String searchQuery) {
        return getTotalNumberOfRecordsForTableWithParams(tableName,
                getFilterSearchQuery(filterCriteria, searchQuery), null);
    }

    /**
     * gets the Filter query to be applied to Table before get the Total Number off records
     *
     * @param filterCriteria
     * @param searchQuery
     * @return
     */
    protected String getFilterSearchQuery(final List<FilterCriterion> filterCriteria, final String searchQuery) {
        return getFilterSearchQuery(filterCriteria, searchQuery, null);
    }

    protected String getFilterSearchQuery(final List<FilterCriterion> filterCriteria, final String searchQuery,
            final List<Object> params) {
        final StringBuilder query = new StringBuilder();
        addFilterSearchToQuery(query, filterCriteria, searchQuery, params);
        return query.toString();
    }

}
