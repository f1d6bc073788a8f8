/*
 * Translates the 7-Mode configuration of a transition session into cDOT configuration by running a
 * fixed chain of translate handlers from execute(). The steps run in this order: users and groups,
 * name services, WAFL, NFS, DPG, CIFS and then SAN. Any exception stops all later steps, since
 * nothing between them checks the job's success state. The name services, WAFL, DPG and CIFS steps
 * each build a result container and print it to the job in a finally block. The users and groups,
 * NFS and SAN handlers get only the operations info cache, so this class prints nothing for them.
 */
package com.soltevo.transition.operations;

import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.result.container.generated.DpgResultContainer;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.operations.translate.CifsSvmConfigTranslateHandler;
import com.soltevo.transition.operations.translate.CifsVolumeConfigTranslateHandler;
import com.soltevo.transition.operations.translate.DpgTranslateHandler;
import com.soltevo.transition.operations.translate.NfsSvmConfigTranslateHandler;
import com.soltevo.transition.operations.translate.NfsVolumeConfigTranslateHandler;
import com.soltevo.transition.operations.translate.NsTranslateHandler;
import com.soltevo.transition.operations.translate.SanSvmConfigTranslateHandler;
import com.soltevo.transition.operations.translate.SanVolumeConfigTranslateHandler;
import com.soltevo.transition.operations.translate.UsersAndGroupsTranslateHandler;
import com.soltevo.transition.operations.translate.WaflTranslateHandler;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Translate operation to translate 7mode configurations to cDOT
 * configurations
 */
public final class TransitionTranslateOp extends AbstractOp {

    /**
     * Logger instance
     **/
    private static final Logger LOGGER = LoggerFactory.getLogger(TransitionTranslateOp.class);

    /**
     * Constructor for the Transition translate operation cli handler
     * initialize the Operations info cache
     *
     * @param operationsInfoCache
     *            {@link TransitionOperationsInfoCache}
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     */
    public TransitionTranslateOp(TransitionOperationsInfoCache operationsInfoCache)
            throws TransitionSessionException, TransitionOperationException,
            CredentialBankException {
        // The cache goes to AbstractOp, and every step below reads it back through
        // getOperationsInfoCache(), together with getJob(), getMigrationType() and
        // getSessionInfoCache().
        super(operationsInfoCache);
    }

    /**
     * To perform the translate operation the following steps are involved
     * 1. Users and Groups
     * 2. Name services configuration
     * 3. WAFL configuration
     * 4. NFS configuration
     * 5. DPG configuration
     * 6. CIFS configuration
     * 7. LUN configuration
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    @Override
    public void execute() throws TransitionSessionException,
            TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        // When skipConfigurationTransition returns true for this session property name, only the
        // users and groups step is skipped, with an info log line as its one trace, and all the
        // steps after it still run.
        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_UUG_TRANSITION.getPropertyName())) {
            LOGGER.info("Ignoring the translate configuration of UNIX users and groups as " +
                    "the project property is set to ignore");
        }else{
            // No result container is passed here, so this step adds no printed results to the job
            // from this class.
            UsersAndGroupsTranslateHandler usrGrpTranslateHdlr = new UsersAndGroupsTranslateHandler(getOperationsInfoCache());
            usrGrpTranslateHdlr.execute();
        }
        // The later steps run only if the ones before them return normally, because a thrown
        // exception leaves execute() at once.
        translateNsConfigurations();
        translateWaflConfigurations();
        translateNfsConfigurations();
        dpgTranslate();
        translateCifsConfigurations();
        // The SAN step depends on the cluster-mode version held in the session info cache. When
        // the version check is false, the LUN translation is skipped without any log line.
        if(StorageSystemVersionUtils.isClusterFSorLaterRelease(getSessionInfoCache().getClusterModeVersion()))
            {
                translateSanConfigurations();
            }
    }


    /**
     * Translate DPG configurations
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws TransitionMessagesException
     * @throws JobManagerException
     **/
    private void dpgTranslate()
            throws TransitionSessionException, TransitionOperationException,
            TransitionMessagesException, JobManagerException {
        // The container is created before the try block so that the finally block can still print
        // it if the handler's constructor or execute() throws.
        DpgResultContainer dpgRc = new DpgResultContainer(
                getMigrationType());
        try {
            new DpgTranslateHandler(getOperationsInfoCache(),
                    dpgRc).execute();
        } finally {
            // Printing in finally sends any partial DPG results to the job before an exception
            // leaves the method. If print itself throws, that exception replaces the handler's
            // exception.
            dpgRc.print(getJob());
        }
    }

