/*
 * Builds conformance-analysis configs for a cluster: single-stat configs for QoS delay latency,
 * workload latency, cluster node imbalance and per-node PCU utilization, plus IOPS-per-TB configs.
 * Each public bulk method walks its holders or nodes and calls a per-resource overload with
 * ChangeType.CREATE. The overload adds its result to a caller-owned map keyed by the resource ID
 * as a string, and the bulk method returns that same map, so callers can chain several bulk calls
 * on one map. Rule values come from three sources: the stat interval from the config service, a
 * provision mapping's service level and conformance policy, or a threshold policy. Node and
 * workload IDs are read from the cluster topology.
 */
package com.soltevo.ipc.services.analysis.conformance;

import com.soltevo.ipc.domain.common.ConformancePolicyType;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.provision.ConformancePolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.provision.service.IConformancePolicyService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.slo.conformance.api.ChangeType;
import com.soltevo.slo.conformance.api.ConformanceOperation;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.IopsPerTBSLCConfig;
import com.soltevo.slo.conformance.api.SingleStatSLCConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConformanceAnalysisConfigService {

    private static final Logger LOG = LoggerFactory.getLogger(ConformanceAnalysisConfigService.class);
    
    private IConfigService configService;
    private IObjTopologyService topologySvc;
    private IWorkloadProvisionMappingService wpmService;
    private IStorageServiceLevelService storageServiceLevelService;
    private ILunService lunSvc;
    private IVolumeService volSvc;
    private IThresholdPolicyService policySvc;
    private IConformancePolicyService cpService;

    /**
     * Adds a QoS delay-center latency incident config for each holder to resourceSSMap, and
     * returns the same map.
     */
    public Map<String, List<SingleStatSLCConfig>> createQosPolicyGroupConformance(Cluster cluster, 
            Map<Long, QosPolicyGroup> holderIdToQosPolicyMap, Map<String, List<SingleStatSLCConfig>> resourceSSMap) {
        // The cluster ID is used only in the debug message below.
        Long cID = cluster.getObjId();
        // A null holder map adds nothing and returns the caller's map unchanged.
        if (holderIdToQosPolicyMap != null) {
            for (Map.Entry<Long, QosPolicyGroup> entry : holderIdToQosPolicyMap.entrySet()) {
                createQosPolicyGroupConformance(cluster, entry.getKey(), entry.getValue(), resourceSSMap, ChangeType.CREATE);
            }
        } else {
            LOG.debug("No QoS Policy Groups found for Cluster {}", cID);
        }
        return resourceSSMap;
    }

    /**
     * The window is five stat intervals. Configs are appended under the holder ID as a string key,
     * so any earlier entries stay in the list.
     */
    public void createQosPolicyGroupConformance(Cluster cluster, Long holderId, QosPolicyGroup qpg,
            Map<String, List<SingleStatSLCConfig>> resourceSSMap, ChangeType cType) {
        
        // The incident window is derived from the configured stat period, truncated to int; with a
        // 5-minute period the window is 5 * 5 = 25.
        int intervalInMinutes = (int)configService.getStatTimePeriodInMins(); 
        
        SingleStatSLCConfig lConfig = new SingleStatSLCConfig();
        // The arguments follow the order seen in the threshold-based calls below: window, breach
        // percent, stat type, severity value, operation, change type.
        lConfig.setIncidentConfig(5 * intervalInMinutes, 60.000004F, ConformanceStatType.QOS_DELAY_CENTER_LATENCY, 0.0f,
                ConformanceOperation.GREATER_THAN, cType);
        // Get-or-create: an existing list is changed in place, so entries other code put under the
        // same key stay and this one is added after them.
        List<SingleStatSLCConfig> ssList = resourceSSMap.get(Long.toString(holderId)) == null ? 
                new ArrayList<>() : resourceSSMap.get(Long.toString(holderId));
        ssList.add(lConfig);
        LOG.info("Creating QoS Delay center Latency entry for workload {}", holderId);
        // The put is needed only when the list was just created; for an existing list it stores
        // the same reference again.
        resourceSSMap.put(Long.toString(holderId), ssList);
    }

    /**
     * Creates the latency risk and incident configs for the workloads of the given QoS policy groups
     *
     * @return the given resourceSSMap
     */
    public Map<String, List<SingleStatSLCConfig>> createWorkloadLatencyConfigs(Cluster cluster, 
            Map<Long, QosPolicyGroup> holderIdToQosPolicyMap, Map<String, List<SingleStatSLCConfig>> resourceSSMap) {
        // A null holder map adds nothing.
        if (holderIdToQosPolicyMap != null) {
            Set<Long> holderIds = holderIdToQosPolicyMap.keySet();
            // Only holders that have a provision mapping get latency configs.
            List<WorkloadProvisionMapping> wpmList = wpmService.getMappingsByWorkloadIds(holderIds);
            // A null mapping list adds nothing; holders with no mapping get no entry.
            if (wpmList != null) {
                for (WorkloadProvisionMapping wpm : wpmList) {
                    // The key comes from the mapping's workload ID, not from the holder map's key,
                    // so results land under whatever ID the mapping service returns.
                    createWorkloadLatencyConfigs(cluster, 
                            wpm.getWorkloadId(), resourceSSMap, ChangeType.CREATE, wpm);
                }
            }
        }
        return resourceSSMap;
    }

    /**
     * Only mappings with a service level produce configs. A risk rule and an incident rule can
     * share one config. Each needs a nonzero expected latency and a nonzero percent for that rule.
     */
    public void createWorkloadLatencyConfigs(Cluster cluster, Long holderId,
            Map<String, List<SingleStatSLCConfig>> resourceSSMap, ChangeType cType, WorkloadProvisionMapping map) {
        // Null mappings and mappings with no service level ID are skipped without a log line.
        if (map != null && map.getStorageServiceLevelId() != null) {
            StorageServiceLevel storageServiceLevel = 
                    storageServiceLevelService.getStorageServiceLevelById(map.getStorageServiceLevelId());
            // The service level and policy are not null-checked, so a missing one throws here.
            ConformancePolicy cp = cpService.getConformancePolicyByUuid(storageServiceLevel.getConformancePolicyUuid());
            // Unlike the QoS config, the window comes from the conformance policy, not from the
            // stat period.
            int windowSize = cp.getLatencyObservationWindow();
            // The service level's expected latency is used as the value compared against LATENCY
            // with GREATER_THAN_OR_EQUAL.
            float latencyThreshold = storageServiceLevel.getExpectedLatency();
            SingleStatSLCConfig lConfig = null;
            // Example: expected latency 2.0, risk percent 50, incident percent 0 gives a config
            // with only the risk rule set, and the incident block below is skipped.
            if (!MathUtils.floatEquals(latencyThreshold, 0) && cp.getLatencyRiskThresholdPercent() != 0) {
                // Risk Rule
                lConfig = new SingleStatSLCConfig();
                lConfig.setRiskConfig(windowSize, cp.getLatencyRiskThresholdPercent(),
                        ConformanceStatType.LATENCY, latencyThreshold, ConformanceOperation.GREATER_THAN_OR_EQUAL, cType);
            }
            
            if (!MathUtils.floatEquals(latencyThreshold, 0) && cp.getLatencyIncidentThresholdPercent() != 0) {
                // Reusing the risk config makes one list entry carry both rules instead of adding
                // two entries.
                if (lConfig == null) {
                    lConfig = new SingleStatSLCConfig();
                }
                lConfig.setIncidentConfig(windowSize, cp.getLatencyIncidentThresholdPercent(),
                        ConformanceStatType.LATENCY, latencyThreshold, ConformanceOperation.GREATER_THAN_OR_EQUAL, cType);
            }
            
            // A config with neither rule is not stored.
            if (lConfig == null) {
                // Only this case is logged as an error; the mapping and service-level skips above
                // are silent.
                LOG.error("Could not create configuration for Workload {} due to latency threshold = 0 OR threshold percentage is 0. Latency = {}, Risk Pct = {}, Incident Pct = {}",
                        holderId, latencyThreshold, cp.getLatencyRiskThresholdPercent(), cp.getLatencyIncidentThresholdPercent());
                return;
            }
            // Same get-or-create append as the QoS path, keyed by the holder ID passed in.
            List<SingleStatSLCConfig> ssList = resourceSSMap.get(Long.toString(holderId)) == null ? 
                    new ArrayList<>() : resourceSSMap.get(Long.toString(holderId));
            ssList.add(lConfig);
            LOG.debug("Creating Latency entry for workload {}", holderId);
            resourceSSMap.put(Long.toString(holderId), ssList);
        }
    }
    
    /**
     * Adds one cluster-imbalance incident config under the cluster's own ID.
     */
    public Map<String, List<SingleStatSLCConfig>> createClusterNodeVarianceConfig( Cluster cluster, 
            Map<String, List<SingleStatSLCConfig>> resourceSSMap) {
            // The cluster's own object ID is the key, so the entry shares the map with holder and
            // node keys, all stored as decimal strings.
            createClusterNodeVarianceConfig( cluster, cluster.getObjId(), resourceSSMap, ChangeType.CREATE);
       
        return resourceSSMap;
    }

    /**
     * Builds one cluster-imbalance incident config from the CONFORMANCE_CLUSTER_IMBALANCE
     * threshold policy and appends it under the given ID.
     */
    public void createClusterNodeVarianceConfig( Cluster cluster, long id, Map<String, List<SingleStatSLCConfig>> resourceSSMap, ChangeType cType) {
        SingleStatSLCConfig lConfig = new SingleStatSLCConfig();
        // Only the first threshold of the policy is used. A missing policy or an empty threshold
        // list throws.
        ThresholdPolicy policy = getConformanceThresholdPolicy( ConformancePolicyType.CONFORMANCE_CLUSTER_IMBALANCE);
        
        // The threshold supplies the window (duration), breach percent, severity value and
        // operation.
        Threshold threshold = policy.getThresholds().get(0);
                
        // The stat converter returns null for any stat other than
        // USED_HEADROOM_NO_INTERNAL_WORKLOADS, and that null is passed on as it is.
        lConfig.setIncidentConfig(threshold.getDuration(), threshold.getBreachPercent(), 
                toConformanceStatType(ConformancePolicyType.CONFORMANCE_CLUSTER_IMBALANCE, threshold.getStatType()), 
                        threshold.getSeverityValue(),
                toConformanceOperation(threshold.getOperation()), cType);
        
        
                                 
        // Appends to any list already stored under the cluster ID.
        List<SingleStatSLCConfig> ssList = resourceSSMap.get(Long.toString(id)) == null ? 
                new ArrayList<>() : resourceSSMap.get(Long.toString(id));
        ssList.add(lConfig);
        LOG.info("Creating Cluster Node Variance entry for cluster {}", id);
        resourceSSMap.put(Long.toString(id), ssList);
    }
    
    /**
     * Adds one single-node PCU utilization incident config for each node of the cluster in the
     * topology.
     */
    public Map<String, List<SingleStatSLCConfig>> createPCUUtilizationSingleNodeConfig( Cluster cluster, 
            Map<String, List<SingleStatSLCConfig>> resourceSSMap) {
        // Node IDs come from the topology's node map keys; a cluster with no nodes adds nothing.
        Set<Long> nodeIds = getNodeIds(cluster.getObjId());
        for (Long id : nodeIds) {
            createPCUUtilizationSingleNodeConfig(id, resourceSSMap, ChangeType.CREATE);
        }
        return resourceSSMap;
    }

    /**
     * Builds one PCU utilization incident config for a single node from the
     * CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE threshold policy.
     */
    public void createPCUUtilizationSingleNodeConfig( long nodeId,
            Map<String, List<SingleStatSLCConfig>> resourceSSMap, ChangeType cType) {
        SingleStatSLCConfig lConfig = new SingleStatSLCConfig();
        // As in the imbalance config, a missing policy or an empty threshold list throws here or
        // on the next line.
        ThresholdPolicy policy = getConformanceThresholdPolicy( ConformancePolicyType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE);
        
        Threshold threshold = policy.getThresholds().get(0);
                
        // The stat becomes PCU_UTILIZATION_SINGLE_NODE only when the threshold's stat is
        // USED_HEADROOM_NO_INTERNAL_WORKLOADS; otherwise null is passed on.
        lConfig.setIncidentConfig(threshold.getDuration(), threshold.getBreachPercent(), 
                toConformanceStatType(ConformancePolicyType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE, threshold.getStatType()), 
                        threshold.getSeverityValue(),
                toConformanceOperation(threshold.getOperation()), cType);
        
        
                                 
        // Appends to any list already stored under the node ID.
        List<SingleStatSLCConfig> ssList = resourceSSMap.get(Long.toString(nodeId)) == null ? 
                new ArrayList<>() : resourceSSMap.get(Long.toString(nodeId));
        ssList.add(lConfig);
        LOG.info("Creating Node PCU Utilization entry for node {}", nodeId);
        resourceSSMap.put(Long.toString(nodeId), ssList);
    }
    
    
    /**
     * Unlike the single-stat maps, each key here holds one IopsPerTBSLCConfig, so a later config
     * for the same holder replaces the earlier one. A null holder map adds nothing.
     */
    public Map<String, IopsPerTBSLCConfig> createIopsPerTBConfigs(Cluster cluster, 
            Map<Long, QosPolicyGroup> holderIdToQosPolicyMap, Map<String, IopsPerTBSLCConfig> workloadIopMap) {
        if (holderIdToQosPolicyMap != null) {
            for (Map.Entry<Long, QosPolicyGroup> entry : holderIdToQosPolicyMap.entrySet()) {
                createIopsPerTBConfigs(cluster, entry.getKey(), entry.getValue(), workloadIopMap, 
                        ChangeType.CREATE);
            }
        }
        return workloadIopMap;
    }

    /**
     * IOPS/TB configs are made only for clusters below 9.3 with a mapped service level. An
     * existing entry for the holder is replaced, not appended. ChangeType.CREATE is always used,
     * whatever cType is passed.
     */
    void createIopsPerTBConfigs(Cluster cluster, Long holderId, QosPolicyGroup qpg,
            Map<String, IopsPerTBSLCConfig> workloadIopMap, ChangeType cType) {
        // Clusters where is93orGreater() is true get no IOPS/TB config at all.
        if (!cluster.is93orGreater()) {
            // The mapping is looked up one holder at a time, whereas the latency bulk method
            // fetches all mappings in one call.
            WorkloadProvisionMapping map = wpmService.getMappingByWorkloadId(holderId);
            if (map != null && map.getStorageServiceLevelId() != null) {
                StorageServiceLevel storageServiceLevel = 
                        storageServiceLevelService.getStorageServiceLevelById(map.getStorageServiceLevelId());
                ConformancePolicy cp = cpService.getConformancePolicyByUuid(storageServiceLevel.getConformancePolicyUuid());
                // Step and buffer, both in TB, come from the conformance policy and are paired
                // with the QoS group's max IOPS to build the config.
                float step = cp.getIopsCapacityStepInTb();
                float buffer = cp.getIopsCapacityBufferInTb();
                LOG.info("Creating IOPS/TB entry for workload {}", holderId);
                IopsPerTBSLCConfig config = new IopsPerTBSLCConfig(qpg.getMaxIops(), step, buffer, ChangeType.CREATE);
                workloadIopMap.put(Long.toString(holderId), config);
            }
        }
    }

    /**
     * Plain delegations to the volume and LUN services; results, including nulls, come back
     * unchanged.
     */
    public Volume getVolume(Long id) {
        return volSvc.getVolume(id);
    }

    public Lun getLun(Long clusterId, Long id) {
        return lunSvc.getLun(id);
    }

    public Map<Long, Lun> getLuns(Set<Long> ids) {
        return lunSvc.getLuns(ids);
    }
    
    /**
     * Helper method to determine the workload ID of a volume or LUN holder ID from the cluster topology.
     *
     * @return the workload ID, or null if none is found
     */
    public Long getWorkloadId( Long clusterId, Long holderId) {
        // A volume mapping is tried first, then a LUN mapping.
        Long wlId = topologySvc.getClusterTopology( clusterId).getQosVolIdFromVolId(holderId);

        // The LUN mapping is consulted only when the volume mapping returns null; the topology is
        // fetched again for it.
        if (wlId == null) {
            wlId = topologySvc.getClusterTopology( clusterId).getQosLunIdFromLunId(holderId);
        }

        return wlId;
    }
    
    /**
     * EQUAL maps to NONE. An unlisted operation returns null.
     */
    private ConformanceOperation toConformanceOperation(Threshold.Operation oper) {
        // A null operation throws NullPointerException, because a switch on a null enum does.
        switch (oper) {
            case EQUAL:
                // Both EQUAL and NONE map to NONE, so the two cannot be told apart after
                // conversion.
                return ConformanceOperation.NONE;

            case GREATER_THAN:
                return ConformanceOperation.GREATER_THAN;

            case LESS_THAN:
                return ConformanceOperation.LESS_THAN;

            case GREATER_THAN_OR_EQUAL:
                return ConformanceOperation.GREATER_THAN_OR_EQUAL;

            case LESS_THAN_OR_EQUAL:
                return ConformanceOperation.LESS_THAN_OR_EQUAL;

            case DIFFERENT:
                return ConformanceOperation.DIFFERENT;

            case NONE:
                return ConformanceOperation.NONE;

            // The default covers enum constants not listed above; they fall through to the null
            // return.
            default:
                break;
        }
        return null;
    }

    /**
     * Returns null when the service has no policy for the type, and both config builders then
     * throw when they read the thresholds.
     */
    public ThresholdPolicy getConformanceThresholdPolicy(ConformancePolicyType pType) {
        // The full policy map is fetched on each call, so each per-node PCU config repeats the
        // lookup.
        Map<ConformancePolicyType, ThresholdPolicy> confPolicies = policySvc.getConformancePolicies();
        return confPolicies.get(pType);
    }

    private ConformanceStatType toConformanceStatType(ConformancePolicyType pType,
            StatType stat) {
        // Only two policy and stat pairs are mapped, both on USED_HEADROOM_NO_INTERNAL_WORKLOADS;
        // a null pType or stat throws at equals.
        if (pType.equals(ConformancePolicyType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE) && 
                stat.equals(StatType.USED_HEADROOM_NO_INTERNAL_WORKLOADS)) {
            return ConformanceStatType.PCU_UTILIZATION_SINGLE_NODE;
        }
        
        if (pType.equals(ConformancePolicyType.CONFORMANCE_CLUSTER_IMBALANCE) && 
                stat.equals(StatType.USED_HEADROOM_NO_INTERNAL_WORKLOADS)) {
            return ConformanceStatType.CLUSTER_NODE_UTILIZATION_VARIANCE;
        }
        
        return null;
    }

    public Set<Long> getNodeIds(Long clusterId) {
        // The result is built from the node map of the topology's current snapshot for the
        // cluster.
        return topologySvc.getClusterTopology(clusterId).getNodeIdToNode().keys();
    }

    public Set<Node> getNodes(Long clusterId) {
        // Node values are gathered into a new set, so nodes that are equal by equals appear once.
        return topologySvc.getClusterTopology(clusterId).getNodeIdToNode().values().stream().collect(Collectors.toSet());
    }

    /**
     * Setter injection: Spring calls each setter with the matching service bean when it creates
     * this service.
     */
    @Autowired
    public void setObjTopologyService(IObjTopologyService topologySvc) {
        this.topologySvc = topologySvc;
    }

    @Autowired
    public void setWorkloadProvisionMappingService(IWorkloadProvisionMappingService wpmService) {
        this.wpmService = wpmService;
    }

    @Autowired
    public void setConfigService(IConfigService configService) {
        this.configService = configService;
    }
    
    @Autowired
    public void setVolumeService(IVolumeService volService) {
        this.volSvc = volService;
    }
    
    @Autowired
    public void setLunService(ILunService lunService) {
        this.lunSvc = lunService;
    }
    
    @Autowired
    public void setStorageServiceLevelService(IStorageServiceLevelService storageServiceLevelService) {
        this.storageServiceLevelService = storageServiceLevelService;
    }

    @Autowired
    public void setConformancePolicyService(IConformancePolicyService cpService) {
        this.cpService = cpService;
    }

    @Autowired
    public void setThresholdPolicyService(IThresholdPolicyService policySvc) {
        this.policySvc = policySvc;
    }
}
