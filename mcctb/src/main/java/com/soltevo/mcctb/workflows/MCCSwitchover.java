/*
 * Runs a forced metrocluster switchover against one destination cluster on its own thread and
 * keeps going until success is confirmed or the retry budgets run out. run builds one ZAPI
 * executor and then loops. triggerSwitchover sends the switchover request, and triggerEmsMessage
 * posts an event to the cluster's log. getMetroclusterSwitchoverState follows the returned job,
 * and when that does not end in success, determineSwitchoverState reads every node's DR operation
 * state. The failureCount field is shared across these steps: both error responses from the
 * trigger and unsuccessful node checks add to it, and once it is above zero, later trigger
 * requests carry the overrideVetoes choice.
 */
package com.soltevo.mcctb.workflows;

import com.soltevo.mcctb.MCCTBProperties;
import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.config.ClusterConfig;
import com.soltevo.mcctb.exception.MCCTBDiscoverAndValidationException;
import com.soltevo.mcctb.exception.MCCTBSwitchoverException;
import com.soltevo.mcctb.exception.MCCTBSwitchoverTriggerException;
import com.soltevo.mcctb.exception.MCCTBZapiException;
import com.soltevo.mcctb.exception.MCCTBZapiExecutionException;
import com.soltevo.mcctb.monitor.MCCTBZapiExecutor;
import com.soltevo.ontap.api.ems.EmsAutosupportLogRequest;
import com.soltevo.ontap.api.ems.EmsAutosupportLogResponse;
import com.soltevo.ontap.api.metrocluster.MetroclusterNodeGetIterRequest;
import com.soltevo.ontap.api.metrocluster.MetroclusterNodeGetIterResponse;
import com.soltevo.ontap.api.metrocluster.MetroclusterNodeInfo;
import com.soltevo.ontap.api.metrocluster.MetroclusterOperationGetIterRequest;
import com.soltevo.ontap.api.metrocluster.MetroclusterOperationGetIterResponse;
import com.soltevo.ontap.api.metrocluster.MetroclusterOperationInfo;
import com.soltevo.ontap.api.metrocluster.MetroclusterSwitchoverRequest;
import com.soltevo.ontap.api.metrocluster.MetroclusterSwitchoverResponse;
import com.soltevo.ontap.api.vserver.VserverGetIterRequest;
import com.soltevo.ontap.api.vserver.VserverGetIterResponse;
import com.soltevo.ontap.api.vserver.VserverInfo;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*This class will be used to trigger metrocluster switchover for one cluster.
 * Once switchover is triggered, it will wait for it to complete.
 * */
public class MCCSwitchover extends Thread{
	
	/**
	 * Per-instance logger whose name carries the caller's suffix, so that several switchover
	 * threads can be told apart in the logs.
	 */
	private final Logger logger;
	
	private static final int DEFAULT_CONN_TIMEOUT = 5000;
	private static final int DEFAULT_READ_TIMEOUT = 10000;
	/**
	 * Retry budget for a single ZAPI call that keeps throwing: 20 attempts 5000 ms apart means 19
	 * sleeps, about 95 seconds of waiting, before the call gives up.
	 */
	private static final int DEFAULT_ZAPI_RETRY_COUNT = 20;
	private static final int DEFAULT_ZAPI_RETRY_INTERVAL = 5000;
	
	/**
	 * Bounds failureCount, which counts trigger error responses and unsuccessful node checks
	 * together; with 3, the third failure of either kind ends the thread.
	 */
	private static final int DEFAULT_SWITCHOVER_RETRY_COUNT = 3;
	private static final int DEFAULT_SWITCHOVER_RETRY_INTERVAL = 10000;
	/**
	 * Number of times run calls getMetroclusterSwitchoverState after it throws; each call can
	 * itself poll up to operationShowRetryCount times.
	 */
	private static final int DEFAULT_SWITCHOVER_GET_STATE_RETRY_COUNT = 10;
	/**
	 * With 12 polls 10000 ms apart, a job that stays in progress is waited on for about 110
	 * seconds (11 sleeps) per call before a timeout exception.
	 */
	private static final int DEFAULT_OPERATION_SHOW_RETRY_COUNT = 12;
	private static final int DEFAULT_OPERATION_SHOW_RETRY_INTERVAL = 10000;
	
	
	//switchover ZAPI does not return any such enums. Hence added constant strings to track switchover states
	private static final String METROCLUSTER_OPERATION_SWITCHOVER = "switchover";
	

