/*
 * Supplies the time series that an incident view plots: a contention series for the incident's
 * target, and per-op response-time series for its victims or for chosen workloads.
 * getResourceIncontentionSamples looks up the event occurrence and branches on its target type. A
 * policy group gets utilization built from its member volumes' workloads. NVLOG transfer and CP
 * completion get summed write throughput. A network delay center gets delay percentages, and any
 * other service center gets plain utilization. Both response-time entry points collect workloads
 * from the event's participants and pair each with a service-center ID. They then share a private
 * path that fetches resource-detail stats and turns them into TimeValue lists of calculated
 * latency. Spring supplies every collaborator, through setters or one field injection, so the
 * service must be fully wired before any call.
 */
package com.soltevo.ipc.services.incident.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupVolumeStatsService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.statistics.service.IQosServiceCenterStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.statistics.service.QosWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service. Only injection writes the fields below, and each method keeps
 * its working data in locals, so calls share no mutable state of their own.
 */
@Service
public class ResourceInContentionService implements IResourceInContentionService {

    /**
     * Divisor that turns a byte count into megabytes: 1024 * 1024 = 1048576, so a summed write
     * total of 3145728 bytes becomes 3.0. It is a float so the division in getTotalWriteThroughput
     * stays in floating point.
     */
    private static final float MBYTE_TO_BYTE = 1024 * 1024;

    private IQosServiceCenterService qosServiceCenterService;
    private IEventService  eventQueryService;
    private IQosServiceCenterStatService qosServiceCenterStatService;

    private static final Logger logger = Logger.getLogger(ResourceInContentionService.class);
    /**
     * Injected directly on the field, unlike the other collaborators, which the setters at the end
     * of the class supply; used only for policy-group utilization.
     */
    @Autowired
    private IQosPolicyGroupVolumeStatsService qosPolicyGroupVolumeStatsService;
    private IQosVolumeWorkloadService qosVolumeWorkloadService;
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
    private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;
    private IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService;
    private IConfigService configService;


