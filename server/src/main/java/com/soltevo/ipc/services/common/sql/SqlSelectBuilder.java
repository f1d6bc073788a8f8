/*
 * Collects the parts of a SELECT statement in public lists and flags and renders them in toString
 * in a fixed clause order: columns, FROM, JOIN, WHERE, GROUP BY, ORDER BY, LIMIT, OFFSET. A
 * subclass passes itself as T, so each fluent method returns the subclass type through an
 * unchecked cast. Fragments are appended exactly as given.
 */
package com.soltevo.ipc.services.common.sql;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlSelectBuilder<T> {
    private static final Logger LOG = LoggerFactory.getLogger(SqlSelectBuilder.class);
    public boolean count;
    public boolean distinct;
    public List<Object> columns = new ArrayList<>();
    public List<String> tables = new ArrayList<>();
    public List<String> joins = new ArrayList<>();
    public List<String> wheres = new ArrayList<>();
    public List<String> groupBys = new ArrayList<>();
    public List<String> orderBys = new ArrayList<>();
    public int limit;
    public int offset;

    public SqlSelectBuilder() {
    }

    public SqlSelectBuilder(String table) {
        tables.add(table);
    }

    /**
     * Takes effect only when no column has been added; once columns exist, toString lists them and
     * ignores this flag.
     */
    public T count() {
        this.count = true;
        return (T) this;
    }

    /**
     * Same as where; every expression is joined with AND, so OR logic has to be written inside a
     * single expression.
     */
    public T and(String expression) {
        return where(expression);
    }

    public T column(String name) {
        columns.add(name);
        return (T) this;
    }

    /**
     * A zero or negative limit or offset leaves that clause out; limit(10, 20) renders " LIMIT 10
     * OFFSET 20".
     */
    public T limit(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
        return (T) this;
    }

    public T limit(int limit) {
        return limit(limit, 0);
    }

    public T distinct() {
        distinct = true;
        return (T) this;
    }

    public T from(String table) {
        tables.add(table);
        return (T) this;
    }

    public T groupBy(String expr) {
        groupBys.add(expr);
        return (T) this;
    }

    public T join(String join) {
        joins.add(join);
        return (T) this;
    }

    public T where(String expression) {
        wheres.add(expression);
        return (T) this;
    }

    /**
     * The direction is upper-cased, so "asc" becomes "ASC"; the name is used as given.
     */
    public T orderBy(String name, String order) {
        orderBys.add(name + " " + order.toUpperCase());
        return (T) this;
    }

    /**
     * Writes startString before the first element and seperator before each later one, so an empty
     * list adds nothing; e.g. wheres [a, b] gives " WHERE a AND b".
     */
    public void appendToSql(StringBuilder sql, List<?> list, String startString, String seperator) {
        boolean start = true;
        for (Object s : list) {
            if (start) {
                sql.append(startString);
            } else {
                sql.append(seperator);
            }
            sql.append(s);
            start = false;
        }
    }

    @Override
    public String toString() {
        StringBuilder sql = new StringBuilder("SELECT ");

        if (this.distinct) {
            sql.append("DISTINCT ");
        }

        if (columns.isEmpty()) {
            if (!count) {
                sql.append("*");
            } else {
                sql.append("COUNT(*)");
            }
        } else {
            appendToSql(sql, columns, "", ", ");
        }

        appendToSql(sql, tables, " FROM ", ", ");
        // Joins follow the table list as " JOIN x JOIN y", so each entry has to hold both its
        // table and its condition.
        appendToSql(sql, joins, " JOIN ", " JOIN ");
        appendToSql(sql, wheres, " WHERE ", " AND ");
        appendToSql(sql, groupBys, " GROUP BY ", ", ");
        appendToSql(sql, orderBys, " ORDER BY ", ", ");
        if (limit > 0) {
            sql.append(" LIMIT " + limit);
        }
        if (offset > 0) {
            sql.append(" OFFSET " + offset);
        }

        String query = sql.toString();
        LOG.debug("SQL: {}", query);

        return query;
    }
}
