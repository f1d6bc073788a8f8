/*
 * Reads a node's performance samples, five-minute or hourly, for a trailing time window, joining
 * each node sample row to the CPU headroom row with the same object id and timestamp. Each query
 * method fills the {n} slots of its SQL template through prepareFormattedQuery: {0} is the
 * NETAPP_PERFORMANCE schema, {1} and {2} are the node and headroom tables, {3} is the interval
 * text from getDurationInterval, and {4} is an empty table-name suffix. The node id is then bound
 * to the single ? placeholder, and NodeSampleRowMapper turns each row into a NodeMetricsSample,
 * newest first.
 */
package com.soltevo.performance.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.performance.models.NodeMetricsSample;
import com.soltevo.performance.models.rowmappers.NodeSampleRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterNodeSampleMetricsDao")
@RequestScoped
public class NodeSampleMetricsDao extends OPMSpringDao implements PerformanceMetricsDao<NodeMetricsSample> {
    private static final Logger logger = LoggerFactory.getLogger(NodeSampleMetricsDao.class);

    /**
     * Five-minute template with MessageFormat slots. TIME is divided by 1000 before FROM_UNIXTIME,
     * so it holds epoch milliseconds. The window is therefore "now minus the interval", for
     * example DATE_SUB(NOW(), INTERVAL 12 HOUR) for LAST_12HOURS. LOCALOTHERIOPS is what is left
     * of local ops after reads and writes, for example 100 - 60 - 30 = 10. FREEHEADROOM is 100
     * minus used headroom, for example 35 used gives 65 free. USERWORKLOAD is used headroom minus
     * the no-internal share, for example 35 - 20 = 15.
     */
    private StringBuilder getFiveMinSamplesForNode = new StringBuilder()
            .append("SELECT N.OBJID AS OBJID, ")
            .append(" N.TIME AS SAMPLETIME, ")
            .append(" N.READOPS AS READIOPS, ")
            .append(" N.WRITEOPS AS WRITEIOPS, ")
            .append(" N.TOTALOPS AS TOTALIOPS, ")
            .append(" N.OTHEROPS AS OTHEROPS, ")
            .append(" N.READLATENCY AS READLATENCY, ")
            .append(" N.WRITELATENCY AS WRITELATENCY, ")
            .append(" N.AVGLATENCY AS TOTALLATENCY, ")
            .append(" N.OPMSYSREADTHROUGHPUT AS READTHROUGHPUT, ")
            .append(" N.OPMSYSWRITETHROUGHPUT AS WRITETHROUGHPUT, ")
            .append(" N.OPMSYSTHROUGHPUT AS TOTALTHROUGHPUT, ")
            .append(" N.LOCALUSERREADOPS AS LOCALREADIOPS, ")
            .append(" N.LOCALUSERWRITEOPS AS LOCALWRITEIOPS, ")
            .append(" N.LOCALUSEROPS AS LOCALTOTALIOPS, ")
            .append(" (N.LOCALUSEROPS - N.LOCALUSERREADOPS - N.LOCALUSERWRITEOPS) AS LOCALOTHERIOPS, ")
            .append(" N.OPMSYSUTILIZATION AS UTILIIZATION, ")
            .append("  H.AVAILABLEOPS AS AVAILABLEOPS, ")
            .append(" H.CHROOMUSEDPERCENT AS USEDHEADROOM, ")
            .append(" (100 - H.CHROOMUSEDPERCENT) AS FREEHEADROOM, ")
            .append(" H.CHROOMUSEDNOINTERNALPERCENT AS SYSTEMWORKLOAD, ")
            .append(" (H.CHROOMUSEDPERCENT - H.CHROOMUSEDNOINTERNALPERCENT) AS USERWORKLOAD ")
            .append(" FROM {0}.{1}{4} N INNER JOIN {0}.{2}{4} H ON N.OBJID = H.OBJID AND N.OBJID = ? AND N.TIME = H.TIME ")
            .append(" WHERE FROM_UNIXTIME(N.TIME/1000) >= DATE_SUB(NOW(), {3})  ORDER BY N.TIME DESC ");

