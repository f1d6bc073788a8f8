package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.event.assign.AssignActionType;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MCEventRelatedDetailsDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * GWT RPC service for event queries and bulk event actions. Every method must have a matching form
 * in EventDataAccessServiceAsync.
 */
public interface EventDataAccessService extends RemoteService {
    Map<EventSeverity, Long> getEventSeverityCounts();

    /**
     * resolveEvents, acknowledgeEvents and assignEvents each return an Integer count.
     */
    Integer resolveEvents(Set<Long> eventIdsToResolve);

    Integer acknowledgeEvents(Set<Long> eventIdsToResolve);

    Integer assignEvents(Set<Long> eventIdsToResolve, AssignActionType action, String newNameToAssign);

    EventDto getHighestSeverityEvent(DomainObjectReferenceDto sourceObject);

    List<EventDto> getHighestSeverityEventList(DomainObjectReferenceDto sourceObject);

    /**
     * The two findEventsOnSourceObject overloads are told apart by their parameter lists. The
     * async interface must keep both of these overloads.
     */
    List<EventDto> findEventsOnSourceObject(DomainObjectReferenceDto sourceObjectRef, DomainObjectReferenceDto relatedBytypeRef, EventTypeCategoryEnum category);

    List<EventDto> findEventsOnSourceObject(DomainObjectReferenceDto sourceObjectRef, List<String> eventTypes);

    List<EventDto> findEventsWithEventTypeValue(String eventTypeValue, List<EventState> eventState);

    /**
     * This is the only lookup in the interface that declares ObjectNotFoundException, so a missing
     * id reaches the caller as an error.
     */
    EventDto loadSummary(Long id) throws ObjectNotFoundException;

    void addNote(long eventId, String message);

    List<EventTypeValueDto> getEventTypeValuesOfSeverities(List<EventSeverity> severities);

    List<EventTypeValueDto> getEventTypeValuesOfSourceTypes(List<ResourceType> sourceResourceTypes);

    /**
     * @param sourceResourceTypes Limit event types to be returned to that are generated for these resource types.
     * @param severities Limit event types to be returned to that are that have one of the given severities.
     * @return A List of EventTypeValueDto's that satisfy the given criteria.
     */
    List<EventTypeValueDto> getEventTypeValuesOfSourceTypesWithSeverities(List<ResourceType> sourceResourceTypes, List<EventSeverity> severities);

    List<AlertDto> getAllAlertsOfEvent(Long eventId);

    /**
     * Purges events.
     */
    void purgeEvents();

    /**
     * Returns an Integer count, sized by a number of days.
     */
    Integer purgeEventsOlderThan(Long days);

    /**
     * This service gets the click back url needed to go back from a performance event page.
     * 
     * @param eventId Identifies the event for which the click back url needs to be retrieved.
     * 
     * @return The click back Url.
     * 
     * @throws ObjectNotFoundException Thrown when the specified event is not found.
     */
    String getPerformanceEventClickBackUrl(Long eventId) throws ObjectNotFoundException;

    List<EventDto> findHighestSeverityEventsForDataSource(DomainObjectReferenceDto sourceObjectRef,
                List<String> eventTypes, List<EventState> excludeStates);

    /**
     * Spelled "Serverity" here; the async interface uses the same spelling, and the names must
     * keep matching.
     */
    List<EventDto> findHighestServerityEventsForResourceTypeByCluster(DomainObjectReferenceDto fasCluster, ResourceType resourceType);

    MCEventRelatedDetailsDto getEventRemediationDetails(EventDto eventDto);

    List<EventDto> findHighestServerityEventsForPlex(DomainObjectReferenceDto plex, boolean excludeAcknowledged);
}
