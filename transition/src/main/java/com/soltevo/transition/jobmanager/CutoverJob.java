/*
 * Runs the cutover step of a session-based transition and moves the session to COMPLETED when it
 * succeeds. execute creates a job result container and calls performCutover. That method loads the
 * session, derives its substate through the clustered data-protection operations, and proceeds
 * only if state and substate allow cutover. The allowed path runs a SnapMirror state check, then
 * TransitionCutoverOp, then a 7-Mode resource update, each later stage gated on the job's success
 * flag. The refused path records the current and expected states as a result entry, and
 * doPostProcessing reads the session again and settles its state from the same flag.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.common.util.ontap.OnTapDpgCModeOps;
import com.soltevo.transition.jobmanager.exception.JobManagerInvalidJobTypeException;
import com.soltevo.transition.operations.TransitionCutover7ModeResourceUpdateOp;
import com.soltevo.transition.operations.TransitionCutoverOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.JobResultContainer;
import com.soltevo.transition.operations.util.dpg.SnapMirrorOperationsUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CutoverJob extends AbstractCBTJob {
	private final static Logger LOGGER = LoggerFactory.getLogger(CutoverJob.class);

	/**
	 * if true, all source volumes are offlined as part of the cutover job operation
	 */
	private boolean offlineSourceVolumes;
	
	/**
	 * Transient, so Java serialization skips it. Only the first-creation constructor assigns it,
	 * and it is handed to TransitionCutoverOp.
	 */
	private transient OperationStreamManagementInfo operationStreamManagementInfo;

	/**
	 * Constructor called when job is very first created
	 */
	public CutoverJob(String tranSessionName, OperationStreamManagementInfo operationStreamManagementInfo,
			boolean offlineSourceVolumes) throws TransitionMessagesException, TransitionSessionException {
		super(tranSessionName, TransitionOperation.CUTOVER);
		this.operationStreamManagementInfo = operationStreamManagementInfo;
		this.offlineSourceVolumes = offlineSourceVolumes;
	}
	
	/**
	 * Constructor which is called when it's hydrating.
	 */
	public CutoverJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
		super(jobId.toString());
		// Rehydrated job info must name CUTOVER; otherwise construction fails with
		// JobManagerInvalidJobTypeException.
		if(jobInfo.getTransitionOp() != TransitionOperation.CUTOVER) {
			throw new JobManagerInvalidJobTypeException(MsgKey.JOBMANAGER_INVALID_JOB_TYPE.localize(jobInfo.getTransitionOp(), TransitionOperation.CUTOVER));
		}
	}

	@Override
	public void execute() {
		try {
			JobResultContainer jobRc = new JobResultContainer(getMigrationType());
			try {
				performCutover(jobRc);
			} finally {
				jobRc.print(this);
			}
		} catch (TransitionException e) {
			handleTransitionException(e);
		}
	}

	private void performCutover(JobResultContainer jobRc) throws TransitionException {
		//Get the transition session object
		TransitionSession session = TransitionSession.getTransitionSession(
				jobInfo.getSessionName());
		setSession(session);
		
		setCurrentStep(OperationStep.CUTOVER_PRECHECKS);			
		
		/*
		 * Create the TransitionOperationsInfoCache instance to be used by the whole workflow.
		 */
		TransitionOperationsInfoCache operationsInfoCache = new TransitionOperationsInfoCache(session, this);	
		
		// One operations cache serves the whole workflow. The same instance feeds the SnapMirror
		// check and the cutover operation, and its session cache supplies the data-protection
		// operations used to read the substate.
		OnTapDpgCModeOps dpgCModeOps = operationsInfoCache
				.getSessionInfoCache().getOnTapDpgCModeOps();
		
		//Cutover Operation can be executed only --if -- the session is in PRECUTOVER::COPY_UPDATE state/substate
		TransitionSessionStatus sessionSubstate = SessionUtil.getSessionSubstate(
				session, dpgCModeOps);
		
		boolean isCutoverAllowed = SessionOperationsUtil.isCutoverAllowed(
				session.getState(), sessionSubstate);
		
		if (isCutoverAllowed) {
			//execute job stages
			snapMirrorStateStatusCheck(session,operationsInfoCache,dpgCModeOps);
			// A failure recorded by the SnapMirror check ends the cutover here without throwing;
			// the job's success flag carries that outcome on to doPostProcessing.
			if (!isJobSuccessSoFar()) {
				return;
			}
			
			TransitionCutoverOp cutoverOp = new TransitionCutoverOp(operationsInfoCache,
					operationStreamManagementInfo);
			setOperation(cutoverOp);
			cutoverOp.execute();
			
			// The 7-Mode resource update runs only after a successful cutover. It reuses the cache
			// held by the cutover operation and receives the offline-source-volumes flag.
			if (isJobSuccessSoFar()) {
				new TransitionCutover7ModeResourceUpdateOp(cutoverOp.getOperationsInfoCache(),
					isOfflineSourceVolumes())
					.execute();
			}
		} else {
			//Write failure message in the session logs
			jobRc.addResultEntry(JobResultContainer.ResultType.JOB_CHECK_SESSION_STATUS_FAILURE)
					.withAffectedObjects(Arrays.asList(populateErrorMessage(session,sessionSubstate)));
		}
	}
	
	private void snapMirrorStateStatusCheck(TransitionSession session,
			TransitionOperationsInfoCache operationsInfoCache,
			OnTapDpgCModeOps dpgCModeOps) throws CredentialBankException,
			TransitionSessionException, TransitionMessagesException,
			JobManagerException {

		// snapmirror status/state check during the cutover phase
		CompleteResultContainer completeRc = new CompleteResultContainer(getMigrationType());
		
		// The SnapMirror check writes into its own CompleteResultContainer, which is printed in
		// finally so its entries appear even when the check throws.
		try {
			SnapMirrorOperationsUtil.snapMirrorStateStatusCheck(
					this, session, dpgCModeOps, TransitionOperation.CUTOVER, operationsInfoCache,completeRc);
		} finally {
			completeRc.print(this);
		}
	}

	private AffectedObject populateErrorMessage(TransitionSession session,
			TransitionSessionStatus sessionSubstate)
			throws TransitionSessionException {
		// The expected state is fixed at PRECUTOVER with COPY_UPDATE, while the current state
		// comes from the session and the substate passed in.
		String currentState = SessionUtil.buildStateWithStatusForMessage(session.getState(), sessionSubstate);
		String expectedState = SessionUtil.buildStateWithStatusForMessage(TransitionSessionState.PRECUTOVER, TransitionSessionStatus.COPY_UPDATE);
		// LinkedHashMap keeps insertion order, so the affected object always lists the current
		// state before the expected state.
		LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
		subAoMap.put(EObjectType.CURRENT_STATE.getSingular(), currentState);
		subAoMap.put(EObjectType.EXPECTED_STATE.getSingular(), expectedState);
		return new AffectedObject(EObjectType.EXPECTED_STATE, subAoMap);
	}

	public boolean isOfflineSourceVolumes() {
		return offlineSourceVolumes;
	}

	@Override
	public void doPostProcessing() {
		try {
			// The session is looked up again by name rather than taken from performCutover.
			TransitionSession session = TransitionSession.getTransitionSession(
					jobInfo.getSessionName());
			
			// if the session is in the state of expected state(in case of cutover -> CUTOVER), the job has to decide the next session
			// state based on the job result.
			if(TransitionSessionState.CUTOVER.equals(session.getState())) {
				if(isJobSuccessSoFar()) {
					session.setState(TransitionSessionState.COMPLETED);
					session.setStatus(null);
				} else {
					session.setStatus(TransitionSessionStatus.CUTOVER_FAILED);
				}
			}
		} catch(TransitionException e) {
			// Errors while reading or updating the session are logged without the exception itself
			// and are not rethrown.
			LOGGER.error("Something really bad happened. Don't handle or we don't know how to handle");
		}
	}
}
