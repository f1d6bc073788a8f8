/*
 * Builds the summary data for a dynamic performance event's details page. It produces suggested
 * actions from ranked remediations, participant groups of top workloads plus the target resource,
 * and chart summaries for the target resource's stat and for chosen workloads' stats. It also
 * builds localized display names for the event target. Each public method starts from an event id
 * or an Event and queries the injected services, so no state is kept between calls. Stats become
 * StatisticChartSummary objects keyed by attribute id, and names come from topology bundle labels
 * filled in with MessageFormat.
 */
package com.soltevo.ipc.ui.server.rest.service.events;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.incident.IIncidentRemediationService;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.common.DynamicEventSuggestedActionsUtil;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.StatUtil;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.incident.remediation.Remediation;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.stats.WorkloadSortType;
import com.soltevo.ipc.services.event.service.IEventPresentationService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.incident.service.IIncidentWorkloadUtilizationStatService;
import com.soltevo.ipc.services.incident.service.IResourceInContentionService;
import com.soltevo.ipc.services.incident.service.IncidentSortedWorkloadData;
import com.soltevo.ipc.services.incident.service.IncidentStatUtils;
import com.soltevo.ipc.services.incident.service.IncidentWorkloadData;
import com.soltevo.ipc.services.incident.service.IncidentWorkloadTable;
import com.soltevo.ipc.services.incident.service.IncidentWorkloadType;
import com.soltevo.ipc.services.incident.service.ResourceInContentionStats;
import com.soltevo.ipc.services.incident.service.TimeValue;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resourcestatus.EventDetailsService;
import com.soltevo.ipc.ui.server.event.EventUiUtils;
import com.soltevo.ipc.ui.server.rest.events.data.EventDetailsParticipant;
import com.soltevo.ipc.ui.server.rest.events.data.EventDetailsParticipantGroup;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.StatisticChartSummary;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The service which contains APIs to support the summary details of a dynamic performance event, for the event details page UI.
 */
@Service
public class DynamicEventDetailsSummaryService implements IDynamicEventDetailsSummaryService {

    private static final Logger logger = LoggerFactory.getLogger(DynamicEventDetailsSummaryService.class);

    /**
     * Lookback of 86,400,000 ms before the event's last observed time, used as the start of the
     * participant window.
     */
    private static final long ONE_DAY = TimeUnit.DAYS.toMillis(1);

    /**
     * Added past the last observed time to end the window when the event is no longer in progress.
     */
    private static final long ONE_HOUR = TimeUnit.HOURS.toMillis(1);

    /**
     * Caps each workload participant group at three entries.
     */
    private static final int MAX_NUM_OF_TOP_WORKLOADS_FOR_CHARTS = 3;

    /**
     * Bundle base name that every display-name label in this class is read from.
     */
    static private final String TOPOLOGY_I18N_BASENAME = "/i18n/topology/TopologyNames";

    @Autowired
    private IIncidentRemediationService incidentRemediationService;

    @Autowired
    private IEventService eventQueryService;

    @Autowired
    private IIncidentWorkloadUtilizationStatService incidentWorkloadUtilizationStatService;

    @Autowired
    private EventDetailsService eventDetailsService;

    @Autowired
    private IResourceInContentionService resourceInContentionService;

    @Autowired
    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    @Autowired
    private IVolumeService volumeService;

    @Autowired
    private INodeService nodeService;

    @Autowired
    private IEventPresentationService eventPresentationService;

    @Override
    public Set<EventSuggestedActions> getSuggestedActions(long eventId) {
        // Remediations come back ranked, are turned into domain suggested actions, then converted
        // to the UI type returned to the caller.
        List<Remediation> remediations = incidentRemediationService.getRankedRemediations(eventId);
        return EventUiUtils.domainToUiSuggestedActions(DynamicEventSuggestedActionsUtil.getSuggestedActions(remediations));
    }

