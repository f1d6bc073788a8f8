/*
 * Keeps a conformance engine (IConformanceCore) supplied with per-cluster workload configurations
 * and per-period statistics, and applies throttle values to QoS policy groups on the cluster
 * through setThrottle. init() builds the coordinator and registers every known cluster, while the
 * handle* methods add or remove clusters, nodes and workloads as incremental CREATE or DELETE
 * updates. Each period, processStatisticSamples fills a per-cluster map of WorkloadStats from
 * volume, LUN and node samples. getConformanceAnalysisResults then adds throttle and capacity data
 * to that map, runs the check and clears the map. Three caches keyed by cluster id are shared
 * across these paths: allResources (the ids registered with the engine), resourceStatsMap (the
 * current period's stats) and holderIdToQosPolicyMap (holder id to QoS policy group).
 */
package com.soltevo.ipc.services.analysis.conformance;

import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSPolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.domain.common.ConformancePolicyType;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.slo.conformance.api.ChangeType;
import com.soltevo.slo.conformance.api.ConformanceCode;
import com.soltevo.slo.conformance.api.ConformanceCoordinator;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceStatResult;
import com.soltevo.slo.conformance.api.IConformanceCore;
import com.soltevo.slo.conformance.api.IopsDensitySLCConfig;
import com.soltevo.slo.conformance.api.IopsPerTBSLCConfig;
import com.soltevo.slo.conformance.api.SingleStatSLCConfig;
import com.soltevo.slo.conformance.api.WorkloadConfig;
import com.soltevo.slo.conformance.api.WorkloadStats;
import com.soltevo.slo.conformance.api.WorkloadThrottle;
import com.soltevo.slo.conformance.domain.ConformanceConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Service;

/**
 * Spring singleton service; all state lives in the instance fields below, so every cluster shares
 * one conformance core and one set of caches.
 */
@Service
public class ConformanceAnalysisService implements IConformanceAnalysisService {

    private static final Logger LOG = LoggerFactory.getLogger(ConformanceAnalysisService.class);

    // Sampling window size for at-risk decision
    private static final int IOPS_PER_TB_RISK_WINDOW_SIZE = 1;
    // Percentage of the sampling window above a threshold for it to be detected as at-risk
    private static final float IOPS_PER_TB_RISK_WINDOW_PERCENT = 100f;

    // Sampling window size for non-conforming incident decision
    private static final int IOPS_PER_TB_INCIDENT_WINDOW_SIZE = 2;
    // Percentage of the sampling window above a threshold for it to be detected as non-conforming
    private static final float IOPS_PER_TB_INCIDENT_WINDOW_PERCENT = 100f;

    // The IOPs per TB at which guarantee is enforced
    static final float PEAK_IOPS_PER_TB = 10;
    // The imposed step for changing capacity
    static final float CAPACITY_STEP = 1f;
    // The imposed buffer so that even normally conforming workloads show some movement
    static final float BUFFER = 1.0f;

    /**
     * Expected-use value given to every WorkloadConfig this class creates, for both CREATE and
     * DELETE changes.
     */
    private static final float EXPECTED_USE = 10.0f;

    /**
     * Collaborators injected through the setters at the end of the class; init() reads
     * configService and clusterService directly, so injection must be complete before init() runs.
     */
    private IClusterService clusterService;
    private IConfigService configService;

    private IObjTopologyService topologySvc;
    private IQosPolicyGroupService qosPolicyGroupService;
    private ConformanceAnalysisConfigService conformanceAnalysisConfig;
    private IWorkloadProvisionMappingService wpmService;

    /**
     * Field-injected factory that setThrottle uses to get a QoS policy-group client matched to a
     * cluster's version.
     */
    @Autowired
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Registered with the coordinator each time init() builds a new one.
     */
    private ConformanceAnalysisListener conformanceAnalysisListener;

    // If there are no statistics and no resources for this Cluster, don't process Statistics
    private Map<Long, Set<String>> allResources = new LinkedHashMap<Long, Set<String>>();
    /**
     * Per-cluster statistics for the current period, keyed by holder id, node id or cluster id as
     * a decimal string. The first sample batch after a clear seeds it from allResources and the
     * node ids, and each conformance check clears it.
     */
    private ConcurrentMap<Long, ConcurrentMap<String,WorkloadStats>> resourceStatsMap
        = new ConcurrentHashMap<Long,ConcurrentMap<String,WorkloadStats>>();
    /**
     * Cluster id to (holder id to QoS policy group). Filled by buildHolderIdToQosPolicyGroupCache
     * and handleWorkloadAdd, and read to set current throttle IOPS and to apply throttles.
     */
    private Map<Long, LinkedHashMap<Long, QosPolicyGroup>> holderIdToQosPolicyMap
        = new LinkedHashMap<Long, LinkedHashMap<Long, QosPolicyGroup>>();

    /**
     * Created only by init(); every other method that uses it expects init() to have run first,
     * and getConformanceAnalysisResults throws IllegalStateException if it has not.
     */
    private IConformanceCore conformanceCore;

    private long intervalInMinutes; // Conformance Engine statistics period



        /**
         * Add a Cluster to the Conformance Engine
         *
         */
        @Override
        public void handleClusterAdd(long clusterId) {

            LOG.info("Cluster {} added to Conformance Engine", clusterId);
            // Registers just this cluster with the existing core; unlike init(), it neither
            // rebuilds the coordinator nor rereads the statistics interval, so init() must have
            // run.
            init(clusterId);
        }

        /**
         * Remove a Cluster from the Conformance Engine
         *
         */
        @Override
        public void handleClusterDelete(long clusterId) {

            // Dropping every cache entry for the cluster makes processStatisticSamples return
            // early for this id until the cluster is added again.
            allResources.remove(clusterId);
            holderIdToQosPolicyMap.remove(clusterId);
            resourceStatsMap.remove(clusterId);
            conformanceCore.removeStorageSystem(Long.toString(clusterId));

        }

    /**
     * Reads the statistics period first because the coordinator's window sizes and
     * initializeStorageSystem both depend on it, then passes null to take the path that registers
     * every cluster.
     */
    @Override
    public void init() {
        // Initialization should always be for all Clusters

        this.intervalInMinutes = configService.getStatTimePeriodInMins();

        init(null);

    }

