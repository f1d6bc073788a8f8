/*
 * Serves aggregate inventory iteration by supplying the aggregate-specific parts to the generic
 * inventory iterator base. These parts are the resource types allowed as filters, the conversion
 * of each Aggregate entity into an API AggregateInfo, and the associations loaded with the query.
 * The criteria hook fetch-joins cluster and cluster node because the transform reads their keys
 * and names for every row. The transform is one shared stateless function returned whatever the
 * request.
 */
package com.soltevo.dfm.apihandler.aggregate;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.aggregate.AggregateInfo;
import com.soltevo.dfm.api.aggregate.AggregateIterRequest;
import com.soltevo.dfm.api.aggregate.AggregateIterResponse;
import com.soltevo.dfm.api.aggregate.AggregateSize;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;

public class AggregateIterHandler extends InventoryIterAPIHandler<AggregateIterRequest, AggregateIterResponse,
        AggregateInfo, Aggregate> {

    /**
     * Cutoff for the time-to-full projection: an aggregate projected to take this many days or
     * more to fill gets no time-to-full value.
     */
    @VisibleForTesting
    static final Integer DAYS_PER_YEAR = 365;

    /**
     * Copies entity fields into AggregateInfo and a nested AggregateSize. It calls getCluster,
     * getClusterNode and getHealthStatus without null checks, so each aggregate must have all
     * three.
     */
    static final Function<Aggregate, AggregateInfo> AGGREGATE_TO_AGGREGATE_INFO =
            new Function<Aggregate, AggregateInfo>() {
                @Override
                public AggregateInfo apply(Aggregate aggr) {
                    AggregateInfo aggrInfo = new AggregateInfo()
                            .withAggregateResourceKey(aggr.getResourceKey())
                            .withAggregateName(aggr.getHierarchicalName())
                            .withAggregateSnaplockType(aggr.getSnapLockType())
                            .withAggregateState(aggr.getState())
                            .withBlockType(aggr.getBlockType())
                            .withRaidType(aggr.getRaidType())
                            .withClusterResourceKey(aggr.getCluster().getResourceKey())
                            .withClusterName(aggr.getCluster().getName())
                            .withClusterNodeResourceKey(aggr.getClusterNode().getResourceKey())
                            .withClusterNodeName(aggr.getClusterNode().getName())
                            .withAggregateStatus(aggr.getHealthStatus().toString())
                            .withDedupeSpaceSavings(aggr.getDedupeSpaceSavings())
                            .withCompressionSpaceSavings(aggr.getCompressionSpaceSavings())
                            .withHybrid(aggr.isHybrid())
                            .withHybridEnabled(aggr.getIsHybridEnabled())
                            .withHybridCacheSizeTotal(aggr.getHybridCacheSizeTotal())
                            .withHasLocalRoot(aggr.hasLocalRoot())
                            .withHasPartnerRoot(aggr.hasPartnerRoot())
                            .withCftPrecommit(aggr.getIsCftPrecommit());

                    AggregateSize size = new AggregateSize()
                            .withSizeAvailable(aggr.getDfBytesAvail())
                            .withSizeTotal(aggr.getDfBytesTotal())
                            .withSizeUsed(aggr.getDfBytesUsed())
                            .withSnapshotReserveTotal(aggr.getDfSnapshotBytesTotal())
                            .withSnapshotReserveUsed(aggr.getDfSnapshotBytesUsed())
                            .withSnapshotReserveAvail(aggr.getDfSnapshotBytesAvail());

                    size.setSpaceTotalCommitted(aggr.getDfBytesTotalCommitted());
                    // Per-day usage is narrowed to long and the growth percent to int, both
                    // truncating toward zero. A null source stays null instead of becoming zero.
                    size.setSizeUsedPerDay(aggr.getDfBytesUsedPerDay() != null ?
                            aggr.getDfBytesUsedPerDay().longValue() : null);
                    size.setDailyGrowthRate(aggr.getDailyGrowthRatePercent() != null ?
                            aggr.getDailyGrowthRatePercent().intValue() : null);

                    aggrInfo.setAggregateSize(size);

                    // Time to full is only reported (in seconds) when the aggregate fills within a year
                    if (aggr.getDfBytesUsedPerDay() != null && aggr.getDfBytesUsed() != null &&
                            aggr.getDfBytesTotal() != null && aggr.getDfBytesUsedPerDay() > 1.0) {
                        // Free bytes divided by daily usage, truncated to whole days. For example,
                        // total 1000 GB, used 600 GB and 10 GB per day gives 40 days. Rates of 1
                        // byte per day or less are skipped above, which rules out division by zero
                        // or near-zero.
                        Integer timeToFull = (int) ((aggr.getDfBytesTotal() - aggr.getDfBytesUsed())
                                / aggr.getDfBytesUsedPerDay());
                        // Only projections under 365 days are set, so the largest value, 364 ×
                        // 86400 = 31,449,600 seconds, fits in an int. Otherwise time-to-full stays
                        // unset.
                        if (timeToFull < DAYS_PER_YEAR) {
                            aggrInfo.setTimeToFull(timeToFull * 86400);
                        }
                    }
                    return aggrInfo;
                }
            };

    @Override
    protected Collection<ResourceType> getFilterTypes() {
        // Results may be narrowed by cluster, node or aggregate keys.
        return ImmutableSet.of(ResourceType.CLUSTER,
                ResourceType.CLUSTER_NODE,
                ResourceType.AGGREGATE);
    }

    @Override
    protected Function<Aggregate, AggregateInfo> getTransformFunction(AggregateIterRequest request) {
        return AGGREGATE_TO_AGGREGATE_INFO;
    }

    @Override
    protected void customizeCriteria(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates) {
        // These fetch joins load cluster and node in the same query as each aggregate, ready for
        // the transform to read.
        root.fetch("cluster", JoinType.LEFT);
        root.fetch("clusterNode", JoinType.LEFT);
    }
}
