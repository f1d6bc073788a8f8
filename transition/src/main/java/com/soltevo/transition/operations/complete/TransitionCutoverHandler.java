/*
 * Runs the cutover operation of a transition session as an ordered chain of steps that share one
 * job. It marks the session as in cutover and collects snapmirror relation info for the
 * destination volumes. It then runs a final update; breaks, destroys and releases the relations;
 * applies WAFL and SAN configuration; and does primary or secondary handling. It ends by printing
 * MetroCluster cron warnings. Each step prints its own result container in a finally block. After
 * each step the job's success-so-far flag decides whether execute continues, so a failed step ends
 * the run by returning, not by throwing.
 */
package com.soltevo.transition.operations.complete;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.container.resultcontainer.ResultContainer;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.file.parsers.ConfigFileType;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.TransitionSecondaryPreApplyOp;
import com.soltevo.transition.operations.apply.SanSvmConfigApplyHandler;
import com.soltevo.transition.operations.apply.SanVolumeConfigApplyHandler;
import com.soltevo.transition.operations.apply.WaflApplyHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.DpgResultContainer;
import com.soltevo.transition.operations.result.container.generated.GenericZapiExceptionResultContainer;
import com.soltevo.transition.operations.result.container.generated.MetroclusterResultContainer;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.operations.util.MetroClusterHelper;
import com.soltevo.transition.operations.util.san.SanCtaUtil;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Deals with all cutover relevant things
 *
 */