    /**
     * Builds the SLC configs for the given cluster, or for every cluster when clusterId is null,
     * and registers each cluster that yields at least one key with the core. The null path
     * replaces the core, so clusters registered with the previous core are not carried over.
     */
    private void init(Long clusterId) {

        LOG.info("initializeConformanceCore Begin");

        Set<Cluster> clusters;
        Long cID = clusterId;

        // If cID is not null, we are adding a single, previously unknown Cluster
        // to the Conformance Engine.

        if (cID == null) {
            // The at-risk window is one interval and the incident window two intervals, truncated
            // to int: with a 5-minute interval they are 5 and 10, each needing 100 percent of the
            // window above threshold.
            this.conformanceCore = new ConformanceCoordinator((int) (IOPS_PER_TB_RISK_WINDOW_SIZE * intervalInMinutes),
                    IOPS_PER_TB_RISK_WINDOW_PERCENT,
                    (int) (IOPS_PER_TB_INCIDENT_WINDOW_SIZE * intervalInMinutes),
                    IOPS_PER_TB_INCIDENT_WINDOW_PERCENT);

            // The new coordinator starts without listeners, so the listener is registered on each
            // one init() creates.
            this.conformanceCore.registerConformanceActionListener(conformanceAnalysisListener);

            clusters = clusterService.getClusters();
        } else {

            // A one-element set lets the loop below serve both the single-cluster path and the
            // all-clusters path.
            clusters = new HashSet<Cluster>();

            clusters.add(clusterService.getCluster(cID));

        }

        for (Cluster cluster : clusters) {

            // Fresh maps for each cluster; workloadIopMap and workloadDensityMap reach the core
            // empty because nothing in this method fills them.
            Map<String, WorkloadConfig> holderldToworkloadConfigMap = new LinkedHashMap<String, WorkloadConfig>();
            Map<String, IopsPerTBSLCConfig> workloadIopMap = new LinkedHashMap<String, IopsPerTBSLCConfig>();
            Map<String, List<SingleStatSLCConfig>> resourceSSMap = new LinkedHashMap<String, List<SingleStatSLCConfig>>();
            LinkedHashMap<String, IopsDensitySLCConfig> workloadDensityMap = new LinkedHashMap<String, IopsDensitySLCConfig>();

            // Initialize Latency Config
            // Get Qos Policy Group - only set up Latency Config if Workload has a Qos Policy Group
            buildHolderIdToQosPolicyGroupCache(cluster.getObjId());

            // createWorkloadLatencyConfigs reads this cluster's QoS cache, which is why the cache
            // is built just before it; the configs it creates are added to resourceSSMap.
            conformanceAnalysisConfig.createWorkloadLatencyConfigs(cluster,
                    holderIdToQosPolicyMap.get(cluster.getObjId()), resourceSSMap);
            // Add Workload to Workload Config Map
            holderldToworkloadConfigMap =
                    addWorkloadToWorkloadConfigMap(cluster.getObjId(), holderldToworkloadConfigMap,
                            resourceSSMap.keySet(), ChangeType.CREATE);

            // Initialize Cluster Node Variance Config
            // This is Cluster specific, so add it directly to the Cluster
            conformanceAnalysisConfig.createClusterNodeVarianceConfig(cluster, resourceSSMap);
            // resourceSSMap accumulates across the three config calls, so each pass re-walks every
            // key; addWorkloadToWorkloadConfigMap skips keys already present, leaving one
            // WorkloadConfig per key.
            holderldToworkloadConfigMap =
                    addWorkloadToWorkloadConfigMap(cluster.getObjId(), holderldToworkloadConfigMap,
                            resourceSSMap.keySet(), ChangeType.CREATE);

            // Initialize Node PCU Utilization Config for Single Node
            // This is per Node, but trigger off the Cluster
            conformanceAnalysisConfig.createPCUUtilizationSingleNodeConfig(cluster,resourceSSMap);
            // Third pass picks up whatever keys the single-node PCU config added; every key
            // gathered so far is registered with ChangeType.CREATE.
            holderldToworkloadConfigMap =
                    addWorkloadToWorkloadConfigMap(cluster.getObjId(), holderldToworkloadConfigMap,
                            resourceSSMap.keySet(), ChangeType.CREATE);

            // Cache Resources
            // Is there already a list for this Cluster?  If so, replace it with the set that was generated
            Set<String> wlList = new HashSet<String>();
            // The cached id set matches the WorkloadConfig keys exactly, so the delete handlers
            // and the seeding in processStatisticSamples see the same ids the core was given.
            wlList.addAll(holderldToworkloadConfigMap.keySet());

            // A cluster with no keys is neither cached nor registered, so a later
            // handleWorkloadAdd treats it as uninitialized and calls initializeStorageSystem for
            // it.
            if (!holderldToworkloadConfigMap.isEmpty()) {
                // put replaces any earlier set for the cluster instead of merging with it.
                this.allResources.put(cluster.getObjId(), wlList);

                // The storage-system key is the cluster id as a decimal string; every later core
                // call for this cluster uses the same form.
                conformanceCore.initializeStorageSystem((int) intervalInMinutes, Long.toString(cluster.getObjId()),
                        holderldToworkloadConfigMap, resourceSSMap, workloadIopMap, workloadDensityMap);
            } else {
                LOG.debug("Cannot initialize Storage System for Cluster {} since there are no Workloads",
                        cluster.getObjId());
            }

            // Should always exist - but document when running in DEBUG
            if (conformanceCore.getConformanceConfig(Long.toString(cluster.getObjId())) != null) {
                LOG.debug("Conformance Engine configuration:\n{}", conformanceCore.getConformanceConfig(Long
                        .toString(cluster.getObjId())).toString());
            }

        }

        LOG.debug("Conformance Initialization complete");

    }

    /**
     * Adds a WorkloadConfig for each id not already in the map, then mutates and returns that same
     * map; existing entries keep their original ChangeType. Example: a map holding 12 and new ids
     * {12, 15} ends up with 12 and 15, and only 15 is new.
     */
    private Map<String, WorkloadConfig> addWorkloadToWorkloadConfigMap(long cID,
            Map<String, WorkloadConfig> currentIDtoWorkloadConfigMap,
            Set<String> newWlIds, ChangeType cType) {

        for (String id : newWlIds) {
            if (currentIDtoWorkloadConfigMap.get(id) == null) {
                currentIDtoWorkloadConfigMap.put(id, new WorkloadConfig(id, cType, EXPECTED_USE));
                LOG.debug("Adding Workload {} to WorkloadConfigMap for ClusterID {}", id, cID);
            }
        }

        return currentIDtoWorkloadConfigMap;
    }

    /**
     * Adds holder-to-group entries for the cluster; entries already present are kept or
     * overwritten, never removed. A group's holders are the union of its VOLUME and LUN holder
     * ids, and if a holder appears under two groups, the group iterated later wins.
     */
    private void buildHolderIdToQosPolicyGroupCache(Long cID) {

        Set<QosPolicyGroup> policyGroups = qosPolicyGroupService.getPolicyGroupsByCluster(cID);

        if (holderIdToQosPolicyMap.get(cID) == null) {
            holderIdToQosPolicyMap.put(cID, new LinkedHashMap<Long, QosPolicyGroup>());
        }

        if (!policyGroups.isEmpty()) {

            for (QosPolicyGroup pg : policyGroups) {

                Set<Long> holderIds = new HashSet<Long>();
                // Need to check both VOLUME and LUN to get any workloads than have this QosPolicyGroup
                Set<Long> ids = topologySvc.getWorkloadHolderIdsByQosPolicyGroup(cID, pg.getObjId(), ElementType.VOLUME);
                // Null or empty topology results are skipped, so a group with no volume or LUN
                // holders adds nothing.
                if (ids != null && !ids.isEmpty()) {
                    holderIds.addAll(ids);
                }
                ids = topologySvc.getWorkloadHolderIdsByQosPolicyGroup(cID, pg.getObjId(), ElementType.LUN);
                if (ids != null && !ids.isEmpty()) {
                    holderIds.addAll(ids);
                }

                if (!holderIds.isEmpty()) {

                    LOG.debug("Found {} HolderIds for Policy Group {}", holderIds.size(), pg.getObjId());

                    for (long holderId : holderIds) {
                        holderIdToQosPolicyMap.get(cID).put(holderId, pg);
                    }
                }
            }
        }
    }