    @Override
    public List<EventDetailsParticipantGroup> getParticipantGroups(long eventId) {
        Event event = eventQueryService.getEvent(eventId, false);
        // An unknown event id yields an empty list rather than an error, so callers need no null
        // check.
        if (event == null) {
            logger.warn("Couldn't find dynamic event for id {}", eventId);
            return Collections.emptyList();
        }

        EventOccurrence occ = event.getOccurrence();
        long lastObservedTime = occ.getLastObservedTime();
        // Example: with last observed time T, the window is T minus 24h to T while in progress, or
        // T minus 24h to T plus 1h once finished.
        Date startDate = new Date(lastObservedTime - ONE_DAY);
        Date endDate = null;
        Boolean isCurrent = occ.getInProgress();
        if (isCurrent) {
            endDate = new Date(lastObservedTime);
        } else {
            endDate = new Date(lastObservedTime + ONE_HOUR);
        }
        // Sort types depend on the event and decide which victim, bully or shark lists the
        // utilization table will contain.
        Set<WorkloadSortType> wstype = IncidentStatUtils.getIncidentSortTypes(event);
        IncidentWorkloadTable sortData = incidentWorkloadUtilizationStatService.getIncidentWorkloadUtilizationStats(eventId, wstype, startDate, endDate, true);

        List<EventDetailsParticipantGroup> participantGroups = Lists.newArrayList();

        Map<WorkloadSortType, List<IncidentSortedWorkloadData>> sortedWorkloadDataMap = sortData.getSortedWorkloadDataMap();
        Map<ElementType, Map<Long, IncidentWorkloadData>> workloadDataMap = sortData.getWorkloadDataMap();

        // If either map is missing, the method returns at once, so even the resource group added
        // below is left out.
        if (sortedWorkloadDataMap == null || workloadDataMap == null) {
            logger.error("Dynamic event {} doesn't have any workloads", eventId);
            return Collections.emptyList();
        }

        for (Map.Entry<WorkloadSortType, List<IncidentSortedWorkloadData>> entry : sortedWorkloadDataMap.entrySet()) {
            WorkloadSortType sortType = entry.getKey();
            ParticipantGroupType groupType;
            // Each sort type maps to one participant group type; any type that is not victim,
            // bully or shark becomes null and its list is dropped.
            if (WorkloadSortType.isVictimSortType(sortType)) {
                groupType = ParticipantGroupType.VICTIM_WORKLOAD;
            } else if (WorkloadSortType.isBullySortType(sortType)) {
                groupType = ParticipantGroupType.BULLY_WORKLOAD;
            } else if (WorkloadSortType.isSharkSortType(sortType)) {
                groupType = ParticipantGroupType.SHARK_WORKLOAD;
            } else {
                groupType = null;
            }

            // The Optional skips both a null group type and a null result from the helper, which
            // happens when the sorted list is empty.
            Optional.ofNullable(groupType).map(n -> sortedWorkloadDataToParticipantGroup(n, entry.getValue(), workloadDataMap)).ifPresent(g -> participantGroups.add(g));
        }

        // The target resource group is always appended last and holds a single participant built
        // from the event target element.
        IElement resource = event.getEventTarget().getElement();
        participantGroups.add(new EventDetailsParticipantGroup(ParticipantGroupType.RESOURCE.getGroupName(), Collections.singletonList(
                new EventDetailsParticipant(resource.getObjId(), resource.getName(), resource.getElementType().name(), 0))));

        return participantGroups;
    }

    private EventDetailsParticipantGroup sortedWorkloadDataToParticipantGroup(ParticipantGroupType groupType, List<IncidentSortedWorkloadData> sortedData,
            Map<ElementType, Map<Long, IncidentWorkloadData>> workloadDataMap) {

        // Returning null here signals the caller to add no group for this sort type.
        if (sortedData == null || sortedData.isEmpty()) {
            return null;
        }

        IncidentWorkloadType workloadType = groupType.getWorkloadType();
        List<EventDetailsParticipant> participants = Lists.newArrayList();
        // Walks the workloads in their sorted order. A workload absent from workloadDataMap is
        // skipped and does not count toward the cap.
        for (IncidentSortedWorkloadData data : sortedData) {
            long objId = data.getWorkloadId();
            ElementType objType = data.getWorkloadType();
            Optional.ofNullable(workloadDataMap.get(objType)).map(m -> m.get(objId)).ifPresent(d -> {
                IElement obj = d.getWorkload();
                // Role is set to the group's workload type name only when the workload has a rank
                // for that type, otherwise it stays null.
                String role = d.getWorkloadTypeRank(workloadType) == null ? null : workloadType.name();
                // Volume entries are mapped to their QoS volume workload id, so every participant
                // is reported with the QOS_VOLUME_WORKLOAD type.
                long wkldId = (objType == ElementType.VOLUME) ? qosVolumeWorkloadService.getQosVolumeWorkloadByVolumeId(objId).getObjId() : objId;
                participants.add(new EventDetailsParticipant(wkldId, eventDetailsService.getElementDisplayName(obj), ElementType.QOS_VOLUME_WORKLOAD.name(), 0, role));
            });

            // Checked after each item, so the group ends with at most three participants even if
            // many workloads follow.
            if (participants.size() >= MAX_NUM_OF_TOP_WORKLOADS_FOR_CHARTS) {
                break;
            }
        }

        return new EventDetailsParticipantGroup(groupType.getGroupName(), participants);

    }

