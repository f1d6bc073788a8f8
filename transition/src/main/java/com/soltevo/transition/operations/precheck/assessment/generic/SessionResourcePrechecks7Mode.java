/*
 * Reuses the migration-side SessionResourcePrechecks7Mode inside the assessment by giving
 * ResultContainerPrecheckHandler a GenericPrecheckResultContainer factory and a factory for the
 * migration-side handler. A lambda adapts the argument order rather than using a constructor
 * reference, because that constructor's parameters do not line up with the factory's.
 */
package com.soltevo.transition.operations.precheck.assessment.generic;

import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.precheck.assessment.ResultContainerPrecheckHandler;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * The assessment's checks of the 7-Mode resources of the project (the system reachable, its version, the vFiler,
 * the volumes): those of the migration precheck
 * ({@link com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecks7Mode}).
 */
public final class SessionResourcePrechecks7Mode extends ResultContainerPrecheckHandler<GenericPrecheckResultContainer> {

    /**
     * All four arguments go straight to the superclass. This class adds no fields or checks of its
     * own.
     */
    public SessionResourcePrechecks7Mode(final TransitionOperationsInfoCache operationsInfoCache,
            final OptionsPrecheck optionsObject, final PrecheckType precheckType, final TransitionOperation operation)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        // The factory supplies the container (rc) before the operation (op), but the
        // migration-side constructor expects op before rc. The lambda swaps them, which a
        // constructor reference cannot do.
        super(operationsInfoCache, optionsObject, precheckType, operation, GenericPrecheckResultContainer::new,
                (cache, options, sevenModeOnly, rc, op) -> new com.soltevo.transition.operations.precheck.generic
                        .SessionResourcePrechecks7Mode(cache, options, sevenModeOnly, op, rc));
    }
}
