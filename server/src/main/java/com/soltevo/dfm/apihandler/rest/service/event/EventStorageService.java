/*
 * Serves event queries and event actions for the REST layer. Queries load Event entities through
 * the event entity manager and flatten each one into an EventResponse of display strings.
 * Acknowledge, resolve and assign pass id lists to EventActionManager and turn the per-event
 * EventActionInfo results into EventAckInfoResponse entries with localized success or error
 * descriptions. No transaction is opened here, and only assignUserToEvent catches exceptions; the
 * other methods let them reach the caller.
 */
package com.soltevo.dfm.apihandler.rest.service.event;

import com.soltevo.dfm.api.rest.EventAckInfoListResponse;
import com.soltevo.dfm.api.rest.EventAckInfoResponse;
import com.soltevo.dfm.api.rest.EventListResponse;
import com.soltevo.dfm.api.rest.EventResponse;
import com.soltevo.dfm.api.rest.clioperations.Eventoperations;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.impl.event.EventActionInfo;
import com.soltevo.dfm.impl.event.EventActionManager;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class EventStorageService {

    @Inject
    public EventEntityManager eventEntityManager;

    @Inject
    public EventActionManager eventActionManager;

    @Inject
    public ClusterEntityManager clusterEntityManager;

    public EventListResponse getEventList() {

        return constructEventsObj(eventEntityManager.findAllEvents());
    }

    public EventListResponse getEventList(Collection<Long> eventIDs, Collection<EventState> states, String source) {
        // The full list is used only when all three filters are null. If any one filter is given,
        // the others are passed on as null: for example, states alone gives
        // findEventsByIdOrStatesorSource(null, states, null).
        if (eventIDs == null && states == null && source == null) {
            return getEventList();
        }

        return constructEventsObj(eventEntityManager.findEventsByIdOrStatesorSource(eventIDs, states, source));

    }

    public EventAckInfoListResponse acknowledge(List<Long> idList) {

        return constructEventAckInfoList(eventActionManager.acknowledge(idList), Eventoperations.ACK);

    }

    public EventAckInfoListResponse resolve(List<Long> idList) {

        return constructEventAckInfoList(eventActionManager.resolve(idList), Eventoperations.RESOLVE);

    }

    /**
     * An empty event list yields a response with an empty events list, not a null one.
     */
    private EventListResponse constructEventsObj(List<Event> eventsList) {
        List<EventResponse> events = new ArrayList<>();

        for (Event event : eventsList) {

            // The constructor is positional: display name, source name, resource type, state, type
            // name, severity, timestamp text, then object id. The resource type is lower-cased, so
            // a constant named CLUSTER would appear as "cluster".
            EventResponse eventObj = new EventResponse(event.getValue().getPrettyName(),
                    event.getSourceFullName(), event.getSourceResourceType().name().toLowerCase(),
                    event.getState().name(), event.getType().getName(), event.getValue().getSeverity().name(), event
                            .getTimestamp().toDate().toString(), event.getObjectId());
            events.add(eventObj);
        }

        EventListResponse eventsObj = new EventListResponse();

        eventsObj.setEvents(events);

        return eventsObj;
    }

    /**
     * Shared by acknowledge and resolve; eventOps only chooses which message keys are used. A
     * non-null error message on a result marks its entry as failed.
     */
    private EventAckInfoListResponse constructEventAckInfoList(List<EventActionInfo> eventActionInfo,
            Eventoperations eventOps) {
        EventAckInfoListResponse eventAckList = new EventAckInfoListResponse();
        List<EventAckInfoResponse> infoObjList = new ArrayList<>();
        for (EventActionInfo info : eventActionInfo) {
            EventAckInfoResponse infoObj = new EventAckInfoResponse();
            // in case of error
            if (info.getErrorMessage() != null) {
                // Failed entries get the status "Error", while the success branch below sets no
                // status at all.
                infoObj.setStatus("Error");
                // Any Eventoperations value other than ACK or RESOLVE leaves the description unset
                // in both branches.
                if (eventOps == Eventoperations.ACK) {
                    infoObj.setDescription("ERROR : "
                            + MsgKey.EVENT_ACKNOWLEDGE_FAILED.localize(info.getEventId(), info.getErrorMessage()));
                } else if (eventOps == Eventoperations.RESOLVE) {
                    infoObj.setDescription("ERROR : "
                            + MsgKey.EVENT_RESOLVE_FAILED.localize(info.getEventId(), info.getErrorMessage()));
                }
            }
            // when everything success
            else {
                if (eventOps == Eventoperations.ACK) {
                    infoObj.setDescription(MsgKey.EVENT_ACKNOWLEDGE_SUCCESS.localize(info.getEventId()));
                } else if (eventOps == Eventoperations.RESOLVE) {
                    infoObj.setDescription(MsgKey.EVENT_RESOLVE_SUCCESS.localize(info.getEventId()));
                }
            }
            // The id is set for both outcomes. A null event id would make toString throw, and
            // nothing in this method catches that.
            infoObj.setId(info.getEventId().toString());
            infoObjList.add(infoObj);
        }
        eventAckList.setAckList(infoObjList);
        return eventAckList;
    }

    /**
     * Assigns userName to each id through eventActionManager.assign and builds one entry per
     * returned result, with status "Success" or "Error" and a localized message naming both the
     * event and the user.
     */
    public EventAckInfoListResponse assignUserToEvent(String userName, List<Long> eventIDs) {
        EventAckInfoListResponse responseObject = new EventAckInfoListResponse();
        List<EventAckInfoResponse> infoObjList = new ArrayList<>();
        try {
            for (EventActionInfo info : eventActionManager.assign(eventIDs, userName)) {
                EventAckInfoResponse eventAckResponse = new EventAckInfoResponse();

                if (info.getErrorMessage() != null) {
                    eventAckResponse.setStatus("Error");
                    eventAckResponse.setDescription("ERROR :"
                            + MsgKey.EVENT_ASSIGN_FAILED.localize(info.getEventId(), userName, info.getErrorMessage()));
                } else {
                    eventAckResponse.setStatus("Success");
                    eventAckResponse.setDescription(MsgKey.EVENT_ASSIGN_SUCCESS.localize(info.getEventId(), userName));
                }

                eventAckResponse.setId(info.getEventId().toString());
                infoObjList.add(eventAckResponse);
            }
        } catch (Exception e) {
            // Any exception, whether from assign or while building entries, discards the partial
            // list: the response then carries only the error description, with no ack list set.
            responseObject.setErrorDesc(e.getLocalizedMessage());
            return responseObject;
        }
        responseObject.setAckList(infoObjList);
        return responseObject;

    }
}
