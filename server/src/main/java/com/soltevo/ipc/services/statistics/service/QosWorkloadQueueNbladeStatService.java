/*
 * Serves rolling-average queue statistics keyed by QoS workload-to-node relationship id, with the
 * averaging, window widening and trimming done in RollingAvgStatService. The public methods pass
 * this enum's class to the base class. The base class then calls back into the four getUnaved
 * hooks, which go straight to the DAO. The node-and-workload overloads first translate workload
 * ids into relationship ids, run the relationship-id query, and re-key the results by workload id.
 * All three collaborators arrive through setter injection and must be set before any query runs.
 */
package com.soltevo.ipc.services.statistics.service;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadNodeRelationshipService;
import com.soltevo.ipc.services.statistics.dao.IQosWorkloadQueueNbladeStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Service to manage statistics for a qos workload to node relationship queue.
 */
@Service
public class QosWorkloadQueueNbladeStatService extends RollingAvgStatService<QosWorkloadQueueNbladeStatisticType>
        implements IQosWorkloadQueueNbladeStatService {

    /**
     * Raw (unaveraged) sample and summary source behind every getUnaved hook.
     */
    private IQosWorkloadQueueNbladeStatDao qosWorkloadQueueNbladeStatDao;
    /**
     * Resolves workload ids on one node to relationship ids for the node-based overloads.
     */
    private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;

    @Override
    public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSamples(Long clusterId,
            Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly,
            StatisticUtils.StatStartTimeType startTimeType, QosWorkloadQueueNbladeStatisticType... qosWorkloadQueueNbladeStatisticTypes) {
        // The base class widens fromTime back by one polling interval so the first points have
        // history to average over. It then trims each list to the requested window. If fromTime
        // equals toTime, it instead asks for exactly one count-based sample.
        return getRollingAvgPerformanceSamples(clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime,
                prefilledRawSamplesOnly, startTimeType, QosWorkloadQueueNbladeStatisticType.class, qosWorkloadQueueNbladeStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSummaries(Long clusterId,
            Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime, StatisticUtils.StatStartTimeType startTimeType,
            QosWorkloadQueueNbladeStatisticType... qosWorkloadQueueNbladeStatisticTypes) {
        // Summary path: the base class reaches the getUnavgedPerformanceSummaries hooks below
        // instead of the sample hooks.
        return getRollingAvgPerformanceSummaries(clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime, startTimeType,
                QosWorkloadQueueNbladeStatisticType.class, qosWorkloadQueueNbladeStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSamples(Long clusterId,
            Set<Long> qosWorkloadNodeRelationshipIds, Date toTime, int numberOfSamples, boolean prefilledRawSamplesOnly,
            StatisticUtils.StatStartTimeType startTimeType, QosWorkloadQueueNbladeStatisticType... qosWorkloadQueueNbladeStatisticType) {
        // The true here is the isSample flag. With a null clusterId the base class derives
        // fromTime from the configured stat period. Otherwise it uses the cluster's polling
        // offset, and that lookup yields null when no offset is known.
        return getRollingAvgPerformanceSamples(clusterId, qosWorkloadNodeRelationshipIds, toTime, numberOfSamples, true,
                prefilledRawSamplesOnly, startTimeType, QosWorkloadQueueNbladeStatisticType.class, qosWorkloadQueueNbladeStatisticType);
    }

    @Override
    public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSamples(Long clusterId, long nodeId,
            Set<Long> workloadIds, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType,
            QosWorkloadQueueNbladeStatisticType... qosWorkloadQueueNbladeStatisticType) {
        // The null sample count makes the private helper take the time-range query.
        return getPerformanceSamples(clusterId, nodeId, workloadIds, fromTime, toTime, null, prefilledRawSamplesOnly,
                startTimeType, qosWorkloadQueueNbladeStatisticType);
    }

    @Override
    public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSamples(Long clusterId, long nodeId,
            Set<Long> workloadIds, Date toTime, int numberOfSamples, boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType,
            QosWorkloadQueueNbladeStatisticType... qosWorkloadQueueNbladeStatisticType) {
        // The null fromTime is unused, because a non-null sample count selects the count-based
        // query.
        return getPerformanceSamples(clusterId, nodeId, workloadIds, null, toTime, numberOfSamples, prefilledRawSamplesOnly, startTimeType,
                qosWorkloadQueueNbladeStatisticType);
    }

    /**
     * Returns an empty map when nothing matches, rather than a map of empty lists.
     */
    private Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getPerformanceSamples(Long clusterId, long nodeId,
            Set<Long> workloadIds, Date fromTime, Date toTime, Integer numberOfSamples, boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType,
            QosWorkloadQueueNbladeStatisticType... qosWorkloadQueueNbladeStatisticType) {
        // Holds one relationship id per workload id that has a relationship on this node.
        Map<Long, Long> workloadIdToRelIdMap = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationshipsByWkldIdsAndNodeId(workloadIds, nodeId);
        // Returning early avoids querying statistics for an empty id set.
        if (workloadIdToRelIdMap.isEmpty()) {
            return Collections.emptyMap();
        }

        Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> relIdToStatsMap;
        // A null count marks the call as time-range based. On the other branch the Integer is
        // unboxed to int.
        if (numberOfSamples == null) {
            relIdToStatsMap = getPerformanceSamples(clusterId, Sets.newHashSet(workloadIdToRelIdMap.values()), fromTime, toTime, prefilledRawSamplesOnly,
                    startTimeType, qosWorkloadQueueNbladeStatisticType);
        } else {
            relIdToStatsMap = getPerformanceSamples(clusterId, Sets.newHashSet(workloadIdToRelIdMap.values()), toTime, numberOfSamples,
                    prefilledRawSamplesOnly, startTimeType, qosWorkloadQueueNbladeStatisticType);
        }
        if (relIdToStatsMap.isEmpty()) {
            return Collections.emptyMap();
        }

        // Example: workloads {7→42, 8→43} and stats {42:[s1,s2]} yield {7:[s1,s2]}. Workload 8 is
        // dropped because relationship 43 returned no list.
        Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> workloadIdToStatsMap = Maps.newHashMap();
        for (Map.Entry<Long, Long> entry : workloadIdToRelIdMap.entrySet()) {
            Long workloadId = entry.getKey();
            Long relId = entry.getValue();
            // If two workloads map to the same relationship, both keys receive the same list
            // instance.
            List<Sample<QosWorkloadQueueNbladeStatisticType>> stats = relIdToStatsMap.get(relId);
            if (stats != null) {
                workloadIdToStatsMap.put(workloadId, stats);
            }
        }
        return workloadIdToStatsMap;
    }

    @Override
    public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getUnavgedPerformanceSamples(Long clusterId,
            Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType,
            QosWorkloadQueueNbladeStatisticType... qosWorkloadQueueNbladeStatisticTypes) {
        // The base class calls this when a clusterId is given on the sample path. The samples come
        // back unaveraged and still include the widened lead-in window.
        return qosWorkloadQueueNbladeStatDao.getPerformanceSamples(clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime, prefilledRawSamplesOnly, startTimeType,
                qosWorkloadQueueNbladeStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getUnavgedPerformanceSamples(Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime,
            Date toTime, boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType, QosWorkloadQueueNbladeStatisticType... qosWorkloadQueueNbladeStatisticTypes) {
        // This cluster-less variant passes a null cluster to the DAO, so the query is limited only
        // by the relationship ids.
        return qosWorkloadQueueNbladeStatDao.getPerformanceSamples(null, qosWorkloadNodeRelationshipIds, fromTime, toTime, prefilledRawSamplesOnly, startTimeType,
                qosWorkloadQueueNbladeStatisticTypes);
    }

    @Override
    protected Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getUnavgedPerformanceSummaries(Set<Long> ids, Date fromTime, Date toTime,
            StatisticUtils.StatStartTimeType startTimeType, QosWorkloadQueueNbladeStatisticType... statisticTypes) {
        // Used by the summary path when no clusterId is given.
        return qosWorkloadQueueNbladeStatDao.getPerformanceSummaries(null, ids, fromTime, toTime, startTimeType, statisticTypes);
    }

    @Override
    protected Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> getUnavgedPerformanceSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime,
            StatisticUtils.StatStartTimeType startTimeType, QosWorkloadQueueNbladeStatisticType... statisticTypes) {
        // Used by the summary path when a clusterId is given.
        return qosWorkloadQueueNbladeStatDao.getPerformanceSummaries(clusterId, ids, fromTime, toTime, startTimeType, statisticTypes);
    }

    /**
     * The base class declares this abstract. The injected service supplies the stat period the
     * base class uses for averaging and start-time math.
     */
    @Override
    @Autowired
    protected void setConfigService(IConfigService configService) {
        this.configService = configService;
    }

    @Autowired
    public void setQosWorkloadQueueNbladeStatDao(@Qualifier("qosWorkloadQueueNbladeStatDao")
    IQosWorkloadQueueNbladeStatDao qosWorkloadQueueNbladeStatDao) {
        // The qualifier picks the bean named qosWorkloadQueueNbladeStatDao when more than one DAO
        // of this type exists.
        this.qosWorkloadQueueNbladeStatDao = qosWorkloadQueueNbladeStatDao;
    }

    @Autowired
    public void setQosWorkloadNodeRelationshipService(IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService) {
        // This is needed only by the node-and-workload overloads.
        this.qosWorkloadNodeRelationshipService = qosWorkloadNodeRelationshipService;
    }

}
