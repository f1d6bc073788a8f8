/*
 * Assembles the data behind an incident's workload utilization charts and tables from the stored
 * event, its participants and their recorded statistics. The first public method fetches the event
 * and ranks its participants per sort type through EventParticipantSortingService. It turns them
 * into per-workload rows, optionally keeps one row per workload for continuous events, keeps the
 * top rows and filters out low-impact ones. It then gathers per-workload details: BULLY, VICTIM
 * and SHARK tags with ranks, participation period, time-series stats and stats at incident start.
 * The second public method returns only the time series for given volume workload ids. Both rely
 * on getWorkloadStats, which queries the statistics services and keys results by volume id or
 * volume workload id.
 */
package com.soltevo.ipc.services.incident.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.domain.stats.WorkloadSortType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IQosServiceCenterStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.statistics.service.ISSDWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IncidentWorkloadUtilizationStatService implements
        IIncidentWorkloadUtilizationStatService {
    private static Logger logger = LoggerFactory
            .getLogger(IncidentWorkloadUtilizationStatService.class);
    /**
     * Used both to load the event and, during conversion, to resolve each sorted event participant
     * id back to its element id and element type.
     */
    private IEventService eventQueryService;
    private IVolumeService volumeService;
    private IQosVolumeWorkloadService qosVolumeWorkloadService;
    private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
    private IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService;
    private IQosServiceCenterStatService qosServiceCenterStatService;
    private ISSDWorkloadResourceDetailStatService ssdWorkloadResourceDetailStatService;
    private IConfigService configService;
    /**
     * Upper bound on how many rows each sort type keeps. It is applied after the continuous-event
     * consolidation, so with that option on the limit counts distinct workloads.
     */
    private static final int MAX_NUM_OF_SORTED_PARTICIPANTS = 50;

    @Override
    public IncidentWorkloadTable getIncidentWorkloadUtilizationStats(long incidentId, Set<WorkloadSortType> sortTypes, Date workloadChartStartTime, Date workloadChartEndTime, boolean peakOnlyForContinuousEvents)
    {
        logger.info("Retrieving event and participant stats for creating incident workload utilization charts");
        Event event = eventQueryService.getEvent(incidentId, true);
        if(event == null) {
            logger.error("Could not retrieve event with incidentId={} "
                    + "Skipping further processing to get incident utilization details", incidentId);
            return null;
        }

        // Keyed by event participant id (the same key getWorkloadStats looks up with ep.getId()),
        // each value holding that participant's recorded stats of several stat types.
        Map<Long, List<EventParticipantStats>> eventParticipantStatsMap = event.getParticipantStatsByParticipant();
        if(eventParticipantStatsMap == null || eventParticipantStatsMap.isEmpty()) {
            logger.error("Could not retrieve participant stats for the event."
                    + " Skipping further processing to retrieve incident utilization details");
            return null;
        }

        // For each requested sort type this maps participant id to the value it was ranked by. The
        // converter walks each inner map in iteration order and treats that order as the ranking.
        Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> eventParticipantSortedResults =
                EventParticipantSortingService.getSortedParticipantsWithElementStatValues(eventParticipantStatsMap,
                    sortTypes);
        if(eventParticipantSortedResults == null || eventParticipantSortedResults.isEmpty()) {
            logger.error("Could not sort participant stats for the event. "
                    + "Received null result from sorting. Skipping further processing to retrieve incident utilization details");
            return null;
        }

        // The table's time span is the occurrence's start time through its last observed time,
        // independent of the chart window passed in.
        IncidentWorkloadTable wkldTable = new IncidentWorkloadTable(event.getOccurrence().getStartTime(), event.getOccurrence().getLastObservedTime());
        /*convert to lists of sorted workload data per sort type*/
        Map<WorkloadSortType, List<IncidentSortedWorkloadData>> sortedWorkloadDataMap =
                convertEventParticipantSortedResultsToIncidentWorkloadUtilizationList(eventParticipantSortedResults, eventParticipantStatsMap);

        // In a continuous occurrence the same workload can appear several times in a sorted list.
        // Consolidation keeps only its first, highest-placed entry before clipping.
        Map<WorkloadSortType, List<IncidentSortedWorkloadData>> consolidatedIncidentWorkloadUtilizationMap;
        if(event.getOccurrence().isContinuous() && peakOnlyForContinuousEvents)
        {
            logger.info("Event is a continuous event. Retrieving peak utilization values from all workloads and skipping the rest");
            consolidatedIncidentWorkloadUtilizationMap =
                    handleContinuousEventOccurrences(sortedWorkloadDataMap);
        }
        else {
            consolidatedIncidentWorkloadUtilizationMap = sortedWorkloadDataMap;
        }

        logger.info("Clipping the workloads to retrieve only the top N workload. N={}", MAX_NUM_OF_SORTED_PARTICIPANTS);
        // Clipping happens after consolidation so that duplicates of one workload cannot use up
        // the top-N slots.
        Map<WorkloadSortType, List<IncidentSortedWorkloadData>> topNIncidentWorkloadDataMap =
                getTopNWorkloadsForEachSortType(consolidatedIncidentWorkloadUtilizationMap, MAX_NUM_OF_SORTED_PARTICIPANTS);
        // Workloads tagged BULLY are passed to the filter as exemptions, so they survive the
        // relative-utilization cut even when their values are small.
        Map<ElementType, Set<Long>> bullyWorkloads = getBullyWorkloads(event);

        Map<WorkloadSortType, List<IncidentSortedWorkloadData>> filteredWorkloadDataMap = filterLowValuesFromPeakUtilChange(topNIncidentWorkloadDataMap, event.getEventTarget().getElement(), event.getOccurrence().getStartTime(), bullyWorkloads);

        // getStaticWorkloadData reorders the ABNORMAL_* and PAIN_INDEX lists in place through
        // setWorkloadTypeRanks, moving ranked bullies or victims to the front. The lists stored on
        // the table therefore carry that reordering.
        Map<ElementType, Map<Long, IncidentWorkloadData>> staticWorkloadDataMap =
                getStaticWorkloadData(filteredWorkloadDataMap, event, workloadChartStartTime, workloadChartEndTime);

        wkldTable.setSortedWorkloadDataMap(filteredWorkloadDataMap);
        wkldTable.setWorkloadDataMap(staticWorkloadDataMap);
        return wkldTable;
    }

    @Override
    public Map<Long, Map<StatType, List<TimeValue>>> getIncidentWorkloadUtilizationStats(long incidentId, Set<Long> workloadIds,
                                                                                         Date startTime, Date endTime) {
        Event event = eventQueryService.getEvent(incidentId, true);
        Set<WorkloadSortType> sortTypes = IncidentStatUtils.getIncidentSortTypes(event);
        sortTypes.remove(WorkloadSortType.PAIN_INDEX); //pain index is calculated using response time data, not needed to get stats for pain index
        // With PAIN_INDEX removed, an event whose only sort type was pain index yields no stat
        // types and gets the empty map below.
        Set<StatType> statTypes = IncidentStatUtils.getUniqueStatTypesForSortTypes(sortTypes);

        if(statTypes.isEmpty()) {
            return Collections.emptyMap();
        }

        // All ids are passed under QOS_VOLUME_WORKLOAD and none under VOLUME, so no id is mapped
        // to a volume. getTimeValueMap then stores every result under QOS_VOLUME_WORKLOAD keyed by
        // the workload id, which is the only branch read back here.
        Map<ElementType, Map<Long, Map<StatType, List<TimeValue>>>> workloadStatsMap =
                getWorkloadStats(Collections.singletonMap(ElementType.QOS_VOLUME_WORKLOAD, workloadIds),
                                statTypes, event, startTime, endTime);
        if(!workloadStatsMap.isEmpty() && workloadStatsMap.get(ElementType.QOS_VOLUME_WORKLOAD) != null) {
            return workloadStatsMap.get(ElementType.QOS_VOLUME_WORKLOAD);
        }
        return Collections.emptyMap();

    }

    /**
     * Groups the ids of every participant whose UI roles include BULLY by participant type. A
     * workload that appears as several participants is stored once because the ids go into a set.
     */
    private static Map<ElementType, Set<Long>> getBullyWorkloads(Event event) {
        Map<ElementType, Set<Long>> workloadMap = Maps.newHashMap();

        for(EventParticipant ep : event.getParticipants().keySet()) {
            if(ep.getUIRoles().contains(EventParticipant.UIRole.BULLY)) {
                Set<Long> wkldIds = workloadMap.get(ep.getParticipantType());
                if(wkldIds == null) {
                    wkldIds = Sets.newHashSet(ep.getParticipantId());
                    workloadMap.put(ep.getParticipantType(), wkldIds);
                } else {
                    wkldIds.add(ep.getParticipantId()) ;
                }
            }
        }

        return workloadMap;
    }

    /**
     * Builds one IncidentWorkloadData per distinct workload that survived sorting, clipping and
     * filtering. The result is keyed by element type, then workload id. The stats series, type
     * ranks and participation periods are each computed once for all workloads and then looked up
     * per id.
     */
    private Map<ElementType, Map<Long, IncidentWorkloadData>> getStaticWorkloadData(Map<WorkloadSortType, List<IncidentSortedWorkloadData>> sortedWorkloadDataMap,
                                                                                    Event event, Date workloadChartStartTime, Date workloadChartEndTime) {
        //collect unique workload ids per workload type
        Map<ElementType, Set<Long>> uniqueWorkloads = Maps.newHashMap();
        // A workload that appears under several sort types is collected only once, so each
        // workload is loaded and its stats fetched a single time.
        for(List<IncidentSortedWorkloadData> sortedDataList : sortedWorkloadDataMap.values()) {
            for(IncidentSortedWorkloadData sortedData : sortedDataList) {
                ElementType wkldType = sortedData.getWorkloadType();
                Long wkldId = sortedData.getWorkloadId();
                Set<Long> wkldIds = uniqueWorkloads.get(wkldType);
                if(wkldIds == null) {
                    wkldIds = Sets.newHashSet();
                    uniqueWorkloads.put(wkldType, wkldIds);
                    wkldIds.add(wkldId);
                }  else if(!wkldIds.contains(wkldId)){
                    wkldIds.add(wkldId);
                }
            }
        }

        // This call also mutates the lists inside sortedWorkloadDataMap, reordering ranked bullies
        // and victims to the front of their lists.
        Map<ElementType, Map<Long, Map<IncidentWorkloadType, Integer>>> incidentWorkloadTypesMap = getIncidentWorkloadTypes(event, sortedWorkloadDataMap);
        Map<ElementType, Map<Long, List<TimePeriod>>> timeInParticipationMap = getWorkloadTimeInParticipation(event);
        // The stat types come from the sort types still present after filtering. They drive both
        // the time-series query and which start-time stats are attached.
        Set<StatType> uniqueStatTypes = IncidentStatUtils.getUniqueStatTypesForSortTypes(sortedWorkloadDataMap.keySet());

        Map<ElementType, Map<Long, IncidentWorkloadData>> staticWorkloadDataMap = Maps.newHashMap();
        // A single batched query covers every workload. Results for VOLUME workloads come back
        // keyed by volume id, so the per-id lookup below matches for both element types.
        Map<ElementType,Map<Long, Map<StatType, List<TimeValue>>>> workloadStatsMap =
                getWorkloadStats(uniqueWorkloads, uniqueStatTypes, event, workloadChartStartTime, workloadChartEndTime);

        for(Map.Entry<ElementType, Set<Long>> wkldElementTypeEntry : uniqueWorkloads.entrySet()) {
            ElementType elementType = wkldElementTypeEntry.getKey();
            Map<Long, Map<IncidentWorkloadType, Integer>> incidentWorkloadTypes = incidentWorkloadTypesMap.get(elementType);
            Map<Long, List<TimePeriod>> idTimeInParticipationMap = timeInParticipationMap.get(elementType);
            Map<Long, IncidentWorkloadData> staticWorkloadIdDataMap = staticWorkloadDataMap.get(elementType);
            Map<Long, Map<StatType, List<TimeValue>>> workloadIdStatsMap = workloadStatsMap.get(elementType);

            for(Long wkldId : wkldElementTypeEntry.getValue()) {
                // getWorkload only resolves QOS_VOLUME_WORKLOAD and VOLUME. A workload of any
                // other type, or one no longer found, is logged and left out of the result.
                IElement workload = getWorkload(wkldId, elementType);
                if(workload == null) {
                    logger.error("Could not find object for workload id {}, type {}", wkldId, elementType);
                    continue;
                }

                Long volumeCapacity;
                // Only VOLUME rows carry a capacity, read from the volume's size. Volume workload
                // rows get null.
                if(elementType == ElementType.VOLUME){
                    volumeCapacity = ((Volume)workload).getSize();
                } else {
                    volumeCapacity = null;
                }
                IncidentWorkloadData workloadData = new IncidentWorkloadData(workload, volumeCapacity);

                if(incidentWorkloadTypes != null) {
                    Map<IncidentWorkloadType, Integer> typeRankMap = incidentWorkloadTypes.get(wkldId);
                    // A participant with UI roles but neither BULLY nor VICTIM ends up with an
                    // empty map, and a workload that got no tags at all has no entry. In both
                    // cases the ranks are left unset.
                    if(typeRankMap != null && !typeRankMap.isEmpty()) {
                        workloadData.setWorkloadTypesAndRanks(typeRankMap);
                    }
                }

                if(idTimeInParticipationMap != null) {
                    workloadData.setTimeInParticipation(idTimeInParticipationMap.get(wkldId));
                }

                if(workloadIdStatsMap != null && !workloadIdStatsMap.isEmpty()) {
                    workloadData.setWorkloadStatsMap(workloadIdStatsMap.get(wkldId));
                }

                // Looks up the stat values the event recorded for this workload, limited to the
                // same stat types used for the chart series.
                workloadData.setWorkloadStatAtIncidentStartTime(getWorkloadStatAtIncidentStartTime(wkldId, elementType, event, uniqueStatTypes));

                // The per-type inner map is created on the first workload of that type. A type
                // whose workloads all fail to load therefore gets no entry at all.
                if(staticWorkloadIdDataMap == null) {
                    staticWorkloadIdDataMap = Maps.newHashMap();
                    staticWorkloadDataMap.put(elementType, staticWorkloadIdDataMap);
                }
                staticWorkloadIdDataMap.put(wkldId, workloadData);
            }
        }

        return staticWorkloadDataMap;
    }


    /**
     * Works in two passes. First, each non-target participant with UI roles gets a tag map,
     * holding BULLY and/or VICTIM with a null rank as placeholders. Then the sorted lists fill in
     * ranks: the top of each ABSOLUTE_* list becomes SHARK with rank 1, ABNORMAL_* lists rank the
     * tagged bullies, and PAIN_INDEX ranks the tagged victims.
     */
    private static Map<ElementType, Map<Long, Map<IncidentWorkloadType, Integer>>> getIncidentWorkloadTypes(Event event
            , Map<WorkloadSortType, List<IncidentSortedWorkloadData>> sortedWorkloadDataMap)
    {
        Map<ElementType, Map<Long, Map<IncidentWorkloadType, Integer>>> workloadTypesMap = Maps.newHashMap();
        for(EventParticipant ep : event.getParticipants().keySet()) {
            Set<EventParticipant.UIRole> roles = ep.getUIRoles();
            // Participants marked TARGET are skipped entirely, even if they also hold other roles,
            // so the event target never receives bully or victim tags.
            if(!roles.isEmpty() && !roles.contains(EventParticipant.UIRole.TARGET)) {
                ElementType elementType = ep.getParticipantType();
                Long workloadId = ep.getParticipantId();
                Map<IncidentWorkloadType, Integer> typeRank;
                Map<Long, Map<IncidentWorkloadType, Integer>> workloadTypes = workloadTypesMap.get(elementType);
                if(workloadTypes == null) {
                    workloadTypes = Maps.newHashMap();
                    typeRank = Maps.newHashMap();
                    workloadTypes.put(workloadId, typeRank);
                    workloadTypesMap.put(elementType, workloadTypes);
                } else {
                    typeRank = workloadTypes.get(workloadId);
                    if(typeRank == null) {
                        typeRank = Maps.newHashMap();
                        workloadTypes.put(workloadId, typeRank);
                    }
                }
                if(roles.contains(EventParticipant.UIRole.BULLY)) {
                    // The null rank marks the workload as a bully. setWorkloadTypeRanks only ranks
                    // workloads carrying this key, and a bully absent from every ABNORMAL_* list
                    // keeps the null rank.
                    typeRank.put(IncidentWorkloadType.BULLY, null);
                }
                if(roles.contains(EventParticipant.UIRole.VICTIM)) {
                    typeRank.put(IncidentWorkloadType.VICTIM, null);
                }
            }
        }

        for(Map.Entry<WorkloadSortType, List<IncidentSortedWorkloadData>> entry : sortedWorkloadDataMap.entrySet()) {
            WorkloadSortType sortType = entry.getKey();
            List<IncidentSortedWorkloadData> sortedWorkloads = entry.getValue();
            // The empty check guarantees that reading the first entry as the shark below cannot go
            // out of bounds.
            if(sortedWorkloads == null || sortedWorkloads.isEmpty()) {
                continue;
            }
            switch(sortType) {
                // The first entry of any absolute sort list is tagged SHARK with rank 1 whether or
                // not it holds a bully or victim role. Several absolute sort types can tag
                // different workloads, or tag the same workload repeatedly.
                case ABSOLUTE_UTILIZATION:
                case ABSOLUTE_PERCENT_QUEUE_CONTRIBUTION:
                case ABSOLUTE_QUEUE_DEPTH:
                case ABSOLUTE_PERCENT_QOS_LIMIT:
                case ABSOLUTE_WRITE_DATAPS:
                {
                    //should have only one workload set to be shark
                    IncidentSortedWorkloadData shark = sortedWorkloads.get(0);
                    Map<Long, Map<IncidentWorkloadType, Integer>> workloadTypes = workloadTypesMap.get(shark.getWorkloadType());
                    if(workloadTypes == null) {
                        workloadTypes = Maps.newHashMap();
                        // The singleton map is copied into a HashMap because
                        // Collections.singletonMap is immutable, and later passes may add BULLY or
                        // VICTIM ranks to the same map.
                        Map<IncidentWorkloadType, Integer> typeRank = Maps.newHashMap(Collections.singletonMap(IncidentWorkloadType.SHARK, 1));
                        workloadTypes.put(shark.getWorkloadId(), typeRank);
                        workloadTypesMap.put(shark.getWorkloadType(), workloadTypes);
                    } else {
                        Map<IncidentWorkloadType, Integer> typeRank = workloadTypes.get(shark.getWorkloadId());
                        if(typeRank == null){
                            typeRank = Maps.newHashMap(Collections.singletonMap(IncidentWorkloadType.SHARK, 1));
                            workloadTypes.put(shark.getWorkloadId(), typeRank);
                        } else {
                            typeRank.put(IncidentWorkloadType.SHARK, 1);
                        }
                    }
                    break;
                }
                // The same bully placeholders are ranked once per ABNORMAL_* list present. When
                // several are present, a later list overwrites the ranks set by an earlier one.
                case ABNORMAL_UTILIZATION:
                case ABNORMAL_PERCENT_QUEUE_CONTRIBUTION:
                case ABNORMAL_QUEUE_DEPTH:
                case ABNORMAL_PERCENT_QOS_LIMIT:
                case ABNORMAL_WRITE_DATAPS:
                {
                    setWorkloadTypeRanks(workloadTypesMap, sortedWorkloads, IncidentWorkloadType.BULLY);
                    break;
                }
                case PAIN_INDEX:
                {
                    setWorkloadTypeRanks(workloadTypesMap, sortedWorkloads, IncidentWorkloadType.VICTIM);
                    break;
                }
            }
        }

        return workloadTypesMap;
    }


    /**
     * Collects each participant's start and last observed times by element type and id, covering
     * every participant including the target. When one element appears as several participants,
     * its periods are replaced by the single range that IncidentStatUtils.getTimeRange derives
     * from them.
     */
    private Map<ElementType, Map<Long, List<TimePeriod>>> getWorkloadTimeInParticipation(Event event) {
        Map<ElementType, Map<Long, List<TimePeriod>>> timeInParticipationMap = Maps.newHashMap();
        for(EventParticipant ep : event.getParticipants().keySet()) {
            ElementType participantType = ep.getParticipantType();
            Long participantId = ep.getParticipantId();
            long startTime = ep.getStartTime();
            long endTime = ep.getLastObservedTime();
            Map<Long, List<TimePeriod>> idTimeMap = timeInParticipationMap.get(participantType);
            if(idTimeMap == null) {
                List<TimePeriod> timePeriodList = Lists.newArrayList(new TimePeriod(startTime, endTime));
                idTimeMap = Maps.newHashMap();
                idTimeMap.put(participantId, timePeriodList);
                timeInParticipationMap.put(participantType, idTimeMap);
            } else {
                List<TimePeriod> timePeriodList = idTimeMap.get(participantId);
                if(timePeriodList == null) {
                    timePeriodList = Lists.newArrayList(new TimePeriod(startTime, endTime));
                    idTimeMap.put(participantId, timePeriodList);
                } else {
                    timePeriodList.add(new TimePeriod(startTime, endTime));
                }
            }
        }

        for(Map<Long, List<TimePeriod>> idTimePeriodMap : timeInParticipationMap.values()) {
            for(List<TimePeriod> timePeriodList : idTimePeriodMap.values()) {
                // A single period is kept as is. Only lists with two or more entries are
                // collapsed, and they are cleared and refilled in place so the map keeps the same
                // list objects.
                if(timePeriodList.size() > 1) {
                    TimePeriod timePeriod = IncidentStatUtils.getTimeRange(timePeriodList);
                    timePeriodList.clear();
                    timePeriodList.add(timePeriod);
                }
            }
        }

        return timeInParticipationMap;
    }


    /**
     * Assigns consecutive ranks 1, 2, 3 to the workloads in the list that already carry
     * workloadType, in list order, and moves them to the front while keeping their relative order.
     * For example, with [A, B, C, D] and bullies B and D, B gets 1 and D gets 2, and the moves 1→0
     * and 3→1 give [B, D, A, C].
     */
    private static void setWorkloadTypeRanks(Map<ElementType, Map<Long, Map<IncidentWorkloadType, Integer>>> workloadTypeRankMap,
                                      List<IncidentSortedWorkloadData> sortedWorkloads, IncidentWorkloadType workloadType){
        // The LinkedHashMap keeps moves in ascending source order, and each destination is below
        // its source. A move therefore only shifts positions at or below its own source, so every
        // later source index still points at the intended element.
        Map<Integer, Integer> moveWorkloadIndexMap = Maps.newLinkedHashMap();
        int curRank = 1;
        for(int i = 0; i < sortedWorkloads.size(); i++) {
            IncidentSortedWorkloadData sortedWkld = sortedWorkloads.get(i);
            Map<Long, Map<IncidentWorkloadType, Integer>> workloadTypes = workloadTypeRankMap.get(sortedWkld.getWorkloadType());
            if(workloadTypes != null) {
                Map<IncidentWorkloadType, Integer> typeRankMap = workloadTypes.get(sortedWkld.getWorkloadId());
                if(typeRankMap != null) {
                    if(typeRankMap.containsKey(workloadType)) {
                        // A tagged workload already sitting at its rank position needs no move.
                        // For example, if the first two entries are both bullies, neither is
                        // recorded.
                        if(curRank - 1 < i) {
                            moveWorkloadIndexMap.put(i, curRank - 1);
                        }
                        typeRankMap.put(workloadType, curRank);
                        curRank++;
                    }
                }
            }
        }
        for(Map.Entry<Integer, Integer> entry :moveWorkloadIndexMap.entrySet()) {
            int src = entry.getKey();
            int dest = entry.getValue();
            IncidentSortedWorkloadData wkldData = sortedWorkloads.remove(src);
            sortedWorkloads.add(dest, wkldData);
        }
    }


    /**
     * Fetches time series for volumes and volume workloads over the window, returning element
     * type, then id, then stat type to series. Volume ids are first translated to their volume
     * workload ids so that one query covers both kinds. Results are written back under the volume
     * id where one exists. It returns an empty map when there are no ids or when the event target
     * is not a service center or policy group.
     */
    private Map<ElementType, Map<Long, Map<StatType, List<TimeValue>>>> getWorkloadStats(Map<ElementType, Set<Long>> workloadMap,
                                                   Set<StatType> statTypes, Event event, Date startTime, Date endTime) {
        Set<Long> volumeIds = workloadMap.get(ElementType.VOLUME);
        Map<Long, Long> volumeIdToWorkloadIdMap;//volume id -> workload id
        Map<Long, Long> workloadIdToVolumeIdMap;//workload id -> volume id
        if(volumeIds != null && !volumeIds.isEmpty()) {
            // The reverse map built next lets each returned series be filed under the volume it
            // came from instead of the workload id.
            volumeIdToWorkloadIdMap = qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(volumeIds);
            workloadIdToVolumeIdMap = Maps.newHashMapWithExpectedSize(volumeIds.size());
            for(Map.Entry<Long, Long> entry : volumeIdToWorkloadIdMap.entrySet()){
                workloadIdToVolumeIdMap.put(entry.getValue(), entry.getKey());
            }
        } else {
            volumeIdToWorkloadIdMap = workloadIdToVolumeIdMap = Collections.emptyMap();
        }
        Set<Long> allWorkloadIds = Sets.newHashSet(volumeIdToWorkloadIdMap.values()); //volume workload Ids

        Set<Long> workloadIds = workloadMap.get(ElementType.QOS_VOLUME_WORKLOAD);
        if(workloadIds != null && !workloadIds.isEmpty()) {
            allWorkloadIds.addAll(workloadIds);
        }
        if(allWorkloadIds.isEmpty()) {
            return Collections.emptyMap();
        }

        IElement target = event.getEventTarget().getElement();
        long clusterId;
        // The cluster id needed by the stats queries is only available from these two target
        // types. For any other target, no stats are returned.
        if(target.getElementType() == ElementType.QOS_SERVICE_CENTER) {
            clusterId = ((QosServiceCenter)target).getClusterId();
        } else if(target.getElementType() == ElementType.QOS_POLICY_GROUP) {
            clusterId = ((QosPolicyGroup)target).getClusterId();
        } else {
            logger.warn("Unsupported target element, id: {}, type: {}", target.getObjId(), target.getElementType().name());
            return Collections.emptyMap();
        }

        List<QosVolumeWorkloadStatisticType> volumeWorkloadStatTypes = Lists.newArrayList();
        // Latency is requested only when volume ids were given, and further down it is stored only
        // for workloads that map to a volume.
        if(statTypes.contains(StatType.AVG_LATENCY_MICROSEC_PER_OP) && !volumeIdToWorkloadIdMap.isEmpty()) {
            volumeWorkloadStatTypes.add(QosVolumeWorkloadStatisticType.LATENCY);
        }
        if(statTypes.contains(StatType.AVG_WRITE_BYTES_PS)) {
            volumeWorkloadStatTypes.add(QosVolumeWorkloadStatisticType.WRITE_DATA);
        }
        QosVolumeWorkloadStatisticType qosLimitStatType = null;
        Float qosLimit = null;
        // The QoS limit comes from the target's own participant stats. The target's recorded
        // current value serves as the limit, and its stat type picks which series (OPS for IOPS,
        // TOTAL_DATA for bytes per second) is compared against it. Any other threshold stat type
        // yields no PERCENT_QOS_LIMIT series.
        if(statTypes.contains(StatType.PERCENT_QOS_LIMIT)) {
           //use event participant stats for the target to find the qos limit type and limit value
            EVENT_PARTICIPANT_LOOP:
            for(EventParticipant ep : event.getParticipants().keySet()) {
                // The labelled break ends the scan at the first participant matching the target,
                // even when that participant has no stats.
                if(ep.getParticipantId() == target.getObjId() && ep.getParticipantType() == target.getElementType()){
                    List<EventParticipantStats> targetStats = event.getParticipantStatsByParticipant().get(ep.getId());
                    if(targetStats != null && !targetStats.isEmpty()){
                        EventParticipantStats targetStat = targetStats.get(0); //assuming only one type of threshold stats
                        qosLimit = targetStat.getCurrentStatisticValue();
                        if(targetStat.getStatType() == StatType.AVG_TOTAL_IOPS) {
                            qosLimitStatType = QosVolumeWorkloadStatisticType.OPS;
                        } else if(targetStat.getStatType() == StatType.AVG_TOTAL_BYTES_PS) {
                            qosLimitStatType = QosVolumeWorkloadStatisticType.TOTAL_DATA;
                        }
                    }
                    break EVENT_PARTICIPANT_LOOP;
                }
            }
            if(qosLimitStatType != null && qosLimit != null) {
                volumeWorkloadStatTypes.add(qosLimitStatType);
            }
        }

        Map<ElementType,Map<Long, Map<StatType, List<TimeValue>>>> workloadStatsMap = Maps.newHashMap();

        if(!volumeWorkloadStatTypes.isEmpty()) {
            // The volume workload service is queried only when at least one series type was
            // selected, and all workload ids share the single call.
            QosVolumeWorkloadStatisticType[] qosVWTypesArray =
                    volumeWorkloadStatTypes.toArray(new QosVolumeWorkloadStatisticType[volumeWorkloadStatTypes.size()]);
            //get volume workload stats
            Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeWorkloadStatsMap =
                    qosVolumeWorkloadStatService.getPerformanceSamplesUsingObjCreationTime(clusterId, allWorkloadIds,
                            startTime, endTime, qosVWTypesArray);

            for(Map.Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>> entry : volumeWorkloadStatsMap.entrySet()) {
                Long workloadId = entry.getKey();
                List<Sample<QosVolumeWorkloadStatisticType>> volumeWorkloadStats = entry.getValue();
                Map<StatType, List<TimeValue>> timeValueMap = getTimeValueMap(workloadId, workloadIdToVolumeIdMap,
                        workloadStatsMap);

                // A workload id with no mapped volume skips latency even when latency was
                // requested for other workloads in the same query.
                if(workloadIdToVolumeIdMap.get(workloadId) != null) {
                    //latency is only taken for workloads that belong to a volume
                    if(volumeWorkloadStatTypes.contains(QosVolumeWorkloadStatisticType.LATENCY)) {
                        List<TimeValue> timeValueList = samplesToTimeValue(volumeWorkloadStats, QosVolumeWorkloadStatisticType.LATENCY);
                        if(!timeValueList.isEmpty()) {
                            timeValueMap.put(StatType.AVG_LATENCY_MICROSEC_PER_OP, timeValueList);
                        }
                    }
                }
                if(volumeWorkloadStatTypes.contains(QosVolumeWorkloadStatisticType.WRITE_DATA)) {
                    List<TimeValue> timeValueList = samplesToTimeValue(volumeWorkloadStats, QosVolumeWorkloadStatisticType.WRITE_DATA);
                    if(!timeValueList.isEmpty()) {
                        timeValueMap.put(StatType.AVG_WRITE_BYTES_PS, timeValueList);
                    }
                }
                // When no QoS limit was found, qosLimitStatType is null and the list holds no
                // nulls, so this is false. When true, qosLimit is non-null because the two are
                // added together, so unboxing to float succeeds.
                if(volumeWorkloadStatTypes.contains(qosLimitStatType)) {
                    List<TimeValue> timeValueList =
                            samplesToPercentQosLimitTimeValue(volumeWorkloadStats, qosLimitStatType, qosLimit);
                    if(!timeValueList.isEmpty()) {
                        timeValueMap.put(StatType.PERCENT_QOS_LIMIT, timeValueList);
                    }
                }
            }
        }

        // Per-resource utilization, queue contribution and queue depth exist only for workloads
        // against a service center, so they are fetched only for that target type and only when
        // one of those stats was asked for.
        if(target.getElementType() == ElementType.QOS_SERVICE_CENTER
                && (statTypes.contains(StatType.UTILIZATION_PERCENT)
                || statTypes.contains(StatType.PERCENT_QUEUE_CONTRIBUTION)
                || statTypes.contains(StatType.AVG_QUEUE_DEPTH))) {
            //get workload detail for volume workloads to service center
            Set<QosWorkloadResourceDetail> workloadDetails = qosWorkloadResourceDetailService
                                        .getQosResourceDetailsByVolumeWorkloadsAndServiceCenter(allWorkloadIds, target.getObjId());
            if(!workloadDetails.isEmpty()) {
                Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadDetailStatsMap;
                // SSD occurrences read from a separate SSD stat service, whose cache for this
                // target and window is cleared right after the read.
                if(event.getOccurrence().getTargetType() == EventTargetType.DISK_SSD) {
                    workloadDetailStatsMap =
                            ssdWorkloadResourceDetailStatService.getSSDWorkloadUtilization(workloadDetails, startTime, endTime, false, StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME);
                    ssdWorkloadResourceDetailStatService.clearCache(target.getObjId(), startTime.getTime(), endTime.getTime());
                } else {
                    //get workload detail stats
                    workloadDetailStatsMap =
                            qosWorkloadResourceDetailStatService.getPerformanceSamples(workloadDetails, startTime, endTime, false,
                                    StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME);
                }

                Map<Long, QosWorkloadResourceDetail> workloadIdToWorkloadDetailMap = Maps.newHashMapWithExpectedSize(workloadDetails.size());
                for(QosWorkloadResourceDetail wd : workloadDetails){
                    workloadIdToWorkloadDetailMap.put(wd.getWorkloadId(), wd);
                }

                for(Map.Entry<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> entry : workloadDetailStatsMap.entrySet()) {
                    QosWorkloadResourceDetail workloadDetail = entry.getKey();
                    List<Sample<QosWorkloadResourceDetailStatisticType>> workloadDetailStatsList = entry.getValue();
                    // Detail series merge into the same per-workload map as the volume workload
                    // series, so one id can carry both kinds of stat type.
                    Map<StatType, List<TimeValue>> timeValueMap = getTimeValueMap(workloadDetail.getWorkloadId(), workloadIdToVolumeIdMap,
                            workloadStatsMap);

                    if(statTypes.contains(StatType.UTILIZATION_PERCENT)) {
                        List<TimeValue> timeValueList =
                                samplesToTimeValue(workloadDetailStatsList, QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION);
                        if(!timeValueList.isEmpty()) {
                            timeValueMap.put(StatType.UTILIZATION_PERCENT, timeValueList);
                        }
                    }
                    if(statTypes.contains(StatType.PERCENT_QUEUE_CONTRIBUTION)) {
                        List<TimeValue> timeValueList =
                                samplesToTimeValue(workloadDetailStatsList, QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_QUEUE_CONTRIBUTION);
                        if(!timeValueList.isEmpty()) {
                            timeValueMap.put(StatType.PERCENT_QUEUE_CONTRIBUTION, timeValueList);
                        }
                    }
                    if(statTypes.contains(StatType.AVG_QUEUE_DEPTH)) {
                        List<TimeValue> timeValueList =
                                samplesToTimeValue(workloadDetailStatsList, QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH);
                        if(!timeValueList.isEmpty()) {
                            timeValueMap.put(StatType.AVG_QUEUE_DEPTH, timeValueList);
                        }
                    }

                }
            }
        }

        return workloadStatsMap;
    }



    /**
     * Returns the live stat-type map for a workload, creating the outer and inner maps if needed,
     * so callers write straight into workloadStatsMap. For example, workload 12 mapped to volume 7
     * is filed under VOLUME/7, and an unmapped workload 12 under QOS_VOLUME_WORKLOAD/12.
     */
    private static Map<StatType, List<TimeValue>> getTimeValueMap(long workloadId, Map<Long, Long> workloadIdToVolumeIdMap,
                                                             Map<ElementType, Map<Long, Map<StatType, List<TimeValue>>>> workloadStatsMap) {
        Long volumeId = workloadIdToVolumeIdMap.get(workloadId);
        ElementType mapObjType;
        Long mapObjId;
        if(volumeId == null) {
             mapObjType = ElementType.QOS_VOLUME_WORKLOAD;
             mapObjId = workloadId;
        } else {
            mapObjType = ElementType.VOLUME;
            mapObjId = volumeId;
        }

        Map<Long, Map<StatType, List<TimeValue>>> workloadIdStatsMap = workloadStatsMap.get(mapObjType);
        Map<StatType, List<TimeValue>> timeValueMap;
        if(workloadIdStatsMap == null) {
            workloadIdStatsMap = Maps.newHashMap();
            workloadStatsMap.put(mapObjType, workloadIdStatsMap);
            timeValueMap = Maps.newHashMap();
            workloadIdStatsMap.put(mapObjId, timeValueMap);

        } else {
            timeValueMap = workloadIdStatsMap.get(mapObjId);
            if(timeValueMap == null) {
                timeValueMap = Maps.newHashMap();
                workloadIdStatsMap.put(mapObjId, timeValueMap);
            }
        }

        return timeValueMap;
    }

    /**
     * Copies each sample's time and the value of one statistic into a TimeValue, preserving sample
     * order. A null or empty list, or a null stat type, gives an immutable empty list, which
     * callers check before storing.
     */
    private static <E extends Enum<E>> List<TimeValue> samplesToTimeValue(List<Sample<E>> sampleList, E statType) {
        if(sampleList == null || sampleList.isEmpty() || statType == null) {
            return Collections.emptyList();
        }

        List<TimeValue> timeValueList = Lists.newArrayListWithExpectedSize(sampleList.size());
        for(Sample<E> sample : sampleList) {
            timeValueList.add(new TimeValue(sample.getTime(), sample.getStatistic(statType)));
        }

        return timeValueList;
    }

    /**
     * Expresses each sample as a percentage of the QoS limit, capped at 100. With a limit of 1000,
     * a value of 750 gives 75 and 1500 gives 150, which is capped to 100.
     */
    private static List<TimeValue> samplesToPercentQosLimitTimeValue(List<Sample<QosVolumeWorkloadStatisticType>> sampleList, QosVolumeWorkloadStatisticType statType, float qosLimit) {
        if(sampleList == null || sampleList.isEmpty() || statType == null) {
            return Collections.emptyList();
        }
        // A zero or negative limit is replaced by 1 so the division below always has a positive
        // divisor. The raw value then reads directly as a percentage, still capped at 100.
        if (qosLimit <= 0.f)
            qosLimit = 1.f;

        List<TimeValue> timeValueList = Lists.newArrayListWithExpectedSize(sampleList.size());
        for(Sample<QosVolumeWorkloadStatisticType> sample : sampleList) {
            Float stat = sample.getStatistic(statType);
            Float percentQosLimit;
            // A missing sample value stays null instead of being dropped, so the series keeps one
            // entry per sample time.
            if(stat == null) {
                percentQosLimit = null;
            } else {
                //percentage of the limit, capped at 100
                percentQosLimit = stat / qosLimit * 100.f;
                if (percentQosLimit > 100.0f)
                    percentQosLimit = 100.0f;
            }
            timeValueList.add(new TimeValue(sample.getTime(), percentQosLimit));
        }

        return timeValueList;
    }

    /**
     * Finds the first participant matching the workload's id and type and returns the
     * event-recorded stat values for the requested stat types. Only the first stat per type is
     * kept, and the scan stops once every requested type is covered. Here the deviation is always
     * the stored dynamic range change, unlike the converter, which uses the pain index for
     * latency.
     */
    private static Map<StatType, IncidentWorkloadStat> getWorkloadStatAtIncidentStartTime(long workloadId, ElementType elementType
            , Event event, Set<StatType> statTypes) {
        Long participantId = null;
        for(EventParticipant ep : event.getParticipants().keySet()){
            if(ep.getParticipantId() == workloadId && ep.getParticipantType() == elementType) {
                participantId = ep.getId();
                break;
            }
        }
        // A workload that was never an event participant has no recorded stats and gets an empty
        // map.
        if(participantId == null) {
            return Collections.emptyMap();
        }
        List<EventParticipantStats> participantStats = event.getParticipantStatsByParticipant().get(participantId);
        if(participantStats != null && !participantStats.isEmpty()) {
            Map<StatType, IncidentWorkloadStat> workloadStatsMap = Maps.newHashMap();
            for(EventParticipantStats participantStat : participantStats) {
                if(statTypes.contains(participantStat.getStatType())) {
                    IncidentWorkloadStat wkldStat = new IncidentWorkloadStat(participantStat.getStatType(), participantStat.getTime(),
                            participantStat.getCurrentStatisticValue(), participantStat.getUpperThreshold(),
                            participantStat.getLowerThreshold(), participantStat.getForecastStatisticValue(),
                            participantStat.getDynamicRangeChange());
                    if(!workloadStatsMap.containsKey(participantStat.getStatType())) {
                        workloadStatsMap.put(participantStat.getStatType(), wkldStat);
                    }
                    if(workloadStatsMap.keySet().containsAll(statTypes)) {
                        break;
                    }
                }
            }

            return workloadStatsMap;
        }

        return Collections.emptyMap();
    }

    /**
     * For service center targets only, drops rows from the ABNORMAL_UTILIZATION and
     * ABNORMAL_PERCENT_QUEUE_CONTRIBUTION lists whose value relative to the center's value at
     * event start is not above the configured fraction. Workloads in workloadsNotToFilter stay.
     * The map is updated in place and returned. Any other target type returns the input unchanged.
     */
    private Map<WorkloadSortType, List<IncidentSortedWorkloadData>>
    filterLowValuesFromPeakUtilChange(Map<WorkloadSortType, List<IncidentSortedWorkloadData>> topNIncidentWorkloadDataMap
            ,IElement eventTarget, long eventStartTime, Map<ElementType, Set<Long>> workloadsNotToFilter){
        // The configured filter is a percentage turned into a fraction. For example, a setting of
        // 10 gives 0.1, so with center utilization 50 a workload at 8 (0.16) stays and one at 4
        // (0.08) is removed.
        float peakUtilChangeWorkloadFilter = configService.getPeakUtilChangeWorkloadFilter() / 100.0F;
        if(eventTarget.getElementType().equals(ElementType.QOS_SERVICE_CENTER)) {
            Set<Long> ids= Sets.newHashSet();
            ids.add(eventTarget.getObjId());
            QosServiceCenter qosServiceCenter = (QosServiceCenter) eventTarget;
            Long clusterId = qosServiceCenter.getClusterId();
            // The query uses the event start as both start and end of the window. Only a sample
            // whose time equals the event start exactly is used, and if none matches, both values
            // stay null and nothing is filtered.
            Map<Long, List<Sample<QosServiceCenterStatisticType>>> serviceCenterStats = qosServiceCenterStatService.
                    getPerformanceSamples(clusterId, ids, new Date(eventStartTime), new Date(eventStartTime)
                            , new QosServiceCenterStatisticType[]{
                                    QosServiceCenterStatisticType.UTILIZATION
                                    , QosServiceCenterStatisticType.UTILIZATION_DELAY_CENTER
                                    , QosServiceCenterStatisticType.WAIT_TIME});
            List<Sample<QosServiceCenterStatisticType>> serviceCenterStatList = serviceCenterStats.get(eventTarget.getObjId());
            Float serviceCenterUtilization = null;
            Float delayCenterUtilization = null;
            if(serviceCenterStatList == null) {
                return topNIncidentWorkloadDataMap;
            }
            for(Sample<QosServiceCenterStatisticType> serviceCenterSample : serviceCenterStatList){
                if(serviceCenterSample.getTime() == eventStartTime) {
                    serviceCenterUtilization = serviceCenterSample.getStatistic(QosServiceCenterStatisticType.UTILIZATION);
                    delayCenterUtilization = serviceCenterSample.getStatistic(QosServiceCenterStatisticType.UTILIZATION_DELAY_CENTER);
                    break;
                }
            }

            /* remove workloads whose utilization relative to the service center utilization is not above peakUtilChangeWorkloadFilter*/
            if(serviceCenterUtilization != null && !MathUtils.floatEquals(serviceCenterUtilization, 0)) {
                // Filtering is skipped when the center utilization is missing or zero, which also
                // avoids dividing by zero.
                for(Map.Entry<WorkloadSortType, List<IncidentSortedWorkloadData>> incidentUtilizationDetailEntry: topNIncidentWorkloadDataMap.entrySet()) {
                    if(incidentUtilizationDetailEntry.getKey().equals(WorkloadSortType.ABNORMAL_UTILIZATION)) {
                        List<IncidentSortedWorkloadData> sortedAndFilteredAbnormalUtilizationList = Lists.newArrayList();
                        for(IncidentSortedWorkloadData incidentWorkloadData : incidentUtilizationDetailEntry.getValue()) {
                            IncidentWorkloadStat wkldStat = incidentWorkloadData.getWorkloadStat(StatType.UTILIZATION_PERCENT);
                            // A row lacking a utilization stat or its actual value is removed even
                            // when it is an exempt bully, because the exemption is checked only
                            // inside this condition.
                            if(wkldStat != null && wkldStat.getActual() != null) {
                                Set<Long> wkldIds = workloadsNotToFilter.get(incidentWorkloadData.getWorkloadType());
                                boolean notToFilter = wkldIds != null && wkldIds.contains(incidentWorkloadData.getWorkloadId());
                                if(!notToFilter && !(wkldStat.getActual() / serviceCenterUtilization > peakUtilChangeWorkloadFilter)) {
                                    continue;
                                }
                                sortedAndFilteredAbnormalUtilizationList.add(incidentWorkloadData);
                            }
                        }
                        topNIncidentWorkloadDataMap.put(WorkloadSortType.ABNORMAL_UTILIZATION, sortedAndFilteredAbnormalUtilizationList);
                        break;
                    }
                }
            }

            /* remove workloads whose queue contribution relative to the delay center utilization is not above peakUtilChangeWorkloadFilter*/
            if(delayCenterUtilization != null && !MathUtils.floatEquals(delayCenterUtilization, 0)) {
                // Same rule for queue contribution, measured against the delay center utilization.
                // Here a missing stat removes the row, while a missing actual value removes it
                // only for workloads that are not exempt.
                for(Map.Entry<WorkloadSortType, List<IncidentSortedWorkloadData>> incidentUtilizationDetailEntry: topNIncidentWorkloadDataMap.entrySet()) {
                    if(incidentUtilizationDetailEntry.getKey().equals(WorkloadSortType.ABNORMAL_PERCENT_QUEUE_CONTRIBUTION)) {
                        List<IncidentSortedWorkloadData> sortedAndFilteredAbnormalQueueContribList = Lists.newArrayList();
                        for(IncidentSortedWorkloadData incidentWorkloadData : incidentUtilizationDetailEntry.getValue()) {
                            IncidentWorkloadStat wkldStat = incidentWorkloadData.getWorkloadStat(StatType.PERCENT_QUEUE_CONTRIBUTION);
                            if(wkldStat==null){
                                continue;
                            }
                            Set<Long> wkldIds = workloadsNotToFilter.get(incidentWorkloadData.getWorkloadType());
                            boolean notToFilter = wkldIds != null && wkldIds.contains(incidentWorkloadData.getWorkloadId());
                            if(!notToFilter && (wkldStat.getActual() == null || !(wkldStat.getActual()/delayCenterUtilization > peakUtilChangeWorkloadFilter))) {
                                continue;
                            }

                            sortedAndFilteredAbnormalQueueContribList.add(incidentWorkloadData);
                        }
                        topNIncidentWorkloadDataMap.put(WorkloadSortType.ABNORMAL_PERCENT_QUEUE_CONTRIBUTION, sortedAndFilteredAbnormalQueueContribList);
                        break;
                    }
                }
            }
        }
        return topNIncidentWorkloadDataMap;
    }


    /**
     * Keeps at most n leading rows per sort type, in the input map's iteration order. Each value
     * is a subList view backed by the input list, so later in-place reordering of these lists
     * writes through to the lists built by the converter.
     */
    private Map<WorkloadSortType, List<IncidentSortedWorkloadData>> getTopNWorkloadsForEachSortType(final Map<WorkloadSortType,
                                                                    List<IncidentSortedWorkloadData>> consolidatedIncidentWorkloadDataMap,
                                                                                                    final int n){
        Map<WorkloadSortType, List<IncidentSortedWorkloadData>> topNIncidentWorkloadUtilizationDetailMap = Maps.newLinkedHashMap();
        List<IncidentSortedWorkloadData> topNList;

        Iterator<Map.Entry<WorkloadSortType, List<IncidentSortedWorkloadData>>> entrySortTypeIter =
                consolidatedIncidentWorkloadDataMap.entrySet().iterator();

        // A list shorter than n is kept whole, and an empty list yields an empty view.
        while(entrySortTypeIter.hasNext()) {
            Map.Entry<WorkloadSortType, List<IncidentSortedWorkloadData>> entrySortType =
                    entrySortTypeIter.next();

            //pick the top N workloads
            topNList = entrySortType.getValue().subList(0, Math.min(n, entrySortType.getValue().size()));
            topNIncidentWorkloadUtilizationDetailMap.put(entrySortType.getKey(), topNList);
        }
        return topNIncidentWorkloadUtilizationDetailMap;
    }


    /*Consolidates each sorted list so that it retains only the first occurring instance of each
     participant/workload
     */
    private static Map<WorkloadSortType, List<IncidentSortedWorkloadData>> handleContinuousEventOccurrences
                                                        (Map<WorkloadSortType, List<IncidentSortedWorkloadData>> sortedWorkloadDataMap) {
        // Each sort type's list is consolidated independently, so [V1, V2, V1, V3] becomes [V1,
        // V2, V3]. The result is a HashMap, so the iteration order of sort types is not carried
        // over from the input.
        Map<WorkloadSortType, List<IncidentSortedWorkloadData>> consolidatedWorkloadDataMap = Maps.newHashMap();

        Iterator<Map.Entry<WorkloadSortType, List<IncidentSortedWorkloadData>>> entrySortedWkldDataIter =
                sortedWorkloadDataMap.entrySet().iterator();

        while(entrySortedWkldDataIter.hasNext()) {
            Map.Entry<WorkloadSortType, List<IncidentSortedWorkloadData>> entrySortedWkldData =
                    entrySortedWkldDataIter.next();
            Map<ElementType, Set<Long>> objMap = Maps.newHashMap();
            List<IncidentSortedWorkloadData> consolidatedWorkloadDataList = Lists.newArrayList();
            for(IncidentSortedWorkloadData workloadData : entrySortedWkldData.getValue()) {
                long workloadId = workloadData.getWorkloadId();
                //add only if the workload doesn't already exist for this type
                ElementType workloadType = workloadData.getWorkloadType();
                // Rows without a workload type are dropped because they cannot be keyed by type
                // for the duplicate check.
                if(workloadType == null) {
                    continue;
                }
                Set<Long> objIdSet = objMap.get(workloadType);
                if(objIdSet == null) {
                    objIdSet = Sets.newHashSet();
                    objMap.put(workloadType, objIdSet);
                    objIdSet.add(workloadId);
                    consolidatedWorkloadDataList.add(workloadData);
                } else {
                    if(!objIdSet.contains(workloadId)) {
                        objIdSet.add(workloadId);
                        consolidatedWorkloadDataList.add(workloadData);
                    }
                }
            }
            consolidatedWorkloadDataMap.put(entrySortedWkldData.getKey(), consolidatedWorkloadDataList);
        }
        return consolidatedWorkloadDataMap;
    }


    /**
     * Turns each sort type's ranked participant ids into IncidentSortedWorkloadData rows in the
     * same order, skipping participants the event service no longer returns. Every row gets one
     * IncidentWorkloadStat for each stat type used by any sort type in the result, not only its
     * own list's. A workload that appears in several lists gets a separate row object in each.
     */
    private Map<WorkloadSortType, List<IncidentSortedWorkloadData>>
    convertEventParticipantSortedResultsToIncidentWorkloadUtilizationList(Map<WorkloadSortType, Map<Long,
                                                                                ElementStatValue<Long, Float>>> eventParticipantSortedResults,
                                                                          Map<Long, List<EventParticipantStats>> eventParticipantStatsMap) {
        Map<WorkloadSortType, List<IncidentSortedWorkloadData>> sortedWorkloadDataMap = Maps.newHashMap();

        Iterator<Map.Entry<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>>> sortedResultsEntryIter =
                eventParticipantSortedResults.entrySet().iterator();

        while(sortedResultsEntryIter.hasNext()) {
            //process each sort type
            Map.Entry<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> currSortTypeEntry =
                    sortedResultsEntryIter.next();
            WorkloadSortType currSortType = currSortTypeEntry.getKey();
            List<IncidentSortedWorkloadData> sorteWorkloadDataList = Lists.newArrayList();

            //iterate over sorted participant list and create IncidentSortedWorkloadData
            Iterator<Map.Entry<Long, ElementStatValue<Long, Float>>> sortedEventParticipantsIter =
                    currSortTypeEntry.getValue().entrySet().iterator();

            while(sortedEventParticipantsIter.hasNext()) {
                Map.Entry<Long, ElementStatValue<Long, Float>> sortedEventParticipantEntry = sortedEventParticipantsIter.next();
                Long eventParticipantId = sortedEventParticipantEntry.getKey();
                // The time of the value the participant was ranked by is reused as the time of
                // every stat attached to this row.
                long currStatTime = sortedEventParticipantEntry.getValue().getTime();
                EventParticipant eventParticipant = eventQueryService.getParticipant(eventParticipantId);
                if(eventParticipant == null) {
                    continue;
                }
                IncidentSortedWorkloadData sortedWorkloadData = new IncidentSortedWorkloadData(eventParticipant.getParticipantId(),
                        eventParticipant.getParticipantType());

                // Two sort types may map to the same stat type. The check below adds each stat
                // type once per row, and sort types without a stat type contribute nothing.
                for(WorkloadSortType sortType : eventParticipantSortedResults.keySet()) {
                    StatType statType = sortType.getStatType();
                    if(statType == null) {
                        continue;
                    } else if(sortedWorkloadData.getWorkloadStat(statType) != null) {
                        continue;
                    }

                    EventParticipantStats epStat = getStatsForStatType(eventParticipantStatsMap.get(eventParticipantId), statType);
                    if(epStat == null) {
                        continue;
                    }
                    final Float deviation;
                    // For latency, the deviation shown is the response time pain index scaled to
                    // percent, for example 0.35 becomes 35. Every other stat type uses the stored
                    // dynamic range change.
                    if(statType == StatType.AVG_LATENCY_MICROSEC_PER_OP) {
                        sortedWorkloadData.setResponseTimePainIndex(
                                StatisticUtils.calculatePainIndex(
                                    epStat.getCurrentStatisticValue(), epStat.getForecastStatisticValue(), epStat.getUpperThreshold()));
                        deviation = sortedWorkloadData.getResponseTimePainIndex() * 100;
                    } else {
                        deviation = epStat.getDynamicRangeChange();
                    }
                    IncidentWorkloadStat workloadStat = new IncidentWorkloadStat(statType, currStatTime,
                                epStat.getCurrentStatisticValue(), epStat.getUpperThreshold(), epStat.getLowerThreshold(),
                                epStat.getForecastStatisticValue(), deviation);
                    sortedWorkloadData.addWorkloadStat(statType, workloadStat);
                }
                sorteWorkloadDataList.add(sortedWorkloadData);
            }
            sortedWorkloadDataMap.put(currSortType, sorteWorkloadDataList);
        }
        return sortedWorkloadDataMap;
    }


    /**
     * Returns the first stat in the list whose type equals statType, scanning in list order. It
     * returns null and logs at debug level when none matches.
     */
    private EventParticipantStats getStatsForStatType(List<EventParticipantStats> statsList, StatType statType) {

        Iterator<EventParticipantStats> statsIter = statsList.iterator();

        while(statsIter.hasNext()) {
            EventParticipantStats currStat = statsIter.next();
            if(currStat.getStatType().equals(statType)) {
                return currStat;
            }
        }
        logger.debug("Could not find stats for StatType {} in the EventParticipantStatsList", statType.toString());
        return null;
    }

    /**
     * Resolves a workload object only for volume workloads and volumes. Any other element type
     * gives null, which getStaticWorkloadData logs and skips.
     */
    private IElement getWorkload(long workloadId, ElementType workloadType) {

        if(workloadType.equals(ElementType.QOS_VOLUME_WORKLOAD)) {
            return qosVolumeWorkloadService.getQosVolumeWorkload(workloadId);
        }  else if(workloadType.equals(ElementType.VOLUME)) {
            return volumeService.getVolume(workloadId);
        } else {
            return null;
        }
    }


    /**
     * The following setters are Spring's injection points for the collaborators. Each replaces the
     * field used by every later call.
     */
    @Autowired
    public void setEventQueryService(IEventService eventQueryService) {
        this.eventQueryService = eventQueryService;
    }

    @Autowired
    public void setVolumeService(IVolumeService volumeService) {
        this.volumeService = volumeService;
    }

    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    @Autowired
    public void setQosWorkloadResourceDetailService(IQosWorkloadResourceDetailService
                                                            qosWorkloadResourceDetailService) {
        this.qosWorkloadResourceDetailService = qosWorkloadResourceDetailService;
    }

    @Autowired
    public void setQosServiceCenterStatService(IQosServiceCenterStatService qosServiceCenterStatService
    ){
        this.qosServiceCenterStatService = qosServiceCenterStatService;
    }

    @Autowired
    public void setQosVolumeWorkloadStatService(IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
        this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
    }

    @Autowired
    public void setQosWorkloadResourceDetailStatService(IQosWorkloadResourceDetailStatService
                                                            qosWorkloadResourceDetailStatService) {
        this.qosWorkloadResourceDetailStatService = qosWorkloadResourceDetailStatService;
    }

    @Autowired
    public void setConfigService(IConfigService configService) {
        this.configService = configService;
    }

    /**
     * The SSD service is used only for occurrences whose target type is DISK_SSD, both to read
     * utilization and to clear its cache afterwards.
     */
    @Autowired
    public void setSSDWorkloadResourceDetailStatService(ISSDWorkloadResourceDetailStatService ssdWorkloadResourceDetailStatService) {
        this.ssdWorkloadResourceDetailStatService = ssdWorkloadResourceDetailStatService;
    }
}
