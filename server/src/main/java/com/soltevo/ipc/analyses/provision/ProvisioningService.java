/*
 * Chooses where a new or changed workload can live in a cluster under a storage service level
 * (SSL), and explains why when nothing fits. The main placement paths run one pipeline: validate
 * the SSL, drop nodes already at their volume limit, keep healthy nodes and supported aggregates
 * whose preferred-SSL latency and free space meet the request, then keep those with enough
 * expected and max IOPS headroom, sort and group them, and pick at random from the top group. When
 * a stage leaves nothing, the lowest-order FilteredOutReason among the rejects becomes the
 * CannotProvisionException reason. Port choice, batch SSL dry runs and weighted multi-metric
 * scoring sit beside this pipeline.
 */
package com.soltevo.ipc.analyses.provision;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.collector.MsgKey;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion.Release;
import com.soltevo.dfm.impl.task.ProvisionProperties;
import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.provision.WorkloadSSL;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Aggregate.AggregateState;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.NetworkPort.PortType;
import com.soltevo.ipc.domain.resource.NetworkPort.Role;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.provision.dao.IWorkloadViewDao;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException.CannotProvisionReason;
import com.soltevo.ipc.services.provision.service.IResourceCapabilityStatsService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.provision.util.ProvisionUtils;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.statistics.service.IFcpPortStatService;
import com.soltevo.ipc.services.statistics.service.INicStatService;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class provides methods for provisioning workloads on various resources in a cluster
 * 
 */
@Service("sloProvisioningService")
public class ProvisioningService implements IProvisioningService
{
    /** Logger */
    private static final Logger LOG = LoggerFactory.getLogger(ProvisioningService.class);

    /**
     * Extra free space an aggregate must have beyond the requested size. For example, a
     * 10,000,000,000-byte request passes only on an aggregate with at least 10,001,000,000 bytes
     * available. checkPlacementSupportsSsl passes minus this value as the size, so its space check
     * reduces to the available size not being below zero.
     */
    private static final long WORKLOAD_SIZE_BUFFER_BYTES = 1000000; // ~1MB
    /**
     * Separator used to split a VLAN port name. The part before the first dash is matched against
     * physical port names on the same node, so that the VLAN's LIFs are credited to its base port.
     */
    private static final String DASH = "-";
    // Allowable percent difference when comparing resource capability stats.
    private static final int SORTING_ALLOWED_PERCENT_DIFF = 10;
    /**
     * Prefix for the algorithm-validation log lines that are written when configService reports
     * provision logging as enabled. addAlgoValidTag also inserts it after every newline, so each
     * line of a multi-line dump carries the tag.
     */
    private static final String ALGO_VALIDATION_TAG = "[AlgoValid]";

    /**
     * Supplies the two per-node volume limits read by getNodesPerVolumeByOntapVersion: one for
     * releases at or after BP_9_7_0 and one for older releases.
     */
    @Autowired
    private ProvisionProperties provisionProperties;
    @Autowired
    private INodeService nodeService;
    @Autowired
    private IAggregateService aggregateService;
    @Autowired
    private IPortService portService;
    @Autowired
    private IStorageServiceLevelService sslService;
    /**
     * Source of per-node and per-aggregate capability stats: optimal IOPS, budgeted IOPS and
     * preferred SSL. Most paths fetch one map for the chosen node and aggregate IDs and pass it
     * down. The three-argument filterResourcesByOps fetches its own fresh copy instead.
     */
    @Autowired
    private IResourceCapabilityStatsService resourceCapabilityStatsService;
    @Autowired
    private IVserverService vserverService;
    @Autowired
    private IFcpPortStatService fcpPortSS;
    @Autowired
    private INicStatService nicSS;
    /**
     * Supplies the overprovision factors and budgeted-IOPS buffers used by the IOPS filters, and
     * the statistics period that sizes the port utilization window. It also supplies the flag that
     * turns on the tagged validation logging.
     */
    @Autowired
    private IConfigService configService;
    /**
     * Resolves related objects by resource key: the aggregate behind a LUN, and the LIFs mapped to
     * a port.
     */
    @Autowired
    private ICoherenceService coherenceService;
    @Autowired
    private IWorkloadProvisionMappingService workloadProvisionMappingService;
    @Autowired
    private IVolumeService volumeService;
    @Autowired
    private ILunService lunService;
    @Autowired
    private IWorkloadViewDao workloadViewDao;
    @Autowired
    private IElementService elementService;
    /**
     * Read on every IOPS filter call to decide whether IOPS filtering is switched on.
     */
    @Autowired
    private OptionManager optionManager;
    /**
     * Looks up the cluster record whose ONTAP version selects the volume-per-node limit.
     */
    @Autowired
    private ClusterEntityManager clusterEntityManager;

    /**
     * Keys of the two-list maps returned by the filter stages: resources that pass, and resources
     * rejected with a FilteredOutReason. Later stages read FILTERED_IN. Failure paths merge the
     * FILTERED_OUT lists of several stages before ranking the reasons.
     */
    @VisibleForTesting
    enum FilterStatus
    {
        FILTERED_IN, FILTERED_OUT
    }

    /**
     * Why a node or aggregate was rejected. The first argument ranks the reason for getTopReason,
     * where the smallest number wins: latency (1), then capacity (2), IOPS (3), node health (4),
     * aggregate eligibility (5), and missing stats, SSLs, latencies, capacity, IOPS or aggregates
     * (6). The second argument is the CannotProvisionReason reported to the caller. The third is
     * the text that toString returns, so log lines show the sentence rather than the constant
     * name.
     */
    @VisibleForTesting
    enum FilteredOutReason
    {
        NODE_LATENCY_HIGHER_THAN_SSL(1, CannotProvisionReason.ALL_RESOURCES_FILTERED_BY_LATENCY,
                "The node's preferred SSL latency cannot satisfy the given SSL latency"), AGGR_LATENCY_HIGHER_THAN_SSL(1,
                CannotProvisionReason.ALL_RESOURCES_FILTERED_BY_LATENCY,
                "The aggregate's preferred SSL latency cannot satisfy the given SSL latency"), AGGR_CAPACITY_NOT_ENOUGH(
                2, CannotProvisionReason.ALL_RESOURCES_FILTERED_BY_SIZE,
                "The aggregate's available capacity cannot satisfy the requested capacity"), NODE_EXPECTED_AVAIL_OPS_LESS_THAN_ZERO(
                3, CannotProvisionReason.ALL_RESOURCES_FILTERED_BY_IOPS,
                "The node's expected available IOPS cannot satisfy the request"), NODE_MAX_AVAIL_OPS_LESS_THAN_ZERO(3,
                CannotProvisionReason.ALL_RESOURCES_FILTERED_BY_IOPS,
                "The node's max available IOPS cannot satisfy the request"), AGGR_EXPECTED_AVAIL_OPS_LESS_THAN_ZERO(3,
                CannotProvisionReason.ALL_RESOURCES_FILTERED_BY_IOPS,
                "The aggregate's expected available IOPS cannot satisfy the request"), AGGR_MAX_AVAIL_OPS_LESS_THAN_ZERO(
                3, CannotProvisionReason.ALL_RESOURCES_FILTERED_BY_IOPS,
                "The aggregate's max available IOPS cannot satisfy the request"), NODE_NOT_HEALTHY(4,
                CannotProvisionReason.NODE_NOT_HEALTHY,
                "The node is not healthy"), AGGR_NOT_IN_SVM(5, CannotProvisionReason.AGGR_NOT_IN_SVM,
                "The aggregate is not allowed on the given SVM, or it is not the specified aggregate"), AGGR_NOT_SUPPORTED(
                5, CannotProvisionReason.AGGR_NOT_SUPPORTED,
                "The aggregate type is not supported"), AGGR_IS_SNAPLOCK(5, CannotProvisionReason.AGGR_IS_SNAPLOCK,
                "The aggregate type is SnapLock"), NODE_RESOURCE_STATS_NOT_FOUND(6,
                CannotProvisionReason.RESOURCE_STATS_NOT_FOUND,
                "The node's resource capability stat is not found"), AGGR_RESOURCE_STATS_NOT_FOUND(6,
                CannotProvisionReason.RESOURCE_STATS_NOT_FOUND,
                "The aggregate's resource capability stat is not found"), NODE_SSL_NOT_FOUND(6,
                CannotProvisionReason.NULL_RESOURCE_SSL,
                "The node's preferred SSL is not found"), AGGR_SSL_NOT_FOUND(6,
                        CannotProvisionReason.NULL_RESOURCE_SSL,
                        "The aggregate's preferred SSL is not found"), NODE_LATENCY_NULL(6,
                                CannotProvisionReason.NULL_RESOURCE_LATENCY,
                                "The node's expected latency in its preferred SSL is null"), AGGR_LATENCY_NULL(6,
                                        CannotProvisionReason.NULL_RESOURCE_LATENCY,
                                        "The aggregate's expected latency in its preferred SSL is null"), NODE_HAS_NO_AGGR(
                                                6, CannotProvisionReason.NODE_HAS_NO_AGGR,
                                                "The node has no aggregates"), AGGR_CAPACITY_NULL(6,
                                                        CannotProvisionReason.AGGR_CAPACITY_NULL,
                                                        "The aggregate's available capacity is null"), NODE_EXPECTED_AVAIL_OPS_NULL(
                                                                6,
                                                                CannotProvisionReason.NULL_RESOURCE_EXPECTED_OPS,
                                                                "The node's expected available IOPS is null"), NODE_MAX_AVAIL_OPS_NULL(
                                                                        6,
                                                                        CannotProvisionReason.NULL_RESOURCE_MAX_OPS,
                                                                        "The node's max available IOPS is null"), AGGR_EXPECTED_AVAIL_OPS_NULL(
                                                                                6,
                                                                                CannotProvisionReason.NULL_RESOURCE_EXPECTED_OPS,
                                                                                "The aggregate's expected available IOPS is null"), AGGR_MAX_AVAIL_OPS_NULL(
                                                                                        6,
                                                                                        CannotProvisionReason.NULL_RESOURCE_MAX_OPS,
                                                                                        "The aggregate's max available IOPS is null");

        private int order;
        private CannotProvisionReason cannotProvisionReason;
        private String details;

        FilteredOutReason(int order, CannotProvisionReason cannotProvisionReason, String details)
        {
            this.order = order;
            this.cannotProvisionReason = cannotProvisionReason;
            this.details = details;
        }

        public int getOrder()
        {
            return order;
        }

        public CannotProvisionReason getCannotProvisionReason()
        {
            return cannotProvisionReason;
        }

        public String getDetails()
        {
            return details;
        }

        @Override
        public String toString()
        {
            return details;
        }
    }

    /**
     * One candidate placement: a node plus, for most entries, one of its aggregates, along with
     * the values each filter stage adds. Setters return this so stages can chain them. Entries
     * created for a node-level rejection keep aggrId null; these are an unhealthy node, a node
     * that fails latency, or a node with no aggregate. Entries in a latency stage's pass list
     * always have an aggregate ID, and the IOPS stages unbox it. A non-null filteredOutReason
     * marks the entry as rejected.
     */
    @VisibleForTesting
    static class ResourceStats
    {
        /**
         * Cluster, node and aggregate IDs are what the selection methods copy into
         * SelectedResources and what the scoring maps use as keys.
         */
        private final long clusterId;
        private final long nodeId;
        private Long aggrId;
        /**
         * Expected latency of the resource's preferred SSL, copied from LatencyReason. It stays
         * null when that latency could not be found.
         */
        private Float nodeLatency;
        private Float aggrLatency;
        /**
         * Aggregate's available bytes. It is set for entries that pass the space check and for
         * those that fail it with a known size, and it is what the SIZE metric compares.
         */
        private Long aggrAvailSize;
        /**
         * Headroom figures from calculateExpectedAvailOps and calculateMaxAvailOps. A negative
         * value means the resource would be over budget with the workload added; null means the
         * optimal IOPS was missing.
         */
        private Float nodeExpectedAvailOps;
        private Float nodeMaxAvailOps;
        private Float aggrExpectedAvailOps;
        private Float aggrMaxAvailOps;

        // Node resource capability stat before incorporating impact of workload on stat
        private Float nodeExpectedOptimalOps;
        /**
         * These raw stat copies, for the node and for the aggregate, have setters but no getters.
         * Only toStringNonNull reads them, so the log shows the inputs behind each derived
         * headroom figure.
         */
        private Float nodeExpectedBudgetedOps;
        private Float nodeExpectedNonBudgetedOps;
        private Float nodeMaxBudgetedOps;
        private Float nodeMaxNonBudgetedOps;

        // Aggr resource capability stat before incorporating impact of workload on stat
        private Float aggrExpectedOptimalOps;
        private Float aggrExpectedBudgetedOps;
        private Float aggrExpectedNonBudgetedOps;
        private Float aggrMaxBudgetedOps;
        private Float aggrMaxNonBudgetedOps;

        // Reason why the resource was filtered out. Null means the resource is not filtered
        // out.
        private FilteredOutReason filteredOutReason;

        /**
         * Entry without an aggregate, used for node-level rejects. Aggregate entries also start
         * here and get their aggregate through setAggrId.
         */
        ResourceStats(long clusterId, long nodeId)
        {
            this.clusterId = clusterId;
            this.nodeId = nodeId;
            aggrId = null;
        }

        ResourceStats(long clusterId, long nodeId, long aggrId)
        {
            this.clusterId = clusterId;
            this.nodeId = nodeId;
            this.aggrId = aggrId;
        }

        public Float getNodeLatency()
        {
            return nodeLatency;
        }

        public ResourceStats setNodeLatency(Float nodeLatency)
        {
            this.nodeLatency = nodeLatency;
            return this;
        }

        public Float getAggrLatency()
        {
            return aggrLatency;
        }

        public ResourceStats setAggrLatency(Float aggrLatency)
        {
            this.aggrLatency = aggrLatency;
            return this;
        }

        public Long getAggrAvailSize()
        {
            return aggrAvailSize;
        }

        public ResourceStats setAggrAvailSize(Long aggrAvailSize)
        {
            this.aggrAvailSize = aggrAvailSize;
            return this;
        }

        public Float getNodeExpectedAvailOps()
        {
            return nodeExpectedAvailOps;
        }

        public ResourceStats setNodeExpectedAvailOps(Float nodeExpectedAvailOps)
        {
            this.nodeExpectedAvailOps = nodeExpectedAvailOps;
            return this;
        }

        public Float getNodeMaxAvailOps()
        {
            return nodeMaxAvailOps;
        }

        public ResourceStats setNodeMaxAvailOps(Float nodeMaxAvailOps)
        {
            this.nodeMaxAvailOps = nodeMaxAvailOps;
            return this;
        }

        public Float getAggrExpectedAvailOps()
        {
            return aggrExpectedAvailOps;
        }

        public ResourceStats setAggrExpectedAvailOps(Float aggrExpectedAvailOps)
        {
            this.aggrExpectedAvailOps = aggrExpectedAvailOps;
            return this;
        }

        public Float getAggrMaxAvailOps()
        {
            return aggrMaxAvailOps;
        }

        public ResourceStats setAggrMaxAvailOps(Float aggrMaxAvailOps)
        {
            this.aggrMaxAvailOps = aggrMaxAvailOps;
            return this;
        }

        public long getClusterId()
        {
            return clusterId;
        }

        public long getNodeId()
        {
            return nodeId;
        }

        public Long getAggrId()
        {
            return aggrId;
        }

        public ResourceStats setAggrId(long aggrId)
        {
            this.aggrId = aggrId;
            return this;
        }

        public ResourceStats setNodeExpectedOptimalOps(Float nodeExpectedOptimalOps)
        {
            this.nodeExpectedOptimalOps = nodeExpectedOptimalOps;
            return this;
        }

        public ResourceStats setNodeExpectedBudgetedOps(Float nodeExpectedBudgetedOps)
        {
            this.nodeExpectedBudgetedOps = nodeExpectedBudgetedOps;
            return this;
        }

        public ResourceStats setNodeExpectedNonBudgetedOps(Float nodeExpectedNonBudgetedOps)
        {
            this.nodeExpectedNonBudgetedOps = nodeExpectedNonBudgetedOps;
            return this;
        }

        public ResourceStats setNodeMaxBudgetedOps(Float nodeMaxBudgetedOps)
        {
            this.nodeMaxBudgetedOps = nodeMaxBudgetedOps;
            return this;
        }

        public ResourceStats setNodeMaxNonBudgetedOps(Float nodeMaxNonBudgetedOps)
        {
            this.nodeMaxNonBudgetedOps = nodeMaxNonBudgetedOps;
            return this;
        }

        public ResourceStats setAggrExpectedOptimalOps(Float aggrExpectedOptimalOps)
        {
            this.aggrExpectedOptimalOps = aggrExpectedOptimalOps;
            return this;
        }

        public ResourceStats setAggrExpectedBudgetedOps(Float aggrExpectedBudgetedOps)
        {
            this.aggrExpectedBudgetedOps = aggrExpectedBudgetedOps;
            return this;
        }

        public ResourceStats setAggrExpectedNonBudgetedOps(Float aggrExpectedNonBudgetedOps)
        {
            this.aggrExpectedNonBudgetedOps = aggrExpectedNonBudgetedOps;
            return this;
        }

        public ResourceStats setAggrMaxBudgetedOps(Float aggrMaxBudgetedOps)
        {
            this.aggrMaxBudgetedOps = aggrMaxBudgetedOps;
            return this;
        }

        public ResourceStats setAggrMaxNonBudgetedOps(Float aggrMaxNonBudgetedOps)
        {
            this.aggrMaxNonBudgetedOps = aggrMaxNonBudgetedOps;
            return this;
        }

        public boolean isFilteredOut()
        {
            return filteredOutReason != null;
        }

        public FilteredOutReason getFilteredOutReason()
        {
            return filteredOutReason;
        }

        public ResourceStats setFilteredOutReason(FilteredOutReason filteredOutReason)
        {
            this.filteredOutReason = filteredOutReason;
            return this;
        }

        /**
         * Orders two entries on one metric so that the better resource compares greater, which is
         * why the sort stages take the last group as best. SIZE and OPS compare directly, so more
         * free space or more headroom sorts later. VOLUME_COUNT and LATENCY are negated, so fewer
         * volumes or lower latency sort later. Every comparison is given the 10 percent
         * SORTING_ALLOWED_PERCENT_DIFF tolerance. A null metric, which Metrics.getMetrics returns
         * for an unknown name, makes the switch throw NullPointerException.
         */
        public int compareStatsByMetric(ResourceStats other, Metrics metric,
                Map<Long, Long> nodeIdToVolumeCountMap)
        {
            int sortResult = 0;

            switch (metric) {
            // Counts are looked up by node ID in nodeIdToVolumeCountMap, so the map must cover the
            // nodes of both entries.
            case VOLUME_COUNT:
                // Order is reversed for volume count, so nodes with fewer volumes rank as better.
                return -1 * MathUtils.compareLong(nodeIdToVolumeCountMap.get(this.getNodeId()),
                        nodeIdToVolumeCountMap.get(other.getNodeId()),
                        SORTING_ALLOWED_PERCENT_DIFF);
            case SIZE:
                return MathUtils.compareLong(this.getAggrAvailSize(), other.getAggrAvailSize(),
                        SORTING_ALLOWED_PERCENT_DIFF);

            // Headroom is compared as a chain: node expected, then node max, then aggregate
            // expected, then aggregate max. The first pair that does not compare equal decides.
            case OPS:
                sortResult = MathUtils.compareFloat(this.getNodeExpectedAvailOps(),
                        other.getNodeExpectedAvailOps(), SORTING_ALLOWED_PERCENT_DIFF);

                if (sortResult != 0) {
                    return sortResult;
                }

                sortResult = MathUtils.compareFloat(this.getNodeMaxAvailOps(),
                        other.getNodeMaxAvailOps(), SORTING_ALLOWED_PERCENT_DIFF);

                if (sortResult != 0) {
                    return sortResult;
                }

                sortResult = MathUtils.compareFloat(this.getAggrExpectedAvailOps(),
                        other.getAggrExpectedAvailOps(), SORTING_ALLOWED_PERCENT_DIFF);

                if (sortResult != 0) {
                    return sortResult;
                }

                return MathUtils.compareFloat(this.getAggrMaxAvailOps(),
                        other.getAggrMaxAvailOps(), SORTING_ALLOWED_PERCENT_DIFF);

            // Reached for LATENCY. Node latency is compared first, and aggregate latency only when
            // the node latencies compare equal. Both results are negated, so an entry at 1 ms
            // sorts after one at 5 ms.
            default:
                // Order of metric is reversed for latency
                sortResult = MathUtils.compareFloat(this.getNodeLatency(), other.getNodeLatency(),
                        SORTING_ALLOWED_PERCENT_DIFF);

                if (sortResult != 0) {
                    return sortResult * -1;
                }

                return sortResult = MathUtils.compareFloat(this.getAggrLatency(),
                        other.getAggrLatency(), SORTING_ALLOWED_PERCENT_DIFF) * -1;
            }

        }

