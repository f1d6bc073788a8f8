/*
 * Sets the DPG precheck step and then branches on migration type. Anything that is not copy-free
 * goes to SnapMirrorAllowPrecheckHandler, which gets this handler and the same result container. A
 * copy-free run fetches the 7-Mode SnapMirror destination relations once and checks every
 * transition candidate volume against their keys.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.DpgResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Map;

/**
 * SnapMirror (DPG) precheck of one session. A copy-based session copies its volumes by SnapMirror: the 7-Mode system
 * must allow the cluster's intercluster LIFs to mirror from it. A copy-free session takes its volumes over as they
 * are: a volume that is the destination of a 7-Mode SnapMirror relationship is reported (the relationship is not
 * carried over).
 */
public class DpgPrecheckHandler extends AbstractPrecheckOp {

    /**
     * The DPG result container, shared with SnapMirrorAllowPrecheckHandler on the copy-based path.
     */
    private final transient DpgResultContainer rc;

    public DpgPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache, final OptionsPrecheck optionsObject,
            final boolean sevenModeOnlyPrecheck, final DpgResultContainer rc, final CompleteResultContainer completeRc,
            final TransitionOperation operation)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache, optionsObject, sevenModeOnlyPrecheck, operation);
        this.rc = rc;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException {
        getJob().setCurrentStep(OperationStep.PRECHECKS_DPG);
        if (!isCftMigration()) {
            // The copy-free destination check below is skipped on this path.
            new SnapMirrorAllowPrecheckHandler(this, rc).execute();
            return;
        }
        try {
            // Only the keys of the returned map are used; its values are ignored.
            final Map<String, ?> destinations = getOnTapDpg7ModeOps().fetchSnapmirrorDestinationRelation();
            for (final String volume : getTransCandidate7ModeVolsInfoMap().keySet()) {
                // A key may be a bare volume name or a /vol/ path, so both forms are tried. For
                // example, candidate "vol1" matches the key "vol1" or "/vol/vol1".
                if (destinations.containsKey(volume) || destinations.containsKey("/vol/" + volume)) {
                    // Each matching volume gets its own entry, attributed to the vFiler.
                    rc.addResultEntry(DpgResultContainer.ResultType.DPG_PRECHECK_SEVEN_MODE_SNAPMIRROR_DESTINATION_VOLUME,
                            get7ModeVfilerAR().withAffectedObject(new AffectedObject(EObjectType.VOL_7MODE, volume)));
                }
            }
        } catch (final ZapiExecutionException e) {
            // If the fetch fails, no volume is checked, and the failure is reported against the
            // 7-Mode controller.
            rc.addResultEntry(DpgResultContainer.ResultType.DPG_PRECHECK_SEVEN_MODE_SNAPMIRROR_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withException(e));
        }
    }
}
