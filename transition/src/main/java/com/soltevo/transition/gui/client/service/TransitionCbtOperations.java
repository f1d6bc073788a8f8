package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.shared.JobDetails;
import com.soltevo.transition.gui.shared.PreCheckDetailedInfo;
import com.soltevo.transition.gui.shared.StreamingOutput;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.affectedobjects.TransitionAosAndAcrs;

import java.util.List;

/**
 * The Interface TransitionCbtOperations.
 */
@RemoteServiceRelativePath("PreCheckInfoService")
public interface TransitionCbtOperations extends RemoteService {
	/**
	 * Pause session.
	 * 
	 * @param projectName
	 *            the project name
	 * @return the string
	 * @throws TransitionGUIException
	 */
	String pauseSession(String projectName) throws TransitionGUIException;

	/**
	 * Start pre check.
	 * 
	 * @param projectName
	 *            the project name
	 * @return the string
	 * @throws TransitionGUIException
	 */
	String startPreCheck(String projectName) throws TransitionGUIException;

	/**
	 * Resume session.
	 * 
	 * @param projectName
	 *            the project name
	 * @return the string
	 * @throws TransitionGUIException
	 */
	String resumeSession(String projectName) throws TransitionGUIException;

	/**
	 * Invoke resync operation.
	 * 
	 * @param projectName
	 * @return
	 * @throws TransitionGUIException
	 */
	String invokeResyncOperation(String projectName)
			throws TransitionGUIException;

	/**
	 * Abort session.
	 * 
	 * @param projectName
	 *            the project name
	 * @return the string
	 * @throws TransitionGUIException
	 */
	String abortSession(String projectName) throws TransitionGUIException;

	/**
	 * Start session.
	 * 
	 * @param projectName
	 *            the project name
	 * @return the string
	 * @throws TransitionGUIException
	 */
	String stratSession(String projectName) throws TransitionGUIException;

	/**
	 * Gets the job status streaming output.
	 * 
	 * @param projectName
	 *            the project name
	 * @param newSession
	 * @return the job status streaming output
	 * @throws TransitionGUIException
	 *             the transition gui exception
	 */
	StreamingOutput getJobStatusStreamingOutput(String projectName,
			boolean newSession) throws TransitionGUIException;

	/**
	 * Gets the precheck summary details.
	 * 
	 * @param projectName
	 *            the project name
	 * @param value
	 *            the value
	 * @param omitSuccessfulPrechecks
	 *            whether successful prechecks are left out
	 * @return the precheck summary details
	 * @throws TransitionGUIException
	 *             the transition gui exception
	 */
	List<PreCheckDetailedInfo> getPreCheckSummaryDetails(String projectName,
			String value, Boolean omitSuccessfulPrechecks)
			throws TransitionGUIException;


	
	/**
	 * @param cbtProjectName
	 * @param sourceSystem
	 * @param targetSystem
	 * @param igroupName
	 * @param lunMappingInfo
	 * @param isIndependentIgroup
	 * @param scsipVirtualTapeDevices
	 * @param scsipRobots
	 * @param scsipFibreChannelTapeTargetPorts
	 * @throws TransitionGUIException
	 */
	String copyConfOperation(String cbtProjectName, String sourceSystem, String targetSystem,
			String igroupName, String lunMappingInfo, boolean isIndependentIgroup, Long scsipVirtualTapeDevices,
			Long scsipRobots, Long scsipFibreChannelTapeTargetPorts) throws TransitionGUIException;

	/**
	 * @param cbtProjectName
	 * @return
	 * @throws TransitionGUIException
	 */
	String typeOfAuthConfig(String cbtProjectName)
			throws TransitionGUIException;

	/**
	 * Method to get list of all the jobs associated with a project
	 * 
	 * @param projectName
	 * @param data
	 * @return
	 * @throws TransitionGUIException
	 */
	List<JobDetails> getSessionJobs(String projectName, MigrationType data)
			throws TransitionGUIException;

	/**
	 * Method to remove volume from dashboard
	 * 
	 * @param projectName
	 * @param volumeName
	 * @throws TransitionGUIException
	 */
	void removeVolumeFrmDashboard(String projectName, String volumeName)
			throws TransitionGUIException;

	/**
	 * @param projectName
	 * @param methodName
	 * @param nodeName
	 *            the node name
	 * @param searchCriteria
	 * @param parentNodeName
	 * @param leftValue
	 * @param rightValue
	 * @return
	 * @throws TransitionGUIException
	 */
	TransitionAosAndAcrs getPageLimitSetOfAosAndAcrs(String projectName,
			String methodName, String nodeName, String searchCriteria,
			String parentNodeName, Long leftValue, Long rightValue)
			throws TransitionGUIException;

	/**
	 * Gets the project latest job.
	 * 
	 * @param string
	 *            the project name
	 * @param migration
	 * @return the project latest job
	 * @throws TransitionGUIException
	 */
	JobDetails getProjectLatestJob(String string, MigrationType migration)
			throws TransitionGUIException;

	/**
	 * On demand update
	 * 
	 * @param projectName
	 * @param oldNicPort
	 * @param newNicPort
	 * @param newNicAddress
	 * @return
	 * @throws TransitionGUIException
	 */
	String invokeOndemandUpdate(String projectName, Long oldNicPort,
			Long newNicPort, Long newNicAddress) throws TransitionGUIException;

	/**
	 * @param string
	 * @param retainOfflineVolumes
	 * @param force
	 * @param oldNicPort
	 * @param newNicPort
	 * @param newNicAddress
	 * @return
	 */
	String completeSession(String string, boolean retainOfflineVolumes,
			boolean force, Long oldNicPort, Long newNicPort, Long newNicAddress)
			throws TransitionGUIException;

}
