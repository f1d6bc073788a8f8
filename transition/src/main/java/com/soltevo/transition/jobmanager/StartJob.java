/*
 * Runs the START operation for one transition session. execute wraps performStart so the
 * JobResultContainer is printed even when an exception escapes. performStart reads the session
 * state and substatus and decides whether start may go ahead: it runs the full precheck, checks
 * the last stored precheck job, or accepts a resumable COPY substatus. It then creates the start
 * resources, moves the session to COPY/PREPARING and runs TransitionStartOp. doPostProcessing
 * later clears that PREPARING status on success or sets START_FAILED on failure.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.JobOverallResult;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.jobmanager.exception.JobManagerInvalidJobTypeException;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.TransitionPrecheckOp;
import com.soltevo.transition.operations.TransitionStartOp;
import com.soltevo.transition.operations.TransitionStartResourceCreateOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecks7Mode;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecksCMode;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.operations.result.container.generated.JobResultContainer;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionUtil;
import com.soltevo.transition.streammanager.StreamManager;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caches its precheck and resource-create operations, so repeated create calls within one job
 * return the same instance.
 */
public class StartJob extends AbstractCBTJob {

	private static final Logger LOGGER = LoggerFactory.getLogger(StartJob.class);

    /**
     * When true, the full precheck is skipped and only the 7-Mode and C-Mode session resource
     * prechecks run inside createStartResources.
     */
    private boolean noPrecheck;
    
    /**
     * Built lazily by createResouceCreateHandler; transient, so Java serialization of the job
     * skips it.
     */
    private transient TransitionStartResourceCreateOp resouceCreateHandler;
    private transient TransitionPrecheckOp precheckOp;

    
    /**
     * Creates a new START job for the named session with the full precheck enabled by default.
     */
    public StartJob(String tranSessionName) throws JobManagerException, TransitionSessionException, TransitionMessagesException {
        super(tranSessionName, TransitionOperation.START);

        setNoPrecheck(false);
    }
    
    /**
     * Reloads a stored job by id and rejects it with JobManagerInvalidJobTypeException unless its
     * stored operation is START.
     */
    public StartJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        super(jobId.toString());

