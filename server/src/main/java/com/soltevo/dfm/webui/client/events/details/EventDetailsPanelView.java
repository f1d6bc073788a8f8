package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.soltevo.dfm.webui.client.alerts.model.EventToAlertsModelMarker;
import com.soltevo.dfm.webui.client.alerts.propertybuilder.StackOfAlertsLinkPropertyBuilder;
import com.soltevo.dfm.webui.client.events.action.EventActionView;
import com.soltevo.dfm.webui.client.events.propertybuilder.ObsoleteLinkPropertyBuilder;
import com.soltevo.dfm.webui.client.navigation.places.EventsPlace;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * Interface that provides required operation in EventDetailsView
 */
public interface EventDetailsPanelView extends EventActionView
{

    /**
     * Updates the view with the event result pojo
     * 
     * @param eventDetails event result pojo.
     */
    void updateView(EventDto eventDetails);

    /**
     * Updates the view with provided eventId so that it can
     * be used to initiate events Details page again whenever user
     * navigates to it.
     * 
     * @param evenId eventId for which event details is getting display
     */
    void setSelectedEventId(long evenId);

    /**
     * Updates the assigned user name for the event
     * 
     * @param assignedUserName assigned user name of the event
     */
    void setEventAssignedUserName(String assignedUserName);

    /**
     * Retrieves the acknowledge button
     * 
     * @return the acknowledge button
     */
    Button getAcknowledgeAction();

    /**
     * Retrieves the add alert button.
     * 
     * @return the add alerts button
     */
    Button getAddAlertActionButton();

    /**
     * Retrieves resolve button
     * 
     * @return the resolve button
     */
    Button getResolveAction();

    /**
     * Retrieves the Assign to me menu item
     * 
     * @return the assign to me menu item
     */
    MenuItem getAssignToMeAction();

    /**
     * Retrieves the assign to others menu item
     * 
     * @return the assign to others menu item
     */
    MenuItem getAssignActionMenuItem();

    /**
     * Sets the presenter that will take care of the events during the event details
     * 
     * @param eventDetailsPresenter presenter to take care of the events during the event details
     */
    void setPresenter(EventDetailsPresenter eventDetailsPresenter);

    /**
     * Sets the parent events grid place - for view back-navigation
     * 
     * @param eventsGridPlace
     */
    void setEventsGridPlace(EventsPlace eventsGridPlace);

    /**
     * Obsolete event link property builder getter.
     * 
     * @return obsolete event link property builder.
     */
    ObsoleteLinkPropertyBuilder getObsoleteLinkPropertyBuilder();

    /**
     * Retrieves the alert property builder instance.
     * 
     * @return the alert property builder.
     */
    StackOfAlertsLinkPropertyBuilder getAlertSettingPropertyBuilder();

    /**
     * Retrieves the obsolete event status property builder instance.
     * 
     * @return the obsolete event status property builder.
     */
    ObsoleteEventStatusPropertyBuilder getObsoleteEventStatusPropertyBuilder();

    /**
     * Updates the alert details in the summary panel
     * @param model the alert details
     */
    void updateAlertDetailsInSummaryPanel(EventToAlertsModelMarker model);

    /**
     * Sets the visibility of alert setting property
     * @param visible True to show and false to hide.
     */
    void setAlertSettingVisibility(boolean visible);

    /**
     * Sets the place method used to trigger the view.
     * @param place the place.
     */
    void setSourcePlace(ApplicationPlace place);

    /**
     * Disables the assign events split button.
     */
    void disableAssignEventsPanel();

    /**
     * Sets the visibility of obsolete cause property
     * @param visible True to show and false to hide.
     * @param isObsoleteCausHasEvent True if we can see the event.
     */
    void setObsoleteCauseVisibility(boolean visible, boolean isObsoleteCausHasEvent);
    
	/**
	 * Returns the summary panel that this view delegates its property builders and visibility
	 * settings to.
	 */
	EventDetailsSummaryPanel getEventSummrayPanel();

	/**
	 * Sets on click action handler for the summary panel relationships view.
	 */
	void setOnRelationshipsLinkClickActionCallback(ActionCallback callback);
	
	/**
	 * Passes the data flag on to the summary panel.
	 */
	void setIsData(boolean isData);
	
}
