/*
 * Reads and writes rows of the stat_type_definition table in the schema set to "opm" by the
 * constructor. Each SQL template has its {0} replaced with that schema name by MessageFormat
 * before it is passed to the inherited JdbcTemplate. getStatTypes maps every row through the
 * nested row mapper and keys the results by the StatType that StatType.getEnum returns for each
 * row's id. insertStatTypeDefinition binds the six fields of a definition as positional parameters
 * in column order.
 */
package com.soltevo.ipc.services.common.dao;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.StatTypeDefinition;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class StatTypeDefinitionDao extends OPMSpringDao implements IStatTypeDefinitionDao {

	/**
	 * Rows come back in ascending id order, which decides which row wins when two ids map to the
	 * same StatType key in getStatTypes.
	 */
	private static final String SQL_SELECT_ALL = "SELECT * FROM {0}.stat_type_definition ORDER BY id asc";
    private static final String SQL_INSERT_STAT_TYPE = "INSERT INTO {0}.stat_type_definition (id, type, name, min, max, unit) VALUES (?,?,?,?,?,?)";
	
	private static final Logger logger = Logger.getLogger(StatTypeDefinitionDao.class);
	
	public StatTypeDefinitionDao() {
		setSchema("opm");
	}

	@Override
	@SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Map<StatType, StatTypeDefinition> getStatTypes() {
		List<StatTypeDefinition> statTypes = null;
		try {
			final String formattedSql = MessageFormat.format(SQL_SELECT_ALL, schema);
			statTypes = getJdbcTemplate().query(formattedSql, new StatTypeRowMapper());
		} catch (EmptyResultDataAccessException e) {
			logger.debug("No stat type found in the stat_type_definition  table.");
			return null;
		}

		Map<StatType, StatTypeDefinition> statTypeMap = new HashMap<>();
		for (StatTypeDefinition std : statTypes) {
			// If two rows yield the same StatType key, HashMap.put keeps the later row (the higher
			// id) and drops the earlier one.
			statTypeMap.put(StatType.getEnum(std.getId()), std);
		}
		return statTypeMap;
	}
	
	@Override
	@SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public StatTypeDefinition insertStatTypeDefinition(StatTypeDefinition statType){
		Object[] parameters = new Object[] { statType.getId(), statType.getType(), statType.getName(), statType.getMin(),
				statType.getMax(), statType.getUnit() };
		final String formattedSql = MessageFormat.format(SQL_INSERT_STAT_TYPE, schema);
		getJdbcTemplate().update(formattedSql, parameters);
		// The argument object itself is returned, with no values read back from the database after
		// the insert.
		return statType;
	}
	
	/**
	 * Reads each column by name, so the column order of SELECT * does not matter; by JDBC rules
	 * getInt gives 0 when min or max is SQL NULL.
	 */
	private static class StatTypeRowMapper implements RowMapper<StatTypeDefinition> {
		public static final String COLUMN_ID = "id";
		public static final String COLUMN_TYPE = "type";
		public static final String COLUMN_NAME = "name";
		public static final String COLUMN_MIN = "min";
		public static final String COLUMN_MAX = "max";
		public static final String COLUMN_UNIT = "unit";

		@Override
		public StatTypeDefinition mapRow(final ResultSet rs, final int rowNum) throws SQLException {
			int id = rs.getInt(COLUMN_ID);
			String type = rs.getString(COLUMN_TYPE);
			String name = rs.getString(COLUMN_NAME);
			int min = rs.getInt(COLUMN_MIN);
			int max = rs.getInt(COLUMN_MAX);
			String unit = rs.getString(COLUMN_UNIT);
			return new StatTypeDefinition(id, type, name, min, max, unit);
		}
	}
	
}
