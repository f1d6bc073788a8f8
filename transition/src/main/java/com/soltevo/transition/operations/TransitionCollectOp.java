/*
 * Runs the collect phase as a fixed sequence of configuration collectors: UNIX users and groups
 * (unless a session property says to skip them), name services, WAFL, NFS, DPG, CIFS, and SAN only
 * when the cluster-mode version check passes. Each collector creates its own result container and,
 * except for SAN, merges a generic ZAPI exception container into it. It then runs one or two
 * handlers against the shared operations info cache and prints the container to the job in a
 * finally block. Results gathered before a handler fails therefore still reach the job. An
 * exception from any collector leaves execute, and the remaining collectors do not run.
 */
package com.soltevo.transition.operations;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.container.resultcontainer.ResultContainer;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.collect.CifsSvmConfigCollectHandler;
import com.soltevo.transition.operations.collect.CifsVolumeConfigCollectHandler;
import com.soltevo.transition.operations.collect.DpgCollectHandler;
import com.soltevo.transition.operations.collect.NfsSvmConfigCollectHandler;
import com.soltevo.transition.operations.collect.NfsVolumeConfigCollectHandler;
import com.soltevo.transition.operations.collect.NsCollectHandler;
import com.soltevo.transition.operations.collect.SanSvmConfigCollectHandler;
import com.soltevo.transition.operations.collect.SanVolumeConfigCollectHandler;
import com.soltevo.transition.operations.collect.UsersAndGroupsCollectHandler;
import com.soltevo.transition.operations.collect.WaflCollectHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.DpgResultContainer;
import com.soltevo.transition.operations.result.container.generated.GenericZapiExceptionResultContainer;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.operations.result.container.generated.UnixUsersGroupsResultContainer;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Final operation whose only state beyond the base class is the operation value, which it hands to
 * the NFS and CIFS SVM handlers.
 */
