package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.SubprojectSANInfo;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>ProjectCreationService</code>.
 */
public interface ProjectCreationServiceAsync {

	/**
	 * Sets project name in session.
	 * 
	 * @param projectName
	 *            name of the project for which group(s) needs to be added.
	 * @param callback
	 */
	public void setProjectname (
			String projectName,
			AsyncCallback<Void> callback);

	/**
	 * Creates Project and adds its group in one step
	 * 
	 * @param projectGroup
	 * @param newProject
	 * @param projectName
	 * @param timeZone
	 * @param callback
	 */
	public void createCbtProjectAndGroup (
			CbtProjectGroupInfo projectGroup,
			boolean newProject,
			String projectName,
			String timeZone,
			AsyncCallback<String> callback);

	/**
	 * Creates a C2SV project
	 * 
	 * @param group
	 * @param projectName
	 * @param callback
	 */
	public void createCbtProject (
			CbtProjectGroupInfo group,
			String projectName,
			AsyncCallback<String> callback);

	/**
	 * Modifies the session.
	 * 
	 * @param projectGroup
	 * @param callback
	 */
	public void updateSession (
			CbtProjectGroupInfo projectGroup,
			AsyncCallback<String> callback);

	/**
	 * Gets the modified subprojects.
	 * 
	 * @param projectGroup
	 * @param projectName
	 * @param callback
	 */
	public void getModifiedSubprojects (
			CbtProjectGroupInfo projectGroup, String projectName,
			AsyncCallback<CbtProjectGroupInfo> callback);

	/**
	 * To display a popup on GUI if max project limit is reached.
	 * 
	 * @param callback
	 */
	public void maxProjectLimitReached (
			AsyncCallback<String> callback);

	/**
	 * Method to modify the session with the Datacopy ip address based on the overlap rule
	 * 
	 * @param projectName
	 * @param dataCopySourceIp
	 * @param dataCopyDestinationIp
	 * @param callback
	 */
	public void modifySessionWithDataCopyAndMultiPathIP (
			String projectName,
			String dataCopySourceIp,
			String dataCopyDestinationIp,
			AsyncCallback<Void> callback);

	/**
	 * Method to check whether subproject contains SAN volume based on add/remove of volume from subproject
	 * 
	 * @param projectGroup
	 * @param newSubproject
	 * @param callback
	 */
	public void doesSubprojectHasSanVol (
			CbtProjectGroupInfo projectGroup,
			boolean newSubproject,
			AsyncCallback<SubprojectSANInfo> callback);
}
