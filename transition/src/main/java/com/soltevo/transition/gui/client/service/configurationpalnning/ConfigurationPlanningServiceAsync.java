package com.soltevo.transition.gui.client.service.configurationpalnning;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.shared.SVMInfo;
import com.soltevo.transition.gui.shared.StoragePropertyConfiguration;

import java.util.List;

/**
 * This interface represents the Asynchronous form of remote services related
 * to configuration planning. You can implement various methods here to
 * communicate with server for configuration planning. Also there is
 * synchronous representation of this services which is
 * {@link ConfigurationPlanningService}
 * 
 * Methods to be implemented for server-client communication.
 * 
 */
public interface ConfigurationPlanningServiceAsync {

	/**
	 * Gets the svm list.
	 * 
	 * @param projectName
	 *            The project name
	 * @return The svm list
	 */
	void getSVMList(String projectName, AsyncCallback<List<SVMInfo>> callback);

	/**
	 * Gets the sVM configuration list.
	 * 
	 * @param projectName
	 *            The project name
	 * @param selectedProperty
	 *            The selected property
	 * @return The sVM configuration list
	 */
	void getSVMConfigurationList(String projectName, String selectedProperty,
			AsyncCallback<List<StoragePropertyConfiguration>> callback);

	/**
	 * Gets the volume configuration list.
	 * 
	 * @param projectName
	 *            The project name
	 * @param selectedProperty
	 *            The selected property
	 * @return The volume configuration list
	 */
	void getVolumeConfigurationList(String projectName,
			String selectedProperty,
			AsyncCallback<List<StoragePropertyConfiguration>> callback);

	/**
	 * Update configurations.
	 * 
	 * @param projectName
	 *            The project name
	 * @param selectedProperty
	 *            The selected property
	 * @param updatedRecords
	 *            The updated records
	 */
	void updateConfigurations(String projectName, String selectedProperty,
			List<StoragePropertyConfiguration> updatedRecords,
			AsyncCallback<Void> callback);

}
