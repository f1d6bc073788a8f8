package com.soltevo.transition.gui.client.service.cft;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.shared.SourceSystem;
import com.soltevo.transition.gui.shared.cft.TransitionCftProject;

import java.util.List;

/**
 * 
 * 
 * This interface represents the Asynchronous form of Remote services related to
 * source system selection. You can implement various methods here to
 * communicate with server for source system and cft project handling. Also
 * there is synchronous representation of this services which is
 * {@link SelectSourceSystemService}
 * 
 * Methods to be implemented for server-client communication.
 * 
 */
public interface SelectSourceSystemServiceAsync {
	/**
	 * Gets available source system list.
	 * 
	 * @return Source system list
	 */
	void getSourceSystemsList(AsyncCallback<List<SourceSystem>> callback);

	/**
	 * Gets project group list.
	 * 
	 * @return project group list
	 */
	void getProjectGroups(AsyncCallback<List<String>> callback);

	/**
	 * Create new cft project.
	 * 
	 * @param projectName
	 *            project name
	 * @param projectGroup
	 *            project group
	 * @param sourceSystemName
	 *            source system name
	 * @param description
	 *            project description
	 */
	void createCftProject(String projectName, String projectGroup,
			String sourceSystemName, String description,
			AsyncCallback<Void> callback);

	/**
	 * Validate cbt project existence in specified source system.
	 * 
	 * @param projectName
	 *            project name
	 * @param sourceSystemName
	 *            source system name
	 */
	void validateCbtProject(String projectName, String sourceSystemName,
			AsyncCallback<Void> callback);

	/**
	 * Validate cbt project existence in specified project group and belonging
	 * to specified source system.
	 * 
	 * @param projectName
	 *            project name
	 * @param sourceSystemName
	 *            source system name
	 * @param projectGroup
	 *            project group name
	 */
	void validateCbtProject(String projectName, String sourceSystemName,
			String projectGroup, AsyncCallback<Void> callback);

	/**
	 * Create new cft project group.
	 * 
	 * @param projectGroupName
	 *            project group name
	 * @param description
	 *            project group description
	 */
	void createProjectGroup(String projectGroupName, String description,
			AsyncCallback<Void> callback);

	/**
	 * Get project details for the selected project.
	 * 
	 * @param projectName
	 *            The selected project
	 * @return TransitionCftProject
	 */
	void getProjectDetails(String projectName,
			AsyncCallback<TransitionCftProject> callback);

	/**
	 * Gets selected source system details.
	 * 
	 * @param projectGroupName
	 *            The new project group name
	 * @param projectName
	 *            The new project name
	 * @param sourceSystemName
	 *            The new source system name
	 * @return {@link SourceSystem}
	 */
	void getSelectedDeviceDetails(String projectGroupName, String projectName,
			String sourceSystemName,
			AsyncCallback<List<SourceSystem>> callback);

	/**
	 * GWT RPC matches this method to the service method by position, not by parameter name. The
	 * fourth String reaches the service as its sourceType and the fifth as its comments. All five
	 * are Strings, so swapping the order of the arguments compiles without any error. Only the
	 * values that arrive on the server change.
	 */
	void createCftProjectAndGroup(String newProjectName, String groupName,
			String sourceSystemName, String sourceType, String comments,
			AsyncCallback<Void> callback);

	/**
	 * Validate new cft project group creation.
	 * 
	 * @param groupName
	 *            group name
	 * @param sourceTypeName
	 *            source system type
	 * @param projectName
	 *            project for which source system belongs to
	 */
	void validateNewGroupCreation(String groupName, String sourceTypeName,
			String projectName, AsyncCallback<Void> callback);

	/**
	 * Validate new cft project group creation.
	 * 
	 * @param groupName
	 *            group name
	 * @param sourceTypeName
	 *            source system type
	 */
	void validateNewGroupCreation(String groupName, String sourceTypeName,
			AsyncCallback<Void> callback);
}