    /**
     * Merges one batch of samples into the cluster's current-period map. Only ids already present
     * in the map are updated: the first batch after a clear seeds the map, and later batches in
     * the same period overwrite the stats of those same entries.
     */
    @Override
    public <E extends Enum<E>> void processStatisticSamples(final long time, final long clusterId, final List<Sample<E>> samples) {

        // If there are no statistics and no resources for this Cluster, don't process Statistics

        if (samples == null || samples.isEmpty()) {
            return;
        }

        // Is there a cache or a list to cache to?
        if (null == this.resourceStatsMap.get(clusterId) && null == this.allResources.get(clusterId)) {
                // With no registered ids and no stats map for the cluster, there is nothing to
                // update, so the batch is dropped.
                LOG.debug(">>>>>> WKLIST is NULL for Cluster ID {}", clusterId);
            return;
        }

        // Copy allResources set to resourceStatsMap if it's not already populated
        // Since we are sampling QoS, only Volumes with QoS will appear in resourceStatsMap
        this.resourceStatsMap.computeIfAbsent(clusterId, k -> new ConcurrentHashMap<String, WorkloadStats>());
        // An empty map, either new or cleared by the last conformance check, is rebuilt with one
        // fresh WorkloadStats, stamped with this batch's time, for each registered id and each
        // node id. Node entries replace any registered entry with the same key, and with no
        // registered set the map holds node ids only. A non-empty map is kept as it is.
        this.resourceStatsMap.computeIfPresent(clusterId, (k, oldValue) -> {
            if (oldValue.isEmpty()) {
                //stream operation for merge two ConcurrentMaps
                ConcurrentMap<String,WorkloadStats> newMap = null;
                Set<String> wkList = this.allResources.get(clusterId);
                if (null!=wkList) {
                    newMap = wkList.stream().collect(
                             Collectors.toConcurrentMap(wlStr -> wlStr, wlStr -> new WorkloadStats(wlStr, time), (k1, k2) -> k1, ConcurrentHashMap::new));
                }

                // Node ids are added even when they are not in allResources, so headroom samples
                // for this cluster's nodes have an entry to update.
                ConcurrentMap<String,WorkloadStats> mapToMerge = conformanceAnalysisConfig.getNodeIds(clusterId).stream().collect(
                    Collectors.toConcurrentMap(id -> Long.toString(id), id -> new WorkloadStats(Long.toString(id), time), (k1, k2) -> k1, ConcurrentHashMap::new));

                if (null!=newMap && null!=mapToMerge) {
                    newMap.putAll(mapToMerge);
                } else if (null!=mapToMerge) {
                    newMap=mapToMerge;
                }
                return newMap;
            }
            else {
                return oldValue;
            }
        });

        // 9.4+ clusters should use Workload statistics
        boolean is94OrGreater = topologySvc.getCluster(clusterId).is94orGreater();

        // Put the statistics for every object ID present in the samples into the corresponding Workload

        this.resourceStatsMap.computeIfPresent(clusterId, (k, clusterWorkloads) -> {
            // Each sample is routed by its statistic enum class, and its id is translated to a
            // holder id where needed; computeIfPresent drops any sample whose id has no seeded
            // entry.
            for (Sample<E> sample : samples) {
                if (QosVolumeWorkloadStatisticType.class.equals(sample.getEnumClass())) {
                    // QoS volume samples carry a QoS workload id, which is mapped here to the
                    // volume id the map is keyed by; an unmapped id yields null and the sample is
                    // skipped.
                    Long volId = topologySvc.getVolByQosVol(clusterId, sample.getId());
                    if (null != volId) {
                        clusterWorkloads.computeIfPresent(Long.toString(volId),
                                          (wId, wstat) -> qosVolumeWorkloadSampleToWorkloadStats(sample, wstat));
                    }
                } else if (is94OrGreater && QosLunWorkloadStatisticType.class.equals(sample.getEnumClass())) {
                    // QoS LUN workload samples are used only on 9.4+ clusters and plain LUN
                    // counters only on older ones, so a LUN takes its stats from exactly one of
                    // the two sources.
                    Long lunId = topologySvc.getLunByQosLun(clusterId, sample.getId());
                    if (null != lunId) {
                         clusterWorkloads.computeIfPresent(Long.toString(lunId),
                                          (wId, wstat) -> qosLunWorkloadSampleToWorkloadStats(sample, wstat));
                    }
                } else if (!is94OrGreater && LunStatisticType.class.equals(sample.getEnumClass())) {
                    // Plain LUN samples are already keyed by LUN id, so no translation is needed.
                    Long lunId = sample.getId();
                    if (null != lunId) {
                          clusterWorkloads.computeIfPresent(Long.toString(lunId),
                                          (wId, wstat) -> lunSampleToWorkloadStats(sample, wstat));
                    }
                } else if (NodeHeadroomStatisticType.class.equals(sample.getEnumClass())) {
                    // Node headroom samples update the node entries seeded above, keyed by node
                    // id.
                    Long nodeId = sample.getId();
                    if (null != nodeId) {
                          clusterWorkloads.computeIfPresent(Long.toString(nodeId),
                                          (wId, wstat) -> qosNodeHeadroomSampleToNodeStats(sample, wstat));
                    }
                }
            }

            // Returning the same map keeps the cluster entry; the inner computeIfPresent calls
            // have already swapped in the updated WorkloadStats copies.
            return clusterWorkloads;

        });

    }

    /**
     * Returns a clone of the node's stats with node utilization and single-node PCU utilization
     * taken from the sample. Which counters are read comes from the first threshold of the
     * cluster-imbalance and single-node PCU policies, so changing those policies' stat types
     * changes what is read. If cloning fails, the original object is returned unchanged.
     */
    private <E extends Enum<E>> WorkloadStats qosNodeHeadroomSampleToNodeStats(Sample<E> sample, WorkloadStats currentWstat) {

        int statOrdinal = -1;

        try {

            // Because only the clone is updated, the old value stays intact until computeIfPresent
            // installs the returned object.
            WorkloadStats wstat = (WorkloadStats) currentWstat.clone();

            ThresholdPolicy policy = conformanceAnalysisConfig.getConformanceThresholdPolicy(ConformancePolicyType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE);
            StatType pcuUtilStatType = policy.getThresholds().get(0).getStatType();
            policy = conformanceAnalysisConfig.getConformanceThresholdPolicy(ConformancePolicyType.CONFORMANCE_CLUSTER_IMBALANCE);
            StatType nodeVarianceStatType = policy.getThresholds().get(0).getStatType();

            // -1 means the policy's stat type has no counter in NodeHeadroomStatisticType; the
            // field then keeps its previous value.
            statOrdinal = NodeHeadroomStatisticType.getStatisticTypeByStatType(nodeVarianceStatType);
            if (statOrdinal != -1) {
                wstat.setNodeUtilization(sample.getStatistic(statOrdinal));
            } else {
                LOG.error("Cluster Node Variance not found in statistics");
            }


            statOrdinal = NodeHeadroomStatisticType.getStatisticTypeByStatType(pcuUtilStatType);
            if (statOrdinal != -1) {
                wstat.setPcuUtilSingleNode(sample.getStatistic(statOrdinal));
            } else {
                LOG.error("Node PCU Utilization for single node not found in statistics");
            }

            return wstat;

        } catch (CloneNotSupportedException e) {
            LOG.error(String.format("Cannot clone object: %s", currentWstat.toString()), e);
        }

        return currentWstat;
    }

