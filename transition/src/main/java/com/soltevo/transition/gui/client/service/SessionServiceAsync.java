package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.shared.CbtProjectBasicDetails;
import com.soltevo.transition.gui.shared.CbtProjectDetailsGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.ScheduleInformation;
import com.soltevo.transition.gui.shared.TransitionSessionDetails;
import com.soltevo.transition.gui.shared.VolumeSMDetails;
import com.soltevo.transition.gui.shared.VolumeStatus;

import java.util.List;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>SessionService</code>.
 */
public interface SessionServiceAsync {

	/**
	 * Get CBT Project basic Details
	 * 
	 * @param projectName
	 * @param callback
	 */
	public void getCBTProjectBasicDetails (
			String projectName,
			AsyncCallback<CbtProjectBasicDetails> callback);

	/**
	 * Gets the volume status of all volumes.
	 * 
	 * @param projectName
	 * @param callback
	 * @return the volume status.
	 */
	public void getVolumeStatus (
			String projectName,
			AsyncCallback<List<VolumeStatus>> callback);

	/**
	 * Gets the sessionDetails of the volume.
	 * 
	 * @param projectName
	 * @param volumeName
	 * @param callback
	 * @return the session details of the volume.
	 */
	public void getTransitionSessionDetails (
			String projectName,
			String volumeName,
			AsyncCallback<TransitionSessionDetails> callback);

	/**
	 * Gets the sessionDetails of the volume.
	 * 
	 * @param projectName
	 * @param volumeName
	 * @param callback
	 * @return the session details of the volume.
	 */
	public void getVolumeSmDetails (
			String projectName,
			String volumeName,
			AsyncCallback<VolumeSMDetails> callback);

	/**
	 * Gets the transition project details.
	 * 
	 * @param projectName
	 * @param callback
	 * @return the transition project details.
	 */
	public void getCBTProjectDetails (
			String projectName,
			AsyncCallback<CbtProjectDetailsGroupInfo> callback);

	/**
	 * Gets the total migration size for the entire transition project.
	 * 
	 * @param projectName to get total dataset size for.
	 * @param callback to notify the caller when the asynchronous request is complete.
	 * @return the total migration size for the entire transition project.
	 */
	public void getTransitionTotalMigrationSize (
			String projectName,
			AsyncCallback<String> callback);

	/**
	 * Checks if the transition project can be started.
	 * 
	 * @param projectName to see if it can be started.
	 * @param callback
	 */
	public void canStartTransition (
			String projectName,
			AsyncCallback<Void> callback);

	/**
	 * This method is used to check if cutover can be started , it is enabled if DC has succeeded , autodelete is disabled and if any other sub project with same stack is
	 * not in progress
	 * 
	 * @param projectName
	 * @param callback
	 */
	public void canCutoverTransition (
			String projectName,
			AsyncCallback<Boolean> callback);

	/**
	 * This method is used to check if the associated project is in transition
	 * 
	 * @param projectName
	 * @param callback
	 */
	public void isAssociatedProjectInTransition (
			String projectName,
			AsyncCallback<Boolean> callback);

	/**
	 * Gets the controller time zone offset.
	 * 
	 * @param controllerHostName of controller time zone to get.
	 * @param callback
	 * @return the controller time zone offset.
	 */
	public void getControllerTimeZone (
			String controllerHostName,
			AsyncCallback<String> callback);

	/**
	 * Retrieves maximum stream count of controller which is specified by IP
	 */
	public void getControllerMaxStreamCount (
			String ipAddress,
			AsyncCallback<ScheduleInformation> callback);

	/**
	 * Method to maintain the state of autoRefresh in the session
	 * 
	 * @param projectName
	 * @param isAutoRefreshEnabled
	 * @param callback
	 */
	public void maintainStateOfAutoRefresh (
			String projectName,
			boolean isAutoRefreshEnabled,
			AsyncCallback<Void> callback);

	/**
	 * Async form of getSessionCopyPendingData. The VolumeSMDetails argument is sent to the server
	 * with the request, so it and everything it refers to must be serializable by GWT RPC; the
	 * callback receives the pending amount as a String.
	 */
	public void getSessionCopyPendingData (
			String projectName,
			VolumeSMDetails selectedVolumeDetails,
			AsyncCallback<String> callback);

	/**
	 * Async form of getProjectVolumeInfo; the callback receives the project group and its volumes
	 * for the named project, or the server exception through onFailure.
	 */
	public void getProjectVolumeInfo (
			String projectName,
			AsyncCallback<CbtProjectGroupInfo> callback);
}
