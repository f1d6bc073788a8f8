package com.soltevo.transition.operations.complete;

import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.snapmirror.SnapmirrorBreakRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorCreateRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorDestroyRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorQuiesceRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorReleaseRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorResyncRequest;
import com.soltevo.ontap.api.system.ReplicationTransferInfo;
import com.soltevo.ontap.api.system.SystemAvailableReplicationTransfersRequest;
import com.soltevo.ontap.api.system.SystemAvailableReplicationTransfersResponse;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.util.ontap.dpg.SnapmirrorUtil;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer.ResultType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What the mirror operations of the copy-based project share: the queues of volumes they transfer,
 * the streams the 7-Mode system has for them, and the throttle per transfer; and, for the precutover
 * and the cutover, the steps that end the project's mirrors: break, delete, release at the 7-Mode
 * source, transition protection off. Each step adds the volumes it did and those it failed on to the
 * result container.
 */
public class SnapmirrorCommonOperations {

    /** What a step does to the mirror relationship of one volume pair. */
    private interface VolumeStep {
        void apply(String volCMode, SnapmirrorRelationInfo relation) throws CredentialBankException, ZapiExecutionException;
    }

    private final transient AbstractOp abstractOp;

    private final transient SnapmirrorHelper snapmirrorHelper;

    private final transient Map<String, SnapmirrorRelationInfo> volumeRelationStatus;

    private final transient CompleteResultContainer completeRc;

    public SnapmirrorCommonOperations(final AbstractOp abstractOp, final SnapmirrorHelper snapmirrorHelper,
            final Map<String, SnapmirrorRelationInfo> volumeRelationStatus, final CompleteResultContainer completeRc) {
        this.abstractOp = abstractOp;
        this.snapmirrorHelper = snapmirrorHelper;
        this.volumeRelationStatus = volumeRelationStatus;
        this.completeRc = completeRc;
    }

    /**
     * Quiesces and breaks the relationship of each volume that is mirroring, except those whose 7-Mode
     * volume is marked to be skipped, and waits until it is broken off.
     *
     * @return true if every one broke
     */
    public boolean breakVsmRelationshipOfDest(final Map<String, Boolean> mapVol7ModeToIsBreakToBeSkipped)
            throws CredentialBankException {
        return forEachMirror(mapVol7ModeToIsBreakToBeSkipped, false, ResultType.COMPLETE_SNAPMIRROR_BREAK_SUCCESS,
                ResultType.COMPLETE_SNAPMIRROR_BREAK_FAILURE, (volCMode, relation) -> {
                    abstractOp.getZapiRunners().executeCModeZapi(new SnapmirrorQuiesceRequest()
                            .withDestinationCluster(abstractOp.getClusterName()).withDestinationVserver(abstractOp.getVserverName())
                            .withDestinationVolume(volCMode));
                    waitFor(null, "quiesced", volCMode);
                    abstractOp.getZapiRunners().executeCModeZapi(new SnapmirrorBreakRequest()
                            .withDestinationCluster(abstractOp.getClusterName()).withDestinationVserver(abstractOp.getVserverName())
                            .withDestinationVolume(volCMode));
                    waitFor("broken-off", "idle", volCMode);
                });
    }

    /**
     * Deletes the relationship of each volume that has one (mirroring or broken off); one that is no
     * longer there counts as deleted.
     *
     * @return true if every one is gone
     */
    public boolean destroyVsmRelationshipOfDest() throws CredentialBankException {
        return forEachMirror(null, true, ResultType.COMPLETE_SNAPMIRROR_DESTROY_SUCCESS,
                ResultType.COMPLETE_SNAPMIRROR_DESTROY_FAILURE, (volCMode, relation) -> {
                    try {
                        abstractOp.getZapiRunners().executeCModeZapi(new SnapmirrorDestroyRequest()
                                .withDestinationCluster(abstractOp.getClusterName())
                                .withDestinationVserver(abstractOp.getVserverName()).withDestinationVolume(volCMode));
                    } catch (final ZapiExecutionException e) {
                        if (e.getErrorCode() != ErrorEnum.EOBJECTNOTFOUND.getCode()) {
                            throw e;
                        }
                    }
                });
    }

