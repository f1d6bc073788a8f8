package com.soltevo.ipc.analyses.remediation;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Functions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.remediation.RemediationUnavailableException.Reason;
import com.soltevo.ipc.analyses.remediation.data.SourceVolume;
import com.soltevo.ipc.analyses.remediation.data.TargetResource;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.event.Action;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.event.EventRemediation.ActionPlan;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.VolumeMoveAction;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Volume.TieringPolicy;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.dfmadapter.OntapOutboundAdapterService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Common remediation features across different imbalance triggers (cluster or node).
 *
 */
public abstract class BaseImbalanceRemediationAnalysis implements IImbalanceRemediationAnalysis {

    private static final Logger LOG = LoggerFactory.getLogger(BaseImbalanceRemediationAnalysis.class);
    /**
     * Caps how many volumes get a target search; at most three move options are collected before
     * validation.
     */
    private static final int MAX_NUM_OF_MOVE_OPTIONS = 3;
    /**
     * Decimal scale available to subclasses for rounding projected stats.
     */
    protected static final int ROUNDING_SCALE = 1;

    @Autowired
    private INodeService nodeService;

    @Autowired
    private IAggregateService aggregateService;

    @Autowired
    private IVserverService vserverService;

    @Autowired
    private ILunService lunService;

    @Autowired
    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    @Autowired
    private IConfigService configService;

    @Autowired
    private OntapOutboundAdapterService ontapOutboundService;

    @Autowired
    private INodeStatService nodeStatService;

    @Autowired
    private IObjTopologyService objTopoService;

