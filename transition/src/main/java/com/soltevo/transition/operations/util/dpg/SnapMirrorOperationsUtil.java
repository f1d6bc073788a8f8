/*
 * Checks that the SnapMirror relationship of each cluster volume in the session is in a state and
 * status permitted for a transition operation, and records the outcome in a
 * CompleteResultContainer. snapMirrorStateStatusCheck is the entry point. It first calls
 * checkSMrelationshipPermittedForOperation, which fetches SnapMirror info for all volumes at once
 * and sorts volumes into an invalid list or an unknown list. It then calls
 * printOperationSMcheckResultEntries, which turns each non-empty list into a result entry tagged
 * with the cluster/SVM resource. A ZAPI failure becomes a single exception result entry, while
 * credential bank and session exceptions propagate to the caller.
 */
package com.soltevo.transition.operations.util.dpg;

import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.affectedobjects.AffectedCDotResourceUtils;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.util.ontap.OnTapDpgCModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.complete.MsgKey;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer.ResultType;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionOperationsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * Final with a private constructor, so it is used only through its static methods.
 */
public final class SnapMirrorOperationsUtil {

    private SnapMirrorOperationsUtil() {
        super();
    }

    /**
     * Determines whether SnapMirror relationship is in a state that is permitted for given operation or not.
     *
     * @param cModeVolumeMap        The cluster volumes in the session.
     * @param onTapDpgCModeOps      The OnTapDpgCModeOps object used to get the snapmirror info.
     * @param operationName         The name of the operation.
     * @param sessionState          The session state.
     * @param invalidSMrelationship The non permitted smRelationships list
     * @param unknownSMrelationship The unknown smRelationships list
     */
    private static void checkSMrelationshipPermittedForOperation(Set<String> cModeVolumeMap,
                                                                 OnTapDpgCModeOps onTapDpgCModeOps, TransitionOperation operationName,
                                                                 TransitionSessionState sessionState,
                                                                 List<AffectedObject> invalidSMrelationship,
                                                                 List<AffectedObject> unknownSMrelationship) throws CredentialBankException,
            ZapiExecutionException {
        // Permitted states depend on both the operation and the session state, but permitted
        // statuses depend on the operation alone.
        List<String> smPermittedStates = SessionOperationsUtil.getValidSMstateForOperation(operationName, sessionState);
        List<String> smPermittedStatus = SessionOperationsUtil.getValidSMstatusForOperation(operationName);
        // One fetch covers the whole volume set, and the returned map is looked up per volume by
        // name.
        Map<String, SnapmirrorInfo> volumeSnapmirrorInfo = onTapDpgCModeOps.fetchSnapmirrorInfo(cModeVolumeMap);
        for (String cModeVolume : cModeVolumeMap) {
            // A volume missing from the map, or mapped to null, has no known relationship and goes
            // to the unknown list rather than the invalid one.
            if (volumeSnapmirrorInfo.get(cModeVolume) != null) {
                String smRelationshipState = volumeSnapmirrorInfo.get(cModeVolume).getMirrorState();
                String smRelationshipStatus = volumeSnapmirrorInfo.get(cModeVolume).getRelationshipStatus();
                // Either mismatch is enough to fail: a volume whose state is permitted but whose
                // status is not in the permitted status list still lands in the invalid list.
                if (!smPermittedStates.contains(smRelationshipState)
                        || !smPermittedStatus.contains(smRelationshipStatus)) {
                    invalidSMrelationship.add(createResultEntryForSnapMirrorInvalidState(cModeVolume, smRelationshipState,
                            smRelationshipStatus, smPermittedStates, smPermittedStatus));
                }
            } else {
                // Unknown volumes are recorded as bare cluster volume objects, with no error
                // message or permitted values attached.
                unknownSMrelationship.add(AffectedObjectUtils.getCDOTVolumeAO(cModeVolume));
            }
        }
    }

