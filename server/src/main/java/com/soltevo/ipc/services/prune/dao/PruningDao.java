/*
 * Base for deleting rows from a table in the opm schema, either those whose time column is below a
 * cutoff in epoch milliseconds or those whose id is in a list. Subclasses fix the table and column
 * names in the constructor. A null column name disables the matching delete, which then throws
 * IllegalArgumentException. A null time or a null or empty list makes the delete do nothing.
 */
package com.soltevo.ipc.services.prune.dao;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.Date;
import java.util.List;

public class PruningDao extends OPMSpringDao {

	/**
	 * MessageFormat templates: schema, table, column, then the value or value list inserted into
	 * the SQL text.
	 */
	private static final String SQL_DELETE_BEFORE_TIME = "DELETE FROM {0}.{1} WHERE {2}<{3}";
	private static final String SQL_DELETE_BY_ID = "DELETE FROM {0}.{1} WHERE {2} IN ({3})";

	private final String tableName;
	private final String timeColumnName;
	private final String idColumnName;

	public PruningDao(String tableName, String timeColumnName, String idColumnName) {
		Preconditions.checkArgument(tableName != null, "Table name is null");
		// Sets the inherited schema field, so every subclass works in opm.
		this.schema = "opm";
		this.tableName = tableName;
		this.timeColumnName = timeColumnName;
		this.idColumnName = idColumnName;
	}

	/**
	 * Deletes expired rows from the table.
	 *
	 * @param time
	 * @throws DataAccessException
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public void prune(Date time) {
		// Checked before the null test, so a table without a time column fails even for a null
		// time.
		Preconditions.checkArgument(timeColumnName != null, "Time column name is null");
		if (time == null) {
			return;
		}
		// The time is turned into a string first because MessageFormat would add locale grouping
		// separators to a number; e.g. forecast and 1000 give DELETE FROM opm.forecast WHERE
		// time<1000.
		String formattedSql =
				MessageFormat.format(SQL_DELETE_BEFORE_TIME, schema, tableName, timeColumnName,
						Long.toString(time.getTime()));
		this.getJdbcTemplate().execute(formattedSql);
	}

	/**
	 * Prunes the table based on the list of ids given.
	 *
	 * @param ids
	 * @throws DataAccessException
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public void prune(List<Long> ids) {
		Preconditions.checkArgument(idColumnName != null, "Id column name is null");
		if (ids == null || ids.isEmpty()) {
			return;
		}
		// The ids are joined into one string by StringUtil and inserted directly into the IN
		// clause.
		String formattedSql =
				MessageFormat.format(SQL_DELETE_BY_ID, schema, tableName, idColumnName,
						StringUtil.getCommaSeparatedString(ids));
		this.getJdbcTemplate().execute(formattedSql);
	}
}
