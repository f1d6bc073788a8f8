/*
 * Pauses SnapMirror transfers, or aborts a pause, depending on the EPauseOption given at
 * construction. For FOR_PAUSE it first runs 7-Mode and cluster-mode session resource prechecks,
 * stopping once the job is no longer successful. It then disables the stream manager while the
 * pause handler runs and re-enables it in finally. FOR_ABORT skips the prechecks and the stream
 * manager calls. Any other option sets no job step but still runs the handler. In every case the
 * handler gets a fresh PauseResultContainer, which is printed even if the handler throws.
 */
package com.soltevo.transition.operations;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.pause.EPauseOption;
import com.soltevo.transition.operations.pause.TransitionPauseHandler;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecks7Mode;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecksCMode;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.operations.result.container.generated.PauseResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

public class TransitionPauseOp extends AbstractOp {

	/**
	 * Fixed at construction. It decides prechecks, stream manager handling and the job step.
	 */
	private final EPauseOption pauseOption;

	public TransitionPauseOp(final TransitionOperationsInfoCache operationsInfoCache, final EPauseOption pauseOption)
			throws TransitionSessionException, TransitionOperationException, CredentialBankException {
		super(operationsInfoCache);
		this.pauseOption = pauseOption;
	}

	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
			JobManagerException, TransitionMessagesException {
		// Prechecks run only for FOR_PAUSE.
		if (pauseOption == EPauseOption.FOR_PAUSE) {
			sessionResource7ModePrechecks();
			if (!getJob().isJobSuccessSoFar()) {
				return;
			}
			sessionResourceCModePrechecks();
		}

		// This check also covers the cluster-mode prechecks, whose result was not checked right
		// after they ran. For other options, the job's earlier state decides whether the handler
		// runs.
		if (getJob().isJobSuccessSoFar()) {
			if (pauseOption == EPauseOption.FOR_PAUSE) {
				// The stream manager is disabled before the handler, and only for FOR_PAUSE. The
				// matching enable is in the finally below.
				disableStreamManager();
				getJob().setCurrentStep(OperationStep.PAUSE_SNAPMIRROR_TRANSFERS);
			} else if (pauseOption == EPauseOption.FOR_ABORT) {
				getJob().setCurrentStep(OperationStep.ABORT_PAUSE_SNAPMIRROR_TRANSFERS);
			}
			final PauseResultContainer resultContainer = new PauseResultContainer(getMigrationType());
			try {
				final TransitionPauseHandler pauseHandler = new TransitionPauseHandler(getOperationsInfoCache(),
						pauseOption, resultContainer);
				pauseHandler.execute();
			} finally {
				if (pauseOption == EPauseOption.FOR_PAUSE) {
					// Re-enabled before the container is printed, even when the handler throws, so
					// a failed pause does not leave the stream manager disabled.
					enableStreamManager();
				}
				resultContainer.print(getJob());
			}
		}
	}

	private void sessionResource7ModePrechecks() throws TransitionMessagesException, TransitionSessionException,
			TransitionOperationException, CredentialBankException, JobManagerException {
		final GenericPrecheckResultContainer genericResultContainer = new GenericPrecheckResultContainer(
				this.getMigrationType());
		try {
			// Built with TransitionOperation.PAUSE and the same null and false arguments the
			// cutover operation uses.
			final SessionResourcePrechecks7Mode res7ModeChecks = new SessionResourcePrechecks7Mode(
					getOperationsInfoCache(), null, false, TransitionOperation.PAUSE, genericResultContainer);
			res7ModeChecks.execute();
		} finally {
			genericResultContainer.print(getJob());
		}
	}

	private void sessionResourceCModePrechecks() throws TransitionMessagesException, TransitionSessionException,
			TransitionOperationException, CredentialBankException, JobManagerException {
		final GenericPrecheckResultContainer genericResultContainer = new GenericPrecheckResultContainer(
				this.getMigrationType());
		try {
			final SessionResourcePrechecksCMode resoCModeChecks = new SessionResourcePrechecksCMode(
					getOperationsInfoCache(), null, false, TransitionOperation.PAUSE, genericResultContainer);
			resoCModeChecks.execute();
		} finally {
			genericResultContainer.print(getJob());
		}
	}

}
