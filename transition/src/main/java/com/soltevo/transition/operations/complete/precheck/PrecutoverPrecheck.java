/*
 * Runs the CIFS prechecks and then the SAN prechecks for the precutover operation, each through
 * its own handler tagged PRECUTOVER. Each uses a fresh result container that is printed to the job
 * in a finally block. Results gathered before a handler throws are therefore still reported. An
 * exception from the CIFS checks propagates out of execute, so the SAN checks do not run in that
 * case.
 */
package com.soltevo.transition.operations.complete.precheck;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.complete.SnapmirrorHelper;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.precheck.CifsPrecheckHandler;
import com.soltevo.transition.operations.precheck.SanPrecheckHandler;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

public class PrecutoverPrecheck extends AbstractOp {

	public PrecutoverPrecheck(TransitionOperationsInfoCache operationsInfoCache,
			SnapmirrorHelper snapmirrorHelper) throws TransitionSessionException, TransitionOperationException, CredentialBankException {
		super(operationsInfoCache);
	}

	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {
		// Order matters: a CIFS exception stops execution before sanPrechecks is reached.
		cifsPrechecks();
		sanPrechecks();
	}

	private void cifsPrechecks() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {
		// A local container typed by migration type; the finally prints it even when the handler
		// throws.
		CifsResultContainer rc = new CifsResultContainer(getMigrationType());
		try {
			// The handler is created for one use, with null and false as its second and third
			// arguments.
			new CifsPrecheckHandler(getOperationsInfoCache(), null, false, rc, TransitionOperation.PRECUTOVER).execute();
		} finally {
			rc.print(getJob());
		}
	}

	private void sanPrechecks() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {
		// Same pattern as the CIFS checks: a separate container, printed whether or not the SAN
		// handler throws.
		SanResultContainer rc = new SanResultContainer(getMigrationType());
		try {
			new SanPrecheckHandler(getOperationsInfoCache(), null, false, rc, TransitionOperation.PRECUTOVER).execute();
		} finally {
			rc.print(getJob());
		}
	}

}
