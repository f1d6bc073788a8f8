/*
 * A revert precheck that stops the job when the project's forward state rules out a revert.
 * execute first loads the CFT revert message definitions and only then runs the state check,
 * because the check reads its result entries from that map. For SVM provisioning, export or
 * cabling, the check records a result entry and terminates the job. Any other state passes without
 * adding an entry.
 */
package com.soltevo.transition.operations.cft.revert;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

import java.util.Map;

/**
 * The Class TransitionCftRevertPrecheckStateHandler.
 */
public class TransitionCftRevertPrecheckStateHandler extends
		TransitionCftRevertAbstractOp {
	
	/** The cft revert operational message map. */
	private transient Map<String, OperationalMessageInfo> cftRevertOperationalMessageMap;
	
	/**
	 * Instantiates a new transition revert precheck state handler.
	 *
	 * @param transitionCftOperationsInfoCache the transition cft operations info cache
	 * @param sevenModeCache the seven mode cache
	 * @param cModeInfoCache the c mode info cache
	 * @param job the job
	 */
	public TransitionCftRevertPrecheckStateHandler(
			final TransitionCftOperationsInfoCache transitionCftOperationsInfoCache,
			final TransitionCft7ModeInfoCache sevenModeCache,
			final TransitionCftCModeInfoCache cModeInfoCache,
			final TransitionJobHandle job) {
		super(transitionCftOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
	}

	@Override
	public void execute() throws TransitionException {
		// This map must be filled before projectStatePrecheck runs, since that method reads its
		// messages from it.
		cftRevertOperationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_REVERT).getOperationalMessageObject();
		projectStatePrecheck();
	}
	
	private void projectStatePrecheck() throws TransitionException {
		TransitionCFTProjectState projectState  = this.getProjectCache().getForwardState();
		// The current step is set before any result entry is added.
		this.getJob().setCurrentStep(OperationStep.REVERT_PRECHECKS_PROJECT_STATE);
		// The enum is compared by identity. A null or unlisted state matches neither branch, so
		// the job continues.
		if(projectState == TransitionCFTProjectState.SVM_PROVISION) {
			addResultEntry(cftRevertOperationalMessageMap.get("revert.precheck.cdot")
					.getResultEntry("project.state.svm.provisioning"));
			this.getJob().terminateJob(); 
		} else if(projectState == TransitionCFTProjectState.EXPORT || projectState == TransitionCFTProjectState.CABLING) {
			// A single message key covers both export and cabling, and the state's string value is
			// passed as the message option to tell them apart.
			addResultEntry(cftRevertOperationalMessageMap.get("revert.precheck.cdot")
					.getResultEntry("project.state.prepare.verify.or.prepare")
					.withMessageOptions(projectState.getStringValue()));
			this.getJob().terminateJob();
		}
		
	}

}
