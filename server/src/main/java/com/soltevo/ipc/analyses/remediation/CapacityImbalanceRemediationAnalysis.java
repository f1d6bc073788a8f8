/*
 * Recommends volume moves that relieve a capacity imbalance between aggregates, by filling in the
 * hooks that BaseImbalanceRemediationAnalysis defines. getSortedResources reads the event's
 * participant stats at their latest common time and ranks the aggregates by forecast capacity
 * overflow. getSortedWorkloadsForMove forecasts capacity and IOPS for an aggregate's volumes and
 * ranks the largest ones by IO density. estimateTargetResourceImpact projects every aggregate's
 * used capacity as if the source volume were moved, writing the source side into the SourceVolume
 * and the rest into a map. findSortedVolumeMoveTargets filters that map by tier and overflow
 * threshold, and it relies on the aggregate type and forecast figures that the earlier two steps
 * store.
 */
package com.soltevo.ipc.analyses.remediation;

import static com.soltevo.narwhal.util.Unit.BYTE;
import static com.soltevo.narwhal.util.Unit.GIGABYTE;
import static java.util.Comparator.comparingDouble;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.BiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.remediation.RemediationUnavailableException.Reason;
import com.soltevo.ipc.analyses.remediation.data.SourceVolume;
import com.soltevo.ipc.analyses.remediation.data.TargetResource;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.VolumeMoveAction;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.trend.Trend;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.trend.ITrendDbService;
import com.soltevo.ipc.services.util.LongTermStatsUtil;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.math3.util.Precision;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CapacityImbalanceRemediationAnalysis extends BaseImbalanceRemediationAnalysis {

    private static final Logger LOG = LoggerFactory.getLogger(CapacityImbalanceRemediationAnalysis.class);

    /**
     * Caps how many volumes per source aggregate reach the IOPS forecast and the IO-density
     * ranking. Only the ten volumes with the largest forecast capacity are kept, so a smaller
     * volume is never offered as a candidate even when its IO density is the lowest.
     */
    private static final int MAX_VOLUMES_COUNT = 10;

    /**
     * Labels that updateVolMovePlanWithAsupInfo writes into the move action: stat 1 holds forecast
     * aggregate capacity used and stat 2 holds current aggregate capacity used.
     */
    private static final String STAT_TYPE_CAP_USED_FORECAST = "cap-used-f";
    private static final String STAT_TYPE_CAP_USED = "cap-used";

    @Autowired
    private IVolumeService volumeService;

    @Autowired
    private ITrendDbService trendDbService;

    @Autowired
    private IConfigService configService;

    @Autowired
    private IObjTopologyService objTopoService;

    /**
     * Used only to decide which volumes without an IOPS trend get a zero IOPS forecast.
     */
    @Autowired
    private IWorkloadProvisionMappingService wpmService;

    @Override
    protected EventType getRemediationEventType() {
        return EventType.CAPACITY_IMBALANCE;
    }

    /**
     * Turns the event into one TargetResource per aggregate participant that has stats, carrying
     * its overflow, underflow and used forecast in GB. Only stats stamped with the latest time
     * across all participants are read. INSUFFICIENT_DATA is thrown when participants, stats, that
     * time, any aggregate, or any overflow stat are missing. The result is ordered by overflow,
     * largest first, so element 0 is the aggregate to drain.
     */
    @Override
    protected List<TargetResource> getSortedResources(long clusterId, Date startTime, Set<Node> nodes, Event event)
                                                                                    throws RemediationUnavailableException {

        Map<EventParticipant, IElement> participantsMap = event.getParticipants();
        Map<Long, List<EventParticipantStats>> participantStatsByParticipant = event.getParticipantStatsByParticipant();
        long eventId = event.getOccurrence().getId();

        // These checks come before the max-time lookup, which needs a non-empty stats collection
        // to choose from.
        if (participantsMap == null || participantsMap.isEmpty()) {
            throw new RemediationUnavailableException(Reason.INSUFFICIENT_DATA,
                    "Event " + eventId + " is missing event participants.");
        } else if (participantStatsByParticipant == null || participantStatsByParticipant.isEmpty()) {
            throw new RemediationUnavailableException(Reason.INSUFFICIENT_DATA,
                    "Event " + eventId + " is missing event participant stats.");
        }

        // if event stats have forecast for only some participants, we need to grab the forecast for max time
        Long maxTime = EventUtils.findMaxEventParticipantStatTime(participantStatsByParticipant.values());

        // Without a reference time no stat can be chosen below, so this counts as missing data.
        if (maxTime == null) {
            throw new RemediationUnavailableException(Reason.INSUFFICIENT_DATA,
                    "Event " + eventId + " is missing particpant stats.");
        }
        // Set only when some aggregate has a CAPACITY_OVERFLOW stat at maxTime. Aggregates with
        // only underflow or used stats are still collected, so the list can be non-empty and still
        // be rejected below.
        boolean overflowAggrFound = false;
        List<TargetResource> aggrsList = Lists.newLinkedList();
        for (Map.Entry<EventParticipant, IElement> entry : participantsMap.entrySet()) {
            EventParticipant participant = entry.getKey();

            // Participants of any other element type are skipped.
            if (participant.getParticipantType() == ElementType.AGGREGATE) {
                long aggrId = participant.getParticipantId();
                List<EventParticipantStats> participantStats = participantStatsByParticipant.get(participant.getId());

                // An aggregate with no stats entry is left out of the list entirely.
                if (participantStats == null) continue;

                // The cast relies on the element paired with an AGGREGATE participant being an
                // Aggregate, and throws ClassCastException otherwise.
                TargetResource aggr = new TargetResource(((Aggregate) entry.getValue()).getNodeId(), aggrId, ElementType.AGGREGATE);

                for (EventParticipantStats participantStat : participantStats) {
                    // Stats from other times are ignored so that all aggregates are compared at
                    // the same instant. An aggregate whose stats are all at other times is still
                    // added below, with none of the three forecast fields set here.
                    if (participantStat.getTime() != maxTime) {
                        continue;
                    } else if (participantStat.getStatType() == StatType.CAPACITY_OVERFLOW) {
                        // Event stats are in bytes. They are converted to GB and narrowed to float
                        // to match the TargetResource fields.
                        aggr.setForecastAggrCapOverflowGB(Unit.convert(participantStat.getCurrentStatisticValue(), BYTE, GIGABYTE).floatValue());
                        overflowAggrFound = true;
                    } else if (participantStat.getStatType() == StatType.CAPACITY_UNDERFLOW) {
                        aggr.setForecastAggrCapUnderflowGB(Unit.convert(participantStat.getCurrentStatisticValue(), BYTE, GIGABYTE).floatValue());
                    } else if (participantStat.getStatType() == StatType.CAPACITY_USED) {
                        aggr.setForecastAggrCapUsedGB(Unit.convert(participantStat.getCurrentStatisticValue(), BYTE, GIGABYTE).floatValue());
                    }
                }
                // Added even if no stat matched, so later steps may see the TargetResource's unset
                // forecast values.
                aggrsList.add(aggr);
            }
        }

        // The empty check is made first, so an event with no aggregates reports that fault rather
        // than a missing overflow.
        if (aggrsList.isEmpty()) {
            throw new RemediationUnavailableException(Reason.INSUFFICIENT_DATA,
                    "Event " + eventId + " is missing particpant aggregates.");
        } else if (!overflowAggrFound) {
            throw new RemediationUnavailableException(Reason.INSUFFICIENT_DATA,
                    "Event " + eventId + " is missing aggregate(s) with overflow.");
        }

        // Sorts by overflow in descending order. For example, overflows of 5.0, 0.0 and 12.5 GB
        // come out as 12.5, 5.0, 0.0. Stream sorting of this ordered list is stable, so equal
        // overflows keep their participant-map order.
        List<TargetResource> sortedResrcs = aggrsList.stream()
                .sorted(comparingDouble(TargetResource::getForecastAggrCapOverflowGB).reversed())
                .collect(Collectors.toList());

        // get(0) cannot fail here because the empty list was rejected above.
        LOG.info("{} Event Id: {}. Aggr with most capacity oveflow is {}",
                                 "[cluster-balance]", eventId, sortedResrcs.get(0).getAggrId());
        return sortedResrcs;
    }

    /**
     * @return all the live volumes of aggr.
     */
    @Override
    protected Set<Volume> getVolumesOnTopResource(IElement topResrc) {
        // The resource's object id is used as an aggregate id, so topResrc is expected to be an
        // aggregate.
        return volumeService.getLiveVolumesByAggregate(topResrc.getObjId());
    }

    @Override
    protected Float getImbalanceThreshold() {
        // The configured value is a whole percentage, for example 80, and is returned as 80.0f.
        // checkAggrIsSuitableTarget compares it with a target's projected used percentage.
        int imbalanceThreshold = configService.getCapacityImbalancePercent();
        LOG.info("Cluster capacity imbalance threshold pct is {}", imbalanceThreshold);
        return (float) imbalanceThreshold;
    }

    /**
     * Maps volume id to forecast IOPS. Volumes with a usable IOPS trend get its forecast. Volumes
     * without one get 0.0 when a provision mapping exists for them with no custom IOPS, and are
     * otherwise left out. For example, with volumes {1,2,3}, a forecast only for 1, a mapping for
     * 2 with null custom IOPS and a mapping for 3 with custom IOPS set, the result is {1:
     * forecast, 2: 0.0}. Throws only when nothing at all can be assigned.
     */
    @VisibleForTesting
    Map<Long, Double> getVolumeIopsForecast(Map<Long, Map<StatType, Trend>> trendsByVolumeId)
        throws RemediationUnavailableException {

        // Some volumes may be missing IOPS forecast because they do not have IOPS time series
        // due to being idle. Such volumes should be considered for load rebalancing because they take
        // space/capacity.
        Set<Long> volumesWithoutForecast = new HashSet<>(trendsByVolumeId.keySet());

        // attempt to calculate forecast for volumes having trends
        Map<Long, Double> iopsForecastById;
        try {
            // The forecast horizon in days comes from configuration and is shared with the
            // capacity forecast.
            iopsForecastById = RemediationStatsUtil.calculateStatForecast(trendsByVolumeId,
                                                                          ElementType.VOLUME,
                                                                          StatType.AVG_TOTAL_IOPS,
                                                                          configService.getCapacityImbalanceForecastDays());
            // After this, the set holds only the volumes that got no forecast entry.
            volumesWithoutForecast.removeAll(iopsForecastById.keySet());
        } catch (RemediationUnavailableException e) {
            // e.g. insufficient data exception -- we should not throw exception here,
            // instead we will attempt to assign IOPS for idle volumes.
            iopsForecastById = new HashMap<>();
        }

        if (!volumesWithoutForecast.isEmpty()) {
            // The volume ids are passed in as workload ids. Each returned mapping's workload id
            // becomes a key of the volume-keyed result.
            List<WorkloadProvisionMapping> mappings =
                wpmService.getMappingsByWorkloadIds((volumesWithoutForecast));

            // Throws only when there is neither a mapping nor any trend forecast. If some
            // forecasts exist but no mappings do, the unmapped volumes simply drop out of the
            // result.
            if ((mappings == null || mappings.isEmpty()) && iopsForecastById.isEmpty()) {
                LOG.info("Volumes have no IOPS trend and are not found"
                         + " in workload_provisiong_mapping table, IDs: {}",
                         volumesWithoutForecast);
                throw new RemediationUnavailableException(Reason.INSUFFICIENT_DATA,
                    "Volume IOPS trend forecasts are not available for objs " + volumesWithoutForecast);
            } else if (mappings != null && !mappings.isEmpty()) {
                // Mappings that carry a custom IOPS value are filtered out, so those volumes get
                // no entry. Collectors.toMap throws IllegalStateException if two mappings share a
                // workload id.
                Map<Long, Double> zeroIopsForecastById = mappings.stream()
                    .filter(m -> m.getIopsCustom() == null)
                    .collect(Collectors.toMap(WorkloadProvisionMapping::getWorkloadId, m -> 0.0));

                LOG.info("{} Using zero IOPS for idle volumes without trend, IDs: {}",
                         "[cluster-balance]", zeroIopsForecastById.keySet());

                iopsForecastById.putAll(zeroIopsForecastById);

                // Reached only when no trend forecast exists and every mapping has a custom IOPS
                // value.
                if (iopsForecastById.isEmpty()) {
                    LOG.error("Volumes have non-null IOPS in workload_provisiong_mapping"
                             + " table but no trend, IDs: {}", volumesWithoutForecast);
                    throw new RemediationUnavailableException(Reason.INSUFFICIENT_DATA,
                        "Volume IOPS trend forecasts are not available for objs " + volumesWithoutForecast);
                }
            }
        }

        return iopsForecastById;
    }

    /**
     * Returns the volumes of the given aggregate with the largest forecast capacity usage (at most
     * MAX_VOLUMES_COUNT), keyed by QoS workload id and sorted by IO density.
     *
     * @throws RemediationUnavailableException if no suitable volumes are found or forecasts are unavailable
     */
    @Override
    protected Map<Long, SourceVolume> getSortedWorkloadsForMove(long clusterId, IElement topResrc,
        Map<Long, Volume> volsMap, BiMap<Long, Long> volIdsToQosWorkloadIdsBiMap,
        List<Sample<NodeStatisticType>> nodeStats, Date startTime, Date endTime)
            throws RemediationUnavailableException {

        // The aggregate is looked up by cluster and object id to supply the node and aggregate ids
        // for each SourceVolume.
        Aggregate aggr = objTopoService.getAggrByAggrId(clusterId, topResrc.getObjId());

        // Both stats are fetched in one call for every volume of the aggregate. The IOPS trends
        // are reused below, so they are not fetched a second time.
        Map<Long, Map<StatType, Trend>> trendsById = trendDbService.getTrends(Lists.newArrayList(volsMap.keySet()),
                                                                              StatType.CAPACITY_USED,
                                                                              StatType.AVG_TOTAL_IOPS);
        // Unlike the IOPS forecast, there is no fallback here: a RemediationUnavailableException
        // from the capacity forecast aborts this method.
        Map<Long, Double> capForecastById = RemediationStatsUtil.calculateStatForecast(trendsById,
                                                                                       ElementType.VOLUME,
                                                                                       StatType.CAPACITY_USED,
                                                                                       configService.getCapacityImbalanceForecastDays());

        // A linked map keeps the descending order of the top entries. For example, with forecasts
        // 50, 200 and 10, the keys stay in the order 200, 50, 10.
        Map<Long, Double> sortedCapForecastById = Maps.newLinkedHashMap();
        capForecastById.entrySet().stream()
                       .sorted(Map.Entry.<Long, Double>comparingByValue().reversed())
                       .limit(MAX_VOLUMES_COUNT)
                       .forEachOrdered(e -> sortedCapForecastById.put(e.getKey(), e.getValue()));

        // Keeps trends only for the top volumes, so IOPS is forecast just for the volumes that can
        // become candidates.
        Map<Long, Map<StatType, Trend>> trendsByTopId = trendsById.entrySet().stream()
                                                             .filter(t -> sortedCapForecastById.containsKey(t.getKey()))
                                                             .collect(Collectors.toMap(Map.Entry::getKey,
                                                                                       Map.Entry::getValue));
        // attempt to get IOPS from trend DB
        Map<Long, Double> iopsForecastById = getVolumeIopsForecast(trendsByTopId);

        // populate data structure with results
        Map<Long, SourceVolume> volStatByWid = Maps.newHashMapWithExpectedSize(MAX_VOLUMES_COUNT);

        // Iterates the IOPS result rather than the capacity result, so a volume that got no IOPS
        // entry never becomes a candidate.
        for (Map.Entry<Long, Double> entry : iopsForecastById.entrySet()) {
            long volId = entry.getKey();
            // Translates the volume id to its QoS workload id through the BiMap. The result is
            // unboxed to long.
            long wId = volIdsToQosWorkloadIdsBiMap.get(volId);
            double forecastIops = entry.getValue();
            Volume vol = volsMap.get(volId);
            double forecastCapUsedGB = capForecastById.get(volId);

            // populate the map of all the suitable volumes of the aggr and their IOPS value
            double forecastIopsPerGB;
            // A zero capacity forecast gets a density of 0.0 instead of a division by zero, which
            // places it among the first in the ascending sort. Otherwise, for example, 300 IOPS
            // over 150 GB gives 2.0.
            if (MathUtils.doubleEquals(forecastCapUsedGB, 0.0)) {
                forecastIopsPerGB = 0.0;
            } else {
                forecastIopsPerGB = forecastIops / forecastCapUsedGB;
            }

            // Current used size comes from the volume record in bytes and is converted to GB. The
            // forecast values are taken as computed.
            SourceVolume srcVol = new SourceVolume(aggr.getNodeId(), aggr.getObjId(), volId, wId)
                    .setVolUsedSizeGB(Unit.convert(vol.getSizeUsed(), BYTE, GIGABYTE))
                    .setForecastVolCapUsedGB(forecastCapUsedGB)
                    .setForecastVolIops(forecastIops)
                    .setForecastVolIopsPerGB(forecastIopsPerGB);

            // Keyed by workload id, so each workload holds one entry.
            volStatByWid.put(wId, srcVol);
        }

        // This is a distinct reason from the forecast failures, raised when forecasts succeeded
        // but yielded no candidate.
        if (volStatByWid.isEmpty()) {
            throw new RemediationUnavailableException(RemediationUnavailableException.Reason.VOLUME_NOT_FOUND,
                "Aggregate does not contain suitable volumes to take part in balancing.");
        }

        // sort the volumes of the aggr in the ascending order of the iopsPerGB value
        return sortVolumesByIODensity(volStatByWid);
    }

    /**
     * Sort the given volume ios in the increasing order of IODensity and descending order of forecast capacity utilization.
     * <p>
     * IOLoad is the forecast of the average total Iops for the volume and this would be the load for the corresponding aggr.
     * apart from this we also take into consideration the current capacity utilization. Example if a volume is 2G in
     * size and has 200 Iops and the same volume expanded to 200G in size and still has 200 Iops, it is better to
     * move the bigger volume.
     *
     * @param volStatByWid is a map of the workload Id's and the corresponding volume stats
     */
    @VisibleForTesting
    Map<Long, SourceVolume> sortVolumesByIODensity(Map<Long, SourceVolume> volStatByWid) {

        // Orders the volumes by ascending IOPS-per-GB, and breaks ties by larger forecast capacity
        // first. For example, A (1.0, 100 GB), B (1.0, 300 GB) and C (0.5, 50 GB) come out as C,
        // B, A. The linked map keeps that order for the caller.
        Map<Long, SourceVolume> sortedVolumesByWId = Maps.newLinkedHashMapWithExpectedSize(MAX_VOLUMES_COUNT);

        volStatByWid.entrySet()
                    .stream()
                    .sorted(Map.Entry.<Long, SourceVolume>comparingByValue(comparingDouble(SourceVolume::getForecastVolIopsPerGB)
                            .thenComparing(comparingDouble(SourceVolume::getForecastVolCapUsedGB).reversed())))
                    .forEach(e -> sortedVolumesByWId.put(e.getKey(), e.getValue()));

        return sortedVolumesByWId;
    }

    @Override
    protected Map<Long, TargetResource> estimateTargetResourceImpact(long clusterId, SourceVolume srcVolume,
        List<TargetResource> sortedResources, Map<Long, List<Sample<NodeStatisticType>>> nodeStatsMap)
            throws RemediationUnavailableException {

        // Maps node id to the third element of the long-term estimate of used headroom without
        // internal workloads. A node without an estimate aborts the whole impact estimate.
        Map<Long, Double> nodePcuMap = Maps.newHashMap();

        for (Map.Entry<Long, List<Sample<NodeStatisticType>>> entry : nodeStatsMap.entrySet()) {
            long nodeId = entry.getKey();
            double[] longtermPcu = LongTermStatsUtil.estimateLongTermStats(entry.getValue(),
                    NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);
            if (longtermPcu == null) {
                throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
                                                          "Long term stats not available for node " + nodeId);
            }
            nodePcuMap.put(nodeId, longtermPcu[2]);
        }

        Map<Long, TargetResource> targetAggrMap = Maps.newHashMap();

        boolean isSrcAggr;
        // The source aggregate only updates srcVolume in place, and every other aggregate is added
        // to the returned map. The source aggregate is therefore never offered as a target.
        for (TargetResource resrc : sortedResources) {

            long aggrId = resrc.getAggrId();

            Aggregate aggr = objTopoService.getAggrByAggrId(clusterId, aggrId);
            long nodeId = resrc.getNodeId();
            // If the source volume's aggregate is not among sortedResources, its aggregate type is
            // not set here, and the null check in checkAggrIsSuitableTarget then rejects every
            // target.
            isSrcAggr = (aggrId == srcVolume.getAggrId());

            double aggrCapUsed = resrc.getForecastAggrCapUsedGB();
            double volCapUsed = srcVolume.getForecastVolCapUsedGB();

            if (isSrcAggr) {
                // The volume's forecast is taken off the source and added to each target. For
                // example, with a source at 800 GB, a volume of 120 GB and a target at 500 GB, the
                // source projects to 680 GB and the target to 620 GB.
                double projAggrCapUsed = aggrCapUsed - volCapUsed;
                srcVolume.setAggrType(aggr.getDerivedType())
                         .setForecastAggrCapUsedGB(aggrCapUsed)
                         .setProjectedAggrCapUsedGB(projAggrCapUsed)
                         .setCurrNodePCU(nodePcuMap.get(nodeId));
            } else {
                double projAggrCapUsed = aggrCapUsed + volCapUsed;
                // Copies the event's overflow and underflow forecasts into a fresh TargetResource.
                // The new resource also receives total and available capacity from the topology
                // aggregate, which the suitability check and the target sort need.
                targetAggrMap.put(aggrId, new TargetResource(aggr.getNodeId(), aggrId, ElementType.AGGREGATE)
                                 .setAggrType(aggr.getDerivedType())
                                 .setCurrAggrTotalCapGB(Unit.convert(aggr.getCapacity().getTotal(), BYTE, GIGABYTE))
                                 .setForecastAggrCapUsedGB(aggrCapUsed)
                                 .setForecastAggrCapOverflowGB(resrc.getForecastAggrCapOverflowGB())
                                 .setForecastAggrCapUnderflowGB(resrc.getForecastAggrCapUnderflowGB())
                                 .setProjectedAggrCapUsedGB(projAggrCapUsed)
                                 .setCurrNodePCU(nodePcuMap.get(nodeId))
                                 .setAvailSize(aggr.getCapacity().getAvail()));
            }
        }

        return targetAggrMap;
    }
    
    @Override
    protected List<TargetResource> findSortedVolumeMoveTargets(long cId, Set<Aggregate> compatibleAggrs, SourceVolume srcStat, 
            Map<Long, TargetResource> targetAggrMap, float imbalanceThreshold) {
        
        // The source aggregate never appears in targetAggrMap, so it is excluded even if it is
        // listed as compatible.
        List<TargetResource> filteredAggrs = Lists.newArrayListWithCapacity(compatibleAggrs.size());
        
        // Consider only the compatible aggregates that have estimated target stats
        for (Aggregate targetAggr : compatibleAggrs) {
            long tarAggrId = targetAggr.getObjId();
            TargetResource tarAggrStat = targetAggrMap.get(tarAggrId);
            
            // A compatible aggregate with no impact estimate cannot be judged, so it is skipped
            // with a warning.
            if (tarAggrStat == null) {
                LOG.warn("Aggr {} is in the ontap's compatible aggrs list but not discoverd by ocum", tarAggrId);
                continue; 
            }
            
            if (checkAggrIsSuitableTarget(srcStat, tarAggrStat, imbalanceThreshold)) {
                filteredAggrs.add(tarAggrStat);
            }
        }
        
        // Sorts filteredAggrs in place and returns it. An empty list yields an empty immutable
        // list.
        return sortTargetResources(filteredAggrs);
    }

    /**
     * Checks whether the target aggregate is a suitable destination for the source volume: both aggregate
     * types must be known and match, and the target must not be projected to reach the overflow threshold.
     *
     * @param srcStat           - stats of the volume which has to be moved
     * @param tarAggrStat       - stats of the aggr on which the above volume needs to be moved
     * @param overflowThreshold - capacity used percentage at which the target aggregate is considered to overflow
     * @return true if the target aggregate is suitable, false otherwise.
     */
    @VisibleForTesting
    static boolean checkAggrIsSuitableTarget(SourceVolume srcStat, TargetResource tarAggrStat, float overflowThreshold) {

        long tarAggrId = tarAggrStat.getAggrId();
        
        if (srcStat.getAggrType() == null || tarAggrStat.getAggrType() == null ) {
            LOG.error("{} Aggregate type is null. srcId={}, aggrType={}, tarId={}, aggrType={}",
                      "[cluster-balance]",
                      srcStat.getAggrId(), srcStat.getAggrType(), tarAggrId, tarAggrStat.getAggrType());
            return false;
        }
        
        // Validate aggr tiers match
        if (tarAggrStat.getAggrType() != srcStat.getAggrType()) {
            LOG.info("{} Aggr {} filtered out from volume {} targets, aggr tiers do not match. srcAggrType={} tarAggrType={}",
                     "[cluster-balance]", 
                     tarAggrId, srcStat.getVolId(), srcStat.getAggrType(), tarAggrStat.getAggrType());
            return false;
        }

        // Validate target aggregate won't overflow
        double tarAggrCapTotalGB = tarAggrStat.getCurrAggrTotalCapGB();
        double tarProjAggrCapUsedGB = tarAggrStat.getProjectedAggrCapUsedGB();
        double tarProjAggrCapUsedPcnt = (tarProjAggrCapUsedGB / tarAggrCapTotalGB) * 100.0;

        // The comparison is >=, so a target projected to land exactly on the threshold is also
        // rejected.
        if (tarProjAggrCapUsedPcnt >= overflowThreshold) {
            LOG.info("{} Aggr {} filtered out from volume {} targets, it's predicted to overflow."
                     + " Stats: projTarCapUsed={}, tarCapTotal={}, projTarCapUsedPct={}%,"
                     + " overflowThreshold={}%",
                     "[cluster-balance]", 
                     tarAggrId, srcStat.getVolId(), tarProjAggrCapUsedGB, tarAggrCapTotalGB,
                     tarProjAggrCapUsedPcnt, overflowThreshold);
            return false;
        }
        
        return true;
    }
    
    /**
     * Sort the aggregates by their pcu and available space.
     */
    @VisibleForTesting
    static List<TargetResource> sortTargetResources(List<TargetResource> aggregates) {
        // Non-empty input is sorted in place and the same list is returned. Null or empty input
        // yields an immutable empty list.
        if (aggregates == null || aggregates.isEmpty()) {
            return Collections.emptyList();
        }

        Collections.sort(aggregates, new Comparator<TargetResource>() {
            @Override
            public int compare(TargetResource o1, TargetResource o2) {
                // Lower node PCU comes first, and on equal PCU the larger available size comes
                // first. For example, PCU 40 with 300 available is placed ahead of PCU 40 with
                // 100.
                int sortResult = Double.compare(o1.getCurrNodePCU(), o2.getCurrNodePCU());
                if (sortResult != 0) {
                    return sortResult;
                }
                return Long.compare(o2.getAvailSize(), o1.getAvailSize());
            }
        });

        return aggregates;
    }

    @Override
    protected void updateVolMovePlanWithAsupInfo(VolumeMoveAction volMoveAction,
                                                        SourceVolume srcVolume,
                                                        TargetResource tarResource) {

        // Copies the source and target aggregate capacity figures into the action, rounded to one
        // decimal place. Precision.round rounds half up by default, so 812.46 becomes 812.5.
        long srcNode = srcVolume.getNodeId();
        long srcAggr = srcVolume.getAggrId();
        String statType1 = STAT_TYPE_CAP_USED_FORECAST;
        String statType2 = STAT_TYPE_CAP_USED;
        double srcCurrStat1 = Precision.round(srcVolume.getForecastAggrCapUsedGB(), 1);
        double srcProjStat1 = Precision.round(srcVolume.getProjectedAggrCapUsedGB(), 1);
        double srcCurrStat2 = Precision.round(srcVolume.getCurrAggrCapUsedGB(), 1);

        long tarNode = tarResource.getNodeId();
        double tarCurrStat1 = Precision.round(tarResource.getForecastAggrCapUsedGB(), 1);
        double tarProjStat1 = Precision.round(tarResource.getProjectedAggrCapUsedGB(), 1);
        double tarCurrStat2 = Precision.round(tarResource.getCurrAggrCapUsedGB(), 1);

        volMoveAction.setSrcNode(srcNode);
        volMoveAction.setSrcAggr(srcAggr);
        volMoveAction.setStatType1(statType1);
        volMoveAction.setStatType2(statType2);
        volMoveAction.setSrcCurrStat1(srcCurrStat1);
        volMoveAction.setSrcProjStat1(srcProjStat1);
        volMoveAction.setSrcCurrStat2(srcCurrStat2);
        volMoveAction.setTarNode(tarNode);
        volMoveAction.setTarCurrStat1(tarCurrStat1);
        volMoveAction.setTarProjStat1(tarProjStat1);
        volMoveAction.setTarCurrStat2(tarCurrStat2);

    }
}
