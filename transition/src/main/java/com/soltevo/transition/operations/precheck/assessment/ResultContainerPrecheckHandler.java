package com.soltevo.transition.operations.precheck.assessment;

import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.container.resultcontainer.ResultContainer;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * An assessment precheck of one domain: it runs the domain's check of the migration precheck (or its own, see
 * {@link #check}), which reports to a result container of the domain; the container's results are written to the
 * job when the check ends, also when it ends in an exception.
 *
 * @param <C> the result container of the domain
 */
public abstract class ResultContainerPrecheckHandler<C extends ResultContainer> extends AbstractPrecheckOp {

    /**
     * Builds the migration precheck's check of a domain, with the arguments its constructor takes.
     */
    @FunctionalInterface
    public interface DomainCheck<C> {
        AbstractOp newCheck(TransitionOperationsInfoCache operationsInfoCache, OptionsPrecheck optionsObject,
                boolean sevenModeOnlyPrecheck, C rc, TransitionOperation operation)
                throws TransitionSessionException, TransitionOperationException, CredentialBankException,
                TransitionMessagesException;
    }

    /**
     * Builds a result container of the domain for the project's migration type.
     */
    @FunctionalInterface
    public interface ResultContainerFactory<C> {
        C newResultContainer(MigrationType migrationType) throws TransitionMessagesException;
    }

    private final transient ResultContainerFactory<C> newResultContainer;

    private final transient DomainCheck<C> domainCheck;

    protected ResultContainerPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final OptionsPrecheck optionsObject, final PrecheckType precheckType, final TransitionOperation operation,
            final ResultContainerFactory<C> newResultContainer, final DomainCheck<C> domainCheck)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache, optionsObject, precheckType, operation);
        this.newResultContainer = newResultContainer;
        this.domainCheck = domainCheck;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        final C rc = newResultContainer.newResultContainer(getMigrationType());
        try {
            check(rc);
        } finally {
            rc.print(getJob());
        }
    }

    /**
     * Runs the domain's check of the migration precheck, with this precheck's scope and operation.
     */
    protected void check(final C rc) throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, JobManagerException, TransitionMessagesException {
        domainCheck.newCheck(getOperationsInfoCache(), getOptionsPrecheck(), isSevenModeOnlyPrecheck(), rc,
                getOperation()).execute();
    }
}
