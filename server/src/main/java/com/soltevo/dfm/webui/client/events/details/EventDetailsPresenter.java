/*
 * Loads one event's details through a chain of asynchronous calls and fills the details view from
 * the results. setEventId starts the load with the event summary. For an Ethernet logical
 * interface source, the interface summary is fetched first to build the source link; for any other
 * source, the link is built at once. Both paths then fetch the event's alerts, and that callback
 * fills the rest of the view, the alert settings, the recommendation and the notes. The last
 * loaded event is kept in a field that the add-alert button and the relationships link read. Alert
 * bus handlers added by addAlertHandlers stay registered until removeAlertHandlers runs.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.model.EventToAlertsModelMarker;
import com.soltevo.dfm.webui.client.alerts.presenter.CreateAlertPresenter;
import com.soltevo.dfm.webui.client.alerts.propertybuilder.StackOfAlertsLinkPropertyBuilder;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.action.AcknowledgeEventActionPresenter;
import com.soltevo.dfm.webui.client.events.action.AssignEventToAnotherUserActionPresenter;
import com.soltevo.dfm.webui.client.events.action.AssignEventToMeActionPresenter;
import com.soltevo.dfm.webui.client.events.action.ResolveEventsActionPresenter;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.EventsPlace;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.EthernetLogicalInterfaceDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages {@link EventDetailsPanelView} depending upon the input the
 * particular event id. Sets the read-only attributes and sets the
 * available actions.
 */
public class EventDetailsPresenter {
    private EventDataAccessServiceAsync eventService;
    private EthernetLogicalInterfaceDataAccessServiceAsync ethernetLogicalInterfaceDataAccessService;
    private EventDetailsPanelView eventDetailsView;
    private EventNotesPresenter eventNotesPresenter;
    private EventRecommendationPresenter eventRecommendationPresenter;

    @Inject
    private RelationshipDataAccessServiceAsync relationshipDataAccessService;

    @Inject
    AlertsMessages alertsMessages;

    private CreateAlertPresenter alertPresenter;

    @Inject
    private AggregateDataAccessServiceAsync aggregateDataAccessService;

    /**
     * Holds the most recently loaded event and is null until the first summary load succeeds. The
     * add-alert branch does nothing while it is null, and each new load replaces it.
     */
    private EventDto associatedEventAlert;

    /** List containing event handler registrations. */
    private List<HandlerRegistration> handlerList = new ArrayList<HandlerRegistration>();

    @Inject
    private PlaceController placeController;

