/*
 * Reads the performance rows of one FC port from the NETAPP_PERFORMANCE schema, either from the
 * five-minute sample table or from the hourly summary table. Both methods fill the same query
 * template: schema, table, a duration interval built from the caller's interval string, and the
 * time column, in the order of the template's placeholders. The object id is the only bound
 * parameter. Each method returns the list from the JDBC template as it stands, newest rows first.
 */
package com.soltevo.performance.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.performance.models.FCPortMetricsSample;
import com.soltevo.performance.models.rowmappers.FCPortSampleRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterFCPortSampleMetricsDao")
@RequestScoped
public class FCPortSampleMetricsDao extends OPMSpringDao implements PerformanceMetricsDao<FCPortMetricsSample> {

    private static final Logger logger = LoggerFactory.getLogger(FCPortSampleMetricsDao.class);

    /**
     * Time column of the sample table; the column chosen here fills placeholder {3}, so it drives
     * the selected time, the time-window filter and the ordering.
     */
    private static final String SAMPLE_TIME_COLUMN_NAME = "TIME";
    /**
     * Time column of the summary table, used in place of TIME when reading hourly rows.
     */
    private static final String SUMMARY_TIME_COLUMN_NAME = "FROMTIME";

    /**
     * Query placeholders: {0} schema, {1} table, {2} duration interval, {3} time column.
     */
    private StringBuilder fcPortMetricsQuery = new StringBuilder()
            .append("SELECT FCP.OBJID AS OBJID, ")
            .append(" FCP.{3} AS SAMPLETIME, ")
            .append(" FCP.READTHROUGHPUT AS READTHROUGHPUT, ")
            .append(" FCP.WRITETHROUGHPUT AS WRITETHROUGHPUT, ")
            .append(" FCP.THROUGHPUT AS TOTALTHROUGHPUT, ")
            .append(" (FCP.THROUGHPUT - FCP.READTHROUGHPUT - FCP.WRITETHROUGHPUT) AS OTHETHROUGHPUT, ")
            .append(" FCP.UTILIZATION AS UTILIIZATION ")
            .append(" FROM {0}.{1} FCP ")
            .append(" WHERE FCP.OBJID = ? AND FROM_UNIXTIME(FCP.{3}/1000) >= DATE_SUB(NOW(), {2})  ORDER BY FCP.{3} DESC ");

    @Override
    public List<FCPortMetricsSample> getFiveMinSamples(Long objid, Long clusterObjId, String interval) {
        logger.debug(MessageFormat.format("Collecting 5min samples for objid {0} and interval {1}", objid, interval));
        // The template divides the millisecond time column by 1000 for FROM_UNIXTIME and keeps
        // rows no older than NOW() minus the interval. It also derives OTHETHROUGHPUT as total
        // minus read minus write throughput; for example, 100 - 60 - 30 gives 10.
        String formattedSql = prepareFormattedQuery(fcPortMetricsQuery.toString(), "NETAPP_PERFORMANCE",
                "SAMPLE_FCPPORT", getDurationInterval(interval), SAMPLE_TIME_COLUMN_NAME);
        // Only objid is bound to the single ? placeholder; the table, time column and interval are
        // spliced into the SQL text.
        List<FCPortMetricsSample> fcPortMetricsSampleList = getJdbcTemplate().query(formattedSql, new FCPortSampleRowMapper(), new Object[]{objid});
        // The null check guards only the logged count; a null list would still be returned to the
        // caller.
        logger.info(MessageFormat.format("Received {0} samples", (Objects.isNull(fcPortMetricsSampleList))? 0 : fcPortMetricsSampleList.size()));
        return fcPortMetricsSampleList;
    }

    @Override
    public List<FCPortMetricsSample> getHourlySamples(Long objid, Long clusterObjId, String interval) {
        logger.debug(MessageFormat.format("Collecting hourly samples for objid {0} and interval {1}", objid, interval));
        // Same template and binding as the five-minute query, pointed at SUMMARY_FCPPORT with
        // FROMTIME as the time column.
        String formattedSql = prepareFormattedQuery(fcPortMetricsQuery.toString(), "NETAPP_PERFORMANCE",
                "SUMMARY_FCPPORT", getDurationInterval(interval), SUMMARY_TIME_COLUMN_NAME);
        List<FCPortMetricsSample> fcPortMetricsSampleList = getJdbcTemplate().query(formattedSql, new FCPortSampleRowMapper(), new Object[]{objid});
        logger.info(MessageFormat.format("Received {0} samples", (Objects.isNull(fcPortMetricsSampleList)) ? 0 : fcPortMetricsSampleList.size()));
        return fcPortMetricsSampleList;
    }
}
