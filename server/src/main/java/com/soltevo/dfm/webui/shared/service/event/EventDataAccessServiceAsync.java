/*
 * Client-side async mirror of EventDataAccessService for GWT RPC. Each method keeps the
 * synchronous name and parameters, drops the return value and adds a trailing AsyncCallback typed
 * with the boxed result, so Integer counts, EventDto lists and Void completions all arrive through
 * onSuccess. Checked exceptions declared on the synchronous side, such as ObjectNotFoundException,
 * surface through onFailure instead.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.event.assign.AssignActionType;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MCEventRelatedDetailsDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface EventDataAccessServiceAsync {
    
    void getEventSeverityCounts(AsyncCallback<Map<EventSeverity, Long>> callback);

    /**
     * resolveEvents, acknowledgeEvents and assignEvents each take a set of event ids and report
     * the synchronous Integer result through the callback.
     */
    void resolveEvents(Set<Long> eventIdsToResolve, AsyncCallback<Integer> callback);

    void acknowledgeEvents(Set<Long> eventIdsToResolve, AsyncCallback<Integer> callback);

    void assignEvents(Set<Long> eventIdsToResolve, AssignActionType action, String newNameToAssign, AsyncCallback<Integer> callback);

    void getHighestSeverityEvent(DomainObjectReferenceDto sourceObjectRef, AsyncCallback<EventDto> callback);

    void findEventsOnSourceObject(DomainObjectReferenceDto sourceObjectRef, DomainObjectReferenceDto relatedBytypeRef, EventTypeCategoryEnum category, AsyncCallback<List<EventDto>> callback);

    /**
     * Second overload of findEventsOnSourceObject; GWT RPC tells the two apart by parameter types,
     * here a list of event type strings instead of a related reference and a category.
     */
    void findEventsOnSourceObject(DomainObjectReferenceDto sourceObjectRef, List<String> eventTypeValue, AsyncCallback<List<EventDto>> callback);

    void findEventsWithEventTypeValue(String eventTypeValue, List<EventState> eventState, AsyncCallback<List<EventDto>> callback);

    void getHighestSeverityEventList(DomainObjectReferenceDto sourceObject, AsyncCallback<List<EventDto>> callback);

    /**
     * The synchronous loadSummary declares ObjectNotFoundException, which reaches this callback's
     * onFailure rather than onSuccess.
     */
    void loadSummary(Long id, AsyncCallback<EventDto> callback);

    void addNote(long eventId, String msg, AsyncCallback<Void> callback);

    void getEventTypeValuesOfSeverities(List<EventSeverity> severities, AsyncCallback<List<EventTypeValueDto>> callback);

    void getEventTypeValuesOfSourceTypes(List<ResourceType> sourceResourceTypes, AsyncCallback<List<EventTypeValueDto>> callback);

    void getEventTypeValuesOfSourceTypesWithSeverities(List<ResourceType> sourceResourceTypes, List<EventSeverity> severities, 
            AsyncCallback<List<EventTypeValueDto>> callback);

    void getAllAlertsOfEvent(Long eventId, AsyncCallback<List<AlertDto>> callback);

    void purgeEvents(AsyncCallback<Void> callback);

    void purgeEventsOlderThan(Long days, AsyncCallback<Integer> callback);

    /**
     * This call follows the same failure path as loadSummary: the synchronous method declares
     * ObjectNotFoundException for the event, and it arrives via onFailure.
     */
    void getPerformanceEventClickBackUrl(Long eventId, AsyncCallback<String> callback);

    /**
     * Parameter names differ from the synchronous method, but positions and types match, and the
     * async pairing depends only on those.
     */
    void findHighestSeverityEventsForDataSource(DomainObjectReferenceDto dataSourceRef, 
            List<String> types, List<EventState> excludeStates,
            AsyncCallback<List<EventDto>> callback);

    void findHighestServerityEventsForResourceTypeByCluster(DomainObjectReferenceDto fasCluster, 
            ResourceType resourceType, AsyncCallback<List<EventDto>> callback);

    void getEventRemediationDetails(EventDto event, AsyncCallback<MCEventRelatedDetailsDto> callback);

    void findHighestServerityEventsForPlex(DomainObjectReferenceDto plex, boolean excludeAcknowledged,
      AsyncCallback<List<EventDto>> callback);
}
