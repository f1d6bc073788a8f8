/*
 * Reads SVM performance samples from the netapp_performance database, either five-minute rows from
 * the sample tables or hourly rows from the summary tables, always filtered to one object id and a
 * recent time window. Each public method builds its SQL in getSqlQuery, which first lists the
 * schema's tables and then adds a column group and a join for each protocol table that exists,
 * writing literal zeros for any that are absent. The resulting template still holds
 * MessageFormat-style placeholders {0} to {4}, which the public methods fill with
 * prepareFormattedQuery before running it through the JdbcTemplate with SvmSampleRowMapper.
 */
package com.soltevo.performance.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.performance.models.SvmMetricsSample;
import com.soltevo.performance.models.rowmappers.SvmSampleRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dao implementation for the SVM metrics
 */

@Named("DatacenterSvmSampleMetricsDao")
@RequestScoped
public class SvmSampleMetricsDao extends OPMSpringDao implements PerformanceMetricsDao<SvmMetricsSample> {

    private static final Logger logger = LoggerFactory.getLogger(SvmSampleMetricsDao.class);

    /**
     * Sample tables keep their timestamp in TIME and summary tables in FROMTIME; whichever is
     * passed fills the {3} placeholder in every join, filter and sort of the template.
     */
    private static final String SAMPLE_TIME_COLUMN_NAME = "TIME";

    private static final String SUMMARY_TIME_COLUMN_NAME = "FROMTIME";

    /**
     * These suffixes are joined to "sample" or "summary" with an underscore and matched against
     * the lowercase names returned by SHOW TABLES, for example "summary_nfs"; CISFVSERVER holds
     * "cifsvserver".
     */
    public static final String FCPLIFVSERVER = "fcplifvserver";
    public static final String CISFVSERVER = "cifsvserver";
    public static final String ISCSILIFVSERVER = "iscsilifvserver";
    public static final String NVMFLIFVSERVER = "nvmffclifvserver";
    public static final String NFS = "nfs";

    /**
     * Used both to choose which tables are probed and as the lowercase prefix in those table-name
     * checks.
     */
    public static final String SAMPLE = "sample";
    public static final String SUMMARY = "summary";