    @Override
    public List<ResourceStatisticSummary> getResourceStats(long eventId, Set<AttributeType> statTypes, Date fromTime, Date toTime) {
        Event event = eventQueryService.getEvent(eventId, false);
        if (event == null) {
            return Collections.emptyList();
        }

        EventTargetType targetType = event.getOccurrence().getTargetType();
        // Each target type supports exactly one resource stat, and a type with no mapping ends the
        // request with an empty list.
        AttributeType resourceStatType = getEventResourceStatType(targetType);
        if (resourceStatType == null) {
            logger.warn("Event {} with target type {} is not supported", eventId, targetType);
            return Collections.emptyList();
        }

        // The requested set must contain that single supported stat; any other requested types are
        // ignored.
        if (!statTypes.contains(resourceStatType)) {
            logger.warn("The target type of event {} is {}, the only supported resource stat type is {}, but the requested stat types are {}",
                    new Object[] { eventId, targetType, resourceStatType, statTypes });
            return Collections.emptyList();
        }

        // Samples come from the resource-in-contention service for the given time range. No
        // samples gives a null summary and an empty result.
        List<ResourceInContentionStats> resourceStats = resourceInContentionService.getResourceIncontentionSamples(eventId, fromTime, toTime);
        StatisticChartSummary chartSummary = resourceStatToChartSummary(resourceStats);
        if (chartSummary == null) {
            return Collections.emptyList();
        }

        IElement resource = event.getEventTarget().getElement();
        // The summary map has one entry keyed by the stat's attribute id, labelled with the target
        // display name built below.
        ResourceStatisticSummary summary = new ResourceStatisticSummary(resource.getObjId(), resource.getResourceKey(), getTargetResourceDisplayName(event));
        summary.setStatisticSummary(Collections.singletonMap(resourceStatType.getId(), chartSummary));
        return Collections.singletonList(summary);
    }

    @Override
    public List<ResourceStatisticSummary> getWorkloadStats(long eventId, Set<Long> workloadIds, Set<AttributeType> statTypes, Date fromTime, Date toTime) {
        // Get workload latency
        Map<IElement, List<TimeValue>> latencyMap;
        // Response times are fetched only when LATENCY is requested, which avoids a service call
        // otherwise.
        if (statTypes.contains(AttributeType.LATENCY)) {
            latencyMap = resourceInContentionService.getWorkloadResponseTimes(eventId, workloadIds, fromTime, toTime);
        } else {
            latencyMap = Collections.emptyMap();
        }

        // Get the other requested workload stats
        Set<AttributeType> bullyStatTypes = statTypes.stream().filter(s -> s != AttributeType.LATENCY).collect(Collectors.toSet());
        Map<Long, Map<StatType, List<TimeValue>>> bullyStatMap;
        if (!bullyStatTypes.isEmpty()) {
            // The utilization service returns per-workload maps by StatType. They are filtered
            // against the requested non-latency types when merged below.
            bullyStatMap = incidentWorkloadUtilizationStatService.getIncidentWorkloadUtilizationStats(eventId, workloadIds, fromTime, toTime);
        } else {
            bullyStatMap = Collections.emptyMap();
        }

        // Now combine all the above into the output structure
        Map<Long, ResourceStatisticSummary> statSummaryMap = Maps.newHashMap();
        // Latency entries are placed first, creating one summary per workload. The keys are cast
        // to QosVolumeWorkload to build that summary.
        latencyMap.entrySet().forEach(e -> {
            IElement wkld = e.getKey();
            Map<String, StatisticChartSummary> statChartSummaryMap = Maps.newHashMap();
            statChartSummaryMap.put(AttributeType.LATENCY.getId(), timeValuesToChartSummary(e.getValue(), AttributeType.LATENCY));

            ResourceStatisticSummary resourceSummary = createResourceStatisticSummary((QosVolumeWorkload) wkld);
            resourceSummary.setStatisticSummary(statChartSummaryMap);
            statSummaryMap.put(wkld.getObjId(), resourceSummary);
        });
        // Other stats merge into the summary already made for the workload, or a new one is
        // created from a workload lookup.
        bullyStatMap.entrySet().forEach(e -> {
            Long wkldId = e.getKey();
            // Each StatType is converted to an AttributeType and kept only if that attribute was
            // requested.
            e.getValue().entrySet().stream().filter(a -> bullyStatTypes.contains(StatUtil.getAttributeTypeFromStat(a.getKey()))).forEach(a -> {
                ResourceStatisticSummary resourceSummary = statSummaryMap.get(wkldId);
                if (resourceSummary == null) {
                    QosVolumeWorkload wkld = qosVolumeWorkloadService.getQosVolumeWorkload(wkldId);
                    if (wkld == null) {
                        // Returning from the lambda skips only this stat entry for a workload that
                        // cannot be found; the loop carries on.
                        return;
                    }

                    resourceSummary = createResourceStatisticSummary(wkld);
                    resourceSummary.setStatisticSummary(Maps.newHashMap());
                    statSummaryMap.put(wkldId, resourceSummary);
                }
                Map<String, StatisticChartSummary> statChartSummaryMap = resourceSummary.getStatisticSummary();
                AttributeType statType = StatUtil.getAttributeTypeFromStat(a.getKey());
                // The chart is stored under the attribute id, so a repeated attribute for the same
                // workload overwrites the earlier chart.
                statChartSummaryMap.put(statType.getId(), timeValuesToChartSummary(a.getValue(), statType));
            });

        });

        // Values come from a HashMap, so the order of workloads in the returned list is not
        // defined.
        return Lists.newArrayList(statSummaryMap.values());
    }

