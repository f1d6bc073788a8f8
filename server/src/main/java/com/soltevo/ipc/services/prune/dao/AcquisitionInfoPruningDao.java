/*
 * Prunes acquisition_info in two ways: a plain time cutoff through the inherited delete, and a
 * second pass that thins out rows older than a month. prune runs both in that order, while
 * pruneForDataRetention runs only the cutoff.
 */
package com.soltevo.ipc.services.prune.dao;

import com.google.common.base.Preconditions;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository
public class AcquisitionInfoPruningDao extends PruningDao implements IAcquisitionInfoPruningDao {

	public AcquisitionInfoPruningDao() {
		// With no id column, the inherited id-list prune fails its precondition.
		super("acquisition_info", "time", null);
	}

	/**
	 * For rows before midnight one month ago, the subquery groups by cluster and hour; a row not
	 * matched by its group's row on clusterId, time and msgRcvTime is deleted. Quotes here are
	 * double because MessageFormat treats a single quote as an escape.
	 */
	private static final String SQL_DELETE_MONTH_OLDER_DURING_HOUR = "DELETE a.* FROM {0}.acquisition_info a "
			+ "LEFT JOIN (SELECT time,MAX(success) AS success,clusterId,analysisDuration,collectionDuration,msgRcvTime,isHistorical "
			+ "from {0}.acquisition_info WHERE FROM_UNIXTIME(time/1000) < "
			+ "DATE_SUB(DATE_FORMAT(NOW(),\"%Y-%m-%d 00:00:00\"),INTERVAL 1 MONTH) "
			+ "GROUP BY clusterId,DATE_FORMAT(from_unixtime(time/1000),\"%Y-%m-%d %H:00:00\") ORDER BY clusterId) b "
			+ "ON (a.clusterId=b.clusterId AND a.time=b.time AND a.msgRcvTime=b.msgRcvTime) "
			+ "WHERE b.time IS NULL AND "
			+ "FROM_UNIXTIME(a.time/1000) < DATE_SUB(DATE_FORMAT(NOW(),\"%Y-%m-%d 00:00:00\"),INTERVAL 1 MONTH)";

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public void prune(Date time) {
		// The base prune silently ignores null, so the check here is what makes null fail.
		Preconditions.checkArgument(time != null, "Time is null");
		// Prune the rows whose time column is older than the given time.
		super.prune(time);
		// For rows older than a month, keep only one row per cluster and hour.
		String formattedSql = MessageFormat.format(SQL_DELETE_MONTH_OLDER_DURING_HOUR, schema);
		getJdbcTemplate().execute(formattedSql);
	}

	@Override
	public void pruneForDataRetention(Date time) {
		Preconditions.checkArgument(time != null, "Time is null");
		super.prune(time);
	}

}
