/*
 * Stand-in for com.soltevo.oci.platform.common.table.ConnectionHelper of the acquisition engine's platform
 * library: opens connections from a data source and closes connections and statements quietly.
 */
package com.soltevo.oci.platform.common.table;

import com.soltevo.oci.platform.common.InternalServerException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

public final class ConnectionHelper {

    private ConnectionHelper() {
    }

    public static Connection newConnection(DataSource dataSource) throws InternalServerException {
        if (dataSource == null) {
            throw new InternalServerException("No data source", null);
        }
        try {
            return dataSource.getConnection();
        } catch (SQLException e) {
            throw new InternalServerException("Cannot connect to the database: " + e.getMessage(), e);
        }
    }

    /** Closes the connection, if any; a failure to close is ignored. */
    public static void close(Connection connection) {
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException e) {
                // nothing more can be done with it
            }
        }
    }

    /** Closes the statement, if any; a failure to close is ignored. */
    public static void close(Statement statement) {
        if (statement != null) {
            try {
                statement.close();
            } catch (SQLException e) {
                // nothing more can be done with it
            }
        }
    }
}