    /**
     * {@inheritDoc}
     */
    @Override
    public List<SvmMetricsSample> getFiveMinSamples(Long objid, Long clusterObjId, String interval) {

        logger.debug(MessageFormat.format("Collecting 5min samples for objid {0} and interval {1}", objid, interval));

        // The template is built with the lowercase prefix, while the uppercase "SAMPLE" below
        // becomes {4} and names the joined tables in the SQL text.
        String sqlQuery = getSqlQuery(SAMPLE);


        // Arguments are given in placeholder order: {0} schema, {1} base SVM table, {2} interval
        // taken from getDurationInterval, {3} time column, {4} table prefix.
        String formattedSql = prepareFormattedQuery(sqlQuery,
                "NETAPP_PERFORMANCE", "SAMPLE_VSERVER", getDurationInterval(interval), SAMPLE_TIME_COLUMN_NAME, "SAMPLE");

        // objid binds to the single ? in the WHERE clause, so each call returns the rows of one
        // SVM only.
        List<SvmMetricsSample> svmSampleList = getJdbcTemplate()
                .query(formattedSql, new SvmSampleRowMapper(), objid);

        // A null result is logged as zero samples instead of raising an error while logging.
        logger.info(MessageFormat.format("Received {0} samples", Objects.isNull(svmSampleList) ? 0 : svmSampleList.size()));

        return svmSampleList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SvmMetricsSample> getHourlySamples(Long objid, Long clusterObjId, String interval) {
        logger.debug(MessageFormat.format("Collecting hourly samples for objid {0} and interval {1}", objid, interval));

        // Hourly data comes from the summary tables and is filtered and sorted on FROMTIME instead
        // of TIME.
        String sqlQuery = getSqlQuery(SUMMARY);

        String formattedSql = prepareFormattedQuery(sqlQuery,
                "NETAPP_PERFORMANCE", "SUMMARY_VSERVER", getDurationInterval(interval), SUMMARY_TIME_COLUMN_NAME, "SUMMARY");

        List<SvmMetricsSample> svmSampleList = getJdbcTemplate()
                .query(formattedSql, new SvmSampleRowMapper(), objid);

        logger.info(MessageFormat.format("Received {0} samples", Objects.isNull(svmSampleList) ? 0 : svmSampleList.size()));

        return svmSampleList;
    }


    /**
     * Builds a placeholder template: base counters, then fifteen protocol columns, FROM, the
     * optional joins, and finally the time-window filter. A null tableType returns null before any
     * database call.
     */
    private String getSqlQuery(String tableType){

        if (tableType == null)
            return null;

        // The table list is fetched once and passed to both helpers, so every protocol column that
        // references an alias is matched by a join that defines it.
        List<String> tablsList = getListOfTable("netapp_performance");

        StringBuilder svmMetricsQuery = new StringBuilder("SELECT S.OBJID AS OBJID, ")

                .append(" S.{3} AS SAMPLETIME, ")
                .append(" S.OPMREADOPS AS READIOPS, " )
                .append(" S.OPMWRITEOPS AS WRITEIOPS, " )
                .append(" S.OPMOPS AS  TOTALIOPS, " )
                .append(" S.OPMREADLATENCY AS READLATENCY, " )
                .append(" S.OPMWRITELATENCY AS WRITELATENCY, " )
                .append(" S.OPMLATENCY AS TOTALLATENCY, " )
                .append(" S.OPMREADTHROUGHPUT AS READTHROUGHPUT, " )
                .append(" S.OPMWRITETHROUGHPUT AS WRITETHROUGHPUT, " )
                .append(" S.OPMTHROUGHPUT AS TOTALTHROUGHPUT, "  );

        // Must come after the base columns and before FROM, because the helper ends with the NVMF
        // group, which has no trailing comma.
        addProtocoledIopsFields(tableType, tablsList, svmMetricsQuery);


        svmMetricsQuery.append(" FROM {0}.{1} S ");

        // Joins are added after FROM, using the same existence checks as the column helper.
        addJoins(tableType, tablsList, svmMetricsQuery);

        // The time column is divided by 1000 before FROM_UNIXTIME, so it holds epoch milliseconds;
        // {2} supplies the DATE_SUB interval, and rows are returned newest first.
        svmMetricsQuery.append(" WHERE FROM_UNIXTIME(S.{3}/1000) >= DATE_SUB(NOW(), {2}) ")
                .append(" AND S.OBJID = ? ")
                .append( " ORDER BY S.{3} DESC  " );
        return svmMetricsQuery.toString();
    }


    /**
     * LEFT OUTER joins keep every SVM row even when a protocol table has no row for that OBJID and
     * timestamp; the protocol columns then come back as NULL, not 0.
     */
    private void addJoins(String tableType, List<String> tablsList, StringBuilder svmMetricsQuery) {

        if(tablsList.contains(tableType + "_" +FCPLIFVSERVER))
            svmMetricsQuery.append(" LEFT OUTER JOIN {0}.{4}_FCPLIFVSERVER FC ON FC.OBJID = S.OBJID AND FC.{3} = S.{3} ");
        if(tablsList.contains(tableType + "_" +CISFVSERVER))
            svmMetricsQuery.append(" LEFT OUTER JOIN {0}.{4}_CIFSVSERVER CIFS ON CIFS.OBJID = S.OBJID AND CIFS.{3} = S.{3} ");
        if(tablsList.contains(tableType + "_" +ISCSILIFVSERVER))
            svmMetricsQuery.append( " LEFT OUTER JOIN {0}.{4}_ISCSILIFVSERVER ISC ON ISC.OBJID = S.OBJID AND ISC.{3} = S.{3} ");
        if(tablsList.contains(tableType + "_" +NFS))
            svmMetricsQuery.append(" LEFT OUTER JOIN {0}.{4}_NFS NFS ON NFS.OBJID = S.OBJID AND NFS.{3} = S.{3} ");
        if(tablsList.contains(tableType + "_" +NVMFLIFVSERVER))
            svmMetricsQuery.append(" LEFT OUTER JOIN {0}.{4}_NVMFFCLIFVSERVER NVMF ON NVMF.OBJID = S.OBJID AND NVMF.{3} = S.{3} ");

    }


    /**
     * Example: with prefix "sample" and a list containing only "sample_nfs", NFS read, write and
     * total IOPS come from NFS.OPMNFS* columns, while the FC, CIFS, iSCSI and NVMF groups are
     * literal 0 columns. The result set therefore always has the same column names.
     */
    private void addProtocoledIopsFields(String tableType, List<String> tablsList, StringBuilder svmMetricsQuery){

        if(tablsList.contains(tableType + "_" +FCPLIFVSERVER)) {

            svmMetricsQuery.append(" FC.READOPS AS FCREADIOPS, ")
                    .append(" FC.WRITEOPS AS FCWRITEIOPS, ")
                    .append(" FC.TOTALOPS AS  FCTOTALIOPS, ");
        }
        else
            svmMetricsQuery.append(" 0 AS FCREADIOPS, ")
                    .append( " 0 AS FCWRITEIOPS, " )
                    .append( " 0 AS  FCTOTALIOPS, " );

        if(tablsList.contains(tableType + "_" +CISFVSERVER))
            svmMetricsQuery
                    .append(" CIFS.CIFSREADOPS AS CIFSREADIOPS, ")
                    .append(" CIFS.CIFSWRITEOPS AS CIFSWRITEIOPS, ")
                    .append(" CIFS.CIFSOPS AS  CIFSTOTALIOPS, " );
        else
            svmMetricsQuery.append(" 0 AS CIFSREADIOPS, ")
                    .append(" 0 AS CIFSWRITEIOPS, " )
                    .append(" 0 AS  CIFSTOTALIOPS, " );


        if(tablsList.contains(tableType + "_" +ISCSILIFVSERVER))

            svmMetricsQuery.append(" ISC.ISCSIREADOPS AS ISCREADIOPS, ")
                    .append(" ISC.ISCSIWRITEOPS AS ISCWRITEIOPS, ")
                    .append( " ISC.OPMISCSILIFOPS AS  ISCTOTALIOPS, ");
        else
            svmMetricsQuery.append(" 0 AS ISCREADIOPS, ")
                    .append(" 0 AS ISCWRITEIOPS, ")
                    .append( " 0 AS  ISCTOTALIOPS, " );


        if(tablsList.contains(tableType + "_" +NFS))

            svmMetricsQuery.append(" NFS.OPMNFSREADOPS AS NFSREADIOPS, ")
                    .append(" NFS.OPMNFSWRITEOPS AS NFSWRITEIOPS, ")
                    .append(" NFS.OPMNFSOPS AS  NFSTOTALIOPS, ");
        else
            svmMetricsQuery.append(" 0 AS NFSREADIOPS, ")
                    .append(" 0 AS NFSWRITEIOPS, ")
                    .append(" 0 AS  NFSTOTALIOPS, ");


        if(tablsList.contains(tableType + "_" +NVMFLIFVSERVER)) {

            svmMetricsQuery.append(" NVMF.READOPS AS NVMFREADIOPS, ")
                    .append(" NVMF.WRITEOPS AS NVMFWRITEIOPS, ")
                    .append(" NVMF.TOTALOPS AS  NVMFTOTALIOPS ");
        }
        else
            svmMetricsQuery.append(" 0 AS NVMFREADIOPS, ")
                    .append(" 0 AS NVMFWRITEIOPS, ")
                    .append(" 0 AS  NVMFTOTALIOPS ");
    }


    /**
     * SHOW TABLES lists the schema's table names as strings; a null name returns an empty list, so
     * every protocol group becomes zeros and no join is added.
     */
    private List<String> getListOfTable(String dbName){
        if (dbName!= null){
            return getJdbcTemplate().queryForList("SHOW TABLES FROM "+ dbName, String.class);
        }
        return new ArrayList<>();
    }
}
