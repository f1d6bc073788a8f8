/*
 * Reads QoS volume workload metrics for one volume over a recent time window, from the 5-minute
 * sample table or the hourly summary table. Both methods fill the same query template with
 * MessageFormat, choosing the metrics table, the time column and an optional per-cluster table
 * suffix. Each then runs the query through the JdbcTemplate with the volume id as its only bound
 * parameter and maps rows with VolumeSampleRowMapper, newest first. The template is only read
 * through toString, so calls leave it unchanged.
 */
package com.soltevo.performance.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.performance.models.VolumeMetricsSample;
import com.soltevo.performance.models.rowmappers.VolumeSampleRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dao implementation for the Volume metrics
 */
@Named("DatacenterVolumeSampleMetricsDao")
@RequestScoped
public class VolumeSampleMetricsDao extends OPMSpringDao implements PerformanceMetricsDao<VolumeMetricsSample> {

    private static final Logger logger = LoggerFactory.getLogger(VolumeSampleMetricsDao.class);

    /**
     * Fills {6} for the 5-minute table, so the select, the time-window filter and the newest-first
     * sort all use it; the filter divides it by 1000, treating it as epoch milliseconds.
     */
    private static final String SAMPLE_TIME_COLUMN_NAME = "TIME";

    /**
     * Hourly summary tables key rows by this column instead, substituted for {6} in the same way.
     */
    private static final String SUMMARY_TIME_COLUMN_NAME = "FROMTIME";

    /**
     * Placeholders: {0} duration, {1} cluster suffix, {2} and {3} schemas, {4} metrics table, {5}
     * workload table, {6} time column.
     */
    private StringBuilder  volumeMetricsQuery = new StringBuilder("SELECT QV.VOLUMEID AS VOLUMEID, ")
            .append(" L.{6} AS SAMPLETIME, ")
            .append(" L.READOPS AS READIOPS, ")
            .append(" L.WRITEOPS AS WRITEIOPS,  ")
            .append(" L.OPS TOTALIOPS, ")
            .append(" L.READLATENCY AS READLATENCY, ")
            .append(" L.WRITELATENCY AS WRITELATENCY, ")
            .append(" L.LATENCY AS TOTALLATENCY, ")
            .append(" L.READDATA AS READTHROUGHPUT, ")
            .append(" L.WRITEDATA AS WRITETHROUGHPUT, ")
            .append(" L.TOTALDATA AS TOTALTHROUGHPUT, ")
            .append(" L.OPSPERTB AS IOPSPERTB, ")
            .append(" L.CACHEMISSRATE AS CACHEMISSRATIO ")
            .append(" FROM {2}.{4}{1} L ")
            .append(" INNER JOIN {3}.{5} QV ON L.OBJID = QV.OBJID ")
            .append(" WHERE FROM_UNIXTIME(L.{6}/1000) >= DATE_SUB(NOW(), {0}) AND QV.VOLUMEID = ? ORDER BY L.{6} DESC ");

    

    /**
     * {@inheritDoc}
     */
    @Override
    public List<VolumeMetricsSample> getFiveMinSamples(Long objid, Long clusterId, String interval) {
        // MessageFormat formats the Long objid as a number, so in a locale with grouping, 12345 is
        // logged as 12,345.
        logger.debug(MessageFormat.format("Collecting 5min volume performance metrics samples for objid {0} and interval {1}", objid, interval));
        // A non-null clusterId picks a per-cluster table; for example, clusterId 7 makes
        // SAMPLE_QOS_VOLUME_WORKLOAD_7, and null uses the table without a suffix.
        String formattedSql = MessageFormat.format(volumeMetricsQuery.toString(),
                getDurationInterval(interval), (Objects.isNull(clusterId) ? "" : "_" + clusterId) , "NETAPP_PERFORMANCE", "NETAPP_MODEL_VIEW",
                "SAMPLE_QOS_VOLUME_WORKLOAD", "QOS_VOLUME_WORKLOAD", SAMPLE_TIME_COLUMN_NAME);

        // The bound objid is compared with QV.VOLUMEID, not with the sample table's OBJID.
        List<VolumeMetricsSample> volumeSampleList = getJdbcTemplate()
                .query(formattedSql, new VolumeSampleRowMapper(), objid);

        // A null result is logged as 0 samples; the list itself is returned as the query gave it.
        logger.info(MessageFormat.format("Received {0} samples", Objects.isNull(volumeSampleList) ? 0 : volumeSampleList.size()));

        return  volumeSampleList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<VolumeMetricsSample> getHourlySamples(Long objid, Long clusterId, String interval) {
        logger.debug(MessageFormat.format("Collecting hourly samples for objid {0} and interval {1}", objid, interval));

        // Same query as the 5-minute samples, but it reads the summary table and uses FROMTIME as
        // the time column.
        String formattedSql = MessageFormat.format(volumeMetricsQuery.toString(),
                getDurationInterval(interval), (Objects.isNull(clusterId) ? "" : "_" + clusterId) , "NETAPP_PERFORMANCE", "NETAPP_MODEL_VIEW", "SUMMARY_QOS_VOLUME_WORKLOAD", "QOS_VOLUME_WORKLOAD", SUMMARY_TIME_COLUMN_NAME);

        // Uses the same mapper and single bound parameter as the 5-minute query, so both methods
        // produce rows with identical column names.
        List<VolumeMetricsSample> volumeSampleList = getJdbcTemplate()
                .query(formattedSql, new VolumeSampleRowMapper(), objid);

        // Logs the count the same way as the 5-minute path, with null counted as 0.
        logger.info(MessageFormat.format("Received {0} samples", Objects.isNull(volumeSampleList) ? 0 : volumeSampleList.size()));

        return  volumeSampleList;

    }
}
