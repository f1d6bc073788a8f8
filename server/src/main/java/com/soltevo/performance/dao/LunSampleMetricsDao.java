/*
 * Reads recent performance samples for one LUN from tables split per cluster, whose names end in
 * an underscore and the cluster objid. getFiveMinSamples and getHourlySamples share one SQL
 * template and differ only in the table base name and the time column, and both map rows with
 * LunSampleRowMapper.
 */
package com.soltevo.performance.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.performance.models.LunMetricsSample;
import com.soltevo.performance.models.rowmappers.LunSampleRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterLunSampleMetricsDao")
@RequestScoped
public class LunSampleMetricsDao extends OPMSpringDao implements PerformanceMetricsDao<LunMetricsSample> {

    private static final Logger logger = LoggerFactory.getLogger(LunSampleMetricsDao.class);

    private static final String SAMPLE_TIME_COLUMN_NAME = "TIME";
    /**
     * Summary tables keep their time in FROMTIME while sample tables use TIME; the chosen name
     * fills {4}, which appears in the select, the window filter and the sort.
     */
    private static final String SUMMARY_TIME_COLUMN_NAME = "FROMTIME";

    /**
     * Placeholders: {0} schema, {1}{3} table base plus cluster suffix, {2} the interval expression
     * for DATE_SUB, {4} time column. Times are in milliseconds, hence the division by 1000 before
     * FROM_UNIXTIME. TOTALIOPS adds read and write ops only, leaving OTHEROPS out. Rows come
     * newest first and the single bind value is the LUN objid.
     */
    private StringBuilder lunMetricsQuery = new StringBuilder()
            .append("SELECT L.OBJID AS OBJID, ")
            .append(" L.{4} AS SAMPLETIME, ")
            .append(" L.READOPS AS READIOPS, ")
            .append(" L.WRITEOPS AS WRITEIOPS, ")
            .append(" L.READOPS + L.WRITEOPS AS  TOTALIOPS, ")
            .append(" L.OTHEROPS AS OTHERIOPS, ")
            .append(" L.AVGREADLATENCY AS READLATENCY, ")
            .append(" L.AVGWRITELATENCY AS WRITELATENCY, ")
            .append(" L.AVGLATENCY AS TOTALLATENCY, ")
            .append(" L.READDATA AS READTHROUGHPUT, ")
            .append(" L.WRITEDATA AS WRITETHROUGHPUT, ")
            .append(" L.OPMLUNTHROUGHPUT AS TOTALTHROUGHPUT ")
            .append(" FROM {0}.{1}{3} L ")
            .append(" WHERE FROM_UNIXTIME(L.{4}/1000) >= DATE_SUB(NOW(), {2}) ")
            .append(" AND L.OBJID = ? ")
            .append("  ORDER BY L.{4} DESC  ");

    @Override
    public List<LunMetricsSample> getFiveMinSamples(Long objid, Long clusterObjId, String interval) {
        logger.debug(MessageFormat.format("Collecting 5min samples for objid {0} and interval {1}", objid, interval));
        // For clusterObjId 7 the suffix is "_7", giving a SAMPLE_LUN_7 table in NETAPP_PERFORMANCE
        // filtered on TIME.
        String formattedSql = prepareFormattedQuery(lunMetricsQuery.toString(), "NETAPP_PERFORMANCE", "SAMPLE_LUN", getDurationInterval(interval), "_" + clusterObjId, SAMPLE_TIME_COLUMN_NAME);
        List<LunMetricsSample> lunSampleList = getJdbcTemplate().query(formattedSql, new LunSampleRowMapper(), objid);
        // A null result is logged as 0 samples and returned as is.
        logger.info(MessageFormat.format("Received {0} samples", Objects.isNull(lunSampleList)? 0: lunSampleList.size()));
        return lunSampleList;
    }

    @Override
    public List<LunMetricsSample> getHourlySamples(Long objid, Long clusterObjId, String interval) {
        logger.debug(MessageFormat.format("Collecting hourly samples for objid {0} and interval {1}", objid, interval));
        // Same template against SUMMARY_LUN with the cluster suffix, filtered and sorted on
        // FROMTIME.
        String formattedSql = prepareFormattedQuery(lunMetricsQuery.toString(), "NETAPP_PERFORMANCE", "SUMMARY_LUN", getDurationInterval(interval), "_" + clusterObjId, SUMMARY_TIME_COLUMN_NAME);
        List<LunMetricsSample> lunSampleList = getJdbcTemplate().query(formattedSql, new LunSampleRowMapper(), objid);
        logger.info(MessageFormat.format("Received {0} samples", Objects.isNull(lunSampleList)? 0: lunSampleList.size()));
        return lunSampleList;
    }

}
