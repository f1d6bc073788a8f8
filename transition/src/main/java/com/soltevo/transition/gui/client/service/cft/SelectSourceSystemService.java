package com.soltevo.transition.gui.client.service.cft;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.SourceSystem;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.cft.TransitionCftProject;

import java.util.List;

/**
 * This interface represents the remote services related to source system
 * selection. You can implement various methods here to communicate with
 * server for source system and cft project handling. Also there is
 * asynchronous representation of this services which is
 * {@link SelectSourceSystemServiceAsync}
 * 
 * Methods to be implemented for server-client communication.
 * 
 */
@RemoteServiceRelativePath("SourceSystemService")
public interface SelectSourceSystemService extends RemoteService {
	/**
	 * Gets available source system list.
	 * 
	 * @return Source system list
	 * @throws TransitionGUIException
	 */
	List<SourceSystem> getSourceSystemsList() throws TransitionGUIException;

	/**
	 * Gets project group list.
	 * 
	 * @return project group list
	 * @throws TransitionGUIException
	 */
	List<String> getProjectGroups() throws TransitionGUIException;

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
			String sourceSystemName, String description)
			throws TransitionGUIException;

	/**
	 * Validate cbt project existence in specified source system.
	 * 
	 * @param projectName
	 *            project name
	 * @param sourceSystemName
	 *            source system name
	 */
	void validateCbtProject(String projectName, String sourceSystemName)
			throws TransitionGUIException;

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
			String projectGroup) throws TransitionGUIException;

	/**
	 * Create new cft project group.
	 * 
	 * @param projectGroupName
	 *            project group name
	 * @param description
	 *            project group description
	 */
	void createProjectGroup(String projectGroupName, String description)
			throws TransitionGUIException;
	
	/**
	 * Get project details of specified project.
	 * 
	 * @param projectName
	 *            Project for which we need to collect details
	 * @throws TransitionGUIException
	 */
	TransitionCftProject getProjectDetails(String projectName)
			throws TransitionGUIException;

	/***
	 * Gets selected device details.
	 * 
	 * @param newGroup
	 *            The new group
	 * @param newCluster
	 *            The new cluster
	 * @param newSourceSystem
	 *            The new source system
	 * @return {@link SourceSystem}
	 */
	List<SourceSystem> getSelectedDeviceDetails(String newGroup,
			String newCluster, String newSourceSystem)
			throws TransitionGUIException;
	
	/***
	 * This method is used to create cft project and project group.
	 * 
	 * @param newProjectName
	 *            The new project name
	 * @param groupName
	 *            The group name
	 * @param sourceSystemName
	 *            Source System Name
	 * @param sourceType
	 *            The source type
	 * @param comments
	 *            The comments
	 * @throws TransitionGUIException
	 */
	void createCftProjectAndGroup(String newProjectName, String groupName,
			String sourceSystemName, String sourceType, String comments)
			throws TransitionGUIException;

	/**
	 * Validate new cft project group creation.
	 * 
	 * @param groupName
	 *            group name
	 * @param sourceSystemName
	 *            source system name
	 */
	void validateNewGroupCreation(String groupName, String sourceSystemName)
			throws TransitionGUIException;

	/**
	 * Validate new cft project group creation on specified source system,
	 * excluding the source system belonging to specified project.
	 * 
	 * @param groupName
	 *            group name
	 * @param projectName
	 *            project name
	 * @param sourceSystemName
	 *            source system name
	 */
	void validateNewGroupCreation(String groupName, String sourceSystemName,
			String projectName) throws TransitionGUIException;

}
