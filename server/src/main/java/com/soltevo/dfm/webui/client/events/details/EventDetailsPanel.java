/*
 * Builds and drives the details page for a single event as a GXT composite. The constructor wraps
 * a summary panel and a notes panel in a ResourceDetailsPanel. It takes a 75/25 column split from
 * getContentPanel and covers the whole layout with a busy decorator. The injected setToolBar then
 * creates the action buttons. updateView pushes an EventDto into the summary panel, rebuilds the
 * header and recomputes which actions are disabled. refresh and updateResult call back into the
 * presenter given by setPresenter, so that must be set before either runs. Most alert,
 * obsolete-status and relationship calls are forwarded to the summary panel.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.SplitButton;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.extjs.gxt.ui.client.widget.toolbar.SeparatorToolItem;
import com.google.common.collect.Sets;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.model.EventToAlertsModelMarker;
import com.soltevo.dfm.webui.client.alerts.propertybuilder.StackOfAlertsLinkPropertyBuilder;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.events.EventDisabledActionIdsProvider;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.details.rbac.EventDetailsRbacConfigurations;
import com.soltevo.dfm.webui.client.events.propertybuilder.ObsoleteLinkPropertyBuilder;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.places.EventsPlace;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.dfm.webui.client.umnwf.userinterface.resourcedetails.ResourceDetailsPanel;
import com.soltevo.nwf.client.utils.MetricsEventLogger;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class to display Event details
 */
public class EventDetailsPanel extends Composite implements EventDetailsPanelView, HasRoleBasedAccess<EventDetailsRbacConfigurations>
{
    /**
     * Used to hold the whole EventDetails layout.
     */
    private LayoutContainer mainPanel = new LayoutContainer(new RowLayout());

    /**
     * Used to hold the Events's Summary and Properties data along with actions
     * supported.
     */
    private LayoutContainer summary = new LayoutContainer(new RowLayout());

    /**
     * Widget to display Event's summary information
     */
    private EventDetailsSummaryPanel eventSummaryPanel;

    /**
     * Event id whose EvenitDetails is to be displayed
     */
    private long eventId;

    /**
     * Assigned user name of the Event
     */
    private String eventAssignedUserName;

    /**
     * Holds the Acknowledge action button
     */
    private Button acknowledgeAction;

    /**
     * Holds the Resolve action button
     */
    private Button resolveAction;

    /**
     * Hold the add alert button.
     */
    private Button addAlertButton;

    /**
     * Hold the Assign To Me menu Item
     */
    private MenuItem assignToMeAction;

    /**
     * Holds the assign to others menu item
     */
    private MenuItem assignActionMenuItem;

    /**
     * Holds the assign menu button.
     */
    private SplitButton assignEvent;

    /**
     * Widget that contains the user defined notes panel.
     */
    private EventNotesPanel eventNotesPanel;

    /**
     * Holds the components and widgets used for Event details page.
     */
    private ResourceDetailsPanel resourceDetailsPanel;

    /**
     * Event details presenter
     */
    private EventDetailsPresenter eventDetailsPresenter;

    /**
     * Class that provides application images
     */
    @Inject private CommonImages images;

    /**
     * Resource bundle for UI labels
     */
    private EventMessages eventDetailsLabels;

    /**
     * Fills the disabled-action set for an event and reports whether alerts, or all event actions,
     * are to be disabled.
     */
    @Inject private EventDisabledActionIdsProvider eventDisabledActionIds;
    /**
     * Rebuilt on each updateView call and null before the first, so getDisabledActionIds needs
     * updateView to have run already.
     */
    private Set<String> disabledActionIds;

    /**
     * Place for the parent events grid panel
     */
    private EventsPlace eventsPlace;

    /**
     * Decorates mainPanel, which holds the whole page, so setBusy covers every part of the view.
     */
    private BusyPresenter eventDetailsPageBusyPresenter;

