package com.soltevo.ipc.ui.server.rest.service.events;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.ui.server.rest.events.data.EventDetails;
import com.soltevo.ipc.ui.server.rest.events.data.EventInventory;
import com.soltevo.ipc.ui.server.rest.events.data.EventTimelineDetail;
import com.soltevo.ipc.ui.server.rest.events.data.WorkloadAnalysisSummaryResult;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.shared.event.EventTargetHistory;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Set;

public interface IEventDetailsSummaryService extends IReportInventoryService {

    /**
     * Builds inventory rows for the given incident event occurrences.
     */
    List<EventInventory> getIncidentEventOccurrences(Set<EventOccurrence> incidentEventOccurrences);

    List<EventInventory> getIncidentEventOccurrences();

    InventoryResources<EventDto> getEvents(SortParameter sortParam, Integer startIndex, Integer fetchSize, String groupByName, List<FilterParameter> filters, String query,
                                           String sortKey) throws ParseException;

    /**
     * The event id arrives as a string and is parsed, so malformed input fails with a
     * NumberFormatException.
     */
    int assignEvents(String eventId, String assignToUsr) throws ParseException, NumberFormatException;

    /**
     * The event id is parsed from a string, as in assignEvents.
     */
    void addNote(String eventId, String note) throws ParseException, NumberFormatException;

    /**
     * The event id is parsed from a string, and the state is given by name.
     */
    int changeEventState(String eventId, String state) throws ParseException, NumberFormatException;

    /**
     * This takes the platform Event entity, not the domain Event used by getPerformanceEventName.
     */
    Set<EventSuggestedActions> getRecommendationData(Event event);

    List<EventTimelineDetail> getEventsForResource(long resourceId, String resourceType, TimeRangeParameter timeRange);

    EventDetails getEvent(long eventId);

    EventDetails getHealthEvent(long eventId);

    /**
     * The target history id selects one recorded state of the target for this event.
     */
    EventTargetHistory getEventHistory(long eventId, long targetId, long targetHistoryId);

    /**
     * Get the event_resource_workload stats like utilization, latency, throughput, etc.
     *
     * @param eventId the event id
     * @param resourceId the resource id
     * @param workloadIds the workload ids
     * @param statTypes the requested stat types
     * @param fromTime start time
     * @param toTime end time
     * @return List of ResourceStatisticSummary
     */
    List<ResourceStatisticSummary> getEventResourceWorkloadStats(long eventId, long resourceId, Set<Long> workloadIds, Set<AttributeType> statTypes, Date fromTime, Date toTime);

    /**
     * Get the event_resource stats for a given resource, for a given event.
     *
     * @param eventId the event id
     * @param resourceId the resource id
     * @param statTypes the requested stat types
     * @param fromTime start time
     * @param toTime end time
     * @return List of ResourceStatisticSummary
     */
    List<ResourceStatisticSummary> getEventResourceStats(long eventId, long resourceId, Set<AttributeType> statTypes, Date fromTime, Date toTime);

    /**
     * Get human readable name of the performance event.
     *
     * @param event the event
     * @return name
     */
    String getPerformanceEventName(com.soltevo.ipc.domain.event.Event event);

    /**
     * Add url parameter filters to the filters.
     *
     * @param resourceType the resource type
     * @param filters the filters
     * @param resourceIds the url parameter for resource ids
     * @param eventStateOrStates the url parameter for event state
     * @return list of filters
     */
    List<FilterParameter> addUrlParametersToFilters(String resourceType, List<FilterParameter> filters, String eventStateOrStates, String eventIds, String resourceTypes,
                                                    String resourceKey, String eventStartDateGt, String eventEndDateGt, String restoreReason, String owner, String createdBy,
                                                    String resourceIds, String eventIdGt, String resourceKeyContains, String workloadSortTypes, String summary, String eventId,
                                                    String severity, String impactLevel)
            throws ParseException;

    /**
     * Get workload analysis summary details.
     *
     * @param eventId the event id
     * @param resourceId the resource id
     * @param timeRange the time range
     * @return an object of WorkloadAnalysisSummaryResult
     */
    WorkloadAnalysisSummaryResult getWorkloadAnalysisSummary(long eventId, String resourceId, TimeRangeParameter timeRange);
}