    /**
     * Returns the contention series for one incident between startTime and endTime. Which series
     * is built depends only on the occurrence's target type, and each branch returns its own list.
     */
    @Override
    public List<ResourceInContentionStats> getResourceIncontentionSamples(Long incidentId, Date startTime, Date endTime) {

        EventOccurrence eventOccur = eventQueryService.getEventOccurrence(incidentId);

        // Without an occurrence there is no target type to branch on, so an empty list is
        // returned.
        if(eventOccur == null){
            ResourceInContentionService.logger.warn(MessageFormat.format("Couldn''t find event occurrence for id {0}", incidentId));
            return Collections.emptyList();
        }

        List<ResourceInContentionStats> resourceIncontentionSamples = new ArrayList<ResourceInContentionStats>();

        // Policy-group incident: the member volumes come from the event's participants, while the
        // stat that was crossed comes from the policy group participant's own stats.
        if(eventOccur.getTargetType().equals(EventTargetType.POLICY_GROUP)){

            Event event = this.eventQueryService.getEvent(incidentId, true);

            final Set<Long> participantIds = new HashSet<Long>();
            final Set<Long> workloadIds = new HashSet<Long>();
            StatType statType = null;
            float statValue = 0;
            // Participant stats are keyed by the participant's own ID (getId), not by the ID of
            // the element it refers to, so lookups below use participant.getId().
            final Map<Long, List<EventParticipantStats>> statMap = event.getParticipantStatsByParticipant();

            for (Entry<EventParticipant, IElement> p : event.getParticipants().entrySet()) {
                final EventParticipant participant = p.getKey();

                // Volume participants contribute their element ID, which is translated into
                // workload IDs after the loop.
                if (participant.getParticipantType().equals(ElementType.VOLUME)) {
                    participantIds.add(participant.getParticipantId());

                } else if (participant.getParticipantType().equals(ElementType.QOS_POLICY_GROUP)) {
                    final List<EventParticipantStats> stats = statMap.get(participant.getId());

                    if(stats == null || stats.isEmpty()){
                        ResourceInContentionService.logger.error(MessageFormat.format("Stats are NULL for Participant ID {0}",participant.getId()));
                        break;
                    } else {
                        for (EventParticipantStats s : stats) {
                            // Only the first IOPS or bytes-per-second stat is taken; its type and
                            // current value are handed to the policy-group stats call. If neither
                            // is present, statType stays null and statValue stays 0.
                            if (s.getStatType().equals(StatType.AVG_TOTAL_IOPS) || s.getStatType().equals(StatType.AVG_TOTAL_BYTES_PS)) {
                                statType = s.getStatType();
                                statValue = s.getCurrentStatisticValue();
                                break;
                            }
                        }
                    }
                }
            }

            // Only workloads returned for these volume IDs are collected, and duplicates merge in
            // the set, so workloadIds can hold fewer IDs than there were volume participants.
            final Map<Long, QosVolumeWorkload> volToWlMap = qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(participantIds);

            for (Entry<Long, QosVolumeWorkload> e : volToWlMap.entrySet()) {
                workloadIds.add(e.getValue().getObjId());
            }

            // Each key of the result is read as a timestamp in milliseconds and becomes one
            // sample's date; its value becomes the sample's stat.
            final Map<Long, Float> utilizationStats = qosPolicyGroupVolumeStatsService.getQosPolicyGroupWorkloadStatsByWkldIds(startTime, endTime, workloadIds, statValue, statType);

            for(Entry<Long, Float> entry : utilizationStats.entrySet()){

                ResourceInContentionStats currStats = new ResourceInContentionStats();

                if(entry.getKey() != null && entry.getKey() != 0){
                    currStats.setDateTime(new Date(entry.getKey()));
                    // Utilization is clamped at 100: a value of 137.5 is reported as 100, while
                    // 98.2 and null pass through unchanged.
                    if(entry.getValue() != null && entry.getValue() > 100){
                        currStats.setStat(100f);
                    } else {
                        currStats.setStat(entry.getValue());
                    }
                }

                resourceIncontentionSamples.add(currStats);
            }
            return resourceIncontentionSamples;
        }
        else if (eventOccur.getTargetType() == EventTargetType.NVLOG_TRANSFER || eventOccur.getTargetType() == EventTargetType.CP_COMPLETION) {
            return getTotalWriteThroughput(eventOccur, startTime, endTime);

        } else {
            QosServiceCenter qsc = qosServiceCenterService.getQosServiceCenter(eventOccur.getTargetId());
            Set<QosServiceCenter> qscs = new HashSet<QosServiceCenter>();
            qscs.add(qsc);

            // A network delay center gets a delay-percentage series computed over the workloads
            // that use that network resource, rather than a utilization series.
            if (qsc.getQosCenterType() == QosServiceCenter.QosCenterType.DELAY_CENTER_NETWORK) {
                Event event = this.eventQueryService.getEvent(incidentId, false);
                long targetId = event.getEventTarget().getElement().getObjId();

                // The event target element's objId is the key both for the workload lookup and for
                // reading its result back.
                Set<Long> serviceCenterSet = Sets.newHashSet(targetId);

                Map<Long,Set<QosVolumeWorkload>>workloadsByServiceCenter=qosVolumeWorkloadService.getQosVolumeWorkloadsByQosServiceCenter(
                        serviceCenterSet,  true , true);

                Set<Long> workloadsAssociatedWithNetworkResource = Sets.newHashSet();
                for(QosVolumeWorkload qosvw :  workloadsByServiceCenter.get(targetId)){
                    workloadsAssociatedWithNetworkResource.add(qosvw.getObjId());
                }

                // The stats call takes the service center's objId, while the workloads were looked
                // up by the event target's objId.
                return qosServiceCenterStatService.getNetworkDelayPercentSamples( qsc.getObjId(), workloadsAssociatedWithNetworkResource, startTime, endTime);
            } else {
                // Any other service center yields one sample list per center. Those lists are
                // flattened into a single result list in the order the map yields them.
                final Map<Long, List<Sample<QosServiceCenterStatisticType>>> utilizationStats = qosServiceCenterStatService
                    .getPerformanceSamples( qscs , startTime, endTime);

                for(Entry<Long, List<Sample<QosServiceCenterStatisticType>>>  entry : utilizationStats.entrySet()){

                    List<Sample<QosServiceCenterStatisticType>> samples = entry.getValue();

                    for(Sample<QosServiceCenterStatisticType> currSample : samples){

                        ResourceInContentionStats currStats = new ResourceInContentionStats();
                        currStats.setDateTime(currSample.getTimestamp());

                        //Please note that for delay center QSC, we will show their own utilization by using different statistic type.
                        if ("DELAY_CENTER".equals(qsc.getType().name())) {
                            currStats.setStat(currSample.getStatistic(QosServiceCenterStatisticType.UTILIZATION_DELAY_CENTER));
                        } else {
                            currStats.setStat(currSample.getStatistic(QosServiceCenterStatisticType.UTILIZATION));
                        }
                        resourceIncontentionSamples.add(currStats);
                    }
                }

                return resourceIncontentionSamples;
            }
        }
    }

