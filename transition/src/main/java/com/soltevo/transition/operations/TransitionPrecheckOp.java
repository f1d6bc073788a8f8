package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.precheck.RbacPrecheckHandler;
import com.soltevo.transition.operations.precheck.SessionLifPrecheck;
import com.soltevo.transition.operations.precheck.SessionSchedulePrecheck;
import com.soltevo.transition.operations.precheck.SnmpPrecheckHandler;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecks7Mode;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecksCMode;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.operations.result.container.generated.RbacResultContainer;
import com.soltevo.transition.operations.result.container.generated.SnmpResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * The precheck of a copy-based project: the 7-Mode system, vFiler and volumes; then, unless only the
 * 7-Mode side is checked (as before the baseline of a start), the cluster, SVM, target volumes and
 * LIFs; the mirror schedules; and the SNMP and role checks. The checks of the cluster
 * and later run only while the job has no blocking error, since they build on what the earlier ones
 * read.
 */
public final class TransitionPrecheckOp extends AbstractOp {

    private final transient boolean sevenModeOnlyPrecheck;

    /**
     * Built once per operation (it reads the 7-Mode options at once) and shared by every check.
     */
    private final transient OptionsPrecheck optionsPrecheck;

    public TransitionPrecheckOp(final TransitionOperationsInfoCache operationsInfoCache, final boolean sevenModeOnlyPrecheck)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException, ZapiExecutionException {
        super(operationsInfoCache);
        this.sevenModeOnlyPrecheck = sevenModeOnlyPrecheck;
        this.optionsPrecheck = new OptionsPrecheck(operationsInfoCache, getJob());
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {

        final GenericPrecheckResultContainer genericRc = new GenericPrecheckResultContainer(getMigrationType());
        try {
            new SessionResourcePrechecks7Mode(getOperationsInfoCache(), optionsPrecheck, sevenModeOnlyPrecheck,
                    TransitionOperation.PRECHECK, genericRc).execute();
            if (!getJob().isJobSuccessSoFar()) {
                return;
            }
            new SessionResourcePrechecksCMode(getOperationsInfoCache(), optionsPrecheck, sevenModeOnlyPrecheck,
                    TransitionOperation.PRECHECK, genericRc).execute();
            new SessionSchedulePrecheck(getOperationsInfoCache(), optionsPrecheck, sevenModeOnlyPrecheck, genericRc,
                    TransitionOperation.PRECHECK).execute();
        } finally {
            genericRc.print(getJob());
        }
        if (!getJob().isJobSuccessSoFar()) {
            return;
        }

        if (!sevenModeOnlyPrecheck) {
            new SessionLifPrecheck(getOperationsInfoCache(), optionsPrecheck, false, TransitionOperation.PRECHECK).execute();
        }

        final SnmpResultContainer snmpRc = new SnmpResultContainer(getMigrationType());
        try {
            new SnmpPrecheckHandler(getOperationsInfoCache(), optionsPrecheck, sevenModeOnlyPrecheck, snmpRc,
                    TransitionOperation.PRECHECK).execute();
        } finally {
            snmpRc.print(getJob());
        }

        final RbacResultContainer rbacRc = new RbacResultContainer(getMigrationType());
        try {
            new RbacPrecheckHandler(getOperationsInfoCache(), optionsPrecheck, sevenModeOnlyPrecheck, rbacRc,
                    TransitionOperation.PRECHECK).execute();
        } finally {
            rbacRc.print(getJob());
        }
    }

    public OptionsPrecheck getOptionsPrecheck() {
        return optionsPrecheck;
    }
}
