/*
 * Turns one row of the cluster query into a ClusterInfo by reading each column by its alias and
 * passing the values to the constructor in its fixed order.
 */
package com.soltevo.scalemonitor.dao;

import com.soltevo.scalemonitor.domain.ClusterInfo;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ClusterInfoRowMapper implements RowMapper<ClusterInfo>
{
    /**
     * These names must match the column aliases in ClusterInfoDao's query, since the columns are
     * read by label.
     */
    public static final String CLUSTER_ID                               = "objid";
    public static final String DATASOURCE_ID                            = "datasourceId";
    public static final String CLUSTER_NAME                             = "name";
    public static final String CLUSTER_VERSION                          = "version";
    public static final String CLUSTER_VERSION_GENERATION               = "versionGeneration";
    public static final String CLUSTER_VERSION_MAJOR                    = "versionMajor";
    public static final String CLUSTER_VERSION_MINOR                    = "versionMinor";
    public static final String FIRST_NON_HISTORICAL_POLL_TIMESTAMP      = "firstNonHistoricalPollTimestamp";
    public static final String LATEST_POLLING_INTERVAL_CHANGE_TIME      = "changeTime";
    public static final String POLL_INTERVAL_IN_MIN                     = "pollInterval";
    public static final String FIRST_MSG_RCV_TIME = "firstMsgRcvTime";

    @Override
    public ClusterInfo mapRow(ResultSet rs, int rowNum) throws SQLException
    {
        long clusterId = rs.getLong(CLUSTER_ID);
        long datasourceId = rs.getLong(DATASOURCE_ID);
        String clusterName = rs.getString(CLUSTER_NAME);
        String version = rs.getString(CLUSTER_VERSION);
        int versionGeneration = rs.getInt(CLUSTER_VERSION_GENERATION);
        int versionMajor = rs.getInt(CLUSTER_VERSION_MAJOR);
        int versionMinor = rs.getInt(CLUSTER_VERSION_MINOR);
        // getLong and getInt return 0 for SQL NULL, so a cluster without non-historical
        // acquisition rows yields 0 here rather than an error.
        long firstNonHistoricalPollTimestamp = rs.getLong(FIRST_NON_HISTORICAL_POLL_TIMESTAMP);
        long latestPollingIntervalChangeTimestamp = rs.getLong(LATEST_POLLING_INTERVAL_CHANGE_TIME);
        // Comes from the newest polling history row, which the query joins to every cluster.
        int pollIntervalInMin = rs.getInt(POLL_INTERVAL_IN_MIN);
        // Likewise 0 when the cluster has no rows with a message receive time.
        long firstMsgRcvTime = rs.getLong(FIRST_MSG_RCV_TIME);

        ClusterInfo clusterInfo = new ClusterInfo(clusterId, datasourceId, clusterName, version, versionGeneration, versionMajor, versionMinor,
                                                  firstNonHistoricalPollTimestamp, latestPollingIntervalChangeTimestamp, pollIntervalInMin, firstMsgRcvTime);

        return clusterInfo;
    }
}
