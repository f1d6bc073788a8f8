/*
 * Wraps a single cutover resource-update step. The operation stores the offline-source-volumes
 * flag given at construction, and execute runs a TransitionCutoverResourceUpdateHandler built from
 * the shared operations info cache and that flag.
 */
package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.operations.complete.resources.TransitionCutoverResourceUpdateHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

public class TransitionCutover7ModeResourceUpdateOp extends AbstractOp {

    /**
     * Fixed at construction and read back through isOfflineSourceVolumes when the handler is
     * built.
     */
    private final transient boolean offlineSourceVolumes;

    public TransitionCutover7ModeResourceUpdateOp(final TransitionOperationsInfoCache operationsInfoCache,
            final boolean offlineSourceVolumes)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache);
        this.offlineSourceVolumes = offlineSourceVolumes;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        // No result container is created or printed here, and any exception from the handler
        // propagates unchanged.
        new TransitionCutoverResourceUpdateHandler(getOperationsInfoCache(), isOfflineSourceVolumes()).execute();
    }

    public boolean isOfflineSourceVolumes() {
        return offlineSourceVolumes;
    }
}
