/*
 * Keeps a table of resource capability stats, one row per node and per non-root aggregate, holding
 * seed IOPS, long-term IOPS and optimal-point estimates, budgeted IOPS and a preferred storage
 * service level (SSL). Aggregates are analyzed first, and their results feed each node: a node's
 * budget is the sum of its aggregates' budgets, and its SSL is the lowest-latency SSL that any of
 * its aggregates prefers. Aggregate budgets come from workload provision mappings, resolved from
 * LUN to volume to aggregate. Entry points cover cluster and resource adds, a periodic full
 * analysis that inserts, updates and deletes rows, incremental budget changes, aggregate moves,
 * and SSL edits or removals. Most entry points that change the table are synchronized on this
 * instance, so their analyses and writes do not interleave with one another.
 */
package com.soltevo.ipc.services.provision.service;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Aggregate.AggregateDerivedType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException.CannotProvisionReason;
import com.soltevo.ipc.services.provision.util.ProvisionUtils;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IAggregateStatService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.util.LongTermStatsUtil;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring-managed service whose collaborators are all field-injected, so outside the container
 * every service field stays null unless tests set it.
 */
@Service
public class ResourceCapabilityAnalysis implements IResourceCapabilityAnalysis {
    private final static Logger LOG = LoggerFactory.getLogger(ResourceCapabilityAnalysis.class);

    // old default seed IOPS that is replaced by the current seed IOPS in aggregate optimal point stats
    private static final int DEPRECATED_DEFAULT_SEED_IOPS = 4500;

    @Autowired
    private INodeService nodeService;

    @Autowired
    private IAggregateService aggrService;

    /**
     * Stores and loads the ResourceCapabilityStats rows; every result this class computes is
     * written back only through this service.
     */
    @Autowired
    private IResourceCapabilityStatsService rcsService;

    @Autowired
    private IStorageServiceLevelService sslService;

    /**
     * Supplies the per-node seed IOPS, which stands in for optimal-point estimates when no
     * long-term stats are used.
     */
    @Autowired
    private INodeSeedValueAnalysis nodeSeedAnalysisSvc;

    /**
     * Supplies the per-aggregate seed IOPS and also the expected aggregate latency that drives
     * preferred-SSL matching.
     */
    @Autowired
    private IAggregateSeedValueAnalysis aggrSeedAnalysisSvc;

    @Autowired
    private IClusterService clusterSvc;

    @Autowired
    private IConfigService configSvc;

    @Autowired
    private IAggregateStatService aggrStatSvc;

    @Autowired
    private INodeStatService nodeStatSvc;

    /**
     * Source of the per-workload budgeted IOPS that are summed into aggregate budgets.
     */
    @Autowired
    private IWorkloadProvisionMappingService workloadMappingSvc;

    /**
     * Used with lunSvc only to batch-load volumes when resolving workloads to aggregates.
     */
    @Autowired
    private IVolumeService volSvc;

    @Autowired
    private ILunService lunSvc;

    @Override
    public synchronized void addNewCluster(final long clusterId) {
        final List<ResourceCapabilityStats> rcs = analyzeClusterCapabilities(clusterId, getSSLs());
        rcsService.insertResources(clusterId, rcs);
        LOG.info("Added new cluster {} resources to opm resource capability table", clusterId);
    }

    @Override
    public synchronized void addNewResource(final long clusterId, final ElementType resourceType, final long resourceId) {
        LOG.info("Processing new resource add to resource capability stats table. Cluster: {}, ResourceId: {}, Type:{}",
                clusterId, resourceId, resourceType);

        final List<StorageServiceLevel> sslsSorted = getSSLs();
        if (resourceType == ElementType.CLUSTER_NODE) {
            // Assumes the node exists; the returned node is dereferenced straight away.
            final Node node = nodeService.getNode(resourceId);
            final Set<Aggregate> aggrs = aggrService.getLiveAggregatesByNode(node.getObjId());
            final List<ResourceCapabilityStats> aggrResults = analyzeAggrCapabilities(clusterId, aggrs, sslsSorted);
            final List<ResourceCapabilityStats> nodeResults = analyzeNodeCapabilities(clusterId, 
                    Collections.singletonMap(node, aggrResults), sslsSorted);

            // Note that events could be queued up from discovery. Adding a node could result in it having two
            // events in the change events queue - one for node add and one for aggr add. To avoid double entry for
            // node, before adding node to DB, check if there are node stats already.
            if (rcsService.getStatsByResourceId(node.getObjId()) == null) {
                rcsService.insertResources(clusterId, nodeResults);
                LOG.info("Added new node ID={} on cluster {} to resource analysis table", resourceId, clusterId);
            } else {
                LOG.info("Change event for new node {} add, but this node was already added by another"
                        + " aggregate add change event.", resourceId);
            }
        } else if (resourceType == ElementType.AGGREGATE) {
            final Aggregate aggr = aggrService.getAggregate(resourceId);
            // The aggregate's node is resolved so the node row can be recomputed with the new
            // aggregate included.
            final Node node = nodeService.getNode(aggr.getNodeId());
            final Set<Aggregate> aggrs = aggrService.getLiveAggregatesByNode(node.getObjId());
            final List<ResourceCapabilityStats> aggrResults = analyzeAggrCapabilities(clusterId, aggrs, sslsSorted);
            final List<ResourceCapabilityStats> nodeResults = analyzeNodeCapabilities(clusterId,
                    Collections.singletonMap(node, aggrResults), sslsSorted);

            // Keeps only the new aggregate from the node-wide results; a root aggregate is
            // filtered out during analysis, so in that case nothing is inserted for it here.
            final List<ResourceCapabilityStats> newAggrResult = aggrResults.stream()
                    .filter(ar -> ar.getResourceId() == resourceId).collect(Collectors.toList());
            rcsService.insertResources(clusterId, newAggrResult);
            LOG.info("Added aggregate ID={} on cluster {} to resource analysis table", resourceId, clusterId);
            // Same duplicate-event guard as the node branch; when the node row already exists,
            // only its config is refreshed so that it reflects the added aggregate's budget and
            // SSL.
            if (rcsService.getStatsByResourceId(node.getObjId()) == null) {
                rcsService.insertResources(clusterId, nodeResults);
                LOG.info("Added node ID={} on cluster {} to resource analysis table", node.getObjId(), clusterId);
            } else {
                rcsService.updateConfigByResourceId(nodeResults);
                LOG.info("Updated node ID={} of aggregate {} to resource analysis table", node.getObjId(), resourceId);
            }

        } else {
            // invalid resource type, do nothing
            LOG.error("Invalid resource type {} for cluster: {}", resourceType, clusterId);
            // Any type other than node or aggregate leaves the table untouched.
            return;
        };
    }

    /**
     * No stat window is given, so getResourcesWithEnoughStats returns an empty set and every
     * resource falls back to seed values.
     */
    private List<ResourceCapabilityStats> analyzeClusterCapabilities(final long clusterId, final List<StorageServiceLevel> sslsSorted) {
        return analyzeClusterCapabilities(clusterId, sslsSorted, -1, -1);
    }


    @Override
    public synchronized void updateAllResourceSSLMappings() {
        final List<StorageServiceLevel> sslsSorted = getSSLs();
        // With no SSLs, findAggrPreferredSSL would return null for every aggregate, so every
        // stored mapping would be overwritten with null.
        if (sslsSorted.isEmpty()) {
            LOG.warn("Resource-SSL mappings were not updated, no SSLs found in the system.");
            return;
        }

        final Set<Long> clusterIds = clusterSvc.getClusterIds();

        // Rows without a resource ID are dropped first. Collectors.toMap throws
        // IllegalStateException if two rows share a resource ID.
        final Map<Long, ResourceCapabilityStats> currMappings = rcsService.getStatsForAllResources().stream()
                .filter(s -> s.getResourceId() != null)
                .collect(Collectors.toMap(s -> s.getResourceId(), x -> x));
        // Nothing stored or no clusters means there is nothing to compare against, so no write
        // happens.
        if (clusterIds.isEmpty() || currMappings.isEmpty()) {
            return;
        }

        final List<ResourceCapabilityStats> mappingsToUpdateDB = Lists.newArrayList();
        for (final Long clusterId : clusterIds) {
            // Failures are caught per cluster, so one bad cluster does not stop the others, and
            // changes found for the clusters that succeeded are still written.
            try {
                // reanalyze resource-SSL mappings
                final Map<Long, Long> newMappings = findResourceSSLMappings(clusterId, sslsSorted);
                // only care about resources with SSL mapping change
                final Map<Long, ResourceCapabilityStats> changedMappings = newMappings.entrySet().stream()
                        .filter(e -> currMappings.containsKey(e.getKey()) && currMappings.get(e.getKey()) != null &&
                                !Objects.equals(currMappings.get(e.getKey()).getPreferredStorageServiceLevelId(), e.getValue()))
                        .collect(Collectors.toMap(
                                e -> e.getKey(),
                                e -> new ResourceCapabilityStats().setResourceId(e.getKey()).setPreferredStorageServiceLeveld(e.getValue())));
                mappingsToUpdateDB.addAll(changedMappings.values());
                LOG.info("Found {} resource-SSL mappings to update for cluster {}. Changed resources: {}",
                        changedMappings.size(), clusterId, changedMappings.keySet());
            } catch (Exception e) {
                LOG.error("Caught exception generating resource-SSL mappings for cluster {}", clusterId, e);
            }
        }

        // One batch write after all clusters are done; the list may be empty.
        rcsService.updateSslByResourceId(mappingsToUpdateDB);
        LOG.info("Completed updating {} resource-SSL mappings.", mappingsToUpdateDB.size());
    }

