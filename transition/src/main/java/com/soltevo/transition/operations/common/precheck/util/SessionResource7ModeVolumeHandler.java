/*
 * Checks that each 7-Mode volume of the project exists on the vFiler and is online, and records
 * the outcome in the WAFL result container. It fetches the vFiler's volumes, then rebuilds two
 * maps in the shared SessionOnTapInfoCache, the FlexVol volumes and the transition candidates, and
 * sets the all-valid flag there. Missing volumes and volumes that are not online are reported as
 * two separate entries, each listing its volumes. If the fetch fails, it adds one exception entry
 * and returns before the shared maps and the flag are touched.
 */
package com.soltevo.transition.operations.common.precheck.util;

import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.GenericTransitionPropertiesEnum;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.SessionOnTapInfoCache;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The checks of the project's 7-Mode volumes on the vFiler: each exists and is online. It also keeps,
 * for the checks that follow, the FlexVol volumes of the vFiler and the project's volumes that qualify
 * for transition (the ones that passed), and whether all of them did.
 */
public class SessionResource7ModeVolumeHandler extends AbstractPrecheckOp {

    /**
     * Compared exactly with the volume state; any other state string counts as not online.
     */
    private static final String ONLINE = "online";

    /**
     * Type value that selects FlexVol volumes; the comparison is exact and case-sensitive.
     */
    private static final String FLEX = "flex";

    private final transient WaflResultContainer resultContainer;

    public SessionResource7ModeVolumeHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final OptionsPrecheck optionsObject, final boolean isSevenModeOnlyPrecheck, final TransitionOperation operation,
            final WaflResultContainer resultContainer)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache, optionsObject, isSevenModeOnlyPrecheck, operation);
        this.resultContainer = resultContainer;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException {
        final SessionOnTapInfoCache onTapInfo = getOperationsInfoCache().getSessionOnTapInfoCache();
        final Map<String, VolumeInfo> vfilerVolumes;
        try {
            getOnTapGeneric7ModeOps().clear7mVolumesInfo();
            // The fetched map is looked up below by project volume name, so a name missing from
            // its keys is reported as missing.
            vfilerVolumes = getOnTapGeneric7ModeOps().fetch7mVolumesInfo(GenericTransitionPropertiesEnum.INCLUDE_UNKNOWN_VOLUMES);
        } catch (final ZapiExecutionException e) {
            // Returning here skips everything below, so the FlexVol map, the candidate map and the
            // flag keep whatever an earlier run left in them.
            resultContainer.addResultEntry(WaflResultContainer.ResultType.WAFL_PRECHECK_7MODE_VOLUME_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeVfilerAR().withException(e));
            return;
        }

        // Cleared and refilled from this fetch so entries from a previous run don't survive;
        // volumes of any type other than flex are left out.
        onTapInfo.getFlexVols7ModeInfoMap().clear();
        for (final VolumeInfo volume : vfilerVolumes.values()) {
            if (FLEX.equals(volume.getType())) {
                onTapInfo.getFlexVols7ModeInfoMap().put(volume.getName(), volume);
            }
        }

        final List<String> missing = new ArrayList<String>();
        final List<String> notOnline = new ArrayList<String>();
        // Cleared so only volumes that pass in this run remain candidates.
        onTapInfo.getTransCandidate7ModeVolsInfoMap().clear();
        // the vFiler of a copy-free project has no volume pairs: its candidates are chosen from the FlexVol volumes kept above
        final Map<String, ?> projectVolumes = getVolumeMap();
        // When the volume map is non-null but empty, nothing is checked and the flag below ends up
        // true.
        for (final String volumeName : projectVolumes == null ? onTapInfo.getFlexVols7ModeInfoMap().keySet() : projectVolumes.keySet()) {
            final VolumeInfo volume = vfilerVolumes.get(volumeName);
            // Each name lands in exactly one of missing, notOnline or the candidates; a missing
            // volume is never checked for state.
            if (volume == null) {
                missing.add(volumeName);
            } else if (!ONLINE.equals(volume.getState())) {
                notOnline.add(volumeName);
            } else {
                onTapInfo.getTransCandidate7ModeVolsInfoMap().put(volumeName, volume);
            }
        }
        // True only when both lists are empty; for example, two online volumes and one missing
        // give false, though the two online ones still become candidates.
        onTapInfo.setAll7ModeVolumesTransitionValid(missing.isEmpty() && notOnline.isEmpty());

        // Both entries can be added in one run, one for each kind of failure.
        if (!missing.isEmpty()) {
            resultContainer.addResultEntry(WaflResultContainer.ResultType.WAFL_PRECHECK_7MODE_VOLUME_EXISTENCE_FAILURE,
                    get7ModeVolumeARs(missing));
        }
        if (!notOnline.isEmpty()) {
            resultContainer.addResultEntry(WaflResultContainer.ResultType.WAFL_PRECHECK_7MODE_VOLUME_STATE_OFFLINE,
                    get7ModeVolumeARs(notOnline));
        }
    }

    /**
     * Builds the list of affected volumes under the vFiler resource from get7ModeVfilerAR.
     */
    private List<com.soltevo.transition.common.util.AffectedCommonResource> get7ModeVolumeARs(final List<String> volumes) {
        return com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils.get7ModeVolumeARs(get7ModeVfilerAR(),
                volumes, null);
    }
}
