/*
 * Two steps run in order. collect7To7SnapmirrorRelationsInfo asks the 7-Mode system for the mirror
 * status of each project volume and records the source location of the status whose destination
 * ends with that volume. establishDiagonalSnapmirrorForSession then creates and resyncs a
 * relationship from that source to the project's cluster volume for each recorded volume, using
 * the schedule and throttle the translate step stored. Results go to the complete result container
 * as at most one success entry and one failure entry. Volumes with no matching status get no map
 * entry and no relationship.
 */
package com.soltevo.transition.operations.complete;

import com.soltevo.ontap.api.snapmirror.SnapmirrorGetStatusRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorGetStatusResponse;
import com.soltevo.ontap.api.snapmirror.SnapmirrorStatusInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer.ResultType;
import com.soltevo.transition.operations.util.DpgCtaJson;
import com.soltevo.transition.operations.util.SevenModeScheduleThrottleInfo;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The cutover of a secondary project: its 7-Mode volumes were mirrors of 7-Mode primary volumes; their
 * cluster volumes now mirror those primary volumes ("diagonal" relationships), on the schedules the
 * project translated, until the primary volumes are transitioned too.
 */
public class SecondaryCutoverHelper {

    /**
     * Relationship type for every relationship created here.
     */
    static final String TRANSITION_RELATIONSHIP = "transition_data_protection";

    private final transient AbstractOp abstractOp;

    private final transient CompleteResultContainer completeRc;

    private final transient DpgCtaJson dpgCtaJson;

    /** The 7-Mode primary location ("system:volume") of each 7-Mode volume of the project that has one. */
    private final transient Map<String, String> primaryLocationByVol7Mode = new LinkedHashMap<String, String>();

    public SecondaryCutoverHelper(final AbstractOp abstractOp, final SnapmirrorHelper snapmirrorHelper,
            final CompleteResultContainer completeRc) {
        this.abstractOp = abstractOp;
        this.completeRc = completeRc;
        this.dpgCtaJson = new DpgCtaJson(abstractOp.getSessionInfoCache());
    }

    public DpgCtaJson getDpgCtaJson() {
        return dpgCtaJson;
    }

    /**
     * Reads from the 7-Mode system the source of the 7-Mode mirror of each volume of the project.
     */
    public void collect7To7SnapmirrorRelationsInfo() throws CredentialBankException, ZapiExecutionException,
            TransitionSessionException {
        // Cleared so a second call does not keep sources from an earlier one.
        primaryLocationByVol7Mode.clear();
        for (final String vol7Mode : abstractOp.getVolumeMap().keySet()) {
            final SnapmirrorGetStatusResponse response = abstractOp.getZapiRunners().getZapiRunner7Mode()
                    .executeZapi(new SnapmirrorGetStatusRequest().withLocation(vol7Mode));
            // A volume with no status list gets no map entry.
            if (response.getSnapmirrorStatus() == null) {
                continue;
            }
            for (final SnapmirrorStatusInfo status : response.getSnapmirrorStatus()) {
                // Matched by the suffix ":" plus the volume name; for vol1, "sys7b:vol1" matches
                // and "sys7b:vol10" does not, and when several statuses match, the last one read
                // wins.
                if (StringUtils.endsWith(status.getDestinationLocation(), ":" + vol7Mode)) {
                    primaryLocationByVol7Mode.put(vol7Mode, status.getSourceLocation());
                }
            }
        }
    }

    /**
     * Has the cluster volume of each 7-Mode secondary volume mirror its 7-Mode primary volume.
     */
    public void establishDiagonalSnapmirrorForSession() throws CredentialBankException, TransitionSessionException {
        final List<AffectedObject> created = new ArrayList<AffectedObject>();
        final List<AffectedObject> failed = new ArrayList<AffectedObject>();
        final Map<String, CmodeVolumeInfo> volumeMap = abstractOp.getVolumeMap();
        for (final Map.Entry<String, String> primary : primaryLocationByVol7Mode.entrySet()) {
            final String vol7Mode = primary.getKey();
            // The project's cluster volume, which becomes the destination of the relationship.
            final String volCMode = volumeMap.get(vol7Mode).getVolumeName();
            // Settings the translate step stored for this 7-Mode volume; null when none were
            // stored.
            final SevenModeScheduleThrottleInfo schedule = dpgCtaJson.getTranslatePojo().getSevenToCModeScheduleThrottleInfoMap()
                    .get(vol7Mode);
            try {
                // The schedule name is passed only when an entry exists and its schedule was
                // created, and the throttle whenever an entry exists; otherwise each is null, so
                // an entry with isScheduleCreated false still passes its throttle but no schedule.
                SnapmirrorCommonOperations.createAndResync(abstractOp.getZapiRunners().getZapiRunnerCMode(),
                        abstractOp.getVserverName(), volCMode, primary.getValue(), TRANSITION_RELATIONSHIP,
                        schedule != null && schedule.isScheduleCreated()
                                ? schedule.getJobScheduleCronCreateRequest().getJobScheduleName() : null,
                        schedule == null ? null : schedule.getThrottle());
                created.add(AffectedObjectUtils.getVolumePairAO(vol7Mode, volCMode));
            } catch (final ZapiExecutionException e) {
                // A failure records this pair and the loop goes on with the remaining volumes.
                failed.add(AffectedObjectUtils.getVolumePairAO(vol7Mode, volCMode, e));
            }
        }
        // Each non-empty list becomes one entry under the cluster SVM resource.
        if (!created.isEmpty()) {
            completeRc.addResultEntry(ResultType.COMPLETE_DIAGONAL_SNAPMIRROR_CREATE_SUCCESS,
                    abstractOp.getClusterSVMAR().withAffectedObjects(created));
        }
        if (!failed.isEmpty()) {
            completeRc.addResultEntry(ResultType.COMPLETE_DIAGONAL_SNAPMIRROR_CREATE_FAILURE,
                    abstractOp.getClusterSVMAR().withAffectedObjects(failed));
        }
    }
}
