package com.soltevo.dfm.webui.client.action;

import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsMessages;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationDebugIds;
import com.soltevo.dfm.webui.client.navigation.places.ManageEventsPlace;
import com.soltevo.nwf.client.core.action.DefaultAction;

/**
 * This is the action that launches the manage events page from the nav area.
 * 
 */
public class ManageEventsAction extends DefaultAction {

    private PlaceController placeController;
    private NavigationConstants navigationConstants;

    /**
     * Constructor for the action. Set the action name
     * 
     * @param messages The manage events messages object with all the messages
     * @param navigationConstants The navigation constants object with all the constants needed to
     *            navigate
     * @param placeController The place controller used to direct the request to the new page
     */
    @Inject
    public ManageEventsAction(ManageEventsMessages messages, NavigationConstants navigationConstants, PlaceController placeController) {
        this.placeController = placeController;
        this.navigationConstants = navigationConstants;
        // The action name is the manage-events page title, so the menu entry and the page heading
        // share the same text.
        setName(messages.pageTitle());
    }

    /**
     * Returns the id of this action
     */
    @Override
    public String getId() {
        // The id is the debug id of the manage-events menu entry.
        return NavigationDebugIds.MANAGE_EVENTS.toString();
    }

    /**
     * Invoke the code when this action is performed via the menu
     */
    @Override
    protected void onPerform() {
        // A fresh place is built on each perform, carrying the navigation constants.
        placeController.goTo(new ManageEventsPlace(navigationConstants));
    }

}