    private static AffectedObject createResultEntryForSnapMirrorInvalidState(String volCmode, String snapMirrorState,
                                                                             String snapMirrorStatus, List<String> smPermittedStates, List<String> smPermittedStatus) {
        // LinkedHashMap keeps insertion order, so the fields always appear as volume, error
        // message, permitted states, then permitted statuses.
        LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
        subAoMap.put(EObjectType.VOL_CMODE.getSingular(), volCmode);
        subAoMap.put(EObjectType.ERROR_MESSAGE.getSingular(), MsgKey.DESTINATION_IS_IN_UNDESIRED_STATE.localize(
                snapMirrorState, snapMirrorStatus));
        // List.toString renders the permitted values in bracketed, comma-separated form, for
        // example "[x, y]".
        subAoMap.put(EObjectType.PERMITTED_MIRROR_STATE.getPlural(), smPermittedStates.toString());
        subAoMap.put(EObjectType.PERMITTED_RELATIONSHIP_STATUS.getPlural(), smPermittedStatus.toString());

        return new AffectedObject(EObjectType.VOL_CMODE, subAoMap);
    }

    /**
     * Method to perform and print snapmirror check
     */
    public static void snapMirrorStateStatusCheck(TransitionJobHandle job, TransitionSession session,
                                                  OnTapDpgCModeOps dpgCModeOps, TransitionOperation operationName,
                                                  TransitionOperationsInfoCache operationsInfoCache, CompleteResultContainer completeRc)
            throws CredentialBankException, TransitionSessionException {
        List<AffectedObject> invalidSMrelationship = new ArrayList<>();
        List<AffectedObject> unknownSMrelationship = new ArrayList<>();
        try {
            // Both local lists are filled by this call and only read afterwards by the print step,
            // so the two calls must stay in this order.
            checkSMrelationshipPermittedForOperation(session.getCModeVolumes(), dpgCModeOps, operationName,
                    session.getState(), invalidSMrelationship, unknownSMrelationship);
            printOperationSMcheckResultEntries(operationName, invalidSMrelationship, unknownSMrelationship,
                    operationsInfoCache, completeRc);
        } catch (ZapiExecutionException e) {
            completeRc.addResultEntry(
                    ResultType.COMPLETE_SNAPMIRROR_STATE_STATUS_CHECK_ZAPI_EXECUTION_EXCEPTION,
                    getClusterSvmAr(operationsInfoCache).withException(e));
        }
    }

    /**
     * Adds result entries in case the SM check fails
     */
    private static void printOperationSMcheckResultEntries(TransitionOperation operationName,
                                                           List<AffectedObject> invalidSMrelationship, List<AffectedObject> unknownSMrelationship,
                                                           TransitionOperationsInfoCache operationsInfoCache, CompleteResultContainer completeRc) {
        // Invalid relationships are reported for every operation.
        if (CollectionUtils.isNotEmpty(invalidSMrelationship)) {
            completeRc
                    .addResultEntry(
                            ResultType.COMPLETE_SNAPMIRROR_STATE_STATUS_CHECK_FAILURE,
                            getClusterSvmAr(operationsInfoCache).withAffectedObjects(
                                    invalidSMrelationship));
        }

        // Missing relationships are reported for every operation except CUTOVER, and for CUTOVER
        // they are dropped without any entry.
        if (CollectionUtils.isNotEmpty(unknownSMrelationship)
                && operationName != TransitionOperation.CUTOVER) {
            completeRc
                    .addResultEntry(
                            ResultType.COMPLETE_SNAPMIRROR_STATE_STATUS_CHECK_RELATIONSHIP_DOES_NOT_EXIST,
                            getClusterSvmAr(operationsInfoCache).withAffectedObjects(
                                    unknownSMrelationship));
        }
    }

    /**
     * Builds the cluster/SVM resource from the session info cache's cluster name, cluster host
     * name and vserver name, and is rebuilt for each result entry.
     */
    private static AffectedCommonResource getClusterSvmAr(TransitionOperationsInfoCache operationsInfoCache) {
        return AffectedCDotResourceUtils.getClusterSVMAR(operationsInfoCache.getSessionInfoCache()
                .getClusterName(), operationsInfoCache.getSessionInfoCache()
                .getClusterInfo().getHostName(), operationsInfoCache.getSessionInfoCache()
                .getVserverName());
    }
}