    private ResourceStatisticSummary createResourceStatisticSummary(QosVolumeWorkload workload) {
        IElement volume;
        // A user-defined workload takes its resource key and display name from its volume; any
        // other workload supplies its own.
        if (workload.isUserDefinedWorkload()) {
            volume = volumeService.getVolume(workload.getVolumeId());
        } else {
            volume = workload;
        }

        return new ResourceStatisticSummary(workload.getObjId(), volume.getResourceKey(), eventDetailsService.getElementDisplayName(volume));
    }

    private static StatisticChartSummary timeValuesToChartSummary(List<TimeValue> timeValues, AttributeType statType) {
        StatisticChartSummary summary = new StatisticChartSummary();
        timeValues.forEach(tv -> {
            Float value;
            // Null values skip the conversion and are saved as null. Example: a latency of 2500
            // microseconds becomes 2.5 ms.
            if (statType == AttributeType.LATENCY && tv.getValue() != null) {
                // The raw data for workload latency is in microsecond
                value = Unit.convert(tv.getValue(), Unit.MICROSECOND, Unit.MILLISECOND).floatValue();
            } else {
                value = tv.getValue();
            }
            summary.saveToSummary(value, tv.getTime());
        });
        return summary;
    }

    private static AttributeType getEventResourceStatType(EventTargetType targetType) {
        // Several target types share UTILIZATION or WRITE_MBPS. DELAY_CENTER_NETWORK and any
        // unlisted type return null, so getResourceStats gives an empty list for them.
        switch (targetType) {
        case CPU_DBLADE:
        case CPU_NBLADE:
            return AttributeType.UTILIZATION;
        case DISK_SSD:
        case DISK_HDD:
            return AttributeType.UTILIZATION;
        case CLUSTER_INTERCONNECT:
            return AttributeType.UTILIZATION;
        case POLICY_GROUP:
            return AttributeType.ACTIVITY;
        case CP_COMPLETION:
            return AttributeType.WRITE_MBPS;
        case NVLOG_TRANSFER:
            return AttributeType.WRITE_MBPS;
        case AGGREGATE:
            return AttributeType.UTILIZATION;
        default:
            return null;
        }
    }

    private static StatisticChartSummary resourceStatToChartSummary(List<ResourceInContentionStats> resourceStats) {
        // Null means there is nothing to chart, and getResourceStats turns that into an empty
        // list.
        if (resourceStats == null || resourceStats.isEmpty()) {
            return null;
        }

        StatisticChartSummary summary = new StatisticChartSummary();
        // Each sample is saved with its timestamp in epoch milliseconds.
        resourceStats.forEach(s -> summary.saveToSummary(s.getStat(), s.getDateTime().getTime()));
        return summary;
    }

