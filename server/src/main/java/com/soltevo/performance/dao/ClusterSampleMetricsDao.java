/*
 * Returns recent IOPS and throughput samples for one cluster object, newest first: five-minute
 * samples from SAMPLE_CLUSTER and hourly summaries from SUMMARY_CLUSTER in the NETAPP_PERFORMANCE
 * schema. Each method fills its template through the base DAO's prepareFormattedQuery, turns the
 * interval text into the DATE_SUB argument with getDurationInterval, binds objid as the only
 * parameter and maps rows with ClusterSampleRowMapper.
 */
package com.soltevo.performance.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.performance.models.ClusterMetricsSample;
import com.soltevo.performance.models.rowmappers.ClusterSampleRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterClusterSampleMetricsDao")
@RequestScoped
public class ClusterSampleMetricsDao extends OPMSpringDao implements PerformanceMetricsDao<ClusterMetricsSample> {

	private static final Logger logger = LoggerFactory.getLogger(ClusterSampleMetricsDao.class);

	/**
	 * Times are stored in milliseconds, so C.TIME is divided by 1000 before FROM_UNIXTIME and
	 * compared with NOW() minus the interval. Callers pass schema, table, an empty string, the
	 * interval and another empty string in placeholder order, so {3} is the interval and {4} adds
	 * nothing to the table name.
	 */
	private StringBuilder getFiveMinSamplesForCluster = new StringBuilder().append("SELECT C.OBJID AS OBJID, ")
			.append(" C.TIME AS SAMPLETIME, ").append(" C.CLUSTEROPS AS IOPS, ")
			.append(" C.CLUSTERTHROUGHPUT AS THROUGHPUT ")
			.append(" FROM {0}.{1}{4} C ").append(" WHERE C.OBJID = ? AND FROM_UNIXTIME(C.TIME/1000) >= DATE_SUB(NOW(), {3})  ORDER BY C.TIME DESC ");

	/**
	 * Summary rows are timed by FROMTIME, the start of each hourly period, which is both filtered
	 * on and sorted by.
	 */
	private StringBuilder getHourlySamplesForCluster = new StringBuilder().append("SELECT C.OBJID AS OBJID, ")
			.append(" C.FROMTIME AS SAMPLETIME, ").append(" C.CLUSTEROPS AS IOPS, ")
			.append(" C.CLUSTERTHROUGHPUT AS THROUGHPUT ")
			.append(" FROM {0}.{1}{4} C  ").append(" WHERE C.OBJID = ? AND FROM_UNIXTIME(C.FROMTIME/1000) >= DATE_SUB(NOW(), {3}) ORDER BY C.FROMTIME DESC ");
	
	@Override
	public List<ClusterMetricsSample> getFiveMinSamples(final Long objid, final Long clusterId, final String interval) {
		logger.debug(MessageFormat.format("Collecting 5min samples for objid {0} and interval {1}", objid, interval));
		
		// Only the schema, table and interval are formatted into the SQL. The object id stays a
		// bound ? parameter.
		String formattedSql = prepareFormattedQuery(getFiveMinSamplesForCluster.toString(), "NETAPP_PERFORMANCE", "SAMPLE_CLUSTER", "", getDurationInterval(interval), "");
		final List<ClusterMetricsSample> clusterSampleList = getJdbcTemplate().query(formattedSql,
				new ClusterSampleRowMapper(), new Object[] { objid });

		// The list size is logged only when the list is not null, with 0 logged otherwise.
		logger.info(MessageFormat.format("Received {0} samples", Objects.isNull(clusterSampleList) ? 0 : clusterSampleList.size()));
		return clusterSampleList;
	}

	@Override
	public List<ClusterMetricsSample> getHourlySamples(final Long objid, final Long clusterId, final String interval) {
		logger.debug(MessageFormat.format("Collecting hourly samples for objid {0} and interval {1}", objid, interval));

		// Same flow as getFiveMinSamples, but against the hourly summary table with the
		// FROMTIME-based template.
		String formattedSql = prepareFormattedQuery(getHourlySamplesForCluster.toString(), "NETAPP_PERFORMANCE", "SUMMARY_CLUSTER", "", getDurationInterval(interval), "");
		final List<ClusterMetricsSample> clusterSampleList = getJdbcTemplate().query(formattedSql,
				new ClusterSampleRowMapper(), new Object[] { objid });

		logger.info(MessageFormat.format("Received {0} samples", Objects.isNull(clusterSampleList) ? 0 : clusterSampleList.size()));
		return clusterSampleList;
	}
}
