/*
 * Stand-in for com.soltevo.oci.platform.common.table.TableException of the acquisition engine's platform
 * library: a failed statement of its JDBC helpers, with the SQL that failed.
 */
package com.soltevo.oci.platform.common.table;

public class TableException extends Exception {

    private static final long serialVersionUID = 1L;

    public TableException(String message, Throwable cause) {
        super(message, cause);
    }
}
