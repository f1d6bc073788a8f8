/*
 * Looks up the newest update_history row for one datasource and maps it to a
 * PerformanceUpdateHistory, returning null when no row matches. The schema and the datasource id
 * are written straight into the SQL text by MessageFormat, and the single row is mapped by
 * UpdateHistoryRowMapper.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.PerformanceUpdateHistory;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.UpdateHistoryRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class UpdateHistoryDao extends OPMSpringDao implements IUpdateHistoryDao {

	private final static Logger LOG = Logger
			.getLogger(UpdateHistoryDao.class);

	private static final String SQL_GET_UPDATED_HISTORY_LATEST = "SELECT * from {0}."
			+ "update_history where datasourceId = {1} order by time desc limit 1";

	public UpdateHistoryDao() {
		super();
		// The inherited schema field fills placeholder {0} of the query, so this value decides
		// which schema's update_history table is read.
		schema = "netapp_performance";
	}

	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public PerformanceUpdateHistory getLatestupdateHistory(Long datasourceId) {
		PerformanceUpdateHistory uh = null;
		try {
			// the id is passed as text so that it is not formatted with digit grouping
			String formattedSql = MessageFormat.format(
					SQL_GET_UPDATED_HISTORY_LATEST, schema,
					String.valueOf(datasourceId));
			// Ordering by time desc with limit 1 leaves at most the newest row; when none matches,
			// queryForObject throws EmptyResultDataAccessException, caught below so uh is still
			// null on return.
			uh = getJdbcTemplate().queryForObject(
					formattedSql, new UpdateHistoryRowMapper());

		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No latest update history found.");
		}
		return uh;		
	}

}
