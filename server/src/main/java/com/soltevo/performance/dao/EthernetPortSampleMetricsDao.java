/*
 * Returns recent traffic, error and utilization samples for one network port object, newest first.
 * One shared template serves both methods: five-minute rows come from SAMPLE_NIC, timed by TIME,
 * and hourly rows from SUMMARY_NIC, timed by FROMTIME. Each method fills the template through the
 * base DAO's prepareFormattedQuery with the schema, table, interval from getDurationInterval and
 * time column. Each binds objid as the only parameter and maps rows with
 * EthernetPortSampleRowMapper.
 */
package com.soltevo.performance.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.performance.models.EthernetPortMetricsSample;
import com.soltevo.performance.models.rowmappers.EthernetPortSampleRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterEthernetPortSampleMetricsDao")
@RequestScoped
public class EthernetPortSampleMetricsDao extends OPMSpringDao
		implements PerformanceMetricsDao<EthernetPortMetricsSample> {

	private static final Logger logger = LoggerFactory.getLogger(EthernetPortSampleMetricsDao.class);
	
	/**
	 * This column name is formatted into placeholder {3} for SAMPLE_NIC queries.
	 */
	private static final String SAMPLE_TIME_COLUMN_NAME = "TIME";
	
	/**
	 * This column name is formatted into placeholder {3} for SUMMARY_NIC queries, where each row
	 * is timed by the start of its period.
	 */
	private static final String SUMMARY_TIME_COLUMN_NAME = "FROMTIME";

	/**
	 * Placeholders are {0} schema, {1} table, {2} interval and {3} time column. The millisecond
	 * time is divided by 1000 for FROM_UNIXTIME. The column aliases are the names the result set
	 * exposes to EthernetPortSampleRowMapper.
	 */
	private StringBuilder ethernetPortMetricsQuery = new StringBuilder().append("SELECT EP.OBJID AS OBJID, ")
			.append(" EP.{3} AS SAMPLETIME, ").append(" EP.RXBYTES AS RECIEVEDBYTES, ")
			.append(" EP.TXBYTES AS TRANSMITTEDBYTES, ").append(" EP.OPMNICTOTALBYTEPERSEC AS TOTALBYTES, ")
			.append(" EP.RXERRORS AS RECIEVEDERRORS, ").append(" EP.TXERRORS AS TRANSMITTEDERRORS, ")
			.append(" EP.OPMNICTOTALERRORRATE AS TOTALERRORS, ").append(" EP.OPMNICUTILIZATION AS UTILIIZATION ")
			.append(" FROM {0}.{1} EP ")
			.append(" WHERE EP.OBJID = ? AND FROM_UNIXTIME(EP.{3}/1000) >= DATE_SUB(NOW(), {2})  ORDER BY EP.{3} DESC ");

	@Override
	public List<EthernetPortMetricsSample> getFiveMinSamples(Long objid, final Long clusterObjId, final String interval) {
		logger.debug(MessageFormat.format("Collecting 5min samples for objid {0} and interval {1}", objid, interval));
		
		// With these arguments, "EP.{3}" becomes EP.TIME in the select, the filter and the sort.
		String formattedSql = prepareFormattedQuery(ethernetPortMetricsQuery.toString(), "NETAPP_PERFORMANCE", "SAMPLE_NIC", getDurationInterval(interval), SAMPLE_TIME_COLUMN_NAME);
		// The object id is bound as the single ? parameter rather than formatted into the SQL.
		final List<EthernetPortMetricsSample> ethernetPortMetricsSampleList = getJdbcTemplate().query(formattedSql,
				new EthernetPortSampleRowMapper(), new Object[] { objid });

		// A null result list is logged as 0 samples.
		logger.info(MessageFormat.format("Received {0} samples", Objects.isNull(ethernetPortMetricsSampleList) ? 0
				: ethernetPortMetricsSampleList.size()));
		return ethernetPortMetricsSampleList;
	}

	@Override
	public List<EthernetPortMetricsSample> getHourlySamples(Long objid, final Long clusterObjId, final String interval) {
		logger.debug(MessageFormat.format("Collecting hourly samples for objid {0} and interval {1}", objid, interval));

		// Hourly rows use the same template, with SUMMARY_NIC and FROMTIME filling the table and
		// time-column placeholders.
		String formattedSql = prepareFormattedQuery(ethernetPortMetricsQuery.toString(), "NETAPP_PERFORMANCE", "SUMMARY_NIC", getDurationInterval(interval), SUMMARY_TIME_COLUMN_NAME);
		final List<EthernetPortMetricsSample> ethernetPortMetricsSampleList = getJdbcTemplate().query(formattedSql,
				new EthernetPortSampleRowMapper(), new Object[] { objid });

		logger.info(MessageFormat.format("Received {0} samples", Objects.isNull(ethernetPortMetricsSampleList) ? 0
				: ethernetPortMetricsSampleList.size()));
		return ethernetPortMetricsSampleList;
	}

}