    /**
     * Sums WRITE_DATA across workloads per sample timestamp and returns the sums, in megabytes,
     * sorted by time. A CP completion covers the workloads on the node of the target service
     * center; an NVLOG transfer covers the whole cluster. The early returns each give an empty
     * list: missing service center, no workloads, no stats, or no samples.
     */
    private List<ResourceInContentionStats> getTotalWriteThroughput(final EventOccurrence eventOccurrence, final Date startTime, final Date endTime) {
        final long clusterId = eventOccurrence.getClusterId();

        final Set<QosVolumeWorkload> workloads;
        if (eventOccurrence.getTargetType() == EventTargetType.CP_COMPLETION) {
            final QosServiceCenter qosSc = this.qosServiceCenterService.getQosServiceCenter(eventOccurrence.getTargetId());

            if (qosSc == null) {
                logger.info(MessageFormat.format("No qos service center found for id {0}", eventOccurrence.getTargetId()));
                return Collections.emptyList();
            }
            workloads = this.qosVolumeWorkloadService.getQosVolumeWorkloadsByNode(qosSc.getNodeId(), true);

        } else {
            workloads = this.qosVolumeWorkloadService.getQosVolumeWorkloads(clusterId, false);
        }

        if (workloads.isEmpty()) {
            logger.info("No user volumes found");
            return Collections.emptyList();
        }

        // Workload IDs go into a set so each workload is queried once.
        final Set<Long> workloadIds = Sets.newHashSetWithExpectedSize(workloads.size());

        for (final QosVolumeWorkload workload : workloads) {
            workloadIds.add(workload.getObjId());
        }

        // Only WRITE_DATA is requested, so each sample below is read for that statistic alone.
        final Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStatsMap = this.qosVolumeWorkloadStatService.getPerformanceSamples(clusterId, workloadIds, startTime, endTime, QosVolumeWorkloadStatisticType.WRITE_DATA);

        if (workloadStatsMap.isEmpty()) {
            logger.info(MessageFormat.format("No stats found from {0} to {1} for all user volumes on cluster {2}", startTime, endTime, clusterId));
            return Collections.emptyList();
        }

        final Map<Long, Float> timeToWriteXputMap = Maps.newHashMap();

        // Samples of different workloads line up by their getTime value: workloads writing 5 and 7
        // units at the same timestamp give 12 there. A timestamp present for only some workloads
        // sums just those.
        for (final List<Sample<QosVolumeWorkloadStatisticType>> statsList : workloadStatsMap.values()) {

            // For each time try to accumulate
            for (final Sample<QosVolumeWorkloadStatisticType> stat : statsList) {

                final Long time = stat.getTime();
                final Float writeXput = stat.getStatistic(QosVolumeWorkloadStatisticType.WRITE_DATA);
                final Float totalWriteXput = timeToWriteXputMap.get(time);

                // The first value seen for a time seeds the sum, even if it is null. A later
                // non-null value then replaces that null, and later nulls are ignored. A time
                // therefore stays null only when every sample for it was null.
                if (totalWriteXput == null) {
                    timeToWriteXputMap.put(time, writeXput);
                } else if (writeXput != null) {
                    timeToWriteXputMap.put(time, totalWriteXput + writeXput);
                }
            }
        }

        if (timeToWriteXputMap.isEmpty()) {
            return Collections.emptyList();
        }

        // HashMap keys have no order, so the times are sorted ascending to make the series
        // chronological.
        final List<Long> sortedTimes = Lists.newArrayList(timeToWriteXputMap.keySet());
        Collections.sort(sortedTimes);

        final List<ResourceInContentionStats> returnList = Lists.newArrayListWithExpectedSize(sortedTimes.size());

        for (final Long time : sortedTimes) {
            Float stat = timeToWriteXputMap.get(time);
            if (stat != null) {
                // Null sums stay null, so a time with no data still appears; a sum of 2097152
                // bytes becomes 2.0.
                stat = stat / MBYTE_TO_BYTE;
            }
            returnList.add(new ResourceInContentionStats(new Date(time), stat));
        }

        return returnList;
    }

