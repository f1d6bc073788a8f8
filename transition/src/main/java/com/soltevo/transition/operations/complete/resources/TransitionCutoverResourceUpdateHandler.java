/*
 * Performs the cutover resource update in two stages. It first runs the LIF handler, then, only if
 * the job is still marked successful, runs the 7-Mode volume offline handler built with the same
 * cache and the offline flag.
 */
package com.soltevo.transition.operations.complete.resources;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.domian.scon.TransitionCutoverResourceLIFHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

public class TransitionCutoverResourceUpdateHandler extends AbstractOp {

	/**
	 * Passed unchanged to the volume handler, which decides whether any volumes are taken offline.
	 */
	private final transient boolean offlineSourceVolumes;

	/**
	 * @param operationsInfoCache TransitionOperationsInfoCache
	 * @param offlineSourceVolumes whether the 7-Mode source volumes are taken offline
	 */
	public TransitionCutoverResourceUpdateHandler(TransitionOperationsInfoCache operationsInfoCache,
			boolean offlineSourceVolumes) {
		super(operationsInfoCache);
		this.offlineSourceVolumes=offlineSourceVolumes;
	}
	
	@Override
	public void execute() throws TransitionSessionException,
			TransitionOperationException, CredentialBankException,
			TransitionMessagesException, JobManagerException {
		new TransitionCutoverResourceLIFHandler(getOperationsInfoCache()).execute();
		// If the LIF stage leaves the job failed, this op does not take any source volumes
		// offline.
		if(!getJob().isJobSuccessSoFar()){
			return;
		}
		// A new handler is built for each execute and runs its own result container.
		new TransitionCutover7ModeVolumeResourceUpdateHandler(getOperationsInfoCache(),this.offlineSourceVolumes).execute();
	}
	
	public boolean isOfflineSourceVolumes() {
		return offlineSourceVolumes;
	}

}