    /**
     * Has the 7-Mode system release each relationship it lists for a volume of the project (as read at
     * the helper's last refresh of the source side).
     *
     * @return true if every one was released
     */
    public boolean releaseSnapmirrorRelationAtSource() throws CredentialBankException {
        final List<AffectedObject> released = new ArrayList<AffectedObject>();
        final List<AffectedObject> failed = new ArrayList<AffectedObject>();
        for (final Map.Entry<String, String> destination : snapmirrorHelper.getSourceSideSourceDestMap().entrySet()) {
            final String vol7Mode = destination.getKey();
            try {
                abstractOp.getZapiRunners().getZapiRunner7Mode().executeZapi(new SnapmirrorReleaseRequest()
                        .withSourceLocation(abstractOp.getStorageSystemName7Mode() + ":" + vol7Mode)
                        .withDestinationLocation(destination.getValue()));
                released.add(AffectedObjectUtils.get7ModeVolumeAO(vol7Mode));
            } catch (final ZapiExecutionException e) {
                failed.add(AffectedObjectUtils.get7ModeVolumeAO(vol7Mode, e));
            }
        }
        report(released, failed, ResultType.COMPLETE_SNAPMIRROR_RELEASE_SUCCESS, ResultType.COMPLETE_SNAPMIRROR_RELEASE_FAILURE,
                abstractOp.get7ModeVfilerAR().withAffectedObjects(released), abstractOp.get7ModeVfilerAR().withAffectedObjects(failed));
        return failed.isEmpty();
    }

    /**
     * Turns the transition protection off on the cluster volume of each mirror, except those whose
     * 7-Mode volume is marked to be skipped.
     *
     * @return true if it is off on every one
     */
    public boolean turnProtectionOff(final Map<String, Boolean> mapVol7ModeToIsToBeSkipped) throws CredentialBankException {
        return forEachMirror(mapVol7ModeToIsToBeSkipped, true, ResultType.COMPLETE_VOLUME_PROTECTION_OFF_SUCCESS,
                ResultType.COMPLETE_VOLUME_PROTECTION_OFF_FAILURE,
                (volCMode, relation) -> abstractOp.getOnTapWaflCModeOps().disableVolumeProtection(volCMode));
    }

    /**
     * Runs the step on the relationship of each volume pair that is mirroring (and, with
     * brokenOffToo, broken off), except those whose 7-Mode volume is marked true in toBeSkipped
     * (which may be null).
     */
    private boolean forEachMirror(final Map<String, Boolean> toBeSkipped, final boolean brokenOffToo,
            final ResultType successType, final ResultType failureType, final VolumeStep step) throws CredentialBankException {
        final List<AffectedObject> done = new ArrayList<AffectedObject>();
        final List<AffectedObject> failed = new ArrayList<AffectedObject>();
        for (final Map.Entry<String, SnapmirrorRelationInfo> entry : volumeRelationStatus.entrySet()) {
            final SnapmirrorRelationInfo relation = entry.getValue();
            final String vol7Mode = relation.getSession7ModeVolume();
            final boolean mirror = relation.getSnapmirrorRelationState() == SnapmirrorRelationState.EXISTS
                    || brokenOffToo && relation.getSnapmirrorRelationState() == SnapmirrorRelationState.BROKEN_OFF;
            if (!mirror || toBeSkipped != null && Boolean.TRUE.equals(toBeSkipped.get(vol7Mode))) {
                continue;
            }
            try {
                step.apply(entry.getKey(), relation);
                done.add(AffectedObjectUtils.getVolumePairAO(vol7Mode, entry.getKey()));
            } catch (final ZapiExecutionException e) {
                failed.add(AffectedObjectUtils.getVolumePairAO(vol7Mode, entry.getKey(), e));
            }
        }
        report(done, failed, successType, failureType, abstractOp.getClusterSVMAR().withAffectedObjects(done),
                abstractOp.getClusterSVMAR().withAffectedObjects(failed));
        return failed.isEmpty();
    }