	/**
	 * Matched only against the immediate status in the switchover response; the operation state
	 * below spells success differently ("successful").
	 */
	private static final String SWITCHOVER_SUCCEEDED = "succeeded"; // metrocluster-switchover-info.status

	private static final String SWITCHOVER_OPERATION_STATE_SUCCEEDED = "successful"; // metrocluster-operation-info.state
	private static final String SWITCHOVER_OPERATION_STATE_PARTIAL = "partially_successful"; // metrocluster-operation-info.state
	private static final String SWITCHOVER_OPERATION_STATE_FAILED = "failed";

	private static final String SWITCHOVER_OPERATION_STATE_IN_PROGRESS = "in_progress";
	
	/**
	 * These hyphenated states are mapped to their own enum values, and run's switch has no case
	 * for either of them.
	 */
	private static final String SWITCHOVER_OPERATION_STATE_SUCCEEDED_WITH_RECOVERY_NEEDED = "completed-with-manual-recovery-needed";
	private static final String SWITCHOVER_OPERATION_STATE_SUCCEEDED_WITH_WARNINGS = "completed-with-warnings";
	
	
	/**
	 * Compared with each node's DR operation state; a node whose state matches none of these three
	 * counts as switched over.
	 */
	private static final String DR_OPERATION_SWITCHOVER_FAILED = "switchover failed";
	private static final String DR_OPERATION_SWITCHOVER_IN_PROGRESS = "switchover in progress";
	private static final String DR_OPERATION_STATE_NORMAL = "normal";
	
	/**
	 * getMetroclusterSwitchoverState never returns IN_PROGRESS, because it keeps polling instead.
	 * determineSwitchoverState returns only SUCCEEDED, FAILED or IN_PROGRESS.
	 */
	private enum SwitchoverState{
		SWITCHOVER_STATE_SUCCEEDED,
		SWITCHOVER_STATE_FAILED,
		SWITCHOVER_STATE_PARTIAL,
		SWITCHOVER_STATE_IN_PROGRESS,
		SWITCHOVER_STATE_UNKNOWN,
		SWITCHOVER_STATE_SUCCEEDED_WITH_RECOVERY_NEEDED,
		SWITCHOVER_STATE_SUCCEEDED_WITH_WARNINGS
	};
	
	/**
	 * Only the two timeouts have setters; run reads them when it creates its executors, so they
	 * must be set before the thread starts.
	 */
	int connTimeout = DEFAULT_CONN_TIMEOUT;
	int readTimeout = DEFAULT_READ_TIMEOUT;
	int zapiRetryCount = DEFAULT_ZAPI_RETRY_COUNT;
	int zapiRetryInterval = DEFAULT_ZAPI_RETRY_INTERVAL;
	
	
	int switchoverRetryCount = DEFAULT_SWITCHOVER_RETRY_COUNT;
	int switchoverRetryInterval = DEFAULT_SWITCHOVER_RETRY_INTERVAL;
	int switchoverGetStateRetryCount = DEFAULT_SWITCHOVER_GET_STATE_RETRY_COUNT;
	int operationShowRetryCount = DEFAULT_OPERATION_SHOW_RETRY_COUNT;
	int operationShowRetryInterval = DEFAULT_OPERATION_SHOW_RETRY_INTERVAL;
	
	
	ClusterConfig destination;
	/**
	 * Last status string seen: first the switchover response status, then each polled operation
	 * state. It is null until a response is examined and is exposed through getSwitchoverStatus.
	 */
	String switchoverStatus;
	/**
	 * Stop flag: run sets it when it gives up, and every retry loop checks it before making
	 * another attempt.
	 */
	boolean terminate;
	boolean switchoverComplete;
	/**
	 * Reaches the request only after a failure has been counted; the first trigger is sent without
	 * it.
	 */
	boolean overrideVetoes;
	/**
	 * Never reset by run, so trigger error responses and failed node checks accumulate toward
	 * switchoverRetryCount across every pass.
	 */
	int failureCount;
	
	public String getSwitchoverStatus() {
		return switchoverStatus;
	}

