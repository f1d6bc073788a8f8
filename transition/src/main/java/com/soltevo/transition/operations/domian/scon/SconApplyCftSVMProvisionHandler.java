package com.soltevo.transition.operations.domian.scon;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CompleteResourcesResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Takes care of the SVM provisioning of CFT migration by creating and bringing up
 * the LIFs of every vFiler of the project on the SVM.
 *
 */
public final class SconApplyCftSVMProvisionHandler extends TransitionCftAbstractOp {

	/**
	 * Construct operation object specific to 7-mode to cluster mode.
	 *
	 * @param operationsInfoCache a Transition CFT Operations sharedInfoCache instance.
	 * @param job the operations job
	 * @throws CredentialBankException 
	 */
	public SconApplyCftSVMProvisionHandler(TransitionCftOperationsInfoCache operationsInfoCache,
						TransitionJobHandle job) throws CredentialBankException {
		
		super(operationsInfoCache, job);
	}

	/**
	 * Creates and brings up the LIFs for every vFiler of the project. All vFilers share one CFT
	 * result container, so a single combined report is printed.
	 */
	@Override
	public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException, JobManagerException, TransitionSessionException  {
		
		CompleteResourcesResultContainer resultContainer = new CompleteResourcesResultContainer(MigrationType.CFT);
		
		try {
			
			// An exception from one vFiler ends the loop, and the remaining vFilers are skipped.
			for (TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
				
				TransitionPrecutoverLIFCreateHandler handler =  new TransitionPrecutoverLIFCreateHandler(operationInfoCache, resultContainer);
				handler.execute();
			}
		} finally {
			
			// Runs in finally so the results gathered so far are still printed when a vFiler fails
			// part way.
			resultContainer.print(getJob());
		}
	}
}
