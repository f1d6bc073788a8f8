/*
 * Top-level translate step that runs four translations in a fixed order: WAFL, then SAN, then
 * CIFS, then NFS. Each step builds a fresh handler from this object's project cache, 7-Mode cache,
 * cluster-mode cache and job, so all four work on the same shared state, and then calls its
 * execute. Nothing catches errors between steps, so an exception in one step stops the steps after
 * it. The WAFL and CIFS handlers still print their own result containers from their finally
 * blocks.
 */
package com.soltevo.transition.operations.cft.translate;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransitionCftTranslateHandler extends TransitionCFTTranslateAbstractOp {

    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftTranslateHandler.class);

    /**
     * The caches are stored unchecked and may be null; they are passed on as they are to every
     * sub-handler created below.
     */
    public TransitionCftTranslateHandler(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            TransitionCft7ModeInfoCache sevenModeCache, TransitionCftCModeInfoCache cModeInfoCache, TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException, JobManagerException,
            TransitionSessionException {

        translate7ModeWaflConfigurations();

        translate7ModeSanConfigurations();

        translate7ModeCifsConfigurations();

        // NFS runs last and, unlike the WAFL and CIFS steps, does not print a result container of
        // its own in this package.
        translate7ModeNfsConfigurations();

    }

    private void translate7ModeWaflConfigurations() throws CredentialBankException, TransitionOperationException,
            TransitionMessagesException, JobManagerException, TransitionSessionException {

        // The sub-handler constructors declare CredentialBankException, so in each helper the
        // error can come from building the handler as well as from running it.
        WaflTranslateCftHandler waflTranslateCftHandler = new WaflTranslateCftHandler(getProjectCache(), get7ModeCache(), getCDotCache(),
                getJob());
        waflTranslateCftHandler.execute();

    }

    private void translate7ModeSanConfigurations() throws CredentialBankException, TransitionOperationException,
            TransitionMessagesException, JobManagerException, TransitionSessionException {

        SanTranslateCftHandler sanTranslateCftHandler = new SanTranslateCftHandler(getProjectCache(), get7ModeCache(), getCDotCache(),
                getJob());
        sanTranslateCftHandler.execute();

    }

    private void translate7ModeCifsConfigurations() throws CredentialBankException, TransitionOperationException,
            TransitionMessagesException, JobManagerException, TransitionSessionException {

        CifsTranslateCftHandler cifsTranslateCftHandler = new CifsTranslateCftHandler(getProjectCache(), get7ModeCache(), getCDotCache(),
                getJob());
        cifsTranslateCftHandler.execute();

    }

    private void translate7ModeNfsConfigurations() throws CredentialBankException, TransitionOperationException,
            TransitionMessagesException, JobManagerException, TransitionSessionException {

        NfsTranslateCftHandler nfsTranslateCftHandler = new NfsTranslateCftHandler(getProjectCache(), get7ModeCache(), getCDotCache(), getJob());
        nfsTranslateCftHandler.execute();

    }

}
