/*
 * Reads time-series performance samples for one FC interface, newest first, from the
 * NETAPP_PERFORMANCE schema. A single query template is filled per call with the table, time
 * window and time column. Five-minute samples come from SAMPLE_FCPLIF ordered by TIME, and hourly
 * ones from SUMMARY_FCPLIF ordered by FROMTIME. Both methods bind objid as the only parameter and
 * return the rows mapped by FCInterfaceSampleRowMapper.
 */
package com.soltevo.performance.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.performance.models.FCInterfaceMetricsSample;
import com.soltevo.performance.models.rowmappers.FCInterfaceSampleRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterFCInterfaceSampleMetricsDao")
@RequestScoped
public class FCInterfaceSampleMetricsDao extends OPMSpringDao implements PerformanceMetricsDao<FCInterfaceMetricsSample> {

	private final static Logger logger = LoggerFactory.getLogger(FCInterfaceSampleMetricsDao.class);

	/**
	 * Values for {3}: the sample and summary tables name their timestamp column differently.
	 */
	private static final String SAMPLE_TIME_COLUMN_NAME = "TIME";
	private static final String SUMMARY_TIME_COLUMN_NAME = "FROMTIME";

	private StringBuilder fcInterfaceMetricsQuery;

	public FCInterfaceSampleMetricsDao() {

		// {0} is the schema, {1} the table, {2} the interval text and {3} the time column. The
		// time column holds milliseconds, so it is divided by 1000 for FROM_UNIXTIME:
		// 1700000000000 becomes 1700000000 seconds. Rows older than NOW() minus the interval are
		// dropped. The aliases give both tables the same result column names, so one row mapper
		// reads either.
		fcInterfaceMetricsQuery = new StringBuilder()
				.append("SELECT FCI.OBJID AS OBJID, ")
				.append(" FCI.{3} AS SAMPLETIME, ")
				.append(" FCI.READOPS AS READIOPS, ")
				.append(" FCI.WRITEOPS AS WRITEIOPS, ")
				.append(" FCI.TOTALOPS AS  TOTALIOPS, ")
				.append(" FCI.OTHEROPS AS OTHERIOPS, ")
				.append(" FCI.AVGREADLATENCY AS READLATENCY, ")
				.append(" FCI.AVGWRITELATENCY AS WRITELATENCY, ")
				.append(" FCI.AVGLATENCY AS TOTALLATENCY, ")
				.append(" FCI.READDATA AS READTHROUGHPUT, ")
				.append(" FCI.WRITEDATA AS WRITETHROUGHPUT, ")
				.append(" FCI.OPMFCPLIFTHROUGHPUT AS TOTALTHROUGHPUT ")
				.append(" FROM {0}.{1} FCI ")
				.append(" WHERE FCI.OBJID = ? AND FROM_UNIXTIME(FCI.{3}/1000) >= DATE_SUB(NOW(), {2})  ORDER BY FCI.{3} DESC ");
	}

	@Override
	public List<FCInterfaceMetricsSample> getFiveMinSamples(
			Long objid, Long clusterObjId, String interval) {

		logger.debug(MessageFormat.format("Collecting 5min samples for objid {0} and interval {1}", objid , interval));

		// The caller's interval string is converted by getDurationInterval before it is placed
		// inside DATE_SUB.
		String fcInterfaceMetricsQueryFormatted =
				prepareFormattedQuery(
						fcInterfaceMetricsQuery.toString(),
						"NETAPP_PERFORMANCE",
						"SAMPLE_FCPLIF",
						getDurationInterval(interval),
						SAMPLE_TIME_COLUMN_NAME);

		List<FCInterfaceMetricsSample> fcInterfaceMetricsSampleList =
				getJdbcTemplate().query(fcInterfaceMetricsQueryFormatted,
						new FCInterfaceSampleRowMapper(), new Object[]{objid});

    	// The null check lets the count be logged as 0 rather than failing when no list is
    	// returned.
    	logger.info(MessageFormat.format("Received {0} samples", (Objects.isNull(fcInterfaceMetricsSampleList))? 0 : fcInterfaceMetricsSampleList.size()));

		return fcInterfaceMetricsSampleList;
	}

	@Override
	public List<FCInterfaceMetricsSample> getHourlySamples(
			Long objid, Long clusterObjId, String interval) {

		logger.debug(MessageFormat.format("Collecting hourly samples for objid {0} and interval {1}", objid , interval));

		// Same template as the five-minute query, switched to the hourly summary table and its
		// FROMTIME column.
		String fcInterfaceMetricsQueryFormatted =
				prepareFormattedQuery(
						fcInterfaceMetricsQuery.toString(),
						"NETAPP_PERFORMANCE",
						"SUMMARY_FCPLIF",
						getDurationInterval(interval),
						SUMMARY_TIME_COLUMN_NAME);

		List<FCInterfaceMetricsSample> fcInterfaceMetricsSampleList =
				getJdbcTemplate().query(fcInterfaceMetricsQueryFormatted,
						new FCInterfaceSampleRowMapper(), new Object[]{objid});

    	logger.info(MessageFormat.format("Received {0} samples", (Objects.isNull(fcInterfaceMetricsSampleList))? 0 : fcInterfaceMetricsSampleList.size()));

		return fcInterfaceMetricsSampleList;
	}
}