    /**
     * Copies IOPS, latency and logical size from a QoS volume sample into a clone. Unlike the LUN
     * converters, it skips a missing counter without logging. If cloning fails, the original is
     * returned unchanged.
     */
    private <E extends Enum<E>> WorkloadStats qosVolumeWorkloadSampleToWorkloadStats(Sample<E> sample,
            WorkloadStats currentWstat) {

        int statOrdinal = -1;

        try {
            WorkloadStats wstat = (WorkloadStats) currentWstat.clone();

            statOrdinal = QosVolumeWorkloadStatisticType.getStatisticTypeByStatType(StatType.AVG_TOTAL_IOPS);
            if (statOrdinal != -1) {
                wstat.setCurrentTotalIops(sample.getStatistic(statOrdinal));
            }

            statOrdinal = QosVolumeWorkloadStatisticType.getStatisticTypeByStatType(StatType.AVG_LATENCY_MICROSEC_PER_OP);
            if (statOrdinal != -1) {
                // For volume workloads, latency is converted with StatisticUtils. The QoS LUN path
                // below applies the same conversion; LUN statistics are already in milliseconds.
                wstat.setLatencyMillisec(StatisticUtils.convertLatency(sample.getStatistic(statOrdinal)));
            }

            statOrdinal = QosVolumeWorkloadStatisticType.getStatisticTypeByStatType(StatType.LOGICAL_SIZE);
            if (statOrdinal != -1) {
                // Logical size arrives in bytes and is stored in terabytes, matching the TB
                // capacity fields set in processAdditionalStatistics.
                wstat.setCapacityUsedTB(Unit.convert(sample.getStatistic(statOrdinal), Unit.BYTE, Unit.TERABYTE));
            }

            return wstat;

        } catch (CloneNotSupportedException e) {
            LOG.error(String.format("Cannot clone object: %s", currentWstat.toString()), e);
        }

        return currentWstat;
    }

    /**
     * Works like the volume converter but for 9.4+ QoS LUN samples: only IOPS and latency are
     * copied, and a missing counter is logged as an error. LUN capacity comes from the LUN size in
     * processAdditionalStatistics instead.
     */
    private <E extends Enum<E>> WorkloadStats qosLunWorkloadSampleToWorkloadStats(Sample<E> sample, WorkloadStats currentWstat) {

        int statOrdinal = -1;

        try {
            WorkloadStats wstat = (WorkloadStats) currentWstat.clone();

            statOrdinal = QosLunWorkloadStatisticType.getStatisticTypeByStatType(StatType.AVG_TOTAL_IOPS);
            if (statOrdinal != -1) {
                wstat.setCurrentTotalIops(sample.getStatistic(statOrdinal));
            } else {
                LOG.error("Average Total IOPs not found in statistics");
            }

            statOrdinal = QosLunWorkloadStatisticType.getStatisticTypeByStatType(StatType.AVG_LATENCY_MICROSEC_PER_OP);
            if (statOrdinal != -1) {
                wstat.setLatencyMillisec(StatisticUtils.convertLatency(sample.getStatistic(statOrdinal)));
            } else {
                LOG.error("Average Latency not found in statistics");
            }

            return wstat;

        } catch (CloneNotSupportedException e) {
            LOG.error(String.format("Cannot clone object: %s", currentWstat.toString()), e);
        }

        return currentWstat;
    }

    /**
     * Converter for the plain LUN counters of pre-9.4 clusters; the latency value is stored
     * without conversion.
     */
    private <E extends Enum<E>> WorkloadStats lunSampleToWorkloadStats(Sample<E> sample, WorkloadStats currentWstat) {

        int statOrdinal = -1;

        try {
            WorkloadStats wstat =  (WorkloadStats) currentWstat.clone();

            statOrdinal = LunStatisticType.getStatisticTypeByStatType(StatType.AVG_TOTAL_IOPS);
            if (statOrdinal != -1) {
                wstat.setCurrentTotalIops(sample.getStatistic(statOrdinal));
            } else {
                LOG.error("Average Total IOPs not found in statistics");
            }

            statOrdinal = LunStatisticType.getStatisticTypeByStatType(StatType.AVG_LATENCY_MICROSEC_PER_OP);
            if (statOrdinal != -1) {
                wstat.setLatencyMillisec(sample.getStatistic(statOrdinal));
            } else {
                LOG.error("Average Latency not found in statistics");
            }

            return wstat;

        } catch (CloneNotSupportedException e) {
            LOG.error(String.format("Cannot clone object: %s", currentWstat.toString()), e);
        }

        return currentWstat;
    }

    /**
     * Runs one conformance check for the cluster over the stats gathered since the last check and
     * returns the results. The steps run in order: add the non-sample values, check, then clear
     * the map so the next sample batch reseeds fresh entries. Returns an empty list when there are
     * no stats, when the engine reports an error, or when the check produced no results.
     */
    @Override
    public List<ConformanceResult> getConformanceAnalysisResults(final long time, final long clusterId) {
        List<ConformanceResult> results = new ArrayList<ConformanceResult>();

        ConcurrentMap<String, WorkloadStats> rsStatsMap = this.resourceStatsMap.get(clusterId);

        LOG.debug("Retrieving Conformance Results at time: {}", new Date(time).toString());

        if (this.conformanceCore == null) {
            throw new IllegalStateException(
                    "Conformance core must be initialized before checking the conformance");
        }

        if (rsStatsMap == null) {
            LOG.debug("Cluster {} does not have any workload statistics, returning", clusterId);
            return results;
        }

        if (rsStatsMap.isEmpty()) {
            LOG.debug("Resource Stats Map is empty, returning for cluster {}", clusterId);
            return results;
        }

        // Throttle, capacity and node-variance values are added here once per period, not for each
        // sample batch.
        processAdditionalStatistics(clusterId, time, rsStatsMap);

        if (LOG.isDebugEnabled()) {
            rsStatsMap.forEach((k,v) -> {LOG.debug(">>> Resource Stat Map {} {}", k, v.toString());});
        }

        String storageSystemKey = Long.toString(clusterId);

        // The core receives the whole map, including node and cluster entries, under the cluster's
        // storage-system key.
        ConformanceCode err = conformanceCore.checkConformance(time, storageSystemKey, rsStatsMap);

        // Clearing the map instead of removing it keeps the cluster known to
        // processStatisticSamples, whose next batch rebuilds the map from allResources and the
        // node ids. The clear happens even when the check returns ERROR.
        resourceStatsMap.get(clusterId).clear();

        if (err.equals(ConformanceCode.ERROR)) {
            LOG.error("Conformance Engine returned error when check for conformance, clusterID {}", clusterId);
            return results;
        }

        if (err.equals(ConformanceCode.SUCCESS_WITH_RESULTS)) {
            // Any other success code leaves the list empty; results are fetched with the same key
            // and time that were passed to checkConformance.
            results = conformanceCore.getConformanceResults(storageSystemKey, time);
        }

        LOG.debug("Conformance check complete. {} results for clusterId = {}, sampleTime = {}({})",
                  new Object[] { results.size(), clusterId, time, new Date(time) });

        return results;
    }

