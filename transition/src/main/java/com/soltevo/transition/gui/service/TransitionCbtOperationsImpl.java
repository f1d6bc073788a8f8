/*
 * Runs the copy-based project operations for the GUI. Each of pause, precheck, resume, resync,
 * abort, start, update and cutover builds its API request named after the project, passes it to a
 * new handler and returns the job id from the handler's response, so the client follows the work
 * through that job. Every failure goes to TransitionGUIExceptionHandler.handleException, and null
 * comes back only if that call returns instead of throwing. The job queries read the job manager
 * through JobUtil and turn each JobInfo into a JobDetails row with toJobDetails. The remaining
 * methods always throw the not-available exception.
 */
package com.soltevo.transition.gui.service;

import com.google.inject.Singleton;
import com.soltevo.transition.api.transition.TransitionSessionAbortRequest;
import com.soltevo.transition.api.transition.TransitionSessionCutoverRequest;
import com.soltevo.transition.api.transition.TransitionSessionPauseCopyRequest;
import com.soltevo.transition.api.transition.TransitionSessionPrecheckRequest;
import com.soltevo.transition.api.transition.TransitionSessionResumeCopyRequest;
import com.soltevo.transition.api.transition.TransitionSessionResyncRequest;
import com.soltevo.transition.api.transition.TransitionSessionStartRequest;
import com.soltevo.transition.api.transition.TransitionSessionUpdateRequest;
import com.soltevo.transition.apihandler.TransitionSessionAbortHandler;
import com.soltevo.transition.apihandler.TransitionSessionCutoverHandler;
import com.soltevo.transition.apihandler.TransitionSessionPauseCopyHandler;
import com.soltevo.transition.apihandler.TransitionSessionPrecheckHandler;
import com.soltevo.transition.apihandler.TransitionSessionResumeCopyHandler;
import com.soltevo.transition.apihandler.TransitionSessionResyncHandler;
import com.soltevo.transition.apihandler.TransitionSessionStartHandler;
import com.soltevo.transition.apihandler.TransitionSessionUpdateHandler;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.gui.client.service.TransitionCbtOperations;
import com.soltevo.transition.gui.shared.JobDetails;
import com.soltevo.transition.gui.shared.PreCheckDetailedInfo;
import com.soltevo.transition.gui.shared.StreamingOutput;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.affectedobjects.TransitionAosAndAcrs;
import com.soltevo.transition.jobmanager.JobInfo;
import com.soltevo.transition.jobmanager.JobUtil;
import com.soltevo.transition.session.TransitionSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The operations of a copy-based project: each one builds the request of the tool's API for the
 * project, hands it to a new handler and returns the id of the job the handler started.
 */
@Singleton
public class TransitionCbtOperationsImpl extends AbstractTransitionServiceServlet implements TransitionCbtOperations {

	private static final long serialVersionUID = 2710383427129734121L;
	private static final Logger logger = LoggerFactory.getLogger(TransitionCbtOperationsImpl.class);

	@Override
	public String pauseSession(String projectName) throws TransitionGUIException {
		logger.info("Starting pause operation on project {}", projectName);
		try {
			// A new handler and request are made on each call, and the servlet keeps no fields
			// besides its logger and serial id, so calls share no state here.
			return new TransitionSessionPauseCopyHandler()
					.handleRequest(new TransitionSessionPauseCopyRequest().withSessionName(projectName)).getJobId();
		} catch (Exception e) {
			// This catch gets any failure, whether from the handler, from building the request or
			// from reading the job id; the return after it is reached only if handleException
			// returns instead of throwing.
			TransitionGUIExceptionHandler.handleException(e);
		}
		return null;
	}

