package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * Directory browser view interface
 * 
 */
public interface DirectoryBrowserView
{
	/**
	 * Returns the busy presenter object with unique id
	 * 
	 * @return the busy presenter object with unique id
	 */
	public BusyPresenterHasUniqueId getBusyPresenterWithId();
	
	/**
	 * Sets the state of the submit button
	 * 
	 * @param status enable or disable the submit button
	 */
	public void setSubmitButtonEnabled(boolean status);
	
	/**
	 * Set the list of clusters and which cluster is selected by default
	 * 
	 * @param clusters the clusters to add to the dropdown list
	 * @param defaultClusterId the cluster that should be selected by default
	 */
	public void setClusterList(List<ManagedObjectReferenceDto> clusters, Long defaultClusterId);

	/**
	 * Sets the svm list. This is the list to show in the svm drop down
	 * 
	 * @param svmList the svm list
	 * @param defaultSvmId the svm that should be selected by default
	 */
	public void setSvmList(List<ManagedObjectReferenceDto> svmList, Long defaultSvmId);
	
	/**
	 * Get the selected cluster
	 * 
	 * @return the selected cluster
	 */
	public Long getSelectedClusterId();

	/**
	 * Get the selected cluster name
	 * 
	 * @return the selected cluster name
	 */
	public String getSelectedClusterName();
	
	/**
	 * Get the selected svm name
	 * 
	 * @return the selected svm name
	 */	
	public String getSelectedSvmName();
	
	/**
	 * Get the volume that the user selected from the drop down
	 * 
	 * @return the drop down selected volume
	 */
	public String getSelectedVolumeName();
	
	/**
	 * Get the selected volume
	 * 
	 * @return the selected volume
	 */
	public Long getSelectedVolumeId();
	
	/**
	 * Sets the callback for when the cluster drop down is changed
	 * 
	 * @param callback the callback to set
	 */
	public void setOnClusterChangedCallback(ChangedCallback<Long> callback);
	
	/**
	 * Sets the callback for when the svm drop down is changed
	 * 
	 * @param callback the callback to set
	 */
	public void setOnSvmChangedCallback(ChangedCallback<Long> callback);
	
	/**
	 * Sets the callback for when the user changes the volume being browsed
	 */
	public void setOnVolumeChangedCallback(ChangedCallback<Long> callback);
	
	/**
	 * Sets the callback for when the submit occurs
	 * 
	 * @param callback the callback to set
	 */
	public void setOnSubmitCallback(ActionCallback callback);
	
	/**
	 * Sets the callback for when a different item is selected in the folder grid.
	 * 
	 * @param callback the callback to set
	 */
	public void setOnFolderSelectionChangeCallback(ChangedCallback<String> callback);
	
	/**
	 * Sets the callback for when the user wants to go up a directory level
	 * 
	 * @param callback the callback to set
	 */
	public void setOnGotoParentDirectoryCallback(ActionCallback callback);
	
	/**
	 * Sets the callback for when an item in the destination restore path folder list is selected.
	 * 
	 * @param callback the callback to set
	 */
	public void setOnDestinationFolderItemSelectionChangedCallback(ActionCallback callback);
	
	/**
	 * Sets the callback for when the restore destination path text box has new input
	 * 
	 * @param callback the callback to set
	 */
	public void setOnDestinationPathChangeCallback(ChangedCallback<Boolean> callback);

	/**
	 * Sets the callback for when a user tries to get more items than the server can handle at once.
	 * 
	 * @param callback the callback to set
	 */
	public void setTooManyItemsCallback(ActionCallback callback);

	/**
	 * Sets a list of filters to be applied against a collection of vservers.
	 * 
	 * @param filters the filters to apply against the vservers returned by a get request.
	 */
	public void setVolumeFilters(CriteriaList filters);

	/**
	 * Sets the enabled state of the Go To Parent button in the directory browser
	 * 
	 * @param enabled whether the button is enabled
	 */
	public void setGotoParentButtonEnabled(boolean enabled);
	
	/**
	 * Refreshes the vservers from the get call performed against the currently selected dataset
	 *
	 * @param clusterId the ID of the cluster on which to update the list of Vservers
	 */
	public void refreshVolumes(Long clusterId);
	
	/**
	 * Update the text on the restore destination field
	 * 
	 * @param restoreDestinationPath the destination to set the textbox to.
	 */
	public void setRestoreDestinationPath(String restoreDestinationPath);

	/**
	 * Updates Grid with a list of items.
	 * 
	 * @param destinationBrowserCriteria the criteria used to load the grid items
	 */
	public void updateBrowserGrid(CriteriaList destinationBrowserCriteria);
	
	/**
	 * Returns the string that is currently in the restore destination path
	 * 
	 * @return the current destination path that is set in the restore destination path field.
	 */
	public String getDestinationPath();
	
	/**
	 * Returns folder selection from the destination path field.
	 * 
	 */
	public String getDestinationFolder();
	
	/**
	 * Clears the destination folder field.
	 */
	public void clearDestinationPath();

	/**
	 * Sets the valid flag on the field to either on or off
	 * 
	 * @param valid whether or not the field is considered valid
	 */
	public void setDestinationRestorePathAsValid(boolean valid);

	/**
	 * If the valid flag is checked on the field
	 * @return whether the field is considered valid
	 */
	public boolean isDestinationRestorePathValid();
	
	/**
	 * Set the visibility of the warning notification relating to the destination path. The notification will appear if the source
	 * volume is different than the destination volume
	 * 
	 * @param visible the boolean that says if the notification will be made visible.
	 */
	public void setDestinationPathWarningNotificationVisible(boolean visible);
	
	 /**
	  * If the destination path warning notification is visible
	  * 
	  * @return the visibility of the warning notification
	  */
	public boolean isDestinationPathWarningNotificationVisible();
	
	/**
	 * Show the view
	 */
	public void show();
	
	/**
	 * Hide the view
	 */
	public void hide();
	
	/**
	 * Sets the view to stop the listing of items that are NOT exportable.
	 * 
	 * @param stopList sets the filter on the view
	 */
	public void setRestrictedListingOfItems(boolean stopList);
}
