/*
 * Reads and writes rows of the opm.acquisition_info table, one row per acquisition poll of a
 * cluster, keyed by epoch-millisecond time and clusterId. Each method formats its SQL constant
 * with the schema, then binds parameters and maps rows through AcquisitionInfoRowMapper. Date
 * arguments are converted with getTime, so a null Date throws a NullPointerException before any
 * query runs. Failure handling varies by method: single-row reads return null, most list reads
 * return an empty list, writes log DataAccessException, and getNumOfEntries lets exceptions
 * propagate. The map variants key results by time in ascending query order.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.AcquisitionInfoRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class AcquisitionInfoDao extends OPMSpringDao implements IAcquisitionInfoDao {
    private static final Logger LOG = Logger.getLogger(AcquisitionInfoDao.class);

    /**
     * The analysisDuration value that getUnprocessedAcquisitionInfo searches for. Once a row is
     * updated to any other duration, it drops out of that query.
     */
    private static final long UNPROCESSED_ANALYSIS_TIME_VALUE = -99;

    private static final String SQL_GET_ACQUISTION_INFO_LATEST = "SELECT * from {0}.acquisition_info"
            + " where clusterId = ? order by time desc limit 1";

    private static final String SQL_GET_SUCCESSFULL_ACQUISITION_INFO_LATEST = "SELECT * from {0}.acquisition_info"
            + " where clusterId = ? and success = 1 order by time desc limit 1";

    private static final String SQL_GET_ACQUISITION_RANGE = "SELECT * from {0}.acquisition_info"
            + " where time >= ? and time <= ? order by time asc";

    private static final String SQL_GET_ACQUISITION_RANGE_BY_CLUSTER_ID = "SELECT * from {0}.acquisition_info"
            + " where clusterId = ? and time >= ? and time <= ? order by time asc";

    private static final String SQL_GET_ACQUISITION_RANGE_BY_CLUSTER_ID_BY_MSG_RCV_TIME = "SELECT * from {0}.acquisition_info"
            + " where clusterId = ? and msgRcvTime >= ? and msgRcvTime <= ? order by msgRcvTime asc";

    /**
     * The time column is the epoch ms of the start of the hour after each group's polls. For
     * example, a poll at 10:20 gets 3600 s added, becoming 11:20, which is truncated to 11:00:00.
     * Rows are grouped by the hour and date of their original time, so there is one row per clock
     * hour. Success is 1 if any poll in that hour succeeded, and the durations and msgRcvTime are
     * zero. FROM_UNIXTIME uses the session time zone.
     */
    private static final String SQL_GET_ACQUISITION_INFO_BY_DAY_AND_HOUR = "SELECT"
            + " UNIX_TIMESTAMP(CONVERT(DATE_FORMAT(FROM_UNIXTIME(time/1000+3600), \"%Y-%m-%d %H:00:00\"),DATETIME))*1000 time,"
            + " MAX(success) AS success, clusterId, 0 AS analysisDuration, 0 AS collectionDuration, 0 AS msgRcvTime,"
            + " isHistorical FROM {0}.acquisition_info" + " WHERE clusterId = ? AND time BETWEEN ? AND ?"
            + " GROUP BY HOUR(FROM_UNIXTIME(time/1000)), DATE(FROM_UNIXTIME(time/1000)) ORDER BY time ASC";

    private static final String SQL_SAVE_ACQUISITION_INFO = "INSERT"
            + " INTO {0}.acquisition_info (time,success,clusterId,analysisDuration,collectionDuration,msgRcvTime,isHistorical)"
            + " VALUES (?,?,?,?,?,?,?)";

    private static final String SQL_DELETE_ACQUISITON_INFO = "DELETE from {0}.acquisition_info"
            + " where time = ? and clusterId = ?";

    private static final String SQL_UPDATE_ACQUISITION_INFO = "UPDATE {0}.acquisition_info"
            + " SET analysisDuration = ? where time = ? and clusterId = ?";

    private static final String SQL_GET_UNPROCESSED_ANALYSIS = "SELECT * from {0}.acquisition_info"
            + " where analysisDuration = ?";

    /**
     * The inner query finds each cluster's latest time at or after the argument. The outer query
     * takes the highest isHistorical among rows at those times. With no rows, coalesce yields 1.
     */
    private static final String SQL_GET_LATEST_HISTORICAL_BIT = "SELECT  coalesce(max(isHistorical), 1)"
            + " FROM {0}.acquisition_info WHERE time IN"
            + " (select max(time) from {0}.acquisition_info WHERE time >=?  GROUP BY clusterid)";

    private static final String SQL_GET_NUM_OF_ENTRIES = "SELECT COUNT(*)"
            + " FROM {0}.acquisition_info WHERE clusterId = ? AND time BETWEEN ? AND ?";

    /**
     * "opm" fills the {0} placeholder in every statement.
     */
    public AcquisitionInfoDao() {
        super();
        this.schema = "opm";
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public AcquisitionInfo getLatestAcquisition(long clusterId) {
        AcquisitionInfo ai = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_ACQUISTION_INFO_LATEST, schema);

            // queryForObject throws EmptyResultDataAccessException when no row matches. The catch
            // turns that into a null return.
            ai = getJdbcTemplate().queryForObject(formattedSql, new AcquisitionInfoRowMapper(),
                    new Object[] { clusterId });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No latest acquisition info found.");
        }
        return ai;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public AcquisitionInfo getLatestSuccessfulAcquisition(long clusterId) {
        AcquisitionInfo ai = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_SUCCESSFULL_ACQUISITION_INFO_LATEST, schema);

            // This is the same as getLatestAcquisition but only considers rows with success = 1.
            // It returns null when the cluster has no successful poll.
            ai = getJdbcTemplate().queryForObject(formattedSql, new AcquisitionInfoRowMapper(),
                    new Object[] { clusterId });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No latest acquisition info found.");
        }
        return ai;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<AcquisitionInfo> getAcquisitionInfo(Date startTime, Date endTime) {
        List<AcquisitionInfo> aiList = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_ACQUISITION_RANGE, schema);

            // Both bounds are inclusive. Spring's query returns an empty list when nothing
            // matches, and aiList only stays null if that exception is thrown anyway.
            aiList = getJdbcTemplate().query(formattedSql, new AcquisitionInfoRowMapper(),
                    new Object[] { startTime.getTime(), endTime.getTime() });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No acquisition info found.");
        }
        return aiList;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<AcquisitionInfo> getAcquisitionInfo(long clusterId, Date startTime, Date endTime) {
        List<AcquisitionInfo> aiList = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_ACQUISITION_RANGE_BY_CLUSTER_ID, schema);

            aiList = getJdbcTemplate().query(formattedSql, new AcquisitionInfoRowMapper(),
                    new Object[] { clusterId, startTime.getTime(), endTime.getTime() });

        } catch (EmptyResultDataAccessException e) {
            // This fallback gives callers an empty, mutable list instead of null.
            aiList = new ArrayList<>();
            LOG.debug("No acquisition info found.");
        }
        return aiList;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<AcquisitionInfo> getAcquisitionInfoByMsgRcvTime(long clusterId, Date msgRcvStartTime,
            Date msgRcvEndTime) {
        try {
            // This filters and orders on msgRcvTime instead of time.
            String formattedSql = MessageFormat.format(SQL_GET_ACQUISITION_RANGE_BY_CLUSTER_ID_BY_MSG_RCV_TIME, schema);

            return getJdbcTemplate().query(formattedSql, new AcquisitionInfoRowMapper(),
                    new Object[] { clusterId, msgRcvStartTime.getTime(), msgRcvEndTime.getTime() });

        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No acquisition info found.");
        }
        // This path yields the immutable Collections.emptyList, so callers must not add to it.
        return Collections.emptyList();
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<AcquisitionInfo> getHourlyAcquisitionInfo(long clusterId, Date startTime, Date endTime) {
        List<AcquisitionInfo> aiList = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_ACQUISITION_INFO_BY_DAY_AND_HOUR, schema);

            // Each returned AcquisitionInfo carries the hourly bucket time and aggregated success
            // described on the SQL constant.
            aiList = getJdbcTemplate().query(formattedSql, new AcquisitionInfoRowMapper(),
                    new Object[] { clusterId, startTime.getTime(), endTime.getTime() });
        } catch (EmptyResultDataAccessException e) {
            aiList = new ArrayList<>();
            LOG.debug("No acquisition info found.");
        }
        return aiList;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public LinkedHashMap<Long, AcquisitionInfo> getAcquisitionInfoMap(Date startTime, Date endTime) {
        // The LinkedHashMap keeps the ascending time order of the query. Rows with equal times,
        // such as two clusters polling in the same millisecond, collapse into one entry that holds
        // the later row.
        LinkedHashMap<Long, AcquisitionInfo> resourceMap = Maps.newLinkedHashMap();
        List<AcquisitionInfo> aiList = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_ACQUISITION_RANGE, schema);

            aiList = getJdbcTemplate().query(formattedSql, new AcquisitionInfoRowMapper(),
                    new Object[] { startTime.getTime(), endTime.getTime() });

            // The loop sits inside the try, so if the query throws EmptyResultDataAccessException
            // the map is returned empty.
            for (Iterator<AcquisitionInfo> iter = aiList.iterator(); iter.hasNext();) {
                AcquisitionInfo ai = iter.next();
                resourceMap.put(ai.getTime(), ai);
            }
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No acquisition info found.");
        }

        return resourceMap;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<AcquisitionInfo> getUnprocessedAcquisitionInfo() {
        List<AcquisitionInfo> aiList = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_UNPROCESSED_ANALYSIS, schema);

            // Rows are selected by the sentinel value rather than by time or cluster.
            aiList = getJdbcTemplate().query(formattedSql, new AcquisitionInfoRowMapper(),
                    new Object[] { UNPROCESSED_ANALYSIS_TIME_VALUE });
        } catch (EmptyResultDataAccessException e) {
            aiList = new ArrayList<>();
            LOG.debug("No acquisition info found.");
        }
        return aiList;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public LinkedHashMap<Long, AcquisitionInfo> getAcquisitionInfoMap(long clusterId, Date startTime, Date endTime) {
        LinkedHashMap<Long, AcquisitionInfo> resourceMap = Maps.newLinkedHashMap();
        List<AcquisitionInfo> aiList = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_ACQUISITION_RANGE_BY_CLUSTER_ID, schema);

            aiList = getJdbcTemplate().query(formattedSql, new AcquisitionInfoRowMapper(),
                    new Object[] { clusterId, startTime.getTime(), endTime.getTime() });
        } catch (EmptyResultDataAccessException e) {
            aiList = new ArrayList<>();
            LOG.debug("No acquisition info found.");
        }

        // The loop runs outside the try because aiList is always non-null here: either the query
        // result or the empty fallback.
        for (Iterator<AcquisitionInfo> iter = aiList.iterator(); iter.hasNext();) {
            AcquisitionInfo ai = iter.next();
            resourceMap.put(ai.getTime(), ai);
        }

        return resourceMap;
    }

    @Override
    public LinkedHashMap<Long, AcquisitionInfo> getHourlyAcquisitionInfoMap(long clusterId, Date startTime,
            Date endTime) {
        LinkedHashMap<Long, AcquisitionInfo> resourceMap = Maps.newLinkedHashMap();
        List<AcquisitionInfo> aiList = null;

        // The keys are the hourly bucket times, so each hour appears at most once per cluster.
        aiList = getHourlyAcquisitionInfo(clusterId, startTime, endTime);

        for (Iterator<AcquisitionInfo> iter = aiList.iterator(); iter.hasNext();) {
            AcquisitionInfo ai = iter.next();
            resourceMap.put(ai.getTime(), ai);
        }

        return resourceMap;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public AcquisitionInfo saveAcquisitionInfo(AcquisitionInfo ai) {
        try {
            String formattedSql = MessageFormat.format(SQL_SAVE_ACQUISITION_INFO, schema);

            getJdbcTemplate().update(formattedSql,
                    new Object[] { ai.getTime(), ai.getSuccess(), ai.getClusterId(), ai.getAnalysisDuration(),
                            ai.getCollectionDuration(), ai.getMsgRcvTime(), ai.getIsHistorical() });
            return ai;
        } catch (DataAccessException e) {
            LOG.error("Data Acquistion Save exception: ", e);
            return null;
        }
    }

    /**
     * removes the acquisition entry based on time/clusterId
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void deleteAcquisitionInfo(Date time, long clusterId) {
        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_ACQUISITON_INFO, schema);

            getJdbcTemplate().update(formattedSql, new Object[] { time.getTime(), clusterId });
        } catch (DataAccessException e) {
            LOG.error("Data Acquistion Delete exception: ", e);
        }
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void updateAcquisitionInfo(Long time, long clusterId, Long analysisDuration) {
        try {
            String formattedSql = MessageFormat.format(SQL_UPDATE_ACQUISITION_INFO, schema);

            // The bound values follow the SQL order: the new duration for SET, then time and
            // clusterId for WHERE.
            getJdbcTemplate().update(formattedSql, new Object[] { analysisDuration, time, clusterId });
        } catch (DataAccessException e) {
            LOG.error("Data Acquistion Update exception: ", e);
        }
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public boolean isLatestPollHistorical(long time) {
        boolean isHistorical = false;
        String formattedSql = "";
        try {
            formattedSql = MessageFormat.format(SQL_GET_LATEST_HISTORICAL_BIT, schema);
            Integer historicalBit = getJdbcTemplate().queryForObject(formattedSql, Integer.class, new Object[] { time });
            isHistorical = (historicalBit == 1);
        } catch (Exception e) {
            LOG.debug("Query is failed: " + formattedSql + " Exception: " + e);
        }
        return isHistorical;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int getNumOfEntries(long clusterId, long fromTime, long toTime) {
        String formattedSql = MessageFormat.format(SQL_GET_NUM_OF_ENTRIES, schema);
        // BETWEEN includes both fromTime and toTime. Unlike the other reads, query errors are not
        // caught here. A null count becomes 0.
        Integer count = getJdbcTemplate().queryForObject(formattedSql, Integer.class,
                new Object[] { clusterId, fromTime, toTime });
        return count == null ? 0 : count;
    }
}
