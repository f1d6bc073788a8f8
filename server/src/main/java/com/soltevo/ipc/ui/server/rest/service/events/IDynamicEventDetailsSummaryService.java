package com.soltevo.ipc.ui.server.rest.service.events;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.ui.server.rest.events.data.EventDetailsParticipantGroup;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Summary data for the event details page of dynamic performance events. Lookups by event id
 * return an empty result instead of failing when the event does not exist.
 */
public interface IDynamicEventDetailsSummaryService {

    /**
     * Get the recommendation data for the dynamic performance event.
     *
     * @param eventId the event id
     * @return suggested actions
     */
    Set<EventSuggestedActions> getSuggestedActions(long eventId);

    /**
     * Get event participants for the dynamic performance event.
     *
     * @param eventId the event id
     * @return list of participant groups
     */
    List<EventDetailsParticipantGroup> getParticipantGroups(long eventId);

    /**
     * Get the target resource (e.g. aggregate, mcc, node, etc) stats like utilization, write throughput, activity, etc.
     *
     * @param eventId the event id
     * @param statTypes the requested stat types
     * @param fromTime start time
     * @param toTime end time
     * @return List of ResourceStatisticSummary
     */
    List<ResourceStatisticSummary> getResourceStats(long eventId, Set<AttributeType> statTypes, Date fromTime, Date toTime);

    /**
     * Get the event_resource_workload stats like utilization, latency, throughput, etc.
     *
     * @param eventId the event id
     * @param workloadIds the workload ids
     * @param statTypes the requested stat types
     * @param fromTime start time
     * @param toTime end time
     * @return List of ResourceStatisticSummary
     */
    List<ResourceStatisticSummary> getWorkloadStats(long eventId, Set<Long> workloadIds, Set<AttributeType> statTypes, Date fromTime, Date toTime);

    /**
     * Get the display name of the resource which the dynamic event is targeting at, e.g. for a Data Processing delay center it's the "Data Processing" label. The labels come from the
     * topology names bundle.
     *
     * @param event the event
     * @return the display name, or null for an unsupported target type
     */
    String getTargetResourceDisplayName(Event event);

    /**
     * Get display name of an aggregate.
     *
     * @param event the event
     * @return the display name of an aggregate
     */
    String getAggregateDisplayName(Event event);

    /**
     * Get display name of a cluster interconnect.
     *
     * @return the display name of a cluster interconnect
     */
    String getClusterInterconnectDisplayName();

    /**
     * Get display name of data processing.
     *
     * @param targetType the event target type
     * @param target the element
     * @return the display name of data processing
     */
    String getDataProcessingOrCpCompletionDisplayName(EventTargetType targetType, IElement target);

    /**
     * Get display name of MCC.
     *
     * @return the display name of MCC
     */
    String getMccDisplayName();

    /**
     * Get display name of a network.
     *
     * @return the display name of a network
     */
    String getNetworkDisplayName();

    /**
     * Get display name of network processing.
     *
     * @param targetType the event target type
     * @param target the element
     * @return the display name of network processing
     */
    String getNetworkProcessingDisplayName(EventTargetType targetType, IElement target);

    /**
     * Get the display name of a policy.
     *
     * @param targetType the event target type
     * @param target the element
     * @return the display name of a policy
     */
    String getPolicyGroupDisplayName(EventTargetType targetType, IElement target);
}