	@Override
	public String startPreCheck(String projectName) throws TransitionGUIException {
		logger.info("Starting precheck operation on project {}", projectName);
		try {
			return new TransitionSessionPrecheckHandler()
					.handleRequest(new TransitionSessionPrecheckRequest().withSessionName(projectName)).getJobId();
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return null;
	}

	@Override
	public String resumeSession(String projectName) throws TransitionGUIException {
		logger.info("Starting resume operation on project {}", projectName);
		try {
			return new TransitionSessionResumeCopyHandler()
					.handleRequest(new TransitionSessionResumeCopyRequest().withSessionName(projectName)).getJobId();
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return null;
	}

	@Override
	public String invokeResyncOperation(String projectName) throws TransitionGUIException {
		logger.info("Starting resync operation on project {}", projectName);
		try {
			// This has the same shape as pauseSession; only the request and handler types differ.
			return new TransitionSessionResyncHandler()
					.handleRequest(new TransitionSessionResyncRequest().withSessionName(projectName)).getJobId();
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return null;
	}

	@Override
	public String abortSession(String projectName) throws TransitionGUIException {
		logger.info("Starting abort operation on project {}", projectName);
		try {
			return new TransitionSessionAbortHandler()
					.handleRequest(new TransitionSessionAbortRequest().withSessionName(projectName)).getJobId();
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return null;
	}

	/**
	 * The method name is the one the client interface declares; it starts the session through the
	 * start handler.
	 */
	@Override
	public String stratSession(String projectName) throws TransitionGUIException {
		logger.info("Starting start operation on project {}", projectName);
		try {
			return new TransitionSessionStartHandler()
					.handleRequest(new TransitionSessionStartRequest().withSessionName(projectName)).getJobId();
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return null;
	}

	/**
	 * The on-demand update dialog passes the number of streams, the throttle and the streams' cap,
	 * in that order.
	 */
	@Override
	public String invokeOndemandUpdate(String projectName, Long oldNicPort, Long newNicPort, Long newNicAddress)
			throws TransitionGUIException {
		logger.info("Starting update operation on project {}", projectName);
		TransitionSessionUpdateRequest request = new TransitionSessionUpdateRequest().withSessionName(projectName);
		// The Long parameters map by position, not by name: oldNicPort sets the streams
		// percentage, newNicPort the SnapMirror throttle and newNicAddress the streams' maximum
		// cap.
		request.setStreamsPercentage(oldNicPort);
		request.setSnapmirrorThrottle(newNicPort);
		request.setStreamsMaxCap(newNicAddress);
		try {
			return new TransitionSessionUpdateHandler().handleRequest(request).getJobId();
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return null;
	}

	/**
	 * Cutover through transition-session-cutover, which takes the 7-Mode volumes offline; the
	 * request has no place for retainOfflineVolumes and force. The streams are passed as for
	 * {@link #invokeOndemandUpdate}.
	 */
	@Override
	public String completeSession(String string, boolean retainOfflineVolumes, boolean force, Long oldNicPort,
			Long newNicPort, Long newNicAddress) throws TransitionGUIException {
		logger.info("Starting cutover operation on project {}", string);
		TransitionSessionCutoverRequest request = new TransitionSessionCutoverRequest().withSessionName(string);
		// The three Long parameters are mapped as in invokeOndemandUpdate, here onto the cutover
		// request.
		request.setStreamsPercentage(oldNicPort);
		request.setSnapmirrorThrottle(newNicPort);
		request.setStreamsMaxCap(newNicAddress);
		try {
			// The project name arrives in the parameter named string, and withSessionName has
			// already set it on the request.
			return new TransitionSessionCutoverHandler().handleRequest(request).getJobId();
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return null;
	}

	@Override
	public List<JobDetails> getSessionJobs(String projectName, MigrationType data) throws TransitionGUIException {
		// Rows are added one by one, so if the lookup or a conversion fails and handleException
		// returns, the rows already made are returned.
		List<JobDetails> jobs = new ArrayList<JobDetails>();
		try {
			// The rows are the jobs JobUtil gives for this migration type and project, in the
			// order of the set it returns.
			for (JobInfo jobInfo : JobUtil.getJobInfoSet(data, projectName)) {
				jobs.add(toJobDetails(jobInfo));
			}
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return jobs;
	}

	@Override
	public JobDetails getProjectLatestJob(String string, MigrationType migration) throws TransitionGUIException {
		// There is no try here, so an exception from JobUtil or toJobDetails does not go through
		// handleException; null means there is no latest job.
		JobInfo jobInfo = JobUtil.getProjectLatestJob(string, migration);
		return jobInfo == null ? null : toJobDetails(jobInfo);
	}

	@Override
	public void removeVolumeFrmDashboard(String projectName, String volumeName) throws TransitionGUIException {
		try {
			// The session is loaded by project name on each call, and the volume pair is removed
			// from it by volume name.
			TransitionSession.getTransitionSession(projectName).removeVolumePair(volumeName);
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
	}

	@Override
	public StreamingOutput getJobStatusStreamingOutput(String projectName, boolean newSession)
			throws TransitionGUIException {
		// These methods always throw the exception that notAvailable builds for the named method,
		// so the client gets a failure instead of a result.
		throw TransitionGUIExceptionHandler.notAvailable("getJobStatusStreamingOutput");
	}

	@Override
	public List<PreCheckDetailedInfo> getPreCheckSummaryDetails(String projectName, String value,
			Boolean omitSuccessfulPrechecks) throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("getPreCheckSummaryDetails");
	}

	@Override
	public String copyConfOperation(String cbtProjectName, String sourceSystem, String targetSystem,
			String igroupName, String lunMappingInfo, boolean isIndependentIgroup, Long scsipVirtualTapeDevices,
			Long scsipRobots, Long scsipFibreChannelTapeTargetPorts) throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("copyConfOperation");
	}

	@Override
	public String typeOfAuthConfig(String cbtProjectName) throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("typeOfAuthConfig");
	}

	@Override
	public TransitionAosAndAcrs getPageLimitSetOfAosAndAcrs(String projectName, String methodName, String nodeName,
			String searchCriteria, String parentNodeName, Long leftValue, Long rightValue)
			throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("getPageLimitSetOfAosAndAcrs");
	}

	/** A job as a row of the operation history; its status reads as the grid shows it, e.g. "Running". */
	private static JobDetails toJobDetails(JobInfo jobInfo) {
		JobDetails details = new JobDetails();
		details.setOperation(jobInfo.getTransitionOp());
		// The enum constant's name is put into display case by keeping its first letter and
		// lowering the rest: a constant named RUNNING becomes Running. Lowering uses the default
		// locale.
		String status = jobInfo.getJobStatus().name();
		details.setOpStatus(status.charAt(0) + status.substring(1).toLowerCase());
		// A start or end time of zero or less leaves that field unset instead of formatting time 0
		// as a date.
		if (jobInfo.getStartTime() > 0) {
			details.setStartTime(CommonUtil.getReadableDate(jobInfo.getStartTime()));
		}
		if (jobInfo.getEndTime() > 0) {
			details.setEndTime(CommonUtil.getReadableDate(jobInfo.getEndTime()));
		}
		// The job's unique id is stored in its toString form, because the row holds the id as
		// text.
		details.setJobID(jobInfo.getUniqueId().toString());
		details.setMigrationType(jobInfo.getMigrationType());
		details.setProjectName(jobInfo.getSessionName());
		return details;
	}
}
