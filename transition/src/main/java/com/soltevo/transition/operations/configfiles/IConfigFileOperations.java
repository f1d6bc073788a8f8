package com.soltevo.transition.operations.configfiles;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * What the operations do with a parsed 7-Mode configuration file: check it before transition and
 * keep its data for the later steps.
 */
public interface IConfigFileOperations {

    /**
     * Checks the file's data (and, unless only the 7-Mode side is checked, against the target SVM),
     * reporting to the operation's results.
     *
     * @return false if the file can't be used
     */
    boolean preCheck(AbstractOp transOp, boolean isSevenModeOnlyPrecheck) throws TransitionOperationException,
            CredentialBankException, TransitionSessionException, TransitionMessagesException;

    /** Keeps the file's data in the collect data of the operation, when it is a collect operation. */
    void collectData(AbstractOp transOp) throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, TransitionMessagesException;
}
