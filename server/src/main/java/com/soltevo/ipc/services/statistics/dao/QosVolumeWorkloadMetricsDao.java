/*
 * Supplies the SQL pieces that the inherited DailySummaryMetricsDao uses to rank QoS volume
 * workloads by one statistic and return the top N volumes. For each statistic type the base class
 * asks for a column expression, a table name and a query pattern, then fills the placeholders.
 * LOGICAL_SIZE_BYTES is handled apart throughout: it reads the volume view, while other types read
 * per-workload summary tables that are joined back to their holding volume. The table name methods
 * also switch the base class schema, so they must run before that schema is read.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.common.QoSHolderType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;

import org.springframework.stereotype.Repository;

@Repository
public class QosVolumeWorkloadMetricsDao extends
		DailySummaryMetricsDao<QosVolumeWorkloadStatisticType> implements IQosVolumeWorkloadMetricsDao {

    /**
     * Table for LOGICAL_SIZE_BYTES, which ranks volumes by a column on the volume row itself.
     */
    private static final String VOLUME_TABLE = "volume";
    /**
     * Both summary table names keep their {0} placeholder unresolved; this class returns them
     * unchanged.
     */
    private static final String SUMMARY_QOS_VOLUME_WORKLOAD_TABLE = "summary_qos_volume_workload_{0}";
    private static final String SUMMARY_DAILY_QOS_VOLUME_WORKLOAD_TABLE = "summary_daily_qos_volume_workload_{0}";

    // MessageFormat patterns; {0}..{8} are filled in by the base class
    private static final String GET_TOP_N_VOLUMES_CONFIG_QUERY = "SELECT volume.name name, volume.resourceKey resourceKey, volume.objId objId, "
            + "MAX("
            + " CASE WHEN "
            + "{0}"
            + " IS NULL THEN volume.sizeUsed ELSE " + "{0}" + "  END "
            + ") AS statistic "

            + "FROM netapp_model_view.volume volume "
            + "WHERE volume.derivedStyle in (''FLEXVOL'', ''FLEXGROUP'') AND volume.name NOT LIKE \"'MDV_aud_%'\" AND volume.name NOT LIKE \"'MDV_CRS_%'\" AND volume.name != \"vol0\" AND volume.isVserverRoot != 1 AND clusterId = "
    + "{8}" + " ";

    /**
     * Raw-sample ranking. The inner query keeps rows at or after the newest fromtime in {1}.{2}
     * and before {5}. It takes the maximum for each live volume-held workload, orders by statistic
     * and then objid in direction {6}, and keeps {7} rows. The outer query joins these rows to
     * FlexVol or FlexGroup volumes through holderId. Because it carries its own ordering and
     * limit, no suffix is appended. Doubled quotes become single quotes under MessageFormat.
     */
    private static final String GET_TOP_N_VOLUMES_FROM_SUMMARY_TABLE_QUERY = "WITH volumeStat as (" + "SELECT "
            + "qosWorkload.objid, qosWorkload.holderid, MAX("
            + "{0}"
            + ") statistic "
            + "FROM "
            + "{1}"
            + "."
            + "{2}"
            + " stat, netapp_model.qos_workload qosWorkload WHERE "

            + "     stat.fromtime >= (SELECT  MAX(fromtime) FROM "
            + "{1}"
            + "."
            + "{2}"
            + ") "
            + "     AND stat.fromtime < "
            + "{5}"

            + "       AND stat.objId = qosWorkload.objid "
            + "     AND qosWorkload.holderType = ''VOLUME'' "
            + "     AND qosWorkload.objState = ''LIVE'' "
            + "GROUP BY qosWorkload.objid ORDER BY statistic {6}, objid {6} LIMIT {7}"
            + ")  "
            + "SELECT volume.name name, volume.resourceKey resourceKey, volume.objId objId, volumeStat.statistic "
            + "FROM netapp_model_view.volume volume, volumeStat WHERE volume.objId = volumeStat.holderId AND volume.derivedStyle in (''FLEXVOL'', ''FLEXGROUP'') ORDER BY statistic "
            + "{6}";

    /**
     * Daily-summary ranking. Joins volumes to their QoS workloads and to {1}.{2}, keeping rows
     * whose {3} column lies between {4} and {5} inclusive. Grouping, ordering and the limit come
     * from the shared suffix.
     */
    private static final String GET_TOP_N_VOLUMES_FROM_DAILY_SUMMARY_TABLE_QUERY = "SELECT volume.name name, volume.resourceKey resourceKey, volume.objId objId, MAX("
            + "{0}"
            + ") statistic "
            + "FROM netapp_model_view.volume volume, netapp_model_view.qos_workload workload, "
            + "{1}"
            + "."
            + "{2}"
            + " stat WHERE "
            + "workload.objId = stat.objId AND workload.holderId = volume.objId and workload.holderType = ''"+QoSHolderType.VOLUME.name()+"'' AND volume.derivedStyle in (''FLEXVOL'', ''FLEXGROUP'') AND stat."
            + "{3}"
            + " BETWEEN "
            + "{4}"
            + " AND "
            + "{5}" + " ";

    /**
     * Appended to the config and daily queries. It produces one row per volume, ordered by
     * statistic in direction {6}, with at most {7} rows.
     */
    private static final String GET_TOP_N_VOLUMES_QUERY_PART = " GROUP BY volume.objId ORDER BY statistic {6} LIMIT {7}";

    @Override
    protected String getColumnNameToMatchStatType(final QosVolumeWorkloadStatisticType statType, final boolean isSample) {

        String columnName = "";

        // isSample picks the per-sample column; otherwise the summary's maximum column is used.
        // For example, OPS gives stat.ops or stat.maxOps. LOGICAL_SIZE_BYTES ignores isSample and
        // reads the volume row.
        switch (statType) {
        case LATENCY:
            columnName = isSample ? "stat.latency" : "stat.maxLatency";
            break;
        case OPS:
            columnName = isSample ? "stat.ops" : "stat.maxOps";
            break;
        case TOTAL_DATA:
            columnName = isSample ? "stat.totalData" : "stat.maxTotalData";
            break;
        case LOGICAL_SIZE_BYTES:
            columnName = "volume.logicalSpaceUsed";
            break;
        default:
            // Other types yield null after logging, leaving the caller to cope with a missing
            // column.
            columnName = null;
            LOG.error("No matching volume type statistic found: " + statType);
            break;
        }

        return columnName;
    }

    @Override
    protected String getSampleTableName(final QosVolumeWorkloadStatisticType statType) {
        String tableNameWithWildcards = null;
        // Sets the schema as a side effect: netapp_model_view for the volume table,
        // netapp_performance otherwise. This call must therefore come before any use of the
        // schema.
        if (statType == QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES) {
            setSchema("netapp_model_view");
            tableNameWithWildcards = VOLUME_TABLE;
        } else {
            setSchema("netapp_performance");
            tableNameWithWildcards = SUMMARY_QOS_VOLUME_WORKLOAD_TABLE;
        }
        return tableNameWithWildcards;
    }

    @Override
    protected String getDailySummaryTableName(final QosVolumeWorkloadStatisticType statType) {
        String tableNameWithWildcards = null;
        // Same schema side effect as getSampleTableName, so the daily table and the schema always
        // change together.
        if (statType == QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES) {
            setSchema("netapp_model_view");
            tableNameWithWildcards = VOLUME_TABLE;
        } else {
            setSchema("netapp_performance");
            tableNameWithWildcards = SUMMARY_DAILY_QOS_VOLUME_WORKLOAD_TABLE;
        }
        return tableNameWithWildcards;
    }

    @Override
    protected String getTopNMetricsQuery(final boolean isSample, final QosVolumeWorkloadStatisticType statType) {
        final StringBuilder query = new StringBuilder();

        // Three query shapes. LOGICAL_SIZE_BYTES uses the config query, where a null {0} falls
        // back to volume.sizeUsed, {8} filters by cluster, and vol0 and vserver root volumes are
        // excluded. Samples use the self-contained summary-table query, and summaries use the
        // daily query. The first and last shapes receive the shared GROUP BY, ORDER BY and LIMIT
        // suffix.
        if (statType == QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES) {
            query.append(GET_TOP_N_VOLUMES_CONFIG_QUERY);
            query.append(GET_TOP_N_VOLUMES_QUERY_PART);
        } else if (isSample) {
            query.append(GET_TOP_N_VOLUMES_FROM_SUMMARY_TABLE_QUERY);
        } else {
            query.append(GET_TOP_N_VOLUMES_FROM_DAILY_SUMMARY_TABLE_QUERY);
            query.append(GET_TOP_N_VOLUMES_QUERY_PART);
        }
        return query.toString();
    }

}
