package com.soltevo.dfm.webui.client.action;

import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationDebugIds;
import com.soltevo.dfm.webui.client.navigation.places.AlertsPlace;
import com.soltevo.nwf.client.core.action.DefaultAction;

/**
 * This is the action that launches the manage alerts page from the nav area.
 * 
 */
public class AlertsAction extends DefaultAction {

    private NavigationConstants navigationConstants;
    private PlaceController placeController;

    /**
     * Constructor for the action. Set the action name
     * 
     * @param alertsMessages The alert messages object with all the messages
     * @param navigationConstants The navigation constants object with all the constants needed to
     *            navigate
     * @param placeController The place controller used to direct the request to the new page
     */
    @Inject
    public AlertsAction(AlertsMessages alertsMessages, NavigationConstants navigationConstants, PlaceController placeController) {
        this.navigationConstants = navigationConstants;
        this.placeController = placeController;
        // The name is the localized "manage alerts" label; it is set once here, so a locale change
        // needs a new instance.
        setName(alertsMessages.manageAlerts());
    }

    /**
     * Returns the id of this action
     */
    @Override
    public String getId() {
        // The same debug id is returned by ViewAlertsAction, so tests that select by this id
        // cannot tell the two menu entries apart.
        return NavigationDebugIds.ALERTS_MENU.toString();
    }

    /**
     * Invoke the code when this action is performed via the menu
     */
    @Override
    protected void onPerform() {
        // A new place is built on each perform, so navigation always starts from a fresh
        // AlertsPlace with no read-only flag set.
        this.placeController.goTo(new AlertsPlace(navigationConstants));
    }

}
