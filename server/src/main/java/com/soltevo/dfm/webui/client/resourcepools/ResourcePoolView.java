package com.soltevo.dfm.webui.client.resourcepools;

import com.soltevo.dfm.webui.client.PageView;
import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * The interface for the ResourcePoolView.
 */
public interface ResourcePoolView extends PageView
{
    /**
     * Ask for notification when a user requests to create a new resource pool.
     *
     * @param actionCallback the action to call when the action is requested
     */
    void setOnCreateResourcePoolActionCallback(ActionCallback actionCallback);

    /**
     * Ask for notification when a user requests to change properties
     * of a resource pool.
     *
     * @param actionCallback the action to call when the action is requested
     */
    void setOnEditResourcePoolActionCallback(ActionCallback actionCallback);

    /**
     * Ask for notification when a user requests to delete selected resource pools.
     *
     * @param actionCallback the action to call when the action is requested
     */
    void setOnDeleteResourcePoolsActionCallback(ActionCallback actionCallback);

    /**
     * Ask for notification when a user requests to add selected aggregates
     * to a resource pool.
     *
     * @param actionCallback the action to call when the action is requested
     */
    void setOnAddAggregateActionCallback(ActionCallback actionCallback);

    /**
     * Ask for notification when a user requests to delete selected members
     * from resource pools.
     *
     * @param actionCallback the action to call when the action is requested
     */
    void setOnDeleteAggregateActionCallback(ActionCallback actionCallback);

    /**
     * Sets a callback object on the presenter,
     * which will be updated when the selection in the resource pool grid changes.
     *
     * @param presenter object called back when the current selection in the grid changes
     */
    void setChangeListener(ResourcePoolPresenterCallbacks presenter);

    /**
     * Shows the members panel.
     *
     * @param isVisible true for memberpanel visible
     */
    void showMembersPanel(boolean isVisible);

    /**
     * Default criteria to use for the members grid.
     *
     * @param defaultCriteria default criteria list for the members
     */
    void setMembersDefaultCriteriaList(CriteriaList defaultCriteria);

    /**
     * The default criteria list for calls to service methods.
     *
     * @param defaultCriteriaList CriteriaList containing default criteria
     */
    void setDefaultCriteriaList(CriteriaList defaultCriteriaList);    

    /**
     * Ask for notification when the user requests to clear selection and
     * view all objects.
     *
     * @param actionToCallback action to call when user clear selection
     */
    void setOnShowAllActionCallback(ActionCallback actionToCallback);

    /**
     * Changes the label of member panel depending on the selection
     *
     * @param memberPanelTitle the title of the member panel
     */
    void setMemberPanelTitle(String memberPanelTitle);

    /**
     * Returns a list of the selected resource pools
     *  
     * @return a list of the selected resource pool ids
     */
    public List<Long> getSelectedResourcePoolIds();

    /**
     * Returns a list of the selected members
     *
     * @return a list of the selected members ids
     */
    public List<Long> getSelectedMemberIds();

    /**
     * Returns the first object in selection
     *
     * @return the first selected resource pool
     */
    public ResourcePoolLiveListDto getFirstSelectedResourcePool();

    /**
     * Asks the user to confirm deletion of the selected members.
     */
    public void askForDeleteMembersConfirmation();

    /**
     * Parameters for search criteria etc. are the return values of the method
     * getSelectedMemberIds()
     *
     * @param actionCallback object to perform when user confirms harmful
     *                       configuration
     */
    public void setOnDeleteMembersConfirmedActionCallback(ActionCallback actionCallback);

    /**
     * Asks the user to confirm deletion of the selected resource pools.
     */
    public void askForDeleteResourcePoolsConfirmation();

    /**
     * Parameters for search criteria etc. are the return values of the method
     * getSelectedResourcePoolIds()
     *
     * @param actionCallback object to perform when user confirms deletion of all selected
     *                       resource pools 
     */
    public void setOnDeleteResourcePoolsConfirmedActionCallback(ActionCallback actionCallback);

    /**
     * Refreshes the resource pool grid storage on the client, and displays the available rows.
     */
    void refreshResourcePoolGrid();

    /**
     * Refreshes the resource pool grid storage on the client after adding,
     * it selects the first row having id as passed as parameter.
     *
     * @param idToSelect the id of the element to be selected after the refresh
     */
    void refreshResourcePoolGridAfterAdd(Long idToSelect);

    /**
     * Refreshes the resource pool grid storage on the client after deleting resource pools.
     */
    void refreshResourcePoolGridAfterDelete();

    /**
     * Refreshes the members grid after adding members,
     * it selects the first row having id as passed as parameter.
     *
     * @param idToSelect the id of the element to be selected after adding resource pool member
     */
    void refreshMembersGridAfterAdd(Long idToSelect);

    /**
     * Refreshes the members grid after deleting members.
     */
    void refreshMembersGridAfterDelete();

    /**
     * Returns a presenter given that all filter widgets are managed by it.
     *
     * @return busy presenter
     */
    BusyPresenterHasUniqueId getBusyPresenterWithId();

    /**
     * Set the filter indication widget visibility
     * in this case the filter icon displayed when filter criteria are applied
     * 
     * @param visibility true to show the filter indication widget
     */
    void setFilterIndicationWidgetVisible(boolean visibility);

    /**
     * Initialize actions, by giving them logic and the possibility to be
     * enabled or disabled when relevant
     */
    void initializeActions();
}
