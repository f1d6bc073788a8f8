/*
 * Extends the generic SELECT builder for inventory grids. UI attributes are turned into SQL
 * columns through uiToColumnMap, and filter criteria and a free-text search become WHERE fragments
 * with '?' placeholders, while each placeholder's value is queued in parameters in the same order.
 * The output methods render the base SQL and pass it to buildAndValidateParameters, which binds
 * every queued value to a PreparedStatement to check its type, fills paramArr, and replaces the
 * placeholders in order with literal values. The data source, column map and searchable columns
 * must therefore be set before filters, sorting or output are requested.
 */
package com.soltevo.ipc.services.common.sql;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.datasource.DataSourceUtils;

public class InventorySelectBuilder extends SqlSelectBuilder<InventorySelectBuilder> {
    private static final Logger LOG = LoggerFactory.getLogger(InventorySelectBuilder.class);

    /**
     * One queued placeholder value; atype is null only for the free-text search entry, which is
     * wrapped in '%' wildcards, while type picks the JDBC setter and how the literal is written
     * into the SQL.
     */
    private static class Parameter {

        public AttributeType atype;
        public String value;
        public Class<?> type;

        Parameter(String value, Class<?> type) {
            this.atype = null;
            this.value = value;
            this.type = type;
        }

        Parameter(AttributeType atype, String value, Class<?> type) {
            this.atype = atype;
            this.value = value;
            this.type = type;
        }
    }

    /**
     * Binding and text replacement both go by position, so this list has to follow the order of
     * the '?' marks in the rendered SQL.
     */
    private List<Parameter> parameters = new ArrayList<>();
    /**
     * Stays null until an output method runs, and is then rebuilt with the typed values on each
     * render.
     */
    private Object[] paramArr;
    private DataSource dataSource;

    private Map<AttributeType, SQLColumn> uiToColumnMap = new HashMap<>();

    /**
     * {0} becomes the comma-joined searchable columns, e.g. CONCAT_WS(",",name,state) LIKE ?, so
     * one placeholder tests the search text against all of them joined by commas.
     */
    private final static String SEARCH_SQL = " CONCAT_WS(\",\",{0}) LIKE ? ";
    private String searchableColumnsStr = "";

    public InventorySelectBuilder(String table) {
        super(table);
    }

    public InventorySelectBuilder setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public InventorySelectBuilder setUiToColumnMap(Map<AttributeType, SQLColumn> uiToColumnMap) {
        this.uiToColumnMap = uiToColumnMap;
        return this;
    }