    /**
     * Translate 7 mode name services configuration to cdot
     * name services configuration
     *
     * @throws TransitionMessagesException
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws JobManagerException
     */
    private void translateNsConfigurations() throws TransitionMessagesException,
            TransitionSessionException, TransitionOperationException,
            CredentialBankException, JobManagerException {
        // This follows the same container-then-try pattern as the DPG step, so the name services
        // results are printed whether or not translation finishes.
        NameservicesResultContainer nsResultContainer = new NameservicesResultContainer(
                getMigrationType());
        try {
            NsTranslateHandler nsTranslateHandler = new NsTranslateHandler(
                    getOperationsInfoCache(), nsResultContainer);
            nsTranslateHandler.execute();
        } finally {
            // This runs before translateWaflConfigurations is called, so the name services results
            // always appear in the job ahead of any WAFL output.
            nsResultContainer.print(getJob());
        }
    }

    /**
     * Translate WAFL configuration from 7 mode volume to cdot volume
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    private void translateWaflConfigurations()
            throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, JobManagerException,
            TransitionMessagesException {
        // The WAFL results get their own container, kept apart from the name services and CIFS
        // ones, and it is printed on its own in the finally block below.
        WaflResultContainer waflResultContainer = new WaflResultContainer(
                getMigrationType());
        try {
            WaflTranslateHandler waflTranslateHdlr = new WaflTranslateHandler(
                    getOperationsInfoCache(), waflResultContainer);
            waflTranslateHdlr.execute();
        } finally {
            waflResultContainer.print(getJob());
        }
    }

    /**
     * Translate 7 mode lun configuration to cdot lun
     * configuration
     *
     * @throws TransitionSessionException
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionMessagesException
     **/
    private void translateSanConfigurations() throws TransitionSessionException,
            CredentialBankException, TransitionOperationException,
            TransitionMessagesException {
        // The SVM-level SAN handler runs before the volume-level one. If it throws, the volume
        // handler is never built.
        SanSvmConfigTranslateHandler sanSvmTranslateHandler =
                new SanSvmConfigTranslateHandler(
                        getOperationsInfoCache());
        sanSvmTranslateHandler.execute();

        // Neither SAN handler is given a result container, so none of this method's results are
        // printed to the job here.
        SanVolumeConfigTranslateHandler sanVolTranslateHandler = new SanVolumeConfigTranslateHandler(
                getOperationsInfoCache());
        sanVolTranslateHandler.execute();
    }

    /**
     * Translate 7 mode cifs configuration to cdot cifs
     * configuration
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws TransitionMessagesException
     * @throws JobManagerException
     **/
    private void translateCifsConfigurations()
            throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, TransitionMessagesException,
            JobManagerException {
        // One container covers the whole CIFS step, but only the volume handler is given it.
        CifsResultContainer resultContainer = new CifsResultContainer(
                getMigrationType());
        try {
            // The SVM handler has no container. If it throws, the finally block prints a container
            // that no handler has filled yet.
            CifsSvmConfigTranslateHandler cifsSvmTranslateHandler =
                    new CifsSvmConfigTranslateHandler(
                            getOperationsInfoCache());
            cifsSvmTranslateHandler.execute();

            CifsVolumeConfigTranslateHandler cifsVolTranslateHandler = new CifsVolumeConfigTranslateHandler(
                    getOperationsInfoCache(), resultContainer);
            cifsVolTranslateHandler.execute();
        } finally {
            // This prints whatever the CIFS volume handler recorded, including partial results
            // when an exception is on its way out.
            resultContainer.print(getJob());
        }
    }

    /**
     * Translate 7 mode nfs configuration to cdot nfs
     * configuration
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws TransitionMessagesException
     **/
    private void translateNfsConfigurations()
            throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, TransitionMessagesException {
        // As in the SAN step, the SVM-level NFS handler runs first and gets only the cache, with
        // no result container.
        NfsSvmConfigTranslateHandler nfsSvmTranslateHandler =
                new NfsSvmConfigTranslateHandler(
                        getOperationsInfoCache());
        nfsSvmTranslateHandler.execute();

        // The volume-level NFS handler is reached only after the SVM handler returns normally, and
        // no results are printed for it here.
        NfsVolumeConfigTranslateHandler nfsVolTranslateHandler =
                new NfsVolumeConfigTranslateHandler(
                        getOperationsInfoCache());
        nfsVolTranslateHandler.execute();
    }
}
