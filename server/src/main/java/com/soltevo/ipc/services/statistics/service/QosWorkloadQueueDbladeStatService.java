/*
 * Serves dblade queue statistics for QoS workload-node relationships. The sample and summary
 * methods pass the request, together with the statistic enum class, to the rolling-average
 * routines of RollingAvgStatService. The getUnavged methods read straight from the DAO; two of
 * them override protected hooks of the base class. The workload-and-node lookups turn workload ids
 * into relationship ids, fetch averaged samples keyed by relationship id, and re-key the result by
 * workload id. The DAO, the relationship service and the config service all arrive through
 * autowired setters.
 */
package com.soltevo.ipc.services.statistics.service;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadNodeRelationshipService;
import com.soltevo.ipc.services.statistics.dao.IQosWorkloadQueueDbladeStatDao;
import com.soltevo.ipc.services.util.StatisticUtils.StatStartTimeType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class QosWorkloadQueueDbladeStatService extends RollingAvgStatService<QosWorkloadQueueDbladeStatisticType>
        implements IQosWorkloadQueueDbladeStatService {

    private static final Logger LOG = LoggerFactory.getLogger(QosWorkloadQueueDbladeStatService.class);

    /**
     * Source of the raw, un-averaged samples and summaries, keyed by relationship id.
     */
    private IQosWorkloadQueueDbladeStatDao qosWorkloadQueueDbladeStatDao;
    /**
     * Resolves a set of workload ids on one node to their relationship ids.
     */
    private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;

    /**
     * @param clusterId                                 optional parameter
     * @param qosWorkloadNodeRelationshipIds           mandatory parameter
     * @return qos workloads dblade rolling averaged performance samples for the requested statistic types,
     *         keyed by qos workload-node relationship id
     */
    @Override
    public Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getPerformanceSamples(Long clusterId,
            Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly,
            StatStartTimeType startTimeType,
            QosWorkloadQueueDbladeStatisticType... qosWorkloadQueueDbladeStatisticTypes) {

        // All averaging happens in the base class. This method only adds the enum class token, and
        // the result stays keyed by relationship id.
        return this.getRollingAvgPerformanceSamples(clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime,
                prefilledRawSamplesOnly, startTimeType, QosWorkloadQueueDbladeStatisticType.class,
                qosWorkloadQueueDbladeStatisticTypes);
    }

    /**
     * @param clusterId                                 optional parameter
     * @param qosWorkloadNodeRelationshipIds           mandatory parameter
     * @return qos workloads dblade averaged performance samples for the specified (as per interest) statistic types.
     */
    @Override
    public Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getPerformanceSummaries(Long clusterId,
            Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime, StatStartTimeType startTimeType,
            QosWorkloadQueueDbladeStatisticType... qosWorkloadQueueDbladeStatisticTypes) {

        // Delegates to the base class's rolling-average summary routine in the same way, keyed by
        // relationship id. This variant has no prefilled flag.
        return this.getRollingAvgPerformanceSummaries(clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime,
                startTimeType, QosWorkloadQueueDbladeStatisticType.class, qosWorkloadQueueDbladeStatisticTypes);
    }

    /**
     * Gets a list of samples by wkldId and node.
     *
     * @see IQosWorkloadQueueDbladeStatService#getPerformanceSamplesByWkldAndNode(Long, long, long, Date, Date,
     * boolean, StatStartTimeType, QosWorkloadQueueDbladeStatisticType...)
     */
    @Override
    public List<Sample<QosWorkloadQueueDbladeStatisticType>> getPerformanceSamplesByWkldAndNode(final Long clusterId,
            final long wkldId, final long nodeId, final Date fromTime, final Date toTime,
            boolean prefilledRawSamplesOnly, StatStartTimeType startTimeType,
            QosWorkloadQueueDbladeStatisticType... qosWorkloadNodeStatisticTypes) {

        // Wraps the single workload id in a set and reuses the batch method. It returns that
        // workload's list, or an immutable empty list when there is no relationship or no samples.
        // Example: for workload 7 with relationship 42, the samples fetched for 42 are returned as
        // the list for 7.
        final Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> samplesByWkldId =
                getPerformanceSamplesbyWkldIdsAndNode(clusterId, Sets.newHashSet(wkldId), nodeId, fromTime, toTime,
                        prefilledRawSamplesOnly, startTimeType, qosWorkloadNodeStatisticTypes);
        return Optional.ofNullable(samplesByWkldId.get(wkldId)).orElse(Collections.emptyList());
    }

    @Override
    public Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getPerformanceSamplesbyWkldIdsAndNode(
            final Long clusterId, final Set<Long> wkldIds, final long nodeId, final Date fromTime, final Date toTime,
            boolean prefilledRawSamplesOnly, StatStartTimeType startTimeType,
            QosWorkloadQueueDbladeStatisticType... qosWorkloadQueueDbladeStatisticTypes) {
        //get qws rel given wkls list and node
        final Map<Long, Long> workloadIdToRelIdMap =
                qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationshipsByWkldIdsAndNodeId(wkldIds, nodeId);

        // When none of the workloads has a relationship on this node, returns an immutable empty
        // map without querying any samples.
        if (workloadIdToRelIdMap.isEmpty()) {
            LOG.warn("No qos workload-node relationship entry found for node {}", nodeId);
            //return without samples
            return Collections.emptyMap();
        }

        //get samples for each qws rel
        final Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> relIdToDbladeSamplesMap =
                this.getPerformanceSamples(clusterId, Sets.newHashSet(workloadIdToRelIdMap.values()), fromTime, toTime,
                        prefilledRawSamplesOnly, startTimeType, qosWorkloadQueueDbladeStatisticTypes);

        // The inverse view maps each relationship id back to its workload. HashBiMap.create throws
        // IllegalArgumentException if two workloads share one relationship id, because values must
        // be unique. Example: {7→42, 8→43} turns samples keyed 42 and 43 into samples keyed 7 and
        // 8.
        final BiMap<Long, Long> workloadIdToRelIdBiMap = HashBiMap.create(workloadIdToRelIdMap);
        // Sized to the number of relationship ids that returned samples, which is at most the
        // number of workloads.
        final Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> wkldIdTODbladeSamples =
                Maps.newHashMapWithExpectedSize(relIdToDbladeSamplesMap.size());

        for (Map.Entry<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> dbladeSampleEntry : relIdToDbladeSamplesMap
                .entrySet()) {
            long wkldId = workloadIdToRelIdBiMap.inverse().get(dbladeSampleEntry.getKey());
            wkldIdTODbladeSamples.put(wkldId, dbladeSampleEntry.getValue());
        }

        if (wkldIdTODbladeSamples != null) {
            return wkldIdTODbladeSamples;
        } else {
            LOG.info("No qos workload dblade samples were found for node {} and time range: {} to {}", nodeId,
                    fromTime, toTime);
            //no samples to return
            return Collections.emptyMap();
        }

    }

    @Override
    public Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getPerformanceSamples(Long clusterId,
            Set<Long> qosWorkloadNodeRelationshipIds, Date toDate, int numberOfSamples, boolean prefilledRawSamplesOnly,
            StatStartTimeType startTimeType,
            QosWorkloadQueueDbladeStatisticType... qosWorkloadQueueDbladeStatisticTypes) {

        // Count-based variant that delegates to the base routine taking an end date and a number
        // of samples rather than a time range.
        return this.getRollingAvgPerformanceSamples(clusterId, qosWorkloadNodeRelationshipIds, toDate, numberOfSamples,
                QosWorkloadQueueDbladeStatisticType.class, qosWorkloadQueueDbladeStatisticTypes);

    }

    @Override
    public Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getUnavgedPerformanceSamples(Long clusterId,
            Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly,
            StatStartTimeType startTimeType, QosWorkloadQueueDbladeStatisticType... qosWorkloadQueueNbladeStatisticTypes) {
        // Returns raw DAO samples with no rolling averaging and passes the optional clusterId
        // through.
        return this.qosWorkloadQueueDbladeStatDao.getPerformanceSamples(clusterId, qosWorkloadNodeRelationshipIds,
                fromTime, toTime, prefilledRawSamplesOnly, startTimeType, qosWorkloadQueueNbladeStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getUnavgedPerformanceSamples(
            Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime, boolean prefilledRawSamplesOnly,
            StatStartTimeType startTimeType, QosWorkloadQueueDbladeStatisticType... qosWorkloadQueueDBladeStatisticTypes) {
        // Same raw read as above, with the cluster id passed to the DAO as null.
        return this.qosWorkloadQueueDbladeStatDao.getPerformanceSamples(null, qosWorkloadNodeRelationshipIds, fromTime,
                toTime, prefilledRawSamplesOnly, startTimeType, qosWorkloadQueueDBladeStatisticTypes);
    }

    /**
     * Protected hook overriding the base class. It returns raw DAO summaries with a null cluster
     * id.
     */
    @Override
    protected Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getUnavgedPerformanceSummaries(
            Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime, StatStartTimeType startTimeType,
            QosWorkloadQueueDbladeStatisticType... statisticTypes) {
        return this.qosWorkloadQueueDbladeStatDao.getPerformanceSummaries(null, qosWorkloadNodeRelationshipIds,
                fromTime, toTime, startTimeType, statisticTypes);
    }

    @Override
    protected Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getUnavgedPerformanceSummaries(
            Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime,
            StatStartTimeType startTimeType, QosWorkloadQueueDbladeStatisticType... statisticTypes) {
        // Cluster-scoped form of the raw summary hook.
        return this.qosWorkloadQueueDbladeStatDao.getPerformanceSummaries(clusterId, qosWorkloadNodeRelationshipIds,
                fromTime, toTime, startTimeType, statisticTypes);
    }

    /**
     * The qualifier picks the bean named qosWorkloadQueueDbladeStatDao when several
     * implementations of the DAO interface exist.
     */
    @Autowired
    public void setQosWorkloadQueueDbladeStatDao(
            @Qualifier("qosWorkloadQueueDbladeStatDao")
                    IQosWorkloadQueueDbladeStatDao qosWorkloadQueueDbladeStatDao) {
        this.qosWorkloadQueueDbladeStatDao = qosWorkloadQueueDbladeStatDao;
    }

    @Autowired
    public void setQosWorkloadNodeRelationshipService(
            IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService) {
        this.qosWorkloadNodeRelationshipService = qosWorkloadNodeRelationshipService;
    }

    /**
     * Overrides the base setter so it can be autowired here, and stores the service in the
     * inherited configService field.
     */
    @Override
    @Autowired
    protected void setConfigService(IConfigService configService) {
        this.configService = configService;
    }

}
