package com.soltevo.dfm.webui.client.managegroups;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * A grid view on the manage-groups page that can show a busy state and reports its selected row.
 */
public interface ManageGroupsGridsUnifiedView extends IsWidget, BusyPresenter {

    /**
     * Refreshes the grid
     * 
     * @param criteriaList
     *            the criteria to load the grid with
     */
    void refreshGrid(CriteriaList criteriaList);

    /**
     * Refreshes the grid after any event like add, edit and delete
     */
    void refreshGridAfterOperation(GroupActionsEnum action);

    /**
     * Sets the row Id
     */
    void setAddedOrEditedRowId(Long rowId);

    /**
     * Gets the row id of the selected item.
     * 
     * @return the row id identified
     */
    Long getSelectedItemId();

    /**
     * Gets the Name of the selected Items
     */
    String getSelectedItemName();

    /**
     * Gets the Selected Item
     */
    Object getSelectedItem();
}
