/*
 * Pauses the SnapMirror relationships whose destinations are the session's mapped C-mode volumes.
 * execute first fetches SnapMirror info for those volumes in one call. Then, for each mapped
 * volume, it either skips the volume or quiesces and aborts its relationship and waits for the
 * "quiesced" state. Each outcome goes into one of five lists, and each non-empty list becomes one
 * result entry at the end. If the info fetch fails, no volume is touched and a single
 * cluster-level exception entry is recorded instead.
 */
package com.soltevo.transition.operations.pause;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.snapmirror.SnapmirrorAbortRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorQuiesceRequest;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.util.ontap.dpg.SnapmirrorUtil;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.PauseResultContainer;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible to quiese/pause all the diagonal Snapmirror relationships of the session's volumes.
 */
public class TransitionPauseHandler extends AbstractOp {
    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionPauseHandler.class);
    /**
     * Built once, with this operation's cluster and vserver as destination. Each volume sets its
     * destination volume on this same object, so calls must stay sequential. Field initializers
     * run after the superclass constructor, which the cluster and vserver getters are called
     * after.
     */
    private final transient SnapmirrorQuiesceRequest quieseReq = new SnapmirrorQuiesceRequest().withDestinationCluster(getClusterName())
            .withDestinationVserver(getVserverName());
    private final transient SnapmirrorAbortRequest abortReq = new SnapmirrorAbortRequest().withDestinationCluster(getClusterName())
            .withDestinationVserver(getVserverName());
    /**
     * Target states handed to the wait call. It is filled in execute, not here, so it is empty
     * until execute runs.
     */
    private final transient List<String> quiescedStatusList = new ArrayList<>();
    /**
     * Keyed by C-mode destination volume name and read only by ignorePause. A volume with no entry
     * here is never skipped.
     */
    private final transient Map<String, SnapmirrorInfo> volumeSnapmirrorInfoMap = new HashMap<>();
    final PauseResultContainer resultContainer;

    public TransitionPauseHandler(final TransitionOperationsInfoCache operationsInfoCache, final EPauseOption pauseOption,
                                  final PauseResultContainer resultContainer)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {

        super(operationsInfoCache);
        this.resultContainer = resultContainer;
    }

    /**
     * MapUtils.isNotEmpty also treats a null volume map as empty, so a session with no mapped
     * volumes adds no result entries at all.
     */
    public void execute()
            throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException,
            TransitionMessagesException {

        // If the volume map is empty, return with no action performed.
        if(MapUtils.isNotEmpty(getVolumeMap())) {
            // Each volume lands in exactly one of these lists, and the lists are turned into
            // result entries only after the loop.
            List < AffectedObject > pauseSuccessVolumes = new ArrayList<>();
            List < AffectedObject > pauseTimeoutVolumes = new ArrayList<>();
            List < AffectedObject > entryMissingRelationships = new ArrayList<>();
            List < AffectedObject > pauseZapiExceptionList = new ArrayList<>();
            List < AffectedObject > pauseIgnoreVolumes = new ArrayList<>();

            // Add "quiesced" into the quiesced state list
            quiescedStatusList.add("quiesced");

            // abortAndQuiesceRelationship catches its own ZAPI errors, so an exception caught here
            // can only come from the info fetch. In that case the loop never runs.
            try {
                // Populate the volumeSnapMirror Map first
                populateVolumeSnapmirrorInfoMap();

                // Iterates every mapped volume, not just the transition candidates. The key is the
                // 7-Mode name, and the pause works on the C-mode name from the value.
                for(final Map.Entry< String, CmodeVolumeInfo > vol7ModeEntry : getVolumeMap().entrySet()) {
                    final String volCMode = vol7ModeEntry.getValue().getVolumeName();
                    abortAndQuiesceRelationship(volCMode, pauseSuccessVolumes, pauseTimeoutVolumes, pauseIgnoreVolumes,
                                                entryMissingRelationships, pauseZapiExceptionList);
                }
            } catch(ZapiExecutionException e) {
                // One cluster/SVM-level entry carries the exception, rather than per-volume
                // entries.
                resultContainer.addResultEntry(PauseResultContainer.ResultType.PAUSE_VOLUME_QUIESE_ZAPI_EXECUTION_EXCEPTION,
                                               getClusterSVMAR().withException(e));
            }
            // Runs even after a fetch failure. Volume entries are added after any exception entry;
            // with empty lists after a failure, no volume entries are added.
            addResultEntriesForAffectedObjects(pauseSuccessVolumes, pauseTimeoutVolumes, pauseIgnoreVolumes,
                                               entryMissingRelationships, pauseZapiExceptionList);
        }
    }

    /**
     * This method is responsible to initially populate the diagonal snapmirror relationship information.
     */
    private void populateVolumeSnapmirrorInfoMap() throws CredentialBankException, ZapiExecutionException, TransitionSessionException {
        // A set, so two 7-Mode volumes mapped to the same C-mode volume are fetched once.
        final Set < String > cmodeVolumes = new HashSet<>();
        // Only candidate 7-Mode volumes that also have a mapping contribute; the rest are skipped
        // without notice.
        for(final Map.Entry< String, VolumeInfo > volumeEntry : getTransCandidate7ModeVolsInfoMap().entrySet()) {
            final String volName7Mode = volumeEntry.getKey();
            final CmodeVolumeInfo cmodeVolInfo = getVolumeMap().get(volName7Mode);
            if(cmodeVolInfo != null) {
                cmodeVolumes.add(cmodeVolInfo.getVolumeName());
            }
        }
        // A ZAPI failure here propagates to execute and aborts the whole pause.
        volumeSnapmirrorInfoMap.putAll(getOnTapDpgCModeOps().fetchSnapmirrorInfo(cmodeVolumes));
    }

    /**
     * Abort and quiesce the specific volume relationship.
     */
    private void abortAndQuiesceRelationship(final String volCMode, List < AffectedObject > pauseSuccessVolumes,
                                             List < AffectedObject > pauseTimeoutVolumes, List < AffectedObject > pauseIgnoreVolumes,
                                             List < AffectedObject > entryMissingRelationships,
                                             List < AffectedObject > pauseZapiExceptionList)
            throws CredentialBankException {
        // ZAPI errors from the quiesce or the wait land in the outer catch. Errors from the abort
        // are handled in the inner catch and never change how the volume is classified.
        try {
            if(ignorePause(volCMode)) {
                pauseIgnoreVolumes.add(AffectedObjectUtils.getCDOTVolumeAO(volCMode));
            } else {
                // Quiesce is issued before the abort of any running transfer, and both reuse the
                // shared request objects with this volume as destination.
                getZapiRunners().executeCModeZapi((APIRequest) quieseReq.withDestinationVolume(volCMode));
                try {
                    getZapiRunners().executeCModeZapi((APIRequest) abortReq.withDestinationVolume(volCMode));
                } catch(ZapiExecutionException e) {
                    // ENOTRANSFER_IN_PROGRESS just means nothing was running, so only other abort
                    // errors are logged, and processing still continues.
                    if(e.getErrorCode() != ErrorEnum.ENOTRANSFER_IN_PROGRESS.getCode()) {
                        LOGGER.error("Unexpected abort error : " + e);
                    }
                }
                boolean isPauseSuccess = SnapmirrorUtil
                        .waitForCModeSnapmirrorState("", quiescedStatusList,
                                                     true, getClusterName(), getVserverName(), volCMode,
                                                     getZapiRunners().getZapiRunnerCMode());
                // A false result from the wait is reported as a timeout, not an error.
                if(isPauseSuccess) {
                    pauseSuccessVolumes.add(AffectedObjectUtils.getCDOTVolumeAO(volCMode));
                } else {
                    pauseTimeoutVolumes.add(AffectedObjectUtils.getCDOTVolumeAO(volCMode));
                }
            }
        } catch(ZapiExecutionException e) {
            // EOBJECTNOTFOUND means the relationship entry does not exist. Any other code is kept
            // with the exception attached.
            if(e.getErrorCode() == ErrorEnum.EOBJECTNOTFOUND.getCode()) {
                entryMissingRelationships.add(AffectedObjectUtils.getCDOTVolumeAO(volCMode));
            } else {
                pauseZapiExceptionList.add(AffectedObjectUtils.getCDOTVolumeAO(volCMode, e));
            }
        }
    }

    /**
     * Check the specific volume need to be ignored for the quiese or not.
     */
    private boolean ignorePause(final String destinationVolume) {
        // All four conditions must hold: info present, mirror state "uninitialized", status
        // "transferring" or "queued", and checkpoint null or at most 0. For example,
        // uninitialized, queued, checkpoint 0 is skipped, while the same relationship with
        // checkpoint 4096 is quiesced as usual.
        boolean ignorePause = false;

        final SnapmirrorInfo volumeSnapmirrorInfo = volumeSnapmirrorInfoMap.get(destinationVolume);
        if((volumeSnapmirrorInfo != null) && (StringUtils.equals("uninitialized", volumeSnapmirrorInfo.getMirrorState())) &&
           (StringUtils.equals("transferring", volumeSnapmirrorInfo.getRelationshipStatus()) ||
            StringUtils.equals("queued", volumeSnapmirrorInfo.getRelationshipStatus())) &&
           ((volumeSnapmirrorInfo.getSnapshotCheckpoint() == null) || (volumeSnapmirrorInfo.getSnapshotCheckpoint() <= 0))) {
            ignorePause = true;
        }

        return ignorePause;
    }

    /**
     * Adds the list of ResultEntries for each pause status.
     */
    private void addResultEntriesForAffectedObjects(final List < AffectedObject > pauseSuccessVolumes,
                                                    final List < AffectedObject > pauseTimeoutVolumes,
                                                    final List < AffectedObject > pauseIgnoreVolumes,
                                                    final List < AffectedObject > entryMissingRelationships,
                                                    final List < AffectedObject > pauseZapiExceptionList)
            throws TransitionOperationException {
        // Entries are added in a fixed order: success, timeout, missing entry, ZAPI exception,
        // ignored. An empty list produces no entry.
        if(CollectionUtils.isNotEmpty(pauseSuccessVolumes)) {
            resultContainer.addResultEntry(PauseResultContainer.ResultType.PAUSE_VOLUME_QUIESE_SUCCESS,
                                           getClusterSVMAR().withAffectedObjects(pauseSuccessVolumes));
        }
        if(CollectionUtils.isNotEmpty(pauseTimeoutVolumes)) {
            resultContainer.addResultEntry(PauseResultContainer.ResultType.PAUSE_VOLUME_QUIESE_FAILURE,
                                           getClusterSVMAR().withAffectedObjects(pauseTimeoutVolumes));
        }
        if(CollectionUtils.isNotEmpty(entryMissingRelationships)) {
            resultContainer.addResultEntry(PauseResultContainer.ResultType.PAUSE_VOLUME_QUIESE_FAILURE_RELATIONSHIP_ENTRY_INVALID,
                                           getClusterSVMAR().withAffectedObjects(entryMissingRelationships));
        }
        if(CollectionUtils.isNotEmpty(pauseZapiExceptionList)) {
            resultContainer.addResultEntry(PauseResultContainer.ResultType.PAUSE_VOLUME_QUIESE_FAILURE_ZAPI_EXCEPTION,
                                           getClusterSVMAR().withAffectedObjects(pauseZapiExceptionList));
        }
        if(CollectionUtils.isNotEmpty(pauseIgnoreVolumes)) {
            resultContainer.addResultEntry(PauseResultContainer.ResultType.PAUSE_VOLUME_QUIESE_IGNORE_PAUSE,
                                           getClusterSVMAR().withAffectedObjects(pauseIgnoreVolumes));
        }
    }
}
