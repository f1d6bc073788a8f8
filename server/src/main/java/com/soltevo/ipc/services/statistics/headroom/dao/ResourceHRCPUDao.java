/*
 * Reads CPU headroom sample rows from the sample_resource_headroom_cpu table for a set of object
 * ids over a time window, skipping rows flagged empty. Both queries first check that the table
 * exists and return an empty map if it does not. Otherwise they build SQL text by filling a
 * MessageFormat template with string arguments, the first being the schema set by the constructor,
 * and run it through the JdbcTemplate with a ResourceHRCPUResultExtractor wrapping a
 * ResourceHRCPURowMapper. One variant also keeps only rows whose average service time is near a
 * given value. The other moves the window start forward to the most recent polling-interval
 * change.
 */
package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.ResourceHRAggrRowMapper;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.ResourceHRCPUResultExtractor;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.ResourceHRCPURowMapper;
import com.soltevo.narwhal.workload.Sample;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ResourceHRCPUDao extends OPMSpringDao implements IResourceHRCPUDao {

	private static final Logger LOG = LoggerFactory.getLogger(ResourceHRCPUDao.class);
	/**
	 * Table name passed to checkTableExists; the SQL templates spell the same name out, so a
	 * rename must change both.
	 */
	private static final String SAMPLE_RESOURCE_HEADROOM_CPU = "sample_resource_headroom_cpu";

	@Autowired
	private IPollingIntervalHistoryService pollingIntervalHistoryService;

	/**
	 * The average is serviceTimeSum divided by serviceTimeCount; COALESCE falls back to the raw
	 * sum when the division yields NULL, as it does in MySQL when the count is zero. The WHERE
	 * clause filters on that same expression, and rows flagged empty are always excluded.
	 */
	private static final String SQL_GET_SAMPLES_FILTER_SERVICE_TIME = "SELECT *, "
	        + "COALESCE(" + ResourceHRAggrRowMapper.Column.serviceTimeSum.name() + "/" + ResourceHRAggrRowMapper.Column.serviceTimeCount.name() +", " + ResourceHRAggrRowMapper.Column.serviceTimeSum.name() + ") AS avgServiceTime "
	        + "FROM {0}.sample_resource_headroom_cpu "
	        + "WHERE COALESCE(" + ResourceHRAggrRowMapper.Column.serviceTimeSum.name() + "/" + ResourceHRAggrRowMapper.Column.serviceTimeCount.name() +", " + ResourceHRAggrRowMapper.Column.serviceTimeSum.name() + ") BETWEEN {1} AND {2} "
	        + "AND " + ResourceHRAggrRowMapper.Column.time.name() + " BETWEEN {3} AND {4} "
	        + "AND objid in ({5}) "
	        + "AND `" + ResourceHRAggrRowMapper.Column.empty.name() + "`=0";


	/**
	 * Placeholders: {0} schema, {1} and {2} the inclusive time bounds in epoch milliseconds, {3}
	 * the comma-joined object ids.
	 */
	private static final String SQL_GET_SAMPLES = "SELECT * "
	        + "FROM {0}.sample_resource_headroom_cpu "
	        + "WHERE " + ResourceHRAggrRowMapper.Column.time.name() + " BETWEEN {1} AND {2} "
	        + "AND objid in ({3}) "
	        + "AND `" + ResourceHRAggrRowMapper.Column.empty.name() + "`=0";

	/**
	 * Default constructor
	 */
	public ResourceHRCPUDao() {
		// Becomes the {0} argument of both templates through the inherited schema field.
		setSchema("netapp_performance");
	}

	/**
	 * Get samples for objects whose average service time lies within 10% of the input serviceTime
	 * (from 0.9 * serviceTime to 1.1 * serviceTime)
	 */
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, List<Sample<ResourceHRCPUStatisticType>>> getSamplesFilterByServiceTime(Set<Long> objIds, float serviceTime, Date fromTime, Date toTime) {
		if (!super.checkTableExists(SAMPLE_RESOURCE_HEADROOM_CPU)) {
			// A fresh, mutable map, so callers get no rows instead of an SQL error when the table
			// is absent.
			return new HashMap<>();
		}
		// For serviceTime 2.0 the bounds are 1.8 and 2.2; a negative serviceTime gives a reversed
		// range, which BETWEEN matches with no row.
		float fromServiceTime = serviceTime * 0.9f;
		float toServiceTime = serviceTime * 1.1f;

		// Numbers are converted to strings before formatting, because MessageFormat would
		// otherwise format them with grouping separators such as 1,700,000, which breaks the SQL.
		Object[] arg = new Object[] { schema, Float.toString(fromServiceTime), Float.toString(toServiceTime),
		        Long.toString(fromTime.getTime()), Long.toString(toTime.getTime()), StringUtils.join(objIds, ",") };
		String sql = MessageFormat.format(SQL_GET_SAMPLES_FILTER_SERVICE_TIME, arg);

		LOG.debug("Get headroom resource cpu samples by service time query : " + sql);
		// The extractor's result is cast through the raw Map type to fit the declared generic
		// return type.
		return (Map) getJdbcTemplate().query(sql, new ResourceHRCPUResultExtractor(new ResourceHRCPURowMapper()));
	}

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, List<Sample<ResourceHRCPUStatisticType>>> getSamples(Set<Long> objIds, Date fromTime, Date toTime) {
		if (!super.checkTableExists(SAMPLE_RESOURCE_HEADROOM_CPU)) {
			return new HashMap<>();
		}
		long fromTimeMillisAdjusted = fromTime.getTime();

		// Check when the polling interval has been changed most recently
		long pollingIntervalChangeTime = pollingIntervalHistoryService.getPollIntervalLastChangeTime();
		// Samples taken before the last polling-interval change are left out. For fromTime 1000
		// and a change at 5000, the query starts at 5000; a change at 500 leaves the start at
		// 1000.
		if (pollingIntervalChangeTime > fromTimeMillisAdjusted) {
			fromTimeMillisAdjusted = pollingIntervalChangeTime;
		}

		// The end of the window is not adjusted, so a change time later than toTime yields a range
		// that BETWEEN cannot match.
		Object[] arg = new Object[] { schema, Long.toString(fromTimeMillisAdjusted), Long.toString(toTime.getTime()), StringUtils.join(objIds, ",") };
		String sql = MessageFormat.format(SQL_GET_SAMPLES, arg);

		LOG.debug("Get headroom resource cpu samples query : " + sql);
		return (Map) getJdbcTemplate().query(sql, new ResourceHRCPUResultExtractor(new ResourceHRCPURowMapper()));
	}

}
