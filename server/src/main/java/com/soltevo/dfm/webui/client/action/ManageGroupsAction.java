package com.soltevo.dfm.webui.client.action;

import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationDebugIds;
import com.soltevo.nwf.client.core.action.DefaultAction;

/**
 * This is the action that launches the manage groups page from the nav area.
 * 
 */
public class ManageGroupsAction extends DefaultAction {

    private PlaceController placeController;

    /**
     * Constructor for the action. Set the action name
     * 
     * @param onCommandConstants The onCommand Constants object with all the constants needed
     * @param placeController The place controller used to direct the request to the new page
     */
    @Inject
    public ManageGroupsAction(OnCommandConstants onCommandConstants, PlaceController placeController) {
        this.placeController = placeController;
        // The name is the localized "manage groups" label, fixed when the action is built.
        setName(onCommandConstants.manageGroups());
    }

    /**
     * Returns the id of this action
     */
    @Override
    public String getId() {
        return NavigationDebugIds.MANAGE_GROUPS_MENU.toString();
    }

    /**
     * Invoke the code when this action is performed via the menu
     */
    @Override
    protected void onPerform() {
        // Passes null to the helper; ViewGroupsAction makes the same call and so leads to the same
        // place.
        placeController.goTo(InventoryPageNavigationUtils.getManageGroupsPlace(null));
    }
}
