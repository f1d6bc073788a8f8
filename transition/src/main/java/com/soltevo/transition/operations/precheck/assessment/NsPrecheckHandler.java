/*
 * Gives the assessment a name-services precheck by reusing the migration handler unchanged. Unlike
 * the other assessment handlers, it extends that handler directly rather than the result-container
 * base, so it builds no container of its own here.
 */
package com.soltevo.transition.operations.precheck.assessment;

import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * The assessment's name-services precheck: the checks of the migration precheck of the vFiler's /etc/hosts,
 * /etc/resolv.conf and /etc/nsswitch.conf, whose file operations report through this handler.
 */
public final class NsPrecheckHandler extends com.soltevo.transition.operations.precheck.NsPrecheckHandler {

    public NsPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache, final OptionsPrecheck optionsObject,
            final PrecheckType precheckType, final TransitionOperation operation) throws TransitionSessionException,
            TransitionOperationException, CredentialBankException, TransitionMessagesException {
        // Passes every argument through unchanged to the migration handler's constructor, precheck
        // type included.
        super(operationsInfoCache, optionsObject, precheckType, operation);
    }
}
