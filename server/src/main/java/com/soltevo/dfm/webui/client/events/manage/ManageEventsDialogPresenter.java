/*
 * Drives a dialog for picking enabled event types and disabling them. Once the view, messages and
 * services are injected, initializeView wires the view's handlers. Severity changes, the clear
 * anchor and debounced key presses each fetch event types for the selected severities again, while
 * Enter filters the shown list locally. Each fetch keeps only types with generation enabled that
 * UnsupportedEvents does not exclude, sorts them by pretty name and hands them to the view. Saving
 * sends the final selection to be disabled, then hides the dialog, reports the count on the list
 * view and refreshes its grid.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.KeyListener;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.event.EventTypeValueDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.core.AbstractPresenter;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

public class ManageEventsDialogPresenter extends AbstractPresenter {
    private View                       view;
    private List<ModelData>                  enabledEventTypeValues = new ArrayList<ModelData>();
    private EventDataAccessServiceAsync      eventDataAccessService;
    private EventTypeValueDataAccessServiceAsync eventTypeValueDataAccessService;
    private ManageEventsListView            manageEventList;
    private ManageEventsMessages            messageEventMessage;
    /**
     * Created lazily on the first key press and reused after that, so one pending search at most
     * exists for this presenter.
     */
    private Timer                      eventNameSearchTimer;
    /**
     * Quiet period after the last key press before the service is called.
     */
    private static final int           KEY_STROKE_DELAY_FOR_SERVICE_CALLS = 1000; // in millis
    
    public interface View extends IsWidget, BusyPresenter {

        void eventSeverityChangedHandler(ChangeHandler changeHandler);

        List<EventSeverity> getSelectedEventSeverity();

        void populateAvailableEventsModel(
                SortedSet<EventTypeValueDto> eventTypeValuesOfSeverities, List<EventSeverity> eventSeverities);

        void showDialog();

        void enableDisableSaveButton(boolean b);

        void setActionCallbackForSaveAction(ActionCallback actionCallback);

        void reset();

        Set<DomainObjectDto> getSelectionBeforeDialogHide();

        void filterAvailableEventList(String eventNameFilterString);

        Anchor getClearEventSearchAnchor();

        TextField<String> getEventNameFilterTextField();

        void hide();

        void setClearEventSearchAnchorHandler(ClickHandler anchorClickHandler);

        void setEventNameFilterTextFieldListener(KeyListener filterTextFieldKeyListener);

    }

    @Inject
    public void setView(View view) {
        this.view = view;
    }

    @Inject
    public void setMessage(ManageEventsMessages message) {
        messageEventMessage = message;
    }

    @Inject
    public void setServices(EventDataAccessServiceAsync eventDataAccessService,
            EventTypeValueDataAccessServiceAsync eventTypeValueDataAccessService) {
        this.eventDataAccessService = eventDataAccessService;
        this.eventTypeValueDataAccessService = eventTypeValueDataAccessService;
    }

    public void initializePresenter() {
    }

    /**
     * Every handler here calls into the view, so setView must have run first.
     */
    public void initializeView() {

        view.eventSeverityChangedHandler(new ChangeHandler() {
            
            @Override
            public void onChange(ChangeEvent event) {
                getAvailableEventList(view.getSelectedEventSeverity());                
            }
        });
        
        view.setActionCallbackForSaveAction(new ActionCallback() {

            
            @Override
            public void onAction() {
                // Copies the view's selection set into a list, because the disable service takes a
                // list.
                disableSelection(Lists.newArrayList(view.getSelectionBeforeDialogHide()));
                
            }
        });
        
        view.setClearEventSearchAnchorHandler(new ClickHandler() {
            
            @Override
            public void onClick(ClickEvent event) {
                // Clearing undoes both kinds of filtering: the text and the anchor, the local name
                // filter (null means no filter), then the service list for the current severities.
                view.getEventNameFilterTextField().clear();
                view.getClearEventSearchAnchor().setVisible(false);
                view.filterAvailableEventList(null);
                getAvailableEventList(view.getSelectedEventSeverity());
                
            }
        });
        
        view.setEventNameFilterTextFieldListener( new KeyListener() {

            @Override
            public void componentKeyPress(final ComponentEvent be) {
                if (eventNameSearchTimer == null) {
                    eventNameSearchTimer = new Timer() {

                        @Override
                        public void run() {
                            // The anchor is shown whenever the field value is non-null when the
                            // timer fires.
                            if (view.getEventNameFilterTextField().getValue() != null) {
                                view.getClearEventSearchAnchor().setVisible(true);
                            } else {
                                view.getClearEventSearchAnchor().setVisible(false);
                            }
                            getAvailableEventList(view.getSelectedEventSeverity());
                        }
                    };
                }
                // Cancelling before the branch means Enter drops any pending fetch, and every
                // other key restarts the countdown; keys at 0, 400 and 700 ms give one fetch at
                // 1700 ms.
                eventNameSearchTimer.cancel();

                if (KeyCodes.KEY_ENTER == be.getKeyCode()) {
                    // Enter filters locally by the source field's value with no service call; a
                    // null value clears the filter.
                    Object nameValue = ((TextField<?>) be.getSource()).getValue();
                    view.filterAvailableEventList(nameValue == null ? null : nameValue.toString());
                } else {
                    eventNameSearchTimer.schedule(KEY_STROKE_DELAY_FOR_SERVICE_CALLS);
                }
            }
        });
    }

    @Override
    public IsWidget buildViewWidget() {
        return view;
    }

    
    /**
     * setListView must be called before this, since hideResult is called on the list view with no
     * null check. The save button starts disabled on every opening.
     */
    public void showDialog() {
        view.reset();        
        view.enableDisableSaveButton(false);
        manageEventList.hideResult();
        view.showDialog();
    }

    
    @VisibleForTesting
    void getAvailableEventList(final List<EventSeverity> eventSeverities) {
        eventDataAccessService.getEventTypeValuesOfSeverities(eventSeverities,
                new OnCommandAsyncCallback<List<EventTypeValueDto>>(view, view) {
            @Override
            public void onSuccess(List<EventTypeValueDto> result) {
                enabledEventTypeValues.clear();
                // The set is ordered by pretty name, so two types with equal pretty names count as
                // one and only the first from the result is kept.
                SortedSet<EventTypeValueDto> eventTypeValueDtos = Sets.newTreeSet(new Comparator<EventTypeValueDto>() {
                    @Override
                    public int compare(EventTypeValueDto o1, EventTypeValueDto o2) {
                        return o1.getPrettyName().compareTo(o2.getPrettyName());
                    }
                });
                // A null result leaves the set empty, so the view is still populated (with
                // nothing) and the busy state is still cleared.
                if (result != null) {
                for (EventTypeValueDto eventTypeValueDto : result) {
                    if (eventTypeValueDto.isEventGenerationEnabled() &&
                            !UnsupportedEvents.isUnsupportedEvent(eventTypeValueDto
                                    .getPrettyName(), eventTypeValueDto.getSeverity())) {
                            eventTypeValueDtos.add(eventTypeValueDto);
                        
                    }
                }
                }
                view.populateAvailableEventsModel(eventTypeValueDtos, eventSeverities);
                view.setBusy(false);
            }

        });
    }
    
    
   @VisibleForTesting
    void disableSelection(final List<DomainObjectDto> selectionList) {
        eventTypeValueDataAccessService.disableEventTypeValues(selectionList, new OnCommandAsyncCallback<Void>(view, view) {
            @Override
            public void onSuccess(Void result) {
                // Without a list view or with a null selection this branch does nothing, leaving
                // the busy state set and the dialog open.
                if (manageEventList != null && selectionList != null) {
                    view.setBusy(false);
                    view.hide();
                    // The plural-form argument is 1 for a single selection and 2 otherwise; three
                    // selections give disabledEventsNotification(3, text for 2), and so do zero.
                    manageEventList.showSuccessMessage(messageEventMessage.disabledEventsNotification(selectionList.size(), 
                                   messageEventMessage.getDisabledEventDisplayText(selectionList.size() == 1 ? 1: 2)));
                    manageEventList.refreshGrid();
                }
            }
        });
    }
    
    /**
     * Gives the presenter the list page that showDialog and a successful disable update.
     */
    public void setListView(ManageEventsListView manageEventsList) {
        manageEventList = manageEventsList;
    }
}