    /**
     * Ranks victim participants by pain index on average latency and returns response-time series
     * for up to numberOfVictims of them. A non-positive count, a missing time or an unknown event
     * gives an empty map.
     */
    @Override
    public Map<IElement, List<TimeValue>> getTopVictimResponseTimes(final long incidentId, final Date startTime, final Date endTime, final int numberOfVictims) {
        if(numberOfVictims <= 0 || startTime == null || endTime == null){
            return Collections.emptyMap();
        }

        final Event event = eventQueryService.getEvent(incidentId, true);

        if(event == null){
            return Collections.emptyMap();
        }

        // Get the list of victim IDs and victim workloads
        final Map<Long, IElement> victims = Maps.newHashMap();
        // Victims carrying an actual target ID are recorded here. For target types that need it,
        // the shared response-time path uses this ID as the service center.
        final Map<IElement, Long> victimToActualTargetIdMap = Maps.newHashMap();

        for (final Entry<EventParticipant, IElement> entry : event.getParticipants().entrySet()) {
            final EventParticipant ep = entry.getKey();

            // A participant counts as a victim by its UI role. Victims are keyed by participant ID
            // to match the keys of the stats map below.
            if (ep.getUIRoles().contains(EventParticipant.UIRole.VICTIM)) {
                victims.put(ep.getId(), entry.getValue());

                if (ep.getActualTargetId() != null) {
                    victimToActualTargetIdMap.put(entry.getValue(), ep.getActualTargetId());
                }
            }
        }

        // Collect the volume deviations
        final List<VictimStat> victimStats = Lists.newArrayList();
        // Each victim contributes at most one entry, its first AVG_LATENCY_MICROSEC_PER_OP stat.
        // Victims without that stat are left out of the ranking entirely.
        for (final Entry<Long, List<EventParticipantStats>> entry : event.getParticipantStatsByParticipant().entrySet()) {

            final Long id = entry.getKey();
            if (victims.containsKey(id)) {

                for (final EventParticipantStats epStat : entry.getValue()) {
                    if (epStat.getStatType() == StatType.AVG_LATENCY_MICROSEC_PER_OP) {
                        victimStats.add(new VictimStat(id, epStat));
                        break;
                    }
                }
            }
        }

        if (victimStats.isEmpty()) {
            return Collections.emptyMap();
        }

        // Sort the victim stats descending
        Collections.sort(victimStats, new Comparator<VictimStat>() {

            // Orders by pain index, computed from current value, forecast and upper threshold,
            // highest first, with nulls after every ranked value: indexes 4.0, null, 9.5 sort as
            // 9.5, 4.0, null. The index is recomputed on every comparison.
            @Override
            public int compare(final VictimStat o1, final VictimStat o2) {

                final Float dev1 = StatisticUtils.calculatePainIndex(o1.getEventParticipantStat().getCurrentStatisticValue(), o1.getEventParticipantStat().getForecastStatisticValue(), o1
                        .getEventParticipantStat().getUpperThreshold());

                final Float dev2 = StatisticUtils.calculatePainIndex(o2.getEventParticipantStat().getCurrentStatisticValue(), o2.getEventParticipantStat().getForecastStatisticValue(), o2
                        .getEventParticipantStat().getUpperThreshold());

                if (dev1 == null && dev2 == null) {
                    return 0;
                } else if (dev1 == null) {
                    return 1;
                } else if (dev2 == null) {
                    return -1;
                } else {
                    return dev2.compareTo(dev1);
                }
            }
        });

        // Get the top volumes (IElements) by pain index
        final LinkedHashSet<IElement> topVictims = Sets.newLinkedHashSet();
        // The linked set keeps ranking order. Participants that refer to the same element count
        // once, so the loop may read more stats than numberOfVictims to fill the count.
        for (final VictimStat victimStat : victimStats) {
            final long participantId = victimStat.getEventParticipantId();
            final IElement victim = victims.get(participantId);

            topVictims.add(victim);

            // Stops once the requested number of distinct victims is reached; if there are fewer,
            // every ranked victim is kept.
            if (topVictims.size() == numberOfVictims) {
                break;
            }
        }

        // false selects the volume path, which looks up each element's QoS volume workload by its
        // objId before reading stats.
        return getWorkloadResponseTimes(event, false, victimToActualTargetIdMap, topVictims, startTime, endTime);
    }

