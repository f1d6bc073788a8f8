package com.soltevo.dfm.webui.client.action;

import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationDebugIds;
import com.soltevo.nwf.client.core.action.DefaultAction;

/**
 * This is the action that launches the view annotations page from the nav area.
 * 
 */
public class ViewAnnotationsAction extends DefaultAction {

    private PlaceController placeController;

    /**
     * Constructor for the action. Set the action name
     * 
     * @param onCommandConstants The onCommand Constants object with all the constants needed
     * @param placeController The place controller used to direct the request to the new page
     */
    @Inject
    public ViewAnnotationsAction(OnCommandConstants onCommandConstants, PlaceController placeController) {
        this.placeController = placeController;
        // The name is the localized "annotations" label, fixed when the action is built.
        setName(onCommandConstants.annotations());
    }

    /**
     * Returns the id of this action
     */
    @Override
    public String getId() {
        return NavigationDebugIds.VIEW_ANNOTATIONS_MENU.toString();
    }

    /**
     * Invoke the code when this action is performed via the menu
     */
    @Override
    protected void onPerform() {
        // Passes null to the helper, which gives the same place that a manage-annotations
        // navigation with null would give.
        placeController.goTo(InventoryPageNavigationUtils.getManageAnnotationsPlace(null));
    }
}
