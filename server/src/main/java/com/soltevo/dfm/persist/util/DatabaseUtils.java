/*
 * Static JDBC helpers that work with database metadata and result sets. A table lookup first
 * brings the schema and table names to the letter case the database reports storing identifiers
 * in, then asks the metadata for matching tables on a connection borrowed through Spring so an
 * ongoing transaction keeps it. The remaining helpers read nullable columns as boxed values,
 * giving null for SQL NULL instead of a primitive default.
 */
package com.soltevo.dfm.persist.util;

import com.soltevo.dfm.common.logging.SystemLogger;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DataSourceUtils;

/**
 * Abstract together with the private constructor prevents instantiation; callers use the static
 * methods directly.
 */
public abstract class DatabaseUtils {

    private static final SystemLogger logger =
                            SystemLogger.getLogger(DatabaseUtils.class);
    
    private DatabaseUtils() {
        // Should not be instantiated.
    }

    /** Adjusts the case of an identifier to the way the database stores identifiers. */
    public static String adjustCase(DatabaseMetaData databaseMetaData,
            String identifier) throws SQLException {
        String ret;
        // Mixed case is checked first, so such a database gets the name unchanged; Locale.US
        // avoids locale-specific mappings, e.g. "orders" becomes "ORDERS" on an upper-case store
        // even under a Turkish default locale.
        if (databaseMetaData.storesMixedCaseIdentifiers()) {
            ret = identifier; //No need to adjust
        } else if (databaseMetaData.storesLowerCaseIdentifiers()) {
            ret = identifier.toLowerCase(Locale.US);
        } else if (databaseMetaData.storesUpperCaseIdentifiers()) {
            ret = identifier.toUpperCase(Locale.US);
        } else {
            // Reached when none of the three flags is set; the name is then used as given.
            ret = identifier; //default mixed case - no need to adjust
        }
        return ret;
    }

    /**
     * Returns true if getTables yields at least one row; the null catalog and types arguments
     * match any catalog and table type, and getTables reads the names as LIKE patterns, so '_'
     * matches any single character; SQLException becomes RuntimeException.
     */
    public static boolean doesTableExist(DataSource dataSource, String schemaName, String tableName) {
        boolean isFound = false;
        //Borrow the connection to ensure JDBC connection is not released prematurely in transactional env.
        Connection connection = DataSourceUtils.getConnection(dataSource);
        ResultSet resultSet = null;
        try {
            DatabaseMetaData databaseMetaData = connection.getMetaData();
            // Case is adjusted before lookup because getTables compares against stored names, e.g.
            // "orders" is searched as "ORDERS" where the database stores upper case.
            schemaName = adjustCase(databaseMetaData, schemaName);
            tableName = adjustCase(databaseMetaData, tableName);
            
            resultSet = databaseMetaData.getTables(null, schemaName, tableName, null);
            if (resultSet.next()) {
                isFound = true;
            }

            resultSet.close();

        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            //Return the connection to the pool or close the connection.
            //Also close the result set if it is still open.
            DataSourceUtils.releaseConnection(connection, dataSource);
            // Non-null only if getTables returned; closing an already closed ResultSet is a no-op
            // under JDBC, so the second close is harmless.
            if (null != resultSet) {
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    logger.warn("Error in closing the resultSet resource, ", e);
                }
            }
        }
        return isFound;
    }
    
    /**
     * getObject is checked first because getInt returns 0 for SQL NULL; a NULL column gives null
     * here, a stored 0 gives 0, and the two sibling numeric helpers follow the same order.
     */
    public static Integer getNullAllowedInt(ResultSet rs, String columnLabel) throws SQLException {
        if (rs.getObject(columnLabel) == null) {
            return null;   
        }
        return rs.getInt(columnLabel);
    }
    
    public static Long getNullAllowedLong(ResultSet rs, String columnLabel) throws SQLException {
        if (rs.getObject(columnLabel) == null) {
            return null;   
        }
        return rs.getLong(columnLabel);
    }
    
    public static Double getNullAllowedDouble(ResultSet rs, String columnLabel) throws SQLException {
        if (rs.getObject(columnLabel) == null) {
            return null;   
        }
        return rs.getDouble(columnLabel);
    }

    /**
     * Without the null check getBoolean would report SQL NULL as false.
     */
    @SuppressFBWarnings(value = "NP_BOOLEAN_RETURN_NULL", justification = "intent here is to allow null value")
    public static Boolean getNullAllowedBoolean(ResultSet rs, String columnLabel) throws SQLException {
        if (rs.getObject(columnLabel) == null) {
            return null;   
        }
        return rs.getBoolean(columnLabel);
    }

}