    /**
     * Returns response-time series for the given workload IDs among the event's participants. Null
     * or empty IDs, a missing time or an unknown event give an empty map.
     */
    @Override
    public Map<IElement, List<TimeValue>> getWorkloadResponseTimes(final long incidentId, final Set<Long> workloadIds, final Date startTime, final Date endTime) {
        if (workloadIds == null || workloadIds.isEmpty() || startTime == null || endTime == null) {
            return Collections.emptyMap();
        }

        final Event event = eventQueryService.getEvent(incidentId, false);

        if (event == null) {
            return Collections.emptyMap();
        }

        // get the list of workloads and actual target IDs for trigger participants
        final boolean isActualTargetIdNeeded = isActualTargetIdNeeded(event.getOccurrence().getTargetType());
        // Only the first trigger participant's actual target ID is kept, and it is later applied
        // to every selected workload.
        Long actualTargetId = null;
        final Set<IElement> workloads = Sets.newHashSet();
        for (final Entry<EventParticipant, IElement> entry : event.getParticipants().entrySet()) {
            final EventParticipant ep = entry.getKey();
            final IElement obj = entry.getValue();

            final IElement wkld;

            // Volume participants are resolved to their QoS volume workload so they can be matched
            // against workloadIds; participants already of workload type are used as they are.
            if (obj.getElementType() == ElementType.VOLUME) {
                wkld = this.qosVolumeWorkloadService.getQosVolumeWorkloadByVolumeId(obj.getObjId());
            } else if (obj.getElementType() == ElementType.QOS_VOLUME_WORKLOAD) {
                wkld = obj;
            } else {
                continue; // skip participants that are neither volumes nor qosVolumeWorkload
            }

            if (actualTargetId == null && ep.getThresholdAnalysisRole() == EventParticipant.ThresholdAnalysisRole.TRIGGER) {
                actualTargetId = ep.getActualTargetId();
            }

            // IDs in workloadIds that match no participant are simply never found.
            if (workloadIds.contains(wkld.getObjId())) {
                workloads.add(wkld);
            }

            // Stops scanning once every requested workload is found. When the target type needs an
            // actual target ID, a trigger's ID must also be known first.
            if (workloads.size() == workloadIds.size() && (!isActualTargetIdNeeded || actualTargetId != null)) {
                break;
            }
        }

        final Map<IElement, Long> wkldToActualTargetIdMap = Maps.newHashMap();

        // Without a trigger target ID for a type that needs one, the map stays empty, and the
        // shared path then returns an empty map.
        if (isActualTargetIdNeeded && actualTargetId != null) {
            for (final IElement w : workloads) {
                wkldToActualTargetIdMap.put(w, actualTargetId);
            }
        }

        // true selects the workload path, since the elements here are already workloads.
        return getWorkloadResponseTimes(event, true, wkldToActualTargetIdMap, workloads, startTime, endTime);
    }

    /**
     * Target types whose response times are read against a participant's actual target ID rather
     * than against the event target's element.
     */
    private static boolean isActualTargetIdNeeded(final EventTargetType targetType) {
        return targetType == EventTargetType.POLICY_GROUP || targetType == EventTargetType.DISK_HDD || targetType == EventTargetType.CP_COMPLETION || targetType == EventTargetType.DISK_SSD;
    }

