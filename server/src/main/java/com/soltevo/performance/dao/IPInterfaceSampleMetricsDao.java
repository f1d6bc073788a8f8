/*
 * Reads the packet, error and throughput rows of one IP interface from the NETAPP_PERFORMANCE
 * schema, from the five-minute sample table or the hourly summary table. Both methods fill one
 * query template with schema, table, a duration interval from the caller's interval string, and
 * the time column, and bind only the object id. The rows come back newest first, as returned by
 * the JDBC template.
 */
package com.soltevo.performance.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.performance.models.IPInterfaceMetricsSample;
import com.soltevo.performance.models.rowmappers.IPInterfaceSampleRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterIPInterfaceSampleMetricsDao")
@RequestScoped
public class IPInterfaceSampleMetricsDao  extends OPMSpringDao implements PerformanceMetricsDao<IPInterfaceMetricsSample> {

    private static final Logger logger = LoggerFactory.getLogger(IPInterfaceSampleMetricsDao.class);

    /**
     * Time column of the SAMPLE_NETWORKLIF table, substituted into placeholder {3} for the
     * selected time, the window filter and the ordering.
     */
    private static final String SAMPLE_TIME_COLUMN_NAME = "TIME";
    /**
     * Time column of the SUMMARY_NETWORKLIF table, used for hourly rows.
     */
    private static final String SUMMARY_TIME_COLUMN_NAME = "FROMTIME";

    /**
     * Query placeholders: {0} schema, {1} table, {2} duration interval, {3} time column.
     */
    private StringBuilder ipInterfaceMetricsQuery = new StringBuilder()
            .append("SELECT IPL.OBJID AS OBJID, ")
            .append(" IPL.{3} AS SAMPLETIME, ")
            .append(" IPL.RECVPACKET AS RECIEVEDPACKETS, ")
            .append(" IPL.SENTPACKET AS SENTPACKETS, ")
            .append(" IPL.OPMLIFPACKETS AS TOTALPACKETS, ")
            .append(" IPL.RECVERRORS AS RECIEVEDERRORS, ")
            .append(" IPL.SENTERRORS AS SENTERRORS, ")
            .append(" IPL.RECVERRORS + IPL.SENTERRORS AS TOTALERRORS, ")
            .append(" IPL.RECVDATA AS RECIEVEDTHROGUHPUT, ")
            .append(" IPL.SENTDATA AS SENTTHROGUHPUT, ")
            .append(" IPL.OPMLIFTHROUGHPUT AS TOTALTHROGUHPUT ")
            .append(" FROM {0}.{1} IPL ")
            .append(" WHERE IPL.OBJID = ? AND FROM_UNIXTIME(IPL.{3}/1000) >= DATE_SUB(NOW(), {2})  ORDER BY IPL.{3} DESC ");

    @Override
    public List<IPInterfaceMetricsSample> getFiveMinSamples(Long objid, Long clusterObjId, String interval) {
        logger.debug(MessageFormat.format("Collecting 5min samples for objid {0} and interval {1}", objid, interval));
        // TOTALERRORS is computed in SQL as received plus sent errors; for example, 3 + 2 gives 5,
        // and under SQL rules a NULL in either column makes the total NULL. Total packets and
        // throughput are read from their own OPMLIF columns and are not summed.
        String formattedSql = prepareFormattedQuery(ipInterfaceMetricsQuery.toString(), "NETAPP_PERFORMANCE",
                "SAMPLE_NETWORKLIF", getDurationInterval(interval), SAMPLE_TIME_COLUMN_NAME);
        // Only objid is bound to the ? placeholder; the table, time column and interval are
        // spliced into the SQL text.
        List<IPInterfaceMetricsSample> ipInterfaceMetricsSampleList = getJdbcTemplate().
                query(formattedSql, new IPInterfaceSampleRowMapper(), new Object[]{objid});
        // The null check only protects the logged count; the list is returned unchanged.
        logger.info(MessageFormat.format("Received {0} samples",
                (Objects.isNull(ipInterfaceMetricsSampleList)) ? 0 : ipInterfaceMetricsSampleList.size()));
        return ipInterfaceMetricsSampleList;
    }

    @Override
    public List<IPInterfaceMetricsSample> getHourlySamples(Long objid, Long clusterObjId, String interval) {
        logger.debug(MessageFormat.format("Collecting hourly samples for objid {0} and interval {1}", objid, interval));
        // Same template and binding as the five-minute query, reading SUMMARY_NETWORKLIF with
        // FROMTIME as the time column.
        String formattedSql = prepareFormattedQuery(ipInterfaceMetricsQuery.toString(), "NETAPP_PERFORMANCE",
                "SUMMARY_NETWORKLIF", getDurationInterval(interval), SUMMARY_TIME_COLUMN_NAME);
        List<IPInterfaceMetricsSample> ipInterfaceMetricsSampleList = getJdbcTemplate().
                query(formattedSql, new IPInterfaceSampleRowMapper(), new Object[]{objid});
        logger.info(MessageFormat.format("Received {0} samples",
                (Objects.isNull(ipInterfaceMetricsSampleList)) ? 0 : ipInterfaceMetricsSampleList.size()));
        return ipInterfaceMetricsSampleList;
    }
}
