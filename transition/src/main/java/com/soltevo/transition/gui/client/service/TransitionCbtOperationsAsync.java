package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.shared.JobDetails;
import com.soltevo.transition.gui.shared.PreCheckDetailedInfo;
import com.soltevo.transition.gui.shared.StreamingOutput;
import com.soltevo.transition.gui.shared.affectedobjects.TransitionAosAndAcrs;

import java.util.List;

/**
 * The Interface TransitionCbtOperationsAsync.
 */
public interface TransitionCbtOperationsAsync {

  /**
   * 
   * @param projectName
   * @param value
   * @param omitSuccessfulPrechecks
   * @param callback
   */
  void getPreCheckSummaryDetails(String projectName, String value,
		Boolean omitSuccessfulPrechecks,
		AsyncCallback<List<PreCheckDetailedInfo>> callback);


  /**
   * Start session.
   * 
   * @param sessionName
   *            the session name
   * @param callback
   *            the callback
   */
  void stratSession(String sessionName, AsyncCallback<String> callback);
  
  /**
 * @param projectName
 * @param retainOfflineVolumes
 * @param force
 * @param nicOldPort
 * @param nicNewPort
 * @param nicNewAddress
 * @param callback
 */
void completeSession(String projectName,
		boolean retainOfflineVolumes, boolean force, Long nicOldPort, Long nicNewPort,Long nicNewAddress,
		AsyncCallback<String> callback);

  /**
   * Pause session.
   * 
   * @param sessionName
   *            the session name
   * @param callback
   *            the callback
   */
  void pauseSession(String sessionName, AsyncCallback<String> callback);

  /**
   * On-Demand update.
   * 
   * @param sessionName
   *            the session name
   * @param nicOldPort
   * @param nicNewPort
   * @param nicNewAddress
   * @param callback
   *            the callback
   */
  void invokeOndemandUpdate(String sessionName, Long nicOldPort, Long nicNewPort,
      Long nicNewAddress, AsyncCallback<String> callback);

  /**
   * Resume session.
   * 
   * @param sessionName
   *            the session name
   * @param callback
   *            the callback
   */
  void resumeSession(String sessionName, AsyncCallback<String> callback);
  
	/**
	 * @param sessionName
	 * @param callback
	 */
	void invokeResyncOperation(String sessionName,
			AsyncCallback<String> callback);


  /**
   * Abort session.
   * 
   * @param sessionName
   *            the session name
   * @param callback
   *            the callback
   */
  void abortSession(String sessionName, AsyncCallback<String> callback);
  
	/**
	 * @param projectName
	 * @param diagnosisLocationUrl
	 * @param targetSystem
	 * @param targetIsciiIpaddress
	 * @param igroupName
	 * @param isIgroupCreation
	 * @param scsiVirtualTapeDevices
	 * @param scsipRobots
	 * @param scsiFibreChannelTapePorts
	 * @param callback
	 */
	void copyConfOperation(String projectName,
			String diagnosisLocationUrl, String targetSystem,
			String targetIsciiIpaddress, String igroupName,
			boolean isIgroupCreation, Long scsiVirtualTapeDevices, Long scsipRobots,
			Long scsiFibreChannelTapePorts,
			AsyncCallback<String> callback);
	
	/**
	 * @param projectName
	 * @param callback
	 */
	void typeOfAuthConfig(String projectName, AsyncCallback<String> callback);

  
  /**
   * Start precheck.
   * 
   * @param sessionName
   *            the session name
   * @param async
   *            the async
   */
  void startPreCheck(String sessionName, AsyncCallback<String> async);
  
	/**
	 * Mirrors getJobStatusStreamingOutput in TransitionCbtOperations. The name and the order of
	 * parameters before the callback must match it. The sync method's TransitionGUIException
	 * reaches the caller through the callback's onFailure, not as a thrown exception. The
	 * newSession flag is passed through unchanged.
	 */
	void getJobStatusStreamingOutput(String sessionName, boolean newSession,
			AsyncCallback<StreamingOutput> callback);



/**
   * Method to get list of all the jobs associated with a project
   * 
   * @param projectName
   * @param migrationType
   * @param callback
   */
  void getSessionJobs(String projectName, MigrationType migrationType, AsyncCallback<List<JobDetails>> callback);

  /**
   * Method to remove volume from dashboard
   * 
   * @param projectName
   * @param volumeName
   * @param callback
   */
  void removeVolumeFrmDashboard(String projectName, String volumeName,
      AsyncCallback<Void> callback);

  /**
   * @param projectName
   * @param methodName
   * @param nodeName
   * @param searchCriteria
   * @param parentNodeName
   * @param left
   * @param right
   * @param callback
   */
  void getPageLimitSetOfAosAndAcrs(String projectName, String methodName,
      String nodeName, String searchCriteria, String parentNodeName,
      Long left, Long right, AsyncCallback<TransitionAosAndAcrs> callback);

  /**
   * @param projectName
   * @param migrationType
   * @param async
   */
  void getProjectLatestJob(String projectName, MigrationType migrationType,
      AsyncCallback<JobDetails> async);

}