    /**
     * Builds a map from resource ID to preferred SSL ID (possibly null) for every live aggregate
     * and node of the cluster. This walk does not exclude root aggregates, unlike
     * analyzeAggrCapabilities.
     */
    private Map<Long, Long> findResourceSSLMappings(final long clusterId, final List<StorageServiceLevel> sslsSorted) {
        // note: we don't need to run long-term resource analysis here, just need to map resources to SSLs
        final Set<Node> nodes = nodeService.getNodesByClusters(Sets.newHashSet(clusterId)).get(clusterId);

        // iterate over nodes and get the aggregates
        final Map<Long, Long> allMappings = Maps.newHashMap();
        for (final Node node : nodes) {
            final long nodeId = node.getObjId();
            final Set<Aggregate> aggrs = aggrService.getLiveAggregatesByNode(nodeId);

            final Map<Long, Long> aggrMappings = Maps.newHashMap();
            for (final Aggregate aggr : aggrs) {
                // The preferred SSL depends only on the aggregate's expected latency and the
                // sorted SSL list, not on performance samples.
                final Long aggrSslId = findAggrPreferredSSL(aggr.getObjId(), aggr.getDerivedType(), sslsSorted);
                aggrMappings.put(aggr.getObjId(), aggrSslId);
            }

            final Long nodeSslId = findNodePreferredSSL(
                    nodeId,
                    aggrMappings.entrySet().stream()
                            .map(e -> new ResourceCapabilityStats()
                                    .setResourceId(e.getKey())
                                    .setResourceType(ElementType.AGGREGATE)
                                    .setPreferredStorageServiceLeveld(e.getValue()))
                            .collect(Collectors.toList()),
                    sslsSorted);

            // Node and aggregate IDs share this one map as keys, so both kinds are diffed together
            // by the caller.
            allMappings.putAll(aggrMappings);
            allMappings.put(nodeId, nodeSslId);
        }

        return allMappings;
    }

    /**
     * Analyzes each node's live aggregates, then the nodes from those aggregate results. The
     * returned list holds all aggregate rows followed by all node rows.
     */
    private List<ResourceCapabilityStats> analyzeClusterCapabilities(final long clusterId, final List<StorageServiceLevel> sslsSorted,
            final long statStartTime, final long statEndTime) {
        final List<ResourceCapabilityStats> rcsResults = Lists.newArrayList();
        final Set<Node> nodes = nodeService.getNodesByClusters(Sets.newHashSet(clusterId)).get(clusterId);
        // iterate over nodes and get the aggregates
        final Map<Node, List<ResourceCapabilityStats>> aggrStatsbyNodeMap = Maps.newHashMapWithExpectedSize(nodes.size());

        for (final Node node : nodes) {
            final Set<Aggregate> aggrs = aggrService.getLiveAggregatesByNode(node.getObjId());
            final List<ResourceCapabilityStats> aggrResults = analyzeAggrCapabilities(clusterId, aggrs, sslsSorted, statStartTime, statEndTime);
            rcsResults.addAll(aggrResults);
            // A separate copy is kept per node, so the node analysis works on its own list rather
            // than on the combined result list.
            aggrStatsbyNodeMap.put(node, Lists.newArrayList(aggrResults));
        }
        // Nodes are analyzed only after every aggregate, since each node's budget and SSL come
        // from its aggregates' rows.
        rcsResults.addAll(analyzeNodeCapabilities(clusterId, aggrStatsbyNodeMap, sslsSorted, statStartTime, statEndTime));
        return rcsResults;
    }

    private List<ResourceCapabilityStats> analyzeNodeCapabilities(final long clusterId, final Map<Node, List<ResourceCapabilityStats>> aggrStatsbyNodeMap,
            final List<StorageServiceLevel> sslsSorted) {
        // No stat window, so node estimates fall back to seed values.
        return analyzeNodeCapabilities(clusterId, aggrStatsbyNodeMap, sslsSorted, -1, -1);
    }

    @SuppressWarnings("unchecked")
	private List<ResourceCapabilityStats> analyzeNodeCapabilities(final long clusterId, final Map<Node, List<ResourceCapabilityStats>> aggrStatsbyNodeMap,
            final List<StorageServiceLevel> sslsSorted, final long statStartTime, final long statEndTime) {
        // A null or empty map yields no node rows.
        if (aggrStatsbyNodeMap == null || aggrStatsbyNodeMap.isEmpty()) {
            return Collections.emptyList();
        }

        final Set<Node> nodes = aggrStatsbyNodeMap.keySet();
        final List<ResourceCapabilityStats> rcsList = Lists.newArrayListWithExpectedSize(nodes.size());

        // get the more recent performance stats for all the nodes.
        final Set<Long> nodesWithEnoughStats = getResourcesWithEnoughStats(nodes, ElementType.CLUSTER_NODE,
                statStartTime, statEndTime);
        // Samples are fetched once for all qualifying nodes; the two optimal-point types are the
        // primary estimate and its fallback in estimateOptimalPointOps.
        final Map<Long, List<Sample<NodeStatisticType>>> nodeStatsMap = nodeStatSvc.getPerformanceSamples(
                nodesWithEnoughStats,
                new Date(statStartTime), new Date(statEndTime),
                NodeStatisticType.TOTAL_OPS,
                NodeStatisticType.OBC_OPTIMAL_POINT_OPS, NodeStatisticType.MC_OPTIMAL_POINT_OPS);

        for (final Map.Entry<Node, List<ResourceCapabilityStats>> entry : aggrStatsbyNodeMap.entrySet()) {
            final Node node = entry.getKey();
            final List<ResourceCapabilityStats> aggrStats = entry.getValue();

            final long nodeId = node.getObjId();
            final int seedIops = nodeSeedAnalysisSvc.getSeedIops(nodeId);
            // Derived from the aggregates' preferred SSLs; it is null if the node has no aggregate
            // rows or none of them maps to a listed SSL.
            final Long preferredSslId = findNodePreferredSSL(nodeId, aggrStats, sslsSorted);
            
            final BudgetedStats budgetedStat = new BudgetedStats();

            // node's budgeted iops is the sum of budgeted iops of its aggregates
            for (final ResourceCapabilityStats aggrStat : aggrStats) {
            	budgetedStat.addExpOverprovIops(aggrStat.getBudgetedIops());
            	budgetedStat.addMaxOverprovIops(aggrStat.getMaxBudgetedIops());
            	budgetedStat.addExpNonOverprovIops(aggrStat.getBudgetedNonOverprovIops());
            	budgetedStat.addMaxNonOverprovIops(aggrStat.getMaxBudgetedNonOverprovIops());
            	budgetedStat.addExpNonSslIops(aggrStat.getBudgetedNoSslIops());
            	budgetedStat.addMaxNonSslIops(aggrStat.getMaxBudgetedNoSslIops());
            }

            // Unlike aggregates, nodes always pass a non-null BudgetedStats, so the overprovision
            // factors are always computed for nodes.
            final ResourceCapabilityStats rcs = estimateLongTermAndCreateStats(
                    nodeId, clusterId, ElementType.CLUSTER_NODE, preferredSslId, seedIops, 
                    budgetedStat, nodesWithEnoughStats.contains(nodeId),
                    nodeStatsMap, NodeStatisticType.TOTAL_OPS, NodeStatisticType.OBC_OPTIMAL_POINT_OPS,
                    NodeStatisticType.MC_OPTIMAL_POINT_OPS,
                    statStartTime, statEndTime);
            rcsList.add(rcs);
        }
        return rcsList;
    }

