/*
 * Builds LUN top-N metric queries for DailySummaryMetricsDao by supplying table names, statistic
 * column expressions and SQL templates per statistic type. Performance statistics use the
 * netapp_performance summary tables, reading either the latest sample interval or a daily window.
 * LOGICAL_SIZE_BYTES instead reads used size from the LUN model view with no time filter. The
 * table-name methods also set the schema, so that instance state follows the most recent lookup.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.LunStatisticType;

import org.springframework.stereotype.Repository;

/**
 * DAO object for LUN metrics data
 */
@Repository
public class LunMetricsDao extends DailySummaryMetricsDao<LunStatisticType> implements ILunMetricsDao {

    /**
     * The {0} in these table names is a format placeholder that this class does not fill.
     */
    private static final String SUMMARY_LUN_TABLE_NAME = "summary_lun_{0}";
    private static final String SUMMARY_DAILY_LUN_TABLE_NAME = "summary_daily_lun_{0}";
    private static final String LUN_TABLE = "lun";

    /**
     * Config query: {0} is the statistic column and {8} the cluster id; no time filter applies,
     * since size comes from the current LUN rows.
     */
    private static final String SQL_TOP_N_LUNS_CONFIG_QUERY
            = "SELECT lun.path name, lun.resourceKey resourceKey, lun.objId objId, MAX({0}) statistic "
            + "FROM netapp_model_view.lun lun  "
            + "WHERE clusterId = {8}";

    /**
     * Keeps only rows whose fromTime equals the newest fromTime in the table. Ranks LUNs by {0} in
     * direction {6}, with objid as a tie-break, and limits to {7}. Then joins back to the LUN view
     * for path and resourceKey.
     */
    private static final String SQL_TOP_N_LUNS_FROM_SUMMARY_TABLE_QUERY
            = " WITH lunStat as"
            + " (SELECT lun.objid, MAX({0}) statistic"
            + " FROM {1}.{2} stat, netapp_model_view.lun lun"
            + " WHERE stat.fromTime >= (SELECT MAX(fromTime) FROM {1}.{2}) "
            + "     AND stat.objId = lun.objId"
            + " GROUP BY objid"
            + " ORDER BY statistic {6}, objid {6}"
            + " LIMIT {7})"
            + " SELECT lun.path name, lun.resourceKey resourceKey, lun.objId objId, lunStat.statistic"
            + " FROM netapp_model_view.lun lun, lunStat"
            + " WHERE lun.objid = lunStat.objid"
            + " ORDER BY statistic {6}";

    /**
     * {3} names the time column, bounded inclusively by {4} and {5}; grouping, order and limit
     * come from the appended part below.
     */
    private static final String SQL_TOP_N_LUNS_FROM_DAILY_SUMMARY_TABLE_QUERY
            = "SELECT lun.path name, lun.resourceKey resourceKey, lun.objId objId, MAX({0}) statistic "
            + "FROM {1}.{2} stat, netapp_model_view.lun lun "
            + "WHERE lun.objId = stat.objId AND stat.{3} BETWEEN {4} AND {5} ";

    /**
     * Grouping, ordering and limit appended to the config and daily summary queries.
     */
    private static final String SQL_TOP_N_LUNS_QUERY_PART = " GROUP BY objId ORDER BY statistic {6} LIMIT {7} ";

    @Override
    protected String getColumnNameToMatchStatType(LunStatisticType statType, boolean isSample) {
        // isSample chooses per-sample columns over the daily max columns, and LOGICAL_SIZE_BYTES
        // ignores it; unmatched types log an error and return null.
        switch (statType) {
            case AVG_LATENCY:
                return isSample ? "stat.avgLatency" : "stat.maxAvgLatency";
            case TOTAL_OPS:
                return isSample ? "stat.totalOps" : "stat.maxTotalOps";
            case LUN_THROUGHPUT:
                return isSample ? "stat.opmLunThroughput" : "stat.maxOpmLunThroughput";
            case LOGICAL_SIZE_BYTES:
                return "lun.sizeUsed";
            default:
                LOG.error("No matching node type statistic found: " + statType);
                return null;
        }
    }

    @Override
    protected String getSampleTableName(LunStatisticType statType) {
        if (statType == LunStatisticType.LOGICAL_SIZE_BYTES) {
            setSchema("netapp_model_view");
            return LUN_TABLE;
        }
        setSchema("netapp_performance");
        return SUMMARY_LUN_TABLE_NAME;
    }

    @Override
    protected String getDailySummaryTableName(LunStatisticType statType) {
        if (statType == LunStatisticType.LOGICAL_SIZE_BYTES) {
            setSchema("netapp_model_view");
            return LUN_TABLE;
        }
        setSchema("netapp_performance");
        return SUMMARY_DAILY_LUN_TABLE_NAME;
    }

    @Override
    protected String getTopNMetricsQuery(boolean isSample, LunStatisticType statType) {

        final StringBuilder query = new StringBuilder();

        // The latest-interval query carries its own grouping and limit, so only the other two
        // templates get the appended part.
        if (statType == LunStatisticType.LOGICAL_SIZE_BYTES) {
            query.append(SQL_TOP_N_LUNS_CONFIG_QUERY);
            query.append(SQL_TOP_N_LUNS_QUERY_PART);
        } else if (isSample) {
            query.append(SQL_TOP_N_LUNS_FROM_SUMMARY_TABLE_QUERY);
        } else {
            query.append(SQL_TOP_N_LUNS_FROM_DAILY_SUMMARY_TABLE_QUERY);
            query.append(SQL_TOP_N_LUNS_QUERY_PART);
        }
        return query.toString();
    }
}
