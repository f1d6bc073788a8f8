/*
 * Evaluates the aggregate free-space TCI policy for one aggregate at one instant. It loads the
 * policy and needs both a write-IOPS threshold and an available-size-percent threshold. It then
 * computes the percentage of free space from the aggregate's capacity and reads the USER_WRITES
 * sample at exactly the given time. One combined result is returned, triggered only when both
 * statistics exceed their thresholds; any missing policy, threshold, aggregate, capacity or
 * statistic ends the check with an empty list and a log entry.
 */
package com.soltevo.ipc.analyses.tcianalysis;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.statistics.service.IAggregateStatService;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AggregateFreeSpacePolicyService extends AbstractTCIPolicyService {

    private static final TCIPolicyType POLICY_TYPE = TCIPolicyType.TCI_AGGREGATE_FREE_SPACE_POLICY;

    private static final Logger LOG = LoggerFactory.getLogger(AggregateFreeSpacePolicyService.class);

    private IAggregateService aggregateService;

    private IAggregateStatService aggregateStatService;

    @Override
    public List<TCIThresholdResult> checkPolicy(long aggregateId, Date time) {
        LOG.debug("Running {} for aggregate ID {} at {}", POLICY_TYPE, aggregateId, time);

        ThresholdPolicy policy = getTCIPolicy(POLICY_TYPE);
        if (policy == null) {
            return Collections.emptyList();
        }

        // Both thresholds are looked up before any aggregate data is fetched, so a policy that
        // lacks either one costs no service calls.
        List<Threshold> writeThreshold = TCIUtils.findThreshold(policy, ElementType.AGGREGATE, StatType.AVG_WRITE_IOPS);
        if (writeThreshold.isEmpty()) {
            LOG.warn("Couldn't find write threshold for {}", POLICY_TYPE);
            return Collections.emptyList();
        }

        List<Threshold> freeSpaceThreshold = TCIUtils.findThreshold(
                policy, ElementType.AGGREGATE, StatType.AVAILABLE_SIZE_PERCENT);
        if (freeSpaceThreshold.isEmpty()) {
            LOG.warn("Couldn't find free space threshold for {}", POLICY_TYPE);
            return Collections.emptyList();
        }

        Aggregate aggregate = aggregateService.getAggregate(aggregateId);
        if (aggregate == null) {
            LOG.warn("Couldn't find aggregate for ID {}", aggregateId);
            return Collections.emptyList();
        }

        Long availableSpace = aggregate.getCapacity().getAvail();
        Long totalSpace = aggregate.getCapacity().getTotal();
        // Either capacity value may be null; the percentage cannot be computed without both, so
        // the check stops.
        if (availableSpace == null || totalSpace == null) {
            LOG.warn("Couldn't find capacity for aggregate ID {}", aggregateId);
            return Collections.emptyList();
        }

        // calculate available size percent
        float percentAvailableSize;
        // A zero total is reported as 0% free instead of dividing by zero. Otherwise the value is
        // computed in float, for example 250 available of 1000 total gives 100 * 250 / 1000 =
        // 25.0.
        if (totalSpace == 0) {
            percentAvailableSize = 0.0F;
        } else {
            percentAvailableSize = 100.0F * availableSpace / totalSpace;
        }

        TCIUtils.TriggeredStat freeSpace = TCIUtils.compareSingleStatWithThreshold(
                percentAvailableSize, freeSpaceThreshold);
        if (freeSpace == null) {
            LOG.warn("Couldn't find free space threshold for aggregate ID {}, policy ID {} at {}",
                    aggregateId, policy.getId(), time);
            return Collections.emptyList();
        }

        // Start and end are both the given time, so the request covers a single instant for this
        // one aggregate.
        Map<Long, List<Sample<AggregateStatisticType>>> aggregateStatMap = aggregateStatService.getSamples(
                Collections.singleton(aggregateId), time, time,
                AggregateStatisticType.USER_WRITES
        );
        // This overload takes the sample map and the aggregate ID and compares the USER_WRITES
        // value against the write threshold; a null return stops the check.
        TCIUtils.TriggeredStat totalWrite = TCIUtils.compareSingleStatWithThreshold(
                aggregateStatMap, aggregateId, writeThreshold, AggregateStatisticType.USER_WRITES);
        if (totalWrite == null) {
            LOG.warn("Couldn't find write stats for aggregate ID {} at {}", aggregateId, time);
            return Collections.emptyList();
        }

        // Both conditions must hold: heavy writes alone, or low free space alone, leave the result
        // untriggered.
        boolean isTriggered = totalWrite.isTriggered() && freeSpace.isTriggered();

        // The level comes from the write statistic. The threshold ID is -1 because two thresholds
        // contribute to the result, and it is marked as a combination but not as the primary one.
        TCIThresholdResult result = new TCIThresholdResult(aggregateId, ElementType.AGGREGATE,
                totalWrite.getThresholdLevel(), -1, policy.getId(), true, false,
                time.getTime(), POLICY_TYPE, isTriggered);
        // Both statistics are attached whether or not they triggered, so the result shows each
        // value beside its threshold.
        result.addStat(StatType.AVG_WRITE_IOPS, totalWrite.getStatValue(), totalWrite.getThresholdValue());
        result.addStat(StatType.AVAILABLE_SIZE_PERCENT, freeSpace.getStatValue(), freeSpace.getThresholdValue());
        LOG.debug("{} is done for aggregate ID {} at {}, returning 1 threshold result",
                POLICY_TYPE, aggregateId, time);
        return Collections.singletonList(result);
    }

    @Autowired
    public void setAggregateService(IAggregateService aggregateService) {
        this.aggregateService = aggregateService;
    }

    @Autowired
    public void setAggregateStatService(IAggregateStatService aggregateStatService) {
        this.aggregateStatService = aggregateStatService;
    }
}
