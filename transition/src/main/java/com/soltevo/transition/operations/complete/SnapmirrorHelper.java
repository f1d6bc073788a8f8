package com.soltevo.transition.operations.complete;

import com.soltevo.ontap.api.snapmirror.DestinationInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsResponse;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.util.ontap.OnTapDpgCModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the mirror relationships of an operation's project: on the cluster, the relationship of each
 * cluster volume of the project; on the 7-Mode system, where each project volume is mirrored to.
 */
public class SnapmirrorHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(SnapmirrorHelper.class);

    private static final String MIRROR_STATE_BROKEN_OFF = "broken-off";

    private final transient AbstractOp abstractOp;

    /** The destination location the 7-Mode system lists for each 7-Mode volume of the project. */
    private final transient Map<String, String> sourceSideSourceDestMap = new LinkedHashMap<String, String>();

    public SnapmirrorHelper(final AbstractOp abstractOp) {
        this.abstractOp = abstractOp;
    }

    /**
     * @return the relationship of each cluster volume of the project, by cluster volume, in the order
     *         of the project's volume pairs; when the cluster cannot be asked, the failure is added to
     *         the job and the map is empty
     */
    public Map<String, SnapmirrorRelationInfo> getSessionSnapMirrorRelationInfo(final OnTapDpgCModeOps onTapDpgCModeOps)
            throws TransitionSessionException, CredentialBankException, JobManagerException, TransitionMessagesException {
        final Map<String, SnapmirrorRelationInfo> relations = new LinkedHashMap<String, SnapmirrorRelationInfo>();
        final Map<String, String> vol7ModeByVolCMode = new LinkedHashMap<String, String>();
        for (final Map.Entry<String, CmodeVolumeInfo> pair : abstractOp.getVolumeMap().entrySet()) {
            vol7ModeByVolCMode.put(pair.getValue().getVolumeName(), pair.getKey());
        }
        final Map<String, SnapmirrorInfo> snapmirrorInfoMap;
        try {
            snapmirrorInfoMap = onTapDpgCModeOps.fetchSnapmirrorInfo(vol7ModeByVolCMode.keySet());
        } catch (final ZapiExecutionException e) {
            LOGGER.error("Unable to fetch the mirror relationships of the project's cluster volumes", e);
            final CompleteResultContainer completeRc = new CompleteResultContainer(abstractOp.getMigrationType());
            completeRc.addResultEntry(CompleteResultContainer.ResultType.COMPLETE_SNAPMIRROR_STATE_STATUS_CHECK_ZAPI_EXECUTION_EXCEPTION,
                    abstractOp.getClusterSVMAR().withException(e));
            completeRc.print(abstractOp.getJob());
            return relations;
        }
        for (final Map.Entry<String, String> volume : vol7ModeByVolCMode.entrySet()) {
            final SnapmirrorInfo info = snapmirrorInfoMap.get(volume.getKey());
            final SnapmirrorRelationState state;
            if (info == null) {
                state = SnapmirrorRelationState.DOES_NOT_EXIST;
            } else if (MIRROR_STATE_BROKEN_OFF.equals(info.getMirrorState())) {
                state = SnapmirrorRelationState.BROKEN_OFF;
            } else {
                state = SnapmirrorRelationState.EXISTS;
            }
            relations.put(volume.getKey(), new SnapmirrorRelationInfo(volume.getValue(), state, info));
        }
        return relations;
    }

    /**
     * Reads again, for each 7-Mode volume of the project, the destination the 7-Mode system lists for
     * it that is the volume's cluster volume. A volume the system cannot be asked about, or that has no
     * such destination, has no entry.
     */
    public void refreshSourceSideSourceDestMap() throws CredentialBankException {
        sourceSideSourceDestMap.clear();
        for (final Map.Entry<String, CmodeVolumeInfo> pair : abstractOp.getVolumeMap().entrySet()) {
            final String vol7Mode = pair.getKey();
            final String sourceLocation = abstractOp.getStorageSystemName7Mode() + ":" + vol7Mode;
            try {
                final SnapmirrorListDestinationsResponse response = abstractOp.getZapiRunners().getZapiRunner7Mode()
                        .executeZapi(new SnapmirrorListDestinationsRequest().withSourceLocation(sourceLocation));
                if (response.getDestinations() == null) {
                    continue;
                }
                for (final DestinationInfo destination : response.getDestinations()) {
                    if (StringUtils.endsWith(destination.getDestinationLocation(), ":" + pair.getValue().getVolumeName())) {
                        sourceSideSourceDestMap.put(vol7Mode, destination.getDestinationLocation());
                    }
                }
            } catch (final ZapiExecutionException e) {
                LOGGER.error("Unable to list the mirror destinations of " + sourceLocation, e);
            }
        }
    }

    /**
     * @return the destination location the 7-Mode system listed for each 7-Mode volume at the last
     *         refresh, by 7-Mode volume
     */
    public Map<String, String> getSourceSideSourceDestMap() {
        return sourceSideSourceDestMap;
    }
}
