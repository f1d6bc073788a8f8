/*
 * Reads one row per cluster together with the newest polling-interval setting and the earliest
 * acquisition timestamps, and maps each row to a ClusterInfo through ClusterInfoRowMapper.
 */
package com.soltevo.scalemonitor.dao;

import com.soltevo.scalemonitor.domain.ClusterInfo;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ClusterInfoDao extends BaseSpringDao implements IClusterInfoDao
{
    private static final String CLUSTER_TABLE_SCHEMA = "netapp_model";
    private static final String CLUSTER_TABLE = "cluster";
    private static final String POLLING_INTERVAL_HISTORY_TABLE = "polling_interval_history";

    /**
     * {0} is the acquisition table, {1} the cluster table and {2} the polling history; the JOIN
     * has no ON clause, so each cluster row pairs with every history row that holds the newest
     * changeTime.
     */
    private static final String SQL_GET_CLUSTER_INFOS = "SELECT t0.objid, t0.datasourceId, t0.name, t0.version, t0.versionGeneration, t0.versionMajor, t0.versionMinor,  " +
        " (SELECT min(time)  FROM {0} as t1  WHERE t1.clusterId=t0.objid  AND t1.isHistorical=0) as firstNonHistoricalPollTimestamp,  " +
        " t2.changeTime, t2.pollInterval,  " +
        " (SELECT min(msgRcvTime)  FROM {0} as t3  WHERE t3.clusterId=t0.objid) as firstMsgRcvTime " +
        "FROM {1} as t0 JOIN  " +
        " (SELECT *  " +
        " FROM {2}  " +
        " WHERE changeTime=(SELECT max(changeTime) FROM {2})) as t2";

    /**
     * Fixes schema and table to opm.acquisition_info, which fill {0} and supply the history
     * table's schema; the data source arrives later in init.
     */
    public ClusterInfoDao()
    {
        setSchema("opm");
        setTableName("acquisition_info");
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ClusterInfo> getClusterInfos()
    {
        //The reason why we get min(time) from acquisition_info is that we want to know the timestamp for the first
        //acquisition_info row for that cluster_id.
        String formattedSql = MessageFormat.format(SQL_GET_CLUSTER_INFOS,
                                                   super.schema + "." + super.tableName,
                                                   CLUSTER_TABLE_SCHEMA + "." + CLUSTER_TABLE,
                                                   super.schema + "." + POLLING_INTERVAL_HISTORY_TABLE);
        // A cluster with no acquisition rows gets NULL minima, which the mapper reads as 0.
        return getJdbcTemplate().query(formattedSql, new ClusterInfoRowMapper());
    }
}