    /**
     * Pairs each element with the service-center ID whose latency is wanted, then hands the map to
     * the volume or workload path. For types in isActualTargetIdNeeded the ID comes from the given
     * map, and elements without one are dropped. For other types every element uses the event
     * target's objId.
     */
    private Map<IElement, List<TimeValue>> getWorkloadResponseTimes(final Event event, final boolean isWorkload, final Map<IElement, Long> workloadToActualTargetIdMap,
            final Set<IElement> workloads, final Date startTime, final Date endTime) {

        // The linked map keeps the iteration order of workloads. For getTopVictimResponseTimes
        // that order is the pain ranking, so the returned map lists victims worst first.
        final LinkedHashMap<IElement, Long> workloadToResourceIdMap = Maps.newLinkedHashMap();

        // Iterate the top victims to get latencies
        final IElement target = event.getEventTarget().getElement();
        final EventTargetType targetType = event.getOccurrence().getTargetType();

        if (isActualTargetIdNeeded(targetType)) {

            // An empty ID map means no element can be placed, so the stat queries are skipped.
            if (workloadToActualTargetIdMap.isEmpty()) {
                return Collections.emptyMap();
            } else {
                for (final IElement w : workloads) {
                    final Long actualTargetId = workloadToActualTargetIdMap.get(w);
                    if (actualTargetId != null) {
                        workloadToResourceIdMap.put(w, actualTargetId);
                    }
                }
            }

        } else {
            final Long targetResourceId = target.getObjId();
            for (final IElement w : workloads) {
                workloadToResourceIdMap.put(w, targetResourceId);
            }
        }

        if(isWorkload){
        	return getWorkloadResourceResponseTimesPerOp(workloadToResourceIdMap, startTime, endTime);
        }else{
	        return getVolumeResourceResponseTimesPerOp(workloadToResourceIdMap, startTime, endTime);
        }
    }
    
    /**
     * Volume path: volume IDs map to workloads. OPS samples of those workloads and resource-detail
     * samples per workload and service center feed the latency calculation. The resulting
     * CALCULATED_LATENCY values are keyed back by the volume element. Volumes without a workload
     * or without samples are left out.
     */
    private Map<IElement, List<TimeValue>> getVolumeResourceResponseTimesPerOp(final Map<IElement, Long> volumeToResourceIdMap, final Date startTime, final Date endTime){

        if (volumeToResourceIdMap.isEmpty()) {
            return Collections.emptyMap();
        }

        // get the set of volume IDs
        final Set<Long> volumeIdSet = Sets.newHashSet();
        for(final IElement volume : volumeToResourceIdMap.keySet()){
            volumeIdSet.add(volume.getObjId());
        }
        final Map<Long, QosVolumeWorkload> volumeIdToWorkloadMap = this.qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(volumeIdSet);

        if(volumeIdToWorkloadMap.isEmpty()){
            return Collections.emptyMap();
        }

        // get the qos volume workload stats
        final Long clusterId = volumeIdToWorkloadMap.values().iterator().next().getClusterId();
        // The cluster ID above comes from an arbitrary first workload, so every volume here is
        // expected to sit in that one cluster.
        final Set<Long> qosVolumeWorkloadIdSet = Sets.newHashSet();
        for (final QosVolumeWorkload qosVW : volumeIdToWorkloadMap.values()){
            qosVolumeWorkloadIdSet.add(qosVW.getObjId());
        }
        
        // OPS samples are requested over the same window as the detail stats, and the latency
        // calculation pairs the two.
        final Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolumeWorkloadStatsMap = this.qosVolumeWorkloadStatService.getPrefilledRawSamples(clusterId, qosVolumeWorkloadIdSet,
                startTime, endTime,  QosVolumeWorkloadStatisticType.OPS);
        
        // get the qos workload resource detail records per volume workload and service center
        final Map<Long,QosWorkloadResourceDetail> qosWorkloadIdToWorkloadResourceDetailMap = Maps.newHashMap();
        // Each workload is paired with at most one resource-detail record at its service center. A
        // volume with no workload or no record gets no entry.
        for(final Entry<IElement, Long> entry : volumeToResourceIdMap.entrySet()){

            final IElement volume = entry.getKey();
            final long qosSCId = entry.getValue();
            final QosVolumeWorkload qosVW = volumeIdToWorkloadMap.get(volume.getObjId());

            if (qosVW == null) {
                continue;
            }

            final Set<QosWorkloadResourceDetail> qosWDSet = this.qosWorkloadResourceDetailService.getQosResourceDetailsByVolumeWorkloadAndServiceCenter(qosVW.getObjId(), qosSCId);

            // skip if there is no row for this volume workload id and qos service center id
            if(qosWDSet.isEmpty()){
                continue;
            }
            // There may be multiple resource detail objects; just take the first one.
            qosWorkloadIdToWorkloadResourceDetailMap.put(qosVW.getObjId(), qosWDSet.iterator().next());
        }

        // Get the qos workload resource detail stats
        final Map<QosWorkloadResourceDetail,List<Sample<QosWorkloadResourceDetailStatisticType>>> qosWorkloadResourceDetailStatsMap= this.qosWorkloadResourceDetailStatService.getPerformanceSamples(
            Sets.newHashSet(qosWorkloadIdToWorkloadResourceDetailMap.values()), startTime, endTime, true, StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME);

        // calculate the workload resource detail latencies
        final Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> normalizedWorkloadResourceDetailStatsMap = QosWorkloadResourceDetailStatService
            .calculateQosWorkloadResourceDetailLatencies(qosWorkloadResourceDetailStatsMap, qosVolumeWorkloadStatsMap, TimeUnit.MINUTES.toSeconds(configService.getStatTimePeriodInMins()));

        // map the list of qos workload resource detail stats to the volume
        final Map<IElement, List<TimeValue>> victimStatsMap = Maps.newLinkedHashMap();

        // Output follows the input map's order, which the linked map upstream set to the ranking
        // order.
        for(final IElement volume : volumeToResourceIdMap.keySet()){
            final QosVolumeWorkload qosVW = volumeIdToWorkloadMap.get(volume.getObjId());
            if (qosVW == null) {
                continue;
            }
            final QosWorkloadResourceDetail qosWRD = qosWorkloadIdToWorkloadResourceDetailMap.get(qosVW.getObjId());
            final List<Sample<QosWorkloadResourceDetailStatisticType>> sampleList = normalizedWorkloadResourceDetailStatsMap.get(qosWRD);

            if(sampleList != null && !sampleList.isEmpty()){
                final List<TimeValue> timeValueList = Lists.newArrayListWithExpectedSize(sampleList.size());

                for(final Sample<QosWorkloadResourceDetailStatisticType> sample : sampleList){
                    timeValueList.add(new TimeValue(sample.getTime(),sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY)));
                }

                victimStatsMap.put(volume, timeValueList);
            }
        }

