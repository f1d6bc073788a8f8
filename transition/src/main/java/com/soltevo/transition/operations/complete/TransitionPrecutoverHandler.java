package com.soltevo.transition.operations.complete;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.NfsKerberosServerDetails;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.common.util.PrecutoverMode;
import com.soltevo.transition.common.util.ontap.OnTapSan7ModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.TransitionPrecutoverResourceCreateOp;
import com.soltevo.transition.operations.apply.KerberosApplyHandler;
import com.soltevo.transition.operations.complete.precheck.PrecutoverPrecheck;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.MetroclusterResultContainer;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.operations.result.container.generated.PrecutoverResultContainer;
import com.soltevo.transition.operations.util.MetroClusterHelper;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Precutover public class that interacts with Cluster mode.
 *
 */
public final class TransitionPrecutoverHandler extends AbstractOp {

    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionPrecutoverHandler.class);

    private final transient OperationStreamManagementInfo operationStreamManagementInfo;
    private final transient NfsKerberosServerDetails kerberosDetails;
    private final transient PrecutoverMode precutoverMode;

    private final transient SnapmirrorHelper snapmirrorHelper = new SnapmirrorHelper(this);
    /** Map to hold dest volume and snapmirrorrelationinfo. */
    private transient Map<String, SnapmirrorRelationInfo> volumeRelationStatus;
    private transient ResyncHelper resyncHelper;

    /** Map to hold 7m volnames for which resync should be skipped (if they contain LUNs). */
    private transient Map<String, Boolean> mapVol7ModeToIsBreakResyncToBeSkipped;

    /**
     * Constructor
     *
     * @param operationsInfoCache
     *            The operations info cache.
     * @param precutoverMode
     *            precutover mode
     * @param operationStreamManagementInfo
     *            operation streammanagement data
     * @param kerberosDetails
     *            NFS kerberos details
     */
    public TransitionPrecutoverHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final PrecutoverMode precutoverMode,
            final OperationStreamManagementInfo operationStreamManagementInfo,
            final NfsKerberosServerDetails kerberosDetails) {
        // Kerberos mode is written to the session info cache here so that later steps see it.
        super(operationsInfoCache);
        this.precutoverMode = precutoverMode;
        this.operationStreamManagementInfo = operationStreamManagementInfo;
        this.kerberosDetails = kerberosDetails;
        getSessionInfoCache().setTransitionKerberos(isTransitionKerberos());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.soltevo.transition.operations.AbstractOp#execute()
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException,
    CredentialBankException, JobManagerException, TransitionMessagesException {

        // perform precutover precheck of SVMs
        if (!doPrecutoverPrecheck()) {
            return;
        }

        // The skip map has to exist before the break and resync, which both read it.
        if(!populateMap7ModeVolToIsBreakResyncToBeSkipped())
        {
            return;
        }

        // Populate a map of dest volume and snapmirrorrelationinfo
        this.volumeRelationStatus = this.snapmirrorHelper
                .getSessionSnapMirrorRelationInfo(getOperationsInfoCache().getSessionInfoCache()
                        .getOnTapDpgCModeOps());

        // Any failures in this tasks will terminate this operation
        if (!getJob().isJobSuccessSoFar()) {
            // Nothing has changed session state yet, so an early return leaves the session as it
            // was.
            return;
        }

        // Stream management is turned off and the state set to PRECUTOVER only after all prechecks
        // pass.
        disableStreamManager();
        // Mark the session as being in precutover
        getSession().setState(TransitionSessionState.PRECUTOVER);

        // Set session status to PREPARING while the operation is running
        getSession().setStatus(TransitionSessionStatus.PREPARING);

        getSessionInfoCache().setState(TransitionSessionState.PRECUTOVER);

        if (!doVsmFinalUpdateForVserverVolumes()) {
            return;
        }


        // The break must follow the final update so the destination holds the latest data when it
        // becomes writable.
        if (!breakVsmRelationsAndTurnProtectionOff()) {
            return;
        }

        // Config collect, translate and apply need the broken, writable destination, so they run
        // after the break.
        if (!doCTA()) {
            return;
        }

        if (!createResource()) {
            return;
        }

        // Kerberos is applied only after resources are created.
        if (!applyKerberos()) {
            return;
        }

        // RW test mode stops here, without resync
        if (PrecutoverMode.isRWTestPrecutoverMode(this.precutoverMode)) {
            return;
        }

        // resyncHelper is set in breakVsmRelationsAndTurnProtectionOff, so resync is valid only
        // after that method has run.
        resyncVsmRelations();

        mccCronJobsCheck();

    }

    /**
     * Prints MetroCluster warnings about cron jobs.
     *
     * @throws TransitionMessagesException
     * @throws JobManagerException
     */
    private void mccCronJobsCheck()
            throws JobManagerException, TransitionMessagesException {

        MetroclusterResultContainer mccRc = new MetroclusterResultContainer(getMigrationType());

        try {
            MetroClusterHelper mccHelper =
                    new MetroClusterHelper(CommonProjectPathUtils
                            .getCtaDir(getSessionInfoCache()));

            mccHelper.getWarningMessage(mccRc);
        } finally {
            mccRc.print(getJob());
        }
    }

    /**
     * For each 7-mode volume, records whether break and resync are to be skipped: never for
     * sessions allowing read-write precutover, otherwise if the volume contains a LUN.
     *
     * @return true if job successful
     * @throws CredentialBankException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     * @throws TransitionSessionException
     */
    private boolean populateMap7ModeVolToIsBreakResyncToBeSkipped()
            throws TransitionSessionException, CredentialBankException, JobManagerException, TransitionMessagesException {

        this.mapVol7ModeToIsBreakResyncToBeSkipped = new HashMap<String, Boolean>();

        // Read-write-allowed sessions skip LUN probing; every volume is marked false.
        boolean isNasOnlySession = SessionUtil.isPrecutoverReadWriteAllowedForSession(getSession());
        if (isNasOnlySession) {
            for (String volume7mode: getVolumeMap().keySet()) {
                this.mapVol7ModeToIsBreakResyncToBeSkipped.put(volume7mode, false);
            }
        } else {
            try {
                // Each volume that contains a LUN is marked true, so its break and resync are
                // skipped.
                OnTapSan7ModeOps san7mOp = new OnTapSan7ModeOps(getZapiRunners().getZapiRunner7Mode());
                for (String vol7Mode : getVolumeMap().keySet()) {
                    this.mapVol7ModeToIsBreakResyncToBeSkipped
                        .put(vol7Mode, san7mOp.doesVolumeContainLun(vol7Mode));
                }
            } catch (ZapiExecutionException e) {
                printLocalCompleteResultEntry(CompleteResultContainer.ResultType.FETCH_VOL_LUN_DETAILS_FAILURE
                        , get7ModeVfilerAR().withException(e));
            }
        }

        // Failures are recorded on the job rather than thrown, so success is read back from the
        // job.
        return getJob().isJobSuccessSoFar();
    }

    /**
     * precutover precheck of svms
     *
     * @return job result
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    private boolean doPrecutoverPrecheck()
            throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {

        // perform precutover precheck of SVMs
        new PrecutoverPrecheck(getOperationsInfoCache(), this.snapmirrorHelper).execute();

        return getJob().isJobSuccessSoFar();
    }


    /**
     * Performs final update for vserver root and data volumes.
     *
     * @return true if job is a success, false otherwise
     * @throws JobManagerException
     * @throws TransitionMessagesException
     * @throws CredentialBankException
     */
    private boolean doVsmFinalUpdateForVserverVolumes()
            throws JobManagerException, TransitionMessagesException, CredentialBankException {

        getJob().setCurrentStep(OperationStep.PRECUTOVER_FINAL_UPDATE);

        CompleteResultContainer completeRc = new CompleteResultContainer(getMigrationType());

        try {
            FinalUpdateHelper finalUpdateHelper =
                    new FinalUpdateHelper(this, this.volumeRelationStatus, completeRc);
            finalUpdateHelper.doVsmFinalUpdateForVserverVolumes(this.operationStreamManagementInfo, true, false);
        } finally {
            completeRc.print(getJob());
        }

        return getJob().isJobSuccessSoFar();
    }

    /**
     * Break and turnProtectionOff VSM relationships for 7-mode source
     *
     * @return true if job succeeds, false otherwise
     * @throws CredentialBankException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    private boolean breakVsmRelationsAndTurnProtectionOff() throws CredentialBankException, JobManagerException, TransitionMessagesException {

        getJob().setCurrentStep(OperationStep.PRECUTOVER_BREAK_SNAPMIRROR_RELATIONS);

        this.snapmirrorHelper.refreshSourceSideSourceDestMap();
        CompleteResultContainer completeRc = new CompleteResultContainer(getMigrationType());
        try {
            SnapmirrorCommonOperations snapmirrorCommonOperations =
                    new SnapmirrorCommonOperations(this, this.snapmirrorHelper,
                            this.volumeRelationStatus, completeRc);
            // resyncHelper is built here, before the break, so it exists for the later resync even
            // when break or protection-off fails and returns false.
            this.resyncHelper = new ResyncHelper(this, this.snapmirrorHelper,
                    this.volumeRelationStatus);

            // Volumes marked true in the map are skipped in both the break and the protection-off
            // step.
            if (!snapmirrorCommonOperations.breakVsmRelationshipOfDest(mapVol7ModeToIsBreakResyncToBeSkipped)) {
                return false;
            }
            if (!snapmirrorCommonOperations.turnProtectionOff(mapVol7ModeToIsBreakResyncToBeSkipped)) {
                return false;
            }
        } finally {
            completeRc.print(getJob());
        }
        return getJob().isJobSuccessSoFar();
    }

    /**
     * collect, translate, and apply using cta
     *
     * @return true if job successful, false otherwise
     * @throws JobManagerException
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws TransitionMessagesException
     */
    private boolean doCTA() throws JobManagerException, TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException {
        CTAHelper ctaHelper = new CTAHelper(this, TransitionOperation.PRECUTOVER);

        getJob().setCurrentStep(OperationStep.PRECUTOVER_COLLECT_CONFIGURATION);
        // Collect, translate and apply run in that order, and each runs only if the one before it
        // succeeded.
        if (!ctaHelper.collect()) {
            return false;
        }

        getJob().setCurrentStep(OperationStep.PRECUTOVER_TRANSLATE_CONFIGURATION);
        if (!ctaHelper.translate()) {
            return false;
        }

        getJob().setCurrentStep(OperationStep.PRECUTOVER_APPLY_CONFIGURATION);
        // The precutover mode is passed to apply, which lets apply act differently per mode.
        if (!ctaHelper.apply(this.precutoverMode)) {
            return false;
        }
        return getJob().isJobSuccessSoFar();
    }

    /**
     * create precutover resources.
     *
     * @return true if job successful, false otherwise
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws JobManagerException
     * @throws CredentialBankException
     * @throws TransitionMessagesException
     */
    private boolean createResource() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {
        new TransitionPrecutoverResourceCreateOp(getOperationsInfoCache()).execute();
        return getJob().isJobSuccessSoFar();
    }

    /**
     * apply Kerberos
     *
     *
     * @return true if job successful, false otherwise
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws JobManagerException
     * @throws CredentialBankException
     * @throws TransitionMessagesException
     */
    private boolean applyKerberos()
            throws TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException, JobManagerException {
        NfsResultContainer nfsRc = new NfsResultContainer(getMigrationType());

        try {
            // When there are no Kerberos details, this returns true with nothing applied; the
            // empty container is still printed.
            if (!isTransitionKerberos()) {
                return true;
            }
            new KerberosApplyHandler(getOperationsInfoCache(), this.kerberosDetails, nfsRc).execute();
            return getJob().isJobSuccessSoFar();
        } finally {
            nfsRc.print(getJob());
        }
    }

    /**
     * Resume VSM relationships for valid volume relations.
     *
     * @throws JobManagerException
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws TransitionMessagesException
     */
    private void resyncVsmRelations() throws JobManagerException, CredentialBankException, TransitionSessionException, TransitionOperationException, TransitionMessagesException {


        getJob().setCurrentStep(OperationStep.PRECUTOVER_RESYNC_SNAPMIRROR_RELATIONS);
        PrecutoverResultContainer precutoverRc = new PrecutoverResultContainer(getMigrationType());

        try {
            this.resyncHelper.resyncVsmRelationshipOfDest(this.operationStreamManagementInfo, mapVol7ModeToIsBreakResyncToBeSkipped, precutoverRc);
        } finally {
            precutoverRc.print(getJob());
        }
    }

    /**
     * @return true if a Kerberos server IP, or both AD server host name and IP, are given
     */
    private boolean isTransitionKerberos() {
        boolean transitionKerberos = false;
        // && binds tighter than ||, so a Kerberos server IP alone is enough, while the AD server
        // needs both host name and IP. For example, AD host name only gives false.
        if (StringUtils.isNotBlank(this.kerberosDetails.getkrbServerIpAddress())
                || StringUtils.isNotBlank(this.kerberosDetails.getAdServerHostName())
                && StringUtils.isNotBlank(this.kerberosDetails.getAdServerIpAddress())) {
            transitionKerberos = true;
        }
        return transitionKerberos;
    }


    /**
     *
     * @param resultType Result Type
     * @param acr AffectedCommonResource
     * @throws TransitionMessagesException
     * @throws JobManagerException
     */
    private void printLocalCompleteResultEntry(CompleteResultContainer.ResultType resultType, AffectedCommonResource acr)
            throws TransitionMessagesException, JobManagerException {
        // A separate container is built per call, so each entry is printed at once on its own.
        CompleteResultContainer completeRc = new CompleteResultContainer(getMigrationType());
        try {
            completeRc.addResultEntry(resultType, acr);
        } finally {
            completeRc.print(getJob());
        }
    }
}