    @Override
    public EventRemediation analyzeEvent(Event event) throws RemediationUnavailableException {
        EventOccurrence occ = event.getOccurrence();

        // make sure this is a supported event
        if (occ.getType() != getRemediationEventType()) {
            throw new RemediationUnavailableException(Reason.EVENT_UNSUPPORTED,
                    "Balancing remediation does not apply to the event type " + occ.getType());
        }

        long cId = occ.getClusterId();
        Date lastObsTime = new Date(event.getLastObservedTime()); // event's last observation time

        // Get the imbalance threshold to choose the property from config file
        Float imbalanceThreshold = getImbalanceThreshold();

        // get nodes in the cluster and check that they are healthy
        Set<Node> nodes = nodeService.getNodesByClusters(Sets.newHashSet(cId)).get(cId);
        // Stops early when any node is unhealthy, since projections across nodes need all of them.
        RemediationStatsUtil.checkNodesAreHealthy(nodes);

        // Get the sorted list of candidate resource containing the volume to be moved,
        // Sorted by the latest statistics
        List<TargetResource> sortedResources = getSortedResources(cId, lastObsTime, nodes, event);

        // Move the most used volume on the top resource
        TargetResource topResrc = sortedResources.get(0);
        // The top resource is a node or an aggregate depending on the subclass's ranking, so the
        // source element is loaded by its type.
        IElement srcResrc;
        if (topResrc.getResourceType() == ElementType.CLUSTER_NODE) {
            srcResrc = nodeService.getNode(topResrc.getNodeId());
        } else {
            srcResrc = aggregateService.getAggregate(topResrc.getAggrId());
        }
        Set<Volume> volumes = getVolumesOnTopResource(srcResrc);
        if (volumes == null || volumes.isEmpty()) {
            throw new RemediationUnavailableException(Reason.INSUFFICIENT_DATA,
                    "Volumes not found on the top resource " + srcResrc.getObjId() +
                            " of type " + srcResrc.getElementType());
        }
        // All volumes on the top resource are taken to share one node, so the first volume's node
        // id picks the node stats used to rank workloads.
        long nodeIdOfVols = volumes.iterator().next().getNodeId();

        // find the vservers for all the volumes and build a map, where volume id is the key and vserver is the value;
        // we create this map, also to help filter volumes
        Map<Long, Vserver> vserversById =
                vserverService.getVservers(volumes.stream().map(v -> v.getVserverId()).collect(Collectors.toSet()));
        // A volume whose vserver is not returned maps to
        // null.
        Map<Long, Vserver> vserversByVolId = Maps.newHashMap();
        volumes.forEach(vol -> vserversByVolId.put(vol.getObjId(), vserversById.get(vol.getVserverId())));

        // find luns and determine which volumes have them;
        Map<Long, Boolean> doesVolHaveluns =
                volumes.stream().collect(Collectors.toMap(Element::getObjId, vol -> lunService.doesVolumeHaveLun(vol.getObjId())));

        // remove the volumes that are unsupported for remediation from sourceVolumeMap based on config
        Map<Long, Volume> filteredVolsByConfigMap =
                RemediationStatsUtil.filterUnsupportedVolumes(volumes, vserversByVolId, doesVolHaveluns);
        if (filteredVolsByConfigMap.isEmpty()) {
            throw new RemediationUnavailableException(Reason.VOLUME_NOT_FOUND,
                    "All volumes on resource " + srcResrc.getObjId() +
                    " of type " + srcResrc.getElementType() +
                    " were filtered out from move selection based on config criteria.");
        }
        // Hard constraints: remove InCloud volume (volumeTieringPolicy != NONE) from source candidates when
        // aggregate being checked is a FabricPool(FP)
        Map<Long, Volume> filteredVolsMap = filterVolumesByCloudTierConfig(filteredVolsByConfigMap, srcResrc);
        if (filteredVolsMap.isEmpty()) {
            throw new RemediationUnavailableException(Reason.VOLUME_NOT_FOUND, "All volumes on " +
                    srcResrc.getObjId() + " of type " + srcResrc.getElementType() +
                    " disqualify after applying config & cloud tier filters.");
        }
        // Until leveraging fsv stats for implementing move algorithm for remediation
        // Get the stats for volVs in the MIN_TREND_DAYS to find the volume to be moved
        // TODO: refactor using fsv stats
        Date startTime =
                DateUtil.getStartTimeOfGivenDays(configService.getMinDaysStatsForMove(), lastObsTime);

        // get all healthy nodes in the cluster
        // and check that they have stats before proceeding any further .
        Set<Long> nodeIds = nodes.stream().map(n -> n.getObjId()).collect(Collectors.toSet());
        // Stats run from the configured minimum number of days before the last observation up to
        // it.
        Map<Long, List<Sample<NodeStatisticType>>> nodeStatMap = nodeStatService.getPerformanceSamples(
                cId, nodeIds, startTime, lastObsTime);
        // Every healthy node must have samples, because the target projection reads stats for all
        // nodes.
        if (nodeIds.size() != nodeStatMap.size()) {
            LOG.warn("There are {} healthy nodes {} on cluster {} but only {} of them {} have stats.", nodeIds.size(), nodeIds,
                    cId, nodeStatMap.size(), nodeStatMap.keySet());
            throw new RemediationUnavailableException(Reason.INSUFFICIENT_DATA, "One or more nodes on the cluster do not have stats.");
        }

        // QoS workloads of the volumes will be used to calculate the most used workloads
        BiMap<Long, Long> volIdsToWorkloadIdsBiMap = HashBiMap.create(
                qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(
                        filteredVolsMap.keySet()));
        // Iteration order of this map is the ranking; the loop below tries workloads in that
        // order.
        Map<Long, SourceVolume> sortedPotentialWorkloadsForMoveMap = getSortedWorkloadsForMove(
                cId, srcResrc, filteredVolsMap, volIdsToWorkloadIdsBiMap, nodeStatMap.get(nodeIdOfVols), startTime, lastObsTime);

        if (sortedPotentialWorkloadsForMoveMap.isEmpty()) {
            throw new RemediationUnavailableException(Reason.VOLUME_NOT_FOUND,
                    "All volumes on resource " + srcResrc.getObjId() +
                            " of type " + srcResrc.getElementType() +
                            " were filtered out from move selection based on their performance criteria.");
        }

        List<Action> actions = Lists.newArrayList();
        // Linked map keeps options in the order found, so earlier (higher ranked) volumes are
        // validated first.
        Map<Long, TargetResource> moveOptionsByVolId = Maps.newLinkedHashMap();
        int numOfOptionsFound = 0;

        // we only pick a MAX of MAX_NUM_OF_MOVE_OPTIONS realistic target aggregates for the top (MAX_NUM_OF_MOVE_OPTIONS) possible volume to be moved
        // calculate the projected new individual resource usage and the projected new utilization imbalance
        // across node resources after a potential volVs move, and find the best combination of volVs/target aggr
        // that results in the maximum utilization balance improvement
        for (Entry<Long, SourceVolume> potentialWorkloadForMove : sortedPotentialWorkloadsForMoveMap.entrySet()) {

            if (numOfOptionsFound >= MAX_NUM_OF_MOVE_OPTIONS) {
                break;
            }
            long srcWorkloadId = potentialWorkloadForMove.getKey();
            //getting the srcVolId value,its key (srcWorkloadId) from the volIdsToWorkloadIdsBiMap
            long srcVolId = volIdsToWorkloadIdsBiMap.inverse().get(srcWorkloadId);
            SourceVolume srcVolume = sortedPotentialWorkloadsForMoveMap.get(srcWorkloadId);

            // Step 1: project the new volVs/target pair's resource utilization and get the best new target aggregate for rebalancing
            Map<Long, TargetResource> targetResrcs = estimateTargetResourceImpact(
                    cId, srcVolume, sortedResources, nodeStatMap);

            List<TargetResource> sortedTargetResrcs;
            Volume volume = filteredVolsMap.get(srcVolId);
            // A failure for one volume only skips that volume so the remaining ranked volumes
            // still get a chance.
            try {
                //Get compatible aggregates from ONTAP
                Set<Aggregate> compatibleAggrs = getCompatibleAggregates(volume);

                //Sort the list of target aggregates list based on resource usage after volume move (targetResrcsAfterMove)
                sortedTargetResrcs = findSortedVolumeMoveTargets(cId, compatibleAggrs, srcVolume, targetResrcs, imbalanceThreshold);
            } catch (RemediationUnavailableException re) {
                LOG.info("{} Moving on to another volume because target aggr was not identified for volume {} ({}). Reason: {}",
                        "[cluster-balance]", volume.getName(), volume.getObjId(), re.getDetailReason());
                continue;
            } catch (Exception e) {
                LOG.error("{} Moving on to another volume because target aggr was not identified for volume {} ({})",
                        "[cluster-balance]", volume.getName(), volume.getObjId(), e);
                continue;
            }

            // An empty list means no compatible aggregate improves the balance within the
            // threshold for this volume.
            if (sortedTargetResrcs.isEmpty()) {
                // none of the target aggr from the "on-box aggr/ less loaded & on-HAed aggr/ less loaded & on-different HAed aggr"
                // categories can balance the source resource and the target resource
                continue;
            }

            // The list is already sorted, so the first entry is the best target for this volume.
            TargetResource chosenResource = sortedTargetResrcs.get(0);
            moveOptionsByVolId.put(srcVolId, chosenResource);
            numOfOptionsFound++;

            LOG.info("{} Option {}: Volume {} move to aggr {}. Projected Stats {} and {} .",
                    "[cluster-balance]", numOfOptionsFound, srcVolId, chosenResource.getAggrId(),
                            srcVolume, chosenResource);
        }

        // Thrown only after every tried volume failed to yield a target.
        if (moveOptionsByVolId.isEmpty()) {
            throw new RemediationUnavailableException(Reason.DEST_AGGR_NOT_FOUND,
                    "No targets found for any of the top volumes on resource " +
                    srcResrc.getObjId() + " of type " + srcResrc.getElementType());
        }

        // Give preference to an aggregate under a HA container node
        Map<Long, TargetResource> haOptions = Maps.newLinkedHashMap();
        // Splitting keeps the found order inside each group, so HA options are all validated
        // before any non-HA option.
        Map<Long, TargetResource> nonHaOptions = Maps.newLinkedHashMap();
        for (Entry<Long, TargetResource> entry : moveOptionsByVolId.entrySet()) {
            if (entry.getValue().isAggrOnHA()) {
                haOptions.put(entry.getKey(), entry.getValue());
            } else {
                nonHaOptions.put(entry.getKey(), entry.getValue());
            }
        }

        // Recommend the best solution to the imbalance, if there is one,
        // in order: an option from the high priority categories defined above, then lower priority
        // in each category - highest potential balance improve -> lower (higher the number smaller the load)
        Optional<Long> chosenVolId = Optional.empty();
        if (!haOptions.isEmpty()) {
            // Step 2a: Validate move options
            chosenVolId = performMoveOptionsValidation(filteredVolsMap, haOptions);
        }
        // Also reached when there were no HA options or none passed validation.
        if (!chosenVolId.isPresent()) {
            // Step 2b: Validate move options
            chosenVolId = performMoveOptionsValidation(filteredVolsMap, nonHaOptions);
        }
        if (chosenVolId.isPresent()) {
            // Maps the chosen volume back to its workload to recover the projected source stats.
            SourceVolume srcVolume = sortedPotentialWorkloadsForMoveMap.get(volIdsToWorkloadIdsBiMap.get(chosenVolId.get()));
            TargetResource tarResource = moveOptionsByVolId.get(srcVolume.getVolId());

            // Step 3: Create volume move action with information for asup callhome
            // TODO: Need to find the suitable value for copyStartTime and cutoverActionTime based on stats
            VolumeMoveAction action = new VolumeMoveAction(chosenVolId.get(),
                    moveOptionsByVolId.get(chosenVolId.get()).getAggrId(),
                    30, 5);

            //Update the remediation plan with  movesActual, srcMaxImpact, srcAvgImpact and isProjListCandidate flag
            //for asup call home.
            updateVolMovePlanWithAsupInfo(action, srcVolume, tarResource);
            actions.add(action);

            // The plan always holds exactly one volume move.
            ActionPlan actionPlan = new ActionPlan(actions);
            ////TODO: implement real savings projection.
            return new EventRemediation(occ.getId(), actionPlan);
        }

        // Every option in both groups failed ONTAP validation.
        throw new RemediationUnavailableException(Reason.VOLUME_NOT_FOUND,
                "None of the candidate volumes passed move validation.");
    }

