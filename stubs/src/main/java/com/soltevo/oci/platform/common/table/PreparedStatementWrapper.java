/*
 * Stand-in for com.soltevo.oci.platform.common.table.PreparedStatementWrapper of the acquisition engine's
 * platform library: a statement on a connection whose parameters are bound in order with setNext, run as a
 * query (each row parsed into an object) or as an update.
 */
package com.soltevo.oci.platform.common.table;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PreparedStatementWrapper<T> {

    private final Connection connection;
    private final String sql;
    private final TableResultParserDefault<T> parser;
    private final List<Object> parameters = new ArrayList<>();

    private PreparedStatementWrapper(Connection connection, String sql, TableResultParserDefault<T> parser) {
        this.connection = connection;
        this.sql = sql;
        this.parser = parser;
    }

    /** A query whose rows the parser turns into objects. */
    public static <T> PreparedStatementWrapper<T> create(Connection connection, String sql,
            TableResultParserDefault<T> parser) throws TableException {
        return new PreparedStatementWrapper<>(connection, sql, parser);
    }

    /** An update (or any statement that returns no rows). */
    public static <T> PreparedStatementWrapper<T> createForUpdate(Connection connection, String sql)
            throws TableException {
        return new PreparedStatementWrapper<>(connection, sql, null);
    }

    /** The first column of the first row as a number; the default when there is no row or it is NULL. */
    public static long executeFunctionQuery(Connection connection, String sql, long defaultValue)
            throws TableException {
        try (PreparedStatement statement = connection.prepareStatement(sql);
                ResultSet resultSet = statement.executeQuery()) {
            if (resultSet.next()) {
                long value = resultSet.getLong(1);
                return resultSet.wasNull() ? defaultValue : value;
            }
            return defaultValue;
        } catch (SQLException e) {
            throw new TableException("Failed: " + sql, e);
        }
    }

    /** Binds a value to a parameter of a statement; null binds SQL NULL. */
    public static void setNext(PreparedStatement statement, int index, Object value) throws SQLException {
        if (value == null) {
            statement.setNull(index, java.sql.Types.NULL);
        } else {
            statement.setObject(index, value);
        }
    }

    /** Binds the next parameter of this statement. */
    public PreparedStatementWrapper<T> setNext(Object value) {
        parameters.add(value);
        return this;
    }

    public Collection<T> executeQueryEx() throws TableException {
        try (PreparedStatement statement = prepare(); ResultSet resultSet = statement.executeQuery()) {
            List<T> rows = new ArrayList<>();
            while (resultSet.next()) {
                rows.add(parser.parseObject(resultSet));
            }
            return rows;
        } catch (SQLException e) {
            throw new TableException("Failed: " + sql, e);
        }
    }

    /** Runs the statement; returns the number of rows it changed. */
    public int executeUpdateEx() throws TableException {
        try (PreparedStatement statement = prepare()) {
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new TableException("Failed: " + sql, e);
        }
    }

    private PreparedStatement prepare() throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        try {
            for (int i = 0; i < parameters.size(); i++) {
                setNext(statement, i + 1, parameters.get(i));
            }
        } catch (SQLException e) {
            statement.close();
            throw e;
        }
        return statement;
    }
}
