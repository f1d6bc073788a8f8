/*
 * Applies an import's volume configuration by running five apply handlers one after another, from
 * execute. Every handler is built from the same project cache, cDot info cache and job, which come
 * from TransitionCftImportAbstractOp. Only the NFS handler also gets the stored
 * TransitionOperation. The order is fixed in execute as common, NFS, WAFL, CIFS, SAN, not by the
 * order the private methods are declared in. A checked exception from any handler propagates out
 * at once, and the handlers after it are not run.
 */
package com.soltevo.transition.operations.cft.importOp;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.apply.CifsApplyCftHandler;
import com.soltevo.transition.operations.cft.apply.CommonApplyCftHandler;
import com.soltevo.transition.operations.cft.apply.NfsApplyCftHandler;
import com.soltevo.transition.operations.cft.apply.SanApplyCftHandler;
import com.soltevo.transition.operations.cft.apply.WaflApplyCftHandler;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CftVolumeConfigApplyHandler extends TransitionCftImportAbstractOp {

    public static final Logger LOGGER = LoggerFactory.getLogger(CftVolumeConfigApplyHandler.class);

    /**
     * Kept only so it can be forwarded to NfsApplyCftHandler; transient, so Java serialization
     * skips it.
     */
    private final transient TransitionOperation operation;

    public CftVolumeConfigApplyHandler(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
                                       TransitionCftCModeInfoCache cModeCache, TransitionJobHandle job,
                                       TransitionOperation operation) {
        super(transitionCFTOperationsInfoCache, cModeCache, job);
        this.operation = operation;
    }

    /**
     * Each step blocks until its handler's execute returns. If CIFS throws, for example, SAN is
     * never attempted, while common, NFS and WAFL have already run.
     */
    @Override
    public void execute() throws CredentialBankException, JobManagerException, TransitionMessagesException,
                                 TransitionOperationException, TransitionSessionException {

        // Common runs first; moving it changes what the other handlers find already applied, so
        // keep this order unless the handlers are known to be independent.
        applyCommonConfigurations();
        applyNfsConfigurations();
        applyWaflConfigurations();
        applyCifsConfigurations();
        applySanConfigurations();

    }

    private void applyCommonConfigurations() throws CredentialBankException, TransitionOperationException,
                                             TransitionMessagesException, JobManagerException,
                                             TransitionSessionException {
        // A fresh handler is created on every call, so no handler state carries over between runs
        // of this op.
        CommonApplyCftHandler applyHandler = new CommonApplyCftHandler(getProjectCache(), getcDotInfoCache(), getJob());
        applyHandler.execute();
    }

    private void applyWaflConfigurations() throws CredentialBankException, TransitionOperationException,
                                           TransitionMessagesException, JobManagerException,
                                           TransitionSessionException {
        // Same construction as the other handlers: the caches and job come through the base-class
        // getters, which the constructor set before execute can run.
        WaflApplyCftHandler waflApplyHandler = new WaflApplyCftHandler(getProjectCache(), getcDotInfoCache(), getJob());
        waflApplyHandler.execute();
    }

    private void applySanConfigurations() throws CredentialBankException, TransitionOperationException,
                                            TransitionMessagesException, JobManagerException,
                                            TransitionSessionException {
        SanApplyCftHandler sanApplyHandler = new SanApplyCftHandler(getProjectCache(), getcDotInfoCache(), getJob());
        sanApplyHandler.execute();
    }

    private void applyCifsConfigurations() throws CredentialBankException, TransitionOperationException,
                                            TransitionMessagesException, JobManagerException,
                                            TransitionSessionException {
        CifsApplyCftHandler cifsApplyHandler = new CifsApplyCftHandler(getProjectCache(), getcDotInfoCache(), getJob());
        cifsApplyHandler.execute();
    }

    private void applyNfsConfigurations() throws CredentialBankException, TransitionOperationException,
                                            TransitionMessagesException, JobManagerException,
                                            TransitionSessionException {

        // The one handler whose behaviour can depend on the operation passed to this class's
        // constructor.
        NfsApplyCftHandler nfsApplyHandler = new NfsApplyCftHandler(getProjectCache(), getcDotInfoCache(), getJob(),
                                                                    operation);
        nfsApplyHandler.execute();
    }
}
