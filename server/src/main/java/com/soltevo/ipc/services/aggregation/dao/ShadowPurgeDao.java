package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.services.aggregation.interfaces.IShadowPurgeDao;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.reflect.Array;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * The Class ShadowPurgeDao for performing database operations on shadow tables
 * that needs to be purged, implementing IShadowPurgeDao interface.
 */
@Repository
public class ShadowPurgeDao extends OPMSpringDao implements IShadowPurgeDao {

	/** The Constant logger to print logging messages. */
	private static final Logger logger = LoggerFactory.getLogger(ShadowPurgeDao.class);

	/** shadow table drop query. */
	private static final String SQL_DROP_SHADOW_TABLE = "DROP TABLE opm"
			+ ".{0}";

	/** The Constant SQL_LIST_MATCHING_TABLES. */
	private static final String SQL_LIST_MATCHING_TABLES = "SELECT table_name FROM information_schema.TABLES WHERE table_schema = ''{0}'' AND table_name LIKE ''{1}%'' ";

	/**
	 * Purge the given shadow tables in a single batch.
	 *
	 * @param shadowTablesToBePurged the shadow tables to be purged
	 * @return true, if successful
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public boolean purgeShadowTables(final List<String> shadowTablesToBePurged) {
		// There is one DROP statement per table, all sent in a single JDBC batch.
		String[] batchSqlArray = new String[shadowTablesToBePurged.size()];
		for (int i = 0; i < shadowTablesToBePurged.size(); i++) {
			// The names go directly into the DROP statements, so they should come from the
			// information_schema listing.
			Array.set(batchSqlArray, i, MessageFormat.format(SQL_DROP_SHADOW_TABLE, shadowTablesToBePurged.get(i)));
		}
		try {
			// Any failure makes the whole call return false; statements that ran earlier in the
			// batch may already have dropped their tables.
			getJdbcTemplate().batchUpdate(batchSqlArray);
			return true;
		} catch (DataAccessException e) {
			logger.error("purgeShadowTables failed with excpetion for shadow tables : {} ",
					StringUtil.getCommaSeparatedString(shadowTablesToBePurged), e);
		}
		return false;
	}

	/**
	 * Gets the names of the tables in the schema that start with the prefix.
	 *
	 * @param schema
	 *            the schema
	 * @param tableName
	 *            the table name prefix; underscores are escaped for LIKE
	 * @return the list of table names matching the pattern.
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	private List<String> getMatchingTableNames(String schema, String tableName) {
		// LIKE treats an underscore as a single-character wildcard, so underscores in the prefix
		// are escaped. For example, "new_" becomes "new\_", which keeps "newer" from matching.
		String formattedSql = MessageFormat.format(
		        SQL_LIST_MATCHING_TABLES, schema, (tableName).replaceAll("_", "\\\\_"));
		
		// Only the first column, the table name, is read from each row.
		List<String> names = getJdbcTemplate().query(formattedSql,
				new RowMapper<String>() {
					@Override
					public String mapRow(ResultSet rs, int rowNum) throws SQLException {
						return rs.getString(1);
					}
				});
		
		if (!names.isEmpty()) {
			logger.info("names: {} ", names.toString());
		}
		
		return names;
	}

	/**
	 * Purge shadow table method for purging shadow tables.
	 * 
	 * @return true, if successful
	 */
	@Override
	public boolean purgeShadowTables() {
		
		boolean success = true;
		List<String> names;
		
		// Each prefix is purged on its own. A failure with one prefix sets the result to false but
		// does not stop the later prefixes from being purged.
		names = getMatchingTableNames("opm", "new_");
		// An empty list is skipped, so no empty batch is sent.
		if ((!names.isEmpty()) && (!purgeShadowTables(names))) {
			logger.error("failed to purge {} ", names.toString());
			success = false;
		}
		
		names = getMatchingTableNames("opm", "swp_");
		if ((!names.isEmpty()) && (!purgeShadowTables(names))) {
			logger.error("failed to purge {} ", names.toString());
			success = false;
		}
		
		// The "s_" prefix is escaped as well, so it matches only names that begin with "s"
		// followed by an underscore.
		names = getMatchingTableNames("opm", "s_");
		if ((!names.isEmpty()) && (!purgeShadowTables(names))) {
			logger.error("failed to purge {}", names.toString());
			success = false;
		}
		
		return success;
	}
}