    /**
     * For given resource, remove the volumes that have tiering policy set when the volume's aggregate is a FabricPool.
     * Returns all volumes if the resource type is Aggregate and the Aggregate is not a FabricPool.
     * Returns filtered volumes if the resource type is Node because the imbalance might be cross FabricPool Aggregates.
     * <p>
     * <b>ONTAP hard constraints:</b>: Aggregate with volume and cloud tier may not move to aggregate without cloud tier
     *
     * @param volsMap
     * @param resource
     * @return candidate volumes that should be considered for Move, returns empty map when config disqualifies all the volumes
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @VisibleForTesting
    protected Map<Long, Volume> filterVolumesByCloudTierConfig(Map<Long, Volume> volsMap, IElement resource) {

        // Empty or null input yields an empty map, which the caller treats as every volume
        // disqualified.
        if (volsMap == null || volsMap.isEmpty() || resource == null) {
            return Collections.emptyMap();
        }

        // Both NONE and NONEXISTANT count as no tiering; any other policy marks the volume as
        // tiering to the cloud tier.
        Predicate<Volume> isTieringPolicySet =
                v -> (v.getTieringPolicy() != TieringPolicy.NONE &&
                        v.getTieringPolicy() != TieringPolicy.NONEXISTANT);

        if (resource.getElementType() == ElementType.AGGREGATE) {
            Aggregate aggr = (Aggregate)resource;
            if (aggr.isFabricPool()) {
                // toMap rebuilds the map keyed by object id; a non-FabricPool aggregate returns
                // the input map itself.
                return volsMap.values().stream()
                        .filter(isTieringPolicySet.negate())
                        .collect(Collectors.toMap(Element::getObjId, Functions.identity()));
            } else {
                return volsMap;
            }
        } else if (resource.getElementType() == ElementType.CLUSTER_NODE) {
            // Get the aggregate for given volume and remove unsupported volumes from Move list
            Map<Long, Volume> allowedVolumes = Maps.newHashMap();

            // For a node source each volume's own aggregate decides, since the node may hold both
            // FabricPool and plain aggregates.
            volsMap.values().stream().forEach(v -> {
                Aggregate aggr = objTopoService.getAggrByAggrId(
                        v.getClusterId(), v.getAggregateId());
                // If the aggregate cannot be found the volume is kept, not dropped.
                if (aggr != null && aggr.isFabricPool() && isTieringPolicySet.test(v)) {
                    // Disqualify InCloud-able volume from Move when aggregate of a volume is fabricPool
                    // Inner loop continue
                    return;
                } else {
                    allowedVolumes.put(v.getObjId(), v);
                }
            });
            return allowedVolumes;
        } else {
            LOG.error("Invalid resource type {} with id={} on cluster {}", resource.getElementType(), resource.getObjId(), resource.getClusterId());
            // Any resource other than an aggregate or node disqualifies all volumes.
            return Collections.emptyMap();
        }
    }

    protected abstract EventType getRemediationEventType();

    protected abstract Float getImbalanceThreshold() throws RemediationUnavailableException;

    protected abstract List<TargetResource> getSortedResources(long clusterId,
            Date lastObsTime, Set<Node> nodes, Event event) throws RemediationUnavailableException;

    protected abstract Set<Volume> getVolumesOnTopResource(IElement resource);

    protected abstract Map<Long, SourceVolume> getSortedWorkloadsForMove(long cId,
            IElement srcResrc, Map<Long, Volume> volsMap, BiMap<Long, Long> volIdsToWorkloadIdsBiMap,
            List<Sample<NodeStatisticType>> nodeStats, Date startTime, Date endTime)
            throws RemediationUnavailableException;

    protected abstract Map<Long, TargetResource> estimateTargetResourceImpact(long clusterId, SourceVolume srcVolume,
            List<TargetResource> sortedResources, Map<Long, List<Sample<NodeStatisticType>>> nodeStatMap)
            throws RemediationUnavailableException;

    protected abstract List<TargetResource> findSortedVolumeMoveTargets(long clusterId, Set<Aggregate> compatibleAggrs, SourceVolume srcVolume,
            Map<Long, TargetResource> targetResrcs, float imbalanceThreshold) throws RemediationUnavailableException;

    protected abstract void updateVolMovePlanWithAsupInfo(VolumeMoveAction action, SourceVolume srcVolume,
            TargetResource tarResource);

    /**
     * Returns a non-empty set of target aggregates or throws DEST_AGGR_NOT_FOUND, so callers never
     * see an empty set.
     */
    protected Set<Aggregate> getCompatibleAggregates(Volume volume) throws RemediationUnavailableException {

        Set<Aggregate> compatibleAggrs = Collections.emptySet();

        // Any failure from either source is turned into DEST_AGGR_NOT_FOUND so the caller can move
        // on to the next volume.
        try {
            if (configService.isMoveValidationByOntapEnabled()) {
                //Get compatible aggregates from ONTAP
                compatibleAggrs = ontapOutboundService.getVolMoveTargetAggregates(volume);
            } else {
                //Considering all aggregates on the cluster as target candidates if Ontap
                //move validation is disabled
                LOG.info("Actual move validation via ONTAP ZAPI is disabled, "
                        + "hence considering all aggregates on cluster as target for volume {}", volume.getObjId());
                // Without ONTAP validation, every aggregate on the cluster that passes the local
                // validity check is a candidate.
                compatibleAggrs =  aggregateService.getAggregatesByCluster(volume.getClusterId())
                    .stream().filter(a -> RemediationStatsUtil.isAggrValid(a))
                    .collect(Collectors.toSet());
            }
        } catch(Exception ex) {
            LOG.error("{} Error retrieving compatible aggregates from ONTAP for volume {} ({}).",
                    "[cluster-balance]", volume.getObjId(), volume.getName(), ex);
            throw new RemediationUnavailableException(Reason.DEST_AGGR_NOT_FOUND,
                    "Error retrieving compatible aggregates from ONTAP for volume " + volume.getObjId() +
                    "Exception: " + ex);
        }

        if (compatibleAggrs == null || compatibleAggrs.isEmpty()) {
            throw new RemediationUnavailableException(Reason.DEST_AGGR_NOT_FOUND,
                    "ONTAP did not list any potential target aggregates for volume: " + volume.getObjId());
        }

        return compatibleAggrs;
    }

