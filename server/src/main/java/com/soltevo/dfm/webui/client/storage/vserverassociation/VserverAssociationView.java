package com.soltevo.dfm.webui.client.storage.vserverassociation;

import com.soltevo.dfm.webui.client.PageView;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * Interface definition for VserverAssociationView.
 */
public interface VserverAssociationView extends PageView {

    /**
     * Sets the view default criteria list.
     * 
     * @param criteriaList
     *            list of base criteria.
     */
    void setDefaultCriteriaList(CriteriaList criteriaList);

    /**
     * Sets the callback to execute on the create action.
     * 
     * @param callback
     *            callback.
     */
    void setOnCreateActionCallback(ActionCallback callback);

    /**
     * Sets the callback to execute on the delete action.
     * 
     * @param callback
     *            callback.
     */
    void setOnDeleteActionCallback(ActionCallback callback);

    /**
     * Sets the callback to execute once the deletion is confirmed.
     * 
     * @param callback
     *            callback.
     */
    void setOnConfirmedDeleteActionCallback(ActionCallback callback);

    /**
     * Sets the callback to execute when the filter panel Show All button is clicked.
     * 
     * @param callback
     *            callback.
     */
    void setOnShowAllActionCallback(ActionCallback callback);

    /**
     * Asks the user for a confirmation dialog when deleting VServerAssociations.
     */
    void askForDeleteConfirmation();

    /**
     * Refresh the data in the grid table.
     */
    void refresh();

    /**
     * @return the DFMIDs of the selected VSAs.
     */
    List<Long> getSelectedVsaIds();

    /**
     * @return the busy presenter associated with the view.
     */
    BusyPresenterHasUniqueId getBusyPresenterWithId();

    /**
     * sets the filter indication widget visible or hidden.
     * 
     * @param visible
     *            true to show, false to hide.
     */
    void setFilterIndicationWidgetVisible(boolean visible);

    /**
     * Initialize the actions (and their buttons) on the view.
     */
    void initializeActions();
}
