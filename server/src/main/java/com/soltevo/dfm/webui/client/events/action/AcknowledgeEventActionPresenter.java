/*
 * Acknowledges the events selected in the view through one asynchronous service call and shows the
 * outcome in that same view. setView must run before onAcknowledgeEventAction. That method reads
 * the selected ids, sends them, and gives the same set to a callback, which picks a message from
 * the returned count. Each request logs a begin metric, and its callback logs the matching end on
 * both success and failure.
 */
package com.soltevo.dfm.webui.client.events.action;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

import java.util.Set;

import javax.inject.Inject;

/**
 * Manages call to set the acknowledge fields for selected Events.
 */
public class AcknowledgeEventActionPresenter {
    /**
     * Set only through setView. It supplies the selected ids and also shows the results, so it
     * must be set before any action runs.
     */
    private EventActionView eventActionView;
    private EventDataAccessServiceAsync eventService;
    private EventMessages eventMessage;

    /**
     * Constructor.
     */
    @Inject
    public AcknowledgeEventActionPresenter(EventMessages eventMessage) {
        this.eventMessage = eventMessage;
    }

    /**
     * Method injection, so the service is filled in after the constructor has run.
     */
    @Inject
    public void setEventService(EventDataAccessServiceAsync eventService) {
        this.eventService = eventService;
    }

    public void setView(EventActionView eventActionView) {
        this.eventActionView = eventActionView;
    }

    /**
     * Package-visible wrapper around the static metrics call, so tests can override it and check
     * that each begin is paired with an end.
     */
    @VisibleForTesting
    void logMetricsEventLogger(String subSystem, String eventGroup, String type) {
        MetricsEventLogger.logEvent(subSystem, eventGroup, type);

    }

    /**
     * Called by the handler to make the service call to acknowledge.
     */
    public void onAcknowledgeEventAction() {
        logMetricsEventLogger("acknowledgeEvent", "updateData", "begin");
        // Get selected Ids into Set.
        Set<Long> selectedItems = eventActionView.getSelectedItemIds();
        // The same set is passed to the callback so an error message can compare how many events
        // were selected with how many the server handled.
        eventService.acknowledgeEvents(selectedItems, getAcknowledgeCallback(selectedItems));
    }

    /**
     * Listens for the return of acknowledgeEvents() on the request.
     * 
     * @return an AsyncCallback to listen for the server response
     */
    AsyncCallback<Integer> getAcknowledgeCallback(final Set<Long> selectedEvents) {
        return new NwfAsyncCallback<Integer>(eventActionView, eventActionView) {
            @Override
            public void onSuccess(Integer eventAcknowledgeCount) {
                // A count above one, e.g. 3, gets the plural message with the number. Exactly 1
                // gets the single-event message. Zero or less, e.g. 0 of 5 selected, counts as
                // failure and is shown through EventUtils with both figures.
                if (eventAcknowledgeCount > 1) {
                    eventActionView.updateResult(true,
                            eventMessage.acknowledgeSuccessMessage(eventAcknowledgeCount));
                } else if (eventAcknowledgeCount > 0) {
                    eventActionView.updateResult(true,
                            eventMessage.acknowledgeSuccessMessageForOneEvent());
                } else {
                    EventUtils.constructAndShowErrorMessage(eventActionView, eventMessage,
                            selectedEvents.size(), eventAcknowledgeCount);
                }
                // Reached after every success branch, so the end metric always pairs with the
                // begin logged in onAcknowledgeEventAction.
                logMetricsEventLogger("acknowledgeEvent", "updateData", "end");
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed call shows the exception's message as an unsuccessful result. The end
                // metric is still logged below.
                eventActionView.updateResult(false, throwable.getMessage());
                logMetricsEventLogger("acknowledgeEvent", "updateData", "end");
            }
        };
    }
}
