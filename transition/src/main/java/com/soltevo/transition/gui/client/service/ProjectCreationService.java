package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.SubprojectSANInfo;
import com.soltevo.transition.gui.shared.TransitionGUIException;

/**
 * GWT RPC service which creates storage to storage sub-projects.
 */
@RemoteServiceRelativePath ( "ProjectCreationService" )
public interface ProjectCreationService extends RemoteService {

	/**
	 * Sets the project name in session at link dashboard.
	 * 
	 * @param projectName
	 * @throws TransitionGUIException
	 */
	public void setProjectname (
			String projectName)
			throws TransitionGUIException;

	/**
	 * Creates Project and adds its group in one step
	 * 
	 * @param projectGroup
	 * @param newProject
	 * @param projectName
	 * @param timeZone
	 * @return
	 * @throws TransitionGUIException
	 */
	public String createCbtProjectAndGroup (
			CbtProjectGroupInfo projectGroup,
			boolean newProject,
			String projectName,
			String timeZone)
			throws TransitionGUIException;

	/**
	 * Creates a C2SV project
	 * 
	 * @param group
	 * @param projectName
	 * @return
	 */
	public String createCbtProject (
			CbtProjectGroupInfo group,
			String projectName)
			throws TransitionGUIException;

	/**
	 * Updates the session using the specified storage to storage project group.
	 * 
	 * @param projectGroup to update the session with.
	 * @return whether the session is successfully updated.
	 */
	public String updateSession (
			CbtProjectGroupInfo projectGroup)
			throws TransitionGUIException;

	/**
	 * Modifies a subproject by increasing or decreasing the subproject count.
	 * 
	 * @param projectGroup to modify.
	 * @param projectName that the transition group belongs to.
	 * @return the modified transition subproject information.
	 * @throws TransitionGUIException
	 */
	public CbtProjectGroupInfo getModifiedSubprojects (
			CbtProjectGroupInfo projectGroup,
			String projectName)
			throws TransitionGUIException;

	/**
	 * To display a popup on GUI if max project limit is reached.
	 * 
	 * @return
	 * @throws TransitionGUIException
	 */
	public String maxProjectLimitReached ()
			throws TransitionGUIException;

	/**
	 * Method to modify the session with the Datacopy ip address based on the overlap rule
	 * 
	 * @param projectName
	 * @param dataCopySourceIp
	 * @param dataCopyDestinationIp
	 */
	public void modifySessionWithDataCopyAndMultiPathIP (
			String projectName,
			String dataCopySourceIp,
			String dataCopyDestinationIp)
			throws TransitionGUIException;

	/**
	 * Method to check whether subproject contains SAN volume based on add/remove of volume from subproject
	 * 
	 * @param projectGroup
	 * @param newSubproject
	 * @return
	 * @throws TransitionGUIException
	 */
	public SubprojectSANInfo doesSubprojectHasSanVol (
			CbtProjectGroupInfo projectGroup,
			boolean newSubproject)
			throws TransitionGUIException;
}
