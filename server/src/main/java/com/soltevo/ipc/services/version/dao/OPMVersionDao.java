package com.soltevo.ipc.services.version.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * DAO class for OPMVersion.
 */
@Repository
public class OPMVersionDao extends OPMSpringDao implements IOPMVersionDao {

	private static final Logger LOGGER = LoggerFactory.getLogger(OPMVersionDao.class);

	/**
	 * The Constant variable for the SQL_GET_COUNT_PROPERTY consisting of schema
	 * name and table name placeholders
	 */
	private static final String SQL_GET_COUNT_PROPERTY = "SELECT COUNT(*) FROM {0}.{1}";

	/**
	 * The Constant variable for the opm schema name
	 */
	private static final String SCHEMA_NAME = "opm";

	/**
	 * The Constant variable for the version table name
	 */
	private static final String TABLE_NAME = "version";

	/**
	 * Schema and table are fixed here and read back by the count query.
	 */
	public OPMVersionDao() {
		this.setSchema(SCHEMA_NAME);
		this.setTableName(TABLE_NAME);
	}

	/**
	 * This method returns the count of opm version records.
	 * 
	 * @return the record count, or 0 if the query failed
	 */
	@Override
	public Integer getOpmVersionCount() {
		int recordCount = 0;
		// MessageFormat fills {0} with the schema and {1} with the table, giving "SELECT COUNT(*)
		// FROM opm.version" for the values set in the constructor.
		String formattedSql = MessageFormat.format(SQL_GET_COUNT_PROPERTY, this.schema, this.tableName);
		try {
			recordCount = getJdbcTemplate().queryForObject(formattedSql, Integer.class);
			LOGGER.debug("Opm version record count is {}", recordCount);
		} catch (DataAccessException e) {
			LOGGER.error("Problem occured while retrieving the data ", e);
		}
		return recordCount;
	}
}
