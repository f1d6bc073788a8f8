/*
 * Stand-in for com.soltevo.oci.platform.common.table.TableResultParserDefault of the acquisition engine's
 * platform library: turns the current row of a query's result into an object.
 */
package com.soltevo.oci.platform.common.table;

import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class TableResultParserDefault<T> {

    public abstract T parseObject(ResultSet resultSet) throws SQLException;
}
