package com.soltevo.transition.gui.client.service.configurationpalnning;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.SVMInfo;
import com.soltevo.transition.gui.shared.StoragePropertyConfiguration;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.List;

/**
 * This interface represents the remote services related to
 * configuration planning. You can implement various methods here to
 * communicate with server for configuration planning. Also there is
 * asynchronous representation of this services which is
 * {@link ConfigurationPlanningServiceAsync}
 * 
 * Methods to be implemented for server-client communication.
 * 
 */
@RemoteServiceRelativePath("configurationplanningservice")
public interface ConfigurationPlanningService extends RemoteService {

	/**
	 * Gets the svm list.
	 * 
	 * @param projectName
	 *            The project name
	 * @return The svm list
	 * @throws TransitionGUIException
	 */
	List<SVMInfo> getSVMList(String projectName) throws TransitionGUIException;

	/**
	 * Gets the sVM configuration list.
	 * 
	 * @param projectName
	 *            The project name
	 * @param selectedProperty
	 *            The selected property
	 * @return The sVM configuration list
	 * @throws TransitionGUIException
	 */
	List<StoragePropertyConfiguration> getSVMConfigurationList(
			String projectName, String selectedProperty)
			throws TransitionGUIException;

	/**
	 * Gets the volume configuration list.
	 * 
	 * @param projectName
	 *            The project name
	 * @param selectedProperty
	 *            The selected property
	 * @return The volume configuration list
	 * @throws TransitionGUIException
	 */
	List<StoragePropertyConfiguration> getVolumeConfigurationList(
			String projectName, String selectedProperty)
			throws TransitionGUIException;

	/**
	 * Update configurations.
	 * 
	 * @param projectName
	 *            The project name
	 * @param selectedProperty
	 *            The selected property
	 * @param updatedRecords
	 *            The updated records
	 * @throws TransitionGUIException
	 */
	void updateConfigurations(String projectName, String selectedProperty,
			List<StoragePropertyConfiguration> updatedRecords)
			throws TransitionGUIException;

}