        /**
         * Method helps to Get the difference between two resources for a specific metric.
         * Value can be JUST computed or computed along with the sign
         * dependent on the boolean absoluteValue.
         * 
         * @param other
         * @param metric
         * @param absoluteValue
         * @param nodeIdToVolumeCountMap
         *        Used only for metric as VOLUME_COUNT
         * @return
         */
        public Float getDifferenceByMetric(ResourceStats other, Metrics metric,
                boolean absoluteValue, Map<Long, Long> nodeIdToVolumeCountMap)
        {
            // Each case reads the same fields as the matching compareStatsByMetric case. With
            // other null, the raw value of a single field is returned instead of a difference,
            // which is what VALUE scoring uses.
            Float difference = 0f;
            switch (metric) {
            // Example: node volume counts of 40 and 25 give 15, or -15 the other way round, before
            // any absolute value is taken.
            case VOLUME_COUNT:
                if (other != null) {
                    difference = (float) (nodeIdToVolumeCountMap.get(this.getNodeId())
                            - nodeIdToVolumeCountMap.get(other.getNodeId()));
                } else {
                    difference = (float) nodeIdToVolumeCountMap.get(this.getNodeId());
                }
                break;

            case SIZE:
                if (other != null) {
                    difference = (float) (this.getAggrAvailSize() - other.getAggrAvailSize());
                } else {
                    difference = (float) this.getAggrAvailSize();
                }
                break;

            // Uses MathUtils.floatEquals rather than the percent tolerance to find the first
            // differing field, in the order node expected, node max, aggregate expected, aggregate
            // max. With no other entry, the aggregate's expected headroom alone is returned.
            case OPS:
                if (other != null) {
                    if (!MathUtils.floatEquals(this.getNodeExpectedAvailOps(),
                            other.getNodeExpectedAvailOps())) {
                        difference = this.getNodeExpectedAvailOps()
                                - other.getNodeExpectedAvailOps();
                        break;
                    }

                    if (!MathUtils.floatEquals(this.getNodeMaxAvailOps(),
                            other.getNodeMaxAvailOps())) {
                        difference = this.getNodeMaxAvailOps() - other.getNodeMaxAvailOps();
                        break;
                    }

                    if (!MathUtils.floatEquals(this.getAggrExpectedAvailOps(),
                            other.getAggrExpectedAvailOps())) {
                        difference = this.getAggrExpectedAvailOps()
                                - other.getAggrExpectedAvailOps();
                        break;
                    }

                    difference = this.getAggrMaxAvailOps() - other.getAggrMaxAvailOps();
                    break;
                } else {
                    difference = this.getAggrExpectedAvailOps();
                }
                break;

            // Node latencies decide when they differ; otherwise the aggregate latency difference
            // is taken. With no other entry, the aggregate latency alone is returned. Unlike
            // compareStatsByMetric, the result is not negated here.
            case LATENCY:
                if (other != null) {
                    if (!MathUtils.floatEquals(this.getNodeLatency(), other.getNodeLatency())) {
                        difference = this.getNodeLatency() - other.getNodeLatency();
                        break;
                    }

                    difference = this.getAggrLatency() - other.getAggrLatency();
                } else {
                    difference = this.getAggrLatency();
                }
                break;
            default:
                difference = 0f;
                break;
            }

            // With absoluteValue true the sign is dropped, so the distance between two entries is
            // the same whichever of them is larger. The NORMALIZED and VALUE scorers both ask for
            // it this way.
            return absoluteValue ? Math.abs(difference) : difference;

        }

        /**
         * This method compares resources based on below key values in order:<br>
         * 01. NodeLatency<br>
         * 02. AggrLatency<br>
         * 03. AvailSize<br>
         * 04. NodeExpectedAvailOps<br>
         * 05. NodeMaxAvailOps<br>
         * 06. AggrExpectedAvailOps<br>
         * 07. AggrMaxAvailOps<br>
         * 
         * @param other
         * @return
         */
        public int compareStats(ResourceStats other)
        {
            // Ascending on each key in turn with no key negated. In sortAndGroupResources this
            // means higher latency, more space and more headroom all sort later. Each key is
            // compared with the 10 percent tolerance, and the first non-equal result decides.
            int sortResult = MathUtils.compareFloat(this.getNodeLatency(), other.getNodeLatency(),
                    SORTING_ALLOWED_PERCENT_DIFF);

            if (sortResult != 0) {
                return sortResult;
            }

            sortResult = MathUtils.compareFloat(this.getAggrLatency(), other.getAggrLatency(),
                    SORTING_ALLOWED_PERCENT_DIFF);

            if (sortResult != 0) {
                return sortResult;
            }

            sortResult = MathUtils.compareLong(this.getAggrAvailSize(), other.getAggrAvailSize(),
                    SORTING_ALLOWED_PERCENT_DIFF);

            if (sortResult != 0) {
                return sortResult;
            }

            sortResult = MathUtils.compareFloat(this.getNodeExpectedAvailOps(),
                    other.getNodeExpectedAvailOps(), SORTING_ALLOWED_PERCENT_DIFF);

            if (sortResult != 0) {
                return sortResult;
            }

            sortResult = MathUtils.compareFloat(this.getNodeMaxAvailOps(),
                    other.getNodeMaxAvailOps(), SORTING_ALLOWED_PERCENT_DIFF);

            if (sortResult != 0) {
                return sortResult;
            }

            sortResult = MathUtils.compareFloat(this.getAggrExpectedAvailOps(),
                    other.getAggrExpectedAvailOps(), SORTING_ALLOWED_PERCENT_DIFF);

            if (sortResult != 0) {
                return sortResult;
            }

            return MathUtils.compareFloat(this.getAggrMaxAvailOps(), other.getAggrMaxAvailOps(),
                    SORTING_ALLOWED_PERCENT_DIFF);
        }

        /**
         * Full dump that includes null fields and the isFilteredOut flag. The filter logs use
         * toStringNonNull; the balance path and the scoring functions log this form.
         */
        @Override
        public String toString()
        {
            return new StringBuilder().append("ResourceStats [clusterId=").append(clusterId)
                    .append(", nodeId=").append(nodeId).append(", aggrId=").append(aggrId)
                    .append(", nodeLatency=").append(nodeLatency).append(", aggrLatency=")
                    .append(aggrLatency).append(", aggrAvailSize=").append(aggrAvailSize)
                    .append(", nodeExpectedAvailOps=").append(nodeExpectedAvailOps)
                    .append(", nodeMaxAvailOps=").append(nodeMaxAvailOps)
                    .append(", aggrExpectedAvailOps=").append(aggrExpectedAvailOps)
                    .append(", aggrMaxAvailOps=").append(aggrMaxAvailOps)
                    .append(", isFilteredOut=").append(isFilteredOut())
                    .append(", filteredOutReason=").append(filteredOutReason).append("]")
                    .toString();
        }

        /**
         * Compact form for the filtered-out and sorted-resource logs. It prints only non-null
         * fields with short labels, and shows the available size as human-readable bytes. The raw
         * optimal and budgeted IOPS appear next to each derived headroom figure, so a rejection
         * can be traced back to its inputs.
         */
        public String toStringNonNull()
        {
            StringBuilder sb = new StringBuilder("clusterId=").append(clusterId).append(", nodeId=")
                    .append(nodeId);
            if (aggrId != null) {
                sb.append(", aggrId=").append(aggrId);
            }
            if (nodeLatency != null) {
                sb.append(", ndLatency=").append(nodeLatency);
            }
            if (aggrLatency != null) {
                sb.append(", agLatency=").append(aggrLatency);
            }
            if (aggrAvailSize != null) {
                sb.append(", agAvailSize=").append(Unit.humanReadableByteCount(aggrAvailSize));
            }

            if (nodeExpectedOptimalOps != null) {
                sb.append(", ndOptOps=").append(nodeExpectedOptimalOps);
            }
            if (nodeExpectedBudgetedOps != null) {
                sb.append(", ndExpBudOps=").append(nodeExpectedBudgetedOps);
            }
            if (nodeExpectedNonBudgetedOps != null) {
                sb.append(", ndExpNonBudOps=").append(nodeExpectedNonBudgetedOps);
            }
            if (nodeExpectedAvailOps != null) {
                sb.append(", ndExpAvailOps=").append(nodeExpectedAvailOps);
            }
            if (nodeMaxBudgetedOps != null) {
                sb.append(", ndMaxBudOps=").append(nodeMaxBudgetedOps);
            }
            if (nodeMaxNonBudgetedOps != null) {
                sb.append(", ndMaxNonBudOps=").append(nodeMaxNonBudgetedOps);
            }
            if (nodeMaxAvailOps != null) {
                sb.append(", ndMaxAvailOps=").append(nodeMaxAvailOps);
            }

            if (aggrExpectedOptimalOps != null) {
                sb.append(", agOptimalOps=").append(aggrExpectedOptimalOps);
            }
            if (aggrExpectedBudgetedOps != null) {
                sb.append(", agExpBudOps=").append(aggrExpectedBudgetedOps);
            }
            if (aggrExpectedNonBudgetedOps != null) {
                sb.append(", agExpNonBudOps=").append(aggrExpectedNonBudgetedOps);
            }
            if (aggrExpectedAvailOps != null) {
                sb.append(", agExpAvailOps=").append(aggrExpectedAvailOps);
            }
            if (aggrMaxBudgetedOps != null) {
                sb.append(", agMaxBudOps=").append(aggrMaxBudgetedOps);
            }
            if (aggrMaxNonBudgetedOps != null) {
                sb.append(", agMaxNonBudOps=").append(aggrMaxNonBudgetedOps);
            }
            if (aggrMaxAvailOps != null) {
                sb.append(", agMaxAvailOps=").append(aggrMaxAvailOps);
            }

            if (filteredOutReason != null) {
                sb.append(", filteredOutReason=").append(filteredOutReason);
            }

            return sb.toString();
        }
    }

    /**
     * Result of looking up one resource's latency. It holds the latency of the resource's
     * preferred SSL when that is known, and a FilteredOutReason when the resource fails. A null
     * reason means the resource passes the latency check.
     */
    private static class LatencyReason
    {
        private Float latency;
        private FilteredOutReason filteredOutReason;

        public Float getLatency()
        {
            return latency;
        }

        public LatencyReason setLatency(Float latency)
        {
            this.latency = latency;
            return this;
        }

        public FilteredOutReason getFilteredOutReason()
        {
            return filteredOutReason;
        }

        public LatencyReason setFilteredOutReason(FilteredOutReason reason)
        {
            this.filteredOutReason = reason;
            return this;
        }

        public boolean isFilteredOut()
        {
            return filteredOutReason != null;
        }
    }

    /**
     * Reads PROVISION_FILTER_RESOURCES_BY_IOPS_ENABLED on every call, so a change takes effect on
     * the next request. When the option is off, both filterResourcesByOps overloads put every
     * input entry in FILTERED_IN without computing any headroom.
     */
    private boolean isFilterResourcesByIopsEnabled()
    {
        Option<Boolean> filterOption = optionManager
                .getOption(OptionName.PROVISION_FILTER_RESOURCES_BY_IOPS_ENABLED.getName());
        boolean isIopsFilterEnabled = optionManager.getOptionValue(filterOption);

        LOG.info("Filter resources by IOPS is {}abled.", isIopsFilterEnabled ? "en" : "dis");

        return isIopsFilterEnabled;
    }

    /**
     * Returns null when the aggregate may hold a workload. A root aggregate, or one whose state is
     * not ONLINE, gets AGGR_NOT_SUPPORTED before the SnapLock test runs, so an offline SnapLock
     * aggregate reports that reason. checkSnaplock is false for an explicitly named aggregate and
     * on the data placement paths.
     */
    private static FilteredOutReason checkAggrSupported(Aggregate aggr, boolean checkSnaplock)
    {
        if (aggr.isRootAggregate() || aggr.getState() != AggregateState.ONLINE) {
            return FilteredOutReason.AGGR_NOT_SUPPORTED;
        }

        if (checkSnaplock && aggr.isSnapLock()) {
            return FilteredOutReason.AGGR_IS_SNAPLOCK;
        }

        return null;
    }

    /**
     * Places a workload on the named aggregate. It validates the SSL, checks the volume count,
     * latency and space of the aggregate's node and the aggregate itself, then checks IOPS. The
     * only possible result is that aggregate and its node; otherwise an exception is thrown.
     */
    @Override
    public SelectedResources findBestAvailableResourcesForAggr(String sslKey,
            long requestedCapacity, String aggregateKey) throws CannotProvisionException
    {
        // Check if SSL exists
        StorageServiceLevel ssl = validateAndGetSsl(sslKey);

        Map<FilterStatus, List<ResourceStats>> resources = filterResourcesByLatencyAndSize(ssl,
                requestedCapacity, aggregateKey, true);

        return filterResourcesByOpsAndSort(resources, ssl, requestedCapacity);
    }

    /**
     * Place a workload in the given aggregate only. The node to which the aggregate belongs must
     * also be used so that we only need to check the node's latency against the SSL.
     * 
     * @param ssl
     * @param requestedCapacity
     * @param aggregateKey
     * @param checkNodeVolCount
     * @return map of filtered in and filtered out resource stats in which each item has fields like
     *         node, aggregate, node latency, aggregate latency and existing available capacity set
     */
    private Map<FilterStatus, List<ResourceStats>> filterResourcesByLatencyAndSize(
            StorageServiceLevel ssl, long requestedCapacity, String aggregateKey,
            boolean checkNodeVolCount) throws CannotProvisionException
    {
        // Check if the given aggregate exists
        Aggregate aggregate = aggregateService.getAggregateByResourceKey(aggregateKey);

        if (aggregate == null) {
            LOG.info("Couldn't find aggregate with resourceKey {}", aggregateKey);
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_AGGR_FOUND_FOR_AGGR_KEY);
        }

        // Only the aggregate's own node is considered, so the latency stage checks that node's SSL
        // latency and then this single aggregate.
        Node node = nodeService.getNode(aggregate.getNodeId());

        Set<Node> filteredNodes;
        // checkResourceSupportsSizeChange passes false here; findBestAvailableResourcesForAggr
        // passes true.
        if (checkNodeVolCount) {
            // Check if max volume count per node is reached
            filteredNodes = filterNodesByVolumeCount(Collections.singleton(node));
        } else {
            // Do not check volume count for an immediate aggregate
            filteredNodes = Collections.singleton(node);
        }

        // Stats are fetched for the node and the aggregate together. If the volume check had
        // dropped the node, filterNodesByVolumeCount would already have thrown
        // NODE_MAX_VOLUME_COUNT_REACHED.
        Set<Long> resourceIds = filteredNodes.stream().map(n -> n.getObjId())
                .collect(Collectors.toSet());
        resourceIds.add(aggregate.getObjId());

        // Get all the resource capacity stats for the given node and aggregate
        Map<Long, ResourceCapabilityStats> resourceCapStatsMap = resourceCapabilityStatsService
                .getStatsByResourceIds(resourceIds);

        // No SVM restriction is applied. Passing the aggregate ID limits the search to that
        // aggregate and turns off the SnapLock check.
        Map<FilterStatus, List<ResourceStats>> resourceMap = filterResourcesByLatencyAndSize(
                filteredNodes, null, aggregate.getObjId(), ssl.getExpectedLatency(),
                requestedCapacity, resourceCapStatsMap);

        List<ResourceStats> filteredInResources = resourceMap.get(FilterStatus.FILTERED_IN);
        // The reported reason is the highest-priority one among the rejected entries. For example,
        // a latency rejection is reported ahead of a space rejection.
        if (filteredInResources == null || filteredInResources.isEmpty()) {
            LOG.info("No available resources after filtering by latency ({} ms) and size ({} bytes)",
                    ssl.getExpectedLatency(), requestedCapacity);
            List<ResourceStats> filteredOutResources = resourceMap.get(FilterStatus.FILTERED_OUT);
            logFilteredOutResources(filteredOutResources);
            throw new CannotProvisionException(getTopReason(filteredOutResources));
        }