    /**
     * This method is responsible for performing validation of move options for a volume
     * from the move options provided. It will perform validation based on ONTAP ZAPI.
     * First valid move option will be returned.
     *
     * @param volsMap
     * @param sortedMoveOptionsByVolId
     * @return id of the volume of the first valid move option, or empty if none is valid
     */
    protected Optional<Long> performMoveOptionsValidation(Map<Long, Volume> volsMap, Map<Long, TargetResource> sortedMoveOptionsByVolId) {
        // Recommend the best solution to the imbalance for one volume move.
        // Step a: Get the most recommended Target resource for the move
        for (Entry<Long, TargetResource> entry : sortedMoveOptionsByVolId.entrySet()) {
            TargetResource resrc = entry.getValue();
            long volId = entry.getKey();

            if (!configService.isMoveValidationByOntapEnabled()) {
                return Optional.of(volId);
            }

            // Step b: validate that ONTAP remediation engine determined volume move option is feasible
            if (ontapOutboundService.performVolMoveValidation(volsMap.get(volId), resrc.getAggrId())) {
                LOG.info("{} Volume {} passed ONTAP validation for {}.",
                        "[cluster-balance]", volId, resrc);
                return Optional.of(volId);
            } else {
                LOG.info("{} Volume {} did not pass ONTAP validation for {}.",
                        "[cluster-balance]", volId, resrc);
            }
        }

        return Optional.empty();
    }

}
