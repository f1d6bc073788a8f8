/*
 * Reads per-aggregate headroom samples over JDBC from a per-cluster table in the
 * netapp_performance schema. When that cluster's table does not exist, it returns an empty map
 * without querying. One query keeps only rows whose average service time lies within ±10% of a
 * given value. The other moves the start time forward to the last polling-interval change. Both
 * build their SQL text with MessageFormat, skip rows whose empty column is nonzero, and group rows
 * through ResourceHRAggrResultExtractor with ResourceHRAggrRowMapper.
 */
package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.stats.ResourceHRAggrStatisticType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.ResourceHRAggrResultExtractor;
import com.soltevo.ipc.services.statistics.headroom.dao.rowmappers.ResourceHRAggrRowMapper;
import com.soltevo.narwhal.workload.Sample;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ResourceHRAggrDao extends OPMSpringDao implements IResourceHRAggrDao {
    private static final Logger LOG = LoggerFactory.getLogger(ResourceHRAggrDao.class);

    /**
     * {0} takes the cluster id; the same pattern names the table both for checkTableExists and
     * inside both SQL strings.
     */
    private static final String SAMPLE_RESOURCE_HEADROOM_AGGERGATE = "sample_resource_headroom_aggr_{0}";

    @Autowired
    private IPollingIntervalHistoryService pollingIntervalHistoryService;

    /**
     * The average service time is sum/count; COALESCE falls back to the raw sum when the division
     * yields NULL. The placeholders are {1} schema, {2}/{3} service-time bounds, {4}/{5} time
     * bounds in epoch milliseconds and {6} the comma-joined ids.
     */
    private static final String SQL_GET_SAMPLES_FILTER_SERVICE_TIME =
        "SELECT *, COALESCE(" + ResourceHRAggrRowMapper.Column.serviceTimeSum.name() + "/"+
                ResourceHRAggrRowMapper.Column.serviceTimeCount.name()+", "+
                ResourceHRAggrRowMapper.Column.serviceTimeSum.name()+
                ") AS avgServiceTime " +
                "FROM {1}." + SAMPLE_RESOURCE_HEADROOM_AGGERGATE + " WHERE COALESCE(" +
                ResourceHRAggrRowMapper.Column.serviceTimeSum.name() + "/" +
                ResourceHRAggrRowMapper.Column.serviceTimeCount.name() + ", " +
                ResourceHRAggrRowMapper.Column.serviceTimeSum.name() + ") BETWEEN {2} AND {3} AND " +
                ResourceHRAggrRowMapper.Column.time.name() + " BETWEEN {4} AND {5} AND objid in ({6}) AND `" +
                ResourceHRAggrRowMapper.Column.empty.name() + "`=0";
    /**
     * Same layout without the service-time filter: {2}/{3} are the time bounds and {4} the ids.
     */
    private static final String SQL_GET_SAMPLES =
            "SELECT * " +
                    "FROM {1}." + SAMPLE_RESOURCE_HEADROOM_AGGERGATE + " WHERE " +
                    ResourceHRAggrRowMapper.Column.time.name() + " BETWEEN {2} AND {3} AND objid in ({4}) AND `" +
                    ResourceHRAggrRowMapper.Column.empty.name() + "`=0";

    public ResourceHRAggrDao() {
        // This schema value fills placeholder {1} in both queries.
        setSchema("netapp_performance");
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Map<Long, List<Sample<ResourceHRAggrStatisticType>>> getSamplesFilterByServiceTime(
            final long clusterId, final Set<Long> aggrIds, final float serviceTime,
            final Date startTime, final Date endTime)  {
        final String tableName = MessageFormat.format(SAMPLE_RESOURCE_HEADROOM_AGGERGATE, String.valueOf(clusterId));

        if(super.checkTableExists(tableName) == false) {
            return new HashMap<>();
        }

        // Apply a 10% deviation margin below and above the given service time.
        final float fromServiceTime = 0.9F * serviceTime;
        // For example, a serviceTime of 20 gives BETWEEN 18.0 AND 22.0.
        final float toServiceTime = 1.1F * serviceTime;

        // The array order must match the placeholder numbers: index 0 (the cluster id) completes
        // the table name, and index 1 is the schema.
        Object[] parameters = new Object[]{
                Long.toString(clusterId), schema, Float.toString(fromServiceTime), Float.toString(toServiceTime),
                Long.toString(startTime.getTime()), Long.toString(endTime.getTime()), StringUtils.join(aggrIds, ",")
        };
        String sql = MessageFormat.format(SQL_GET_SAMPLES_FILTER_SERVICE_TIME, parameters);
        LOG.debug("Get headroom resource aggregate samples by service time query : " + sql);

        return (Map) getJdbcTemplate().query(sql, new ResourceHRAggrResultExtractor(new ResourceHRAggrRowMapper()));
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Map<Long, List<Sample<ResourceHRAggrStatisticType>>> getSamples(long clusterId, Set<Long> aggrIds, Date fromTimeOrigin, Date endTime) {

        final String tableName = MessageFormat.format(SAMPLE_RESOURCE_HEADROOM_AGGERGATE, String.valueOf(clusterId));

        if(super.checkTableExists(tableName) == false) {
            return new HashMap<>();
        }

        long fromTimeMillisAdjusted = fromTimeOrigin.getTime();
        // If the polling interval changed after the requested start, the query starts at the
        // change time. For example, a requested start of 1000 and a change at 5000 query from
        // 5000.
        long pollingIntervalChangeTime = pollingIntervalHistoryService.getPollIntervalLastChangeTime();
        if (pollingIntervalChangeTime > fromTimeMillisAdjusted) {
            fromTimeMillisAdjusted = pollingIntervalChangeTime;
        }

        // Same ordering rule as above, with the adjusted start time rather than fromTimeOrigin.
        Object[] parameters = new Object[]{
                Long.toString(clusterId), schema,
                Long.toString(fromTimeMillisAdjusted), Long.toString(endTime.getTime()),
                StringUtils.join(aggrIds, ",")
        };
        String sql = MessageFormat.format(SQL_GET_SAMPLES, parameters);
        LOG.debug("Get headroom resource aggregate samples  query : " + sql);

        return (Map) getJdbcTemplate().query(sql, new ResourceHRAggrResultExtractor(new ResourceHRAggrRowMapper()));
    }
}
