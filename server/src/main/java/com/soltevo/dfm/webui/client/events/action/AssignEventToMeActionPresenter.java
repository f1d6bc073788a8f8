/*
 * Assigns the events selected in the view to the current user with one asynchronous service call
 * and reports the result in that view. setView must run before onAssignEventToMeAction. That
 * method logs a begin metric, hides any earlier result, and sends the selected ids with
 * ASSIGN_TO_SELF. It then gives the same set to a callback, which chooses a message from the
 * returned count and logs the end metric on success and on failure.
 */
package com.soltevo.dfm.webui.client.events.action;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.event.assign.AssignActionType;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

import java.util.Set;

import javax.inject.Inject;

/**
 * To assign the events to current user.
 */
public class AssignEventToMeActionPresenter {
    /**
     * Set only by setView; every call below reads from it, so it must not be null when an action
     * runs.
     */
    private EventActionView eventView;
    private EventDataAccessServiceAsync eventService;
    private EventMessages eventMessages;

    /**
     * Constructor.
     * 
     * @param eventMessages
     */
    @Inject
    public AssignEventToMeActionPresenter(EventMessages eventMessages) {
        this.eventMessages = eventMessages;
    }

    /**
     * Method injection, so the service arrives after construction.
     */
    @Inject
    public void setEventService(EventDataAccessServiceAsync eventService) {
        this.eventService = eventService;
    }

    /**
     * To pass the view.
     */
    public void setView(EventActionView eventsLiveListView) {
        eventView = eventsLiveListView;
    }

    /**
     * Called from the AssignEventToMeAction, this method assign the events to current user.
     */
    public void onAssignEventToMeAction() {
        logMetricsEventLogger("assignEventToMe", "updateData", "begin");

        // Hides the previous result first, so only this request's outcome is shown when the
        // callback runs.
        eventView.hideResult();
        Set<Long> selectedItems = eventView.getSelectedItemIds();
        // The third argument is left null for this action type. The selected set is passed on so
        // the callback can report how many were asked for.
        eventService.assignEvents(selectedItems, AssignActionType.ASSIGN_TO_SELF, null,
                getAssignToMeEventsCallback(selectedItems));
    }

    /**
     * To get the callback for assign events call.
     * 
     * @return an AsyncCallback that shows the result of the assign call
     */
    AsyncCallback<Integer> getAssignToMeEventsCallback(final Set<Long> selectedEvents) {
        return new NwfAsyncCallback<Integer>(eventView, eventView) {
            @Override
            public void onSuccess(Integer eventAssignedToMeCount) {
                // E.g. 4 assigned gives the numbered plural message and 1 gives the single-event
                // message. 0 of 3 selected is reported as an error through EventUtils with both
                // counts.
                if (eventAssignedToMeCount > 1) {
                    eventView.updateResult(true,
                            eventMessages.assignSuccessfulMessage(eventAssignedToMeCount));
                } else if (eventAssignedToMeCount > 0) {
                    eventView.updateResult(true, eventMessages.assignSuccessfulMessageOneEvent());
                } else {
                    EventUtils.constructAndShowErrorMessage(eventView, eventMessages,
                            selectedEvents.size(), eventAssignedToMeCount);
                }
                logMetricsEventLogger("assignEventToMe", "updateData", "end");
            }

            @Override
            public void onFailure(Throwable caught) {
                // The failure text comes straight from the exception, and the end metric is still
                // logged so it pairs with the begin.
                eventView.updateResult(false, caught.getMessage());
                logMetricsEventLogger("assignEventToMe", "updateData", "end");
            }
        };
    }

    /**
     * Package-visible wrapper over the static logger, so tests can override it.
     */
    @VisibleForTesting
    void logMetricsEventLogger(String subSystem, String eventGroup, String type) {
        MetricsEventLogger.logEvent(subSystem, eventGroup, type);
    }
}