    /**
     * Returns long-term statistics in the order max, 95th percentile, average, median, custom, as
     * read by the caller. For aggregates it first rewrites, in place, any optimal-point sample
     * equal to the deprecated 4500 seed with the current seed, which changes the caller's sample
     * objects. It then tries the primary optimal-point type, then the fallback type, and finally
     * an array filled with the seed.
     */
    @VisibleForTesting
    static <S extends Enum<S> & IStatisticType<S>> double[] estimateOptimalPointOps(final long resrcId, final ElementType type,
            final int seedIops, final List<Sample<S>> stats,
            final S obOptimalOpsStatType, final S mOptimalOpsStatType) {
        // The rewrite applies only to aggregates and only when there are samples; node samples
        // pass through unchanged.
        if (type == ElementType.AGGREGATE && stats != null && !stats.isEmpty()) {
            // replace the old default seed IOPS in aggregate stats with the current seed IOPS
            int obOpsCount = 0;
            int mOpsCount = 0;
            for (final Sample<S> s : stats) {
                Float ops = s.getStatistic(obOptimalOpsStatType);
                // With a seed of 3000, a sample whose primary optimal-point value is 4500 becomes
                // 3000 before the long-term estimate is made.
                if (ops != null && MathUtils.floatEquals(ops, DEPRECATED_DEFAULT_SEED_IOPS)) {
                    s.setStatistic(obOptimalOpsStatType, (float) seedIops);
                    obOpsCount++;
                }

                ops = s.getStatistic(mOptimalOpsStatType);
                if (ops != null && MathUtils.floatEquals(ops, DEPRECATED_DEFAULT_SEED_IOPS)) {
                    s.setStatistic(mOptimalOpsStatType, (float) seedIops);
                    mOpsCount++;
                }
            }

            // Logs the first and last sample timestamps, which relies on the list being in time
            // order.
            if (obOpsCount > 0 || mOpsCount > 0) {
                LOG.info("Replaced {} obOptimalPointOps and {} mOptimalPointOps with old default seed IOPS "
                                + "of {} in aggregate headroom stats of ID {}, from {} to {} with new seed IOPS {}",
                        obOpsCount, mOpsCount, DEPRECATED_DEFAULT_SEED_IOPS, resrcId,
                        stats.get(0).getTimestamp(), stats.get(stats.size() - 1).getTimestamp(), seedIops);
            }
        }
        double[] optimalPointIops = LongTermStatsUtil.estimateLongTermStats(stats, obOptimalOpsStatType);
        // Index 2 is the average; a missing or zero average rejects the whole primary estimate,
        // not just that one slot.
        if (optimalPointIops == null || MathUtils.doubleEquals(optimalPointIops[2], 0)) {
            optimalPointIops = LongTermStatsUtil.estimateLongTermStats(stats, mOptimalOpsStatType);
            if (optimalPointIops == null || MathUtils.doubleEquals(optimalPointIops[2], 0)) {
                LOG.info("Avg optimal point ops of resource (ID={}) is unavailable or zero, "
                        + "replacing it with its seed IOPS {}", resrcId, seedIops);
                // Six seed values, while callers read only indexes 0 to 4. With seed 3000, every
                // estimate becomes 3000.
                optimalPointIops = new double[] { seedIops, seedIops, seedIops,
                        seedIops, seedIops, seedIops};
            }
        }
        return optimalPointIops;
    }
    
    /**
     * If performance stats for the given ID is available estimate the long-term stats and create and return the ResourceCapabilityStats.
     * 
     * @param id
     * @param clusterId
     * @param type
     * @param preferredSslId
     * @param seedIops
     * @param budgetedStat
     * @param isLongTermStatsAvlbl
     * @param statsMap
     * @param iopsStatType
     * @param obOptimalOpsStatType
     * @param mOptimalOpsStatType
     * @param startTime
     * @param endTime
     * @return the created ResourceCapabilityStats
     */
    private <S extends Enum<S> & IStatisticType<S>>
    ResourceCapabilityStats estimateLongTermAndCreateStats(final long id, final long clusterId, final ElementType type,
            final Long preferredSslId, final int seedIops, final BudgetedStats budgetedStat,
            final boolean isLongTermStatsAvlbl, final Map<Long, List<Sample<S>>> statsMap,
            final S iopsStatType, final S obOptimalOpsStatType, final S mOptimalOpsStatType,
            final Long startTime, final Long endTime) {
        // Observed IOPS stay null, and the optimal point stays at the seed in all five slots,
        // unless long-term stats are used for this resource.
        double[] iops = null;
        double[] optimalPointIops = new double[] { seedIops, seedIops, seedIops, seedIops, seedIops };
        if (isLongTermStatsAvlbl) {
            // The list may be null when no samples were returned for this ID; it is passed on
            // unchanged.
            final List<Sample<S>> stats = statsMap.get(id);
            iops = LongTermStatsUtil.estimateLongTermStats(stats, iopsStatType);
            optimalPointIops = estimateOptimalPointOps(id, type, seedIops, stats, obOptimalOpsStatType, mOptimalOpsStatType);
        }

        // Array slots map to max, 95th, avg, median and custom in that order; the seed is stored
        // widened to long.
        final ResourceCapabilityStats rcs = new ResourceCapabilityStats().setResourceId(id).setClusterId(clusterId)
                .setResourceType(type).setPreferredStorageServiceLeveld(preferredSslId).setIopsSeed((long) seedIops)
                .setEstIopsMax((float) optimalPointIops[0]).setEstIops95th((float) optimalPointIops[1])
                .setEstIopsAvg((float) optimalPointIops[2]).setEstIopsMedian((float) optimalPointIops[3])
                .setEstIopsCustom((float) optimalPointIops[4]);

        // budgeted stats are null for aggregates without mapped workloads
        if (budgetedStat != null) {
            rcs.setBudgetedIops(budgetedStat.getExpOverprovIops())
            .setMaxBudgetedIops(budgetedStat.getMaxOverprovIops())
            .setBudgetedNoSslIops(budgetedStat.getExpNonSslIops())
            .setMaxBudgetedNoSslIops(budgetedStat.getMaxNonSslIops())
            .setBudgetedNonOverprovIops(budgetedStat.getExpNonOverprovIops())
            .setMaxBudgetedNonOverprovIops(budgetedStat.getMaxNonOverprovIops());

            // Both factors are measured against the custom optimal-point estimate (slot 4). For
            // example, an expected budget of 900, non-SSL IOPS of 200 and a custom estimate of 500
            // give a factor of 900/300 = 3.0.
            final double expOverprovFactor = calculateOverprovisionFactor(
                    id, budgetedStat.getExpOverprovIops(), budgetedStat.getExpNonSslIops(), (float) optimalPointIops[4]);
            final double maxOverprovFactor = calculateOverprovisionFactor(
                    id, budgetedStat.getMaxOverprovIops(), budgetedStat.getMaxNonSslIops(), (float) optimalPointIops[4]);
            rcs.setExpOverprovFactor((float) expOverprovFactor).setMaxOverprovFactor((float) maxOverprovFactor);
        }

        // The stat window is recorded only for rows built from long-term stats, so seed-only rows
        // carry no start or end time.
        if (isLongTermStatsAvlbl) {
            // Observed IOPS are set only when an estimate came back; the optimal-point fields were
            // already filled in above.
            if (iops != null) {
                rcs.setIopsMax((float) iops[0]).setIops95th((float) iops[1]).setIopsAvg((float) iops[2])
                .setIopsMedian((float) iops[3]).setIopsCustom((float) iops[4]);
            }
            rcs.setStatStartTime(startTime).setStatEndTime(endTime);
        }
        return rcs;
    }

    private List<ResourceCapabilityStats> analyzeAggrCapabilities(final long clusterId, final Set<Aggregate> aggrs, final List<StorageServiceLevel> sslsSorted) {
        // No stat window, so aggregate estimates fall back to seed values.
        return analyzeAggrCapabilities(clusterId, aggrs, sslsSorted, -1, -1);
    }