    private void report(final List<AffectedObject> done, final List<AffectedObject> failed, final ResultType successType,
            final ResultType failureType, final com.soltevo.transition.common.util.AffectedCommonResource doneAr,
            final com.soltevo.transition.common.util.AffectedCommonResource failedAr) {
        if (!done.isEmpty()) {
            completeRc.addResultEntry(successType, doneAr);
        }
        if (!failed.isEmpty()) {
            completeRc.addResultEntry(failureType, failedAr);
        }
    }

    /**
     * Waits until the relationship of the volume has the relationship status (and the mirror state, if
     * given); one that does not get there in time fails the step.
     */
    private void waitFor(final String mirrorState, final String relationshipStatus, final String volCMode)
            throws CredentialBankException, ZapiExecutionException {
        if (!SnapmirrorUtil.waitForCModeSnapmirrorState(mirrorState, Arrays.asList(relationshipStatus), true,
                abstractOp.getClusterName(), abstractOp.getVserverName(), volCMode, abstractOp.getZapiRunners().getZapiRunnerCMode())) {
            throw new ZapiExecutionException(0, "The mirror relationship did not become " + relationshipStatus + " in time.");
        }
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(SnapmirrorCommonOperations.class);

    /** The 7-Mode system's transfers of volume mirrors it is the source of. */
    static final String VOLUME_MIRROR_SOURCE_TRANSFERS = "vsm_source";

    private static final int STREAMS_RETRY_COUNT = 3;

    private static final long STREAMS_RETRY_SLEEP_MS = 5000L;

    /**
     * Has the destination volume mirror from the source: creates the relationship (unless the volume
     * has one already) and resyncs it from the snapshots both ends share.
     */
    static void createAndResync(final ZapiRunnerCMode runner, final String destinationVserver, final String destinationVolume,
            final String sourceLocation, final String relationshipType, final String schedule, final Long throttle)
            throws CredentialBankException, ZapiExecutionException {
        try {
            runner.executeZapi(new SnapmirrorCreateRequest().withDestinationVserver(destinationVserver)
                    .withDestinationVolume(destinationVolume).withSourceLocation(sourceLocation)
                    .withRelationshipType(relationshipType).withSchedule(schedule).withMaxTransferRate(throttle));
        } catch (final ZapiExecutionException e) {
            if (e.getErrorCode() != ErrorEnum.EDUPLICATEENTRY.getCode()) {
                throw e;
            }
        }
        runner.executeZapi(new SnapmirrorResyncRequest().withDestinationVserver(destinationVserver)
                .withDestinationVolume(destinationVolume).withSourceLocation(sourceLocation));
    }

    /**
     * @return the cluster volumes of the running and the waiting entries, whose relationships are to be
     *         read again
     */
    public static Set<String> determineVolumesToBeFetched(final Set<QueueEntry> runningQueue, final Set<QueueEntry> waitingQueue) {
        final Set<String> volumes = new LinkedHashSet<String>();
        for (final QueueEntry entry : runningQueue) {
            volumes.add(entry.getVolCMode());
        }
        for (final QueueEntry entry : waitingQueue) {
            volumes.add(entry.getVolCMode());
        }
        return volumes;
    }

    /**
     * The streams the operation may use besides the ones its running transfers hold: its share of the
     * 7-Mode system's volume mirror transfers (streamsPercentage percent of the most it runs, at most
     * streamsMaxCap), less the running transfers, and no more than the system has free. When that is
     * none and none of the operation's transfers runs, the system is asked again a few times.
     */
    public static long calculatedStreamsCanbeUsedWithRetry(final AbstractOp abstractOp, final int runningCount,
            final long streamsPercentage, final long streamsMaxCap) throws CredentialBankException, ZapiExecutionException {
        long streams = 0;
        for (int attempt = 0; attempt < STREAMS_RETRY_COUNT; attempt++) {
            streams = calculatedStreamsCanbeUsed(abstractOp, runningCount, streamsPercentage, streamsMaxCap);
            if (streams > 0 || runningCount > 0) {
                break;
            }
            if (attempt + 1 < STREAMS_RETRY_COUNT) {
                try {
                    Thread.sleep(STREAMS_RETRY_SLEEP_MS);
                } catch (final InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        return streams;
    }

    private static long calculatedStreamsCanbeUsed(final AbstractOp abstractOp, final int runningCount,
            final long streamsPercentage, final long streamsMaxCap) throws CredentialBankException, ZapiExecutionException {
        final SystemAvailableReplicationTransfersResponse response = abstractOp.getZapiRunners().getZapiRunner7Mode()
                .executeZapi(new SystemAvailableReplicationTransfersRequest());
        long maximum = 0;
        long available = 0;
        if (response.getReplicationTransferTable() != null) {
            for (final ReplicationTransferInfo transfers : response.getReplicationTransferTable()) {
                if (VOLUME_MIRROR_SOURCE_TRANSFERS.equals(transfers.getReplicationType())) {
                    maximum = transfers.getReplicationMaximumTransfers() == null ? 0 : transfers.getReplicationMaximumTransfers();
                    available = transfers.getReplicationAvailableTransfers() == null ? 0
                            : transfers.getReplicationAvailableTransfers();
                }
            }
        }
        final long share = Math.min(streamsMaxCap, maximum * streamsPercentage / 100);
        final long streams = Math.min(share - runningCount, available);
        LOGGER.debug("Streams: maximum " + maximum + ", available " + available + ", share " + share + ", running "
                + runningCount + ", can be used " + Math.max(0, streams));
        return Math.max(0, streams);
    }

    /**
     * @return the rate each transfer may take so that all of them together stay within the overall
     *         throttle: the throttle shared by the running transfers and those about to start; 0 (no
     *         limit) when there is no overall throttle
     */
    public static long determineThrottlePerVolume(final long streamsCanBeUsed, final long overAllThrottle,
            final int waitingCount, final int runningCount) {
        final long transfers = runningCount + Math.min(streamsCanBeUsed, waitingCount);
        if (overAllThrottle <= 0 || transfers <= 0) {
            return 0;
        }
        return Math.max(1, overAllThrottle / transfers);
    }

    /**
     * @return one affected cluster volume per entry, with the error of its last failure if it has one
     */
    public static List<AffectedObject> populateAffectedObjects(final Set<QueueEntry> entries) {
        final List<AffectedObject> affectedObjects = new ArrayList<AffectedObject>();
        for (final QueueEntry entry : entries) {
            final AffectedObject ao = new AffectedObject(EObjectType.VOL_CMODE, entry.getVolCMode());
            if (entry.getFailureDetails() != null) {
                ao.withErrorMessage(entry.getFailureDetails().getErrorMessage());
            }
            affectedObjects.add(ao);
        }
        return affectedObjects;
    }

    /**
     * @return true once more time has gone since the transfer was asked for than the operations wait
     *         for a mirror to get somewhere (option snapmirror.state.wait.seconds)
     */
    public static boolean isSpentMoreThanLimit(final long triggeredTime) {
        final long limitMs = 1000L
                * TransitionEnvironmentProperties.SNAPMIRROR_STATE_WAIT_SECONDS.get(TransitionOptionValueStore.getOptionValueStore());
        return System.currentTimeMillis() - triggeredTime > limitMs;
    }
}