    /**
     * Joins the names with commas, e.g. [name, state] gives "name,state"; it must run before
     * addWhereFilter, because the search fragment is formatted at that moment.
     */
    public InventorySelectBuilder setSearchableColumns(List<String> searchableColumns) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> iter = searchableColumns.iterator();
        while (iter.hasNext()) {
            sb.append(iter.next());
            if (iter.hasNext()) {
                sb.append(",");
            }
        }
        searchableColumnsStr = sb.toString();
        return this;

    }

    public InventorySelectBuilder addWhereFilter(List<FilterCriterion> filterCriteria, String searchQuery) {
    	return this.addWhereFilter(filterCriteria, searchQuery, false);
    }
    
    /**
     * Adds nothing unless there is a non-empty search or at least one criterion; filter fragments
     * and their parameters are queued before the search one, matching their order in the WHERE
     * clause.
     */
    public InventorySelectBuilder addWhereFilter(List<FilterCriterion> filterCriteria, String searchQuery,
    		Boolean isPreparedStatement){
        if ((null != searchQuery && !searchQuery.isEmpty()) || (null != filterCriteria && !filterCriteria.isEmpty())) {
            addSqlWhereFilters(filterCriteria,isPreparedStatement);
            if (searchQuery != null && !searchQuery.isEmpty()) {
                parameters.add(new Parameter(searchQuery, String.class));
                super.where(MessageFormat.format(SEARCH_SQL, searchableColumnsStr));
            }
        }
        return this;
    }

    /**
     * Each sort becomes one ORDER BY entry in list order; an attribute with no mapped column is
     * logged and throws, so one unknown column rejects the whole request.
     */
    public InventorySelectBuilder addOrderBy(List<GridColumnSort> columnSorts) {

        if (null != columnSorts && !columnSorts.isEmpty()) {
            for (GridColumnSort gcs : columnSorts) {
                SQLColumn column = uiToColumnMap.get(gcs.getColumnName());
                if (column == null) {
                    LOG.error(MessageFormat.format(
                            "OrderBy: Could not find matching attribute to column for attribute: {0}",
                            gcs.getColumnName().getId()));
                    throw new DfmCoreServerException("Unsupported 'sort' parameter", gcs.getColumnName().getId());
                }
                super.orderBy(column.getName(), gcs.getColumnSortType().getStr());
            }
        }

        return this;
    }

    /**
     * Formats each operator's raw SQL with the column name and a placeholder, and by default
     * queues one parameter holding the value; the branches below drop, replace or add to that
     * parameter depending on the operator and on whether the value parses as a number.
     */
    public void addSqlWhereFilters(List<FilterCriterion> filters,Boolean isPreparedStatement) {
        for (FilterCriterion fc : filters) {
            SQLColumn column = uiToColumnMap.get(fc.getAttribute());
            if (column == null) {
                LOG.error(MessageFormat.format(
                        "Where Filter: Could not find matching attribute to column for attribute: {0}",
                        fc.getAttribute().getId()));
                throw new DfmCoreServerException("Unsupported 'filter' parameter", fc.getAttribute().getId());
            }
            SQLOperator operator = fc.getOperator();
            //removing question mark from the value
            String filterValue = fc.getValue().replace("?","");

            String whereEntry = MessageFormat.format(operator.getRawSql(), column.getName(), "?");
            Parameter parameter = new Parameter(fc.getAttribute(), filterValue, column.getType());

            // These operators take no value, so the placeholder becomes the word NULL and nothing
            // is queued.
            if (operator.equals(SQLOperator.IS_NULL) || operator.equals(SQLOperator.IS_NOT_NULL)) {
                whereEntry = MessageFormat.format(operator.getRawSql(), column.getName(), "NULL");
                parameter = null;
            } else if ((operator.equals(SQLOperator.EQUAL) || operator.equals(SQLOperator.NOT_EQUAL))
                    && !NumberUtils.isCreatable(filterValue)) {
                if (!filterValue.equals("NullValue")) {
                	if(operator.equals(SQLOperator.NOT_EQUAL)) {
                		whereEntry = MessageFormat.format(SQLOperator.NE_IS_NOT_NULL.getRawSql(), column.getName(), "'?'");
                	}
                	else {
                		// The quoted '?' becomes a string literal in the rendered SQL, while
                		// buildAndValidateParameters strips the quotes before preparing, so
                		// binding still sees a plain ?.
                		whereEntry = MessageFormat.format(operator.getRawSql(), column.getName(), "'?'");
                	}
                } else {
                	// "NullValue" filters on NULL / NOT NULL instead of a value
                	if(operator.equals(SQLOperator.EQUAL)) {
                		whereEntry = MessageFormat.format(SQLOperator.IS_NULL.getRawSql(), column.getName(), "NULL");
                	}
                	else {
                		whereEntry = MessageFormat.format(SQLOperator.IS_NOT_NULL.getRawSql(), column.getName(), "NULL");
                	}
                	parameter = null;
                }
            }else if((operator.equals(SQLOperator.CONTAINS) || operator.equals(SQLOperator.STARTS_WITH) || operator.equals(SQLOperator.ENDS_WITH))) {
            	// escape '_' so it is matched literally
            	filterValue = filterValue.replace("_","\\_");
            	// STARTS_WITH and ENDS_WITH queue a first parameter here and a second one after
            	// this block, giving two values per criterion; with prepared statements and the
            	// value abc, STARTS_WITH queues abc% then %,abc%, and ENDS_WITH queues %abc then
            	// %abc,%.
            	if((operator.equals(SQLOperator.ENDS_WITH) || operator.equals(SQLOperator.STARTS_WITH)) ) {
            		if(isPreparedStatement) {
            			// prepared statements carry the LIKE wildcard in the value
            			if(operator.equals(SQLOperator.ENDS_WITH))
            				parameters.add(new Parameter(fc.getAttribute(), "%" + filterValue, column.getType()));
            			else
            				parameters.add(new Parameter(fc.getAttribute(), filterValue + "%", column.getType()));
            		}else {
            			parameters.add(new Parameter(fc.getAttribute(), filterValue, column.getType()));
            		}
            	}
            	if(isPreparedStatement) {
            		if(operator.equals(SQLOperator.ENDS_WITH)) {
            			parameter = new Parameter(fc.getAttribute(), "%" + filterValue + ",%", column.getType());
            		}else if(operator.equals(SQLOperator.STARTS_WITH)) {
            			parameter = new Parameter(fc.getAttribute(), "%," + filterValue + "%", column.getType());
            		}else {
            			parameter = new Parameter(fc.getAttribute(), "%" + filterValue + "%", column.getType());
            		}
            	}else {
            		// Without prepared statements the value is queued with no wildcards added, and
            		// its underscores are still escaped, e.g. a_b becomes a\_b.
            		parameter = new Parameter(fc.getAttribute(), filterValue, column.getType());
            	}
            }else if (operator.equals(SQLOperator.GREATER_THAN) || operator.equals(SQLOperator.GREATER_THAN_EQUAL)
                    || operator.equals(SQLOperator.LESS_THAN) || operator.equals(SQLOperator.LESS_THAN_EQUAL)) {
                // Numeric values keep an unquoted ?, and all other values are compared as quoted
                // string literals.
                if (!NumberUtils.isCreatable(filterValue)) {
                    whereEntry = MessageFormat.format(operator.getRawSql(), column.getName(), "'?'");
                }
            } else if (operator.equals(SQLOperator.BETWEEN) && filterValue.contains(",")) {
                // For example "5,10" queues 5 and then 10 and drops the default parameter; any
                // other number of comma-separated parts keeps the default parameter, which holds
                // the whole string.
                whereEntry = MessageFormat.format(operator.getRawSql(), column.getName(), "'?'", "'?'");
                String[] values = filterValue.split(",");
                if (values.length == 2) {
                    parameter = null;
                    parameters.add(new Parameter(fc.getAttribute(), values[0], column.getType()));
                    parameters.add(new Parameter(fc.getAttribute(), values[1], column.getType()));
                }
            }else if ((operator.equals(SQLOperator.OBJECT_NOT_IN) || operator.equals
                    (SQLOperator.OBJECT_IN))) {
                // Each value gets its own placeholder, quoted unless numeric, e.g. "a,3" gives
                // '?',? and queues a then 3; the trailing comma is removed before the list goes
                // into the raw SQL.
                StringBuilder builder = new StringBuilder();
                String[] values;
                if (fc.getAttribute().getId().contains("key")) {
                    // key values are tab separated
                    values = filterValue.split("\t");
                } else {
                    values = filterValue.split(",");
                }
                if (Objects.nonNull(values) && values.length > 0) {
                    parameter = null;
                    for (int i = 0; i < values.length; i++) {
                        if (!NumberUtils.isCreatable(values[i])) {
                            builder.append("'?',");
                        } else {
                            builder.append("?,");
                        }
                        parameters.add(new Parameter(fc.getAttribute(), values[i], column.getType()));
                    }
                    whereEntry = MessageFormat.format(operator.getRawSql(), column.getName(),
                            builder.deleteCharAt(builder.length() - 1).toString());
                }
            }
            // The parameter is queued before its fragment is appended, and both follow criterion
            // order, so their positions line up.
            if (parameter != null) {
                parameters.add(parameter);
            }
            super.where(whereEntry);
        }
    }

    /**
     * Renders and substitutes the full SQL, then returns everything from the space before WHERE to
     * the end, which includes any ORDER BY, LIMIT and OFFSET; gives an empty string when there is
     * no WHERE. Each call also rebuilds paramArr.
     */
    public String getWhere() {
        String sqlStr = super.toString();
        sqlStr = buildAndValidateParameters(sqlStr);

        String where = "";
        if (sqlStr.contains("WHERE")) {
            where = sqlStr.substring(sqlStr.indexOf("WHERE") - 1, sqlStr.length());
        }
        return where;
    }

    /**
     * Returns the text from the space before ORDER BY to the end, so any LIMIT and OFFSET come
     * along with it.
     */
    public String getOrderBys() {
        String sqlStr = super.toString();
        sqlStr = buildAndValidateParameters(sqlStr);

        String orderBy = "";
        if (sqlStr.contains("ORDER BY")) {
            orderBy = sqlStr.substring(sqlStr.indexOf("ORDER BY") - 1);
        }
        return orderBy;
    }

    public String toSql() {
        String sql = super.toString();
        sql = buildAndValidateParameters(sql);
        return sql;
    }

    public String toParameterizedSql(List<FilterCriterion> filters) {
    	return toParameterizedSql(null, filters);
    }

    /**
     * Prepares the SQL on a connection from dataSource and binds each queued value with the setter
     * for its type, so a bad number fails here with an error that names the attribute. In the same
     * pass it replaces each ? with the literal value, in order, and records the typed value in
     * paramArr. The statement is never executed, and the connection is released in finally.
     */
    private String buildAndValidateParameters(String sql) {
        String newSql = sql;
        Connection connection = null;
        paramArr = new Object[parameters.size()];

        try {
            connection = DataSourceUtils.doGetConnection(dataSource);
            // Dropping the quotes turns '?' into a bindable ?; the returned text keeps them, so
            // string values end up quoted there.
            String preparedSql = sql.replaceAll("'","");

            try (PreparedStatement ps = connection.prepareStatement(preparedSql)) {
                for (int i = 0; i < parameters.size(); i++) {
                    Parameter p = parameters.get(i);
                    try {
                        if (p.atype == null) {
                            // search query: matched anywhere, '_' escaped
                            ps.setString(i + 1, "%" + p.value + "%");
                            String newValue = p.value.replace("_","\\_");
                            newSql = newSql.replaceFirst("[?]",
                                    Matcher.quoteReplacement("\"%" + escapeSqlLiteral(newValue) + "%\""));
                            // For example the search a_b is bound as %a_b%, stored as %a\_b%, and
                            // written into the SQL as "%a\\_b%".
                            paramArr[i]= "%" + newValue + "%";
                        } else if (p.type == String.class) {
                            ps.setString(i + 1, p.value);
                            newSql = newSql.replaceFirst("[?]", Matcher.quoteReplacement(escapeSqlLiteral(p.value)));
                            paramArr[i]=p.value;
                        } else if (p.type == Long.class) {
                            ps.setLong(i + 1, Long.parseLong(p.value));
                            // The parse above throws before this line for a non-numeric value, so
                            // numeric values are written unquoted exactly as typed.
                            newSql = newSql.replaceFirst("[?]", p.value);
                            paramArr[i]= Long.valueOf(p.value);
                        } else if (p.type == Float.class) {
                            ps.setFloat(i + 1, Float.valueOf(p.value));
                            newSql = newSql.replaceFirst("[?]", p.value);
                            paramArr[i]= Float.valueOf(p.value);
                        } else if (p.type == Double.class) {
                            ps.setDouble(i + 1, Double.valueOf(p.value));
                            newSql = newSql.replaceFirst("[?]", p.value);
                            paramArr[i]= Double.valueOf(p.value);
                        } else if (p.type == Integer.class) {
                            ps.setInt(i + 1, Integer.parseInt(p.value));
                            newSql = newSql.replaceFirst("[?]", p.value);
                            paramArr[i]= Integer.valueOf(p.value);
                        } else {
                            // An unsupported type leaves its ? in the text and its paramArr slot
                            // null.
                            LOG.error("Unsupported java type for pepared statement: {}", p.type.toString());
                        }
                    } catch (NumberFormatException numberFormatException) {
                        LOG.error("Unable to parse :" + p.value + " to " + p.type);
                        LOG.error("SQL String: " + newSql);
                        LOG.error("Prepared Statement: " + ps.toString());
                        throw new DfmCoreServerException(
                                MsgKey.ERROR_INVALID_NUMBER_ENTRY.localize(p.value, p.atype.getId()),
                                numberFormatException, p.atype.getId());
                    }  catch (SQLException e) {
                        // "q" is passed for the free-text search parameter, the only kind built
                        // without an attribute.
                        String type = "q";
                        if (p.atype != null) {
                            type = p.atype.getId();
                        }
                        throw new BaseRuntimeException("Failed to execute request with input parameters", e, type);
                    }
                }
            } catch (SQLException e) {
                throw new BaseRuntimeException("Failed to execute request", e, null);
            }
        } catch (SQLException e) {
            LOG.error("Failed to get connection", e);
            throw new BaseRuntimeException("Failed to get connection", e, null);
        } finally {
            try {
                // Runs in every outcome, so a failed bind or prepare still returns the connection.
                DataSourceUtils.doReleaseConnection(connection, dataSource);
            } catch (SQLException e) {
                LOG.error("Failed to release connection", e);
            }
        }

        return newSql;
    }

    /**
     * Backslashes are doubled first, so the backslashes added before quotes are not doubled again;
     * e.g. O'Neil becomes O\'Neil.
     */
    private static String escapeSqlLiteral(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"");
    }

    public Object[] getParamArr() {
        return paramArr;
    }

    public void setParamArr(Object[] paramArr) {
        this.paramArr = paramArr;
    }

    /**
     * When sqlString is given, it replaces everything before the builder's " LIMIT ..." tail, e.g.
     * "SELECT x FROM t" with limit 10 gives "SELECT x FROM t LIMIT 10". The parameters are then
     * checked and paramArr is filled, and the SQL is returned with all quotes removed so its
     * placeholders stay plain ?.
     */
    public String toParameterizedSql(String sqlString, List<FilterCriterion> filters) {
        String sql = super.toString();
        if (StringUtils.isNotEmpty(sqlString)) {
            sql = sqlString + sql.substring(sql.indexOf("LIMIT") - 1, sql.length());
        }
        buildAndValidateParameters(sql);
        sql = sql.replaceAll("'", "");
        if (!CollectionUtils.isEmpty(filters)) {
            for (FilterCriterion filter : filters) {
                SQLOperator operator = filter.getOperator();
                if (operator.equals(SQLOperator.CONTAINS) || operator.equals(SQLOperator.ENDS_WITH)
                        || operator.equals(SQLOperator.STARTS_WITH)) {
                    // Once any filter uses one of these operators, every "%,", ",%" and "%" is
                    // stripped from the whole string, leaving bare placeholders; the break stops
                    // after the first match because another pass would change nothing.
                    sql = sql.replaceAll("%,", "").replaceAll(",%", "").replaceAll("%", "");
                    break;
                }
            }
        }
        return sql;
    }

    /**
     * Takes the same WHERE-to-end slice as getWhere, but from the parameterized SQL, so the values
     * stay as ? and are read from paramArr.
     */
    public String getParametrizedWhere(List<FilterCriterion> filterCriteria) {
        String sqlString = toParameterizedSql(filterCriteria);
        String where = "";
        if (sqlString.contains("WHERE")) {
            where = sqlString.substring(sqlString.indexOf("WHERE") - 1, sqlString.length());
        }
        return where;
    }
}