    private List<ResourceCapabilityStats> analyzeAggrCapabilities(final long clusterId,
            final Set<Aggregate> aggrs, final List<StorageServiceLevel> sslsSorted,
            final long statStartTime, final long statEndTime) {
        // A null or empty set yields no aggregate rows.
        if (aggrs == null || aggrs.isEmpty()) {
            return Collections.emptyList();
        }

        // note: root aggregates are not analyzed.
        final Set<Aggregate> filteredAggrs = aggrs.stream()
                .filter(aggr -> !aggr.isRootAggregate())
                .collect(Collectors.toSet());

        // With a -1 window this set is empty, so the sample lookup asks for no aggregates.
        final Set<Long> aggrsWithEnoughStats = getResourcesWithEnoughStats(filteredAggrs, ElementType.AGGREGATE, statStartTime, statEndTime);
        final Map<Long, List<Sample<AggregateStatisticType>>> aggrStatsMap = aggrStatSvc.getPerformanceSamples(
                clusterId,
                aggrsWithEnoughStats,
                new Date(statStartTime), new Date(statEndTime),
                true,
                AggregateStatisticType.TOTAL_TRANSFERS,
                AggregateStatisticType.OBC_OPTIMAL_POINT_OPS, AggregateStatisticType.MC_OPTIMAL_POINT_OPS);

        // list for results
        final List<ResourceCapabilityStats> rcsList = Lists.newArrayList();
        final Set<Long> aggrIds = filteredAggrs.stream().map(r -> r.getObjId()).collect(Collectors.toSet());
        // Budgets are computed only for the non-root aggregates being analyzed; workloads on any
        // other aggregate are ignored.
        final Map<Long, BudgetedStats> aggrBudgetedIopsMap = calculateAggrBudgetedIops(clusterId, aggrIds);

        for (final Aggregate aggr : filteredAggrs) {
            final long aggrId = aggr.getObjId();
            final int seedIops = aggrSeedAnalysisSvc.getSeedIops(aggrId);
            // Independent of the budget and of performance samples; null when the latency is
            // unknown or no SSL's latency is high enough.
            final Long preferredSslId = findAggrPreferredSSL(aggrId, aggr.getDerivedType(), sslsSorted);
            // Null for an aggregate with no mapped workloads; the budget and overprovision fields
            // of its row are then left unset.
            final BudgetedStats budgetedStat = aggrBudgetedIopsMap.containsKey(aggrId) &&
                    aggrBudgetedIopsMap.get(aggrId) != null ? aggrBudgetedIopsMap.get(aggrId) : null;

            final ResourceCapabilityStats rcs = estimateLongTermAndCreateStats(
                    aggrId, clusterId, ElementType.AGGREGATE,
                    preferredSslId, seedIops, 
                    budgetedStat, aggrsWithEnoughStats.contains(aggrId),
                    aggrStatsMap, AggregateStatisticType.TOTAL_TRANSFERS,
                    AggregateStatisticType.OBC_OPTIMAL_POINT_OPS, AggregateStatisticType.MC_OPTIMAL_POINT_OPS,
                    statStartTime, statEndTime);
            rcsList.add(rcs);
        }
        return rcsList;
    }

    @VisibleForTesting
    Long findNodePreferredSSL(final long nodeId, final List<ResourceCapabilityStats> aggrCapabilities, final List<StorageServiceLevel> sslsSorted) {
        // use aggregate performance SSL ID to determine node's performance SSL ID
        if (aggrCapabilities == null || aggrCapabilities.isEmpty()) {
            LOG.error("Aggregates on node {} are null or empty", nodeId);
            return null;
        }

        final List<ResourceCapabilityStats> matchedAggrs = Lists.newArrayList();
        for (final StorageServiceLevel ssl : sslsSorted) {
            for (final ResourceCapabilityStats aggr : aggrCapabilities) {
                if (aggr.getPreferredStorageServiceLevelId() != null &&
                        aggr.getPreferredStorageServiceLevelId() == ssl.getId()) {
                    matchedAggrs.add(aggr);
                }
            }
            if (!matchedAggrs.isEmpty()) {
                final List<Long> aggrIds = matchedAggrs.stream()
                        .map(ResourceCapabilityStats::getResourceId).collect(Collectors.toList());
                LOG.info("Preferred performance service level for node {} is {}. "
                        + "Aggregates {} on node have same performance service level.", nodeId, ssl.getId(), aggrIds);
                return ssl.getId();
            }
        }

        LOG.warn("Aggregate performance service level on node {} are unknown or "
                + "they do not qualify any performance service level in the system. {}", nodeId, aggrCapabilities);
        return null;
    }

    @VisibleForTesting
    Long findAggrPreferredSSL(final long aggrId, final AggregateDerivedType aggrType, final List<StorageServiceLevel> sslsSorted) {
        // objective is to find an SSL that matches expected latency
        final float avgAggrLatency = aggrSeedAnalysisSvc.getExpectedLatencyForAggr(aggrId, aggrType);
        // Float.MIN_VALUE is the value returned for an unknown or unmapped disk class, and it is
        // handled here before any SSL matching is done.
        if (MathUtils.floatEquals(avgAggrLatency, Float.MIN_VALUE)) {
            LOG.error("Cannot determine preferred PSL for aggr {} and type {}, disk class is unknown/not mapped.", aggrId, aggrType);
            return null;
        }
        final StorageServiceLevel ssl = sslsSorted.stream().filter(s -> s.getExpectedLatency() >= avgAggrLatency).findFirst().orElse(null);
        return ssl != null ? ssl.getId() : null;
    }

    @Override
    public void removeCluster(long clusterId) {
        rcsService.removeCluster(clusterId);
        LOG.info("Removed cluster {} from resource analysis.", clusterId);
    }

    /**
     * It is possible that a resource does not have enough stats to estimate long-term
     * resource capability. We will not skip analysis of such
     * resources and its node. This method identifies if a resource has enough stats.
     * 
     * @param resources
     * @param type The type of the resource, currently support clustered Node and Aggregate.
     * @param statStartTime
     * @param statEndTime
     * @return Set of resource IDs that have enough stats.
     */
    private <E extends IElement>
    Set<Long> getResourcesWithEnoughStats(final Set<E> resources, final ElementType type, final long statStartTime, final long statEndTime) {
        if (resources == null || resources.isEmpty()) {
            return Collections.emptySet();
        }
        // no stat time window given
        if (statStartTime == -1 || statEndTime == -1) {
            return Collections.emptySet();
        }

        return resources.stream()
                .map(r -> r.getObjId())
                .collect(Collectors.toSet());
    }

    /**
     * Resolves each workload mapping to an aggregate through its volume, then sums the budgets per
     * aggregate. A first pass gathers LUN and volume IDs so that LUNs and volumes are each loaded
     * in a single batch; a second pass does the resolution.
     */
    private Map<Long, BudgetedStats> calculateAggrBudgetedIops(final long clusterId, final Set<Long> aggrIds) {
        // get the workload-aggregate mappings so we can correctly identify how many IOPS will be
        // allocated to resources
        final List<WorkloadProvisionMapping> workloadMappings = workloadMappingSvc.getMappingsByCluster(clusterId);
        // map wIds back to aggr ids
        final Map<Long, Long> wIdToAggrIdMap = Maps.newHashMap();

	    Set<Long> lunids=new HashSet<Long>();
	    Set<Long> volumeids = new HashSet<Long>();
	    Lun lun;
	    for (WorkloadProvisionMapping mapping : workloadMappings) {
	            // Mappings without a key or workload ID are skipped here, in the second pass and
	            // in the summing overload alike.
	            if (mapping.getWorkloadKey() == null || mapping.getWorkloadId() == null) {
	                continue;
	            }

	            if(mapping.getWorkloadType() == ElementType.LUN) {
	            	lunids.add(mapping.getWorkloadId());
            	} else if(mapping.getWorkloadType() == ElementType.VOLUME) {
            		volumeids.add(mapping.getWorkloadId());
            	}
	    }

	    Map<Long,Lun> lunMap=null;

	    // The volumes that hold these LUNs are added to the volume batch, so LUN workloads can be
	    // resolved without a second volume load.
	    if(!lunids.isEmpty()) {
	    	lunMap=lunSvc.getLuns(lunids);
	    	if(lunMap!=null) 
	    		lunMap.forEach((k,v)-> volumeids.add(v.getVolumeId()));
	    }

	    Map<Long,Volume> volumeMap=null;

	    if(!volumeids.isEmpty()) {
	    	volumeMap=volSvc.getVolumes(volumeids);
	    }

        // Second pass: LUNs resolve through their volume, volumes resolve directly, and every
        // other workload type is skipped.
        for (final WorkloadProvisionMapping mapping : workloadMappings) {
            if (mapping.getWorkloadKey() == null || mapping.getWorkloadId() == null) {
                continue;
            }

            long volId;
            if (mapping.getWorkloadType() == ElementType.LUN) {
            	lun = null;
            	
            	if(lunMap!=null) {
            		lun =lunMap.get(mapping.getWorkloadId());
            	}
                // A LUN that was not returned by the batch load is skipped silently, unlike a
                // missing volume, which is logged.
                if (lun == null) {
                    continue;
                }
                
                volId = lun.getVolumeId();
            } else if (mapping.getWorkloadType() == ElementType.VOLUME) {
                volId = mapping.getWorkloadId();
            } else {
                continue;
            }

    	    Volume vol=null;

    	    if(volumeMap!=null) {
    	    	vol = volumeMap.get(volId);
    	    }

            if (vol == null) {
                LOG.warn("Missing volume for volume id {}", volId);
                continue;
            }

            final long aggrId = vol.getAggregateId();
            // Volumes on aggregates outside the analyzed set, such as root aggregates, are left
            // out.
            if (!aggrIds.contains(aggrId)) {
                continue;
            }
            // Keyed by workload ID alone; the summing overload looks mappings up by that same ID.
            wIdToAggrIdMap.put(mapping.getWorkloadId(), aggrId);
        }
        return calculateAggrBudgetedIops(wIdToAggrIdMap, workloadMappings);
    }

