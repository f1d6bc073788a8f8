package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.common.shared.containers.TransitionCftAggregateCommonInfo;
import com.soltevo.transition.common.shared.session.TransitionProjectHighLevelInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.gui.shared.TransitionDashboardSummary;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.TransitionTreeModel;
import com.soltevo.transition.gui.shared.cft.TransitionCftProject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Interface TransitionDashboardService.
 */
@RemoteServiceRelativePath("transitionDashboardService")
public interface TransitionDashboardService extends RemoteService {
	/**
	 * Gets the all transition project and group list.
	 * 
	 * @param nodeBeingSelectedInTree
	 *            the node being selected in the tree
	 * @return the all transition project and group list
	 * @throws TransitionGUIException
	 *             the transition gui exception
	 */
	List<TransitionTreeModel> getAllTransitionProjectAndGroupList(
			TransitionTreeModel nodeBeingSelectedInTree)
			throws TransitionGUIException;

	/**
	 * Gets the all project list for group.
	 * 
	 * @param groupName
	 *            the group name
	 * @return the all project list for group
	 * @throws TransitionGUIException
	 *             the transition gui exception
	 */
	List<TransitionDashboardSummary> getAllProjectListForGroup(String groupName)
			throws TransitionGUIException;

	/**
	 * Move projects to another group.
	 * 
	 * @param projectNames
	 *            the project names
	 * @param groupName
	 *            the group name
	 * @throws TransitionGUIException
	 *             the transition gui exception
	 */
	void moveProjectsToAnotherGroup(List<String> projectNames, String groupName)
			throws TransitionGUIException;

	/**
	 * Removes the projects from group.
	 * 
	 * @param projectNames
	 *            the project names
	 * @param migrationType
	 *            the migration type
	 * @throws TransitionGUIException
	 *             the transition gui exception
	 */
	void removeProjectsFromGroup(List<String> projectNames, MigrationType migrationType)
			throws TransitionGUIException;

	/**
	 * Delete project group.
	 * 
	 * @param groupName
	 *            the group name
	 * @throws TransitionGUIException
	 *             the transition gui exception
	 */
	void deleteProjectGroup(String groupName) throws TransitionGUIException;

	/**
	 * Edits the project group.
	 * 
	 * @param groupName
	 *            the group name
	 * @param description
	 *            the description
	 * @throws TransitionGUIException
	 *             the transition gui exception
	 */
	void editProjectGroup(String groupName, String description)
			throws TransitionGUIException;

	/**
	 * Rename project.
	 * 
	 * @param oldName
	 *            the old name
	 * @param newName
	 *            the new name
	 * @param st
	 *            the migration type
	 * @throws TransitionGUIException
	 *             the transition gui exception
	 */
	void renameProject(String oldName, String newName, MigrationType st)
			throws TransitionGUIException;

	/**
	 * Rename project group.
	 * 
	 * @param oldName
	 *            the old name
	 * @param newName
	 *            the new name
	 * @throws TransitionGUIException
	 *             the transition gui exception
	 */
	void renameProjectGroup(String oldName, String newName)
			throws TransitionGUIException;

	/**
	 * @param projectName
	 * @param migrationType
	 * @return
	 */
	LinkedHashMap<String, OnTapSystemType> validateProjectCredentials(
			String projectName, MigrationType migrationType)
			throws TransitionGUIException;

	/**
	 * Gets the project details.
	 * 
	 * @return the project details
	 * @throws TransitionGUIException
	 *             the transition gui exception
	 */
	TransitionCftProject getProjectDetails(String selectedProjectName,
			String azureInfo) throws TransitionGUIException;

	/**
	 * Transition cft prepare.
	 *
	 * @param projectName the project name
	 * @return the string
	 * @throws TransitionGUIException the transition gui exception
	 */
	String transitionCftPreprare(String projectName)
			throws TransitionGUIException;

	/**
	 * Runs the cabling check for the named project and returns the service's result as a string. A
	 * failure surfaces as TransitionGUIException, which GWT serializes back to the client. Any
	 * change here must be copied to the matching method in TransitionDashboardServiceAsync, or GWT
	 * interface validation fails.
	 */
	String transitionCftVerifyCabling(String projectName) throws TransitionGUIException;
	
	/**
	 * Starts the import step for the named project and returns a string result. Like the other
	 * methods in this service, it must keep the same name and parameters as its twin in
	 * TransitionDashboardServiceAsync.
	 */
	String transitionCftImport(String projectName) throws TransitionGUIException;
	
	/**
	 * Returns the aggregate information for the selected project as a List. Every element type
	 * must be GWT serializable, because the list crosses the RPC boundary.
	 */
	List<TransitionCftAggregateCommonInfo> getAggregateInfoMapping(String selectedProjectName) throws TransitionGUIException;

	/**
	 * Initiate cft revert.
	 *
	 * @param projectName the project name
	 * @throws TransitionGUIException the transition gui exception
	 */
	void initiateCFTRevert(String projectName) throws TransitionGUIException;

	/**
	 * Cancel cft revert.
	 *
	 * @param projectName the project name
	 * @throws TransitionGUIException the transition gui exception
	 */
	void cancelCFTRevert(String projectName) throws TransitionGUIException;

	/**
	 * @param projectName
	 * @param azureInfoList
	 * @throws TransitionGUIException
	 */
	Map<String, TransitionCftAggregateCommonInfo> getAggregateSpace(
			String projectName,
			List<TransitionCftAggregateCommonInfo> azureInfoList) throws TransitionGUIException;

	/**
	 * @param projectName
	 * @return
	 * @throws TransitionGUIException
	 */
	String getCbtProjectType(String projectName) throws TransitionGUIException;

	/**
	 * Return high level info of all the projects
	 * 
	 * @return
	 * @throws TransitionGUIException
	 */
	List<TransitionProjectHighLevelInfo> getAllProjectInfoList()
			throws TransitionGUIException;

	/**
	 * Get the name of user who created the project
	 * 
	 * @param projectName
	 * @return
	 * @throws TransitionGUIException
	 */
	String getCbtProjectCreatedBy(String projectName)
			throws TransitionGUIException;

  /**
   * Is the associated project completed
   * @param string
   * @return
   * @throws TransitionGUIException 
   */
  Boolean isAssociatedProjectCompleted(String string) throws TransitionGUIException;

}
