/*
 * Looks for single-file snapshot restores running on the project's 7-Mode controller and reports
 * them to the file-system result container. The check runs only when the snaprestore license is
 * present. It reads the in-progress count through a controller-level ops object built on the
 * 7-Mode ZAPI runner. A ZAPI failure of either call becomes an exception entry.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.OnTapWafl7ModeControllerOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.LinkedHashMap;

/**
 * The file-system checks of a copy-based project's 7-Mode system: no single-file snapshot restore may
 * be running on it (where it has the snaprestore license).
 */
public class WaflPrecheckHandler extends AbstractPrecheckOp {

    /**
     * The license package name passed to the 7-Mode license check.
     */
    static final String SNAPRESTORE_PACKAGE = "snaprestore";

    private final transient WaflResultContainer rc;

    public WaflPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache, final OptionsPrecheck optionsObject,
            final boolean sevenModeOnlyPrecheck, final WaflResultContainer rc, final TransitionOperation operation)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache, optionsObject, sevenModeOnlyPrecheck, operation);
        this.rc = rc;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        try {
            // Without the license no restore can be running, so the check ends with no entry.
            if (!getOnTapGeneric7ModeOps().is7ModeLicensePresent(SNAPRESTORE_PACKAGE)) {
                return;
            }
            // A new ops object is built over the 7-Mode runner on each run.
            final Long sfsrInProgress = new OnTapWafl7ModeControllerOps(getZapiRunners().getZapiRunner7Mode()).checkSfsrStatus();
            // A null or zero count passes. A count of 2 gives one entry with the key below and the
            // value 2.
            if (sfsrInProgress != null && sfsrInProgress > 0) {
                final LinkedHashMap<String, String> running = new LinkedHashMap<String, String>();
                running.put("Number of SFSR operations in progress", sfsrInProgress.toString());
                rc.addResultEntry(WaflResultContainer.ResultType.WAFL_PRECHECK_SFSR_PROGRESS_SFSR_IN_PROGRESS,
                        get7ModeControllerAR().withKeyValuePair(running));
            }
        } catch (final ZapiExecutionException e) {
            // Covers a failure of the license check as well as a failure of the status call.
            rc.addResultEntry(WaflResultContainer.ResultType.WAFL_PRECHECK_SFSR_PROGRESS_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withException(e));
        }
    }
}