    @Override
    public synchronized void updateResourceBudgetedIops(final long aggrId, final IOPSBudgetOperation operation,
            final boolean isIopsSslBudgeted, final float workloadBudgetedIops, final float workloadMaxBudgetedIops) {

        // A missing aggregate or a null operation is logged and ignored rather than thrown.
        final Aggregate aggr = aggrService.getAggregate(aggrId);
        if (aggr == null) {
            LOG.error("Aggregate (ID={}) not found in Mega table. Unable to update resource stats", aggrId);
            return;
        }

        if (operation == null) {
            LOG.error("Budget update operation for aggregate (ID={}) is null", aggrId);
            return;
        }

        final long nodeId = aggr.getNodeId();
        // Both rows are fetched in one call; a node row is missing when the node has not been
        // analyzed yet.
        final Map<Long, ResourceCapabilityStats> capStatsMap = rcsService.getStatsByResourceIds(Sets.newHashSet(aggrId, nodeId));
        if (!capStatsMap.containsKey(aggrId) || !capStatsMap.containsKey(nodeId)) {
            LOG.warn("Skipping budgeted Iops update for aggr {} on cluster {} as it is not yet discovered by resource analysis",
                    aggrId, aggr.getClusterId());
            return;
        }

        final ResourceCapabilityStats aggrStats = getStatsWithUpdatedBudgetedIops(capStatsMap.get(aggrId),
                isIopsSslBudgeted, operation, workloadBudgetedIops, workloadMaxBudgetedIops, aggrId);
        final ResourceCapabilityStats nodeStats = getStatsWithUpdatedBudgetedIops(capStatsMap.get(nodeId),
                isIopsSslBudgeted, operation, workloadBudgetedIops, workloadMaxBudgetedIops, nodeId);

        // Both rows are written in one call, with the same flag telling the store which budget
        // fields were changed.
        rcsService.updateBudgetedIopsByResourceId(Lists.newArrayList(aggrStats, nodeStats), isIopsSslBudgeted);
    }

    private ResourceCapabilityStats getStatsWithUpdatedBudgetedIops(final ResourceCapabilityStats stats,
            final boolean isIopsSslBudgeted, final IOPSBudgetOperation operation,
            final float workloadBudgetedIops, final float workloadMaxBudgetedIops, final long resourceId) {
        final float currBudgetedIops;
        final float currMaxBudgetedIops;

        // i.e. whether IOPS stats to update is for assigned or unassigned SSL workload
        if (isIopsSslBudgeted) {
            currBudgetedIops = Optional.ofNullable(stats.getBudgetedIops()).orElse(0f);
            currMaxBudgetedIops = Optional.ofNullable(stats.getMaxBudgetedIops()).orElse(0f);
        } else {
            currBudgetedIops = Optional.ofNullable(stats.getBudgetedNoSslIops()).orElse(0f);
            currMaxBudgetedIops = Optional.ofNullable(stats.getMaxBudgetedNoSslIops()).orElse(0f);
        }

        final Float budgetedIops;
        final Float maxBudgetedIops;
        if (operation == IOPSBudgetOperation.INCREASE_BY_SSL_CHANGE ||
                operation == IOPSBudgetOperation.INCREASE_BY_SSL_ASSIGN) {

            // this is when either (a) an SSL changes and allocates more budgeted IOPS to its
            // assigned workloads, or (b) workload is added to unassigned SSL.
            budgetedIops = MathUtils.sum(currBudgetedIops, workloadBudgetedIops);
            maxBudgetedIops = MathUtils.sum(currMaxBudgetedIops, workloadMaxBudgetedIops);
            LOG.info("Allocating more {} budgeted IOPS newAvg={}, newMax={} for resource {} where "
                    + "currAvg={}, workloadAvg={}, currMax={}, workloadMax={}",
                    isIopsSslBudgeted ? "SSL" : "unassigned", budgetedIops, maxBudgetedIops, resourceId,
                    currBudgetedIops, workloadBudgetedIops, currMaxBudgetedIops, workloadMaxBudgetedIops);

        } else if (operation == IOPSBudgetOperation.DECREASE_BY_SSL_CHANGE ||
                operation == IOPSBudgetOperation.DECREASE_BY_SSL_UNASSIGN) {

            // this is when either (a) an SSL changes and allocates less budgeted IOPS to its
            // assigned workloads, or (b) workload is removed from unassigned SSL.
            budgetedIops = Math.max(MathUtils.diff(currBudgetedIops, workloadBudgetedIops), 0);
            maxBudgetedIops = Math.max(MathUtils.diff(currMaxBudgetedIops, workloadMaxBudgetedIops), 0);
            LOG.info("Removing {} budgeted IOPS newAvg={}, newMax={} from resource {} where "
                    + "currAvg={}, workloadAvg={}, currMax={}, workloadMax={}",
                    isIopsSslBudgeted ? "SSL" : "unassigned", budgetedIops, maxBudgetedIops, resourceId,
                    currBudgetedIops, workloadBudgetedIops, currMaxBudgetedIops, workloadMaxBudgetedIops);

        } else {
            LOG.error("Unsupported Budget update operation {} for resourceId {}.", operation, resourceId);
            // The unchanged stats are still returned, so the caller writes the same values back.
            return stats;
        }

        /* In the event where IOPS SSL is no longer budgeted for workloads, the budgetedNonOverprovIops
         * are no longer needed since budgetedIops is already used solely for workloads managed by the SSL. */
        double expOverprovFactor;
        double maxOverprovFactor;
        // Only on the SSL path are the non-overprovisioned budgets derived again, by dividing by
        // the configured overprovision factor with a floor of 1. For example, 1200 with a factor
        // of 3 gives 400, while a factor of 0.5 is raised to 1 and leaves 1200.
        if (isIopsSslBudgeted) {
            // we just updated budgeted iops and budgeted no ssl iops stays the same
        	final Float budgetedNonOverprovIops = budgetedIops / (Math.max(configSvc.getExpectedOverprovisionFactor(),1));
        	final Float maxBudgetedNonOverprovIops = maxBudgetedIops / (Math.max(configSvc.getMaxOverprovisionFactor(),1));
            // The new SSL budget is paired with the stored non-SSL budget, both against the stored
            // custom optimal-point estimate.
            expOverprovFactor = calculateOverprovisionFactor(
                    resourceId, budgetedIops, stats.getBudgetedNoSslIops(), stats.getEstIopsCustom());
            maxOverprovFactor = calculateOverprovisionFactor(
                    resourceId, maxBudgetedIops, stats.getMaxBudgetedNoSslIops(), stats.getEstIopsCustom());
            stats.setBudgetedIops(budgetedIops).setMaxBudgetedIops(maxBudgetedIops);
            stats.setBudgetedNonOverprovIops(budgetedNonOverprovIops).setMaxBudgetedNonOverprovIops(maxBudgetedNonOverprovIops);
        } else {
            // we just updated budgeted no ssl iops and budgeted ssl iops stays the same
            expOverprovFactor = calculateOverprovisionFactor(
                    resourceId, stats.getBudgetedIops(), budgetedIops, stats.getEstIopsCustom());
            maxOverprovFactor = calculateOverprovisionFactor(
                    resourceId, stats.getMaxBudgetedIops(), maxBudgetedIops, stats.getEstIopsCustom());
            stats.setBudgetedNoSslIops(budgetedIops).setMaxBudgetedNoSslIops(maxBudgetedIops);
        }
        // The factors are recomputed on every supported operation, so they stay consistent with
        // whichever budget pair was changed.
        stats.setExpOverprovFactor((float) expOverprovFactor).setMaxOverprovFactor((float) maxOverprovFactor);

        return stats;
    }

