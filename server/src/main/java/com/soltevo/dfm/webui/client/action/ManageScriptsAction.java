package com.soltevo.dfm.webui.client.action;

import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationDebugIds;
import com.soltevo.dfm.webui.client.navigation.places.ManageScriptsPlace;
import com.soltevo.nwf.client.core.action.DefaultAction;

/**
 * This is the action that launches the manage scripts page from the nav area.
 * 
 */
public class ManageScriptsAction extends DefaultAction {

    private PlaceController placeController;
    private NavigationConstants navigationConstants;

    /**
     * Constructor for the action. Set the action name
     * 
     * @param placeController The place controller used to direct the request to the new page
     * @param navigationConstants The navigation constants object with all the constants needed to
     *            navigate
     */
    @Inject
    public ManageScriptsAction(PlaceController placeController, NavigationConstants navigationConstants) {
        this.placeController = placeController;
        this.navigationConstants = navigationConstants;
        // The label comes from the navigation constants rather than a message bundle.
        setName(navigationConstants.manageScripts());
    }

    /**
     * Returns the id of this action
     */
    @Override
    public String getId() {
        // The id is the debug id of the manage-scripts menu entry.
        return NavigationDebugIds.MANAGE_SCRIPTS.toString();
    }

    /**
     * Invoke the code when this action is performed via the menu
     */
    @Override
    protected void onPerform() {
        // A fresh place is built on each perform, carrying the navigation constants.
        placeController.goTo(new ManageScriptsPlace(navigationConstants));
    }

}