    /**
     * Fills in values that do not come from samples. Every key is parsed as a long, so the map may
     * hold only numeric ids. Each entry is classified in order: a volume in the cluster topology
     * gets capacity from the volume, a node id adds to the min and max node utilization, and
     * anything else is treated as a LUN that gets capacity only if getLuns returned it.
     */
    private void processAdditionalStatistics(long clusterId, long time, ConcurrentMap<String,WorkloadStats> rsStatsMap) {

        if (null == rsStatsMap) {
            return;
        }

        // Atomic holders let the forEach lambda keep a running min, max and count; the min starts
        // at Float.MAX_VALUE so the first node sets it.
        AtomicReference<Float> nodeMinUtil = new AtomicReference<Float>(Float.MAX_VALUE);
        AtomicReference<Float> nodeMaxUtil = new AtomicReference<Float>((float) 0);
        AtomicInteger nodeStatCnt = new AtomicInteger(0);
        Set<Long> nodeIdSet = conformanceAnalysisConfig.getNodeIds(clusterId);

        // Node and cluster ids are passed to getLuns along with the holder ids; the LUN branch
        // uses only the ids that come back in the map.
        Set<Long> holderIds = rsStatsMap.keySet().stream().map((s) -> {return Long.parseLong(s);}).collect(Collectors.toSet());
        Map<Long,Lun> lunsMap = conformanceAnalysisConfig.getLuns(holderIds);

        rsStatsMap.forEach((k, v) -> {
            Long holderId = Long.parseLong(k);
            // Every holder whose cached QoS group has a max IOPS value gets that value as its
            // current throttle, whatever kind of holder it is.
            QosPolicyGroup qpg = holderIdToQosPolicyMap.get(clusterId).get(holderId);

            if (v != null && qpg != null && qpg.getMaxIops() != null) {
                v.setCurrentThrottleIops(qpg.getMaxIops());
            }

            // Get Volume to calculate Capacity and Efficiency
            Volume vol;
            // The volume test comes first, so an id found in the topology's volume map is treated
            // as a volume even if it also appears among the node ids.
            if ((vol = topologySvc.getClusterTopology(clusterId).getVolIdToVolObj().get(holderId)) != null) {

                if (v != null) {
                    // Allocated capacity is the volume's available size, and saved capacity is
                    // deduplication plus compression savings, both converted to TB; for example, 2
                    // TB plus 1 TB of savings is stored as 3 TB.
                    v.setCapacityAllocatedTB(Unit.convert(vol.getSizeAvail(), Unit.BYTE, Unit.TERABYTE));
                    v.setCapacitySavedTB(Unit.convert(vol.getDeduplicationSpaceSaved() + vol.getCompressionSpaceSaved(),
                            Unit.BYTE, Unit.TERABYTE));

                    LOG.debug("Volume {}: Setting QoS Delay Center Latency {} CapacityAllocatedTB {} CapacitySavedTB {}",
                            holderId, v.getQosDelayCenterLatency(), v.getCapacityAllocatedTB(),
                            v.getCapacitySavedTB());
                } else {
                    LOG.error("WorkloadStats NULL for Volume {} Time {}", holderId, time);
                }
            } else if (nodeIdSet.stream().anyMatch(id -> id.longValue() == holderId.longValue())) {
                //Node
                nodeMinUtil.getAndUpdate(x -> Math.min(x, v.getNodeUtilization()));
                // Each node's utilization widens the cluster's running min/max range, and the
                // count decides below whether a variance is computed.
                nodeMaxUtil.getAndUpdate(x -> Math.max(x, v.getNodeUtilization()));
                nodeStatCnt.incrementAndGet();
            } else { //Lun
                Lun lun;
                if (lunsMap != null && (lun = lunsMap.get(holderId)) != null) {
                    if (v != null) {
                        // LUNs report no savings, so saved capacity is fixed at 0 and allocated
                        // capacity is the LUN size in TB.
                        v.setCapacityAllocatedTB(Unit.convert(lun.getSize(), Unit.BYTE, Unit.TERABYTE).floatValue());
                        v.setCapacitySavedTB(0);
                        LOG.debug("LUN {}: Setting CapacityAllocatedTB {} CapacitySavedTB {}",
                            holderId, v.getCapacityAllocatedTB(),
                            v.getCapacitySavedTB());
                    }
                }
            }

        });

        // Set the delta here if there's more than one Node
        // Minimum value cannot be 0
        rsStatsMap.computeIfPresent(Long.toString(clusterId), ( k,  wlStats) -> {
                    // The variance is stored on the entry keyed by the cluster id, if the map has
                    // one. With two or more nodes it is max minus min, floored at 0.01:
                    // utilizations 30 and 72 give 42, and equal utilizations give 0.01. With one
                    // node or none it is 0.
                    float diff = 0;
                    if (nodeStatCnt.intValue() > 1) {
                        diff = Math.max(nodeMaxUtil.get() - nodeMinUtil.get(), 0.01f);
                        LOG.debug("Cluster {} Node Utilization Min {} Max {} variance set to {}",
                                clusterId, nodeMinUtil, nodeMaxUtil, wlStats.getClusterNodeUtilizationVariance());
                    } else {
                        // Single node cluster case
                        LOG.debug("Cluster {} Node Utilization variance set to {} for Single Node cluster",
                                clusterId, wlStats.getClusterNodeUtilizationVariance());
                    }
                    wlStats.setClusterNodeUtilizationVariance(diff);
                    return wlStats;
        });
    }

    /**
     * Searches each cluster's cache in insertion order and returns the first group found for the
     * holder id, or null if none; if the same holder id is cached under two clusters, the cluster
     * inserted first wins.
     */
    @Override
    public QosPolicyGroup getQosPolicyFromHolderId(Long holderId) {

        for (LinkedHashMap<Long, QosPolicyGroup> entries : holderIdToQosPolicyMap.values()) {
            if (entries.get(holderId) != null) {
                return entries.get(holderId);
            }
        }
        return null;

    }

