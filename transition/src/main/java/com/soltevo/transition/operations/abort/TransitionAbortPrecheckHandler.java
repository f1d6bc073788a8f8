package com.soltevo.transition.operations.abort;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.AbortResultContainer;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.LinkedHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class TransitionAbortPrecheckHandler.
 */
public class TransitionAbortPrecheckHandler extends AbstractOp {

    // logger
    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionAbortPrecheckHandler.class);

    /** The result container to add results. */
    public final AbortResultContainer resultContainer;

    /**
     * Instantiates a new transition abort precheck handler.
     *
     * @param operationsInfoCache the operations info cache
     * @param resultContainer     the result container
     * @throws TransitionSessionException   the transition session exception
     * @throws TransitionOperationException the transition operation exception
     * @throws CredentialBankException      the credential bank exception
     */
    public TransitionAbortPrecheckHandler(TransitionOperationsInfoCache operationsInfoCache,
	    AbortResultContainer resultContainer) throws TransitionSessionException, TransitionOperationException,
	    CredentialBankException {
	super(operationsInfoCache);
	this.resultContainer = resultContainer;
    }

    /**
     * Execute.
     *
     * @throws TransitionSessionException   the transition session exception
     * @throws TransitionOperationException the transition operation exception
     * @throws CredentialBankException      the credential bank exception
     * @throws TransitionMessagesException  the transition messages exception
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
	    TransitionMessagesException {
	// do the abort check
	doAbortChecks();
    }

    /**
     * This method checks if the session is in abort precheck failure state. If so
     * the abort operation should not proceed.
     *
     * @return true, if is abort precheck failure
     * @throws TransitionSessionException   the transition session exception
     * @throws TransitionOperationException the transition operation exception
     */
    private boolean doAbortChecks() throws TransitionSessionException, TransitionOperationException {
	// The returned flag is ignored by execute; a disallowed state is reported only through the
	// result container, and nothing is thrown.
	boolean passed = false;
	// fetch the session info
	TransitionSessionState sessionState = getSession().getState();
	// check if the session state allows abort
	if (SessionOperationsUtil.isAbortAllowed(sessionState)) {
	    passed = true;
	} else {
	    // add to result container if the session state does not allow abort
	    resultContainer.addResultEntry(AbortResultContainer.ResultType.ABORT_CHECK_SESSION_STATUS_FAILURE,
		    get7ModeVfilerSvmAR().withAffectedObject(populateErrorMessage(getSession())));
	}
	return passed;
    }

    /**
     * This method is used to populate the error message while constructing the
     * affectedObject used for creating the result container.
     *
     * @param session the transition session
     * @return the affected object
     * @throws TransitionSessionException the transition session exception
     */
    private AffectedObject populateErrorMessage(TransitionSession session) throws TransitionSessionException {
	// fetch the expected and current state
	String currentState = SessionUtil.getTransitionSessionStateStr(session.getState());
	// The expected-state text names only the copy and precutover states; it must be kept in step
	// with what SessionOperationsUtil.isAbortAllowed accepts, or the message will mislead.
	String expectedState = String.format("%s or %s",
		SessionUtil.getTransitionSessionStateStr(TransitionSessionState.COPY),
		SessionUtil.getTransitionSessionStateStr(TransitionSessionState.PRECUTOVER));
	// A LinkedHashMap keeps current state before expected state when the details are shown.
	LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
	subAoMap.put(EObjectType.CURRENT_STATE.getSingular(), currentState);
	subAoMap.put(EObjectType.EXPECTED_STATE.getSingular(), expectedState);
	// return the populated affected object
	return new AffectedObject(EObjectType.EXPECTED_STATE, subAoMap);
    }

}
