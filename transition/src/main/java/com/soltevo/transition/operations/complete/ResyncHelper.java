/*
 * Runs a polling loop that moves QueueEntry objects through four instance sets (waiting, running,
 * completed, failed) until waiting and running are both empty. Each round refreshes the mirror
 * information of the volumes in flight, and updateQueues retires running entries that finished or
 * failed. It then computes the 7-Mode stream budget and a per-volume throttle, triggerResyncs
 * starts as many waiting entries as the budget allows, and the thread sleeps before the next
 * round. failed counts errors per entry and puts the entry back at the head of the waiting set
 * until its third failure. report writes the completed and failed sets, plus an optional extra
 * entry, to the precutover result container.
 */
package com.soltevo.transition.operations.complete;

import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorResyncRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.FailureDetails;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.result.container.generated.PrecutoverResultContainer;
import com.soltevo.transition.operations.result.container.generated.PrecutoverResultContainer.ResultType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resyncs the mirror relationships the precutover broke for its read-write test, so that the cluster
 * volumes mirror their 7-Mode volumes again: as many at once as the 7-Mode system's streams allow,
 * within the throttle; a resync that fails is tried again up to three times.
 */
public class ResyncHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(ResyncHelper.class);

    /**
     * After a first or second failure the entry is requeued; the third moves it to the failed set,
     * so a volume gets at most three resync attempts.
     */
    private static final int MAX_FAILURES = 3;

    /**
     * Wait between polling rounds, in milliseconds.
     */
    private static final long POLL_INTERVAL_MS = 5000L;

    private final transient AbstractOp abstractOp;

    /**
     * Keyed by cluster volume name, which becomes each QueueEntry's volume.
     */
    private final transient Map<String, SnapmirrorRelationInfo> volumeRelationStatus;

    /**
     * LinkedHashSets keep insertion order, which sets the order resyncs are triggered in;
     * QueueEntry equality by cluster volume keeps a volume at most once per set.
     */
    private final transient Set<QueueEntry> waitingQueue = new LinkedHashSet<QueueEntry>();

    private final transient Set<QueueEntry> runningQueue = new LinkedHashSet<QueueEntry>();

    private final transient Set<QueueEntry> completedQueue = new LinkedHashSet<QueueEntry>();

    private final transient Set<QueueEntry> failedQueue = new LinkedHashSet<QueueEntry>();

    public ResyncHelper(final AbstractOp abstractOp, final SnapmirrorHelper snapmirrorHelper,
            final Map<String, SnapmirrorRelationInfo> volumeRelationStatus) {
        this.abstractOp = abstractOp;
        this.volumeRelationStatus = volumeRelationStatus;
    }

    /**
     * Resyncs the relationship of each volume that had one, except those whose 7-Mode volume is marked
     * to be skipped (reported as skipped), and reports which resynced and which failed.
     */
    public void resyncVsmRelationshipOfDest(final OperationStreamManagementInfo streams,
            final Map<String, Boolean> mapVol7ModeToIsResyncToBeSkipped, final PrecutoverResultContainer precutoverRc)
            throws CredentialBankException {
        final List<AffectedObject> skipped = new ArrayList<AffectedObject>();
        for (final Map.Entry<String, SnapmirrorRelationInfo> entry : volumeRelationStatus.entrySet()) {
            // Only relationships in state EXISTS are considered; the others are neither queued nor
            // reported.
            if (entry.getValue().getSnapmirrorRelationState() != SnapmirrorRelationState.EXISTS) {
                continue;
            }
            // Only an explicit TRUE skips the volume; a missing map entry or FALSE queues the
            // resync.
            if (Boolean.TRUE.equals(mapVol7ModeToIsResyncToBeSkipped.get(entry.getValue().getSession7ModeVolume()))) {
                skipped.add(AffectedObjectUtils.getVolumePairAO(entry.getValue().getSession7ModeVolume(), entry.getKey()));
            } else {
                waitingQueue.add(new QueueEntry(entry.getKey()));
            }
        }
        if (!skipped.isEmpty()) {
            // SKIP_ALL when nothing was queued, otherwise SKIP; for example, two skipped out of
            // three relationships gives SKIP.
            precutoverRc.addResultEntry(waitingQueue.isEmpty() ? ResultType.PRECUTOVER_SNAPMIRROR_RESYNC_SKIP_ALL
                    : ResultType.PRECUTOVER_SNAPMIRROR_RESYNC_SKIP, abstractOp.getClusterSVMAR().withAffectedObjects(skipped));
        }
        // With nothing queued, the loop and the final report are skipped, so no success or failure
        // list is added.
        if (waitingQueue.isEmpty()) {
            return;
        }
        try {
            while (true) {
                // Fetches information for the volumes chosen from the running and waiting entries;
                // updateQueues then looks each running volume up by cluster volume name.
                final Map<String, SnapmirrorInfo> relations = abstractOp.getOnTapDpgCModeOps().refreshAndFetchSnapmirrorInfo(
                        SnapmirrorCommonOperations.determineVolumesToBeFetched(runningQueue, waitingQueue));
                updateQueues(relations);
                if (waitingQueue.isEmpty() && runningQueue.isEmpty()) {
                    break;
                }
                final long streamsCanBeUsed;
                try {
                    // The running count is passed in with the configured percentage and cap; on
                    // failure only the lists gathered so far and the stream error are reported,
                    // and entries still waiting or running are not listed.
                    streamsCanBeUsed = SnapmirrorCommonOperations.calculatedStreamsCanbeUsedWithRetry(abstractOp,
                            runningQueue.size(), streams.getStreamsPercentage(), streams.getStreamsMaxCap());
                } catch (final ZapiExecutionException e) {
                    report(precutoverRc, ResultType.PRECUTOVER_SNAPMIRROR_RESYNC_ZAPI_EXECUTION_EXCEPTION_7MODE_STREAMS_INFO,
                            abstractOp.get7ModeVfilerAR().withException(e));
                    return;
                }
                // Stops only when no stream is free and nothing is running; with zero streams and
                // running entries the round starts nothing and waits for those to finish.
                if (streamsCanBeUsed == 0 && runningQueue.isEmpty()) {
                    report(precutoverRc, ResultType.PRECUTOVER_SNAPMIRROR_RESYNC_NO_STREAMS, abstractOp.get7ModeVfilerAR());
                    return;
                }
                // The per-volume rate is derived from the free streams, the configured throttle
                // and the queue sizes, and is used for every resync triggered this round.
                final long throttle = SnapmirrorCommonOperations.determineThrottlePerVolume(streamsCanBeUsed,
                        streams.getThrottle(), waitingQueue.size(), runningQueue.size());
                triggerResyncs(streamsCanBeUsed, throttle);
                // Checked again because triggering can move every entry out, for example when each
                // call fails for the third time.
                if (waitingQueue.isEmpty() && runningQueue.isEmpty()) {
                    break;
                }
                try {
                    // An interrupt only ends the wait early and is logged, and the loop goes on.
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (final InterruptedException e) {
                    LOGGER.debug("Thread.sleep exception. Ignored.", e);
                }
            }
            // Normal end: only the success and failure lists are added, with no extra entry.
            report(precutoverRc, null, null);
        } catch (final ZapiExecutionException e) {
            // Entries still waiting or running are listed as affected by the status error,
            // alongside the lists gathered so far.
            final Set<QueueEntry> unfinished = new LinkedHashSet<QueueEntry>(waitingQueue);
            unfinished.addAll(runningQueue);
            report(precutoverRc, ResultType.PRECUTOVER_SNAPMIRROR_RESYNC_ZAPI_EXECUTION_EXCEPTION_CMODE_VOLUMES_STATUS,
                    abstractOp.getClusterSVMAR().withException(e)
                            .withAffectedObjects(SnapmirrorCommonOperations.populateAffectedObjects(unfinished)));
        }
    }

    /**
     * A running resync is done once its relationship mirrors again and no transfer runs; it failed when
     * the relationship is gone or still broken off with a transfer error, or nothing came of it in time.
     */
    private void updateQueues(final Map<String, SnapmirrorInfo> relations) {
        for (final Iterator<QueueEntry> it = runningQueue.iterator(); it.hasNext();) {
            final QueueEntry entry = it.next();
            final SnapmirrorInfo relation = relations.get(entry.getVolCMode());
            String failure = null;
            // A volume missing from the fetched map means its relationship is gone.
            if (relation == null) {
                failure = "The mirror relationship no longer exists.";
            } else if ("snapmirrored".equals(relation.getMirrorState()) && "idle".equals(relation.getRelationshipStatus())) {
                completedQueue.add(entry);
                it.remove();
                continue;
            } else if (StringUtils.isNotBlank(relation.getLastTransferError()) && !"transferring".equals(relation.getRelationshipStatus())) {
                failure = relation.getLastTransferError();
            } else if (SnapmirrorCommonOperations.isSpentMoreThanLimit(entry.getTriggeredTime())) {
                failure = "The resync did not finish in time.";
            }
            // A running entry that matches none of these cases stays running for the next round.
            if (failure != null) {
                it.remove();
                // Failure code 0 with the message chosen above.
                failed(entry, new FailureDetails(0, failure));
            }
        }
    }

    /**
     * Starts resyncs from the head of the waiting set until the streams run out, and each success
     * uses one stream; with 2 streams and 5 waiting, the first two that succeed move to running,
     * and a failed call uses no stream, so a further entry is tried.
     */
    private void triggerResyncs(final long streamsCanBeUsed, final long throttle) throws CredentialBankException {
        long streams = streamsCanBeUsed;
        final List<QueueEntry> notTriggered = new ArrayList<QueueEntry>();
        for (final Iterator<QueueEntry> it = waitingQueue.iterator(); it.hasNext() && streams > 0;) {
            final QueueEntry entry = it.next();
            final SnapmirrorResyncRequest resync = new SnapmirrorResyncRequest().withDestinationVserver(abstractOp.getVserverName())
                    .withDestinationVolume(entry.getVolCMode());
            // A throttle of zero or less sends no transfer-rate limit.
            if (throttle > 0) {
                resync.withMaxTransferRate(throttle);
            }
            // Removed through the iterator before the call; the entry then goes either to running
            // or to notTriggered.
            it.remove();
            try {
                abstractOp.getZapiRunners().getZapiRunnerCMode().executeZapi(resync);
                // The trigger time starts the time limit that updateQueues checks.
                entry.setTriggeredTime(System.currentTimeMillis());
                entry.setFailureDetails(null);
                runningQueue.add(entry);
                streams--;
            } catch (final ZapiExecutionException e) {
                entry.setFailureDetails(new FailureDetails(e));
                notTriggered.add(entry);
            }
        }
        // Handled after the loop because failed rebuilds the waiting set, which the live iterator
        // above could not survive.
        for (final QueueEntry entry : notTriggered) {
            failed(entry, entry.getFailureDetails());
        }
    }

    /** Counts the failure; under the limit the entry waits again at the front of the queue. */
    private void failed(final QueueEntry entry, final FailureDetails details) {
        entry.setFailureCount(entry.getFailureCount() + 1);
        entry.setFailureDetails(details);
        LOGGER.error("Resync failed for the cluster volume " + entry.getVolCMode() + " (" + entry.getFailureCount() + "): "
                + details.getErrorMessage());
        // On the third failure the count reaches 3 and the entry is given up; on the first or
        // second it goes back to the waiting set.
        if (entry.getFailureCount() >= MAX_FAILURES) {
            failedQueue.add(entry);
        } else {
            // The set is rebuilt with this entry first because a LinkedHashSet can only append;
            // waiting [B, C] with A failing becomes [A, B, C], and if A then B fail in one round
            // the result is [B, A, C].
            final List<QueueEntry> requeued = new ArrayList<QueueEntry>();
            requeued.add(entry);
            requeued.addAll(waitingQueue);
            waitingQueue.clear();
            waitingQueue.addAll(requeued);
        }
    }

    /**
     * Adds the success list and the failure list when they are non-empty, and the extra entry when
     * it is non-null; the sets are read as they stand at the call.
     */
    private void report(final PrecutoverResultContainer precutoverRc, final ResultType extra,
            final com.soltevo.transition.common.util.AffectedCommonResource extraAr) {
        if (!completedQueue.isEmpty()) {
            precutoverRc.addResultEntry(ResultType.PRECUTOVER_SNAPMIRROR_RESYNC_SUCCESS_LIST,
                    abstractOp.getClusterSVMAR().withAffectedObjects(SnapmirrorCommonOperations.populateAffectedObjects(completedQueue)));
        }
        if (!failedQueue.isEmpty()) {
            precutoverRc.addResultEntry(ResultType.PRECUTOVER_SNAPMIRROR_RESYNC_FAILURE_LIST,
                    abstractOp.getClusterSVMAR().withAffectedObjects(SnapmirrorCommonOperations.populateAffectedObjects(failedQueue)));
        }
        if (extra != null) {
            precutoverRc.addResultEntry(extra, extraAr);
        }
    }
}