    @Override
    public String getTargetResourceDisplayName(Event event) {
        EventTargetType targetType = event.getOccurrence().getTargetType();
        IElement target = event.getEventTarget().getElement();

        // Each target type picks a label helper below. An unlisted type is logged and returns
        // null, which then becomes the summary's display name.
        switch (targetType) {
        case CLUSTER_INTERCONNECT:
            return getClusterInterconnectDisplayName();

        case CPU_DBLADE:
        case CP_COMPLETION:
            return getDataProcessingOrCpCompletionDisplayName(targetType, target);

        case CPU_NBLADE:
            return getNetworkProcessingDisplayName(targetType, target);

        case DISK_HDD:
        case DISK_SSD:
            return getAggregateDisplayName(event);

        case NVLOG_TRANSFER:
            return getMccDisplayName();

        case POLICY_GROUP:
            return getPolicyGroupDisplayName(targetType, target);

        case DELAY_CENTER_NETWORK:
            return getNetworkDisplayName();

        default:
            logger.error("Unsupported event target type {} in event {}", targetType, event.getOccurrence().getId());
            return null;
        }
    }

    @Override
    public String getAggregateDisplayName(Event event) {
        // Prefers the aggregate name from the presentation service and falls back to the event
        // target element's display name when it is null.
        String aggrName = eventPresentationService.getAggregateNameForAggregateDelayCenterTarget(event);
        if (aggrName == null) {
            aggrName = eventDetailsService.getElementDisplayName(event.getEventTarget().getElement());
        }

        EventTargetType targetType = event.getOccurrence().getTargetType();
        // DISK_SSD uses the SSD label and all other types use the general one. The only format
        // argument is the name in parentheses for HDD or SSD targets, for example "(aggr1)",
        // otherwise an empty string.
        return MessageFormat.format(targetType.equals(EventTargetType.DISK_SSD) ? LoadBundle.getBundleValue(TOPOLOGY_I18N_BASENAME, "SSD_AGGREGATE_LABEL")
                : LoadBundle.getBundleValue(TOPOLOGY_I18N_BASENAME, "AGGREGATE_LABEL"),
                targetType.equals(EventTargetType.DISK_HDD) || targetType.equals(EventTargetType.DISK_SSD) ? ("(" + aggrName + ")") : "");
    }

    @Override
    public String getClusterInterconnectDisplayName() {
        return LoadBundle.getBundleValue(TOPOLOGY_I18N_BASENAME, "CLUSTER_INTERCONNECT_LABEL");
    }

    @Override
    public String getDataProcessingOrCpCompletionDisplayName(EventTargetType targetType, IElement target) {
        // Only CPU_DBLADE looks up the node through the QosServiceCenter target and adds its name
        // in parentheses. CP_COMPLETION passes an empty argument and needs no cast.
        return MessageFormat.format(LoadBundle.getBundleValue(TOPOLOGY_I18N_BASENAME, "DATA_PROC_LABEL"),
                (targetType.equals(EventTargetType.CPU_DBLADE) ? ("(" + nodeService.getNode(((QosServiceCenter) target).getNodeId()).getName() + ")") : ""));
    }

    @Override
    public String getMccDisplayName() {
        return LoadBundle.getBundleValue(TOPOLOGY_I18N_BASENAME, "METRO_CLUSTER_LABEL");
    }

    @Override
    public String getNetworkDisplayName() {
        return LoadBundle.getBundleValue(TOPOLOGY_I18N_BASENAME, "NETWORK_LABEL");
    }

    @Override
    public String getNetworkProcessingDisplayName(EventTargetType targetType, IElement target) {
        // Same pattern as the data processing label: the node name in parentheses is added only
        // for CPU_NBLADE targets.
        return MessageFormat.format(LoadBundle.getBundleValue(TOPOLOGY_I18N_BASENAME, "NETWORK_PROC_LABEL"),
                (targetType.equals(EventTargetType.CPU_NBLADE) ? ("(" + nodeService.getNode(((QosServiceCenter) target).getNodeId()).getName() + ")") : ""));
    }

    @Override
    public String getPolicyGroupDisplayName(EventTargetType targetType, IElement target) {
        // For POLICY_GROUP targets, the element's display name in parentheses fills the label;
        // other types pass an empty argument.
        return MessageFormat.format(LoadBundle.getBundleValue(TOPOLOGY_I18N_BASENAME, "QOS_POLICY_LABEL"),
                (targetType.equals(EventTargetType.POLICY_GROUP) ? ("(" + eventDetailsService.getElementDisplayName(target) + ")") : ""));
    }
}