    /**
     * Reads the current period's stats; between a conformance check and the next sample batch the
     * entry is absent, because the check clears the map.
     */
    @Override
    public WorkloadStats getWorkloadStats(Long clusterId, Long holderId) {

        return resourceStatsMap.get(clusterId).get(Long.toString(holderId));

    }

    /**
     * For each workload, finds its QoS policy group by holder id and sets that group's max
     * throughput on the cluster through a version-specific client.
     */
    @Override
    public void setThrottle(String storageSystemKey, long time, List<WorkloadThrottle> workloads) {

        // The key must be a decimal cluster id, as produced by Long.toString in init() and the
        // handlers; any other string throws NumberFormatException.
        Long cId = Long.parseLong(storageSystemKey);

        LOG.debug("SetThrottle called with Cluster {} and workloads {}", storageSystemKey, workloads.toString());

        for (WorkloadThrottle wl : workloads) {

            // The group is looked up across every cluster's cache, not only the one for cId.
            QosPolicyGroup qpg = getQosPolicyFromHolderId(Long.parseLong(wl.getWorkloadKey()));

            Cluster cluster = topologySvc.getCluster(cId);
            ClusterInfo clusterInfo = new ClusterInfo();
            // The factory picks the client by cluster version, so the version fields are packed
            // into a ClusterInfo.
            clusterInfo.setVersion(new OntapVersion(cluster.getVersion(), cluster.getVersionGeneration(),
                    cluster.getVersionMajor(), cluster.getVersionMinor()));

            IOntapQoSPolicyGroupService ontapQoSPolicyGroupService
                = (IOntapQoSPolicyGroupService) ontapOutboundServiceFactory.getServiceByType(ServiceType.QOS_POLICY_GROUP, clusterInfo);

            // The policy group is addressed by the cluster UUID taken from the resource key
            // together with the group's name.
            String uuid = ElementUtils.getClusterUuidFromResourceKey(cluster.getResourceKey());

            // Throttle IOPS is truncated, not rounded, into the throughput string: 1234.7 becomes
            // "1234IOPS".
            String maxThroughput = Long.toString((long) wl.getThrottleIops()) + "IOPS";

            LOG.debug("Cluster: {} QPD: {} maxThroughput: {}", uuid, qpg.toString(), maxThroughput);

            ontapQoSPolicyGroupService.modifyQoSPolicyGroupMaxThroughput(uuid, qpg.getName(), maxThroughput);

        }

    }

    /**
     * Handle addition of a New Node. Add to Conformance Engine.
     *
     * @param nodeId
     *            A Node ID
     */

    @Override
    public void handleNodeAdd(Cluster cluster, long nodeId) {

        Long clusterId = cluster.getObjId();

        Map<String, IopsPerTBSLCConfig> workloadIopMap =
                new LinkedHashMap<String, IopsPerTBSLCConfig>();
        Map<String, List<SingleStatSLCConfig>> resourceSSMap =
                new LinkedHashMap<String, List<SingleStatSLCConfig>>();
        LinkedHashMap<String, IopsDensitySLCConfig> workloadDensityMap =
                new LinkedHashMap<String, IopsDensitySLCConfig>();
        Map<String, WorkloadConfig> holderIdToWorkloadConfigMap =
                new LinkedHashMap<String, WorkloadConfig>();

        LOG.info("Conformance Service processing Add request for Node {} from Cluster {}", nodeId, clusterId);

        // The QoS cache is built only when the cluster has none yet; an existing cache is not
        // refreshed here.
        if (this.holderIdToQosPolicyMap.get(clusterId) == null) {
            buildHolderIdToQosPolicyGroupCache(clusterId);
        }

        // This overload takes the node id directly along with the CREATE change type, unlike the
        // per-cluster call in init().
        conformanceAnalysisConfig.createPCUUtilizationSingleNodeConfig(nodeId,resourceSSMap,ChangeType.CREATE);
        holderIdToWorkloadConfigMap =
                addWorkloadToWorkloadConfigMap(clusterId, holderIdToWorkloadConfigMap,
                        resourceSSMap.keySet(), ChangeType.CREATE);

        if (!holderIdToWorkloadConfigMap.isEmpty()) {

            // Cache Resources
            Set<String> wlList = new HashSet<String>();
            wlList.addAll(holderIdToWorkloadConfigMap.keySet());
            // This node's IDs are added to the IDs already cached for the cluster.
            wlList.addAll(allResources.getOrDefault(cluster.getObjId(), new HashSet<String>()));
            // The union replaces the cached set, so ids cached earlier for the cluster stay
            // cached.
            allResources.put(cluster.getObjId(), wlList);

            // Sends only this node's configs, as an incremental update to the cluster's storage
            // system.
            conformanceCore.updateStorageSystem(Long.toString(cluster.getObjId()), holderIdToWorkloadConfigMap,
                    resourceSSMap, workloadIopMap, workloadDensityMap);
        }

        LOG.info("Adding Node {} to Cluster {} to Conformance Engine ", nodeId, clusterId);

        // Should always exist - but document when running in INFO
        if (conformanceCore.getConformanceConfig(Long.toString(clusterId)) != null) {
            LOG.info("Conformance Engine configuration:\n{}",
                    conformanceCore.getConformanceConfig(Long.toString(clusterId)).toString());
        } else {
            LOG.info("Conformance Engine configuration does not exist yet for cluster: {}", clusterId);
        }

    }

    /**
     * Handle removal of a Node. Remove from Conformance Engine.
     *
     * @param nodeId
     *            A Node ID
     */
    @Override
    public void handleNodeDelete(Cluster cluster, long nodeId) {

        Long clusterId = cluster.getObjId();

        boolean found = false;
        String nodeStr = String.valueOf(nodeId);

        LOG.info("Conformance Service processing Delete request for Node {} from Cluster {}", nodeId,
                cluster.getObjId());
        // If the core has no config for the cluster, the log shows null.
        LOG.info("Conformance Engine configuration:\n{}", conformanceCore.getConformanceConfig(Long.toString(clusterId)));

        // Is the Node being used?
        Set<String> wlList = allResources.get(clusterId);
        if (wlList != null) {
            // Removes the node id string from the cached ids; a node that was never cached is
            // ignored and nothing is sent to the core.
            for (Iterator<String> iter = wlList.iterator(); iter.hasNext();) {
                if (iter.next().compareTo(nodeStr) == 0) {
                    iter.remove();
                    found = true;
                    break;
                }
            }
        }

        if (found) {

            LOG.info("Conformance Service Deleting Node {} from Conformance Engine", nodeId);

            // Clean Up Resources
            // Remove from the Resource Stats Map, but not from the Mapping Caches
            if (resourceStatsMap.get(clusterId) != null) {
                resourceStatsMap.get(clusterId).remove(nodeStr);
            }

            Map<String, WorkloadConfig> holderIdToWorkloadConfigMap =
                    new LinkedHashMap<String, WorkloadConfig>();

            Map<String, IopsPerTBSLCConfig> workloadIopMap =
                    new LinkedHashMap<String, IopsPerTBSLCConfig>();
            Map<String, List<SingleStatSLCConfig>> resourceSSMap =
                    new LinkedHashMap<String, List<SingleStatSLCConfig>>();
            LinkedHashMap<String, IopsDensitySLCConfig> workloadDensityMap =
                    new LinkedHashMap<String, IopsDensitySLCConfig>();

            // A single DELETE WorkloadConfig with empty SLC maps is the whole update sent for the
            // node.
            holderIdToWorkloadConfigMap.put(Long.toString(nodeId), new WorkloadConfig(Long.toString(nodeId),
                    ChangeType.DELETE, EXPECTED_USE));

            conformanceCore.updateStorageSystem(Long.toString(cluster.getObjId()), holderIdToWorkloadConfigMap,
                    resourceSSMap, workloadIopMap, workloadDensityMap);

            LOG.info("Conformance Service finished Delete request for Node {} from Cluster {}", nodeId,
                    cluster.getObjId());
            LOG.info("Conformance Engine configuration:\n{}", conformanceCore.getConformanceConfig(Long
                    .toString(clusterId)).toString());

        }
    }

