/*
 * Marks the job as being at the SnapMirror-relation resync step and records a fixed
 * resync-schedules entry in the precutover result container supplied by the caller. The execute
 * method does no other work itself, and this class never prints the container.
 */
package com.soltevo.transition.operations.complete;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.PrecutoverResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

public final class TransitionResyncHandler extends AbstractOp {

	/**
	 * Owned by the caller and shared with other precutover steps; this handler only appends to it.
	 */
	private final transient PrecutoverResultContainer precutoverRc;

	public TransitionResyncHandler(TransitionOperationsInfoCache operationsInfoCache,
			PrecutoverResultContainer precutoverRc)
			throws TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException {
		super(operationsInfoCache);
		this.precutoverRc=precutoverRc;
	}

	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException,
			CredentialBankException, JobManagerException, TransitionMessagesException {
		getJob().setCurrentStep(OperationStep.RESYNC_SNAPMIRROR_RELATIONS);
		// The entry is added with no affected objects, unlike the relationship-status entries
		// recorded by TransitionUpdateHandler.
		precutoverRc.addResultEntry(PrecutoverResultContainer.ResultType.PRECUTOVER_SNAPMIRROR_RESYNC_RESYNC_SCHEDULES); 
	}

}