    /**
     * Analyze the nodes and aggregates of all clusters to determine their performance attributes
     * (e.g. avg IOPs, etc.) and update resources' stats in the resource capability table.
     * 
     * <p>
     * The stats window goes from the max number of days defined in the configuration before
     * the given sample time up to the sample time. Resources without enough stats still get
     * analyzed but only have their seed value as performance attributes.
     * </p>
     * 
     * <p>
     * New resources are inserted, existing ones are updated and resources that are no longer
     * found in a cluster are removed.
     * </p>
     */
    @Override
    public synchronized void analyzeAllResources(final long sampleTime) {
        // The window start is the sample time minus the configured number of days, using
        // calendar-day arithmetic; for example, 30 days before the sample time.
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(sampleTime);
        cal.add(Calendar.DAY_OF_YEAR, -configSvc.getMaxNumOfDaysOfStatsForLongTermEstimate());
        final long maxNumOfDaysAgo = cal.getTimeInMillis();

        final Set<Long> clusterIds = clusterSvc.getClusterIds();
        // Each cluster is analyzed, diffed and written on its own, inside its own try block.
        for (final long clusterId : clusterIds) {
            try {
                LOG.info("Starting resource analysis for cluster {}.", clusterId);

                // The SSL list is fetched again for each cluster, so every cluster sees the
                // current SSL set.
                List<ResourceCapabilityStats> rcsResults = analyzeClusterCapabilities(
                        clusterId, getSSLs(), maxNumOfDaysAgo, sampleTime);
                // A cluster with no results is skipped entirely, and that includes deleting its
                // stored rows.
                if (rcsResults == null || rcsResults.isEmpty()) {
                    continue;
                }

                final List<ResourceCapabilityStats> rcsToUpdateToDB = Lists.newArrayList();
                final List<ResourceCapabilityStats> rcsToInsertToDB = Lists.newArrayList();

                // Stored rows are loaded only to split the results into inserts and updates and to
                // find rows to delete.
                final List<ResourceCapabilityStats> rcsInDB = rcsService.getStatsByClusterId(clusterId);
                final Set<Long> rcsIDsInDB = rcsInDB.stream().map(r -> r.getResourceId()).collect(Collectors.toSet());
                
                rcsResults.forEach(rcs -> {
                    if (rcsIDsInDB.contains(rcs.getResourceId())) {
                        rcsToUpdateToDB.add(rcs);
                    } else {
                        rcsToInsertToDB.add(rcs);
                    }
                });

                // New resources are inserted and existing ones have their stats updated, both in
                // batches.
                rcsService.insertResources(clusterId, rcsToInsertToDB);
                rcsService.updateStatsByResourceId(rcsToUpdateToDB);

                final Set<Long> rcsResultsIDs = rcsResults.stream()
                        .map(r -> r.getResourceId()).collect(Collectors.toSet());
                // Stored rows that are absent from the fresh results are deleted, for example
                // aggregates that are gone or have become root aggregates.
                rcsIDsInDB.forEach(rID -> {
                    if (!rcsResultsIDs.contains(rID)) {
                        rcsService.removeResource(rID);
                    }
                });

                LOG.info("Completed resource analysis for cluster {}.", clusterId);
            } catch (Exception e) {
                LOG.error("Caught exception running periodic resource analysis for cluster {}", clusterId, e);
            }
        }
    }

    @Override
    public void removeResource(long resourceId) {
        rcsService.removeResource(resourceId);
        LOG.info("Removed node/aggregate with ID {} from resource analysis.", resourceId);
    }

    /**
     * Get system wide SSLs sorted by expected latency, excluding prime SSLs.
     * 
     * @return system wide SSLs sorted by expected latency, excluding prime SSLs.
     */
    private List<StorageServiceLevel> getSSLs() {
        return sslService.getAllSSLsSortedByExpectedLatency().stream()
                .filter(s -> !ProvisionUtils.isPrime(s))
                .collect(Collectors.toList());
    }

    /**
     * INCREASE values add a workload's budget and DECREASE values subtract it; NO_ACTION has no
     * branch in getStatsWithUpdatedBudgetedIops and leaves the stats unchanged.
     */
    enum IOPSBudgetOperation {
        INCREASE_BY_SSL_CHANGE,
        INCREASE_BY_SSL_ASSIGN,
        DECREASE_BY_SSL_CHANGE,
        DECREASE_BY_SSL_UNASSIGN,
        NO_ACTION;
    }
    
    @Override
    public synchronized void removeSsl(final long sslId) throws CannotProvisionException {
        final List<StorageServiceLevel> sortedSsls = sslService.getAllSSLsSortedByExpectedLatency();
        
        final List<StorageServiceLevel> sortedSslsFiltered = sortedSsls.stream()
                .filter(s -> s.getId() != sslId).collect(Collectors.toList());
        try {
            updateResourcePreferredSsl(sslId, sortedSslsFiltered);
        } catch (CannotProvisionException e) {
            if (e.getReason() == CannotProvisionReason.SSL_RESOURCE_MAPPING_NA) {
                // Looked up only to name the SSL in the warning.
                final StorageServiceLevel sslToBeDel = sslService.getStorageServiceLevelById(sslId);
                LOG.warn("The delete operation is not allowed on the last available recommended SSL {}[ID={}].",
                        sslToBeDel.getName(), sslToBeDel.getId());
            }
            throw e;
        }
        LOG.info("SSL (ID {}) will be deleted, the resources with this ssl as the preferred ssl have been updated.", sslId);
    }

    @Override
    public void preSslUpdateValidate(final StorageServiceLevel oldSsl, final StorageServiceLevel modifiedSsl)
            throws CannotProvisionException {
        // Null arguments pass without any check.
        if (oldSsl == null || modifiedSsl == null) {
            return;
        }

        // A UUID mismatch means the two objects describe different SSLs, so the edit is rejected
        // as invalid.
        if (!oldSsl.getUuid().equals(modifiedSsl.getUuid())) {
            LOG.error("Uuid of current Ssl {} and to-be-edited Ssl {} do not match", oldSsl.getUuid(), modifiedSsl.getUuid());
            throw new CannotProvisionException(CannotProvisionReason.INVALID_ARGUMENTS);
        }
        // Only the expected latency affects SSL matching, so any other edit needs no check.
        if (MathUtils.floatEquals(oldSsl.getExpectedLatency(), modifiedSsl.getExpectedLatency())) {
            LOG.info("preUpdateSslCheck skipped, exp latency on SSL {} was not edited", oldSsl.getId());
            return;
        }

        final List<StorageServiceLevel> sslList = sslService.getAllStorageServiceLevels();
        final List<StorageServiceLevel> sslListWithModifiedSsl = sslList.stream()
                .filter(s -> s.getId() != oldSsl.getId()).collect(Collectors.toList());
        sslListWithModifiedSsl.add(modifiedSsl);
        // Sorted here because the edited latency may move this SSL to a new place in the order.
        final List<StorageServiceLevel> sortedSsls = sslListWithModifiedSsl.stream()
                .filter(s -> !ProvisionUtils.isPrime(s))
                .sorted(Comparator.comparing(StorageServiceLevel::getExpectedLatency)).collect(Collectors.toList());

        final long sslId = oldSsl.getId();
        // Only aggregates that prefer this SSL are checked; other aggregates cannot lose all their
        // SSLs through this edit, because the other SSLs stay the same.
        final List<Long> aggrIds = rcsService.getStatsByPrefSslIdAndType(sslId, ElementType.AGGREGATE).stream()
                .map(as -> as.getResourceId()).collect(Collectors.toList());
        if (aggrIds.isEmpty()) {
            return;
        }

        final Map<Long, Aggregate> aggrsMap = aggrService.getAggregates(Sets.newHashSet(aggrIds));
        for (final Long aggrId : aggrIds) {
            final Aggregate aggr = aggrsMap.get(aggrId);
            final Long newPrefSslId = findAggrPreferredSSL(aggrId, aggr.getDerivedType(), sortedSsls);
            if (newPrefSslId == null) {
                LOG.warn("SSL {}(ID={}) with edited latency {}ms would leave aggr {} without a recommended SSL",
                        oldSsl.getName(), sslId, modifiedSsl.getExpectedLatency(), aggrId);
                throw new CannotProvisionException(CannotProvisionReason.SSL_RESOURCE_MAPPING_NA);
            }
        }
    }

