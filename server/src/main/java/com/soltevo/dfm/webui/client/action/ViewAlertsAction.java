package com.soltevo.dfm.webui.client.action;

import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationDebugIds;
import com.soltevo.dfm.webui.client.navigation.places.AlertsPlace;
import com.soltevo.nwf.client.core.action.DefaultAction;

/**
 * This is the action that launches the view alerts page.
 * 
 */
public class ViewAlertsAction extends DefaultAction {

    private NavigationConstants navigationConstants;
    private PlaceController placeController;

    /**
     * Constructor for the action. Set the action name.
     * 
     * @param alertsMessages The alert messages object with all the messages
     * @param navigationConstants The navigation constants object with all the constants needed to
     *            navigate
     * @param placeController The place controller used to direct the request to the new page
     */
    @Inject
    public ViewAlertsAction(AlertsMessages alertsMessages, NavigationConstants navigationConstants, PlaceController placeController) {
        this.navigationConstants = navigationConstants;
        this.placeController = placeController;
        // The name is the plain "alerts" label, unlike the "manage alerts" label of AlertsAction.
        setName(alertsMessages.alerts());
    }

    /**
     * Returns the ID of this action.
     */
    @Override
    public String getId() {
        // Same debug id as AlertsAction; tests cannot tell the two entries apart by this id.
        return NavigationDebugIds.ALERTS_MENU.toString();
    }

    /**
     * Invoke the code when this action is performed via the menu.
     */
    @Override
    protected void onPerform() {
        // Same place as AlertsAction but with the read-only flag set to true.
        placeController.goTo(new AlertsPlace(navigationConstants).withReadOnlyAlertsFlag(true));
    }
}