public final class TransitionCutoverHandler extends AbstractOp {

    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCutoverHandler.class);

    /**
     * Passed unchanged to the final-update helper during the final update step.
     */
    private final transient OperationStreamManagementInfo operationStreamManagementInfo;
    /**
     * One helper instance serves the relation lookup, the break/destroy/release step and the
     * primary and secondary cutover helpers, so state it holds carries across those steps.
     */
    private final transient SnapmirrorHelper snapmirrorHelper;

    /** Map to hold dest volume and snapmirrorrelationInfo. */
    private transient Map<String, SnapmirrorRelationInfo> volumeRelationStatus;


    /**
     * Constructor taking the operations info cache.
     *
     * @param operationsInfoCache
     *            The operations info cache
     * @param operationStreamManagementInfo
     *            OsmInfo
     */
    public TransitionCutoverHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final OperationStreamManagementInfo operationStreamManagementInfo) {
        super(operationsInfoCache);
        this.operationStreamManagementInfo = operationStreamManagementInfo;
        // Built here because the helper takes this handler as its argument.
        this.snapmirrorHelper = new SnapmirrorHelper(this);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.soltevo.transition.operations.AbstractOp#execute()
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
    JobManagerException, TransitionMessagesException {

        // Stream management is turned off before the session state is changed and before any
        // relation work begins.
        disableStreamManager();

        // Mark the session as being in cutover
        getSession().setState(TransitionSessionState.CUTOVER);

        // Set session status to PREPARING while the operation is running
        getSession().setStatus(TransitionSessionStatus.PREPARING);

        // The cached session info is given the same CUTOVER state as the session itself.
        getSessionInfoCache().setState(TransitionSessionState.CUTOVER);

        // Populate a map of dest volume and snapmirrorrelationInfo
        this.volumeRelationStatus = this.snapmirrorHelper
                .getSessionSnapMirrorRelationInfo(getOperationsInfoCache().getSessionInfoCache()
                        .getOnTapDpgCModeOps());

        // A failure while gathering relation info stops the run here, before any final update. The
        // session is already left in CUTOVER with status PREPARING, and nothing resets it.
        if (!getJob().isJobSuccessSoFar()) {
            return;
        }

        // Each step below returns the job's cumulative success flag, and false ends execute at
        // that point.
        if (!doVsmFinalUpdateForVserverVolumes()) {
            return;
        }

        if (!breakDestroyAndReleaseVsmRelations()) {
            return;
        }

        if (!applyConfigAtCutover()) {
            return;
        }

        // A session type other than SECONDARY or PRIMARY skips both handlers but still reaches the
        // cron check.
        TransitionSessionType sessionType = getSession().getType();
        if (sessionType == TransitionSessionType.SECONDARY) {
            hanldeSecondary();
        } else if (sessionType == TransitionSessionType.PRIMARY) {
            hanldePrimary();
        }

        // No success check comes before this call, so the MetroCluster warnings are printed even
        // when primary or secondary handling has failed the job.
        mccCronJobsCheck();
    }

    /**
     * Prints MetroCluster warnings about cron jobs.
     *
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    private void mccCronJobsCheck()
            throws JobManagerException, TransitionMessagesException {

        // The container is created outside the try, so the finally can print it even if building
        // the helper throws.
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
     * Performs final update for vserver root and data volumes.
     *
     * @return true if job is a success, false otherwise
     * @throws JobManagerException
     * @throws CredentialBankException
     * @throws TransitionMessagesException
     */
    private boolean doVsmFinalUpdateForVserverVolumes()
            throws JobManagerException, CredentialBankException, TransitionMessagesException {

        // The job's current step is set before any work, so results and failures during the update
        // belong to the final-update step.
        getJob().setCurrentStep(OperationStep.CUTOVER_FINAL_UPDATE);

        CompleteResultContainer completeRc = new CompleteResultContainer(getMigrationType());

        try {
            FinalUpdateHelper finalUpdateHelper =
                    new FinalUpdateHelper(this, this.volumeRelationStatus, completeRc);
            // The stream management info is passed through, with fixed true and false values for
            // the two flags.
            finalUpdateHelper.doVsmFinalUpdateForVserverVolumes(this.operationStreamManagementInfo, true, false);
        } finally {
            completeRc.print(getJob());
        }

        // This reads the job's cumulative flag, not a result of the update alone, so any failure
        // already recorded on the job also makes it false.
        return getJob().isJobSuccessSoFar();
    }

    /**
     * Break off, delete off and release VSM relationships for 7-mode source
     *
     * @return true if job succeeds, false otherwise
     * @throws CredentialBankException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    private boolean breakDestroyAndReleaseVsmRelations() throws CredentialBankException, JobManagerException, TransitionMessagesException {

        getJob().setCurrentStep(OperationStep.CUTOVER_BREAK_DELETE_SNAPMIRROR_RELATIONS);

        // The source-side source/destination map is refreshed before the common operations object
        // is built on this helper.
        this.snapmirrorHelper.refreshSourceSideSourceDestMap();
        CompleteResultContainer completeRc = new CompleteResultContainer(getMigrationType());
        try {
            SnapmirrorCommonOperations snapmirrorCommonOperations =
                    new SnapmirrorCommonOperations(this, this.snapmirrorHelper,
                            this.volumeRelationStatus, completeRc);
            // No volume skips the break at cutover
            Map<String, Boolean> mapVol7ModeToIsBreakToBeSkipped = new HashMap<String, Boolean>();
            // Every volume in the volume map is set to false, so no break is skipped at cutover.
            // For example, volumes vol1 and vol2 give {vol1=false, vol2=false}.
            for (String vol7Mode : getVolumeMap().keySet()) {
                mapVol7ModeToIsBreakToBeSkipped.put(vol7Mode, false);
            }
            // A failed break returns before destroy and release, and the finally still prints what
            // was recorded.
            if (!snapmirrorCommonOperations.breakVsmRelationshipOfDest(mapVol7ModeToIsBreakToBeSkipped)) {
                return false;
            }
            if (!snapmirrorCommonOperations.destroyVsmRelationshipOfDest()) {
                return false;
            }
            // The release has no result check of its own. Its outcome shows only through the job
            // flag read after the finally.
            snapmirrorCommonOperations.releaseSnapmirrorRelationAtSource();
        }
        finally {
            completeRc.print(getJob());
        }

        return getJob().isJobSuccessSoFar();
    }

    /**
     * Apply WAFL and SAN configurations at cutover
     * @return true if job successful, false otherwise
     * @throws JobManagerException
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws TransitionMessagesException
     */
    private boolean applyConfigAtCutover() throws JobManagerException, TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException {

        // There is no success check between the two applies, so the SAN apply runs even if the
        // WAFL apply failed the job.
        applyWaflConfigurations();

        applySANConfigurations();

        return getJob().isJobSuccessSoFar();
    }

    /**
     * Applies SAN SVM and volume level configurations if they were translated but not yet applied.
     *
     * @throws TransitionMessagesException
     * @throws JobManagerException
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    private void applySANConfigurations() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {
        // Both answers come from files in the session's project area. One file shows that SAN
        // apply already produced LUN map info. The other shows that SAN config was translated.
        boolean sanApplySuccessful = SanCtaUtil.lunMapInfoFileCreated(getSessionInfoCache());
        boolean sanConfigTranslated = SanCtaUtil.sanTranslateFileExists(getSessionInfoCache());

        // On cluster versions where this check is false, no SAN configuration is applied and
        // nothing is logged. When it is true there are three cases: already applied, so skip;
        // translated but not applied, so apply; neither, so skip.
        if (StorageSystemVersionUtils.isClusterFSorLaterRelease(getSessionInfoCache().getClusterModeVersion())) {
            if (sanApplySuccessful) {
                LOGGER.debug("Skipping SAN Config Apply in Cutover since Cluster is FS.2 or later");
            }
            else if (sanConfigTranslated){
                // SVM-level configuration is applied before volume-level configuration. Each uses
                // its own container, printed separately.
                applySanSvmLevelConfigurations();
                applySanVolumeLevelConfigurations();
            }
            else {
                LOGGER.debug("Skipping SAN Config Apply in Cutover since Cluster may have upgraded from SN.x to FS.x");
            }
        }
    }

    /**
     * @throws TransitionMessagesException
     * @throws JobManagerException
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    private void applySanVolumeLevelConfigurations() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {

        // A new container is made for each call and printed in the finally, so entries reach the
        // job even when the handler throws.
        SanResultContainer sanRc = new SanResultContainer(getMigrationType());

        try {
            new SanVolumeConfigApplyHandler(getOperationsInfoCache(), sanRc).execute();
        } finally {
            sanRc.print(getJob());
        }
    }

    /**
     * @throws TransitionMessagesException
     * @throws JobManagerException
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    private void applySanSvmLevelConfigurations() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {

        // Same pattern as the volume-level apply, with a separate container.
        SanResultContainer sanRc = new SanResultContainer(getMigrationType());

        try {
            new SanSvmConfigApplyHandler(getOperationsInfoCache(), sanRc).execute();
        } finally {
            sanRc.print(getJob());
        }
    }

    /**
     * apply WAFL configuration
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    private void applyWaflConfigurations()
            throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {

        // The WAFL handler writes into this container, and the container is printed whether
        // execute returns or throws.
        WaflResultContainer waflRc = new WaflResultContainer(getMigrationType());

        try {
            new WaflApplyHandler(getOperationsInfoCache(), waflRc).execute();
        } finally {
            waflRc.print(getJob());
        }
    }

    /**
     * Handles cutover of a secondary session.
     *
     * @throws CredentialBankException
     * @throws TransitionSessionException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     * @throws TransitionOperationException
     */
    public void hanldeSecondary() throws CredentialBankException, TransitionSessionException, JobManagerException, TransitionMessagesException, TransitionOperationException {

        CompleteResultContainer completeRc = new CompleteResultContainer(getMigrationType());
        DpgResultContainer dpgRc = new DpgResultContainer(getMigrationType());
        GenericZapiExceptionResultContainer genericZapiExceptionResultContainer = new GenericZapiExceptionResultContainer(getMigrationType());
        // The generic ZAPI container is merged with dpgRc before use. dpgRc later receives an
        // entry of the generic ZAPI result type, and only dpgRc and completeRc are printed.
        ResultContainer.mergeResultContainer(genericZapiExceptionResultContainer, dpgRc);

        try {
            SecondaryCutoverHelper secondaryCompleteHelper =
                    new SecondaryCutoverHelper(this, this.snapmirrorHelper, completeRc);

            try {
                // Collection runs first. A ZapiExecutionException or NoSuchElementException from
                // it or from any later call in this try ends in the catches below.
                secondaryCompleteHelper.collect7To7SnapmirrorRelationsInfo();
                getJob().setCurrentStep(OperationStep.CUTOVER_CREATE_AND_RESYNC_DIAGONAL_RELATIONS);

                // The secondary pre-apply operation runs next. Diagonal relations are set up only
                // if the job is still successful after it.
                transitionSecondaryPreApply();

                if (getJob().isJobSuccessSoFar()) {
                    // The DPG JSON is fully loaded before the diagonal snapmirror relations are
                    // established.
                    secondaryCompleteHelper.getDpgCtaJson().loadAll();
                    secondaryCompleteHelper.establishDiagonalSnapmirrorForSession();
                }
            } catch (ZapiExecutionException e) {
                // The ZAPI failure is recorded against the 7-mode vfiler and the job is
                // terminated. The exception is not rethrown.
                dpgRc.addResultEntry(DpgResultContainer.ResultType.COLLECT_SEVEN_TO_SEVEN_RELATIONS_ZAPI_EXECUTION_EXCEPTION,
                        get7ModeVfilerAR().withException(e));
                getJob().terminateJob();
            } catch (NoSuchElementException e) {
                // A missing element while parsing is reported against the snapmirror configuration
                // file, named by its file path, and the job is then terminated.
                dpgRc.addResultEntry(GenericZapiExceptionResultContainer.ResultType.FILE_PARSING_NO_SUCH_ELEMENT_EXCEPTION
                        , get7ModeVfilerAR().withAffectedObject(new AffectedObject(EObjectType.AFFECTED_FILES , ConfigFileType.ETC_SNAPMIRROR_CONF.getFilePath())));
                getJob().terminateJob();
            }

        }

        finally {
            // Both containers are printed even when an exception not caught above leaves this
            // method.
            completeRc.print(getJob());
            dpgRc.print(getJob());
        }
    }

    /**
     * Handles cutover of a primary session.
     *
     * @throws JobManagerException
     * @throws TransitionSessionException
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionMessagesException
     */
    public void hanldePrimary() throws JobManagerException, TransitionSessionException, CredentialBankException, TransitionOperationException, TransitionMessagesException {

        CompleteResultContainer completeRc = new CompleteResultContainer(getMigrationType());
        DpgResultContainer dpgRc = new DpgResultContainer(getMigrationType());

        try {

            PrimaryCutoverHelper primaryCompleteHelper =
                    new PrimaryCutoverHelper(this, this.snapmirrorHelper, dpgRc, completeRc);

            try {
                // Only the collection call is inside this inner try.
                primaryCompleteHelper.collectSnapmirrorRelationsInfo();
            } catch (ZapiExecutionException e) {
                dpgRc.addResultEntry(DpgResultContainer.ResultType.COLLECT_SEVEN_TO_SEVEN_RELATIONS_ZAPI_EXECUTION_EXCEPTION,
                        get7ModeVfilerAR().withException(e));

                getJob().terminateJob();
            }
            // The DPG JSON is loaded before the step is set and before the cluster-to-cluster
            // relations are established.
            primaryCompleteHelper.getDpgCtaJson().loadAll();
            getJob().setCurrentStep(OperationStep.CUTOVER_CREATE_AND_RESYNC_CTOC_RELATIONS);
            primaryCompleteHelper.establishC2CSnapmirrorForSession();
        } finally {
            completeRc.print(getJob());
            dpgRc.print(getJob());
        }
    }

    private void transitionSecondaryPreApply() throws TransitionSessionException, TransitionOperationException,
    CredentialBankException, TransitionMessagesException, JobManagerException {
        // The pre-apply operation is built on the same operations info cache as this handler, so
        // it works on the same session and job.
        new TransitionSecondaryPreApplyOp(getOperationsInfoCache()).execute();
    }
}