	/**
	 * For a uniqueLoggerName of "A", the logger is named "MCCSwitchover:A".
	 */
	public MCCSwitchover(ClusterConfig destination, boolean overrideVetoes, String uniqueLoggerName) {
		super();
		this.destination = destination;
		this.overrideVetoes = overrideVetoes;
		this.logger = LoggerFactory.getLogger("MCCSwitchover" + ":" + uniqueLoggerName);
	}

	public void setConnTimeout(int connTimeout) {
		this.connTimeout = connTimeout;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	/**
	 * Sends the switchover request until a response arrives with neither an error code nor an
	 * error message, and returns that response. Repeated execution failures and repeated error
	 * responses each end in MCCTBSwitchoverTriggerException, which makes run give up.
	 */
	private MetroclusterSwitchoverResponse triggerSwitchover(MCCTBZapiExecutor zapiExecutor) throws MCCTBSwitchoverException{
		
		MetroclusterSwitchoverRequest mcSwitchoverReq = new MetroclusterSwitchoverRequest();
		MetroclusterSwitchoverResponse mcSwitchoverResp = null;
		// Every request carries forced-on-disaster, whether it is the first attempt or a retry.
		mcSwitchoverReq.setForcedOnDisaster(true);
		
		//Override vetoes only on retries (after a previous failure)
		if(failureCount > 0) {
			mcSwitchoverReq.setOverrideVetoes(overrideVetoes);
		}		
		int exceptionCount=0;
		while(terminate != true) {
			try {
				// MCCTBZapiExecutionException is caught before the general MCCTBZapiException, so
				// it is not retried. It becomes a plain switchover exception, which run logs
				// before moving on to the node-state check instead of terminating.
				mcSwitchoverResp = zapiExecutor.execute(mcSwitchoverReq);
				logger.debug(MsgKey.MCCTB_SWITCHOVER_TRIGGERED.localize(destination.getName()));
			} catch (MCCTBZapiExecutionException e) {
				
				logger.error(MsgKey.MCCTB_SWITCHOVER_ZAPI_EXCEPTION.localize("metrocluster-switchover", e));
				throw new MCCTBSwitchoverException(MCCTBSwitchoverException.MCCTBSwitchoverExceptionType.SWITCHOVER_TRIGGER_FAILED, (" Metrocluster switchover zapi failed in cluster " + destination.getName() + " Exception :" + e.toString()));
			} catch (MCCTBZapiException e) {
				logger.error(MsgKey.MCCTB_SWITCHOVER_ZAPI_EXCEPTION.localize("metrocluster-switchover", e));
				// Other ZAPI errors are retried: the 20th consecutive one throws the trigger
				// exception, and earlier ones sleep zapiRetryInterval and re-send the request.
				exceptionCount += 1;
				if(exceptionCount >= zapiRetryCount)
					throw new MCCTBSwitchoverTriggerException(" Unable to trigger switchover ZAPI in cluster " + destination.getName() + " Exception :" + e.toString());
				else {
					try {
						Thread.sleep(zapiRetryInterval);
					} catch (InterruptedException e1) {
						// An interrupt only cuts the wait short; the retry still happens.
						logger.info(MsgKey.MCCTB_SLEEP_INTERRUPTED.localize("switchover retry"));
					} 
					continue;
				}
			}
			Long errorCode = mcSwitchoverResp.getResultErrorCode();
			String errorMsg = mcSwitchoverResp.getResultErrorMessage();

			String errorMessage = null;
			// When both an error code and an error message are set, the error code is reported.
			if(errorCode != null) {
				errorMessage = " Switchover returned with non null error code in cluster " + destination.getName() + " Error Code :" + errorCode;
			} else if (errorMsg != null) {
				errorMessage =  " Switchover returned with non null error message in cluster " + destination.getName() + " Error Message :" + errorMsg;
			}

			if(errorMessage != null) {
				failureCount++;
				// Every re-send after an error response carries overrideVetoes.
				mcSwitchoverReq.setOverrideVetoes(overrideVetoes);
					// Starting from failureCount 0, the first error response makes it 1 and sleeps
					// 10 s, and the second makes it 2 and sleeps. The third makes it 3 and throws.
					// If run had already counted one failure, two error responses are enough.
					if(failureCount >= switchoverRetryCount) 
						throw new MCCTBSwitchoverTriggerException(errorMessage);
					else {
						try {
							Thread.sleep(switchoverRetryInterval);
						} catch (InterruptedException e) {
							logger.info(MsgKey.MCCTB_SLEEP_INTERRUPTED.localize("switchover retry"));
						} 
					}
			} else {
				// A clean response ends the loop and is returned for job tracking.
				break;
			}
		} // end of while
		
		return mcSwitchoverResp;
	}
	
	/**
	 * Turns a switchover response into a final state: it trusts an immediate "succeeded" or
	 * "failed" status, and otherwise polls the metrocluster operation list for the response's job
	 * id until the job leaves in_progress.
	 */
	private SwitchoverState getMetroclusterSwitchoverState(MCCTBZapiExecutor zapiExecutor, MetroclusterSwitchoverResponse mcSwitchoverResp) throws MCCTBSwitchoverException{
		
		BigInteger jobId = mcSwitchoverResp.getResultJobid();
		// Also updates the status that getSwitchoverStatus exposes.
		switchoverStatus = mcSwitchoverResp.getResultStatus();
		
		if(switchoverStatus.equals(SWITCHOVER_SUCCEEDED)) {
			return SwitchoverState.SWITCHOVER_STATE_SUCCEEDED;
		} else if (switchoverStatus.equals(SWITCHOVER_OPERATION_STATE_FAILED)) {
			return SwitchoverState.SWITCHOVER_STATE_FAILED;
		}
		
		// Otherwise poll metrocluster-operation-get-iter for the switchover job state
		MetroclusterOperationInfo mcSwitchoverOperInfo = null;
		
		int countJobIdNotFound=0;
		int exceptionCount=0;
		int countJobInProgress=0;
		while(terminate!=true) {
			MetroclusterOperationGetIterRequest mcOperationGetIterReq = new MetroclusterOperationGetIterRequest();
			// Requests every operation record in a single call, so the loop can scan them all for
			// the job id.
			mcOperationGetIterReq.setMaxRecords(Integer.MAX_VALUE);
			MetroclusterOperationGetIterResponse mcOperationGetIterResp = null;
			try {
				mcOperationGetIterResp = zapiExecutor.execute(mcOperationGetIterReq);
			} catch (MCCTBZapiException e) {
				logger.error(MsgKey.MCCTB_OPERATION_ZAPI_FAILED.localize(e.getMessage()));
				exceptionCount += 1;
				if(exceptionCount >= zapiRetryCount)
					throw new MCCTBSwitchoverException(MCCTBSwitchoverException.MCCTBSwitchoverExceptionType.SWITCHOVER_OPERATION_STATE_ZAPI_EXCEPTION, (" Unable to execute metrocluster-operation-get-iter ZAPI in cluster " + destination.getName() + " Exception :" +e.toString()));
				else {
					try {
						Thread.sleep(zapiRetryInterval);
					} catch (InterruptedException e1) {
						// ignore the exception
						logger.debug(MsgKey.MCCTB_SLEEP_INTERRUPTED.localize("operation show retry"));
					}
					continue;
				}
			}
			
			List<MetroclusterOperationInfo> mcOperationInfoList = mcOperationGetIterResp.getAttributesList();
			// Cleared on every poll, so a match from an earlier poll is never reused.
			mcSwitchoverOperInfo=null;
			if(mcOperationInfoList!=null) {
				for(MetroclusterOperationInfo mcOperInfo:mcOperationInfoList) {

					// BigInteger values are compared with compareTo rather than ==, which would
					// compare object identity.
					if(mcOperInfo.getJobId().compareTo(jobId)==0) { // jobId are same
						// A matching job id that belongs to a different operation aborts with a
						// mismatch exception instead of polling further.
						if(mcOperInfo.getOperation().equals(METROCLUSTER_OPERATION_SWITCHOVER) == false) {
							throw new MCCTBSwitchoverException(MCCTBSwitchoverException.MCCTBSwitchoverExceptionType.SWITCHOVER_JOD_ID_MISMATCH_EXCEPTION , " JobId " + jobId +" should be \"" + METROCLUSTER_OPERATION_SWITCHOVER + "\" operation but it is \"" + mcOperInfo.getOperation()+"\"");
						}
						mcSwitchoverOperInfo = mcOperInfo;
						break;
					}
				}
			}
			// When the job is missing, switchoverStatus keeps its previous value (the immediate
			// response status on the first poll), and that value drives the checks below. The 12th
			// miss throws.
			if(mcSwitchoverOperInfo==null) {
				logger.error(MsgKey.MCCTB_SWITCHOVER_JOB_NOT_FOUND.localize(jobId));
				++countJobIdNotFound;
				if(countJobIdNotFound>=operationShowRetryCount) {
					throw new MCCTBSwitchoverException(MCCTBSwitchoverException.MCCTBSwitchoverExceptionType.SWITCHOVER_JOD_ID_NOT_FOUND_EXCEPTION,"The scheduled metrocluster switchover operation with jobid- " +jobId+ " not found."); 
				}
			} else {
				switchoverStatus = mcSwitchoverOperInfo.getState();
			}
			// Example: a job reported in_progress on 12 consecutive polls throws a timeout
			// exception after 11 sleeps of 10 s each.
			if(switchoverStatus.equals(SWITCHOVER_OPERATION_STATE_IN_PROGRESS)) {
				logger.error(MsgKey.MCCTB_SWITCHOVER_JOB_IN_PROGRESS.localize(jobId));
				++countJobInProgress;
				if(countJobInProgress>=operationShowRetryCount) {
					throw new MCCTBSwitchoverException(MCCTBSwitchoverException.MCCTBSwitchoverExceptionType.SWITCHOVER_OPERATION_STATE_TIMEOUT_EXCEPTION,"The scheduled metrocluster switchover operation has been in progress for a long time."); 
				}
				// Wait before trying switchover retrieval
				try {
					Thread.sleep(operationShowRetryInterval);
				} catch (InterruptedException e) {
					logger.debug(MsgKey.MCCTB_SLEEP_INTERRUPTED.localize("operation show retry"));
				}
				continue;
			} else if (switchoverStatus.equals(SWITCHOVER_OPERATION_STATE_SUCCEEDED)) {

				// This null check is needed because the status may have been carried over from an
				// earlier poll in which the job was missing.
				if(mcSwitchoverOperInfo!=null) {
					logger.info(MsgKey.MCCTB_SWITCHOVER_JOB_SUCCEEDED.localize(
								mcSwitchoverOperInfo.getJobId(),
								mcSwitchoverOperInfo.getStartTime(),
								mcSwitchoverOperInfo.getEndTime()));
				}
				
				return SwitchoverState.SWITCHOVER_STATE_SUCCEEDED;
			} else if (switchoverStatus.equals(SWITCHOVER_OPERATION_STATE_FAILED)) {
				
				if(mcSwitchoverOperInfo!=null) {
					logger.error(MsgKey.MCCTB_SWITCHOVER_JOB_FAILED.localize(
							mcSwitchoverOperInfo.getJobId(),
							mcSwitchoverOperInfo.getErrorList())
							);
				}
				return SwitchoverState.SWITCHOVER_STATE_FAILED;
			} else if (switchoverStatus.equals(SWITCHOVER_OPERATION_STATE_PARTIAL)) {
				return SwitchoverState.SWITCHOVER_STATE_PARTIAL;
			}
			else if (switchoverStatus.equals(SWITCHOVER_OPERATION_STATE_SUCCEEDED_WITH_RECOVERY_NEEDED )) {
				return SwitchoverState.SWITCHOVER_STATE_SUCCEEDED_WITH_RECOVERY_NEEDED;
			} else if (switchoverStatus.equals(SWITCHOVER_OPERATION_STATE_SUCCEEDED_WITH_WARNINGS)) {
				return SwitchoverState.SWITCHOVER_STATE_SUCCEEDED_WITH_WARNINGS;
			} else {
				// Any unrecognised state ends polling as UNKNOWN; run logs it and falls through to
				// the node check.
				return SwitchoverState.SWITCHOVER_STATE_UNKNOWN;
			} 
		}
		// Reached only when the terminate flag stops the loop.
		return SwitchoverState.SWITCHOVER_STATE_UNKNOWN;
	}
	
	/**
	 * Reads the DR operation state of every node and reduces them to one result. Its first
	 * matching rule decides: a node in progress gives IN_PROGRESS, a node that is null, normal or
	 * failed gives FAILED, and otherwise the result is SUCCEEDED.
	 */
	private SwitchoverState determineSwitchoverState(MCCTBZapiExecutor zapiExecutor) throws MCCTBSwitchoverException {
		
		
		boolean switchoverCompletedOnAllNodes=true;
		MetroclusterNodeGetIterRequest mcNodeReq = new MetroclusterNodeGetIterRequest();
		mcNodeReq.setMaxRecords(Integer.MAX_VALUE);
		MetroclusterNodeGetIterResponse mcNodeResp = null;
		int exceptionCount=0;
		while(true) {
			if(terminate == true) {
				break;
			}
			try {
				logger.debug(MsgKey.MCCTB_DETERMINE_NODE_STATE.localize());				
				mcNodeResp = zapiExecutor.execute(mcNodeReq);				
				// A null attributes list is turned into a ZAPI exception so that it goes through
				// the same 20-attempt retry as a failed call.
				if(mcNodeResp.getAttributesList() != null) {
					break;
				} else {
					throw new MCCTBZapiException(MCCTBZapiException.MCCTBZapiExceptionType.MCCTB_ZAPI_EXECUTION_EXCEPTION,"mcNodeResp returned null attributes list");
				}
			} catch (MCCTBZapiException e) {
				logger.error(MsgKey.MCCTB_SWITCHOVER_ZAPI_EXCEPTION.localize("metrocluster-node-get-iter: ",e.toString()));
				exceptionCount += 1;
				if(exceptionCount >= zapiRetryCount)
					throw new MCCTBSwitchoverException(MCCTBSwitchoverException.MCCTBSwitchoverExceptionType.SWITCHOVER_DETERMINE_NODE_STATE_ZAPI_EXCEPTION, (" Unable to execute metrocluster-operation-get-iter ZAPI in cluster " + destination.getName() + " Exception :" +e.toString()));
				else {
					try {
						Thread.sleep(zapiRetryInterval);
					} catch (InterruptedException e1) {
						// ignore exception
						logger.debug(MsgKey.MCCTB_SLEEP_INTERRUPTED.localize("node state zapi retry"));
					}
					continue;
				}
			}
		}
		
		
		List<MetroclusterNodeInfo> mcNodeInfo = mcNodeResp.getAttributesList();
		
		// Node order matters: [in progress, normal] returns IN_PROGRESS at the first node, while
		// [normal, in progress] returns FAILED.
		for (MetroclusterNodeInfo ni : mcNodeInfo) {
			if(ni.getDrOperationState() == null || ni.getDrOperationState().equals(DR_OPERATION_STATE_NORMAL) || ni.getDrOperationState().equals(DR_OPERATION_SWITCHOVER_FAILED)) {
				switchoverCompletedOnAllNodes = false;
				break;
			} else if (ni.getDrOperationState().equals(DR_OPERATION_SWITCHOVER_IN_PROGRESS)) {
				return SwitchoverState.SWITCHOVER_STATE_IN_PROGRESS;
			}
		}
		
		// An empty node list leaves the flag true and therefore counts as SUCCEEDED.
		if(switchoverCompletedOnAllNodes) {
			return SwitchoverState.SWITCHOVER_STATE_SUCCEEDED;
		} else {
			return SwitchoverState.SWITCHOVER_STATE_FAILED;	
		}
	}
	
	/**
	 * Logs a "Switchover Triggered" event on the cluster through its admin vserver. Every failure
	 * here is logged or printed and never thrown, so posting the event cannot change the
	 * switchover outcome.
	 */
	private void triggerEmsMessage(String host, String username, String encryptedPassword, int connTimeout, int readTimeout) {
		MCCTBZapiExecutor zapiExecutor = null;
		
		//Create zapi Executor
		try {
			zapiExecutor = new MCCTBZapiExecutor(host, username, encryptedPassword,
			connTimeout, readTimeout);
		} catch (MCCTBZapiException e) {
			logger.error(new MCCTBDiscoverAndValidationException(MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_PASSWORD_DECRYPTION_EXCEPTION, "Password failure while creating ZAPI request for cluster " + host).toString());
			return;
		}
		
		// Queries for one admin-type vserver; its name is needed to tunnel the event request.
		VserverInfo vserverInfo = new VserverInfo().withVserverType("admin");
		VserverGetIterRequest vserverIterGetRequest = new VserverGetIterRequest()
				.withMaxRecords(1)
				.withQuery(vserverInfo);
		VserverGetIterResponse vserverIterGetResponse = null;
		String adminVserverName = null;
		try {
			vserverIterGetResponse = zapiExecutor.execute(vserverIterGetRequest);
			// Takes the first record returned by the single-record query.
			adminVserverName = vserverIterGetResponse.getAttributesList().get(0).getVserverName();
		} catch (MCCTBZapiException e) {
			logger.error("Failed to get admin vserver information from cluster " + host);
		}
		
		// Without an admin vserver name, no event is posted.
		if(adminVserverName != null) {
			//Create zapi Executor tunneled to the admin vserver
			EmsAutosupportLogResponse emsAutosupportLogResponse = null;
			MCCTBZapiExecutor tunneledZapiExecutor = null;
			try {
				// A second executor is tunneled to the admin vserver, and the event request is
				// sent through it.
				tunneledZapiExecutor = new MCCTBZapiExecutor(host, username, encryptedPassword,
				connTimeout, readTimeout, adminVserverName);
			} catch (MCCTBZapiException e) {
				logger.error(new MCCTBDiscoverAndValidationException(MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_PASSWORD_DECRYPTION_EXCEPTION, "Password failure while creating ZAPI request for cluster " + host).toString());
				return;
			}

			try {
				EmsAutosupportLogRequest emsAutosupportLogRequest = new EmsAutosupportLogRequest()
				.withComputerName(InetAddress.getLocalHost().getHostName())
				.withEventId(1000L)
				.withEventSource("NetApp MetroCluster Tiebreaker Software (UUID:" + MCCTBProperties.getProductUUID() + ")")
				.withAppVersion("1.2")
				.withCategory("Switchover")
				.withEventDescription("Switchover Triggered")
				.withLogLevel(1L)
				.withAutoSupport(false);

				emsAutosupportLogResponse = tunneledZapiExecutor.execute(emsAutosupportLogRequest);
			} catch (UnknownHostException e) {
				e.printStackTrace();
			} catch (MCCTBZapiException e) {
				logger.error("Failed to log MCCTB switchover event in EMS on cluster " + host);
			}
		}
		
		
		
	}
	
	/**
	 * Trigger and verify until success or until the terminate flag is set. Each pass triggers,
	 * tracks the job, and, unless that proves success, checks node states and counts a failure
	 * before triggering again.
	 */
	public void run() {
		MCCTBZapiExecutor zapiExecutor = null;
		// Both flags are cleared at the start, so the loop conditions begin from a fresh state.
		terminate=false;
		switchoverComplete = false;		
	
		//Create thread specific ZAPI Executor
		try {
			// One executor serves every call in this run. If it cannot be created, the method
			// returns without setting terminate, and isSwitchoverComplete stays false.
			zapiExecutor = new MCCTBZapiExecutor(destination.getClusterIpAddr(), destination.getUsername(), destination.getEncryptedPassword(),
													connTimeout, readTimeout);
		} catch (MCCTBZapiException e) {
			logger.error(MsgKey.MCCTB_ZAPI_EXECUTER_CREATE_FAILED.localize(e.getMessage()));
			return;
		}
		
		//Keep trying to trigger switchover until we succeed or we are terminated
		while(terminate!=true && switchoverComplete!=true) {
			
			MetroclusterSwitchoverResponse mcSwitchoverResp = null;
			boolean switchoverTriggered = false;
			try {
				mcSwitchoverResp = triggerSwitchover(zapiExecutor);
				switchoverTriggered = true;
				
				// Runs after each successful trigger, including re-triggers, so every switchover
				// request is followed by its own event.
				triggerEmsMessage(destination.getClusterIpAddr(), destination.getUsername(), destination.getEncryptedPassword(), connTimeout, readTimeout);
			} 
			catch(MCCTBSwitchoverTriggerException mste) {
				// Trigger exceptions are caught first and mean the retry budgets are spent, so the
				// thread gives up.
				logger.error(MsgKey.MCCTB_SWITCHOVER_TRIGGER_FAILED.localize(mste.getMessage()));
				terminate = true;
				continue;
			}
			catch (MCCTBSwitchoverException mse) {
				// Other switchover exceptions skip job tracking but still reach the node-state
				// check below.
				logger.error(MsgKey.MCCTB_SWITCHOVER_TRIGGER_FAILED.localize(mse.getMessage()));
			}
			if(switchoverTriggered) {
				// switchover ZAPI triggered, wait for it to complete
				SwitchoverState mccSwitchoverState=null;
				int switchoverStateRetry=0;
				while(terminate!=true) {
					try {
						// Each retry passes the same response, so the immediate-status check
						// repeats, and operation polling restarts with fresh counters.
						mccSwitchoverState = getMetroclusterSwitchoverState(zapiExecutor,mcSwitchoverResp);
						break; // move out of the loop, call next function! 
					}
					catch (MCCTBSwitchoverException mse) {
						logger.error(MsgKey.MCCTB_SWITCHOVER_STATE_DETERMINATION_ERROR.localize(mse.getMessage()));
						++switchoverStateRetry;
						// With 10 allowed calls, the 10th consecutive exception sets terminate;
						// the earlier ones retry immediately without sleeping.
						if(switchoverStateRetry < switchoverGetStateRetryCount) {
							continue;
						}
						logger.error(MsgKey.MCCTB_SWITCHOVER_STATE_DETERMINATION_FAILED.localize(switchoverStateRetry));
						// should exit from here!
						terminate = true;
						break;
					}
				} // while
				if(mccSwitchoverState!=null) {
					// Only SUCCEEDED ends the work here; every other state, including the two
					// "completed-with" states that have no case, falls through to the node check.
					switch(mccSwitchoverState) {
					case SWITCHOVER_STATE_SUCCEEDED:
						logger.debug(MsgKey.MCCTB_SWITCHOVER_SUCCEEDED.localize());
						switchoverComplete=true;
						break;
					case SWITCHOVER_STATE_PARTIAL:
						logger.debug(MsgKey.MCCTB_SWITCHOVER_PARTIALLY_SUCCESSFUL.localize());
						break;
					case SWITCHOVER_STATE_FAILED:
						logger.debug(MsgKey.MCCTB_SWITCHOVER_FAILED.localize());
						break;
					case SWITCHOVER_STATE_UNKNOWN:
						logger.error(MsgKey.MCCTB_SWITCHOVER_STATE_UNKNOWN.localize());
						break;
					}
				}
			} 
			if(terminate || switchoverComplete) {
				break;
			}	
			
			SwitchoverState switchoverState = null;
			//Let's determine the switchover state by running metrocluster node get iter
			do {
				// If this throws, switchoverState keeps its previous value (null on the first
				// pass), which then counts as a failure below.
				try {
					switchoverState = determineSwitchoverState(zapiExecutor);
				} catch (MCCTBSwitchoverException mse) {
					logger.error(MsgKey.MCCTB_NODE_STATE_DETERMINATION_FAILED.localize(mse.getMessage()));
				}
			
				if(switchoverState == SwitchoverState.SWITCHOVER_STATE_SUCCEEDED) {
					// Switchover is already done on all nodes
					switchoverComplete = true;
					logger.debug(MsgKey.MCCTB_ALREADY_SWITCHED_OVER.localize());
					break;
				} else {
					// Any non-SUCCEEDED result, including IN_PROGRESS, adds to failureCount.
					// IN_PROGRESS repeats this check after a sleep, while FAILED or null leaves
					// the loop so that the outer loop triggers again.
					failureCount++;
					if(failureCount >= switchoverRetryCount) {
						logger.error(MsgKey.MCCTB_SWITCHOVER_RETRY_FAILED.localize(failureCount));
						//Exit from the thread.
						terminate = true;
						break;
					} else {
						// Wait before retrying
						try {
							Thread.sleep(switchoverRetryInterval);
						} catch (InterruptedException e) {
							logger.info(MsgKey.MCCTB_SLEEP_INTERRUPTED.localize("switchover retry"));
						}  
					}
				}	
			} while(terminate!=true && switchoverState == SwitchoverState.SWITCHOVER_STATE_IN_PROGRESS);
		} //while
		
		// Logged once when the thread gives up, whether after running out of retries or after
		// failing to determine the switchover state.
		if(terminate == true) {
			logger.error(MsgKey.MCCTB_UNABLE_TO_SWITCHOVER.localize());
			return;
		}
	}

	/**
	 * True only after a job or the node states have confirmed success.
	 */
	public boolean isSwitchoverComplete() {
		return switchoverComplete;
	}
	
}