    /**
     * Same column list as the five-minute template, but it uses the summary rows' FROMTIME as
     * SAMPLETIME. That column is also used for the join, the window filter and the ordering, so
     * the two templates must stay consistent in their column aliases.
     */
    private StringBuilder getHourlySamplesForNode = new StringBuilder()
            .append("SELECT N.OBJID AS OBJID, ")
            .append(" N.FROMTIME AS SAMPLETIME, ")
            .append(" N.READOPS AS READIOPS, ")
            .append(" N.WRITEOPS AS WRITEIOPS, ")
            .append(" N.TOTALOPS AS TOTALIOPS, ")
            .append(" N.OTHEROPS AS OTHEROPS, ")
            .append(" N.READLATENCY AS READLATENCY, ")
            .append(" N.WRITELATENCY AS WRITELATENCY, ")
            .append(" N.AVGLATENCY  AS TOTALLATENCY, ")
            .append(" N.OPMSYSREADTHROUGHPUT AS READTHROUGHPUT, ")
            .append(" N.OPMSYSWRITETHROUGHPUT AS WRITETHROUGHPUT, ")
            .append(" N.OPMSYSTHROUGHPUT AS TOTALTHROUGHPUT, ")
            .append(" N.LOCALUSERREADOPS AS LOCALREADIOPS, ")
            .append(" N.LOCALUSERWRITEOPS AS LOCALWRITEIOPS, ")
            .append(" N.LOCALUSEROPS AS LOCALTOTALIOPS, ")
            .append(" (N.LOCALUSEROPS - N.LOCALUSERREADOPS - N.LOCALUSERWRITEOPS) AS LOCALOTHERIOPS, ")
            .append(" N.OPMSYSUTILIZATION AS UTILIIZATION, ")
            .append("  H.AVAILABLEOPS AS AVAILABLEOPS, ")
            .append(" H.CHROOMUSEDPERCENT AS USEDHEADROOM, ")
            .append(" (100 - H.CHROOMUSEDPERCENT) AS FREEHEADROOM, ")
            .append(" H.CHROOMUSEDNOINTERNALPERCENT AS SYSTEMWORKLOAD, ")
            .append(" (H.CHROOMUSEDPERCENT - H.CHROOMUSEDNOINTERNALPERCENT) AS USERWORKLOAD ")
            .append(" FROM {0}.{1}{4} N INNER JOIN {0}.{2}{4} H ON N.OBJID = H.OBJID AND N.OBJID = ? AND N.FROMTIME = H.FROMTIME ")
            .append(" WHERE FROM_UNIXTIME(N.FROMTIME/1000) >= DATE_SUB(NOW(), {3}) ORDER BY N.FROMTIME DESC ");

    /**
     * Collects FiveMinute samples of Node
     * @param objid - objid of the resource
     * @param interval - interval for which samples are to be collected
     */
    @Override
    public List<NodeMetricsSample> getFiveMinSamples(Long objid, Long clusterObjId, String interval) {
        logger.debug(MessageFormat.format("Collecting 5min samples for objid {0} and interval {1}", objid, interval));
        // The arguments fill {0} through {4} in order. The trailing empty string keeps the table
        // names exactly SAMPLE_NODE and SAMPLE_OPM_HEADROOM_CPU.
        String formattedSql = prepareFormattedQuery(getFiveMinSamplesForNode.toString(), "NETAPP_PERFORMANCE",
                "SAMPLE_NODE", "SAMPLE_OPM_HEADROOM_CPU", getDurationInterval(interval), "");

        // objid is bound to the ? in the JOIN condition rather than formatted into the SQL.
        List<NodeMetricsSample> nodeSampleList = getJdbcTemplate().query(formattedSql, new NodeSampleRowMapper(), objid);

        // A null result is logged as zero samples.
        logger.info(MessageFormat.format("Received {0} samples", Objects.isNull(nodeSampleList) ? 0 : nodeSampleList.size()));

        return nodeSampleList;
    }

    /**
     * Collects Hourly samples of Node
     * @param objid - objid of the resource
     * @param interval - interval for which samples are to be collected
     */
    @Override
    public List<NodeMetricsSample> getHourlySamples(Long objid, Long clusterObjId, String interval) {
        logger.debug(MessageFormat.format("Collecting hourly samples for objid {0} and interval {1}", objid, interval));

        // Same slot filling as the five-minute path, but with the SUMMARY_ tables that the
        // FROMTIME-based template expects.
        String formattedSql = prepareFormattedQuery(getHourlySamplesForNode.toString(), "NETAPP_PERFORMANCE",
                "SUMMARY_NODE", "SUMMARY_OPM_HEADROOM_CPU", getDurationInterval(interval), "");

        List<NodeMetricsSample> nodeSampleList = getJdbcTemplate().query(formattedSql, new NodeSampleRowMapper(), objid);

        logger.info(MessageFormat.format("Received {0} samples", Objects.isNull(nodeSampleList) ? 0 : nodeSampleList.size()));

        return nodeSampleList;
    }
}