    /**
     * The summary and notes panels are stored before getContentPanel runs, because that method
     * wraps both of them into the content columns.
     */
    @Inject
    public EventDetailsPanel(PlaceController placeController, EventDetailsSummaryPanel eventSummaryPanel, EventNotesPanel eventNotesPanel,
    		EventMessages eventDetailsLabels)
    {
        this.eventSummaryPanel = eventSummaryPanel;
        this.eventNotesPanel = eventNotesPanel;

        this.eventDetailsLabels = eventDetailsLabels;
        ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_PANEL.toString());

        mainPanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_MAIN_PANEL.toString());
        
        // Receives the initial summary container and the two-column content. updateHeaderPanel
        // later swaps the summary container out through setSummaryWidget.
        resourceDetailsPanel = new ResourceDetailsPanel(placeController, null, null, null, summary, getContentPanel(), Help.WEB_WORKS_HELP,
        		"GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", HelpAliases.EVENTS_DETAILS.getValue());
        resourceDetailsPanel.setContainsTitleIcon(true);
        resourceDetailsPanel.setBackButtonText(eventDetailsLabels.viewEvents());
        resourceDetailsPanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_PANEL.toString());
        // Adds event details panel fitting it to screen by giving the weight
        mainPanel.add(resourceDetailsPanel, new RowData(1, -1));
        // Created after resourceDetailsPanel is added, so the decorator wraps the complete layout.
        eventDetailsPageBusyPresenter = new BusyMessageDecorator(mainPanel);
        // Composite should contain only one widget, hence adding the MainPanel to composite and
        // let summary panel widget that is added to resourceDetailsPanel to fit in the screen
        // by giving the weight.
        initComponent(mainPanel);
    }

    /**
     * Setter for the parent page - events will return to.
     * 
     * @param eventsPlace
     */
    @Inject
    public void setEventsPlace(EventsPlace eventsPlace)
    {
        // Default back-navigation target. setEventsGridPlace may later replace it with a non-null
        // place.
        this.eventsPlace = eventsPlace;
    }

    /**
     * Method which sets the tools to the the ResourceDetailsPanel.
     */
    @Inject
    public void setToolBar(EventMessages eventMessages, AlertsMessages alertsMessages)
    {
        // Method injection runs after the constructor, so resourceDetailsPanel exists here. The
        // buttons created here are the ones updateView and updateButtonState enable and disable,
        // so they must exist before any event is shown.
        acknowledgeAction = new Button(eventMessages.acknowledge());
        acknowledgeAction.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_ACTION_ACKNOWLEDGE.toString());
        resolveAction = new Button(eventMessages.markAsResolved());
        resolveAction.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_ACTION_RESOLVE.toString());
        assignEvent = new SplitButton(eventMessages.assignTo());
        assignEvent.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_ACTION_ASSIGN_TO.toString());
        assignToMeAction = new MenuItem(eventMessages.assignToMe());
        assignToMeAction.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_ACTION_ASSIGN_TO_ME.toString());
        assignActionMenuItem = new MenuItem(eventMessages.assignToAnotherUser());
        assignActionMenuItem.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_ACTION_ASSIGN_TO_OTHERS.toString());
        // The split button's drop-down holds the assign-to-me and assign-to-another-user items,
        // each toggled separately from the split button itself.
        Menu assignMenu = new Menu();
        assignMenu.add(assignToMeAction);
        assignMenu.add(assignActionMenuItem);
        assignEvent.setMenu(assignMenu);
        addAlertButton = new Button(alertsMessages.addAlert());
        addAlertButton.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_ACTION_ADD_ALERT.toString());
        List<Component> tools = new ArrayList<Component>();
        tools.add(assignEvent);
        tools.add(acknowledgeAction);
        tools.add(resolveAction);
        // If the user has read only role, we don't add new alert button.
        if (!EventDetailsRbacConfigurations.isReadOnlyView())
        {
	        // The read-only check happens once when the toolbar is built. In read-only view the
	        // add-alert button is still created and toggled by updateView, but is never placed on
	        // the toolbar.
	        tools.add(new SeparatorToolItem());
	        tools.add(addAlertButton);
        }
        tools.add(new SeparatorToolItem());

        resourceDetailsPanel.setTools(tools);
    }

    /**
     * method that updates the header information
     * 
     * @param eventDetails Event details result pojo
     */
    private void updateHeaderPanel(EventDto eventDetails)
    {

       // The event id's string form becomes the details panel id; getId is dereferenced, so the
       // DTO must carry an id.
       String headerId = eventDetails.getId().toString();
        // A fresh summary container is created for every displayed event and installed at the end
        // of this method, replacing the previous one.
        summary = new LayoutContainer(new RowLayout());
        summary.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SUMMARY_PANEL.toString());
        resourceDetailsPanel.setId(headerId);
        // Opens a span that the ")</span>" constant closes at the end of the title builder.
        String stateSpanHtml = " <span class='secondary-support-header-text'>("; //$NON-NLS-SUPPRESS-CHECK-003$//$NON-NLS-SUPPRESS-CHECK-005$
        
                // Only the event name and the formatted timestamp are escaped; the labels and span
                // markup are added as trusted HTML. A name such as "<b>" therefore shows literally
                // as text inside the title, followed by the triggered-time part in parentheses.
                SafeHtmlBuilder titleBuilder = new SafeHtmlBuilder()
                  .append(NwfSafeHtmlUtils.fromSafeConstant(eventDetailsLabels.event()))
                  .appendHtmlConstant(": ")
                  .appendEscaped(eventDetails.getName())
                  .append(NwfSafeHtmlUtils.fromTrustedString(stateSpanHtml))
                  .append(NwfSafeHtmlUtils.fromTrustedString(eventDetailsLabels.triggeredTime()))
                  .appendHtmlConstant(": ")
                  .appendEscaped(DateTimeFormatUtils.formatDateTimestamp(eventDetails.getTriggeredDuration(), eventDetails.getTimestamp()))
                  .appendHtmlConstant(")</span>");

        // Set on every update, so a place changed through setEventsGridPlace takes effect the next
        // time an event is shown.
        resourceDetailsPanel.setBackNavigationPlace(eventsPlace);
        
        // The 16px title icon is chosen from the event severity.
        resourceDetailsPanel.setTitleIcon(EventUtils.get16PxEventSeverityImageResource(eventDetails.getSeverity(), images));
        resourceDetailsPanel.setTitle(titleBuilder.toSafeHtml());
        resourceDetailsPanel.setSummaryWidget(summary);
    }

    /**
     * Method to get the content panel
     * 
     * @return LayoutContainer who has all the content to display
     */
    private Widget getContentPanel()
    {
        // Each side is a row layout whose single child takes full width with its own height. The
        // outer column layout gives the summary 0.75 and the notes 0.25 of the width. Margins are
        // top, right, bottom, left.
        LayoutContainer summaryPanel = new LayoutContainer(new RowLayout());
        summaryPanel.add(eventSummaryPanel, new RowData(1, -1, new Margins(2, 0, 10, 7)));
        LayoutContainer notesPanel = new LayoutContainer(new RowLayout());
        notesPanel.add(eventNotesPanel, new RowData(1, -1, new Margins(2, 7, 10, 5)));
        LayoutContainer contentPanel = new LayoutContainer();
        contentPanel.setLayout(new ColumnLayout());
        contentPanel.add(summaryPanel, new ColumnData(.75));
        contentPanel.add(notesPanel, new ColumnData(.25));
        return contentPanel;
    }

    @Override
    public void setObsoleteCauseVisibility(boolean visible, boolean isObsoleteCausHasEvent)
    {
        eventSummaryPanel.setObsoleteCauseVisibility(visible, isObsoleteCausHasEvent);
    }

    @Override
	public void updateView(final EventDto eventDetails)
    {
        // Both builders come from the summary panel and may be absent. Each present builder gets
        // the DTO before the summary panel receives it.
        ObsoleteLinkPropertyBuilder obsoleteLinkPropertyBuilder = getObsoleteLinkPropertyBuilder();
        ObsoleteEventStatusPropertyBuilder obsoleteEventStatusPropertyBuilder = getObsoleteEventStatusPropertyBuilder();

        if (obsoleteLinkPropertyBuilder != null)
        {
            obsoleteLinkPropertyBuilder.setEventDto(eventDetails);
        }

        if (obsoleteEventStatusPropertyBuilder != null)
        {
            obsoleteEventStatusPropertyBuilder.setEventDto(eventDetails);
        }
        eventSummaryPanel.setPojo(eventDetails);
        updateHeaderPanel(eventDetails);
        // A new set per event keeps disabled ids from a previously shown event from carrying over.
        disabledActionIds = new HashSet<String>();
        // The disable-alert result is applied for each event, so addAlertButton is enabled again
        // when a later event does not disable alerts.
        if (eventDisabledActionIds.checkEventSeverityToDisableAlert(disabledActionIds, eventDetails))
        {
        	addAlertButton.disable();
        }
        else
        {
        	addAlertButton.enable();
        }
        // Adds severity-based ids to the same set; its return value is not used.
        eventDisabledActionIds.checkEventSeverityToDisableEventsActions(disabledActionIds, eventDetails);

        // When the provider reports that all event actions are disabled, all five controls are
        // turned off and the set is not applied. Otherwise updateButtonState re-enables everything
        // and disables only the ids in the set. For example, {"EVENTS_ACTION_RESOLVE"} leaves only
        // resolve disabled.
        if (eventDisabledActionIds.getDisabledEventActionIds(disabledActionIds, eventDetails))
        {
            resolveAction.disable();
            acknowledgeAction.disable();
            assignEvent.disable();
            assignToMeAction.disable();
            assignActionMenuItem.disable();
        }
        else
        {
        	updateButtonState(getDisabledActionIds());
        }
    }

    @Override
    public void setEventsGridPlace(EventsPlace eventsGridPlace)
    {
        // A null argument keeps the current back-navigation place instead of clearing it.
        this.eventsPlace = eventsGridPlace != null ? eventsGridPlace : this.eventsPlace;
    }

    @Override
	public void setSelectedEventId(long eventId)
    {
        this.eventId = eventId;
    }

    @Override
	public Set<Long> getSelectedItemIds()
    {
        // Always a one-element set holding the current id, which is 0 if setSelectedEventId was
        // never called.
        return Sets.newHashSet(eventId);
    }

    @Override
    public void refresh()
    {
        // Reloads the current event through the presenter, which must have been set with
        // setPresenter.
        eventDetailsPresenter.updateDetailsPanel(eventId);
    }

    @Override
    public void updateResult(boolean isSuccess, String message)
    {
        // Success shows an inline message and failure opens a modal error dialog. Both paths then
        // refresh, so the view reloads the event afterwards.
        if(isSuccess == true){
            resourceDetailsPanel.showMessage(MessagePanel.MessageType.SUCCESS, message);
        }else{
            WidgetFactory.getErrorDialog(message, 
                    				 EventDetailsDebugIds.OC_EVENT_DETAILS_ACTION_ERROR_DIALOG.toString(), 
                    				 EventDetailsDebugIds.OC_EVENT_DETAILS_ACTION_ERROR_DIALOG_CLOSE_BUTTON.toString()).show();
        }
        refresh();
    }

    @Override
	public String getAssignedUserName()
    {
        return eventAssignedUserName;
    }

    @Override
    public List<String> getDisabledActionIds()
    {
        // Returns a copy, so callers cannot change the internal set.
        return new ArrayList<String>(disabledActionIds);
    }

    @Override
	public void setEventAssignedUserName(String name)
    {
        this.eventAssignedUserName = name;
    }

    @Override
	public Button getAcknowledgeAction()
    {
        return acknowledgeAction;
    }

    @Override
	public Button getResolveAction()
    {
        return resolveAction;
    }

    @Override
	public Button getAddAlertActionButton()
    {
        return addAlertButton;
    }

    @Override
	public MenuItem getAssignToMeAction()
    {
        return assignToMeAction;
    }

    @Override
    public void disableAssignEventsPanel()
    {
        this.assignEvent.disable();
    }

    @Override
	public MenuItem getAssignActionMenuItem()
    {
        return assignActionMenuItem;
    }

    @Override
	public void setPresenter(EventDetailsPresenter eventDetailsPresenter)
    {
        this.eventDetailsPresenter = eventDetailsPresenter;
    }
    
    @Override
	public void updateButtonState(List<String> disabledActionIds)
    {
        // Every control is enabled first, so each call fully resets the previous state. Ids that
        // match none of the five strings are ignored and duplicates have no extra effect. For
        // example, ["EVENTS_ACTION_ASSIGN"] disables only the assign-to-another-user item, while
        // ["EVENTS_ACTION_ASSIGN_TO"] disables the whole split button.
        resolveAction.enable();
        acknowledgeAction.enable();
        assignEvent.enable();
        assignActionMenuItem.enable();
        assignToMeAction.enable();

        for (String actionId : disabledActionIds)
        {
	        if ("EVENTS_ACTION_ACKNOWLEDGE".equals(actionId))
	        {
	            acknowledgeAction.disable();
	        }
	        else if ("EVENTS_ACTION_RESOLVE".equals(actionId))
	        {
	            resolveAction.disable();
	        }
	        else if ("EVENTS_ACTION_ASSIGN_TO".equals(actionId))
	        {
	            assignEvent.disable();
	        }
	        else if ("EVENTS_ACTION_ASSIGN_TO_ME".equals(actionId))
	        {
	        	assignToMeAction.disable();
	        }
	        else if ("EVENTS_ACTION_ASSIGN".equals(actionId))
	        {
	        	assignActionMenuItem.disable();
	        }
        }
    }

    @Override
    public void updateAlertDetailsInSummaryPanel(EventToAlertsModelMarker model)
    {
        // Alert details are stored and shown by the summary panel, not by this class.
        eventSummaryPanel.setAlertsSettingPojo(model);
    }

    @Override
    public StackOfAlertsLinkPropertyBuilder getAlertSettingPropertyBuilder()
    {
        return eventSummaryPanel.getAlertSettingBuilder();
    }

    @Override
    public ObsoleteEventStatusPropertyBuilder getObsoleteEventStatusPropertyBuilder()
    {
        return eventSummaryPanel.getObsoleteEventStatusPropertyBuilder();
    }

    @Override
    public void setAlertSettingVisibility(boolean visible)
    {
        eventSummaryPanel.setAlertSettingVisibility(visible);
    }

    @Override
    public ObsoleteLinkPropertyBuilder getObsoleteLinkPropertyBuilder()
    {
        return eventSummaryPanel.getObsoleteLinkPropertyBuilder();
    }

    @Override
    protected void onRender(Element parent, int index)
    {
        // Metrics entries bracket the superclass render, marking when rendering of this panel
        // begins and ends.
        MetricsEventLogger.logEvent("eventDetailsPanel", "rendering", "begin");
        super.onRender(parent, index);
        MetricsEventLogger.logEvent("eventDetailsPanel", "rendering", "end");
    }

    @Override
    public void hideResult()
    {
        // clears the text from the internal component.
        resourceDetailsPanel.setMessagePanelVisible(false);
    }

    @Override
	public void setBusy(boolean busy)
    {
        // Busy state lives only in the decorator, which isBusy also reads.
        eventDetailsPageBusyPresenter.setBusy(busy);
    }

    @Override
	public EventDetailsSummaryPanel getEventSummrayPanel()
    {
        return eventSummaryPanel;
    }

    @Override
    public boolean isBusy()
    {
        return eventDetailsPageBusyPresenter.isBusy();
    }

    @Override
    public void setSourcePlace(ApplicationPlace place) {
        // The source place is kept by the summary panel, not by this view.
        eventSummaryPanel.setSourcePlace(place);
        
    }

	@Override
	public void setOnRelationshipsLinkClickActionCallback(ActionCallback callback) 
	{
		// The relationships link lives in the summary panel, so its callback is registered there.
		eventSummaryPanel.setOnRelationshipsLinkClickActionCallback(callback);
	}

	@Override
	public void setIsData(boolean isData)
	{
		// Forwards the flag unchanged; only the summary panel uses it.
		eventSummaryPanel.setIsData(isData);
	}

}