    /**
     * Handle addition of a New Workload. Add to Conformance Engine. Workloads are currently per Volume or LUN.
     *
     * @param cluster
     *            Cluster owning the Workload
     * @param holderId
     *            New Workload ID
     */

    @Override
    public void handleWorkloadAdd(Cluster cluster, long holderId) {

        boolean createStorageSystem = false;
        Long clusterId = cluster.getObjId();

        Map<String, WorkloadConfig> holderIdToWorkloadConfigMap =
                new LinkedHashMap<String, WorkloadConfig>();

        LOG.info("Conformance Service processing Add request for Workload {} from Cluster {}", holderId, clusterId);

        Map<String, IopsPerTBSLCConfig> workloadIopMap =
                new LinkedHashMap<String, IopsPerTBSLCConfig>();
        Map<String, List<SingleStatSLCConfig>> resourceSSMap =
                new LinkedHashMap<String, List<SingleStatSLCConfig>>();
        LinkedHashMap<String, IopsDensitySLCConfig> workloadDensityMap =
                new LinkedHashMap<String, IopsDensitySLCConfig>();

        // Is there an Conformance Engine entry for this Cluster?
        if (this.allResources.get(clusterId) == null) {
            LOG.info("Creating new storage system for uninitialized cluster {}", clusterId);
            // A cluster with no cached ids gets initializeStorageSystem below instead of an
            // update.
            createStorageSystem = true;
        }

        if (this.holderIdToQosPolicyMap.get(clusterId) == null) {
            buildHolderIdToQosPolicyGroupCache(clusterId);
        }

        // The workload's QoS group is resolved from the cached entry first, then from the QoS id
        // on the volume, then from the one on the LUN. The workload is not registered if no volume
        // or LUN is found, if it has no QoS id, or if the id matches no group.
        QosPolicyGroup qpg = this.holderIdToQosPolicyMap.get(clusterId).get(holderId);
        if (qpg == null) {

            Volume vol;
            Long qosId;

            if ((vol = conformanceAnalysisConfig.getVolume(holderId)) != null) {
                qosId = vol.getQosPolicyGroupId();
            } else {
                Lun lun;
                if ((lun = conformanceAnalysisConfig.getLun(clusterId, holderId)) != null) {
                    qosId = lun.getQosPolicyGroupId();
                } else {
                    LOG.error("No Workload found for ClusterID {} Workload ID {}.", new Object[] { clusterId, holderId });
                    return;
                }
            }

            if (qosId == null) {
                LOG.info("No QoS Policy assigned to Workoad ID.", new Object[] { holderId });
                return;
            }

            qpg = qosPolicyGroupService.getPolicyGroup(qosId);

            if (qpg == null) {
                LOG.info("No QoS Policy Group found for Workoad ID qosID {}.", new Object[] { holderId, qosId });
                return;
            }

            // Caching the group makes it visible to setThrottle and to the throttle step in
            // processAdditionalStatistics.
            this.holderIdToQosPolicyMap.get(clusterId).put(holderId, qpg);
        }

        // The workload's provision mapping is passed to the latency config builder together with
        // the CREATE change type.
        WorkloadProvisionMapping wpm = wpmService.getMappingByWorkloadId(holderId);
        // Add Workload Latency Config
        conformanceAnalysisConfig.createWorkloadLatencyConfigs(cluster,holderId,
                resourceSSMap, ChangeType.CREATE,wpm);

        // Add Workload to Workload Config Map
        holderIdToWorkloadConfigMap =
                addWorkloadToWorkloadConfigMap(clusterId, holderIdToWorkloadConfigMap,
                        resourceSSMap.keySet(), ChangeType.CREATE);

        // An empty config map means the latency builder added nothing for this workload, so it is
        // neither cached nor sent to the core.
        if (!holderIdToWorkloadConfigMap.isEmpty()) {

            // Cache Resources
            if (createStorageSystem) {
                Set<String> idList = new HashSet<String>();
                // Only the holder id is cached for a new cluster; node ids reach the stats map
                // separately, during seeding.
                idList.add(String.valueOf(holderId));
                this.allResources.put(cluster.getObjId(), idList);

                conformanceCore.initializeStorageSystem((int) intervalInMinutes, Long.toString(cluster.getObjId()),
                        holderIdToWorkloadConfigMap, resourceSSMap, workloadIopMap, workloadDensityMap);
            } else {
                // Adds to the existing set; a duplicate id is absorbed by the Set.
                this.allResources.get(cluster.getObjId()).add(String.valueOf(holderId));

                conformanceCore.updateStorageSystem(Long.toString(cluster.getObjId()), holderIdToWorkloadConfigMap,
                        resourceSSMap, workloadIopMap, workloadDensityMap);
            }

            LOG.info("Adding Workload {} to Cluster {} to Conformance Engine ", holderId, clusterId);
        } else {
            LOG.info("Conformance Service not using Workload {} from Cluster {} due to incomplete configuration.",
                    holderId, clusterId);
        }
    }