        return victimStatsMap;    	
    }
    
    /**
     * Workload path: the same steps as the volume path, except that the keys are already
     * workloads. OPS samples come from getPerformanceSamplesUsingObjCreationTime, and the detail
     * stats are requested with the flag set to false. The cluster ID is again taken from the first
     * workload.
     */
    private Map<IElement, List<TimeValue>> getWorkloadResourceResponseTimesPerOp(final Map<IElement, Long> workloadToResourceIdMap, final Date startTime, final Date endTime) {

        if (workloadToResourceIdMap.isEmpty()) {
            return Collections.emptyMap();
        }
        
        // get the set of qos workload IDs
        final Long clusterId = workloadToResourceIdMap.keySet().iterator().next().getClusterId();
        // Distinct workload objIds for the single OPS query.
        final Set<Long> qosVolumeWorkloadIdSet = workloadToResourceIdMap.keySet().stream().map(w -> w.getObjId()).collect(Collectors.toSet());
        final Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolumeWorkloadStatsMap = this.qosVolumeWorkloadStatService.getPerformanceSamplesUsingObjCreationTime(clusterId,  qosVolumeWorkloadIdSet,  
        		startTime, endTime, QosVolumeWorkloadStatisticType.OPS);

        // get the qos workload resource detail records per volume workload and service center
        final Map<Long,QosWorkloadResourceDetail> qosWorkloadIdToWorkloadResourceDetailMap = Maps.newHashMap();
        // Pairs each workload with one resource-detail record at its service center, taking an
        // arbitrary first record when several exist.
        for(final Entry<IElement, Long> entry : workloadToResourceIdMap.entrySet()){

            final IElement qosVW = entry.getKey();
            final long qosSCId = entry.getValue();

            final Set<QosWorkloadResourceDetail> qosWDSet = this.qosWorkloadResourceDetailService.getQosResourceDetailsByVolumeWorkloadAndServiceCenter(qosVW.getObjId(), qosSCId);

            // skip if there is no row for this volume workload id and qos service center id
            if(qosWDSet.isEmpty()){
                continue;
            }
            // There may be multiple resource detail objects; just take the first one.
            qosWorkloadIdToWorkloadResourceDetailMap.put(qosVW.getObjId(), qosWDSet.iterator().next());
        }

        // Get the qos workload resource detail stats
        final Map<QosWorkloadResourceDetail,List<Sample<QosWorkloadResourceDetailStatisticType>>> qosWorkloadResourceDetailStatsMap= this.qosWorkloadResourceDetailStatService.getPerformanceSamples(
            Sets.newHashSet(qosWorkloadIdToWorkloadResourceDetailMap.values()), startTime, endTime, false, StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME);

        // calculate the workload resource detail latencies
        final Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> normalizedWorkloadResourceDetailStatsMap = QosWorkloadResourceDetailStatService
            .calculateQosWorkloadResourceDetailLatencies(qosWorkloadResourceDetailStatsMap, qosVolumeWorkloadStatsMap, TimeUnit.MINUTES.toSeconds(configService.getStatTimePeriodInMins()));

        // map the list of qos workload resource detail stats to the workload
        final Map<IElement, List<TimeValue>> wkldStatsMap = Maps.newLinkedHashMap();

        // Workloads are emitted in input order, and only when a non-empty latency series exists
        // for their detail record.
        for(final IElement wkld : workloadToResourceIdMap.keySet()){
            final QosWorkloadResourceDetail qosWRD = qosWorkloadIdToWorkloadResourceDetailMap.get(wkld.getObjId());
            final List<Sample<QosWorkloadResourceDetailStatisticType>> sampleList = normalizedWorkloadResourceDetailStatsMap.get(qosWRD);

            if(sampleList != null && !sampleList.isEmpty()){
                final List<TimeValue> timeValueList = Lists.newArrayListWithExpectedSize(sampleList.size());

                for(final Sample<QosWorkloadResourceDetailStatisticType> sample : sampleList){
                    timeValueList.add(new TimeValue(sample.getTime(),sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY)));
                }

                wkldStatsMap.put(wkld, timeValueList);
            }
        }

        return wkldStatsMap;
    }

    /**
     * Setter injection; together with the field injection above, this is how every collaborator is
     * supplied.
     */
    @Autowired
    public void setQosServiceCenterService(final IQosServiceCenterService qosServiceCenterService) {
        this.qosServiceCenterService = qosServiceCenterService;
    }

    public IEventService getEventQueryService() {
        return eventQueryService;
    }

    @Autowired
    public void setEventQueryService(IEventService eventQueryService) {
        this.eventQueryService = eventQueryService;
    }

    public IQosServiceCenterStatService getQosServiceCenterStatService() {
        return qosServiceCenterStatService;
    }

    @Autowired
    public void setQosServiceCenterStatService(final IQosServiceCenterStatService qosServiceCenterStatService) {
        this.qosServiceCenterStatService = qosServiceCenterStatService;
    }

    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    @Autowired
    public void setQosVolumeWorkloadStatService(IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
        this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
    }

    @Autowired
    public void setQosWorkloadResourceDetailService(IQosWorkloadResourceDetailService qosWorkloadResourceDetailService) {
        this.qosWorkloadResourceDetailService = qosWorkloadResourceDetailService;
    }

    @Autowired
    public void setQosWorkloadResourceDetailStatService(IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService) {
        this.qosWorkloadResourceDetailStatService = qosWorkloadResourceDetailStatService;
    }

    @Autowired
    public void setConfigService(IConfigService configService) {
        this.configService = configService;
    }

    /**
     * Pairs a victim's participant ID with the latency stat used to rank it, so the sorted list
     * leads back to the victim element.
     */
    private static class VictimStat {

        private final long eventParticipantId;
        private final EventParticipantStats eventParticipantStat;

        VictimStat(final long eventParticipantId, final EventParticipantStats eventParticipantStat) {
            this.eventParticipantId = eventParticipantId;
            this.eventParticipantStat = eventParticipantStat;
        }

        public long getEventParticipantId() {
            return this.eventParticipantId;
        }

        public EventParticipantStats getEventParticipantStat() {
            return this.eventParticipantStat;
        }
    }
}
