package com.soltevo.dfm.webui.client.managegroups;

import com.soltevo.nwf.client.userinterface.view.View;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * An interface for unified views that display the Manage Groups tab panel, its corresponding grid, and its message panel
 * (if any).
 * 
 * 
 */
public interface ManageGroupsTabsUnifiedView extends View {
    /**
     * This method is used to update this panel's "view", which in this case is a facet panel and grid inside each tab of
     * the embedded tab panel.
     * 
     * @param criteriaList List of criteria to use to update the view.
     */
    void updateView(CriteriaList criteriaList);

    /**
     * This method is used to update this panel's "view", which in this case is a facet panel and grid inside each tab of
     * the embedded tab panel. The panel and view update in response to the type of action performed by the user.
     * 
     * @param action The type of action performed by the user
     */
    void updateViewAfterAction(GroupActionsEnum action);

    /**
     * This method is used to access this panel's "grid", which in this case is the grid inside each tab of
     * the embedded tab panel.
     * 
     * @return The Corresponding grid in the underlying view
     */
    ManageGroupsGridsUnifiedView getGridView();

}