public final class TransitionCollectOp extends AbstractOp {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransitionCollectOp.class);

    /**
     * Passed only to NfsSvmConfigCollectHandler and CifsSvmConfigCollectHandler. The other
     * handlers built here never receive it.
     */
    private final transient TransitionOperation operation;

    public TransitionCollectOp(final TransitionOperationsInfoCache operationsInfoCache,
            final TransitionOperation operation) throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, TransitionMessagesException {
        super(operationsInfoCache);
        this.operation = operation;
    }

    /**
     * Collectors run in a fixed order, and nothing here checks the job's success state between
     * them, unlike the cutover and pause operations. Only an exception stops the sequence.
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {

        // Collect UnixUsersAndGroupsConfiguration
        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_UUG_TRANSITION.getPropertyName())) {
            // When the property asks to ignore, this log line is the only effect: no UNIX users
            // and groups container is created or printed.
            LOGGER.info(
                    "Ignoring the collect configuration of UNIX users and groups as the project property is set to ignore");
        } else {
            collectUnixUsersGroupsConfiguration();
        }
        // Collect NsConfiguration
        collectNsConfigurations();

        // Collect WaflConfigurations
        collectWaflConfigurations();

        // Collect NfsConfigurations
        collectNfsConfigurations();

        // DPG collection runs after NFS and before CIFS. Its method is the only one here that also
        // fills and prints a CompleteResultContainer.
        collectDpgConfig();

        // Collect CifsConfigurations
        collectCifsConfigurations();

        // Collect San specific Configurations
        if (StorageSystemVersionUtils.isClusterFSorLaterRelease(getSessionInfoCache().getClusterModeVersion())) {
            // SAN collection runs only when isClusterFSorLaterRelease accepts the cluster-mode
            // version from the session info cache. Otherwise no SAN container is created or
            // printed.
            collectSanConfigurations();
        }

    }

    private void collectDpgConfig() throws TransitionSessionException, CredentialBankException,
            TransitionOperationException, JobManagerException, TransitionMessagesException {
        // The DPG handler gets two containers, completeRc and dpgRc, and both are printed
        // afterwards.
        CompleteResultContainer completeRc = new CompleteResultContainer(getMigrationType());
        DpgResultContainer dpgRc = new DpgResultContainer(getMigrationType());
        GenericZapiExceptionResultContainer genericZapiExceptionResultContainer = new GenericZapiExceptionResultContainer(
                getMigrationType());
        // The merge happens before the handler is built, so the handler receives the already
        // merged dpgRc. The generic container itself is not printed in this method.
        ResultContainer.mergeResultContainer(genericZapiExceptionResultContainer, dpgRc);
        try {
            new DpgCollectHandler(getOperationsInfoCache(), completeRc, dpgRc).execute();
        } finally {
            // Printing happens in finally, completeRc before dpgRc, so results recorded before a
            // failure still reach the job while the exception keeps propagating.
            completeRc.print(getJob());
            dpgRc.print(getJob());
        }
    }

    private void collectUnixUsersGroupsConfiguration() throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, JobManagerException, TransitionMessagesException {

        final UnixUsersGroupsResultContainer uugResultContainer = new UnixUsersGroupsResultContainer(getMigrationType());
        final GenericZapiExceptionResultContainer genericZapiExceptionResultContainer = new GenericZapiExceptionResultContainer(
                getMigrationType());
        // This is the same merge-then-run pattern as the other collectors: the handler receives
        // the container only after the generic ZAPI exception container is merged into it.
        ResultContainer.mergeResultContainer(genericZapiExceptionResultContainer, uugResultContainer);
        try {
            final UsersAndGroupsCollectHandler uugCollectHandler = new UsersAndGroupsCollectHandler(
                    getOperationsInfoCache(), uugResultContainer);
            uugCollectHandler.execute();
        } finally {
            // The container is printed even if the handler throws. The exception still propagates
            // after printing.
            uugResultContainer.print(getJob());
        }
    }

    private void collectNsConfigurations() throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, JobManagerException, TransitionMessagesException {

        final NameservicesResultContainer resultContainer = new NameservicesResultContainer(getMigrationType());
        final GenericZapiExceptionResultContainer genericZapiExceptionResultContainer = new GenericZapiExceptionResultContainer(
                getMigrationType());
        // The name services handler receives only the cache and the merged container, not the
        // operation value.
        ResultContainer.mergeResultContainer(genericZapiExceptionResultContainer, resultContainer);
        try {
            final NsCollectHandler nsCollectHandler = new NsCollectHandler(getOperationsInfoCache(), resultContainer);
            nsCollectHandler.execute();
        } finally {
            resultContainer.print(getJob());
        }
    }

    private void collectWaflConfigurations() throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, TransitionMessagesException, JobManagerException {

        final WaflResultContainer waflResultContainer = new WaflResultContainer(getMigrationType());
        final GenericZapiExceptionResultContainer genericZapiExceptionResultContainer = new GenericZapiExceptionResultContainer(
                getMigrationType());
        ResultContainer.mergeResultContainer(genericZapiExceptionResultContainer, waflResultContainer);
        // Among these collector methods, only the WAFL collector sets the job's current step, and
        // it does so before the handler is created.
        getJob().setCurrentStep(OperationStep.COLLECT_WAFL_CONFIGURATION);
        try {
            final WaflCollectHandler waflCollectHdlr = new WaflCollectHandler(getOperationsInfoCache(),
                    waflResultContainer);
            waflCollectHdlr.execute();
        } finally {
            waflResultContainer.print(getJob());
        }
    }

    private void collectNfsConfigurations() throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, TransitionMessagesException, JobManagerException {
        final NfsResultContainer nfsResultContainer = new NfsResultContainer(getMigrationType());
        final GenericZapiExceptionResultContainer genericZapiExceptionResultContainer = new GenericZapiExceptionResultContainer(
                getMigrationType());
        ResultContainer.mergeResultContainer(genericZapiExceptionResultContainer, nfsResultContainer);
        try {
            // SVM-level NFS collection runs before volume-level collection, and both write into
            // the same container. If the SVM handler throws, the volume handler is never created.
            final NfsSvmConfigCollectHandler nfsSvmCollectHandler = new NfsSvmConfigCollectHandler(
                    getOperationsInfoCache(), nfsResultContainer, operation);
            nfsSvmCollectHandler.execute();
            final NfsVolumeConfigCollectHandler nfsVolumeCollectHandler = new NfsVolumeConfigCollectHandler(
                    getOperationsInfoCache(), nfsResultContainer);
            nfsVolumeCollectHandler.execute();
        } finally {
            nfsResultContainer.print(getJob());
        }
    }

    private void collectSanConfigurations() throws TransitionMessagesException, TransitionSessionException,
            TransitionOperationException, CredentialBankException, JobManagerException {

        // This collector is the only one in this class that merges no generic ZAPI exception
        // container into its result container.
        final SanResultContainer resultContainer = new SanResultContainer(getMigrationType());
        try {
            final SanSvmConfigCollectHandler sanSvmCollectHandler = new SanSvmConfigCollectHandler(
                    getOperationsInfoCache(), resultContainer);
            sanSvmCollectHandler.execute();
            // The volume handler runs only after the SVM handler returns normally, and it adds to
            // the same SanResultContainer.
            final SanVolumeConfigCollectHandler sanVolCollectHandler = new SanVolumeConfigCollectHandler(
                    getOperationsInfoCache(), resultContainer);
            sanVolCollectHandler.execute();
        } finally {
            resultContainer.print(getJob());
        }
    }

    private void collectCifsConfigurations() throws TransitionMessagesException, TransitionSessionException,
            TransitionOperationException, CredentialBankException, JobManagerException {

        final CifsResultContainer resultContainer = new CifsResultContainer(getMigrationType());
        final GenericZapiExceptionResultContainer genericZapiExceptionResultContainer = new GenericZapiExceptionResultContainer(
                getMigrationType());
        ResultContainer.mergeResultContainer(genericZapiExceptionResultContainer, resultContainer);

        try {
            // As with NFS, the CIFS SVM handler receives the operation value and runs before the
            // volume handler, which shares the same container.
            final CifsSvmConfigCollectHandler cifsSvmCollectHandler = new CifsSvmConfigCollectHandler(
                    getOperationsInfoCache(), resultContainer, operation);
            cifsSvmCollectHandler.execute();
            final CifsVolumeConfigCollectHandler cifsVolCollectHandler = new CifsVolumeConfigCollectHandler(
                    getOperationsInfoCache(), resultContainer);
            cifsVolCollectHandler.execute();
        } finally {
            resultContainer.print(getJob());
        }
    }
}