    /**
     * Unregisters a workload only if its id is among the cluster's cached ids: removes it there,
     * drops its cached QoS group and current stats, and sends a DELETE WorkloadConfig to the core.
     * An id that is not cached leaves every cache and the core untouched.
     */
    @Override
    public void handleWorkloadDelete(Cluster cluster, long wlId) {

        Long clusterId = cluster.getObjId();

        boolean found = false;
        String wlString = String.valueOf(wlId);

        LOG.info("Conformance Service processing Delete request for Workload {} from Cluster {}", wlId,
                cluster.getObjId());

        // Is the Workload being used?
        Set<String> wlList = allResources.get(clusterId);
        if (wlList != null) {
            for (Iterator<String> iter = wlList.iterator(); iter.hasNext();) {
                if (iter.next().compareTo(wlString) == 0) {
                    iter.remove();
                    found = true;
                    break;
                }
            }
        }

        if (found) {

            LOG.info("Conformance Service Deleting Workload {} from Conformance Engine", wlId);

            // Clean Up Resources
            if (holderIdToQosPolicyMap.get(clusterId) != null) {
                // wlId is boxed to Long, matching the inner map's Long keys, so the cached group
                // is removed.
                holderIdToQosPolicyMap.get(clusterId).remove(wlId);
            }
            if (resourceStatsMap.get(clusterId) != null) {
                resourceStatsMap.get(clusterId).remove(wlString);
            }

            Map<String, WorkloadConfig> holderIdToWorkloadConfigMap =
                    new LinkedHashMap<String, WorkloadConfig>();

            Map<String, IopsPerTBSLCConfig> workloadIopMap =
                    new LinkedHashMap<String, IopsPerTBSLCConfig>();
            Map<String, List<SingleStatSLCConfig>> resourceSSMap =
                    new LinkedHashMap<String, List<SingleStatSLCConfig>>();
            LinkedHashMap<String, IopsDensitySLCConfig> workloadDensityMap =
                    new LinkedHashMap<String, IopsDensitySLCConfig>();

            holderIdToWorkloadConfigMap.put(Long.toString(wlId), new WorkloadConfig(Long.toString(wlId),
                    ChangeType.DELETE, EXPECTED_USE));

            conformanceCore.updateStorageSystem(Long.toString(cluster.getObjId()), holderIdToWorkloadConfigMap,
                    resourceSSMap, workloadIopMap, workloadDensityMap);

            LOG.info("Conformance Service finished Delete request for Workload {} from Cluster {}", wlId,
                    cluster.getObjId());

        }

    }

    /**
     * Re-registers the workload by deleting and then adding it; qosId is not read. The add step
     * looks the group up again from the volume or LUN only if the delete step removed the cached
     * entry, which happens only when the holder id was among the cluster's cached ids.
     */
    @Override
    public void handleWorkloadQPGChange(Cluster cluster, long holderId, Long qosId) {

        handleWorkloadDelete(cluster, holderId);
        handleWorkloadAdd(cluster, holderId);

    }

    /**
     * Stores the averaged breached statistic on the workload's provision mapping. The update is
     * retried once on DataAccessException; if the retry also fails, null is returned even though a
     * mapping exists. It also returns null when the workload has no mapping.
     */
    @Override
    public WorkloadProvisionMapping setLatencyResultToWorkloadTable(ConformanceResult conformanceResult, ConformanceStatResult csr) {

        List<WorkloadProvisionMapping> mappings = new ArrayList<>();
        WorkloadProvisionMapping map = wpmService.getMappingByWorkloadId(Long.parseLong(conformanceResult.getWorkloadKey()));
        if (map != null) {
            map.setNonConformingData(csr.getAverageBreachedStat());
            mappings.add(map);

            try {
                wpmService.updateMappingsByWorkloadId(mappings);
            } catch (DataAccessException e) {

                try {
                    wpmService.updateMappingsByWorkloadId(mappings);
                } catch (DataAccessException ee) {

                    return null;
                }
            }
        }

        return map;
    }

    /**
     * Clears non-conformance data on the mappings for the given numeric workload keys, skipping
     * keys that have no mapping, and writes them in one batch with a single retry; a second
     * failure is swallowed.
     */
    @Override
    public void clearLastResourcesNonConforming(List<String> lastWorkloadKeysNonConforming) {

        List<WorkloadProvisionMapping> mappings = new ArrayList<>();
        for (String wlKey : lastWorkloadKeysNonConforming) {
            WorkloadProvisionMapping map = wpmService.getMappingByWorkloadId(Long.parseLong(wlKey));
            if (map != null) {
                map.setNonConformingData(null);
                mappings.add(map);
            }
        }

        try {
            wpmService.updateMappingsByWorkloadId(mappings);
        } catch (DataAccessException e) {

            try {
                wpmService.updateMappingsByWorkloadId(mappings);
            } catch (DataAccessException ee) {

            }
        }
    }

    /**
     * Applies the same clear-and-retry as above to every provision mapping.
     */
    @Override
    public void clearAllNonConforming() {

        List<WorkloadProvisionMapping> mappings = new ArrayList<>();
        List<WorkloadProvisionMapping> currentMaps = wpmService.getAllMappings();
        for (WorkloadProvisionMapping map : currentMaps) {
            map.setNonConformingData(null);
            mappings.add(map);
        }

        try {
            wpmService.updateMappingsByWorkloadId(mappings);
        } catch (DataAccessException e) {

            try {
                wpmService.updateMappingsByWorkloadId(mappings);
            } catch (DataAccessException ee) {

            }
        }

    }

    /**
     * Delegates to the core; clusterId must be the string key used when the cluster was
     * registered.
     */
    @Override
    public List<ConformanceResult> getLatestConformanceResults(String clusterId) {

        return conformanceCore.getLatestConformanceResults(clusterId);
    }

    /**
     * Returns the core's config for the cluster key, which is null for a cluster that was never
     * registered.
     */
    @Override
    public ConformanceConfig getConformanceConfig(String clusterId) {

        return conformanceCore.getConformanceConfig(clusterId);
    }

    /**
     * Same delegation as above, narrowed to one workload key within the cluster.
     */
    @Override
    public List<ConformanceResult> getLatestConformanceResults(String clusterId, String workloadId) {

        return conformanceCore.getLatestConformanceResults(clusterId, workloadId);
    }

    /**
     * Builds one line per cached cluster listing its ids, e.g. "Cluster: 7 WLIDS: 12, 15, " with a
     * trailing separator; the order of ids within a cluster follows the HashSet.
     */
    @Override
    public String toStringAllWorkloads() {

        StringBuilder str = new StringBuilder();

        for (Map.Entry<Long, Set<String>> e : allResources.entrySet()) {

            str.append("Cluster: " + String.valueOf(e.getKey()) + " WLIDS: ");

            for (String id : e.getValue()) {
                str.append(id + ", ");
            }

            str.append("\n");
        }

        return str.toString();
    }

    @Autowired
    public void setClusterService(IClusterService clusterService) {
        this.clusterService = clusterService;

    }

    @Autowired
    public void setConfigService(IConfigService configService) {
        this.configService = configService;

    }

    @Autowired
    public void setObjTopologyService(IObjTopologyService topologySvc) {
        this.topologySvc = topologySvc;

    }

    @Autowired
    public void setQosPolicyGroupService(IQosPolicyGroupService qosPolicyGroupService) {
        this.qosPolicyGroupService = qosPolicyGroupService;

    }

    /**
     * The config service builds every SLC config and supplies the node ids, LUNs, volumes and
     * threshold policies used above.
     */
    @Autowired
    public void setConformanceAnalysisConfig(ConformanceAnalysisConfigService cfg) {
        conformanceAnalysisConfig = cfg;
    }

    @Autowired
    public void setWorkloadProvisionMappingService(IWorkloadProvisionMappingService wpmService) {
        this.wpmService = wpmService;
    }

    /**
     * Must be injected before init(), which registers it with each new coordinator.
     */
    @Autowired
    public void setConformanceAnalysisListener(ConformanceAnalysisListener listener) {
        this.conformanceAnalysisListener = listener;
    }
}
