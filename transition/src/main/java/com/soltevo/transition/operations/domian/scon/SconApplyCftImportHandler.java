package com.soltevo.transition.operations.domian.scon;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Takes care of the import phase of CFT migration by running the cutover
 * LIF handling for every vFiler of the project.
 *
 */
public final class SconApplyCftImportHandler extends TransitionCftAbstractOp {

	/**
	 * Construct operation object specific to 7-mode to cluster mode.
	 *
	 * @param operationsInfoCache          the operations info cache
	 * @param job                          the projectOperationJob
	 * @throws CredentialBankException     the credential bank exception
	 */
	public SconApplyCftImportHandler(TransitionCftOperationsInfoCache operationsInfoCache,
			TransitionJobHandle job) throws CredentialBankException {
		super(operationsInfoCache, job);
	}
	
	/**
	 * Runs the cutover LIF handling once per vFiler, in the order the project cache lists them.
	 * Each vFiler gets its own handler and result container. An exception from one vFiler stops
	 * the loop, so later vFilers are not processed.
	 */
	@Override
	public void execute() throws CredentialBankException, TransitionOperationException,
				TransitionMessagesException, JobManagerException, TransitionSessionException {
		
		for (TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
			
			// A new handler is built per vFiler because it is bound to that vFiler's info cache.
			TransitionCutoverResourceLIFHandler handler = new TransitionCutoverResourceLIFHandler(operationInfoCache);
			handler.execute();
		}
	}
}
