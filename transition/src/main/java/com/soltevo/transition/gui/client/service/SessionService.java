package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.CbtProjectBasicDetails;
import com.soltevo.transition.gui.shared.CbtProjectDetailsGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.ScheduleInformation;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.TransitionSessionDetails;
import com.soltevo.transition.gui.shared.VolumeSMDetails;
import com.soltevo.transition.gui.shared.VolumeStatus;

import java.util.List;

/**
 * GWT RPC service used to retrieve the session information of 7Mode volumes.
 */
@RemoteServiceRelativePath ( "SessionService" )
public interface SessionService extends RemoteService {

	/**
	 * Gets the volume status of all volumes.
	 * 
	 * @param projectName
	 * @return the volume status.
	 * @throws TransitionGUIException
	 */
	public List<VolumeStatus> getVolumeStatus (
			String projectName)
			throws TransitionGUIException;

	/**
	 * Gets the sessionDetails of the volume.
	 * 
	 * @param projectName
	 * @param volumeName
	 * @return the session details of the volume.
	 * @throws TransitionGUIException
	 */
	public VolumeSMDetails getVolumeSmDetails (
			String projectName,
			String volumeName)
			throws TransitionGUIException;

	/**
	 * Gets the transition project details.
	 * 
	 * @param projectName
	 * @return the transition project details.
	 * @throws TransitionGUIException
	 */
	public CbtProjectDetailsGroupInfo getCBTProjectDetails (
			String projectName)
			throws TransitionGUIException;

	/**
	 * Gets the total migration size for the entire transition project.
	 * 
	 * @param projectName to get total dataset size for.
	 * @return the total migration size for the entire transition project.
	 * @throws TransitionGUIException
	 */
	public String getTransitionTotalMigrationSize (
			String projectName)
			throws TransitionGUIException;

	/**
	 * Checks if the transition project can be started.
	 * 
	 * @param projectName to see if it can be started.
	 * @throws TransitionGUIException
	 */
	public void canStartTransition (
			String projectName)
			throws TransitionGUIException;

	/**
	 * This method is used to check if cutover can be started , it is enabled if DC has succeeded , autodelete is disabled and if any other sub project with same stack is
	 * not in progress
	 * 
	 * @param projectName
	 * @throws TransitionGUIException
	 */
	public boolean canCutoverTransition (
			String projectName)
			throws TransitionGUIException;

	/**
	 * This method is used to check if the associated project is in transition
	 * 
	 * @param projectName
	 * @throws TransitionGUIException
	 * @return boolean
	 */
	public boolean isAssociatedProjectInTransition (
			String projectName)
			throws TransitionGUIException;

	/**
	 * Gets the controller time zone offset.
	 * 
	 * @param controllerHostName of controllr time zone to get.
	 * @return the controller time zone offset.
	 * @throws TransitionGUIException
	 */
	public String getControllerTimeZone (
			String controllerHostName)
			throws TransitionGUIException;

	/**
	 * Retrieves maximum stream count of controller which is specified by IP
	 */
	public ScheduleInformation getControllerMaxStreamCount (
			String ipAddress)
			throws TransitionGUIException;

	/**
	 * Method to maintain the state of autoRefresh in the session
	 * 
	 * @param projectName
	 * @param isAutoRefreshEnabled
	 * @throws TransitionGUIException
	 */
	public void maintainStateOfAutoRefresh (
			String projectName,
			boolean isAutoRefreshEnabled)
			throws TransitionGUIException;

	// Gets the transition session details of one volume in the project. This is a separate call
	// from getVolumeSmDetails, which returns a VolumeSMDetails for the same project and volume
	// pair, so the two may be fetched independently by the GUI.
	public TransitionSessionDetails getTransitionSessionDetails (
			String projectName,
			String volumeName)
			throws TransitionGUIException;

	// Gets the amount of data still pending copy for the selected volume, returned as a String
	// ready for display. The caller passes the VolumeSMDetails it already holds instead of a bare
	// volume name, so a details object should be obtained from getVolumeSmDetails before this
	// call.
	public String getSessionCopyPendingData (
			String projectName,
			VolumeSMDetails selectedVolumeDetails)
			throws TransitionGUIException;

	/**
	 * Get the project volume info using project name
	 * 
	 * @param projectName
	 * @return
	 * @throws TransitionGUIException
	 */
	public CbtProjectGroupInfo getProjectVolumeInfo (
			String projectName)
			throws TransitionGUIException;

	/**
	 * Get CBT Project basic Details
	 * 
	 * @param projectName
	 * @return
	 * @throws TransitionGUIException
	 */

	public CbtProjectBasicDetails getCBTProjectBasicDetails (
			String projectName)
			throws TransitionGUIException;
}