    @Inject
    public EventDetailsPresenter(final EventDetailsPanelView eventDetailsView) {
        this.eventDetailsView = eventDetailsView;
        // Registers this presenter with the view before any other wiring, so the view can call
        // back into it.
        this.eventDetailsView.setPresenter(this);
        // Clicking the relationships link asks the relationship service for the destination object
        // of the current event's source. The callback then navigates to that volume's protection
        // tab. This depends on associatedEventAlert having been filled by an earlier load.
        this.eventDetailsView.setOnRelationshipsLinkClickActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                relationshipDataAccessService.fetchDestinationObjectId(associatedEventAlert.getSource().getObjectId(),
                        getFetchDestinationVolumeIdCallback());

            }
        });
    }

    @Inject
    public void setEventNotesPresenter(EventNotesPresenter eventNotesPresenter) {
        // init runs as soon as Guice injects the notes presenter, so the notes presenter is ready
        // before any event loads.
        this.eventNotesPresenter = eventNotesPresenter;
        this.eventNotesPresenter.init();
    }

    @Inject
    public void setEventRecommendationPresenter(EventRecommendationPresenter eventRecommendationPresenter) {
        this.eventRecommendationPresenter = eventRecommendationPresenter;
    }

    @Inject
    public void setEventService(EventDataAccessServiceAsync eventService) {
        this.eventService = eventService;
    }

    @Inject
    public void setEthernetLogicalInterfaceDataAccessService(
            EthernetLogicalInterfaceDataAccessServiceAsync ethernetLogicalInterfaceDataAccessService) {
        this.ethernetLogicalInterfaceDataAccessService = ethernetLogicalInterfaceDataAccessService;
    }

    public void setEventsGridPlace(EventsPlace eventsPlace) {
        // Only forwards the place to the view; the presenter keeps no copy.
        eventDetailsView.setEventsGridPlace(eventsPlace);
    }

    @Inject
    public void setCreateAlertPresenter(final CreateAlertPresenter alertPresenter) {
        this.alertPresenter = alertPresenter;
    }

    /**
     * Adds the alert event handlers to the event detail view
     * @param alertEventBus
     */
    public void addAlertHandlers(AlertEventBus alertEventBus) {
        // Each registration is stored so removeAlertHandlers can detach it later. Calling this
        // twice without a removal in between registers every handler twice, and each bus event
        // then updates the view twice.
        handlerList.add(alertEventBus.addHandler(OnCommandEvent.CREATE_ALERT_SUCCESSFUL,
                new OnCommandEventHandler<Long>() {
                    @Override
                    public void onEvent(OnCommandEvent<Long> event) {
                        eventDetailsView.updateResult(true, alertsMessages.alertCreated());
                    }
                }));

        handlerList.add(alertEventBus.addHandler(OnCommandEvent.SAVE_ALERT_SUCCESSFUL,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {

                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        eventDetailsView.updateResult(true, alertsMessages.alertSaved());

                    }

                }));

        handlerList.add(alertEventBus.addHandler(OnCommandEvent.HIDE_ALERT_RESULT,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        eventDetailsView.hideResult();
                    }
                }));
    }

    /**
     * Removes all the alert event handlers
     */
    public void removeAlertHandlers() {
        // Detaches every handler, then empties the list so that a later addAlertHandlers starts
        // with no stale registrations.
        for (HandlerRegistration registeredHandler : handlerList) {
            registeredHandler.removeHandler();
        }
        handlerList.clear();
    }

    public void setEventId(long eventId) {
        // The view gets the selected id right away, before the asynchronous summary load returns.
        eventDetailsView.setSelectedEventId(eventId);
        updateDetailsPanel(eventId);
    }

    /**
     * Guice calls this injected method with the four action presenters. Each one is given this
     * view, and one shared listener serves the acknowledge, resolve and add-alert buttons. It
     * finds the action by comparing the clicked button with the view's buttons.
     */
    @Inject
    public void addListenerToViewButtons(final AcknowledgeEventActionPresenter acknowledgeEventActionPresenter,
            final ResolveEventsActionPresenter resolveEventsActionPresenter,
            final AssignEventToMeActionPresenter assignEventToMeActionPresenter,
            final AssignEventToAnotherUserActionPresenter assignEventActionPresenter) {
        acknowledgeEventActionPresenter.setView(eventDetailsView);
        resolveEventsActionPresenter.setView(eventDetailsView);
        assignEventToMeActionPresenter.setView(eventDetailsView);
        assignEventActionPresenter.setView(eventDetailsView);

        SelectionListener<ButtonEvent> listener = new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                Button acknowledge = eventDetailsView.getAcknowledgeAction();
                Button resolve = eventDetailsView.getResolveAction();
                Button addAlertButton = eventDetailsView.getAddAlertActionButton();
                Button clickedButton = ce.getButton();
                if (clickedButton.equals(acknowledge)) {
                    // disabing the acknowledge action till the acknowledge
                    // event
                    // not completed.
                    acknowledge.disable();
                    acknowledgeEventActionPresenter.onAcknowledgeEventAction();
                }
                else if (clickedButton.equals(resolve)) {
                    // while resolve action is processed both acknowledge and
                    // resolve button is disabled.
                    eventDetailsView.disableAssignEventsPanel();
                    // Acknowledge is disabled along with resolve because a resolved event has no
                    // acknowledge step left to run.
                    acknowledge.disable();
                    resolve.disable();
                    resolveEventsActionPresenter.onResolveEventAction();
                }
                else if (clickedButton.equals(addAlertButton)) {

                    // Builds an alert resource from the loaded event's source: its full name,
                    // object type, object id and resource type. The alert model holds that single
                    // resource and the event's type value, the same shape that the alerts callback
                    // builds when no alerts exist.
                    if (associatedEventAlert != null) {
                        AlertResourceObjectDto alertResourceObjectDto = new AlertResourceObjectDto().withFullName(
                                associatedEventAlert.getSourceFullName())
                                .withType(associatedEventAlert.getSource().getObjectType())
                                .withObjectId(associatedEventAlert.getSource().getObjectId());
                        alertResourceObjectDto.setResourceType(associatedEventAlert.getSourceResourceType());
                        AlertDto alertDto = new AlertDto().withEventTypeValues(
                                Sets.newHashSet(associatedEventAlert.getValue())).withAlertResourceObjects(
                                Sets.newHashSet(alertResourceObjectDto));

                        List<AlertResourceObjectDto> selectedResourceList = new ArrayList<AlertResourceObjectDto>();
                        selectedResourceList.add(alertResourceObjectDto);

                        // The alert presenter is initialised with the one-resource list before it
                        // gets the prefilled alert model, keeping this order of calls.
                        alertPresenter.initialize(false, selectedResourceList, null);
                        alertPresenter.setSelectedEventsModel(alertDto);

                    }
                }
            }
        };

        eventDetailsView.getAcknowledgeAction().addSelectionListener(listener);
        eventDetailsView.getResolveAction().addSelectionListener(listener);
        eventDetailsView.getAddAlertActionButton().addSelectionListener(listener);

        eventDetailsView.getAssignToMeAction().addSelectionListener(new SelectionListener<MenuEvent>() {
            @Override
            public void componentSelected(MenuEvent ce) {
                assignEventToMeActionPresenter.onAssignEventToMeAction();
            }
        });
        eventDetailsView.getAssignActionMenuItem().addSelectionListener(new SelectionListener<MenuEvent>() {
            @Override
            public void componentSelected(MenuEvent ce) {
                assignEventActionPresenter.onAssignEventAction();
            }
        });
    }

    /**
     * Fetches event details by making a call to server and populating the the
     * summary panel with new response.
     *
     * @param eventId An identifier which is used to get details of the Event.
     */
    public void updateDetailsPanel(final Long eventId) {
        // Logs that the summary panel was invoked before the server call is made.
        UiEventLogger.logWidgetInvoked("Event Summary Panel", UiEventLogger.getId(eventDetailsView
                .getEventSummrayPanel()));
        eventService.loadSummary(eventId, getEventDetailsCallback());
    }

    /**
     * @return NwfAsyncCallback
     */
    NwfAsyncCallback<EventDto> getEventDetailsCallback() {
        // The summary panel is passed as both constructor arguments; every callback in this class
        // is built the same way.
        return new OnCommandAsyncCallback<EventDto>(eventDetailsView.getEventSummrayPanel(), eventDetailsView
                .getEventSummrayPanel()) {
            @Override
            public void onSuccess(final EventDto eventDetails) {
                // Stored before any branch, so the buttons and the link act on this event even
                // while the later calls are still pending.
                associatedEventAlert = eventDetails;
                // The source type is compared without regard to case. Logical interface sources
                // need the interface summary, because their link is built from an owner or cluster
                // id rather than from the event alone.
                if (eventDetails.getSource().getObjectType().equalsIgnoreCase(
                        EventSourceDiscriminator.EthernetLogicalInterface.getEntityType())) {
                    ethernetLogicalInterfaceDataAccessService.loadSummary(eventDetails.getSource().getObjectId(),
                            getEthernetLogicalInterfaceSummaryDto(eventDetails));
                }
                else {
                    // Every other source type gets its link straight from the event, then goes on
                    // to the alerts load.
                    eventDetailsView.setSourcePlace(EventUtils.getDetailsPlaceForEvent(eventDetails));
                    updateAlertsOfEventPanel(eventDetails);
                }
            }
        };

    }

    private void updateAlertsOfEventPanel(EventDto eventDetails) {
        // Both source branches end here, so the alerts always load after the source link is set.
        eventService.getAllAlertsOfEvent(eventDetails.getId(), getAllAlertsOfEvents(eventDetails));
    }

    /**
     * @return NwfAsyncCallback
     */
    NwfAsyncCallback<EthernetLogicalInterfaceSummaryDto> getEthernetLogicalInterfaceSummaryDto(final EventDto dto) {
        return new NwfAsyncCallback<EthernetLogicalInterfaceSummaryDto>(eventDetailsView.getEventSummrayPanel(),
                eventDetailsView.getEventSummrayPanel()) {
            @Override
            public void onSuccess(EthernetLogicalInterfaceSummaryDto result) {
                // The interface's owner is the default link target. When the role equals the
                // node-management value, ignoring case, the cluster is used instead. A null role
                // keeps the owner.
                ManagedObjectReferenceDto sourceDto = result.getOwner();
                String role = result.getRole();
                if (role != null && role.equalsIgnoreCase(LogicalInterfaceRole.NODE_MGMT.toOntapValue())) {
                    sourceDto = result.getCluster();
                }
                eventDetailsView.setSourcePlace(EventUtils.getLifPlace(sourceDto.getId(), result.getId(), role));
                updateAlertsOfEventPanel(dto);
            }
        };
    }



    /**
     * @return NwfAsyncCallback
     */
    NwfAsyncCallback<List<AlertDto>> getAllAlertsOfEvents(final EventDto eventDetails) {
        return new NwfAsyncCallback<List<AlertDto>>(eventDetailsView.getEventSummrayPanel(), eventDetailsView
                .getEventSummrayPanel()) {
            @Override
            public void onSuccess(List<AlertDto> result) {
                // Obsolete-cause visibility and the main view fields are set first, then the
                // optional follow-up loads start.
                setObsoleteCauseVisibility(eventDetails);
                eventDetailsView.updateView(eventDetails);

                // Only aggregate sources start another request; its callback sets the isData flag
                // on the view.
                if (eventDetails.getSourceResourceType().equals(ResourceType.AGGREGATE)) {
                    aggregateDataAccessService.loadSummary(eventDetails.getSource().getObjectId(),
                            getAggregateDto());
                }

                // Informational events never show alert settings, whatever alerts exist.
                if (eventDetails.getSeverity() == EventSeverity.information) {
                    eventDetailsView.setAlertSettingVisibility(false);
                }
                else {

                    EventToAlertsModelMarker model = new EventToAlertsModelMarker();
                    model.setEventId(eventDetails.getId());
                    model.setEventsName(eventDetails.getName());
                    // Operators see the alert setting only when the event already has at least one
                    // alert; other roles always see it. For example, an operator with an empty
                    // result gets false, and any other role with an empty result gets true.
                    eventDetailsView.setAlertSettingVisibility(OnCommandRbacConfigurations.isRoleOperator() ? result != null&&!result
                            .isEmpty() : true);

                    StackOfAlertsLinkPropertyBuilder alertProperty = eventDetailsView.getAlertSettingPropertyBuilder();
                    if (alertProperty != null) {
                        alertProperty.setEventId(eventDetails.getId());
                        alertProperty.setActionPresenter(alertPresenter);
                        // Existing alerts are shown as they are. With null or empty results, a
                        // prefilled one-resource alert model built from the event's source is
                        // offered instead.
                        if (result != null && !result.isEmpty()) {
                            alertProperty.setAlertDto(result);
                        }
                        else {
                            AlertResourceObjectDto alertResourceObjectDto = new AlertResourceObjectDto()
                                    .withFullName(eventDetails.getSourceFullName()).withType(
                                            eventDetails.getSource().getObjectType()).withObjectId(
                                            eventDetails.getSource().getObjectId());
                            alertResourceObjectDto.setResourceType(eventDetails.getSourceResourceType());
                            AlertDto alertDto = new AlertDto().withEventTypeValues(
                                    Sets.newHashSet(eventDetails.getValue())).withAlertResourceObjects(
                                    Sets.newHashSet(alertResourceObjectDto));
                            alertProperty.setAlertEventModel(Lists.newArrayList(alertDto));

                        }
                    }

                    // The marker carries only the event id and name to the summary panel.
                    eventDetailsView.updateAlertDetailsInSummaryPanel(model);
                }

                if (EventUtils.isRecommendationAvailable(eventDetails)) {
                    // The recommendation loads only when EventUtils reports one for this event.
                    eventRecommendationPresenter.load(eventDetails);
                }

                eventNotesPresenter.updateEventNotes(eventDetails);
                // Notes and the assigned user are updated last, on every successful alerts load.
                eventDetailsView.setEventAssignedUserName(eventDetails.getAssignedUser());
            }
        };
    }

    /**
     * @return a callback for fetching aggregate summary dto
     */
    private NwfAsyncCallback<AggregateSummaryDto> getAggregateDto() {
        return new NwfAsyncCallback<AggregateSummaryDto>(eventDetailsView.getEventSummrayPanel(), eventDetailsView
                .getEventSummrayPanel()) {
            @Override
            public void onSuccess(AggregateSummaryDto result) {
                // The isData field is true when the aggregate is not a root aggregate.
                eventDetailsView.setIsData(!result.getIsRootAggregate());
            }
        };
    }

    public Widget getView() {
        return eventDetailsView.asWidget();
    }

    /**
     * @param eventDetails
     *            Based on the details of event the visibility of obsolete cause
     *            text is set to true or false. Whenever event is of obsolete
     *            type in the panel the icon and the obsolete cause text will be
     *            displayed.
     */
    public void setObsoleteCauseVisibility(EventDto eventDetails) {
        // There are three outcomes. An obsolete event with a cause whose id is set gives (true,
        // true). An obsolete event with no cause, or with a null cause id, gives (true, false).
        // Any other state, including a null state, gives (false, false).
        if (eventDetails.getState() != null && eventDetails.getState().equals(EventState.OBSOLETE)) {
            if (eventDetails.getObsoleteCauseEventDto() != null && eventDetails.getObsoleteCauseEventDto().getId() != null) {
                eventDetailsView.setObsoleteCauseVisibility(true, true);
            }
            else {
                eventDetailsView.setObsoleteCauseVisibility(true, false);
            }
        }
        else {
            eventDetailsView.setObsoleteCauseVisibility(false, false);
        }
    }

    private NwfAsyncCallback<Long> getFetchDestinationVolumeIdCallback() {

        return new NwfAsyncCallback<Long>(eventDetailsView.getEventSummrayPanel(), eventDetailsView
                .getEventSummrayPanel()) {

            @Override
            public void onSuccess(Long id) {
                // A null id leaves the page unchanged. Otherwise, the place targets the FlexVol
                // details page with the protection tab selected.
                if (id != null) {

                    ApplicationPlace place = DetailsPageNavigationUtils
                    .getDetailsPlaceWithTabSelection(
                            EventSourceDiscriminator.FlexVol.getResourceType(), id,
                            StorageObjectsDetailsTabPanelIds.PROTECTION_ID.getValue(), null);

                    placeController.goTo(place);
                }
            }

        };

    }

}