        return resourceMap;
    }

    /**
     * Checks whether a workload would fit on the named aggregate under the given SSL. The stats
     * for the aggregate and its node are fetched once and handed to the private overload, which
     * throws when the placement does not fit. Nothing is returned on success.
     */
    @Override
    public void checkPlacementSupportsSsl(String workloadKey, String sslKey, String aggregateKey)
            throws CannotProvisionException
    {
        // Check if SSL exists
        StorageServiceLevel ssl = validateAndGetSsl(sslKey);

        // Check if the given aggregate exists
        Aggregate aggregate = aggregateService.getAggregateByResourceKey(aggregateKey);

        if (aggregate == null) {
            LOG.info("Couldn't find aggregate with resourceKey {}", aggregateKey);
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_AGGR_FOUND_FOR_AGGR_KEY);
        }

        // Get all the resource capacity stats for the given node and aggregate
        Map<Long, ResourceCapabilityStats> resourceCapStatsMap = resourceCapabilityStatsService
                .getStatsByResourceIds(
                        Sets.newHashSet(aggregate.getNodeId(), aggregate.getObjId()));

        // The private overload returns the checked entry, which this public form does not use.
        checkPlacementSupportsSsl(workloadKey, ssl, aggregate.getNodeId(), aggregate.getObjId(),
                resourceCapStatsMap);
    }

    /**
     * @return the resource stats for the placed aggregate if the workload would fit
     *         in the given performance service level
     */
    private ResourceStats checkPlacementSupportsSsl(String workloadKey, StorageServiceLevel ssl,
            long nodeId, long aggrId, Map<Long, ResourceCapabilityStats> resourceCapStatsMap)
                    throws CannotProvisionException
    {
        // Check if the given node exists
        Node node = nodeService.getNode(nodeId);
        if (node == null) {
            LOG.error("Couldn't find node for ID {}", nodeId);
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_NODES_FOUND);
        }

        // Filter the resources by latency. The negative size cancels out the size buffer so
        // that the aggregate's available space does not filter it out.
        Map<FilterStatus, List<ResourceStats>> resourceMapByLatencySize = filterResourcesByLatencyAndSize(
                Collections.singleton(node), null, aggrId, ssl.getExpectedLatency(),
                -1 * WORKLOAD_SIZE_BUFFER_BYTES, resourceCapStatsMap);

        List<ResourceStats> filteredInResources = resourceMapByLatencySize
                .get(FilterStatus.FILTERED_IN);
        if (filteredInResources == null || filteredInResources.isEmpty()) {
            LOG.info("No available resources after filtering by latency ({} ms)",
                    ssl.getExpectedLatency());
            List<ResourceStats> filteredOutResources = resourceMapByLatencySize
                    .get(FilterStatus.FILTERED_OUT);
            logFilteredOutResources(filteredOutResources);
            throw new CannotProvisionException(getTopReason(filteredOutResources));
        }

        // With one node and one named aggregate, the pass list holds exactly one entry here: that
        // aggregate on that node.
        ResourceStats aggrStat = filteredInResources.get(0);

        // The mapping supplies the workload type for the size lookup, the workload's current SSL
        // ID, and its current budgeted or custom IOPS. The second IOPS filter needs those IOPS to
        // avoid counting the workload twice.
        WorkloadProvisionMapping workloadMapping = workloadProvisionMappingService
                .getMappingByWorkloadKey(workloadKey);

        if (workloadMapping == null) {
            LOG.error("Couldn't find the mapping for workload key {}", workloadKey);
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_WORKLOAD_FOUND_FOR_WORKLOAD_KEY);
        }

        Long capacityAllocated = getWorkloadCapacityAllocated(workloadKey,
                workloadMapping.getWorkloadType());
        // We should not move on to process further anymore without the capacity allocated
        // for the workload.
        if (capacityAllocated == null) {
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NULL_CAPACITY_ALLOCATED_FOR_WORKLOAD_KEY);
        }

        // Predict the new SSL values for the workload that must be provisioned.

        double avgCapacityUsed = workloadMapping.getCapUsedCustom() == null ? 0
                : workloadMapping.getCapUsedCustom();
        // Expected IOPS comes from the SSL's expected IOPS per TB, the allocated bytes and the
        // SSL's absolute minimum. Max IOPS comes from the peak IOPS per TB, the used capacity
        // (zero when getCapUsedCustom is null) and that expected figure. Both are computed by
        // ProvisionUtils and narrowed to float before filtering.
        double workloadSslExpectedOps = ProvisionUtils.calculateExpectedIops(
                ssl.getExpectedIopsPerTb(), capacityAllocated, ssl.getAbsoluteMinIops());
        double workloadSslMaxOps = ProvisionUtils.calculateMaxIops(ssl.getPeakIopsPerTb(),
                avgCapacityUsed, workloadSslExpectedOps);

        // This overload credits back the workload's current budget, so re-checking a workload on
        // resources that already carry it does not charge it twice.
        Map<FilterStatus, List<ResourceStats>> resourceMapByOps = filterResourcesByOps(
                workloadMapping, Collections.singletonList(aggrStat),
                Double.valueOf(workloadSslExpectedOps).floatValue(),
                Double.valueOf(workloadSslMaxOps).floatValue(), resourceCapStatsMap);

        filteredInResources = resourceMapByOps.get(FilterStatus.FILTERED_IN);
        if (filteredInResources == null || filteredInResources.isEmpty()) {
            // A workload without an SSL that is being given the SSL with the fewest IOPS is
            // accepted even when its resources are short. The returned entry still carries its
            // filteredOutReason, but a normal return counts as a fit for
            // checkPlacementSupportsSsls.
            List<ResourceStats> filteredOutResources = resourceMapByOps
                    .get(FilterStatus.FILTERED_OUT);

            // Continue on and return success, if the workload does not already have an SSL
            // and the new SSL has the fewest IOPS.
            if (workloadMapping.getStorageServiceLevelId() == null
                    && doesSslHaveFewestOps(ssl, capacityAllocated, avgCapacityUsed)) {
                return filteredOutResources.get(0);
            }

            LOG.info("No available resources after filtering by IOPS");
            logFilteredOutResources(filteredOutResources);

            LOG.info("Pick a performance service level with fewer IOPS");

            // The latency stage's rejects are merged in so that all rejects are ranked together by
            // getTopReason.
            filteredOutResources.addAll(resourceMapByLatencySize.get(FilterStatus.FILTERED_OUT));
            throw new CannotProvisionException(getTopReason(filteredOutResources));
        }

        return filteredInResources.get(0);
    }

    /**
     * Removes the given nodes that have already reached the maximum volume count. Given input
     * collection must not be null or empty.
     * 
     * @param nodes
     * @return
     * @throws CannotProvisionException
     * 
     */
    @VisibleForTesting
    Set<Node> filterNodesByVolumeCount(Set<Node> nodes) throws CannotProvisionException
    {
        // Collectors.toMap throws IllegalStateException if two nodes share an object ID.
        Map<Long, Node> nodeIdToObjMap = nodes.stream()
                .collect(Collectors.toMap(Element::getObjId, Function.identity()));

        // Only nodes that appear as keys in the returned count map can be kept, because the loop
        // below walks that map rather than the input set.
        Map<Long, Long> nodeIdToVolumeCountMap = volumeService
                .getVolumeCountPerNode(nodeIdToObjMap.keySet());

        Set<Node> filteredInNodes = Sets.newHashSet();
        OntapVersion ontapVersion = null;
        int maxVolPerNode = 0;

        // The limit comes from the ONTAP version of the cluster of whichever node the iterator
        // yields first, and that one limit applies to every node. For an empty set the version
        // stays null, and getNodesPerVolumeByOntapVersion throws NullPointerException.
        if (nodes.iterator().hasNext()) {
            ontapVersion = getOntapVersionById(nodes.iterator().next().getClusterId());
        }

        maxVolPerNode = getNodesPerVolumeByOntapVersion(ontapVersion);

        final int finalMaxVolPerNode = maxVolPerNode;
        nodeIdToVolumeCountMap.entrySet().forEach(e -> {
            // A node at exactly the limit is dropped. With a limit of 1000, a node with 999
            // volumes stays and one with 1000 does not.
            if (e.getValue() >= finalMaxVolPerNode) {
                LOG.debug("Max number of volumes supported reached for node: {}, so skipping.",
                        e.getKey());
            } else {
                filteredInNodes.add(nodeIdToObjMap.get(e.getKey()));

            }
        });

        // If every node is dropped, the whole request fails here rather than in a later stage with
        // a ranked reason.
        if (filteredInNodes.isEmpty()) {
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NODE_MAX_VOLUME_COUNT_REACHED);
        }
        return filteredInNodes;
    }

    /**
     * Searches every live node and its live aggregates for a placement that meets the SSL latency,
     * the size and the IOPS, with no SVM or aggregate restriction.
     */
    @Override
    public SelectedResources findBestAvailableResourcesForSsl(String sslKey, long requestedCapacity)
            throws CannotProvisionException
    {
        // Check if SSL exists
        StorageServiceLevel ssl = validateAndGetSsl(sslKey);

        // Find all live nodes
        Set<Node> nodes = nodeService.getLiveNodes();

        if (nodes == null || nodes.isEmpty()) {
            LOG.info("Couldn't find available nodes");
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_NODES_FOUND);
        }

        // Check if max volume count per node is reached
        Set<Node> filteredNodes = filterNodesByVolumeCount(nodes);
        // Stats are fetched for all aggregates of the remaining nodes as returned by
        // getAggregatesByNodes. The latency stage itself lists each node's aggregates through
        // getLiveAggregatesByNode.
        Set<Long> filteredNodeIds = filteredNodes.stream().map(n -> n.getObjId())
                .collect(Collectors.toSet());

        Map<Long, Set<Aggregate>> aggrsByFilteredNodeMap = aggregateService
                .getAggregatesByNodes(filteredNodeIds);
        Set<Long> aggrIdsByFilteredNodes = aggrsByFilteredNodeMap.entrySet().stream()
                .flatMap(e -> e.getValue().stream()).map(a -> a.getObjId())
                .collect(Collectors.toSet());

        // Get all the resource capacity stats for the filtered nodes and aggregates
        Map<Long, ResourceCapabilityStats> resourceCapStatsMap = resourceCapabilityStatsService
                .getStatsByResourceIds(Sets.union(filteredNodeIds, aggrIdsByFilteredNodes));

        // The null SVM set and the null aggregate ID mean every live aggregate of each node is
        // considered, with the SnapLock check on.
        Map<FilterStatus, List<ResourceStats>> resourceMap = filterResourcesByLatencyAndSize(
                filteredNodes, null, null, ssl.getExpectedLatency(), requestedCapacity,
                resourceCapStatsMap);

        List<ResourceStats> filteredInResources = resourceMap.get(FilterStatus.FILTERED_IN);
        if (filteredInResources == null || filteredInResources.isEmpty()) {
            LOG.info("No available resources after filtering by latency ({} ms) and size ({} bytes)",
                    ssl.getExpectedLatency(), requestedCapacity);
            List<ResourceStats> filteredOutResources = resourceMap.get(FilterStatus.FILTERED_OUT);
            logFilteredOutResources(filteredOutResources);
            throw new CannotProvisionException(getTopReason(filteredOutResources));
        }

        // Entries that passed latency and size go on to IOPS. The earlier rejects stay in the map
        // so they can be ranked if IOPS filtering leaves nothing.
        return filterResourcesByOpsAndSort(resourceMap, ssl, requestedCapacity);
    }

    /**
     * Method returns the current OntapVersion object of the cluster with the Specified Cluster ID.
     * 
     * @param clusterId
     * @return
     */
    @Transactional(readOnly = true)
    public OntapVersion getOntapVersionById(Long clusterId)
    {
        // An unknown cluster ID raises DfmServerException with EINVALIDINPUT rather than
        // CannotProvisionException, so code that catches only CannotProvisionException does not
        // catch it.
        Cluster cluster = clusterEntityManager.findById(clusterId);

        if (cluster == null) {
            ProvisioningService.LOG.error("Cluster Object is Null");
            throw new DfmServerException(ErrorEnum.EINVALIDINPUT,
                    MsgKey.CLUSTER_NOT_EXIST.localize());
        }

        return cluster.getOntapVersion();
    }

    /**
     * Returns the number of Volumes per node supported with the ONTAP Version based on the input configuration property values.
     * 
     * @param ontapVersion
     * @return
     */
    public int getNodesPerVolumeByOntapVersion(OntapVersion ontapVersion)
    {
        int maxVolPerNode;
        // Null input throws NullPointerException. filterNodesByVolumeCount reaches this case when
        // given an empty node set.
        if (ontapVersion == null) {
            ProvisioningService.LOG.info("OntapVersion is Null");
            throw new NullPointerException();
        }
        // Releases equal to or newer than BP_9_7_0 use the after-release limit from
        // provisionProperties; older releases use the before-release limit.
        if (ontapVersion.getRelease().isNewerOrEqualThan(Release.BP_9_7_0)) {
            maxVolPerNode = provisionProperties.getMaximumVolumePerNodeAfterReleaseBpValue();
        } else {
            maxVolPerNode = provisionProperties.getMaximumVolumePerNodeBeforeReleaseBpValue();
        }

        return maxVolPerNode;
    }

    /**
     * Tool/Utility method to simply use Already existing logic to create a Latency Reason Mapping.
     * 
     * @param ids
     * @param reason
     * @return
     */
    private static Map<Long, LatencyReason> createIdToReasonMap(Collection<Long> ids,
            FilteredOutReason reason)
    {
        // One LatencyReason instance, with no latency set, is shared by every ID in the map.
        // Callers only read it.
        LatencyReason lr = new LatencyReason().setFilteredOutReason(reason);
        Map<Long, LatencyReason> map = Maps.newHashMap();
        ids.forEach(i -> map.put(i, lr));
        return map;
    }

    /**
     * This method gets the latency from the current {@link StorageServiceLevel} of each
     * {@link com.soltevo.ipc.domain.provision.ResourceCapabilityStats} belonging to the given IDs.
     * 
     * The resourceMap should contain filtered out resources unless they pass the criteria.<br>
     * resource - latency - node / aggregate (a filtered out reason means resource does not satisfy
     * filter criteria and must be filtered out of list of resources)
     * 
     * @param resourceIds
     * @param sslLatency
     * @param resourceType
     * @param resourceCapStatsMap
     * @return
     */
    private Map<Long, LatencyReason> getFilteredResourceLatency(Set<Long> resourceIds,
            float sslLatency, ElementType resourceType,
            Map<Long, ResourceCapabilityStats> resourceCapStatsMap)
    {
        // Every ID in resourceIds ends up with exactly one entry in the returned map, holding
        // either a reason or a latency. Callers therefore iterate the result in place of the input
        // set.
        boolean isNode = (resourceType == ElementType.CLUSTER_NODE);
        Map<Long, LatencyReason> resourceMap = Maps.newHashMap();
        Map<Long, Long> resourceToSslMap = Maps.newHashMap(); // resource - ssl

        // 1. Get the resource's preferred SSL from its resource capability stat
        resourceIds.forEach(id -> {
            // For all supported resources, it should have an SSL associated with it
            ResourceCapabilityStats stat = resourceCapStatsMap.get(id);
            if (stat == null) {
                resourceMap.put(id, new LatencyReason().setFilteredOutReason(isNode
                        ? FilteredOutReason.NODE_RESOURCE_STATS_NOT_FOUND
                        : FilteredOutReason.AGGR_RESOURCE_STATS_NOT_FOUND));
            } else if (stat.getPreferredStorageServiceLevelId() == null) {
                resourceMap.put(id,
                        new LatencyReason().setFilteredOutReason(isNode
                                ? FilteredOutReason.NODE_SSL_NOT_FOUND
                                : FilteredOutReason.AGGR_SSL_NOT_FOUND));
            } else {
                // The SSL IDs are collected into a set before lookup, so resources that share a
                // preferred SSL share one lookup.
                resourceToSslMap.put(id, stat.getPreferredStorageServiceLevelId());
            }
        });
        // 2. Get each resource's SSL latency value
        Map<Long, StorageServiceLevel> sslMap = sslService
                .getStorageServiceLevelsByIds(Sets.newHashSet(resourceToSslMap.values()));
        // When no SSL is found at all, every resource that did have a preferred SSL ID is rejected
        // with the SSL-not-found reason, and step 3 is skipped.
        if (sslMap == null || sslMap.isEmpty()) {
            LOG.error(
                    "Couldn't find the performance service levels for resource preferred performance service level IDs {}",
                    resourceToSslMap.values());
            // filter all resources out
            // use resourceToSslMap.keySet() because preferred ssl is found for that set
            resourceMap.putAll(createIdToReasonMap(resourceToSslMap.keySet(),
                    isNode ? FilteredOutReason.NODE_SSL_NOT_FOUND
                            : FilteredOutReason.AGGR_SSL_NOT_FOUND));
            return resourceMap;
        }

        // The latency used is the preferred SSL's expected latency, not a value measured on the
        // resource.
        Map<Long, Float> resourceLatencyMap = Maps.newHashMap(); // resource - latency
        resourceToSslMap.entrySet().forEach(e -> {
            StorageServiceLevel ssl = sslMap.get(e.getValue());
            if (ssl == null) {
                resourceMap.put(e.getKey(),
                        new LatencyReason().setFilteredOutReason(isNode
                                ? FilteredOutReason.NODE_SSL_NOT_FOUND
                                : FilteredOutReason.AGGR_SSL_NOT_FOUND));
            } else if (ssl.getExpectedLatency() == null) {
                resourceMap.put(e.getKey(),
                        new LatencyReason().setFilteredOutReason(isNode
                                ? FilteredOutReason.NODE_LATENCY_NULL
                                : FilteredOutReason.AGGR_LATENCY_NULL));
            } else {
                resourceLatencyMap.put(e.getKey(), ssl.getExpectedLatency());
            }
        });
        // 3. Current resource does not satisfy the given SSL latency, filter it out.
        resourceLatencyMap.entrySet().forEach(e -> {
            float latency = e.getValue();
            LatencyReason lr = new LatencyReason().setLatency(e.getValue());
            resourceMap.put(e.getKey(), lr);

            // Only strictly higher latency fails. With a requested SSL latency of 2 ms, a resource
            // whose preferred SSL expects 2 ms passes and one expecting 3 ms is rejected. The
            // latency is stored either way, so the log shows the value that failed.
            if (latency > sslLatency) {
                lr.setFilteredOutReason(isNode ? FilteredOutReason.NODE_LATENCY_HIGHER_THAN_SSL
                        : FilteredOutReason.AGGR_LATENCY_HIGHER_THAN_SSL);
            }
        });
        return resourceMap;
    }

    /**
     * For each node, get all of its aggregates and filter out the aggregates whose capacity
     * is less than the requested capacity.
     * 
     * 
     * 
     * @param nodes
     * @param aggrsAccessibleToSvm
     *        If this is provided, only aggregates belonging to the given nodes and also included in
     *        this set will be filtered. Otherwise, all aggregates of the given nodes will be filtered.
     * @param aggrId
     *        If this is provided, and nodes contains only one node, only this aggregate (if conforming
     *        to filter requirements) of the given node will be returned in the result set.
     * 
     * @param sslLatency
     * @param requestedCapacity
     * @param resourceCapStatsMap
     * 
     * @return map of filtered in and filtered out resource stats in which each item has fields like
     *         node, aggregate, node latency, aggregate latency and existing available capacity set
     */
    @VisibleForTesting
    Map<FilterStatus, List<ResourceStats>> filterResourcesByLatencyAndSize(Set<Node> nodes,
            Set<Long> aggrsAccessibleToSvm, Long aggrId, float sslLatency, long requestedCapacity,
            Map<Long, ResourceCapabilityStats> resourceCapStatsMap)
    {
        // A null or empty SVM set means no SVM restriction. findBestAvailableResourcesForSvm
        // relies on this for an SVM with no aggregate list.
        boolean limitAggrSearchBySvm = (aggrsAccessibleToSvm != null
                && !aggrsAccessibleToSvm.isEmpty());

        List<ResourceStats> filteredInResourceList = Lists.newArrayList();
        List<ResourceStats> filteredOutResourceList = Lists.newArrayList();
        // Both keys are present in the returned map even when every node is unhealthy, so callers
        // can read either list without a null check on the map itself.
        Map<FilterStatus, List<ResourceStats>> resourceMap = Maps.newHashMap();
        resourceMap.put(FilterStatus.FILTERED_IN, filteredInResourceList);
        resourceMap.put(FilterStatus.FILTERED_OUT, filteredOutResourceList);
        Set<Long> filteredNodeIds = Sets.newHashSet();
        Map<Long, Node> idToNodeMap = Maps.newHashMap();

        for (Node node : nodes) {
            idToNodeMap.put(node.getObjId(), node);

            // Unhealthy nodes are rejected before any stats lookup and are never passed to the
            // latency step.
            if (node.isHealthy()) {
                filteredNodeIds.add(node.getObjId());
            } else {
                filteredOutResourceList
                        .add(new ResourceStats(node.getClusterId(), node.getObjId())
                                .setFilteredOutReason(FilteredOutReason.NODE_NOT_HEALTHY));
            }
        }

        if (filteredNodeIds.isEmpty()) {
            return resourceMap;
        }

        // Node latency is checked before aggregates are listed. A node that fails latency adds one
        // node-level reject, and none of its aggregates are examined.
        Map<Long, LatencyReason> nodeLatencyMap = getFilteredResourceLatency(filteredNodeIds,
                sslLatency, ElementType.CLUSTER_NODE, resourceCapStatsMap);

        nodeLatencyMap.forEach((nodeId, nodeLatency) -> {
            long clusterId = idToNodeMap.get(nodeId).getClusterId();
            ResourceStats filteredOutNode = new ResourceStats(clusterId, nodeId)
                    .setNodeLatency(nodeLatency.getLatency());
            if (nodeLatency.isFilteredOut()) {
                filteredOutResourceList.add(filteredOutNode.setFilteredOutReason(nodeLatency.getFilteredOutReason()));
                return;
            }

            boolean checkSnaplock = true;
            Set<Aggregate> aggrs;
            // When aggrId is given, that aggregate is used for each node in the set. The callers
            // shown pass a single node, the aggregate's own.
            if (aggrId != null) {
                aggrs = Sets.newHashSet(aggregateService.getAggregate(aggrId));
                // Do not perform SNAPLOCK check for explicitly specified aggregate
                checkSnaplock = false;
            } else {
                aggrs = aggregateService.getLiveAggregatesByNode(nodeId);
            }

            // A node with no live aggregates becomes a single node-level reject with
            // NODE_HAS_NO_AGGR.
            if (aggrs.isEmpty()) {
                filteredOutResourceList.add(
                        filteredOutNode.setFilteredOutReason(FilteredOutReason.NODE_HAS_NO_AGGR));
                return;
            }

            Map<Long, Aggregate> idToAggrMap = Maps.newHashMap();
            Set<Long> filteredInAggrIds = Sets.newHashSet();

            for (Aggregate aggr : aggrs) {
                idToAggrMap.put(aggr.getObjId(), aggr);
                // A fresh entry is made per aggregate and carries the node latency, so every
                // aggregate reject shows both node and aggregate.
                ResourceStats filteredOutAggr = new ResourceStats(clusterId, nodeId)
                        .setNodeLatency(nodeLatency.getLatency()).setAggrId(aggr.getObjId());

                // SVM membership is checked before support and space, so an aggregate outside the
                // SVM reports AGGR_NOT_IN_SVM even if it is also offline or full.
                if (limitAggrSearchBySvm && !aggrsAccessibleToSvm.contains(aggr.getObjId())) {
                    filteredOutResourceList.add(
                            filteredOutAggr.setFilteredOutReason(FilteredOutReason.AGGR_NOT_IN_SVM));
                    continue;
                }

                FilteredOutReason notSupportedReason;
                if ((notSupportedReason = checkAggrSupported(aggr, checkSnaplock)) != null) {
                    filteredOutResourceList.add(filteredOutAggr.setFilteredOutReason(notSupportedReason));
                    continue;
                }

                // The aggregate must hold the requested capacity plus a buffer
                if (aggr.getCapacity() == null || aggr.getCapacity().getAvail() == null) {
                    filteredOutResourceList.add(filteredOutAggr
                            .setFilteredOutReason(FilteredOutReason.AGGR_CAPACITY_NULL));
                } else if (aggr.getCapacity().getAvail() < requestedCapacity
                        + WORKLOAD_SIZE_BUFFER_BYTES) {
                    // The available size is recorded only on this kind of reject, so the log shows
                    // how short the aggregate was. For example, an aggregate with 5,000,000 bytes
                    // free fails a 4,500,000-byte request, because the buffer raises the need to
                    // 5,500,000.
                    filteredOutResourceList.add(
                            filteredOutAggr.setFilteredOutReason(FilteredOutReason.AGGR_CAPACITY_NOT_ENOUGH)
                                    .setAggrAvailSize(aggr.getCapacity().getAvail()));
                } else {
                    filteredInAggrIds.add(aggr.getObjId());
                }
            }

            // If every aggregate failed, the node's rejects are already listed and no aggregate
            // latency lookup is made for it.
            if (filteredInAggrIds.isEmpty()) {
                return;
            }

            // Aggregate latency is looked up only for aggregates that passed the support and space
            // checks, so lookups are limited to the survivors.
            Map<Long, LatencyReason> filteredAggrLatencyMap = getFilteredResourceLatency(
                    filteredInAggrIds, sslLatency, ElementType.AGGREGATE, resourceCapStatsMap);

            filteredAggrLatencyMap.entrySet().forEach(e -> {
                Aggregate aggr = idToAggrMap.get(e.getKey());
                ResourceStats resrcStats = new ResourceStats(clusterId, nodeId)
                        .setNodeLatency(nodeLatency.getLatency()).setAggrId(aggr.getObjId());

                // getCapacity() is non-null here because only aggregates with a known available
                // size reached filteredInAggrIds.
                resrcStats.setAggrAvailSize(aggr.getCapacity().getAvail())
                        .setAggrLatency(e.getValue().getLatency());

                if (e.getValue().isFilteredOut()) {
                    filteredOutResourceList.add(resrcStats.setFilteredOutReason(e.getValue().getFilteredOutReason()));
                } else {
                    filteredInResourceList.add(resrcStats);
                }
            });
        });

        // With validation logging on, every stage logs its rejects even when some resources pass.
        if (configService.isProvisionLogEnabled()) {
            LOG.info("{} Filter Resources by Latency {} and Size {}", ALGO_VALIDATION_TAG,
                    sslLatency, Unit.humanReadableByteCount(requestedCapacity));
            logFilteredOutResources(resourceMap.get(FilterStatus.FILTERED_OUT));
        }

        return resourceMap;
    }

    /**
     * Stamps a node-level IOPS outcome, together with the raw node stats for logging, onto every
     * entry of one node. With a null reason it records the node figures before the aggregate
     * checks; with a reason it rejects all of the node's aggregates together. It returns the same
     * list so callers can pass it to addAll. nodeResourceStat must be non-null.
     */
    private static List<ResourceStats> addNodeIopsFilterReason(List<ResourceStats> resources,
            FilteredOutReason reason, Float nodeExpectedOps, Float nodeMaxOps,
            ResourceCapabilityStats nodeResourceStat)
    {
        resources.forEach(r -> r.setFilteredOutReason(reason)
                .setNodeExpectedOptimalOps(nodeResourceStat.getEstIopsCustom())
                .setNodeExpectedBudgetedOps(nodeResourceStat.getBudgetedIops())
                .setNodeExpectedNonBudgetedOps(nodeResourceStat.getBudgetedNoSslIops())
                .setNodeExpectedAvailOps(nodeExpectedOps)
                .setNodeMaxBudgetedOps(nodeResourceStat.getMaxBudgetedIops())
                .setNodeMaxNonBudgetedOps(nodeResourceStat.getMaxBudgetedNoSslIops())
                .setNodeMaxAvailOps(nodeMaxOps));
        return resources;
    }

    /**
     * This method filters the resources by computing the remaining available IOPS for the expected intent
     * and maximum IOPS intent. There must be a list of resources on a particular node. The node must
     * hold at least 1 aggregate. The updated resource stats have the expected as well as max available
     * IOPS computed and updated.
     * 
     * @param resources
     * @param workloadExpectedOps
     * @param workloadMaxOps
     * @return
     */
    @VisibleForTesting
    Map<FilterStatus, List<ResourceStats>> filterResourcesByOps(List<ResourceStats> resources,
            float workloadExpectedOps, float workloadMaxOps)
    {
        // Returns an empty map rather than one with empty lists. Reading FILTERED_IN from it gives
        // null, which the callers check.
        if (resources == null || resources.isEmpty()) {
            return Collections.emptyMap();
        }

        List<ResourceStats> filteredInResourceList = Lists.newArrayList();
        List<ResourceStats> filteredOutResourceList = Lists.newArrayList();
        Map<FilterStatus, List<ResourceStats>> resourceMap = Maps.newHashMap();
        resourceMap.put(FilterStatus.FILTERED_IN, filteredInResourceList);
        resourceMap.put(FilterStatus.FILTERED_OUT, filteredOutResourceList);

        if (!isFilterResourcesByIopsEnabled()) {
            filteredInResourceList.addAll(resources);
            return resourceMap;
        }

        // Factors and buffers are read once per call, so every node and aggregate in one request
        // uses the same values.
        int expectedOverprovisionFactor = configService.getExpectedOverprovisionFactor();
        int expectedBudgetedOpsBuffer = configService.getExpectedBudgetedOpsBuffer();
        int maxOverprovisionFactor = configService.getMaxOverprovisionFactor();
        int maxBudgetedOpsBuffer = configService.getMaxBudgetedOpsBuffer();

        Set<Long> resourceIds = Sets.newHashSet(); // Contains node and all of
                                                   // its aggregates
        Map<Long, List<ResourceStats>> statsMapByNodeId = Maps.newHashMap();

        // Entries are grouped by node, so each node's headroom is computed once and applied to all
        // of its aggregates.
        for (ResourceStats rs : resources) {
            long nodeId = rs.getNodeId();
            resourceIds.add(nodeId);
            resourceIds.add(rs.getAggrId());

            if (statsMapByNodeId.containsKey(nodeId)) {
                List<ResourceStats> statsList = statsMapByNodeId.get(nodeId);
                statsList.add(rs);
            } else {
                statsMapByNodeId.put(rs.getNodeId(), Lists.newArrayList(rs));
            }
        }

        // Get all the resource capacity stats for the filtered nodes and aggregates
        Map<Long, ResourceCapabilityStats> statsMap = resourceCapabilityStatsService
                .getStatsByResourceIds(resourceIds);

        for (Entry<Long, List<ResourceStats>> nodeMap : statsMapByNodeId.entrySet()) {
            long nodeId = nodeMap.getKey();
            ResourceCapabilityStats nodeStat = statsMap.get(nodeId);
            // A node must pass the expected-headroom check before its max headroom is computed. A
            // null result means the node's optimal IOPS is missing.
            Float nodeExpectedAvailOps = calculateExpectedAvailOps(nodeStat, workloadExpectedOps,
                    expectedOverprovisionFactor, expectedBudgetedOpsBuffer);

            // A node-level failure rejects all of the node's aggregates at once with the node's
            // reason and skips the aggregate checks for that node.
            if (nodeExpectedAvailOps == null) {
                filteredOutResourceList
                        .addAll(addNodeIopsFilterReason(nodeMap.getValue(),
                                FilteredOutReason.NODE_EXPECTED_AVAIL_OPS_NULL, null, null,
                                nodeStat));
                continue;
            } else if (nodeExpectedAvailOps < 0) {
                filteredOutResourceList
                        .addAll(addNodeIopsFilterReason(nodeMap.getValue(),
                                FilteredOutReason.NODE_EXPECTED_AVAIL_OPS_LESS_THAN_ZERO,
                                nodeExpectedAvailOps, null, nodeStat));
                continue;
            }

            Float nodeMaxAvailOps = calculateMaxAvailOps(nodeStat, workloadMaxOps,
                    maxOverprovisionFactor, maxBudgetedOpsBuffer);

            if (nodeMaxAvailOps == null) {
                filteredOutResourceList
                        .addAll(addNodeIopsFilterReason(nodeMap.getValue(),
                                FilteredOutReason.NODE_MAX_AVAIL_OPS_NULL, nodeExpectedAvailOps,
                                null, nodeStat));
                continue;
            } else if (nodeMaxAvailOps < 0) {
                filteredOutResourceList
                        .addAll(addNodeIopsFilterReason(nodeMap.getValue(),
                                FilteredOutReason.NODE_MAX_AVAIL_OPS_LESS_THAN_ZERO,
                                nodeExpectedAvailOps, nodeMaxAvailOps, nodeStat));
                continue;
            } else {
                // Filtering criteria are satisfied. Later on, for the aggregates that
                // fail aggregate filtering criteria, this addNodeIopsFilterReason()
                // will be executed again.
                addNodeIopsFilterReason(nodeMap.getValue(), null, nodeExpectedAvailOps,
                        nodeMaxAvailOps, nodeStat);
            }

            List<ResourceStats> resourceStats = nodeMap.getValue();

            // Each aggregate is tested on its own once its node passes. Its raw stats are recorded
            // before the checks so that a reject still logs them. aggrStat must be non-null for
            // the calculation.
            for (ResourceStats rs : resourceStats) {
                long aggrId = rs.getAggrId();
                ResourceCapabilityStats aggrStat = statsMap.get(aggrId);
                Float aggrExpectedAvailOps = calculateExpectedAvailOps(aggrStat, workloadExpectedOps,
                        expectedOverprovisionFactor, expectedBudgetedOpsBuffer);
                rs.setAggrExpectedOptimalOps(aggrStat.getEstIopsCustom())
                        .setAggrExpectedBudgetedOps(aggrStat.getBudgetedIops())
                        .setAggrExpectedNonBudgetedOps(aggrStat.getBudgetedNoSslIops())
                        .setAggrExpectedAvailOps(aggrExpectedAvailOps);

                if (aggrExpectedAvailOps == null) {
                    filteredOutResourceList.add(rs.setFilteredOutReason(
                            FilteredOutReason.AGGR_EXPECTED_AVAIL_OPS_NULL));
                    continue;
                } else if (aggrExpectedAvailOps < 0) {
                    filteredOutResourceList.add(rs.setFilteredOutReason(
                            FilteredOutReason.AGGR_EXPECTED_AVAIL_OPS_LESS_THAN_ZERO));
                    continue;
                }

                Float aggrMaxAvailOps = calculateMaxAvailOps(aggrStat, workloadMaxOps,
                        maxOverprovisionFactor, maxBudgetedOpsBuffer);

                rs.setAggrMaxBudgetedOps(aggrStat.getMaxBudgetedIops())
                        .setAggrMaxNonBudgetedOps(aggrStat.getMaxBudgetedNoSslIops())
                        .setAggrMaxAvailOps(aggrMaxAvailOps);

                if (aggrMaxAvailOps == null) {
                    filteredOutResourceList.add(rs.setFilteredOutReason(
                            FilteredOutReason.AGGR_MAX_AVAIL_OPS_NULL));
                    continue;
                } else if (aggrMaxAvailOps < 0) {
                    filteredOutResourceList.add(rs.setFilteredOutReason(
                            FilteredOutReason.AGGR_MAX_AVAIL_OPS_LESS_THAN_ZERO));
                    continue;
                }

                filteredInResourceList.add(rs);
            }
        }

        if (configService.isProvisionLogEnabled()) {
            LOG.info("{} Filter Resources by Workload Exp OPS {}, Max OPS {}",
                    ALGO_VALIDATION_TAG, workloadExpectedOps, workloadMaxOps);
            logFilteredOutResources(resourceMap.get(FilterStatus.FILTERED_OUT));
        }

        return resourceMap;
    }

    /**
     * This method performs IOPS filtering on aggregates of the given node. It takes workload mapping
     * information into consideration.
     * 
     * @param workoadMapping
     * @param resources
     * @param workloadExpectedOps
     * @param workloadMaxOps
     * @param resourceCapStatsMap
     * @return
     */
    @VisibleForTesting
    Map<FilterStatus, List<ResourceStats>> filterResourcesByOps(
            WorkloadProvisionMapping workoadMapping, List<ResourceStats> resources,
            float workloadExpectedOps, float workloadMaxOps,
            Map<Long, ResourceCapabilityStats> resourceCapStatsMap)
    {
        if (resources == null || resources.isEmpty()) {
            return Collections.emptyMap();
        }

        List<ResourceStats> filteredInResourceList = Lists.newArrayList();
        List<ResourceStats> filteredOutResourceList = Lists.newArrayList();
        Map<FilterStatus, List<ResourceStats>> resourceMap = Maps.newHashMap();
        resourceMap.put(FilterStatus.FILTERED_IN, filteredInResourceList);
        resourceMap.put(FilterStatus.FILTERED_OUT, filteredOutResourceList);

        if (!isFilterResourcesByIopsEnabled()) {
            filteredInResourceList.addAll(resources);
            return resourceMap;
        }

        // A workload with an SSL is counted through its SSL budget. One without an SSL is counted
        // through its custom and max IOPS, which the no-SSL budget of its resources already
        // includes. Either current figure defaults to 0 when null.
        boolean doesWorkloadHaveSsl = workoadMapping.getStorageServiceLevelId() != null;
        Float workloadCurrentExpectedBudgetIops;
        Float workloadCurrentMaxBudgetIops;

        if (doesWorkloadHaveSsl) {
            workloadCurrentExpectedBudgetIops = workoadMapping.getBudgetedIops();
            workloadCurrentMaxBudgetIops = workoadMapping.getMaxBudgetedIops();
        } else {
            workloadCurrentExpectedBudgetIops = workoadMapping.getIopsCustom();
            workloadCurrentMaxBudgetIops = workoadMapping.getIopsMax();
        }

        if (workloadCurrentExpectedBudgetIops == null) {
            workloadCurrentExpectedBudgetIops = 0f;
        }
        if (workloadCurrentMaxBudgetIops == null) {
            workloadCurrentMaxBudgetIops = 0f;
        }

        int expectedOverprovisionFactor = configService.getExpectedOverprovisionFactor();
        int expectedBudgetedOpsBuffer = configService.getExpectedBudgetedOpsBuffer();
        int maxOverprovisionFactor = configService.getMaxOverprovisionFactor();
        int maxBudgetedOpsBuffer = configService.getMaxBudgetedOpsBuffer();

        Set<Long> resourceIds = Sets.newHashSet(); // Contains node and all of
                                                   // its aggregates
        Map<Long, List<ResourceStats>> statsMapByNodeId = Maps.newHashMap();

        for (ResourceStats rs : resources) {
            long nodeId = rs.getNodeId();
            resourceIds.add(nodeId);
            resourceIds.add(rs.getAggrId());

            if (statsMapByNodeId.containsKey(nodeId)) {
                List<ResourceStats> statsList = statsMapByNodeId.get(nodeId);
                statsList.add(rs);
            } else {
                statsMapByNodeId.put(rs.getNodeId(), Lists.newArrayList(rs));
            }
        }

        for (Entry<Long, List<ResourceStats>> nodeMap : statsMapByNodeId.entrySet()) {
            long nodeId = nodeMap.getKey();
            // Stats come from the caller's map. In a batch dry run they therefore include the
            // budgets already added for earlier workloads.
            ResourceCapabilityStats nodeStat = resourceCapStatsMap.get(nodeId);
            // The workload's current budget is added back inside the calculation. Example: optimal
            // 1000 at factor 2, total budgeted 2200, buffer 0, new expected 300 and current 400
            // give 2000 - 2200 - 0 - 300 + 400 = -100.
            Float nodeExpectedAvailOps = calculateExpectedAvailOps(nodeStat, workloadExpectedOps,
                    workloadCurrentExpectedBudgetIops, expectedOverprovisionFactor,
                    expectedBudgetedOpsBuffer);

            // The negative and null checks apply only when the workload has an SSL, or when its
            // current budget does not exceed the new one. In the example above, a no-SSL workload
            // whose current 400 exceeds the new 300 skips the check, and the node stays despite
            // -100.
            if (doesWorkloadHaveSsl || workloadCurrentExpectedBudgetIops <= workloadExpectedOps) {
                if (nodeExpectedAvailOps == null) {
                    filteredOutResourceList
                            .addAll(addNodeIopsFilterReason(nodeMap.getValue(),
                                    FilteredOutReason.NODE_EXPECTED_AVAIL_OPS_NULL, null, null,
                                    nodeStat));
                    continue;
                } else if (nodeExpectedAvailOps < 0) {
                    filteredOutResourceList.addAll(addNodeIopsFilterReason(nodeMap.getValue(),
                            FilteredOutReason.NODE_EXPECTED_AVAIL_OPS_LESS_THAN_ZERO,
                            nodeExpectedAvailOps, null, nodeStat));
                    continue;
                }
            }

            // Max headroom is computed the same way, with the max budgets, the workload's peak
            // IOPS and its current max budget.
            Float nodeMaxAvailOps = calculateMaxAvailOps(nodeStat, workloadMaxOps,
                    workloadCurrentMaxBudgetIops, maxOverprovisionFactor, maxBudgetedOpsBuffer);

            if (doesWorkloadHaveSsl || workloadCurrentMaxBudgetIops <= workloadMaxOps) {
                if (nodeMaxAvailOps == null) {
                    filteredOutResourceList.addAll(
                            addNodeIopsFilterReason(nodeMap.getValue(),
                                    FilteredOutReason.NODE_MAX_AVAIL_OPS_NULL, nodeExpectedAvailOps,
                                    null, nodeStat));
                    continue;
                } else if (nodeMaxAvailOps < 0) {
                    filteredOutResourceList.addAll(addNodeIopsFilterReason(nodeMap.getValue(),
                            FilteredOutReason.NODE_MAX_AVAIL_OPS_LESS_THAN_ZERO,
                            nodeExpectedAvailOps, nodeMaxAvailOps, nodeStat));
                    continue;
                }
            }

            // Filtering criteria are satisfied. Later on, for the aggregates that
            // fail aggregate filtering criteria, this addNodeIopsFilterReason()
            // will be executed again.
            addNodeIopsFilterReason(nodeMap.getValue(), null, nodeExpectedAvailOps, nodeMaxAvailOps,
                    nodeStat);

            List<ResourceStats> resourceStats = nodeMap.getValue();

            // Aggregate checks follow the same rule as the node checks: a no-SSL workload whose
            // current budget exceeds the new one is never rejected for aggregate headroom.
            for (ResourceStats rs : resourceStats) {
                long aggrId = rs.getAggrId();
                ResourceCapabilityStats aggrStat = resourceCapStatsMap.get(aggrId);
                Float aggrExpectedAvailOps = calculateExpectedAvailOps(aggrStat, workloadExpectedOps,
                        workloadCurrentExpectedBudgetIops, expectedOverprovisionFactor,
                        expectedBudgetedOpsBuffer);
                rs.setAggrExpectedOptimalOps(aggrStat.getEstIopsCustom())
                        .setAggrExpectedBudgetedOps(aggrStat.getBudgetedIops())
                        .setAggrExpectedNonBudgetedOps(aggrStat.getBudgetedNoSslIops())
                        .setAggrExpectedAvailOps(aggrExpectedAvailOps);

                if (doesWorkloadHaveSsl || workloadCurrentExpectedBudgetIops <= workloadExpectedOps) {
                    if (aggrExpectedAvailOps == null) {
                        filteredOutResourceList.add(rs.setFilteredOutReason(
                                FilteredOutReason.AGGR_EXPECTED_AVAIL_OPS_NULL));
                        continue;
                    } else if (aggrExpectedAvailOps < 0) {
                        filteredOutResourceList.add(rs.setFilteredOutReason(
                                FilteredOutReason.AGGR_EXPECTED_AVAIL_OPS_LESS_THAN_ZERO));
                        continue;
                    }
                }

                Float aggrMaxAvailOps = calculateMaxAvailOps(aggrStat, workloadMaxOps,
                        workloadCurrentMaxBudgetIops, maxOverprovisionFactor, maxBudgetedOpsBuffer);

                rs.setAggrMaxBudgetedOps(aggrStat.getMaxBudgetedIops())
                        .setAggrMaxNonBudgetedOps(aggrStat.getMaxBudgetedNoSslIops())
                        .setAggrMaxAvailOps(aggrMaxAvailOps);

                if (doesWorkloadHaveSsl || workloadCurrentMaxBudgetIops <= workloadMaxOps) {
                    if (aggrMaxAvailOps == null) {
                        filteredOutResourceList.add(
                                rs.setFilteredOutReason(FilteredOutReason.AGGR_MAX_AVAIL_OPS_NULL));
                        continue;
                    } else if (aggrMaxAvailOps < 0) {
                        filteredOutResourceList.add(rs.setFilteredOutReason(
                                FilteredOutReason.AGGR_MAX_AVAIL_OPS_LESS_THAN_ZERO));
                        continue;
                    }
                }

                filteredInResourceList.add(rs);
            }
        }

        if (configService.isProvisionLogEnabled()) {
            LOG.info("{} Filter Resources by Workload Exp OPS {}, Max OPS {}",
                    ALGO_VALIDATION_TAG, workloadExpectedOps, workloadMaxOps);
            logFilteredOutResources(resourceMap.get(FilterStatus.FILTERED_OUT));
        }

        return resourceMap;
    }

    /**
     * Calculate the remaining available IOPS as follows:
     * 
     * <pre>
     * available IOPS = optimal_IOPS * over-provisioning factor -
     *      total_budgeted_IOPS - buffer - workload_expected_IOPS
     * </pre>
     * 
     * 
     * @param resourceStat
     * @param workloadExpectedOps
     * @param expectedOverprovisionFactor
     * @param expectedBudgetedOpsBuffer
     * @return
     */
    private static Float calculateExpectedAvailOps(ResourceCapabilityStats resourceStat,
            float workloadExpectedOps, int expectedOverprovisionFactor, int expectedBudgetedOpsBuffer)
    {
        // Passing 0 as the current budget means nothing is credited back. This is the form used by
        // the filterResourcesByOps overload that has no workload mapping.
        return calculateExpectedAvailOps(resourceStat, workloadExpectedOps, 0, expectedOverprovisionFactor,
                expectedBudgetedOpsBuffer);
    }

    /**
     * Null budgeted values count as 0, but a null optimal IOPS returns null so that the caller
     * rejects with an expected-IOPS-null reason. Example: optimal 1000, factor 2, budgeted 800
     * plus no-SSL 200, buffer 100 and workload 500 give 2000 - 1000 - 100 - 500 = 400, which
     * passes. resourceStat must not be null.
     */
    private static Float calculateExpectedAvailOps(ResourceCapabilityStats resourceStat,
            float workloadExpectedOps, float workloadCurrentExpectedBudgetedOps, int expectedOverprovisionFactor,
            int expectedBudgetedOpsBuffer)
    {
        // We need to include both SSL and no-SSL workloads during filtering.
        Float resourceOptimalOps = resourceStat.getEstIopsCustom();
        float budgetedOps = resourceStat.getBudgetedIops() == null ? 0
                : resourceStat.getBudgetedIops();
        float budgetedNoSslOps = resourceStat.getBudgetedNoSslIops() == null ? 0
                : resourceStat.getBudgetedNoSslIops();
        float totalBudgetedOps = budgetedOps + budgetedNoSslOps;

        if (resourceOptimalOps == null) {
            LOG.warn(
                    "Resource (ID={}) optimal IOPS is not available for calculating expected avail IOPS. {}",
                    resourceStat.getResourceId(), resourceStat);
            return null;
        }

        // Filter calculation:
        // optimal ops * expectedOverprovisionFactor
        // - total budgeted ops of all participating workloads
        // - workload buffer ops to not go over filer (on time averaged basis)
        // - workload expected ops that you're provisioning
        // + currently "dummy budgeted" workload ops

        return resourceOptimalOps * expectedOverprovisionFactor - totalBudgetedOps
                - expectedBudgetedOpsBuffer - workloadExpectedOps + workloadCurrentExpectedBudgetedOps;
    }

    /**
     * Calculate the remaining max available IOPS as follows:
     * 
     * <pre>
     * max IOPS available = optimal_IOPS * over-provisioning factor -
     *      total_max_budgeted_IOPS - buffer - workload_max_IOPS
     * </pre>
     * 
     * @param resourceStat
     * @param workloadMaxOps
     * @param maxOverprovisionFactor
     * @param maxBudgetedOpsBuffer
     * @return
     */
    private static Float calculateMaxAvailOps(ResourceCapabilityStats resourceStat,
            float workloadMaxOps, int maxOverprovisionFactor, int maxBudgetedOpsBuffer)
    {
        // Same as the expected form, but it uses the max overprovision factor, the max budgets,
        // the max buffer and the workload's peak IOPS.
        return calculateMaxAvailOps(resourceStat, workloadMaxOps, 0, maxOverprovisionFactor,
                maxBudgetedOpsBuffer);
    }

    /**
     * Example: optimal 1000, max factor 3, max budgeted 1500 plus no-SSL 500, buffer 200, workload
     * max 900 and current max budget 0 give 3000 - 2000 - 200 - 900 = -100. The resource fails
     * with the max-headroom-below-zero reason.
     */
    private static Float calculateMaxAvailOps(ResourceCapabilityStats resourceStat,
            float workloadMaxOps, float workloadCurrentMaxBudgetedOps, int maxOverprovisionFactor,
            int maxBudgetedOpsBuffer)
    {
        // We need to include both SSL and no-SSL workloads during filtering.
        Float resourceOptimalOps = resourceStat.getEstIopsCustom();
        float maxBudgetedOps = resourceStat.getMaxBudgetedIops() == null ? 0
                : resourceStat.getMaxBudgetedIops();
        float maxBudgetedNoSslOps = resourceStat.getMaxBudgetedNoSslIops() == null ? 0
                : resourceStat.getMaxBudgetedNoSslIops();
        float totalMaxBudgetedOps = maxBudgetedOps + maxBudgetedNoSslOps;

        if (resourceOptimalOps == null) {
            LOG.warn(
                    "Resource (ID={}) optimal IOPS is not available for calculating max avail IOPS. {}",
                    resourceStat.getResourceId(), resourceStat);
            return null;
        }

        // Filter calculation:
        // optimal ops * maxOverprovisionFactor
        // - total max budgeted ops of all participating workloads
        // - workload max buffer ops to not go over filer (on time averaged basis)
        // - workload max expected ops that you're provisioning
        // + currently "dummy budgeted" workload ops
        return resourceOptimalOps * maxOverprovisionFactor - totalMaxBudgetedOps
                - maxBudgetedOpsBuffer - workloadMaxOps + workloadCurrentMaxBudgetedOps;
    }

    /**
     * Sort given list of resources and group them to return a nested list
     * 
     * @param resources
     * @return
     */
    @VisibleForTesting
    static List<List<ResourceStats>> sortAndGroupResources(List<ResourceStats> resources)
    {
        if (resources == null || resources.isEmpty()) {
            return Collections.emptyList();
        }

        // Sorts the caller's list in place, ascending by compareStats, so the group that compares
        // greatest ends up last, where filterResourcesByOpsAndSort takes it.
        Collections.sort(resources, new Comparator<ResourceStats>()
        {
            @Override
            public int compare(ResourceStats o1, ResourceStats o2)
            {
                return o1.compareStats(o2);
            }
        });

        List<List<ResourceStats>> resourceGroups = Lists.newArrayList();
        resourceGroups.add(Lists.newArrayList(resources.get(0)));

        int groupIndex = 0;
        ResourceStats currentGroupResource = resources.get(0);

        // Each resource is compared with the first member of the current group, not with the
        // resource before it. A new group starts at the first resource that does not compare equal
        // to that member.
        for (int i = 1; i < resources.size(); i++) {
            ResourceStats currentResource = resources.get(i);

            if (currentGroupResource.compareStats(currentResource) == 0) {
                resourceGroups.get(groupIndex).add(currentResource);
            } else {
                resourceGroups.add(Lists.newArrayList(currentResource));
                currentGroupResource = currentResource;
                groupIndex++;
            }
        }

        return resourceGroups;
    }

    /**
     * Check if the given SSL key is not null, the SSL exists by using the key, and the SSL has a
     * non-null latency value
     * 
     * @param sslKey
     * @return
     * @throws CannotProvisionException
     */
    @VisibleForTesting
    StorageServiceLevel validateAndGetSsl(String sslKey) throws CannotProvisionException
    {
        if (sslKey == null) {
            LOG.error("performance service level key is null");
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NULL_SSL_KEY);
        }

        StorageServiceLevel ssl = sslService.getStorageServiceLevelByUuid(sslKey);
        if (ssl == null) {
            LOG.error("Couldn't find performance service level for key {}", sslKey);
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_SSL_FOUND_FOR_SSL_KEY);
        }

        if (ssl.getExpectedLatency() == null) {
            LOG.error("Latency is null for performance service level key {}", sslKey);
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NULL_LATENCY_FOR_SSL_KEY);
        }

        // Callers unbox the expected latency and both IOPS-per-TB values without further checks,
        // so an SSL missing any of them is rejected here.
        if (ssl.getExpectedIopsPerTb() == null || ssl.getPeakIopsPerTb() == null) {
            LOG.error(
                    "Expected and/or peak IOPS/TB is null for performance service level {} (ID={})",
                    ssl.getName(), ssl.getId());
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NULL_IOPS_PER_TB_FOR_SSL_KEY);
        }

        return ssl;
    }

    /**
     * Picks one live physical data port of the cluster uniformly at random. It returns null
     * instead of throwing when the cluster has none.
     */
    @Override
    public Long findBestAvailablePort(long clusterId)
    {
        // Currently returns physical data port IDs randomly
        Set<NetworkPort> ports = portService.getLiveNetworkPortsByClusterAndType(clusterId,
                PortType.PHYSICAL, Role.DATA, true);
        if (ports == null || ports.isEmpty()) {
            LOG.info("Couldn't find any physical data port on cluster ID {}", clusterId);
            return null;
        }

        List<NetworkPort> portList = Lists.newArrayList(ports);
        return portList.get(new Random().nextInt(portList.size())).getObjId();
    }

    /**
     * Chooses a port for a LUN, node or SVM. Candidates come from the resource's node (for a LUN,
     * the node of its aggregate) or from the SVM's whole cluster. Network ports are then narrowed
     * to data ports that are physical or VLAN. The choice keeps the ports with the fewest LIFs,
     * then those with the lowest latest utilization, and returns the first ID of the resulting
     * hash set, so among equals the pick follows set iteration order.
     */
    @Override
    public Long findBestAvailablePortByResourceAndPortType(ElementType byResourceType,
            String resourceKey, ElementType portType) throws CannotProvisionException
    {

        List<Element> ports;

        // Check if Port type is Supported.
        if (!portType.equals(ElementType.FCP_PORT) && !portType.equals(ElementType.NETWORK_PORT)) {
            LOG.error("Invalid Port Type {}", portType.toString());
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.INVALID_ARGUMENTS);
        }

        // Check for valid Resource Type and Resource Key
        if ((byResourceType.equals(ElementType.LUN)
                || byResourceType.equals(ElementType.CLUSTER_NODE))) {
            Long nodeId;
            if (byResourceType.equals(ElementType.LUN)) {
                // Find the node through the LUN's aggregate.
                String aggregateKey = coherenceService.getMappedObjectKey(resourceKey,
                        ElementType.AGGREGATE);
                if (aggregateKey == null) {
                    LOG.error("Could not find Aggregate in Coherence Service based on LUN Resource Key {}",
                            resourceKey);
                    throw new CannotProvisionException(
                            CannotProvisionException.CannotProvisionReason.NO_AGGR_FOUND_FOR_LUN_KEY);
                }
                Aggregate aggr = aggregateService.getAggregateByResourceKey(aggregateKey);
                if (aggr == null) {
                    LOG.error("Could not find Aggregate based on Aggregate Resource Key {}",
                            aggregateKey);
                    throw new CannotProvisionException(
                            CannotProvisionException.CannotProvisionReason.NO_AGGR_FOUND_FOR_AGGR_KEY);
                }

                nodeId = aggr.getNodeId();
            } else {
                Node node = nodeService.getNodeByResourceKey(resourceKey);
                nodeId = node.getObjId();
            }
            if (portType.equals(ElementType.FCP_PORT)) {
                ports = portService.getFcpPortsByNode(nodeId).stream().collect(Collectors.toList());

            } else {
                ports = portService.getNetworkPortsByNode(nodeId).stream()
                        .collect(Collectors.toList());
            }

            if (ports == null || ports.isEmpty()) {
                LOG.error("Couldn't find any {} port for {} Resource Key {} on Node ID {}",
                        portType.toString(), byResourceType.toString(), resourceKey, nodeId);
                throw new CannotProvisionException(
                        CannotProvisionException.CannotProvisionReason.NO_PORTS_FOUND);
            }
        } else if (byResourceType.equals(ElementType.VSERVER)) {
            // Check if Resource Key exists
            Vserver vs = vserverService.getVserverByResourceKey(resourceKey);
            if (vs == null) {
                LOG.error("Could not find SVM based for ResourceKey {}", resourceKey);
                throw new CannotProvisionException(
                        CannotProvisionException.CannotProvisionReason.NO_SVM_FOUND_FOR_SVM_KEY);
            }

            Long clusterId = vs.getClusterId();

            // For an SVM, the FCP candidates are all of the cluster's FCP ports, and the network
            // candidates are the cluster's live data ports.
            if (portType.equals(ElementType.FCP_PORT)) {
                ports = portService.getFcpPortsByCluster(clusterId).stream()
                        .collect(Collectors.toList());
            } else {
                // Get all the live data ports
                ports = portService
                        .getLiveNetworkPortsByClusterAndRole(clusterId, Role.DATA, true).stream()
                        .collect(Collectors.toList());
            }

            if (ports == null || ports.isEmpty()) {
                LOG.error("Couldn't find any {} ports for {} Resource Key {} on Cluster {}",
                        portType.toString(), byResourceType.toString(), resourceKey, clusterId);
                throw new CannotProvisionException(
                        CannotProvisionException.CannotProvisionReason.NO_PORTS_FOUND);
            }
        } else {
            LOG.error("Invalid Resource Type {}", byResourceType.toString());
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.INVALID_ARGUMENTS);
        }

        // Only data-role ports of PHYSICAL or VLAN type remain. This applies to both the node path
        // and the SVM path.
        if (portType.equals(ElementType.NETWORK_PORT)) {
            Iterator<Element> e = ports.iterator();
            while (e.hasNext()) {
                NetworkPort np = (NetworkPort) e.next();
                if (!(np.getRole().equals(Role.DATA)
                        && (np.getPortType().equals(PortType.PHYSICAL)
                                || np.getPortType().equals(PortType.VLAN)))) {
                    e.remove();
                }
            }
        }

        // Log all the qualified ports
        if (portType.equals(ElementType.NETWORK_PORT)) {
            for (Element p : ports) {
                NetworkPort port = (NetworkPort) p;
                LOG.info(">>>> Port ID : {} Port Type {} Port Role {}", port.getObjId(),
                        port.getPortType(), port.getRole());
            }
        }

        /*
         * Start Algo to find the best port.
         */

        // Step 1: Filter by Port that has Fewest LIFs
        ports = determinePortsWithLeastNumberOfLIFs(ports, portType);

        // determinePortsWithLeastNumberOfLIFs can return an empty list, for example when no
        // network candidate is physical.
        if (ports == null || ports.isEmpty()) {
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_PORTS_FOUND);
        }

        // Step 2: Filter by Port that has Lowest Port Utilization
        Set<Long> portIdList = ports.stream().map(Element::getObjId).collect(Collectors.toSet());

        // A null time makes the utilization window end now.
        if (portType.equals(ElementType.FCP_PORT)) {
            portIdList = determineFCPPortsWithLowestUtilization(portIdList, null);
        } else {
            portIdList = determineNetworkPortsWithLowestUtilization(portIdList, null);
        }

        if (portIdList.isEmpty()) {
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_PORTS_FOUND);
        }

        // Step 3: Choose First Port from List.
        return portIdList.iterator().next();
    }

    /**
     * Keeps the ports whose latest utilization sample is lowest. Each port's last sample in its
     * list is used, so every list must be non-empty. Ports whose latest sample has no utilization
     * value take precedence: once one is seen, the result holds only such ports. Example: A at 30,
     * B with no value and C at 10 give {B}, whatever the order. If no port has samples, the input
     * set is returned unchanged.
     */
    @Override
    public Set<Long> determineFCPPortsWithLowestUtilization(Set<Long> portIdList, Date time)
    {
        // Starting at Float.MAX_VALUE lets the first measured port become the lowest.
        Float lowest = Float.MAX_VALUE;
        Set<Long> newIdList = new HashSet<Long>();

        Date endTime;
        if (time == null) {
            endTime = new Date();
        } else {
            endTime = time;
        }

        // The window covers three statistics periods before endTime. Example: a 300,000 ms period
        // gives a 900,000 ms window.
        Date startTime = new Date(endTime.getTime() - (configService.getStatTimePeriodInMillis() * 3L));
        Map<Long, List<Sample<FcpPortStatisticType>>> fcpStats = fcpPortSS.getSamples(portIdList,
                startTime, endTime, FcpPortStatisticType.UTILIZATION);
        
        if (fcpStats != null && !fcpStats.isEmpty()) {
            for (Entry<Long, List<Sample<FcpPortStatisticType>>> e : fcpStats.entrySet()) {
                Float util = e.getValue().get(e.getValue().size() - 1)
                        .getStatistic(FcpPortStatisticType.UTILIZATION);
                if (util != null) {
                    // A strictly lower value replaces the result set. A value equal to the lowest
                    // so far, by floatEquals, joins it.
                    if (lowest != null && util < lowest) {
                        newIdList.clear();
                        newIdList.add(e.getKey());
                        lowest = util;
                    } else if (lowest != null && MathUtils.floatEquals(util.floatValue(), lowest.floatValue())) {
                        newIdList.add(e.getKey());
                    }
                } else if (lowest != null) {
                    newIdList.clear();
                    newIdList.add(e.getKey());
                    lowest = null;
                } else {
                    newIdList.add(e.getKey());
                }
            }
        }

        if (newIdList.isEmpty()) {
            LOG.info("No FCP Ports with statistics.  Provisioning using original Port List.");
            return portIdList;
        }

        return newIdList;
    }

    /**
     * Same selection as the FCP variant, using NIC utilization samples. The lowest latest value
     * wins, ports with no latest value take precedence, and an empty result falls back to the
     * input set.
     */
    @Override
    public Set<Long> determineNetworkPortsWithLowestUtilization(Set<Long> portIdList, Date time)
    {
        Float lowest = Float.MAX_VALUE;
        Set<Long> newIdList = new HashSet<Long>();

        Date endTime;
        if (time == null) {
            endTime = new Date();
        } else {
            endTime = time;
        }

        Date startTime = new Date(endTime.getTime() - (configService.getStatTimePeriodInMillis() * 3L));
        Map<Long, List<Sample<NicStatisticType>>> nicStats = nicSS.getSamples(portIdList, startTime,
                endTime, NicStatisticType.NIC_UTILIZATION);

        if (nicStats != null && !nicStats.isEmpty()) {
            for (Entry<Long, List<Sample<NicStatisticType>>> e : nicStats.entrySet()) {
                Float util = e.getValue().get(e.getValue().size() - 1)
                        .getStatistic(NicStatisticType.NIC_UTILIZATION);

                if (util != null) {
                    if (lowest != null && util < lowest) {
                        newIdList.clear();
                        newIdList.add(e.getKey());
                        lowest = util;
                    } else if (lowest != null && MathUtils.floatEquals(util.floatValue(), lowest.floatValue())) {
                        newIdList.add(e.getKey());
                    }
                } else if (lowest != null) {
                    newIdList.clear();
                    newIdList.add(e.getKey());
                    lowest = null;
                } else {
                    newIdList.add(e.getKey());
                }
            }
        }

        if (newIdList.isEmpty()) {
            LOG.info("No Network Ports with statistics. Provisioning using original Port List.");
            return portIdList;
        }

        return newIdList;
    }

    /**
     * This function finds that Port in the Provided list of ports such that that Port Contains the
     * Fewest Number of LIFs.
     * 
     * @param ports
     * @param portType
     * @return
     */
    @Override
    public <P extends IElement> List<P> determinePortsWithLeastNumberOfLIFs(List<P> ports,
            ElementType portType)
    {
        List<P> result = new ArrayList<P>();

        // Keys are only FCP ports or physical network ports, and VLAN LIFs are counted on their
        // base physical port. A VLAN port itself therefore cannot be returned from this branch.
        Map<Long, Set<IElement>> portToLifs = getPortsToLIFsByPorts(ports, portType);

        if (portToLifs != null && !portToLifs.isEmpty()) {
            LOG.debug("Ports to LIFs size {}", portToLifs.size());
            int lowest = Integer.MAX_VALUE;
            for (Entry<Long, Set<IElement>> e : portToLifs.entrySet()) {
                Long portID = e.getKey();
                Set<IElement> lifs = e.getValue();
                int count;
                // A port with no LIF set counts as having zero LIFs.
                if (lifs != null) {
                    count = lifs.size();
                } else {
                    count = 0;
                }

                LOG.debug("Count = {}", count);

                P port = ports.stream().filter(p -> portID == p.getObjId()).findAny().orElse(null);

                // If a key has no matching port in the input, the ports found so far are returned
                // at once, and later entries are not examined.
                if (port == null) {
                    LOG.error("Searching for Port ID {} in Port Provisioning failed, not found",
                            portID);
                    return result;
                }

                // Ports tied with the lowest count are kept together. Example: counts of 3, 1 and
                // 1 give the two ports with one LIF.
                if (count == lowest) {
                    result.add(port);
                } else if (count < lowest) {
                    result.clear();
                    result.add(port);
                    lowest = count;
                }
            }
        } else {
            // With no LIF information, every physical network port, or every FCP port, is
            // returned.
            if (portType.equals(ElementType.NETWORK_PORT)) {
                result = ports.stream()
                        .filter(e -> ((NetworkPort) e).getPortType().equals(PortType.PHYSICAL))
                        .collect(Collectors.toList());
            } else {
                result = ports;
            }
        }
        return result;
    }

    /**
     * Method to Return a Map with the given Ports to Their Corresponding LIF.
     * 
     * @param ports
     * @param portType
     * @return
     */
    private <P extends IElement> Map<Long, Set<IElement>> getPortsToLIFsByPorts(List<P> ports,
            ElementType portType)
    {
        // Container Object to Store Port ID with their Respective LIFs.
        Map<Long, Set<IElement>> portIdToLifs = new HashMap<Long, Set<IElement>>();

        // Container Object to generically Associate the Port & LIF.
        Map<P, Set<IElement>> portToLifs = new HashMap<P, Set<IElement>>();

        // Lif Type.
        ElementType lifType;

        // LIFs are looked up by the port's resource key, using the LIF type that matches the port
        // type.
        if (portType.equals(ElementType.FCP_PORT)) {
            lifType = ElementType.FCP_LIF;
        } else {
            lifType = ElementType.NETWORK_LIF;
        }

        // The first pass creates one entry per FCP port or physical network port. Each value is a
        // new HashSet, so the VLAN pass can add to it.
        for (P port : ports) {
            if (portType.equals(ElementType.FCP_PORT)
                    || (portType.equals(ElementType.NETWORK_PORT)
                            && ((NetworkPort) port).getPortType().equals(PortType.PHYSICAL))) {
                List<IElement> elements = coherenceService.getMappedObjects(port.getResourceKey(),
                        lifType);

                LOG.debug("Element Port {} LifType {} Size {}", port.getResourceKey(), lifType,
                        elements.size());

                portToLifs.put(port, new HashSet<IElement>(elements));

            }
        }

        // Add the LIFs of each VLAN port to its base physical port on the same node.
        for (P port : ports) {
            if (portType.equals(ElementType.NETWORK_PORT)
                    && ((NetworkPort) port).getPortType().equals(PortType.VLAN)) {

                // For a VLAN named, for example, e0a-100, the base name is e0a, and its LIFs are
                // added to the physical port of that name on the same node. A VLAN whose base port
                // is absent from the input adds nothing.
                String[] splitName = port.getName().split(DASH);

                for (Entry<P, Set<IElement>> e : portToLifs.entrySet()) {
                    if (e.getKey().getName().compareTo(splitName[0]) == 0
                            && (((NetworkPort) e.getKey()).getNodeId() == ((NetworkPort) port)
                                    .getNodeId())) {
                        List<IElement> elements = coherenceService
                                .getMappedObjects(port.getResourceKey(), lifType);
                        if (elements != null && !elements.isEmpty()) {
                            LOG.debug("Element Port {} LifType {} Size {}", port.getResourceKey(),
                                    lifType, elements.size());
                            e.getValue().addAll(elements);
                        }

                        LOG.debug("MatchPort {} MatchList : {} ", e.getKey(), e.getValue());
                    }
                }
            }
        }

        // Now convert the generic HashMap into the Long Based HashMap to be returned
        portToLifs.entrySet().forEach(e -> portIdToLifs.put(e.getKey().getObjId(), e.getValue()));

        if (LOG.isDebugEnabled()) {
            portIdToLifs.entrySet().forEach(
                    s -> LOG.debug("Port {} has LIF count of {}", s.getKey(),
                            s.getValue() != null ? s.getValue().size() : "null"));
        }
        return portIdToLifs;
    }

    /**
     * Places a workload for an SVM. When the SVM lists live aggregates, only those aggregates and
     * their nodes are candidates. When it lists none, every node of the SVM's cluster is a
     * candidate, and the empty allowed set lifts the aggregate restriction. Volume count, latency
     * and size, and IOPS are then applied as in the SSL-wide search.
     */
    @Override
    public SelectedResources findBestAvailableResourcesForSvm(String sslKey, long requestedCapacity,
            String svmKey) throws CannotProvisionException
    {
        // Check if SSL exists
        StorageServiceLevel ssl = validateAndGetSsl(sslKey);

        // Check if the given SVM exists
        Vserver vserver = vserverService.getVserverByResourceKey(svmKey);

        if (vserver == null) {
            LOG.info("Couldn't find SVM with resourceKey {}", svmKey);
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_SVM_FOUND_FOR_SVM_KEY);
        }

        // Get the aggregates allowed for the given SVM. Any node hosting these
        // aggregates must be filtered for latency.
        // If no aggregate information is found, just get all the nodes of the cluster to which
        // the SVM belongs.
        Set<Long> svmAllowedAggrs = Sets.newHashSet();
        Set<Aggregate> aggregatesByVserver = aggregateService
                .getLiveAggregatesByVserver(vserver.getObjId());
        Set<Node> nodes;
        if (aggregatesByVserver.isEmpty()) {
            long clusterId = vserver.getClusterId();
            Map<Long, Set<Node>> nodesByCluster = nodeService
                    .getNodesByClusters(Sets.newHashSet(clusterId));
            // Map.get returns null when the cluster is absent. The check below turns that into
            // NO_NODES_FOUND.
            nodes = nodesByCluster.get(clusterId);
        } else {
            Set<Long> nodeIds = Sets.newHashSet();

            for (Aggregate aggr : aggregatesByVserver) {
                svmAllowedAggrs.add(aggr.getObjId());
                nodeIds.add(aggr.getNodeId());
            }

            Map<Long, Node> nodesById = nodeService.getNodes(nodeIds);
            nodes = Sets.newHashSet(nodesById.values());
        }

        if (nodes == null || nodes.isEmpty()) {
            LOG.info("Couldn't find available nodes");
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_NODES_FOUND);
        }

        // Perform following operations in sequence:
        //
        // 1. Filter by volume count
        Set<Node> filteredNodes = filterNodesByVolumeCount(nodes);
        Set<Long> filteredNodeIds = filteredNodes.stream().map(n -> n.getObjId())
                .collect(Collectors.toSet());
        Map<Long, Set<Aggregate>> aggrsByFilteredNodeMap = aggregateService
                .getAggregatesByNodes(filteredNodeIds);
        Set<Long> aggrIdsByFilteredNodes = aggrsByFilteredNodeMap.entrySet().stream()
                .flatMap(e -> e.getValue().stream()).map(a -> a.getObjId())
                .collect(Collectors.toSet());

        // Get all the resource capacity stats for the filtered nodes and aggregates
        Map<Long, ResourceCapabilityStats> resourceCapStatsMap = resourceCapabilityStatsService
                .getStatsByResourceIds(Sets.union(filteredNodeIds, aggrIdsByFilteredNodes));

        // 2. Filter the nodes and aggregates by latency and capacity
        Map<FilterStatus, List<ResourceStats>> resourceMap = filterResourcesByLatencyAndSize(
                filteredNodes, svmAllowedAggrs, null, ssl.getExpectedLatency(),
                requestedCapacity, resourceCapStatsMap);

        List<ResourceStats> filteredInResources = resourceMap.get(FilterStatus.FILTERED_IN);
        if (filteredInResources == null || filteredInResources.isEmpty()) {
            LOG.info("No available resources after filtering by latency ({} ms) and size ({} bytes)",
                    ssl.getExpectedLatency(), requestedCapacity);
            List<ResourceStats> filteredOutResources = resourceMap.get(FilterStatus.FILTERED_OUT);
            logFilteredOutResources(filteredOutResources);
            throw new CannotProvisionException(getTopReason(filteredOutResources));
        }

        // 3. Filter the aggregates by IOPS capability every remaining node and aggregate
        return filterResourcesByOpsAndSort(resourceMap, ssl, requestedCapacity);
    }

    /**
     * Places a workload on a named aggregate that the named SVM must be able to use; an SVM with
     * no aggregate list accepts any aggregate. When deltaCapacity is given, the space check uses
     * it and the node volume-count check is skipped; otherwise requestedCapacity is used. The IOPS
     * check always uses requestedCapacity.
     */
    @Override
    public SelectedResources findBestAvailableResourcesForSvmAndAggr(String sslKey,
            long requestedCapacity, Long deltaCapacity, String svmKey, String aggregateKey)
                    throws CannotProvisionException
    {
        // Check if SSL exists
        StorageServiceLevel ssl = validateAndGetSsl(sslKey);

        // Check if the given SVM exists
        Vserver vserver = vserverService.getVserverByResourceKey(svmKey);

        if (vserver == null) {
            LOG.info("Couldn't find SVM with resourceKey {}", svmKey);
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_SVM_FOUND_FOR_SVM_KEY);
        }

        // Check if the given aggregate exists
        Aggregate aggregate = aggregateService.getAggregateByResourceKey(aggregateKey);

        if (aggregate == null) {
            LOG.info("Couldn't find aggregate with resourceKey {}", aggregateKey);
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_AGGR_FOUND_FOR_AGGR_KEY);
        }

        // Get the aggregates allowed for the given SVM. The given aggregate must belong to the
        // given SVM. If the given SVM has an empty allowed aggregates list, any aggregate of
        // the cluster is allowed, so no check is needed.
        Set<Aggregate> aggregatesByVserver = aggregateService
                .getLiveAggregatesByVserver(vserver.getObjId());

        if (!aggregatesByVserver.isEmpty()) {
            Set<Long> svmAllowedAggrs = aggregatesByVserver.stream().map(a -> a.getObjId())
                    .collect(Collectors.toSet());

            // If the given svm does not have access to the given aggregate, filter out immediately
            if (!svmAllowedAggrs.contains(aggregate.getObjId())) {
                throw new CannotProvisionException(
                        CannotProvisionException.CannotProvisionReason.AGGR_NOT_IN_SVM);
            }
        }

        Node node = nodeService.getNode(aggregate.getNodeId());

        // Perform following operations in sequence:
        //
        // 1. Filter by volume count
        Set<Node> filteredNodes;
        long sizeForSpaceCheck;
        if (deltaCapacity == null) {
            // Check if max volume count per node is reached
            filteredNodes = filterNodesByVolumeCount(Collections.singleton(node));

            // If the delta capacity is not given, use requested capacity to check available space on
            // the aggregate.
            sizeForSpaceCheck = requestedCapacity;

            LOG.info(
                    "Delta capacity is not provided, use requested capacity {} to check available space on aggregate {}.",
                    requestedCapacity, aggregateKey);
        } else {
            filteredNodes = Collections.singleton(node);
            LOG.info("Use delta capacity {} to check available space on aggregate {}.", deltaCapacity,
                    aggregateKey);
            sizeForSpaceCheck = deltaCapacity;
        }

        Set<Long> resourceIds = filteredNodes.stream().map(n -> n.getObjId())
                .collect(Collectors.toSet());
        resourceIds.add(aggregate.getObjId());

        // Get all the resource capacity stats for the given node and aggregate
        Map<Long, ResourceCapabilityStats> resourceCapStatsMap = resourceCapabilityStatsService
                .getStatsByResourceIds(resourceIds);

        Map<FilterStatus, List<ResourceStats>> resourceMap = filterResourcesByLatencyAndSize(
                filteredNodes, null, aggregate.getObjId(), ssl.getExpectedLatency(),
                sizeForSpaceCheck, resourceCapStatsMap);

        List<ResourceStats> filteredInResources = resourceMap.get(FilterStatus.FILTERED_IN);
        if (filteredInResources == null || filteredInResources.isEmpty()) {
            LOG.info("No available resources after filtering by latency ({} ms) and size ({} bytes)",
                    ssl.getExpectedLatency(), requestedCapacity);
            List<ResourceStats> filteredOutResources = resourceMap.get(FilterStatus.FILTERED_OUT);
            logFilteredOutResources(filteredOutResources);
            throw new CannotProvisionException(getTopReason(filteredOutResources));
        }

        // 3. Filter the aggregates by IOPS capability every remaining node and aggregate
        return filterResourcesByOpsAndSort(resourceMap, ssl, requestedCapacity);
    }

    /**
     * Converts the SSL rates into workload IOPS for the requested size and runs the IOPS filter on
     * the entries that passed latency and size. Example: at 1000 expected IOPS per TB, a request
     * of exactly one terabyte as Unit counts it needs 1000 expected IOPS. Survivors are sorted and
     * grouped, and one entry from the last group is returned. On failure, the rejects of both
     * stages are ranked together.
     */
    private SelectedResources filterResourcesByOpsAndSort(
            Map<FilterStatus, List<ResourceStats>> resources, StorageServiceLevel ssl,
            long requestedCapacity) throws CannotProvisionException
    {
        List<ResourceStats> inResources = resources.get(FilterStatus.FILTERED_IN);
        Map<FilterStatus, List<ResourceStats>> resourceMap = filterResourcesByOps(inResources,
                Unit.BYTE.convertTo(ssl.getExpectedIopsPerTb() * requestedCapacity,
                        Unit.TERABYTE),
                Unit.BYTE.convertTo(ssl.getPeakIopsPerTb() * requestedCapacity, Unit.TERABYTE));

        List<ResourceStats> filteredInResources = resourceMap.get(FilterStatus.FILTERED_IN);
        if (filteredInResources != null && !filteredInResources.isEmpty()) {
            List<List<ResourceStats>> groupedResources = sortAndGroupResources(filteredInResources);

            if (configService.isProvisionLogEnabled()) {
                logSortedResources(groupedResources);
            }

            // Choose a group with the most available resources
            List<ResourceStats> bestGroup = groupedResources.get(groupedResources.size() - 1);
            // The index is drawn by rounding a uniform value in the range 0 to size minus 1, so
            // any member of the best group may be chosen, and a repeated request can land on a
            // different member.
            ResourceStats bestResource;

            // If there is only one resource, simply choose that
            if (bestGroup.size() == 1) {
                bestResource = bestGroup.get(0);
            } else {
                // Choose randomly among the group of the best
                bestResource = bestGroup.get(
                        (int) Math.round(Math.random() * (bestGroup.size() - 1)));
            }

            return new SelectedResources(bestResource.getClusterId(), bestResource.getNodeId(),
                    bestResource.getAggrId());
        }

        LOG.info("No available resources after filtering by IOPS");
        // This is the IOPS stage's own list, so adding the earlier rejects to it leaves the
        // caller's map as it was.
        List<ResourceStats> filteredOutResources = resourceMap.get(FilterStatus.FILTERED_OUT);
        logFilteredOutResources(filteredOutResources);

        // Add filtered out resources from previous filtering stage
        filteredOutResources.addAll(resources.get(FilterStatus.FILTERED_OUT));

        throw new CannotProvisionException(getTopReason(filteredOutResources));
    }

    /**
     * Checks if the aggregate can hold the workload at its new size. For a workload with an SSL,
     * the aggregate and its node must also satisfy the SSL's latency and the IOPS of the size
     * increase. For a no-SSL workload, only the aggregate's available space is checked.
     * 
     * @param aggregateKey
     * @param workloadKey
     * @param newWorkloadSizeInBytes
     * @param workloadSizeDeltaInBytes
     * @throws CannotProvisionException
     */
    @Override
    public void checkResourceSupportsSizeChange(String aggregateKey, String workloadKey,
            long newWorkloadSizeInBytes, Long workloadSizeDeltaInBytes) throws CannotProvisionException
    {
        if (aggregateKey == null) {
            LOG.error("Aggregate key is null");
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NULL_AGGR_KEY);
        }

        WorkloadProvisionMapping mapping = workloadProvisionMappingService
                .getMappingByWorkloadKey(workloadKey);
        if (mapping == null) {
            LOG.error("No workload provision mapping exists for workloadKey: {}", workloadKey);
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NO_WORKLOAD_FOUND_FOR_WORKLOAD_KEY);
        }

        Long currentCap = getWorkloadCapacityAllocated(workloadKey, mapping.getWorkloadType());

        // We should not move on to process further anymore without the capacity allocated
        // for the workload.
        if (currentCap == null) {
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NULL_CAPACITY_ALLOCATED_FOR_WORKLOAD_KEY);
        }

        // Example: a workload with 100,000,000,000 bytes allocated grown to 150,000,000,000 bytes
        // gives an increase of 50,000,000,000. Growing to the same size gives 0, which continues.
        long incrementalCap = newWorkloadSizeInBytes - currentCap;
        if (incrementalCap < 0) {
            LOG.error(
                    "The new size {} is smaller than the current size {} for workload {}. "
                            + "Shrinking workload size does not require checking the performance capacity of resource.",
                    newWorkloadSizeInBytes, currentCap, workloadKey);
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.INVALID_OPERATION);
        }

        // Use the given size delta, if any, for the aggregate space check.
        long deltaSizeForSpaceCheck = workloadSizeDeltaInBytes == null ? incrementalCap
                : workloadSizeDeltaInBytes;

        // A given delta is used only for the space check; the IOPS check always uses the increase
        // computed from the allocated size.
        Long sslId = mapping.getStorageServiceLevelId();
        if (sslId != null) { // Workload belongs to an SSL
            StorageServiceLevel ssl = sslService.getStorageServiceLevelById(sslId);
            // checkNodeVolCount is false, so a node at its volume limit does not block a resize.
            Map<FilterStatus, List<ResourceStats>> resources = filterResourcesByLatencyAndSize(ssl,
                    deltaSizeForSpaceCheck, aggregateKey, false);

            // The selected resources are not used; only whether an exception is thrown matters
            // here.
            filterResourcesByOpsAndSort(resources, ssl, incrementalCap);
        } else {
            // mapping must belong to a no-SSL workload
            // only check the aggregate's available space

            Aggregate aggr = aggregateService.getAggregateByResourceKey(aggregateKey);
            if (aggr == null) {
                LOG.error("No aggregate found for {}", aggregateKey);
                throw new CannotProvisionException(
                        CannotProvisionException.CannotProvisionReason.NO_AGGR_FOUND_FOR_AGGR_KEY);
            }

            // Example: with 60,000,000,000 bytes free, an increase of 59,999,500,000 fails,
            // because the buffer raises the need to 60,000,500,000.
            long aggrAvail = aggr.getCapacity().getAvail();

            if (aggrAvail < (deltaSizeForSpaceCheck + WORKLOAD_SIZE_BUFFER_BYTES)) {
                LOG.info(
                        "Aggregate {} doesn't have enough capacity for the new workload size + buffer. "
                                + "Aggregate available size={}, workload size increase={}",
                        aggregateKey, Unit.humanReadableByteCount(aggrAvail),
                        Unit.humanReadableByteCount(deltaSizeForSpaceCheck));

                throw new CannotProvisionException(
                        CannotProvisionException.CannotProvisionReason.ALL_RESOURCES_FILTERED_BY_SIZE);
            }
        }
    }

    /**
     * This method will get the workload allocation by object's specific DAO depends on
     * workload type.
     * 
     * @return Total capacity allocated for the given workload represented in bytes.
     */
    private Long getWorkloadCapacityAllocated(String workloadKey, ElementType workloadType)
    {
        WorkloadView wkldView;

        // Volumes are read through the file-share view and LUNs through the LUN view. Any other
        // type returns null, which callers turn into NULL_CAPACITY_ALLOCATED_FOR_WORKLOAD_KEY.
        if (workloadType == ElementType.VOLUME) {
            wkldView = workloadViewDao.getFileshareByResourceKey(workloadKey);
        } else if (workloadType == ElementType.LUN) {
            wkldView = workloadViewDao.getLunByResourceKey(workloadKey);
        } else {
            LOG.error("Unsupported workload type {} for workload key {}", workloadType,
                    workloadKey);
            return null;
        }

        if (wkldView == null) {
            LOG.error("Couldn't find the workload view for {} workload key {}", workloadType,
                    workloadKey);
            return null;
        }

        // A null capacity is logged here but still returned, so the caller makes the rejection.
        if (wkldView.getWorkloadCapacity() == null) {
            LOG.error("The workload capacity allocated for {} workload key {} is null",
                    workloadType, workloadKey);
        }

        return wkldView.getWorkloadCapacity();
    }

    /**
     * Logs one compact line per rejected entry; entries whose reason is null are skipped. A null
     * or empty list logs a single line saying so.
     */
    private void logFilteredOutResources(List<ResourceStats> resources)
    {
        if (resources == null || resources.isEmpty()) {
            if (configService.isProvisionLogEnabled()) {
                LOG.info("{} No resources were filtered out.", ALGO_VALIDATION_TAG);
            } else {
                LOG.info("No resources were filtered out.");
            }
            return;
        }

        StringBuilder sb = new StringBuilder("Filtered out resources:");
        resources.forEach(r -> {
            if (r.getFilteredOutReason() != null) {
                sb.append("\n").append(r.toStringNonNull());
            }
        });

        if (configService.isProvisionLogEnabled()) {
            // Example: the text "Filtered out resources:" followed by a newline and one entry is
            // logged with the tag both before the first line and before the entry's line.
            LOG.info("{} {}", ALGO_VALIDATION_TAG, addAlgoValidTag(sb.toString()));
        } else {
            LOG.info(sb.toString());
        }
    }

    private void logSortedResources(List<List<ResourceStats>> sortedResources)
    {
        if (sortedResources == null || sortedResources.isEmpty()) {
            return;
        }

        StringBuilder sb = new StringBuilder("Sorted and grouped resources:");
        IntStream.range(0, sortedResources.size()).forEach(i -> {
            sb.append("\nGroup ").append(i + 1);
            sortedResources.get(i).forEach(r -> sb.append("\n").append(r.toStringNonNull()));
        });

        if (configService.isProvisionLogEnabled()) {
            LOG.info("{} {}", ALGO_VALIDATION_TAG, addAlgoValidTag(sb.toString()));
        } else {
            LOG.info(sb.toString());
        }
    }

    private static String addAlgoValidTag(String s)
    {
        return s.replace("\n", "\n" + ALGO_VALIDATION_TAG);
    }

    /**
     * Ranks every SSL by the IOPS it would give a workload of the given allocated and used size,
     * then asks ProvisionUtils whether the given SSL is the lowest. With no SSLs defined it
     * answers false, so the IOPS failure stands.
     */
    private boolean doesSslHaveFewestOps(StorageServiceLevel ssl, long capacityAllocatedInBytes,
            double capacityUsedInBytes)
    {
        List<StorageServiceLevel> ssls = sslService.getAllStorageServiceLevels();
        if (ssls.isEmpty()) {
            LOG.error("No performance service levels found at all.");
            return false;
        }

        List<WorkloadSSL> sortedWorkloadSSLs = ProvisionUtils.getSortedSslsByIops(ssls,
                capacityAllocatedInBytes, capacityUsedInBytes);

        return ProvisionUtils.doesSslHaveFewestOps(ssl, capacityAllocatedInBytes, capacityUsedInBytes,
                sortedWorkloadSSLs);
    }

    /**
     * Reduces the rejects to one caller-facing reason: distinct reasons are sorted by order and
     * the smallest wins. Example: rejects for AGGR_CAPACITY_NOT_ENOUGH (2) and NODE_NOT_HEALTHY
     * (4) report ALL_RESOURCES_FILTERED_BY_SIZE. Reasons of equal order come from an unordered set
     * and keep their relative position in the sort. Null or empty input, or entries with no
     * reason, give NO_REASON.
     */
    @VisibleForTesting
    static CannotProvisionReason getTopReason(List<ResourceStats> resources)
    {
        if (resources == null || resources.isEmpty()) {
            return CannotProvisionReason.NO_REASON;
        }

        List<FilteredOutReason> distinctReasons = Lists.newArrayList(
                resources.stream().filter(rs -> rs.getFilteredOutReason() != null)
                        .map(rs -> rs.getFilteredOutReason()).collect(Collectors.toSet()));

        Collections.sort(distinctReasons, new Comparator<FilteredOutReason>()
        {
            @Override
            public int compare(FilteredOutReason o1, FilteredOutReason o2)
            {
                return Integer.compare(o1.getOrder(), o2.getOrder());
            }
        });

        return distinctReasons.isEmpty() ? CannotProvisionReason.NO_REASON
                : distinctReasons.get(0).getCannotProvisionReason();
    }

    /**
     * Dry-runs giving each workload in a batch a new SSL and reports, per workload, whether it
     * fits. A shared stats cache for the host aggregates and nodes is updated after each fit, so
     * later workloads are checked against budgets that already include earlier ones, and results
     * depend on the order of the mappings. The method is synchronized, so batches run one at a
     * time in this bean.
     */
    @Override
    public synchronized List<WorkloadPlacementInfo> checkPlacementSupportsSsls(
            Map<String, String> wkldToSslMap)
    {
        if (wkldToSslMap == null || wkldToSslMap.isEmpty()) {
            return Collections.emptyList();
        }

        List<WorkloadPlacementInfo> wkldPlcmtInfoList = Lists
                .newArrayListWithCapacity(wkldToSslMap.size());

        // Initialize capacities to speed up building maps.
        Map<Long, Long> wkldToAggrMap = Maps.newHashMapWithExpectedSize(wkldToSslMap.size());
        Map<Long, Long> aggrToNodeMap = Maps.newHashMapWithExpectedSize(wkldToSslMap.size());

        // Get the mappings.
        List<WorkloadProvisionMapping> mappings = workloadProvisionMappingService
                .getMappingsByWorkloadKeys(wkldToSslMap.keySet());

        // Every workload key must have a mapping. If any is missing, the whole batch returns an
        // empty list rather than a partial result.
        if (mappings.size() != wkldToSslMap.size()) {
            LOG.error(
                    "Not all workloads in the auto-assign placement request(count={}) have "
                            + "workload mappings in Db (count={}).",
                    wkldToSslMap.size(), mappings.size());
            return Collections.emptyList();
        }

        // Build the cache of workload to host aggr and aggr to host node.
        for (WorkloadProvisionMapping mapping : mappings) {
            String workloadKey = mapping.getWorkloadKey();
            Volume volume;

            // A volume workload is its own volume. A LUN workload is resolved to the volume that
            // holds it, and that volume's aggregate and node are the hosts.
            if (mapping.getWorkloadType() == ElementType.VOLUME) {
                volume = volumeService.getVolumeByResourceKey(workloadKey);
            } else {
                Lun lun = lunService.getLunByResourceKey(workloadKey);
                Long volId = lun.getVolumeId();
                volume = volumeService.getVolume(volId);
            }

            long aggrId = volume.getAggregateId();
            wkldToAggrMap.put(mapping.getWorkloadId(), aggrId);
            aggrToNodeMap.put(aggrId, volume.getNodeId());
        }

        // Cache of resource capability stats for the host aggregates and their nodes.
        Set<Long> resourceIds = Sets.union(aggrToNodeMap.keySet(),
                Sets.newHashSet(aggrToNodeMap.values()));

        // This map is the cache that updateResourceBudgetedIops changes between workloads.
        Map<Long, ResourceCapabilityStats> resrcPlcmtInfoCache = resourceCapabilityStatsService
                .getStatsByResourceIds(resourceIds);

        // Get new and current SSL info.
        List<StorageServiceLevel> ssls = sslService.getAllStorageServiceLevels();
        // Collectors.toMap throws IllegalStateException if two SSLs share an ID or a UUID.
        Map<Long, StorageServiceLevel> sslsByIdMap = ssls.stream()
                .collect(Collectors.toMap(StorageServiceLevel::getId, s -> s));
        Map<String, StorageServiceLevel> sslsByUuidMap = ssls.stream()
                .collect(Collectors.toMap(StorageServiceLevel::getUuid, s -> s));

        for (WorkloadProvisionMapping mapping : mappings) {
            String workloadKey = mapping.getWorkloadKey();
            long workloadId = mapping.getWorkloadId();
            long aggrId = wkldToAggrMap.get(workloadId);
            long nodeId = aggrToNodeMap.get(aggrId);
            // newSsl is looked up by the UUID given for this workload. currSsl is null for a
            // workload without an SSL.
            StorageServiceLevel newSsl = sslsByUuidMap.get(wkldToSslMap.get(workloadKey));
            StorageServiceLevel currSsl = mapping.getStorageServiceLevelId() != null
                    ? sslsByIdMap.get(mapping.getStorageServiceLevelId()) : null;
            CannotProvisionReason cannotProvisionReason = null;
            Float[] budgetedIopsDelta = null;
            ResourceStats resourceStats = null;
            Float[] newSslBudgetedIops = null;

            // A CannotProvisionException from the check is recorded as the reason and the loop
            // continues, so one misfit does not stop the batch. A workload whose check throws
            // leaves the cache unchanged.
            try {
                resourceStats = checkPlacementSupportsSsl(mapping.getWorkloadKey(), newSsl, nodeId,
                        aggrId, resrcPlcmtInfoCache);

                // Workload fits in the given resources.
                // Build result and also account for new budgeted expected and max IOPS.

                // Get current IOPS assigned based on current SSL.
                // Lookup workload size from the workload element.
                long capacityAllocatedInBytes = ProvisionUtils.getWorkloadAllocatedCapacity(
                        elementService.getElement(mapping.getWorkloadType(),
                        mapping.getWorkloadId()));

                // Get the budgeted IOPS between current and new SSL.
                newSslBudgetedIops = ProvisionUtils.calculateBudgetedIops(newSsl,
                        capacityAllocatedInBytes, configService.getExpectedOverprovisionFactor(),
                        configService.getMaxOverprovisionFactor());
                // The delta between the current and new SSL budgets, computed by ProvisionUtils,
                // is what gets added to the node and the aggregate for a workload that already had
                // an SSL.
                Float[] currSslBudgetedIops = currSsl != null
                        ? ProvisionUtils.calculateBudgetedIops(currSsl, capacityAllocatedInBytes,
                                configService.getExpectedOverprovisionFactor(),
                                configService.getMaxOverprovisionFactor())
                        : null;
                budgetedIopsDelta = ProvisionUtils.calculateBudgetedOverprovisionIopsDelta(mapping,
                        currSslBudgetedIops, newSslBudgetedIops, newSsl.getId());
                // Both the node and the aggregate are charged, so a later workload on the same
                // aggregate sees this workload's new budget.
                updateResourceBudgetedIops(resrcPlcmtInfoCache.get(nodeId), currSsl != null,
                        budgetedIopsDelta, mapping, newSslBudgetedIops);
                updateResourceBudgetedIops(resrcPlcmtInfoCache.get(aggrId), currSsl != null,
                        budgetedIopsDelta, mapping, newSslBudgetedIops);
            } catch (CannotProvisionException cpe) {
                cannotProvisionReason = cpe.getReason();
            }

            WorkloadPlacementInfo wkldPlcmtInfo = createWorkloadPlacementInfo(mapping, nodeId,
                    aggrId, newSsl, budgetedIopsDelta, resourceStats, cannotProvisionReason);
            wkldPlcmtInfoList.add(wkldPlcmtInfo);
            LOG.info("Dry run for workload {} with suggested SSL {}. DoesFit={}. {}",
                    workloadId, newSsl.getId(), wkldPlcmtInfo.doesFit(), wkldPlcmtInfo);
        }

        // Sort by expected budgeted IOPS delta for a stable result order.
        wkldPlcmtInfoList.sort(Comparator.comparing(WorkloadPlacementInfo::getExpBudgetedOpsDelta,
                Comparator.nullsLast(Comparator.naturalOrder())));
        return wkldPlcmtInfoList;
    }

    /**
     * Given workload and corresponding resourceStat, this method updates the budget
     * IOPS for the resource.
     * 
     * @param resrcCapStats
     * @param workloadHasSsl
     *        If this is false, the resrcCapStats budget values are for no-SSL
     *        workloads and will be handled differently from SSL budget value.
     * @param budgetedIopsDelta
     * @param mapping
     * @param newSslBudgetedIops
     */
    ResourceCapabilityStats updateResourceBudgetedIops(ResourceCapabilityStats resrcCapStats,
            boolean workloadHasSsl, Float[] budgetedIopsDelta, WorkloadProvisionMapping mapping,
            Float[] newSslBudgetedIops)
    {
        // Example for a workload without an SSL: a no-SSL budget of 500 minus its custom IOPS of
        // 100 leaves 400, and a budget of 1000 plus the new SSL's 200 gives 1200. For a workload
        // with an SSL, a budget of 1000 plus a delta of 50 gives 1050. The same stats object is
        // changed and returned.
        Float updatedBudgetIops;
        Float updatedMaxBudgetIops;

        // If the workload is currently having no SSL, we set the mapping's to-be-assigned IOPS
        // as its no-SSL budgeted IOPS that will be used later, e.g. during its adding to an
        // SSL. Therefore we must update the resource capability stat's no-SSL budgeted IOPS
        // to avoid adding it to the resources IOPS directly.
        if (!workloadHasSsl) {
            // In the case that the workload has no SSL (no-SSL workload),
            // we need to deduct its iopsCustom/iopsMax since that represents
            // the computed budgeted values for logic purposes.
            Float updatedBudgetNoSslIops = MathUtils.diff(resrcCapStats.getBudgetedNoSslIops(),
                    mapping.getIopsCustom());
            Float updatedMaxBudgetNoSslIops = MathUtils.diff(
                    resrcCapStats.getMaxBudgetedNoSslIops(), mapping.getIopsMax());

            // Adding the new SSL budgeted values to the budgeted values.
            updatedBudgetIops = MathUtils.sum(resrcCapStats.getBudgetedIops(), newSslBudgetedIops[0]);
            updatedMaxBudgetIops = MathUtils.sum(resrcCapStats.getMaxBudgetedIops(),
                    newSslBudgetedIops[1]);

            resrcCapStats.setBudgetedNoSslIops(updatedBudgetNoSslIops);
            resrcCapStats.setMaxBudgetedNoSslIops(updatedMaxBudgetNoSslIops);
        } else {
            // Index 0 of the delta arrays is the expected budget and index 1 the max budget,
            // matching their use in createWorkloadPlacementInfo.
            updatedBudgetIops = MathUtils.sum(resrcCapStats.getBudgetedIops(), budgetedIopsDelta[0]);
            updatedMaxBudgetIops = MathUtils.sum(resrcCapStats.getMaxBudgetedIops(),
                    budgetedIopsDelta[1]);
        }

        resrcCapStats.setBudgetedIops(updatedBudgetIops);
        resrcCapStats.setMaxBudgetedIops(updatedMaxBudgetIops);
        return resrcCapStats;
    }

    /**
     * Build workload placement info object to return as result.
     * 
     * @param mapping
     * @param nodeId
     * @param aggrId
     * @param newSsl
     * @param budgetedIopsDelta
     * @param resourceStats
     * @param cannotProvisionReason
     *        If this is null, that means target workload fits into the resources.
     * @return
     */
    private static WorkloadPlacementInfo createWorkloadPlacementInfo(
            WorkloadProvisionMapping mapping, long nodeId, long aggrId, StorageServiceLevel newSsl,
            Float[] budgetedIopsDelta, ResourceStats resourceStats,
            CannotProvisionReason cannotProvisionReason)
    {
        WorkloadPlacementInfo wkldPlcmtInfo = new WorkloadPlacementInfo()
                .setWorkloadId(mapping.getWorkloadId()).setWorkloadKey(mapping.getWorkloadKey())
                .setDoesFit(cannotProvisionReason == null).setSslId(newSsl.getId())
                .setAggrId(aggrId).setNodeId(nodeId)
                .setCannotProvisionReason(cannotProvisionReason);

        // The deltas and headroom figures stay unset when the check failed before they were
        // computed.
        if (budgetedIopsDelta != null) {
            wkldPlcmtInfo.setExpBudgetedOpsDelta(budgetedIopsDelta[0])
                    .setMaxBudgetedOpsDelta(budgetedIopsDelta[1]);
        }

        if (resourceStats != null) {
            wkldPlcmtInfo.setNodeExpAvailOps(resourceStats.getNodeExpectedAvailOps());
            wkldPlcmtInfo.setNodeMaxAvailOps(resourceStats.getNodeMaxAvailOps());
            wkldPlcmtInfo.setAggrExpAvailOps(resourceStats.getAggrExpectedAvailOps());
            wkldPlcmtInfo.setAggrMaxAvailOps(resourceStats.getAggrMaxAvailOps());
        }

        return wkldPlcmtInfo;
    }

    /**
     * Places a workload within nodes and aggregates supplied by the caller, ranked by a metric
     * order the caller chooses. It drops nodes at their volume limit and filters the remaining
     * nodes' given aggregates by latency and size, then by IOPS; each stage throws when nothing is
     * left. The survivors are sorted by the four metrics in priorityOrder, and one is picked at
     * random from the last group. The SnapLock check is not applied on this path.
     */
    public SelectedResources findBestAvailableResourcesForDataPlacement(String sslKey,
            long requestedCapacity, Set<Node> nodes, Set<Aggregate> aggregates,
            List<String> priorityOrder) throws CannotProvisionException
    {
        // Check if SSL exists
        StorageServiceLevel ssl = validateAndGetSsl(sslKey);

        // Check if max volume count per node is reached
        Set<Node> filteredNodes = filterNodesByVolumeCount(nodes);

        // Keep the aggregates of the remaining nodes
        Set<Long> nodeIds = filteredNodes.stream().map(n -> n.getObjId())
                .collect(Collectors.toSet());
        // filteredAggregates limits which stats are fetched. The node-to-aggregate map below is
        // built from all the given aggregates, but only entries for surviving nodes are read.
        Set<Aggregate> filteredAggregates = aggregates.stream()
                .filter(a -> (nodeIds.contains(a.getNodeId()))).collect(Collectors.toSet());
        Set<Long> aggregateIds = filteredAggregates.stream().map(a -> a.getObjId())
                .collect(Collectors.toSet());

        // Create a mapping between aggregate and node
        Map<Long, Set<Aggregate>> nodeIdToAggregatesMap = Maps.newHashMap();
        for (Aggregate aggr : aggregates) {
            Set<Aggregate> temp = nodeIdToAggregatesMap.get(aggr.getNodeId());
            if (temp == null || temp.isEmpty()) {
                temp = Sets.newHashSet();
                temp.add(aggr);
                nodeIdToAggregatesMap.put(aggr.getNodeId(), temp);
            } else {
                nodeIdToAggregatesMap.get(aggr.getNodeId()).add(aggr);
            }
        }

        Map<Long, ResourceCapabilityStats> resourceCapStatsMap = resourceCapabilityStatsService
                .getStatsByResourceIds(Sets.union(nodeIds, aggregateIds));

        // Perform following operations in sequence:
        //
        // 1. Filter the nodes and aggregates by latency and capacity
        List<ResourceStats> filteredInResourcesByLatencyAndSize = filterResourcesByLatencyAndSize(
                filteredNodes, nodeIdToAggregatesMap, ssl.getExpectedLatency(), requestedCapacity,
                resourceCapStatsMap);

        // 2. Filter the aggregates by IOPS capability every remaining node and aggregate
        List<ResourceStats> filteredInResourcesByOps = filterResourcesByOps(
                filteredInResourcesByLatencyAndSize, ssl, requestedCapacity);

        // 3. Find available resources by sorting by custom order
        Set<Long> nodeIdsFinal = filteredInResourcesByOps.stream().map(r -> r.getNodeId())
                .collect(Collectors.toSet());
        // Volume counts are read again for the surviving nodes so the VOLUME_COUNT metric can rank
        // them. priorityOrder must name four metrics by their text: volume_count, latency, size or
        // ops.
        Map<Long, Long> nodeIdToVolumeCountMap = volumeService.getVolumeCountPerNode(nodeIdsFinal);
        List<List<ResourceStats>> groupedResources = sortResourcesByCustomOrderAndGroup(
                filteredInResourcesByOps, nodeIdToVolumeCountMap, priorityOrder);

        if (configService.isProvisionLogEnabled()) {
            logSortedResources(groupedResources);
        }

        // Choose a group with the most available resources
        List<ResourceStats> bestGroup = groupedResources.get(groupedResources.size() - 1);
        ResourceStats bestResource;

        // If there is only one resource, simply choose that
        if (bestGroup.size() == 1) {
            bestResource = bestGroup.get(0);
        } else {
            // Choose randomly among the group of the best
            bestResource = bestGroup
                    .get((int) Math.round(Math.random() * (bestGroup.size() - 1)));
        }

        return new SelectedResources(bestResource.getClusterId(), bestResource.getNodeId(),
                bestResource.getAggrId());
    }

    /**
     * Scores every surviving placement instead of choosing one. After the same volume, latency,
     * size and IOPS filters, it sorts the survivors separately by each of the four metrics, scores
     * each list with the chosen EvalMethod, and combines the four score maps with weightMap
     * through weightedSumMethod. With separateFlag set, each resource gets its four unweighted
     * scores under their own labels instead of one total.
     */
    public Map<SelectedResources, Map<String, Float>> findBestAvailableResourcesForDataPlacementBalance(String sslKey,
            long requestedCapacity, Set<Node> nodes, Set<Aggregate> aggregates,
            Map<String, Integer> weightMap, int evalMethodNum, int optMethodNum, boolean separateFlag) throws CannotProvisionException
    {
        StorageServiceLevel ssl = validateAndGetSsl(sslKey);
        // valueOf(int) maps 0, 1 and 2 to INDEX, NORMALIZED and VALUE. Any other number gives
        // null.
        EvalMethod evalMethod = EvalMethod.valueOf(evalMethodNum);
        OptMethod optMethod = OptMethod.valueOf(optMethodNum);

        // Cache node and aggregate objects
        Map<Long, Node> idToNodeMap = nodes.stream()
                .collect(Collectors.toMap(Element::getObjId, Function.identity()));
        Set<Long> nodeIds = idToNodeMap.keySet().stream().collect(Collectors.toSet());
        Map<Long, Aggregate> idToAggrMap = aggregates.stream()
                .collect(Collectors.toMap(Element::getObjId, Function.identity()));
        Set<Long> aggrIds = idToAggrMap.keySet().stream().collect(Collectors.toSet());

        // The workload's expected IOPS for the requested size. NORMALIZED scoring uses it to weigh
        // aggregate headroom against demand.
        Float workloadExpectedOps = (float) Unit.BYTE.convertTo(
                ssl.getExpectedIopsPerTb() * requestedCapacity, Unit.TERABYTE);
        LOG.info("EXPECTED {}", workloadExpectedOps);
        
        // Create a mapping between aggregate and node
        Map<Long, Set<Aggregate>> nodeIdToAggregatesMap = Maps.newHashMap();
        // Groups the given aggregates by node ID. The list-returning latency stage reads each
        // node's aggregates from this map, and a node with no entry becomes a NODE_HAS_NO_AGGR
        // reject.
        for (Aggregate aggr : aggregates) {
            Set<Aggregate> temp = nodeIdToAggregatesMap.get(aggr.getNodeId());
            if (temp == null || temp.isEmpty()) {
                temp = Sets.newHashSet();
                temp.add(aggr);
                nodeIdToAggregatesMap.put(aggr.getNodeId(), temp);
            } else {
                nodeIdToAggregatesMap.get(aggr.getNodeId()).add(aggr);
            }
        }

        // Keeps each node under its volume limit together with its current volume count, which the
        // log below prints.
        Map<Node, Long> nodeToVolumeMap = filterNodesByVolumeCountToMap(nodes);

        Map<Long, ResourceCapabilityStats> resourceCapStatsMap = resourceCapabilityStatsService
                .getStatsByResourceIds(Sets.union(nodeIds, aggrIds));

        // 1. Filter the nodes and aggregates by latency and capacity
        Set<Node> nodesToFilter = nodeToVolumeMap.keySet().stream().collect(Collectors.toSet());
        List<ResourceStats> filteredResourcesByLatencyAndSize = filterResourcesByLatencyAndSize(
                nodesToFilter, nodeIdToAggregatesMap, ssl.getExpectedLatency(), requestedCapacity,
                resourceCapStatsMap);

        // 2. Filter the aggregates by IOPS capability every remaining node and aggregate
        List<ResourceStats> filteredResourcesFinal = filterResourcesByOps(
                filteredResourcesByLatencyAndSize, ssl, requestedCapacity);

        // The logged counts are those read during the volume-limit filter, restricted to nodes
        // that still have a surviving entry.
        Set<Long> filteredNodeIds = filteredResourcesFinal.stream()
                .map(resrcStats -> resrcStats.getNodeId()).collect(Collectors.toSet());

        // 3. Log the remaining resources and their node volume counts
        Map<Node, Long> filteredNodeToVolumeMap = nodeToVolumeMap.entrySet().stream().
                filter(entry -> filteredNodeIds.contains(entry.getKey().getObjId())).
                collect(Collectors.toMap(entry -> entry.getKey(), entry -> entry.getValue()));
        filteredResourcesFinal.forEach(r -> LOG.info(r.toString()));
        filteredNodeToVolumeMap.forEach((n, v) -> LOG.info("Node with id {} has volume count {}", n.getObjId(), v));

        // Generate Data Dictionaries for Scoring
        Set<Long> nodeIdsFinal = filteredResourcesFinal.stream().map(r -> r.getNodeId())
                .collect(Collectors.toSet());
        // Counts are read again for the survivors, and these are the figures the VOLUME_COUNT sort
        // and scores use.
        Map<Long, Long> nodeIdToVolumeCountMap = volumeService.getVolumeCountPerNode(nodeIdsFinal);

        // Each metric gets its own sorted copy, so the four lists can order the same entries
        // differently.
        List<ResourceStats> resourcesSortedByVolumeCount = sortResources(filteredResourcesFinal,
                Metrics.VOLUME_COUNT, nodeIdToVolumeCountMap);
        List<ResourceStats> resourcesSortedByLatency = sortResources(filteredResourcesFinal,
                Metrics.LATENCY, nodeIdToVolumeCountMap);
        List<ResourceStats> resourcesSortedBySize = sortResources(filteredResourcesFinal,
                Metrics.SIZE, nodeIdToVolumeCountMap);
        List<ResourceStats> resourcesSortedByOps = sortResources(filteredResourcesFinal,
                Metrics.OPS, nodeIdToVolumeCountMap);
        
        Map<SelectedResources, Float> resourceVolumeCountScore = evaluateResourcesByMetrics(
                resourcesSortedByVolumeCount, Metrics.VOLUME_COUNT, evalMethod, nodeIdToVolumeCountMap,
                requestedCapacity, ssl.getExpectedLatency(), workloadExpectedOps);
        Map<SelectedResources, Float> resourceLatencyScore = evaluateResourcesByMetrics(
                resourcesSortedByLatency, Metrics.LATENCY, evalMethod, nodeIdToVolumeCountMap,
                requestedCapacity, ssl.getExpectedLatency(), workloadExpectedOps);
        
        Map<SelectedResources, Float> resourceSizeScore = evaluateResourcesByMetrics(
                resourcesSortedBySize, Metrics.SIZE, evalMethod, nodeIdToVolumeCountMap,
                requestedCapacity, ssl.getExpectedLatency(), workloadExpectedOps);                
        Map<SelectedResources, Float> resourceOpsScore = evaluateResourcesByMetrics(
                resourcesSortedByOps, Metrics.OPS, evalMethod, nodeIdToVolumeCountMap,
                requestedCapacity, ssl.getExpectedLatency(), workloadExpectedOps);
        
        // The order of this list fixes which weight applies to which map in weightedSumMethod:
        // volume count, latency, size, then ops.
        List<Map<SelectedResources, Float>> scoreBoard = Lists.newArrayList(
                resourceVolumeCountScore, 
                resourceLatencyScore, 
                resourceSizeScore, 
                resourceOpsScore);

        LOG.debug("Optmizing for method {}", optMethod);
        Map<SelectedResources, Map<String, Float>> finalScoreMap 
            = OptimizationFunction.weightedSumMethod(scoreBoard, weightMap, separateFlag);
        
        return finalScoreMap;

    }

    /**
     * Ranking criteria, each carrying the text that priorityOrder and weightMap use as keys.
     * getMetrics returns null for text it does not know.
     */
    enum Metrics
    {
        VOLUME_COUNT("volume_count"), LATENCY("latency"), SIZE("size"), OPS("ops");
        private final String text;
        private static Map<String, Metrics> map = new HashMap<String, Metrics>();

        static
        {
            for (Metrics metric : Metrics.values())
            {
                map.put(metric.text, metric);
            }
        }

        private Metrics(final String text)
        {
            this.text = text;
        }

        @Override
        public String toString()
        {
            return text;
        }
        
        public static Metrics getMetrics(String metric)
        {
            return map.get(metric);
        }
    }

    /**
     * How one sorted list becomes scores. INDEX uses the position; NORMALIZED uses the distance
     * from the first entry, scaled to the range and weighted by relative performance; VALUE uses
     * the raw metric value. The int overload of valueOf looks a method up by number and returns
     * null for unknown numbers.
     */
    enum EvalMethod
    {
        INDEX(0, "INDEX"), 
        NORMALIZED(1, "NORMALIZED"),
        VALUE(2, "VALUE");

        private final int value;
        private final String name;
        private static Map<Integer, EvalMethod> map = new HashMap<Integer, EvalMethod>();

        static
        {
            for (EvalMethod method : EvalMethod.values())
            {
                map.put(method.value, method);
            }
        }

        private EvalMethod(final int value, final String name)
        {
            this.value = value;
            this.name = name;
        }

        @Override
        public String toString()
        {
            return name;
        }

        public int getValue()
        {
            return value;
        }

        public static EvalMethod valueOf(int method)
        {
            return map.get(method);
        }
    }

    /**
     * Numbered methods for combining the score maps. valueOf(int) returns null for an unknown
     * number.
     */
    enum OptMethod
    {
        WEIGHTED_SUM(0, "WEIGHTED_SUM"), 
        EPSILON_CONSTRAINT(1, "EPSILON_CONSTRAINT"), 
        GENETIC_ALGORITHM(2, "GENETIC_ALGORITHM");

        private final int value;
        private final String name;
        private static Map<Integer, OptMethod> map = new HashMap<Integer, OptMethod>();

        static
        {
            for (OptMethod method : OptMethod.values())
            {
                map.put(method.value, method);
            }
        }

        private OptMethod(final int value, final String name)
        {
            this.value = value;
            this.name = name;
        }

        @Override
        public String toString()
        {
            return name;
        }

        public int getValue()
        {
            return value;
        }

        public static OptMethod valueOf(int method)
        {
            return map.get(method);
        }
    }

    /**
     * Same volume-limit filter as filterNodesByVolumeCount, with the same single version lookup
     * from the first node and the same exception when no node is left. It keeps each surviving
     * node's count alongside the node.
     */
    private Map<Node, Long> filterNodesByVolumeCountToMap(Set<Node> nodes) throws CannotProvisionException
    {
        Map<Long, Node> nodeIdToObjMap = nodes.stream()
                .collect(Collectors.toMap(Element::getObjId, Function.identity()));

        Map<Long, Long> nodeIdToVolumeCountMap = volumeService
                .getVolumeCountPerNode(nodeIdToObjMap.keySet());

        Map<Node, Long> filteredInNodes = Maps.newHashMap();
        OntapVersion ontapVersion = null;
        int maxVolPerNode = 0;

        if (nodes.iterator().hasNext()) {
            ontapVersion = getOntapVersionById(nodes.iterator().next().getClusterId());
        }

        maxVolPerNode = getNodesPerVolumeByOntapVersion(ontapVersion);

        final int finalMaxVolPerNode = maxVolPerNode;
        nodeIdToVolumeCountMap.entrySet().forEach(e -> {
            if (e.getValue() >= finalMaxVolPerNode) {
                LOG.debug("Max number of volumes supported reached for node: {}, so skipping.",
                        e.getKey());
            } else {
                filteredInNodes.put(nodeIdToObjMap.get(e.getKey()), e.getValue());

            }
        });

        if (filteredInNodes.isEmpty()) {
            throw new CannotProvisionException(
                    CannotProvisionException.CannotProvisionReason.NODE_MAX_VOLUME_COUNT_REACHED);
        }
        return filteredInNodes;
    }

    /**
     * For each node, get all of its aggregates and filter out the aggregates whose capacity
     * is less than the requested capacity. Algorithm to be used at Provisioning service level.
     * 
     * 
     * @param nodes
     * @param nodeIdToAggregatesMap
     * @param sslLatency
     * @param requestedCapacity
     * @param resourceCapStatsMap
     * @return the filtered in resource stats with node and aggregate latencies and the aggregate's
     *         available capacity set
     * @throws CannotProvisionException
     */
    @VisibleForTesting
    List<ResourceStats> filterResourcesByLatencyAndSize(Set<Node> nodes,
            Map<Long, Set<Aggregate>> nodeIdToAggregatesMap, float sslLatency,
            long requestedCapacity, Map<Long, ResourceCapabilityStats> resourceCapStatsMap)
                    throws CannotProvisionException
    {
        List<ResourceStats> filteredInResourceList = Lists.newArrayList();
        List<ResourceStats> filteredOutResourceList = Lists.newArrayList();
        Set<Long> filteredNodeIds = Sets.newHashSet();
        Map<Long, Node> idToNodeMap = Maps.newHashMap();

        // Filter Nodes out based on Health. Nodes automatically go into filtered out list.
        for (Node node : nodes) {
            idToNodeMap.put(node.getObjId(), node);

            if (node.isHealthy()) {
                filteredNodeIds.add(node.getObjId());
            } else {
                filteredOutResourceList
                        .add(new ResourceStats(node.getClusterId(), node.getObjId())
                                .setFilteredOutReason(FilteredOutReason.NODE_NOT_HEALTHY));
            }
        }

        // Unlike the map-returning version, this one returns only survivors and throws below when
        // none pass. An all-unhealthy node set, however, returns an empty list here without
        // throwing.
        if (filteredNodeIds.isEmpty()) {
            return filteredInResourceList;
        }

        Map<Long, LatencyReason> nodeLatencyMap = getFilteredResourceLatency(filteredNodeIds,
                sslLatency, ElementType.CLUSTER_NODE, resourceCapStatsMap);

        nodeLatencyMap.forEach((nodeId, nodeLatency) -> {
            long clusterId = idToNodeMap.get(nodeId).getClusterId();
            ResourceStats filteredOutNode = new ResourceStats(clusterId, nodeId)
                    .setNodeLatency(nodeLatency.getLatency());
            if (nodeLatency.isFilteredOut()) {
                filteredOutResourceList.add(filteredOutNode.setFilteredOutReason(nodeLatency.getFilteredOutReason()));
                return;
            }

            // Aggregates come from the caller's map rather than from the aggregate service, and no
            // SVM restriction applies.
            Set<Aggregate> aggrs = nodeIdToAggregatesMap.get(nodeId);
            if (aggrs == null || aggrs.isEmpty()) {
                filteredOutResourceList.add(
                        filteredOutNode.setFilteredOutReason(FilteredOutReason.NODE_HAS_NO_AGGR));
                return;
            }

            Map<Long, Aggregate> idToAggrMap = Maps.newHashMap();
            Set<Long> filteredInAggrIds = Sets.newHashSet();

            for (Aggregate aggr : aggrs) {
                idToAggrMap.put(aggr.getObjId(), aggr);
                ResourceStats filteredOutAggr = new ResourceStats(clusterId, nodeId)
                        .setNodeLatency(nodeLatency.getLatency()).setAggrId(aggr.getObjId());

                FilteredOutReason notSupportedReason;
                // SnapLock aggregates are not rejected on this path; root and offline aggregates
                // still are.
                if ((notSupportedReason = checkAggrSupported(aggr, false)) != null) {
                    filteredOutResourceList.add(filteredOutAggr.setFilteredOutReason(notSupportedReason));
                    continue;
                }

                // The aggregate must hold the requested capacity plus a buffer
                if (aggr.getCapacity() == null || aggr.getCapacity().getAvail() == null) {
                    filteredOutResourceList.add(filteredOutAggr
                            .setFilteredOutReason(FilteredOutReason.AGGR_CAPACITY_NULL));
                } else if (aggr.getCapacity().getAvail() < requestedCapacity
                        + WORKLOAD_SIZE_BUFFER_BYTES) {
                    filteredOutResourceList.add(
                            filteredOutAggr.setFilteredOutReason(FilteredOutReason.AGGR_CAPACITY_NOT_ENOUGH)
                                    .setAggrAvailSize(aggr.getCapacity().getAvail()));
                } else {
                    filteredInAggrIds.add(aggr.getObjId());
                }
            }

            if (filteredInAggrIds.isEmpty()) {
                return;
            }

            Map<Long, LatencyReason> filteredAggrLatencyMap = getFilteredResourceLatency(
                    filteredInAggrIds, sslLatency, ElementType.AGGREGATE, resourceCapStatsMap);

            filteredAggrLatencyMap.entrySet().forEach(e -> {
                Aggregate aggr = idToAggrMap.get(e.getKey());
                ResourceStats resrcStats = new ResourceStats(clusterId, nodeId)
                        .setNodeLatency(nodeLatency.getLatency()).setAggrId(aggr.getObjId());

                resrcStats.setAggrAvailSize(aggr.getCapacity().getAvail())
                        .setAggrLatency(e.getValue().getLatency());

                if (e.getValue().isFilteredOut()) {
                    filteredOutResourceList.add(resrcStats.setFilteredOutReason(e.getValue().getFilteredOutReason()));
                } else {
                    filteredInResourceList.add(resrcStats);
                }
            });
        });

        if (configService.isProvisionLogEnabled()) {
            LOG.info("{} Filter Resources by Latency {} and Size {}", ALGO_VALIDATION_TAG,
                    sslLatency, Unit.humanReadableByteCount(requestedCapacity));
            logFilteredOutResources(filteredOutResourceList);
        }

        // When nothing passed, the rejects are logged and the top-ranked reason is thrown.
        if (filteredInResourceList == null || filteredInResourceList.isEmpty()) {
            LOG.info("No available resources after filtering by latency ({} ms) and size ({} bytes)",
                    sslLatency, requestedCapacity);
            logFilteredOutResources(filteredOutResourceList);
            throw new CannotProvisionException(getTopReason(filteredOutResourceList));
        }

        return filteredInResourceList;
    }

    /**
     * Wraps the IOPS filter for the data placement paths. It converts the SSL rates for the
     * requested size, as filterResourcesByOpsAndSort does, and throws with the top-ranked IOPS
     * reason when nothing passes. Only the IOPS stage's rejects are ranked here, and empty input
     * yields NO_REASON.
     */
    @VisibleForTesting
    List<ResourceStats> filterResourcesByOps(List<ResourceStats> resources,
            StorageServiceLevel ssl,
            long requestedCapacity) throws CannotProvisionException
    {
        Map<FilterStatus, List<ResourceStats>> resourceMap = filterResourcesByOps(resources, 
                Unit.BYTE.convertTo(ssl.getExpectedIopsPerTb() * requestedCapacity, Unit.TERABYTE), 
                Unit.BYTE.convertTo(ssl.getPeakIopsPerTb() * requestedCapacity, Unit.TERABYTE));
        List<ResourceStats> filteredInResources = resourceMap.get(FilterStatus.FILTERED_IN);
        if (filteredInResources == null || filteredInResources.isEmpty()) {
            LOG.info("No available resources after filtering by IOPS");
            List<ResourceStats> filteredOutResources = resourceMap.get(FilterStatus.FILTERED_OUT);
            logFilteredOutResources(filteredOutResources);
            throw new CannotProvisionException(getTopReason(filteredOutResources));
        }
        return filteredInResources;
    }

    /**
     * Sort given list of resources and group them to return a nested list
     * 
     * @param resources
     * @return
     */
    @VisibleForTesting
    List<List<ResourceStats>> sortResourcesByCustomOrderAndGroup(List<ResourceStats> resources,
            Map<Long, Long> nodeIdToVolumeCountMap, List<String> priorityOrder)
    {
        if (resources == null || resources.isEmpty()) {
            return Collections.emptyList();
        }

        // The comparator tries priorityOrder entries 0 to 3 in turn. Fewer than four entries
        // throws IndexOutOfBoundsException, and an unknown name throws in compareStatsByMetric.
        // The list is sorted in place.
        Collections.sort(resources, new Comparator<ResourceStats>()
        {
            @Override
            public int compare(ResourceStats o1, ResourceStats o2)
            {
                int result = o1.compareStatsByMetric(o2,
                            Metrics.getMetrics(priorityOrder.get(0)),
                            nodeIdToVolumeCountMap);
                if (result != 0) {
                    return result;
                }
                result = o1.compareStatsByMetric(o2,
                            Metrics.getMetrics(priorityOrder.get(1)),
                            nodeIdToVolumeCountMap);
                if (result != 0) {
                    return result;
                }
                result = o1.compareStatsByMetric(o2,
                            Metrics.getMetrics(priorityOrder.get(2)),
                            nodeIdToVolumeCountMap);
                if (result != 0) {
                    return result;
                }
                result = o1.compareStatsByMetric(o2,
                            Metrics.getMetrics(priorityOrder.get(3)),
                            nodeIdToVolumeCountMap);
                return result;
            }
        });

        List<List<ResourceStats>> resourceGroups = Lists.newArrayList();
        resourceGroups.add(Lists.newArrayList(resources.get(0)));

        int groupIndex = 0;
        ResourceStats currentGroupResource = resources.get(0);

        // A resource joins the current group when any one of the four metrics compares equal with
        // the group's first member, not only when all four do. Example: two aggregates with equal
        // free space but different latency fall into one group, even if size is ranked last.
        for (int i = 1; i < resources.size(); i++) {
            ResourceStats currentResource = resources.get(i);

            int compareResult = (currentGroupResource
                    .compareStatsByMetric(currentResource,
                            Metrics.getMetrics(priorityOrder.get(0)),
                            nodeIdToVolumeCountMap));
            if (compareResult == 0) {
                resourceGroups.get(groupIndex).add(currentResource);
            } else {
                compareResult = (currentGroupResource
                        .compareStatsByMetric(currentResource,
                                Metrics.getMetrics(priorityOrder.get(1)),
                                nodeIdToVolumeCountMap));
                if (compareResult == 0) {
                    resourceGroups.get(groupIndex).add(currentResource);
                } else {
                    compareResult = (currentGroupResource
                            .compareStatsByMetric(currentResource,
                                    Metrics.getMetrics(priorityOrder.get(2)),
                                    nodeIdToVolumeCountMap));
                    if (compareResult == 0) {
                        resourceGroups.get(groupIndex).add(currentResource);
                    } else {
                        compareResult = (currentGroupResource
                                .compareStatsByMetric(currentResource,
                                        Metrics.getMetrics(priorityOrder.get(3)),
                                        nodeIdToVolumeCountMap));
                        if (compareResult == 0) {
                            resourceGroups.get(groupIndex).add(currentResource);
                        } else {
                            resourceGroups.add(Lists.newArrayList(currentResource));
                            currentGroupResource = currentResource;
                            groupIndex++;
                        }
                    }
                }
            }
        }

        return resourceGroups;
    }

    private List<ResourceStats> sortResources(List<ResourceStats> resources, Metrics metric, Map<Long, Long> nodeIdToVolumeCountMap)
    {
        if (resources == null || resources.isEmpty()) {
            return Collections.emptyList();
        }

        // Sort a copy so that each metric keeps its own order
        List<ResourceStats> sortedResources = Lists.newArrayList(resources);
        // Sorted ascending on one metric, so the entry that compareStatsByMetric ranks best comes
        // last.
        Collections.sort(sortedResources, new Comparator<ResourceStats>()
        {
            @Override
            public int compare(ResourceStats o1, ResourceStats o2)
            {
                return (o1.compareStatsByMetric(o2, metric, nodeIdToVolumeCountMap));
            }
        });
        
        return sortedResources;
    }
    
    /**
     * An empty or null score map becomes NO_NODES_FOUND.
     */
    private Map<SelectedResources, Float> evaluateResourcesByMetrics(List<ResourceStats> resources,
            Metrics metric, EvalMethod evalMethod, Map<Long, Long> nodeIdToVolumeCountMap,
            long requestedCapacity, float latency, float workloadExpectedOps) throws CannotProvisionException
    {
        Map<SelectedResources, Float> result = EvaluationFunction
                .evaluateByMetric(resources, metric, evalMethod, nodeIdToVolumeCountMap,
                requestedCapacity, latency, workloadExpectedOps);
        if (result == null || result.isEmpty()) {
            throw new CannotProvisionException(CannotProvisionException.CannotProvisionReason.NO_NODES_FOUND);
        }
        return result;
    }

    /**
     * Turns one metric's sorted list into a score per placement. All three functions expect the
     * list sorted with compareStatsByMetric on the same metric, and they key each score by a new
     * SelectedResources built from the entry's cluster, node and aggregate.
     */
    static class EvaluationFunction
    {
        /**
         * INDEX scoring: each entry's score is its position, so four entries score 0, 1, 2 and 3,
         * and the best-ranked entry, which sorts last, scores highest. min and interval are fixed
         * at 0 and 1, so they leave the index unchanged.
         */
        private static Map<SelectedResources, Float> evalFunction0(List<ResourceStats> resources, Metrics metric) 
        {  
            LOG.info("Evaluating for metric {}", metric.toString());
            Map<SelectedResources, Float> result = Maps.newHashMap();
            Float min = 0f;
            Float interval = 1f;
            // Score each resource by its position in the sorted list
            for (int i = 0; i < resources.size(); i++) {
                ResourceStats currentResource = resources.get(i);
                Float currentValue = (float) i;
                Float score = currentValue - min;
                score = score / interval;
                SelectedResources sr = new SelectedResources(currentResource.getClusterId(),
                        currentResource.getNodeId(), currentResource.getAggrId());
                result.put(sr, score);
                LOG.info("After weighting: {} has score {}", currentResource.toString(), score);

            }
            return result;
        }
        
        /**
         * NORMALIZED scoring: the score is the absolute distance from the first entry divided by
         * the distance between the first and last entries, multiplied by a relative-performance
         * factor for SIZE, OPS and LATENCY. Example for SIZE with a 50-byte request and sizes 100,
         * 200 and 300: the interval is 200, and the middle entry scores 100 / 200 = 0.5 times 200
         * / 50 = 4, giving 2. VOLUME_COUNT keeps the factor at 1.
         */
        private static Map<SelectedResources, Float> evalFunction1(List<ResourceStats> resources, 
                Metrics metric, Map<Long, Long> nodeIdToVolumeCountMap,
                long requestedCapacity, float latency, float workloadExpectedOps) 
        {
            LOG.info("Evaluating for metric {}", metric.toString());
            Map<SelectedResources, Float> result = Maps.newHashMap();
            
            // The first and last entries of the sorted list bound the range, so the list must be
            // non-empty.
            ResourceStats min = resources.get(0);
            ResourceStats max = resources.get(resources.size() - 1);

            Float interval = (max.getDifferenceByMetric(min, metric, true, nodeIdToVolumeCountMap));
            LOG.info("Interval is {} for metric {} for normalizing eval function", interval,
                    metric.toString());
            // Avoid division by zero
            if (interval == null || MathUtils.floatEquals(Float.valueOf(0f), interval)) {
                interval = 1f;
            }

            for (int i = 0; i < resources.size(); i++) {
                ResourceStats currentResource = resources.get(i);
                Float score = currentResource.getDifferenceByMetric(min, metric, true, nodeIdToVolumeCountMap) / interval; 
                Float relativePerformance = 1f;
                switch (metric) {
                case SIZE:
                    relativePerformance = ((float)currentResource.getAggrAvailSize() / (float)requestedCapacity);
                    break;
                case OPS:
                    // For OPS the factor is the aggregate's expected headroom over the workload's
                    // expected IOPS; for example, 3000 over 1000 is 3. A workload needing 0 IOPS
                    // keeps the factor at 1.
                    if (!MathUtils.floatEquals(workloadExpectedOps, 0f)) {
                        relativePerformance = (currentResource.getAggrExpectedAvailOps() / workloadExpectedOps);
                    }
                    break;
                case LATENCY:
                    // For LATENCY the factor is the requested latency over the aggregate's
                    // latency; for example, 2 ms over 0.5 ms is 4.
                    relativePerformance = (latency / currentResource.getAggrLatency());
                    break;
                default:
                    break;
                }
                score = score * relativePerformance;
                SelectedResources sr = new SelectedResources(currentResource.getClusterId(),
                        currentResource.getNodeId(), currentResource.getAggrId());
                result.put(sr, score);
                LOG.info("After weighting: {} has score {}", currentResource.toString(), score);
            }
            return result;
        }
        
        /**
         * VALUE scoring: each entry's raw metric value, with the sign dropped, becomes its score.
         * That value is the node's volume count, the aggregate's free bytes, the aggregate's
         * expected headroom or the aggregate's latency. The first entry is handled the same way
         * before the loop, but unlike the loop it is not logged.
         */
        private static Map<SelectedResources, Float> evalFunction2(List<ResourceStats> resources, 
                Metrics metric, Map<Long, Long> nodeIdToVolumeCountMap) 
        {
            LOG.info("Evaluating for metric {}", metric.toString());
            // Compare resources in a designated order and assign values
            Map<SelectedResources, Float> result = Maps.newHashMap();
            ResourceStats min = resources.get(0);
            
            result.put(new SelectedResources(min.getClusterId(), min.getNodeId(), min.getAggrId()), 
                    (float) (min.getDifferenceByMetric(null, metric, true, nodeIdToVolumeCountMap)));
            
            for (int i = 1; i < resources.size(); i++) {
                ResourceStats currentResource = resources.get(i);
                Float score = (float) (currentResource.getDifferenceByMetric(null, metric, true, nodeIdToVolumeCountMap));
                SelectedResources sr = new SelectedResources(currentResource.getClusterId(),
                        currentResource.getNodeId(), currentResource.getAggrId());
                result.put(sr, score);
                LOG.info("After weighting: {} has score {}", 
                        currentResource.toString(), score);
            }
            return result;
        }
        
        
        /**
         * Dispatches on the method. A null method throws NullPointerException in the switch.
         */
        public static Map<SelectedResources, Float> evaluateByMetric(List<ResourceStats> resources,
                Metrics metric, EvalMethod method, Map<Long, Long> nodeIdToVolumeCountMap,
                long requestedCapacity, float latency, float workloadExpectedOps)
        {
            switch(method) {
            case INDEX:
                return evalFunction0(resources, metric);
            case NORMALIZED:
                return evalFunction1(resources, metric, nodeIdToVolumeCountMap, requestedCapacity, 
                        latency, workloadExpectedOps);
            case VALUE:
                return evalFunction2(resources, metric, nodeIdToVolumeCountMap);
            default:
                break;
            }
            return evalFunction0(resources, metric);
        }
    }

    /**
     * Combines the four per-metric score maps, indexed volume count, latency, size and ops, into
     * one result per placement.
     */
    static class OptimizationFunction
    {

        /**
         * Without separateFlag, each map's scores are multiplied in place by the weight for its
         * metric text, so weightMap must hold all four keys. The four weighted scores of each
         * resource are then summed under total_weighted_score; for example, weights 1, 2, 1 and 3
         * with scores 0.5, 1, 2 and 0 give 4.5. With separateFlag, the unweighted scores are
         * returned under four labels. Resources are taken from the volume-count map and looked up
         * in the other three.
         */
        private static Map<SelectedResources, Map<String, Float>> weightedSumMethod(
                List<Map<SelectedResources, Float>> scoreBoard, 
                Map<String, Integer> weightMap,
                boolean separateFlag
        ) {
            
            if (!separateFlag) {
                scoreBoard.get(0).forEach((resource, score) -> {
                scoreBoard.get(0).put(resource, score * weightMap.get(Metrics.VOLUME_COUNT.toString()));
                    LOG.info("Ops: {} has score {}", resource.toString(), score);
                });
                scoreBoard.get(1).forEach((resource, score) -> {
                    scoreBoard.get(1).put(resource, score * weightMap.get(Metrics.LATENCY.toString()));
                    LOG.info("Latency: {} has score {}", resource.toString(), score);
                });
                scoreBoard.get(2).forEach((resource, score) -> {
                    scoreBoard.get(2).put(resource, score * weightMap.get(Metrics.SIZE.toString()));
                    LOG.info("Size: {} has score {}", resource.toString(), score);
                });
                scoreBoard.get(3).forEach((resource, score) -> {
                    scoreBoard.get(3).put(resource, score * weightMap.get(Metrics.OPS.toString()));
                    LOG.info("Ops: {} has score {}", resource.toString(), score);
                });
            }
            
            Map<SelectedResources, Map<String, Float>> finalScoreMap = Maps.newHashMap();
            scoreBoard.get(0).forEach((resource, score) -> {
                Float nodeVolumeScore = score;
                Float latencyScore = scoreBoard.get(1).get(resource);
                Float sizeScore = scoreBoard.get(2).get(resource);
                Float opsScore = scoreBoard.get(3).get(resource);
                
                if (!separateFlag) {
                    Float finalScore = nodeVolumeScore + latencyScore + sizeScore + opsScore;                
                    finalScoreMap.put(resource, Collections.singletonMap("total_weighted_score", finalScore));
                    LOG.info("{} has score {}", resource.toString(), finalScore);
                } else {
                    Map<String, Float> values = Maps.newHashMap();
                    values.put("node_volume_count", nodeVolumeScore);
                    values.put("latency_in_milliseconds", latencyScore);
                    values.put("capacity_in_bytes", sizeScore);
                    values.put("ops_offered", opsScore);
                    finalScoreMap.put(resource, values);
                    LOG.info("{} has score list {}", resource.toString(), values);
                }

            });
            
            return finalScoreMap;
        }
        
        public static Map<SelectedResources, Map<String, Float>> optimizeByMethod(
                List<Map<SelectedResources, Float>> scoreBoard, 
                Map<String, Integer> weightMap,
                OptMethod optMethod, 
                boolean separateFlag)
        {
            switch(optMethod) 
            {
                case EPSILON_CONSTRAINT:
                    return null;
            
                default:
                    return weightedSumMethod(scoreBoard, weightMap, separateFlag);
            }
        }
    }

}
