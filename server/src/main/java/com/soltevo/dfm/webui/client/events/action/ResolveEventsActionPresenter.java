/*
 * Resolves the events selected in the view through an asynchronous service call. It first asks for
 * confirmation when the view lists the new-event confirmation id among its disabled action ids.
 * setView must run before onResolveEventAction. Both paths end in resolveSelectedEvents, which
 * logs a begin metric through the injected MetricsLogger and sends the selected ids. A callback
 * then picks a message from the returned count and logs the end metric. Answering No sends nothing
 * and restores the view's button state from the ids read earlier.
 */
package com.soltevo.dfm.webui.client.events.action;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.EventsGridPanelDebugIds;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Manages the requests to resolve the Events passed by the handler.
 */
public class ResolveEventsActionPresenter {

    private EventActionView eventView;
    @Inject
    private EventMessages eventMessage;
    @Inject
    private EventDataAccessServiceAsync eventService;
    @Inject
    private MetricsLogger metricsLogger;

    /**
     * Instance wrapper around the static metrics call. Injecting it lets the logger be replaced
     * without touching the static class.
     */
    static class MetricsLogger {
        void logMetricsEvent(String subSystem, String eventGroup, String type) {
            MetricsEventLogger.logEvent(subSystem, eventGroup, type);
        }
    }


    /**
     * To pass the view.
     * 
     * @param eventView
     */
    public void setView(EventActionView eventView) {
        this.eventView = eventView;
    }

    /**
     * Receives Events from Handler (selected in the GridPanel) and calls RPC to resolve them,
     * asking for confirmation first when that is required.
     */
    public void onResolveEventAction() {
        List<String> disabledActionIds = eventView.getDisabledActionIds();
        // When this id is in the disabled list, a warning dialog is shown first; otherwise
        // resolution starts at once.
        if (disabledActionIds.contains("EVENT_NEW_CONFIRMATION_FOR_NOT_ACKNOWLEDGE")) {
            // This count only shapes the warning text. resolveSelectedEvents reads the selection
            // again when Yes is chosen.
            int numEventsToResolve = eventView.getSelectedItemIds().size();
            String warningMessage = "";
            // E.g. 3 selected gives the plural warning with the number; 1 or 0 gives the
            // single-event warning.
            if (numEventsToResolve > 1) {
                warningMessage = eventMessage.getWarningMessageForResolvingNewEvents(numEventsToResolve);
            } else {
                warningMessage = eventMessage.getWarningMessageForResolvingNewEvent();
            }
            Dialog<DialogButtonsModel> warningDialog = DialogFactory.createWarningDialog(warningMessage,
                    new YesNoButtons() {
                @Override
                public void onYes() {
                    // Yes starts the same request the no-confirmation path uses, then falls
                    // through to the base handling.
                    resolveSelectedEvents();
                    super.onYes();
                }
                
                @Override
                public void onNo() {
                    // No sends no request. The disabled ids captured before the dialog opened are
                    // handed back to the view's button state.
                    eventView.updateButtonState(disabledActionIds);
                    super.onNo();
                }
            });
            warningDialog.setSize(345, 140);
            // Fixed debug id, so the warning dialog can be located by id.
            warningDialog.ensureDebugId(EventsGridPanelDebugIds.RESOLVE_WARNING_DIALOG.toString());
            warningDialog.show();
        }  else {
            resolveSelectedEvents();
        }
    }
    
    private void resolveSelectedEvents() {
        metricsLogger.logMetricsEvent("resolveSelectedEvents", "updateData", "begin");
        // Get selected Ids into Set.
        Set<Long> selectedItems = eventView.getSelectedItemIds();
        // The same set goes to the callback, so a failed or partial result can be compared with
        // the number selected.
        eventService.resolveEvents(selectedItems, getResolveEventsCallback(selectedItems));
    }

    /**
     * ResolveEvents return listener. Shows the success or failure result.
     * 
     * @return an AsyncCallback to listen for the server response
     */
    AsyncCallback<Integer> getResolveEventsCallback(final Set<Long> selectedEvents) {
        return new NwfAsyncCallback<Integer>(eventView, eventView) {
            @Override
            public void onSuccess(Integer eventResolvedCount) {
                // E.g. 2 resolved gives the plural message with the count and 1 gives the
                // single-event message. 0 of 4 selected goes to EventUtils as an error with both
                // numbers.
                if (eventResolvedCount > 1) {
                    eventView.updateResult(true,
                            eventMessage.resolveSuccessMessage(eventResolvedCount));
                } else if (eventResolvedCount > 0){
                    eventView.updateResult(true,
                            eventMessage.resolveSuccessMessageForOneEvent());
                } else {
                    EventUtils.constructAndShowErrorMessage(eventView, eventMessage,
                            selectedEvents.size(), eventResolvedCount);
                }
                // Logged after every success branch, pairing with the begin in
                // resolveSelectedEvents.
                metricsLogger.logMetricsEvent("resolveSelectedEvents", "updateData", "end");
            }

            @Override
            public void onFailure(Throwable caught) {
                // A failed call shows the exception's message as an unsuccessful result, then logs
                // the end metric.
                eventView.updateResult(false, caught.getMessage());
                metricsLogger.logMetricsEvent("resolveSelectedEvents", "updateData", "end");
            }
        };
    }
}