        // Sanity check before proceeding
        if (jobInfo.getTransitionOp() != TransitionOperation.START) {
            throw new JobManagerInvalidJobTypeException(MsgKey.JOBMANAGER_INVALID_JOB_TYPE.localize(jobInfo.getTransitionOp(), TransitionOperation.START));
        }
    }

    /**
     * Final, so the call from the constructor cannot reach a subclass override.
     */
    public final void setNoPrecheck(boolean noPrecheck) {
		this.noPrecheck = noPrecheck;
	}
    
    public boolean isNoPrecheck() {
		return noPrecheck;
	}
    

	@Override
	public void execute() {

    	// The outer try hands any TransitionException, including one thrown after printing, to
    	// handleTransitionException instead of letting it leave execute.
    	try {
			// Keep track of results with JSON Result Container
			JobResultContainer jobRc = new JobResultContainer(getMigrationType());
			
			/* 
			 * Perform the start operation logic.
			 * Guarantee printing out JSON object no matter what happens!!!
			 */
			try {
				performStart(jobRc);
			} finally {

				// Print out JSON
				jobRc.print(this);
			}
		} catch (TransitionException e) {
			handleTransitionException(e);
		}
	}
	
	
	/**
	 * Also sets the job's session, which doPostProcessing later reads through getSession().
	 */
	private void performStart(JobResultContainer jobRc) throws TransitionException {
		
        // Get the session object
        TransitionSession session = TransitionSession.getTransitionSession(jobInfo.getSessionName());
        setSession(session);

        TransitionSessionState sessionState = session.getState();
		TransitionSessionStatus sessionSubstate = SessionUtil.getSessionSubstate(session);

		boolean isStatePreparation = (sessionState == TransitionSessionState.PREPARATION);
		boolean isStateCopy = (sessionState == TransitionSessionState.COPY);

		boolean isSubstatePreparing = (sessionSubstate == TransitionSessionStatus.PREPARING);
		boolean isSubstateCopyFailed = (sessionSubstate == TransitionSessionStatus.START_FAILED);
		boolean isSubstateCopyUnknown = (sessionSubstate == TransitionSessionStatus.COPY_UNKNOWN);
		boolean isSubstateCopyBaseline = (sessionSubstate == TransitionSessionStatus.COPY_BASELINE);

		/* 
		 * Outside the preparation state the full precheck is skipped;
		 * only the session resource prechecks are run before creating resources.
		 */ 
		if (!isStatePreparation) {
			// Outside PREPARATION the full precheck never runs; forcing the flag makes
			// createStartResources run the resource prechecks instead.
			noPrecheck = true; // should only matter for preparation sub-state
		}
		
		// The recorded step reflects the flag after the override above, so any state other than
		// PREPARATION records START_PRECHCKS.
		if (isNoPrecheck()) {
			setCurrentStep(OperationStep.START_PRECHCKS);
		} else {
			setCurrentStep(OperationStep.SESSION_STATUS_CHECKS);
		}

		boolean continueWithStart = false;
		// COPY with BASELINE, UNKNOWN, PREPARING or START_FAILED is resumable: for example a retry
		// after START_FAILED goes straight to resource creation without looking at earlier
		// precheck jobs.
		if ((isStateCopy) && (isSubstateCopyBaseline || isSubstateCopyUnknown || isSubstatePreparing || isSubstateCopyFailed)) {
			continueWithStart = true;
		} else if (isStatePreparation) {
			if (isNoPrecheck()) {
				// With prechecks skipped in PREPARATION, the newest stored precheck job must
				// exist, must not have failed, and must not be 7-Mode only.
				if (isPrevPrecheckFullAndPassed(jobRc)) {
					continueWithStart = true;
				}
			} else {
				// Run prechecks
				createPrechckOpHandler(session).execute();
				// isJobSuccessSoFar reflects the results the precheck operation just recorded on
				// this job.
				if (isJobSuccessSoFar()) {
					continueWithStart = true;
				}
			}
		} else {
			// Any other combination, such as COPY with an unlisted substatus, records a
			// session-status failure naming the current and expected states, and start is skipped.
			continueWithStart = false;
			
			jobRc.addResultEntry(JobResultContainer.ResultType.JOB_CHECK_SESSION_STATUS_FAILURE).
				  withAffectedObjects(Arrays.asList(populateErrorMessage(session, sessionSubstate)));
		}

		// Because of short-circuiting, resources are created only when continueWithStart is true.
		if ((continueWithStart) && createStartResources(session)) {
			/* Save the state as COPY and status as Preparing */
			session.setState(TransitionSessionState.COPY);
			// The state is saved before the start operation runs, so doPostProcessing finds
			// COPY/PREPARING and can resolve it whatever the outcome.
			session.setStatus(TransitionSessionStatus.PREPARING);

			/* Run information collection and set baseline */
			TransitionStartOp startOp = new TransitionStartOp(getResourceCreateHandler().getOperationsInfoCache());
			startOp.execute();
		}
	}
	

	/**
	 * Builds the affected object for a wrong session state: the current state, and the expected
	 * states PREPARATION, COPY/PREPARING and COPY/START_FAILED joined with " or ".
	 */
	private AffectedObject populateErrorMessage(TransitionSession session, TransitionSessionStatus sessionSubstate)
			throws TransitionSessionException {

		String currentState = SessionUtil.buildStateWithStatusForMessage(session.getState(), sessionSubstate);
		String expectedState1 = SessionUtil.getTransitionSessionStateStr(TransitionSessionState.PREPARATION);
		String expectedState2 = SessionUtil.buildStateWithStatusForMessage(TransitionSessionState.COPY,
				TransitionSessionStatus.PREPARING);
		String expectedState3 = SessionUtil.buildStateWithStatusForMessage(TransitionSessionState.COPY,
				TransitionSessionStatus.START_FAILED);

		// Insertion order keeps the current state ahead of the expected states in the output.
		LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
		subAoMap.put(EObjectType.CURRENT_STATE.getSingular(), currentState);
		subAoMap.put(EObjectType.EXPECTED_STATE.getSingular(), 
				String.format("%s or %s or %s", expectedState1, expectedState2, expectedState3));
		
		return new AffectedObject(EObjectType.EXPECTED_STATE, subAoMap);
	}


	/**
	 * Creates the start resources.
	 *
	 * @return true, if successful
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException 
	 * @throws JobManagerException 
	 * @throws TransitionMessagesException 
	 */
	private boolean createStartResources(TransitionSession session) throws TransitionSessionException, TransitionOperationException,
			CredentialBankException, ZapiExecutionException, JobManagerException, TransitionMessagesException {

		boolean passed = false;
		
		// Created before the branch so the resource prechecks and the resource creation share one
		// operations info cache.
		TransitionStartResourceCreateOp resouceHandler = createResouceCreateHandler(session);
		
		if (isNoPrecheck()) {
			// One container collects both resource-precheck runs and is printed in the finally
			// block, even on an early return.
			GenericPrecheckResultContainer genericResultContainer = new GenericPrecheckResultContainer(getMigrationType()); 
			try {
				SessionResourcePrechecks7Mode res7ModeChecks = new
						SessionResourcePrechecks7Mode(resouceHandler.getOperationsInfoCache(), null, false, TransitionOperation.START,
								genericResultContainer);
				res7ModeChecks.execute();
				// A 7-Mode failure returns false without running the C-Mode checks or creating
				// resources.
				if (! isJobSuccessSoFar()) return passed; // return false
		
				SessionResourcePrechecksCMode resCModeChecks = new
						SessionResourcePrechecksCMode(resouceHandler.getOperationsInfoCache(), null, false, TransitionOperation.START,
								genericResultContainer);
				resCModeChecks.execute();
				if (! isJobSuccessSoFar()) return passed; // return false
			} finally {
				genericResultContainer.print(this);
			}
		} 
		
		// Perform resouces creates
		resouceHandler.execute();
		// Resource creation counts as passed only if no failure has been recorded on the job so
		// far, including failures from earlier steps.
		if (isJobSuccessSoFar()) {
			passed = true;
		}

		return passed;
	}
	

	/**
	 * Returns false, and adds one explaining result entry, when the newest precheck job is
	 * missing, failed, or covered 7-Mode only.
	 */
	private boolean isPrevPrecheckFullAndPassed(JobResultContainer jobRc)
			throws TransitionSessionException, JobManagerException  {
		
		boolean success = true;
		
		try {
			// find the last precheck run's job info; 
			// JobUtil.getJobInfoSet will sort list of JobInfo objects in descending order based on their startTime
			JobInfo info = JobUtil.getJobInfoSet(getMigrationType(), getTransitionSessionName(), TransitionOperation.PRECHECK).first();
			LOGGER.debug("last precheck job id: " + info.getUniqueId());
			
			// fail if the last precheck failed or was a SEVEN_MODE_ONLY_PRECHECK
			if (info.getJobCurrentOverallResult() == JobOverallResult.FAILURE) {
				jobRc.addResultEntry(JobResultContainer.ResultType.JOB_CHECK_LAST_PRECHECK_PREV_PRECHECK_FAILED);
				success = false;
			} else if (info.getPrecheckFlags() == JobInfo.PrecheckFlags.SEVEN_MODE_ONLY_PRECHECK) {
				jobRc.addResultEntry(JobResultContainer.ResultType.JOB_CHECK_LAST_PRECHECK_7MODE_ONLY_PRECHECK);
				success = false;
			}
			
		} catch (NoSuchElementException e) {
			// fail and ask user to run precheck
			jobRc.addResultEntry(JobResultContainer.ResultType.JOB_CHECK_LAST_PRECHECK_NO_PREV_PRECHECK);
			success = false;
		}
		
		return success;
	}
	
	/**
	 * Reuses the precheck operation's info cache when a precheck already ran in this job,
	 * otherwise builds a new one; setOperation registers the handler with the job.
	 */
	public TransitionStartResourceCreateOp createResouceCreateHandler(TransitionSession session)
			throws TransitionSessionException, TransitionOperationException, CredentialBankException, ZapiExecutionException {

		if (resouceCreateHandler == null) {
			resouceCreateHandler = new TransitionStartResourceCreateOp((getPrecheckOp() == null) ? new TransitionOperationsInfoCache(session, this) 
																								 : precheckOp.getOperationsInfoCache());
			setOperation(resouceCreateHandler);
		}
		return resouceCreateHandler;
	}
	
	public TransitionStartResourceCreateOp getResourceCreateHandler() {
		return resouceCreateHandler;
	}

	/**
	 * Created once per job; the false argument is passed through to TransitionPrecheckOp
	 * unchanged.
	 */
	public TransitionPrecheckOp createPrechckOpHandler(TransitionSession session) throws TransitionSessionException,
			TransitionOperationException, CredentialBankException, ZapiExecutionException {
		
		if (precheckOp == null) {
			precheckOp = new TransitionPrecheckOp(new TransitionOperationsInfoCache(session, this), false);
			setOperation(precheckOp);
		}
		
		return precheckOp;
	}
	
	public TransitionPrecheckOp getPrecheckOp() {
		return precheckOp;
	}
	
	/**
	 * Acts only when the session is still COPY/PREPARING, which means performStart reached the
	 * state change.
	 */
	@Override
	public void doPostProcessing() {
		// Update session substatus after job completion
		try {
			String sessionName = jobInfo.getSessionName();
			TransitionSession session = TransitionSession.getTransitionSession(sessionName);
			
			if (TransitionSessionState.COPY.equals(session.getState()) && 
				TransitionSessionStatus.PREPARING.equals(session.getStatus())) {
	
				// On success the substatus is cleared and stream management is triggered for the
				// session; otherwise START_FAILED is stored, which makes the next START resumable.
				if (this.isJobSuccessSoFar()) {
					// Reset session substatus
					getSession().setStatus(null);
					
					// Force trigger the stream manager
		        	StreamManager.forceTriggerStreamManagement(sessionName);
				} else {
					session.setStatus(TransitionSessionStatus.START_FAILED);
				}
			}
		} catch (TransitionException e) {
			// The error is only logged and not rethrown, and the exception itself is not passed to
			// the logger.
			LOGGER.error("Something really bad happened. Don't handle or we don't know how to handle");
		}
	}

}
