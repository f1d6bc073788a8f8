/*
 * Repository for lookups in the domain schema; its one query asks whether a node row with a given
 * serial number exists.
 */
package com.soltevo.solutions.dao;

import jakarta.annotation.PostConstruct;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class UtilDao extends BaseDao {

	private static final Logger LOG = LoggerFactory.getLogger(UtilDao.class);

	/**
	 * MessageFormat fills {0} with the schema and {1} with the table, while the serial number
	 * stays a bound parameter.
	 */
	private static final String SQL_CHECK_NODE_EXISTS_BY_SERIAL_NUMBER = "SELECT EXISTS(SELECT name FROM {0}.{1} WHERE serialNumber = ?)";

	private static final String DOMAIN_DB = "netapp_model";

	@Override
	@PostConstruct
	public void init() { super.init(); }

	public Boolean checkIfNodeExistsBySerialNumber(String serialNumber) {
		try {
			String formattedSql = MessageFormat.format(SQL_CHECK_NODE_EXISTS_BY_SERIAL_NUMBER, DOMAIN_DB, "node");
			// EXISTS returns one row holding 0 or 1, read as false or true.
			return getJdbcTemplate().queryForObject(formattedSql, Boolean.class, serialNumber);
		} catch (EmptyResultDataAccessException e) {
			// If no row comes back, the failure is logged and the method returns false.
			LOG.error("Failure occurred checking for node with serial number: {}", serialNumber);
		}
		return false;
	}
}
