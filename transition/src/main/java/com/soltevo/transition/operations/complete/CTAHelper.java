/*
 * Runs the collect, translate and apply steps of a transition as separate operations that all
 * share the job handle and the operations cache of one existing operation. Each method builds a
 * new operation object, executes it, and then returns the job's success-so-far flag rather than a
 * result of its own. Callers pick the order of the steps, because nothing here makes collect come
 * before translate or translate before apply.
 */
package com.soltevo.transition.operations.complete;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.PrecutoverMode;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionApplyOp;
import com.soltevo.transition.operations.TransitionCollectOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.TransitionTranslateOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

public class CTAHelper {
	private final transient TransitionJobHandle job;
	private final transient TransitionOperationsInfoCache opCache;

	private final transient TransitionOperation operation;

	/**
	 * Takes the job and the cache from the given operation, so every step run through this helper
	 * reports into that operation's job.
	 */
	public CTAHelper(final AbstractOp abstractOp, final TransitionOperation operation)
			throws TransitionMessagesException {
		job = abstractOp.getJob();
		opCache = abstractOp.getOperationsInfoCache();
		this.operation = operation;
	}

	/**
	 * Returns the job-wide success-so-far flag after the step, so a false result may come from
	 * this step or from work recorded earlier on the same job.
	 */
	boolean collect() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
			JobManagerException, TransitionMessagesException {
		final TransitionCollectOp collectOp = new TransitionCollectOp(opCache, operation);
		collectOp.execute();
		return job.isJobSuccessSoFar();
	}

	boolean translate() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
			JobManagerException, TransitionMessagesException {
		// Unlike collect and apply, the translate operation is built from the cache alone and is
		// not given the transition operation.
		final TransitionTranslateOp translateOp = new TransitionTranslateOp(opCache);
		translateOp.execute();
		return job.isJobSuccessSoFar();
	}

	boolean apply(final PrecutoverMode precutoverMode) throws TransitionSessionException,
			TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {
		// The precutover mode is only passed on to the apply operation; this helper does not read
		// it.
		final TransitionApplyOp applyOP = new TransitionApplyOp(opCache, operation, precutoverMode);
		applyOP.execute();
		return job.isJobSuccessSoFar();
	}

}
