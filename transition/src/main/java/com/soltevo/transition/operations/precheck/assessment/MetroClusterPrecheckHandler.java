/*
 * Runs the migration MetroCluster check inside the assessment. The base handler builds a
 * MetroCluster result container for the project's migration type, executes that check against it,
 * and prints the container to the job.
 */
package com.soltevo.transition.operations.precheck.assessment;

import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.MetroclusterResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * The assessment's MetroCluster precheck: the check of the migration precheck
 * ({@link com.soltevo.transition.operations.precheck.MetroClusterPrecheckHandler}), within the assessment's scope.
 */
public final class MetroClusterPrecheckHandler extends ResultContainerPrecheckHandler<MetroclusterResultContainer> {

    public MetroClusterPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache, final OptionsPrecheck optionsObject,
            final PrecheckType precheckType, final TransitionOperation operation)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        // The migration handler's constructor serves as the domain check. It is called with the
        // cache, the options, the base handler's seven-mode-only flag, the new container and the
        // operation.
        super(operationsInfoCache, optionsObject, precheckType, operation, MetroclusterResultContainer::new,
                com.soltevo.transition.operations.precheck.MetroClusterPrecheckHandler::new);
    }
}