    @Override
    public synchronized void postSslUpdateRunAnalysis(final StorageServiceLevel oldSsl, final StorageServiceLevel newSsl) {
        if (oldSsl == null || newSsl == null) {
            return;
        }

        if (!MathUtils.floatEquals(oldSsl.getExpectedLatency(), newSsl.getExpectedLatency())) {
            /*
             * Update preferred SSLs for all resources.
             * Preferred SSLs are calculated from latencies of all SSLs, a SSL change can affect
             * resources not mapped to the SSL.
             */
            updateAllResourceSSLMappings();
            LOG.info("SSL (ID {}) was updated with exp latency from {}ms to {}ms, "
                            + "the preferred ssls of affected resources has been updated too.",
                            newSsl.getId(), oldSsl.getExpectedLatency(), newSsl.getExpectedLatency());
        } else {
            LOG.info("SSL (ID {}) was updated, but none of properties resource analysis uses was changed, "
                    + "so no preferred ssls need to be updated", newSsl.getId());
        }
    }

    private void updateResourcePreferredSsl(final long sslId, final List<StorageServiceLevel> sortedSsls)
            throws CannotProvisionException {
        final List<ResourceCapabilityStats> aggrStats = rcsService.getStatsByPrefSslIdAndType(sslId, ElementType.AGGREGATE);
        if (aggrStats.isEmpty()) {
            LOG.info("No aggregates has SSL {} as the preferred one, hence no resources were updated.", sslId);
            return;
        }

        final Set<Long> aggrIds = aggrStats.stream().map(as -> as.getResourceId()).collect(Collectors.toSet());
        final List<ResourceCapabilityStats> updatedStats = Lists.newArrayList();

        final Map<Long, Aggregate> aggrsMap = aggrService.getAggregates(aggrIds);
        final Map<Long, List<ResourceCapabilityStats>> aggrStatsByNode = Maps.newHashMap();
        // Each aggregate row is changed in memory here; nothing is written until every aggregate
        // has an SSL.
        for (final ResourceCapabilityStats aggrStat : aggrStats) {
            final long aggrId = aggrStat.getResourceId();
            final Aggregate aggr = aggrsMap.get(aggrId);

            final long nodeId = aggr.getNodeId();
            final Long newPrefSslId = findAggrPreferredSSL(aggr.getObjId(), aggr.getDerivedType(), sortedSsls);
            aggrStat.setPreferredStorageServiceLeveld(newPrefSslId);
            // Groups the changed aggregate rows by node, for the node step below.
            if (aggrStatsByNode.containsKey(nodeId)) {
                final List<ResourceCapabilityStats> nodeAggrStats = aggrStatsByNode.get(nodeId);
                nodeAggrStats.add(aggrStat);
            } else {
                aggrStatsByNode.put(nodeId, Lists.newArrayList(aggrStat));
            }
            updatedStats.add(aggrStat);
            LOG.info("Changing pref ssl for Aggr {} from Ssl {} to Ssl {}",
                    aggrStat.getResourceId(), sslId, newPrefSslId);
        }

        // One unmapped aggregate is enough to abort the whole removal.
        final Set<Long> unassignedAggrIds = updatedStats.stream()
                .filter(r -> r.getPreferredStorageServiceLevelId() == null)
                .map(r -> r.getResourceId()).collect(Collectors.toSet());
        if (!unassignedAggrIds.isEmpty()) {
            LOG.info("On re-mapping the SSLs, the aggrs {} will not have a new recommended SSL", unassignedAggrIds);
            throw new CannotProvisionException(CannotProvisionReason.SSL_RESOURCE_MAPPING_NA);
        }

        // for nodes, its preferred ssl id is based on its aggregates.
        // nodes without any aggregate mapped to this SSL are not touched.
        // note that the parent node is not updated if it's RCS is not yet present/discovered
        // by resource analysis
        final Map<Long, ResourceCapabilityStats> nodeStatsMap = rcsService.getStatsByResourceIds(aggrStatsByNode.keySet());
        for (final Map.Entry<Long, ResourceCapabilityStats> entry : nodeStatsMap.entrySet()) {
            final long nodeId = entry.getKey();
            final ResourceCapabilityStats nodeStats = entry.getValue();

            // we care about preferred ssl of nodes - its preferred ssl should only change if
            // at least one of its aggr's preferred ssl has changed, which means one of
            // its aggr is either affected by this SSL deletion or has an existing SSL
            // of lower expected latency to begin with.
            final Long currPrefSslId = nodeStats.getPreferredStorageServiceLevelId();
            final StorageServiceLevel currNodePrefSsl = sslService.getStorageServiceLevelById(currPrefSslId);

            // Only this node's affected aggregates are considered, not all of its aggregates.
            final Long newPrefSslId = findNodePreferredSSL(nodeId, aggrStatsByNode.get(nodeId), sortedSsls);
            final StorageServiceLevel newNodePrefSsl = sslService.getStorageServiceLevelById(newPrefSslId);

            // skip if (i) node is not affected by the SSL deletion and (ii) its new
            // preferred SSL is not of lower expected latency than current one.
            if (sslId != currPrefSslId && !(newNodePrefSsl.getExpectedLatency() < currNodePrefSsl.getExpectedLatency())) {
                LOG.info("Node {} does't need mapping changed from Ssl {} (lat={}ms) to "
                                + "{} (lat={}ms), one of its other aggrs is mapped to Ssl {}", nodeStats.getResourceId(),
                                currPrefSslId, currNodePrefSsl.getExpectedLatency(),
                                newPrefSslId, newNodePrefSsl.getExpectedLatency(), currPrefSslId);
                continue;
            }

            nodeStats.setPreferredStorageServiceLeveld(newPrefSslId);
            updatedStats.add(nodeStats);
            LOG.info("Changing pref ssl for Node {} from Ssl {} to Ssl {}",
                    nodeStats.getResourceId(), currPrefSslId, newPrefSslId);
        }

        // note that budgeted, max and current budgeted iops are not updated here, only preferred SSLs.
        rcsService.updateSslByResourceId(updatedStats);
    }

    @Override
    public synchronized void handleAggregateMove(final long clusterId, final long aggrId, final long srcNodeId, final long destNodeId) {
        final List<StorageServiceLevel> sslsSorted = getSSLs();
        try {
            updateNodeCapabilityConfigs(clusterId, srcNodeId, sslsSorted);
            updateNodeCapabilityConfigs(clusterId, destNodeId, sslsSorted);
            LOG.info("Updated resource capability analysis with Aggregate Move (aggrId: {}) . srcNodeId: {}, destNodeId:{}",
                    aggrId, srcNodeId, destNodeId);
        } catch (Exception e) {
            LOG.error("Caught exception updating node capability after "
                    + "aggregate {} moved from node {} to {}.", aggrId, srcNodeId, destNodeId, e);
        }

    }

    /**
     * Uses the aggregate rows already stored rather than a fresh analysis, so the node budget is
     * the sum of the stored aggregate budgets and aggregates without rows are left out. Node
     * estimates fall back to seed values because no stat window is given.
     */
    private void updateNodeCapabilityConfigs(final long clusterId, final long nodeId, final List<StorageServiceLevel> sslsSorted) {
        final Node node = nodeService.getNode(nodeId);
        final Set<Aggregate> aggrs = aggrService.getLiveAggregatesByNode(nodeId);
        final Set<Long> aggrIds = aggrs.stream().map(a -> a.getObjId()).collect(Collectors.toSet());
        // use the current aggregate stats from the resource stats table
        final Map<Long, ResourceCapabilityStats> aggrResults = rcsService.getStatsByResourceIds(aggrIds);
        final List<ResourceCapabilityStats> nodeResults = analyzeNodeCapabilities(clusterId,
                Collections.singletonMap(node, Lists.newArrayList(aggrResults.values())), sslsSorted);
        rcsService.updateConfigByResourceId(nodeResults);
        LOG.info("Updated node (ID={}) capability configurations in resource analysis table",
                node.getObjId(), nodeId);
    }

