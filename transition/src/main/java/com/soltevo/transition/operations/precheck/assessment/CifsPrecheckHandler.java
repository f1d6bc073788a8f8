package com.soltevo.transition.operations.precheck.assessment;

import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * The assessment's CIFS precheck (the cluster must be licensed for CIFS where the 7-Mode system is): the check of the migration precheck
 * ({@link com.soltevo.transition.operations.precheck.CifsPrecheckHandler}), within the assessment's scope.
 */
public final class CifsPrecheckHandler extends ResultContainerPrecheckHandler<CifsResultContainer> {

    public CifsPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache, final OptionsPrecheck optionsObject,
            final PrecheckType precheckType, final TransitionOperation operation)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache, optionsObject, precheckType, operation, CifsResultContainer::new,
                com.soltevo.transition.operations.precheck.CifsPrecheckHandler::new);
    }
}
