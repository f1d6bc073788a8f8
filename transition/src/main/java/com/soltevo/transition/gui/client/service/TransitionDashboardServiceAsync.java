package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.containers.TransitionCftAggregateCommonInfo;
import com.soltevo.transition.common.shared.session.TransitionProjectHighLevelInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.gui.shared.TransitionDashboardSummary;
import com.soltevo.transition.gui.shared.TransitionTreeModel;
import com.soltevo.transition.gui.shared.cft.TransitionCftProject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Interface TransitionDashboardServiceAsync.
 */
public interface TransitionDashboardServiceAsync {

	/**
	 * Gets the all transition project and group list.
	 * 
	 * @param rootNode 
	 * @param callback the callback
	 */
	void getAllTransitionProjectAndGroupList(TransitionTreeModel rootNode,
			AsyncCallback<List<TransitionTreeModel>> callback);

	/**
	 * Gets the all project list for group.
	 * 
	 * @param groupName the group name
	 * @param callback the callback
	 */
	void getAllProjectListForGroup(String groupName,
			AsyncCallback<List<TransitionDashboardSummary>> callback);

	/**
	 * Move projects to another group.
	 * 
	 * @param sessionNames the session names
	 * @param groupName the group name
	 * @param callback the callback
	 */
	void moveProjectsToAnotherGroup(List<String> sessionNames, String groupName,
			AsyncCallback<Void> callback);

	/**
	 * Removes the projects from group.
	 * 
	 * @param sessionNames the session names
	 * @param migrationType the migration type
	 * @param callback the callback
	 */
	void removeProjectsFromGroup(List<String> sessionNames, MigrationType migrationType,
			AsyncCallback<Void> callback);

	/**
	 * Delete project group.
	 * 
	 * @param groupName the group name
	 * @param callback the callback
	 */
	void deleteProjectGroup(String groupName, AsyncCallback<Void> callback);

	/**
	 * Edits the project group.
	 * 
	 * @param oldName the group name
	 * @param newName the description
	 * @param callback the callback
	 */
	void editProjectGroup(String oldName, String newName,
			AsyncCallback<Void> callback);

	/**
	 * Rename project.
	 * 
	 * @param oldName the old name
	 * @param newName the new name
	 * @param st the migration type
	 * @param callback the callback
	 */
	void renameProject(String oldName, String newName, MigrationType st,
			AsyncCallback<Void> callback);

	/**
	 * Rename project group.
	 * 
	 * @param oldName the old name
	 * @param newName the new name
	 * @param callback the callback
	 */
	void renameProjectGroup(String oldName, String newName,
			AsyncCallback<Void> callback);

	/**
	 * @param projectName
	 * @param migrationType
	 * @param callback
	 */
	void validateProjectCredentials(String projectName, MigrationType migrationType,
			AsyncCallback<LinkedHashMap<String, OnTapSystemType>> callback);

	/**
	 * Gets the project details.
	 * 
	 * @param nodeThatIsSelected the node that is selected
	 * @param azureInfo 
	 * @param callback the callback
	 */
	void getProjectDetails(String nodeThatIsSelected, String azureInfo, AsyncCallback<TransitionCftProject> callback);

	/**
	 * Transition cft prepare.
	 *
	 * @param projectName the project name
	 * @param callback the callback
	 */
	void transitionCftPreprare(String projectName, AsyncCallback<String> callback);
	
	/**
	 * Async twin of transitionCftVerifyCabling. Only the parameter name differs from the sync
	 * version, which GWT allows. The types and their order must match exactly.
	 */
	void transitionCftVerifyCabling(String selectedProjectName, AsyncCallback<String> callback);

	/**
	 * Async twin of transitionCftImport. The string result, or a TransitionGUIException, arrives
	 * through the callback.
	 */
	void transitionCftImport(String selectedProjectName, AsyncCallback<String> callback);

	/**
	 * The callback's type argument must be the same List<TransitionCftAggregateCommonInfo> that
	 * the sync method returns, or GWT rejects the pairing.
	 */
	void getAggregateInfoMapping(String selectedProjectName,
			AsyncCallback<List<TransitionCftAggregateCommonInfo>> callback);

	/**
	 * Declared before initiateCFTRevert here, while the sync interface declares it after.
	 * Declaration order does not matter; only the signatures must match.
	 */
	void cancelCFTRevert(String projectName, AsyncCallback<Void> callback);

	/**
	 * Initiate cft revert.
	 *
	 * @param projectName the project name
	 * @param callback the callback
	 */
	void initiateCFTRevert(String projectName, AsyncCallback<Void> callback);

	/**
	 * Sends the list to the service and receives a map keyed by string through the callback. The
	 * map type must match the sync method's return type exactly.
	 */
	void getAggregateSpace(
			String projectName,
			List<TransitionCftAggregateCommonInfo> azureInfoList,AsyncCallback<Map<String, TransitionCftAggregateCommonInfo>> callback);

	/**
	 * @param projectName
	 * @param callback
	 */
	void getCbtProjectType(String projectName,
			AsyncCallback<String> callback);

	/**
	 * @param asyncCallback
	 */
	void getAllProjectInfoList(
			AsyncCallback<List<TransitionProjectHighLevelInfo>> asyncCallback);

	/**
	 * @param projectName
	 * @param asyncCallback
	 */
	void getCbtProjectCreatedBy(String projectName,
			AsyncCallback<String> asyncCallback);

  /**
   * @param selectedProjectName
   * @param callback
   */
  void isAssociatedProjectCompleted(String selectedProjectName,
      AsyncCallback<Boolean> callback);
}