    /*
     * Calculate budgeted iops based on a list of WorkloadProvisionMapping (workloadMappings)
     * and map of workload Ids(wIDs) to Aggregate Ids(aggrIds)-(wIDToaggrIDs).
     */
    @VisibleForTesting
    static Map<Long, BudgetedStats> calculateAggrBudgetedIops(
            final Map<Long, Long> wIdToAggrIdMap,
            final List<WorkloadProvisionMapping> workloadMappings) {
        // map aggregate Ids to with their corresponding total budgeted IOPS
        final Map<Long, BudgetedStats> aggrBudgetedIopsMap = Maps.newHashMap();
        // Accumulates one BudgetedStats per aggregate. An expected budget adds to the
        // overprovisioned and non-overprovisioned sums; without it, the workload's custom IOPS
        // count as non-SSL. Max values work the same way using max IOPS. For example, workload W1
        // with a budget of 200, non-overprovisioned 100 and max 400, plus an unassigned W2 with
        // custom IOPS 50 and max IOPS 90, gives expected 200/100/50 and max 400/90 (no max
        // non-overprovisioned).
        for (final WorkloadProvisionMapping mapping : workloadMappings) {
            if (mapping.getWorkloadKey() == null || mapping.getWorkloadId() == null) {
                continue;
            }

            // Workloads not resolved to an analyzed aggregate are skipped, so aggregates with no
            // mapped workloads never appear in the result.
            final Long aggrId = wIdToAggrIdMap.get(mapping.getWorkloadId());
            if (aggrId == null) {
                continue;
            }

            // The entry is created the first time a workload maps to the aggregate, and later
            // workloads add to it.
            BudgetedStats aggrIops = null;
            if (aggrBudgetedIopsMap.containsKey(aggrId)) {
                aggrIops = aggrBudgetedIopsMap.get(aggrId);
            } else {
            	aggrIops=new BudgetedStats();
                aggrBudgetedIopsMap.put(aggrId, aggrIops);
            }

            final Float workloadBudgetedIops = mapping.getBudgetedIops();
            if (workloadBudgetedIops != null) {
            	aggrIops.addExpOverprovIops(workloadBudgetedIops);
            	aggrIops.addExpNonOverprovIops(mapping.getBudgetedNonOverprovIops());
            } else {
                // workloads can be assigned to non-performance SSL (e.g. Prime SSL)
                // or unassigned thus currentBudgetedIops is null
                aggrIops.addExpNonSslIops(mapping.getIopsCustom());
            }
            
            // Checked independently of the expected budget, so one mapping can count as
            // SSL-budgeted for one figure and as non-SSL for the other.
            final Float workloadMaxBudgetedIops = mapping.getMaxBudgetedIops();
            if (workloadMaxBudgetedIops != null) {
            	aggrIops.addMaxOverprovIops(workloadMaxBudgetedIops);
            	aggrIops.addMaxNonOverprovIops(mapping.getMaxBudgetedNonOverprovIops());
            } else {
                // workloads can be assigned to non-performance SSL (e.g. Prime SSL)
                // or unassigned thus currentBudgetedIops is null
                aggrIops.addMaxNonSslIops(mapping.getIopsMax());
            }
        }
        return aggrBudgetedIopsMap;
    }
    
    /**
     * Calculate resource overprovisioning factor.
     * 
     * <p>
     * The factor is 0 if optimalPointIops is unknown or zero, or if it is not larger than
     * the non-SSL IOPS. Null budgeted IOPS are treated as 0.
     * </p>
     * 
     * @param rId
     * @param budgetedOverprovIops
     * @param budgetedNonSslIops
     * @param optimalPointIops
     * @return the overprovisioning factor
     */
    @VisibleForTesting
    static double calculateOverprovisionFactor(final long rId, final Float budgetedOverprovIops,
            final Float budgetedNonSslIops, final Float optimalPointIops) {
        final double overprovFactor;
        // A missing or zero optimal point leaves no capacity to divide by, so the factor is 0.
        if (optimalPointIops == null || MathUtils.floatEquals(optimalPointIops, 0)) {
            overprovFactor = 0;
            LOG.warn("OPF for resource {} is 0, it's optimal point IOPS is {}}", rId, optimalPointIops);

        } else {
            final double overprovSslIops = Optional.ofNullable(budgetedOverprovIops).orElse(0f);
            final double nonSslIops = Optional.ofNullable(budgetedNonSslIops).orElse(0f);

            // Equal values are included here so the division below never divides by zero.
            if (optimalPointIops < nonSslIops ||
                    MathUtils.doubleEquals(optimalPointIops, nonSslIops)) {
                overprovFactor = 0;
                LOG.warn("OPF for resource {} is 0, non ssl user IOPS {} is larger than optimal point IOPS {}}",
                        rId, nonSslIops, optimalPointIops);

            } else {
                // The SSL budget is divided by the capacity left after non-SSL load. For example,
                // a budget of 900, non-SSL 200 and optimal point 500 give 900 / 300 = 3.0.
                final double availSslIops = optimalPointIops - nonSslIops;
                overprovFactor = overprovSslIops / availSslIops;
                LOG.info("OPF for resource {} is {}. budgetSslOps={}, availSslOps={}, optPntOps={}, nonSslOps={}.",
                		rId, overprovFactor, overprovSslIops, availSslIops, optimalPointIops, nonSslIops);
            }
        }
        return overprovFactor;
    }
    
    /**
     * Six accumulators, paired as expected and max for overprovisioned, non-SSL and
     * non-overprovisioned IOPS. Each starts as null and is grown through MathUtils.sum; toString
     * serves logging.
     */
    static class BudgetedStats {
        private Float expOverprovIops;
        private Float maxOverprovIops;
        private Float expNonSslIops;
        private Float maxNonSslIops;
        
        private Float expNonOverprovIops;
        private Float maxNonOverprovIops;
        
        BudgetedStats() {
        }
    
        public Float getExpOverprovIops() {
            return expOverprovIops;
        }
    
        /**
         * Each add folds the new value into the running total through MathUtils.sum, and the other
         * five adders work the same way.
         */
        public void addExpOverprovIops(Float expOverprovIops) {
            this.expOverprovIops = MathUtils.sum(this.expOverprovIops,expOverprovIops);
        }
    
        public Float getMaxOverprovIops() {
            return maxOverprovIops;
        }
    
        public void addMaxOverprovIops(Float maxOverprovIops) {
            this.maxOverprovIops = MathUtils.sum(this.maxOverprovIops,maxOverprovIops);
        }
    
        public Float getExpNonSslIops() {
            return expNonSslIops;
        }
    
        public void addExpNonSslIops(Float expNonSslIops) {
            this.expNonSslIops = MathUtils.sum(this.expNonSslIops,expNonSslIops);
        }
    
        public Float getMaxNonSslIops() {
            return maxNonSslIops;
        }
    
        public void addMaxNonSslIops(Float maxNonSslIops) {
            this.maxNonSslIops = MathUtils.sum(this.maxNonSslIops,maxNonSslIops);
        }
    
        public Float getExpNonOverprovIops() {
            return expNonOverprovIops;
        }
    
        public void addExpNonOverprovIops(Float expNonOverprovIops) {
            this.expNonOverprovIops = MathUtils.sum(this.expNonOverprovIops,expNonOverprovIops);
        }
    
        public Float getMaxNonOverprovIops() {
            return maxNonOverprovIops;
        }
    
        public void addMaxNonOverprovIops(Float maxNonOverprovIops) {
            this.maxNonOverprovIops = MathUtils.sum(this.maxNonOverprovIops,maxNonOverprovIops);
        }
    
        @Override
        public String toString() {
            return "BudgetedStats [expOverprovIops=" + expOverprovIops + ", maxOverprovIops=" + maxOverprovIops
                + ", expNonSslIops=" + expNonSslIops + ", maxNonSslIops=" + maxNonSslIops + ", expNonOverprovIops="
                + expNonOverprovIops + ", maxNonOverprovIops=" + maxNonOverprovIops + "]";
        }    
    }
}
