/*
 * Does the final snapmirror update for the cluster volumes of one Vserver that have a
 * relationship. It first aborts any current transfer on those volumes and waits until each one is
 * idle, or also quiesced if the caller allows that; the update runs only if every abort succeeds.
 * Volumes then move through four ordered sets: waiting, running, completed and failed. A polling
 * loop runs every five seconds. It refreshes snapmirror state, moves running volumes by their
 * progress, and starts new updates from the front of the waiting set up to the number of free
 * streams. When the loop ends, results go to the shared result container.
 */
package com.soltevo.transition.operations.complete;

import com.soltevo.ontap.api.snapmirror.SnapmirrorAbortRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorUpdateRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorUpdateResponse;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.FailureDetails;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.util.ontap.dpg.SnapmirrorOperationStatus;
import com.soltevo.transition.common.util.ontap.dpg.SnapmirrorOperationStatus.Status;
import com.soltevo.transition.common.util.ontap.dpg.SnapmirrorUtil;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer.ResultType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * This Class is used for Applying final update
 */
public class FinalUpdateHelper {

	private static final Logger LOGGER = LoggerFactory.getLogger(FinalUpdateHelper.class);

	/**
	 * Keyed by cluster volume name; the value holds the matching 7-Mode volume and the
	 * relationship state. Only entries whose state is EXISTS are aborted or updated.
	 */
	private final transient Map<String, SnapmirrorRelationInfo> clusterVolumeRelationshipStatus;

	private final transient AbstractOp abstractOp;

	private final transient CompleteResultContainer completeRc;

	/**
	 * Insertion-ordered sets keep the queues in order, so the waiting set is served front to back
	 * and a retried entry can be put back at its head.
	 */
	private final transient Set<QueueEntry> completedQueue = new LinkedHashSet<QueueEntry>();

	private final transient Set<QueueEntry> runningQueue = new LinkedHashSet<QueueEntry>();

	private final transient Set<QueueEntry> waitingQueue = new LinkedHashSet<QueueEntry>();

	private final transient Set<QueueEntry> failedQueue = new LinkedHashSet<QueueEntry>();

	public FinalUpdateHelper(final AbstractOp abstractOp,
			final Map<String, SnapmirrorRelationInfo> clusterVolumeRelationStatus,
			final CompleteResultContainer completeRc) {
		this.abstractOp = abstractOp;
		this.completeRc = completeRc;
		this.clusterVolumeRelationshipStatus = clusterVolumeRelationStatus;
	}

	/**
	 * 
	 * Apply the final update for all the volumes under a VFiler/Vserver
	 * 
	 * @param operationStreamManagementInfo
	 * @param terminateImmediatelyOnFailure
	 * @param ignoreQuiescedVolumes
	 * @throws CredentialBankException
	 */
	public void doVsmFinalUpdateForVserverVolumes(final OperationStreamManagementInfo operationStreamManagementInfo,
			boolean terminateImmediatelyOnFailure, final boolean ignoreQuiescedVolumes)
			throws CredentialBankException {
		// A failed abort skips the update completely, and the abort results are the only entries
		// added to the container.
		if (!abortCurrentTransferIfAny(ignoreQuiescedVolumes)) {
			return;
		}
		performVsmFinalUpdate(operationStreamManagementInfo, terminateImmediatelyOnFailure);
	}

	/**
	 * Aborts any running transfer of the related volumes and waits until they are idle.
	 * Stops at the first failure.
	 * 
	 * @return true if all aborts succeeded
	 */
	private boolean abortCurrentTransferIfAny(final boolean ignoreQuiescedVolumes) throws CredentialBankException {
		boolean success = true;

		// Required details
		SnapmirrorAbortRequest vsmAbortReq = new SnapmirrorAbortRequest().withDestinationCluster(
				abstractOp.getClusterName()).withDestinationVserver(abstractOp.getVserverName());

		List<AffectedObject> successObjects = new ArrayList<AffectedObject>();
		AffectedCommonResource failureAcr = null;
		for (Map.Entry<String, SnapmirrorRelationInfo> volMapEntry : clusterVolumeRelationshipStatus.entrySet()) {
			String volCMode = volMapEntry.getKey();
			// Looks the value up again by key; it is the same info object that volMapEntry already
			// holds.
			if (!SnapmirrorRelationState.EXISTS.equals(clusterVolumeRelationshipStatus.get(volCMode)
					.getSnapmirrorRelationState())) {
				// Don't attempt abort for volumes without relationship.
				continue;
			}
			String vol7Mode = volMapEntry.getValue().getSession7ModeVolume();
			String sourceLocation = abstractOp.getSnapMirrorPathForDataCopyIPAnd7ModeVolume(vol7Mode);
			try {
				abstractOp.getZapiRunners().getZapiRunnerCMode()
						.executeZapi(vsmAbortReq.withDestinationVolume(volCMode).withSourceLocation(sourceLocation)
								.withClearCheckpoint(true));
				// Wait for abort to complete !
				List<String> statusList = new ArrayList<String>();
				statusList.add("idle");
				// If quiesced volumes are allowed, a volume that settles in the quiesced state
				// also counts as done, not just one that goes idle.
				if (ignoreQuiescedVolumes) {
					statusList.add("quiesced");
				}
				boolean passed = SnapmirrorUtil.waitForCModeSnapmirrorState(null, statusList, true,
						abstractOp.getClusterName(), abstractOp.getVserverName(), volCMode,
						abstractOp.getZapiRunners().getZapiRunnerCMode());
				if (passed) {
					successObjects.add(AffectedObjectUtils.getVolumePairAO(vol7Mode, volCMode));
				} else {
					success = false;
					failureAcr = getFailureAcr(vol7Mode, volCMode, "Operation timed out.");
					// Stops at the first volume that does not settle, so volumes later in the map
					// are never aborted; the volumes that passed before it are still reported
					// below.
					break;
				}
			} catch (ZapiExecutionException e) {
				success = false;
				failureAcr = getFailureAcr(vol7Mode, volCMode, e);
				break;
			}
		}
		if (CollectionUtils.isNotEmpty(successObjects)) {
			// All volumes aborted successfully are reported in one entry, while at most one
			// failure entry is added because the loop breaks on the first failure.
			completeRc.addResultEntry(ResultType.COMPLETE_STANDALONE_SNAPMIRROR_ABORT_SUCCESS, abstractOp
					.get7ModeVfilerSvmAR().withAffectedObjects(successObjects));
		}
		if (null != failureAcr) {
			completeRc.addResultEntry(ResultType.COMPLETE_STANDALONE_SNAPMIRROR_ABORT_FAILURE, failureAcr);
		}
		return success;
	}

	/**
	 * Builds a failure resource whose affected object is keyed first by the 7-Mode volume and then
	 * by the cluster volume, and carries the ZAPI exception.
	 */
	private AffectedCommonResource getFailureAcr(final String vol7Mode, final String volCMode,
			final ZapiExecutionException e) {
		LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
		subAoMap.put(EObjectType.VOL_7MODE.getSingular(), vol7Mode);
		subAoMap.put(EObjectType.VOL_CMODE.getSingular(), volCMode);
		AffectedObject ao = new AffectedObject(EObjectType.SNAPMIRROR_LOCATION, subAoMap, e);
		return abstractOp.get7ModeVfilerSvmAR().withAffectedObject(ao);
	}

	/**
	 * Same as the overload above, but carries a plain error message, used when the wait for a
	 * settled state does not pass.
	 */
	private AffectedCommonResource getFailureAcr(final String vol7Mode, final String volCMode,
			final String errorMessage) {
		LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
		subAoMap.put(EObjectType.VOL_7MODE.getSingular(), vol7Mode);
		subAoMap.put(EObjectType.VOL_CMODE.getSingular(), volCMode);
		AffectedObject ao = new AffectedObject(EObjectType.SNAPMIRROR_LOCATION, subAoMap).withErrorMessage(errorMessage);
		return abstractOp.get7ModeVfilerSvmAR().withAffectedObject(ao);
	}

	/**
	 * Runs the final updates through the waiting, running, completed and failed queues,
	 * limited by the available streams, until all volumes are done or a failure ends it.
	 */
	private void performVsmFinalUpdate(final OperationStreamManagementInfo operationStreamManagementInfo,
			boolean terminateImmediatelyOnFailure) throws CredentialBankException {
		// The stream percentage and the maximum cap limit how many updates may run at once; the
		// overall throttle is split across volumes by determineThrottlePerVolume.
		final long streamsPercentage = operationStreamManagementInfo.getStreamsPercentage();
		final long streamsMaxCap = operationStreamManagementInfo.getStreamsMaxCap();
		final long overAllThrottle = operationStreamManagementInfo.getThrottle();

		populateWaitingQueue();

		// No volume with a relationship means nothing to update, and no result entry is added.
		if (CollectionUtils.isEmpty(waitingQueue)) {
			return;
		}

		// Required details
		SnapmirrorUpdateRequest vsmUpdateReq = new SnapmirrorUpdateRequest().withDestinationCluster(
				abstractOp.getClusterName()).withDestinationVserver(abstractOp.getVserverName());

		try {
			while (true) {
				// Refresh the snapmirrors of the running and waiting volumes
				Map<String, SnapmirrorInfo> snapmirrorInfoMap = abstractOp.getOnTapDpgCModeOps()
						.refreshAndFetchSnapmirrorInfo(
								SnapmirrorCommonOperations.determineVolumesToBeFetched(runningQueue, waitingQueue));
				updateQueues(snapmirrorInfoMap);

				// With terminate-on-failure off, failed volumes do not end the loop; it goes on
				// until the waiting and running sets are both empty.
				if (terminateImmediatelyOnFailure && CollectionUtils.isNotEmpty(failedQueue)) {
					printResultEntries();
					break;
				}
				if (CollectionUtils.isEmpty(waitingQueue) && CollectionUtils.isEmpty(runningQueue)) {
					printResultEntries();
					break;
				}

				long streamsCanBeUsed = 0;
				try {
					// Fetch the current streams
					streamsCanBeUsed = SnapmirrorCommonOperations.calculatedStreamsCanbeUsedWithRetry(abstractOp,
							runningQueue.size(), streamsPercentage, streamsMaxCap);
					// Zero free streams while updates are still running just skips triggering this
					// pass and waits for them to finish; only zero streams with nothing running
					// ends the run.
					if (streamsCanBeUsed == 0 && CollectionUtils.isEmpty(runningQueue)) {
						LOGGER.error("Currently no streams are used by 7MTT and 7-Mode "
								+ "controller also has no available streams. Exiting after retries.");
						printResultEntries(ResultType.COMPLETE_CMODE_VOLUME_FINAL_UPDATE_NO_STREAMS, null);
						return;
					}
				} catch (ZapiExecutionException e) {
					LOGGER.error("Unable to fetch the currently available streams from 7-Mode controller.", e);
					printResultEntries(
							ResultType.COMPLETE_CMODE_VOLUME_FINAL_UPDATE_ZAPI_EXECUTION_EXCEPTION_7MODE_STREAMS_INFO,
							abstractOp.get7ModeVfilerAR().withException(e));
					return;
				}

				if (streamsCanBeUsed > 0) {
					// Determine throttle
					long throttlePerVolume = SnapmirrorCommonOperations.determineThrottlePerVolume(streamsCanBeUsed,
							overAllThrottle, waitingQueue.size(), runningQueue.size());
					// The rate limit is set only when the per-volume throttle is positive.
					if (throttlePerVolume > 0) {
						vsmUpdateReq.withMaxTransferRate(throttlePerVolume);
					}
					// Trigger new updates
					triggerUpdates(streamsCanBeUsed, vsmUpdateReq, snapmirrorInfoMap);
				}

				// Checked again after triggering, because triggerUpdates can move entries to the
				// failed set or empty the waiting set, and this ends the loop without another
				// sleep.
				if (terminateImmediatelyOnFailure && CollectionUtils.isNotEmpty(failedQueue)) {
					printResultEntries();
					break;
				}
				if (CollectionUtils.isEmpty(waitingQueue) && CollectionUtils.isEmpty(runningQueue)) {
					printResultEntries();
					break;
				}

				try {
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					// An interrupted sleep is logged and ignored, so the loop simply polls again
					// sooner.
					LOGGER.debug("Thread.sleep exception. Ignored.", e);
				}
			}
		} catch (ZapiExecutionException e) {
			LOGGER.error("Unable to fetch the VSM status of the cluster mode volumes", e);
			// A HashSet joins the volumes still waiting or running, so the order of the reported
			// volumes is not kept.
			Set<QueueEntry> volumesToBeDisplayed = new HashSet<QueueEntry>();
			volumesToBeDisplayed.addAll(waitingQueue);
			volumesToBeDisplayed.addAll(runningQueue);

			LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
			subAoMap.put(EObjectType.ERROR_CODE.getSingular(), String.valueOf(e.getErrorCode()));
			subAoMap.put(EObjectType.ERROR_MESSAGE.getSingular(), e.getMessage());
			printResultEntries(
					ResultType.COMPLETE_CMODE_VOLUME_FINAL_UPDATE_ZAPI_EXECUTION_EXCEPTION_CMODE_VOLUMES_STATUS,
					abstractOp.getClusterSVMAR(subAoMap).withAffectedObjects(
							SnapmirrorCommonOperations.populateAffectedObjects(volumesToBeDisplayed)));
		}
	}

	/**
	 * Queues every volume that has a snapmirror relationship.
	 */
	private void populateWaitingQueue() {
		for (Map.Entry<String, SnapmirrorRelationInfo> volMapEntry : clusterVolumeRelationshipStatus.entrySet()) {
			SnapmirrorRelationInfo snapmirrorRelationInfo = volMapEntry.getValue();
			String volCMode = volMapEntry.getKey();
			if (SnapmirrorRelationState.EXISTS.equals(snapmirrorRelationInfo.getSnapmirrorRelationState())) {
				waitingQueue.add(new QueueEntry(volCMode));
			}
		}
	}

	/**
	 * Moves running entries to the completed, waiting or failed queue by their transfer progress.
	 */
	private void updateQueues(final Map<String, SnapmirrorInfo> snapmirrorInfoMap) {
		Iterator<QueueEntry> iteratorRunning = runningQueue.iterator();
		while (iteratorRunning.hasNext()) {
			QueueEntry entry = iteratorRunning.next();
			// Check latest transfer progress
			SnapmirrorOperationStatus status = SnapmirrorUtil.checkUpdateProgress(
					snapmirrorInfoMap.get(entry.getVolCMode()), entry.getLastSnapshotName(),
					entry.isTransferringOccurred(),
					SnapmirrorCommonOperations.isSpentMoreThanLimit(entry.getTriggeredTime()));

			if (status.getStatus().equals(Status.SUCCESS)) {
				completedQueue.add(entry);
				iteratorRunning.remove();
			} else if (status.getStatus().equals(Status.IN_PROGRESS)) {
				// Remembered so that later progress checks know a transfer was seen for this
				// update.
				entry.setTransferringOccurred(true);
			} else if (status.getStatus().equals(Status.FAILED)) {
				iteratorRunning.remove();
				entry.setFailureCount(entry.getFailureCount() + 1);
				entry.setFailureDetails(new FailureDetails(status.getErrorCode(), status.getErrorMessage()));
				LOGGER.error("Final update failed for the cluster ONTAP volume: " + entry.getVolCMode()
						+ ". Failure Count : " + entry.getFailureCount() + ". Error Code : "
						+ status.getErrorCode() + ". Error Message : " + status.getErrorMessage());
				// Check if max retry exhausted
				if (entry.getFailureCount() >= 3) {
					failedQueue.add(entry);
				} else {
					// Add to waiting queue in top
					List<QueueEntry> tempList = new ArrayList<QueueEntry>();
					tempList.add(entry);
					tempList.addAll(waitingQueue);
					waitingQueue.clear();
					waitingQueue.addAll(tempList);
				}
			}
		}
	}

	/**
	 * Triggers updates for waiting entries while streams are left.
	 */
	private void triggerUpdates(final long streamsCanBeUsedForUpdate,
			final SnapmirrorUpdateRequest vsmUpdateReq, final Map<String, SnapmirrorInfo> snapmirrorInfoMap)
			throws CredentialBankException {
		long streamsCanBeUsed = streamsCanBeUsedForUpdate;
		Iterator<QueueEntry> iteratorWaiting = waitingQueue.iterator();
		// Takes waiting entries in order and stops when the stream budget is used up; a failed
		// trigger uses no stream, so the next entry is tried in the same pass.
		while (iteratorWaiting.hasNext() && streamsCanBeUsed > 0) {
			QueueEntry entry = iteratorWaiting.next();
			try {
				if (triggerVsmUpdate(entry, vsmUpdateReq)) {
					// The newest snapshot comes from the map fetched before the trigger, and the
					// progress check compares against this name.
					entry.setLastSnapshotName(snapmirrorInfoMap.get(entry.getVolCMode()).getNewestSnapshot());
					entry.setTriggeredTime(System.currentTimeMillis());
					runningQueue.add(entry);
					iteratorWaiting.remove();
					streamsCanBeUsed--;
				} else {
					entry.setFailureCount(entry.getFailureCount() + 1);
					LOGGER.error("Failed to trigger VSM update for the cluster ONTAP volume: "
							+ entry.getVolCMode() + ". Failure count: " + entry.getFailureCount() + ". Error Code : "
							+ entry.getFailureDetails().getErrorCode() + ". Error Message : "
							+ entry.getFailureDetails().getErrorMessage());
					// Below three failures the entry stays in the waiting set at the same position
					// and is tried again on a later pass.
					if (entry.getFailureCount() >= 3) {
						failedQueue.add(entry);
						iteratorWaiting.remove();
					}
				}
			} catch (ZapiExecutionException e) {
				// A ZAPI error counts the same as a rejected trigger: the count goes up and the
				// entry moves to the failed set on its third failure.
				entry.setFailureCount(entry.getFailureCount() + 1);
				entry.setFailureDetails(new FailureDetails(e));
				LOGGER.error("Unable to trigger VSM update for the cluster ONTAP volume: " + entry.getVolCMode()
						+ ". Failure count: " + entry.getFailureCount(), e);
				if (entry.getFailureCount() >= 3) {
					failedQueue.add(entry);
					iteratorWaiting.remove();
				}
			}
		}
	}

	/**
	 * Sends the update request for the entry's volume.
	 * 
	 * @return true if the update succeeded or is in progress
	 */
	private boolean triggerVsmUpdate(final QueueEntry entry, final SnapmirrorUpdateRequest vsmUpdateReq)
			throws CredentialBankException, ZapiExecutionException {
		boolean triggered = false;
		// Re-targets the shared request, so each call changes the destination volume and keeps the
		// throttle set for this pass.
		vsmUpdateReq.withDestinationVolume(entry.getVolCMode());
		SnapmirrorUpdateResponse vsmUpdateRes = abstractOp.getZapiRunners()
				.executeCModeZapi(vsmUpdateReq);

		String resultStatus = vsmUpdateRes.getResultStatus();
		if (StringUtils.equals("succeeded", resultStatus) || StringUtils.equals("in_progress", resultStatus)) {
			triggered = true;
			// Clears details from earlier failures, so a volume that later succeeds carries no
			// stale error.
			entry.setFailureDetails(null);
		} else if (StringUtils.equals("failed", resultStatus)) {
			entry.setFailureDetails(new FailureDetails(vsmUpdateRes.getResultErrorCode().longValue(), vsmUpdateRes
					.getResultErrorMessage()));
		}
		return triggered;
	}

	private void printResultEntries() {
		printResultEntries(null, null);
	}

	/**
	 * Adds the completed and failed lists and, if given, the extra result entry.
	 */
	private void printResultEntries(final ResultType resultType, final AffectedCommonResource acr) {
		if (CollectionUtils.isNotEmpty(completedQueue)) {
			completeRc.addResultEntry(
					ResultType.COMPLETE_CMODE_VOLUME_FINAL_UPDATE_SUCCESS_LIST,
					abstractOp.getClusterSVMAR().withAffectedObjects(
							SnapmirrorCommonOperations.populateAffectedObjects(completedQueue)));
		}
		if (CollectionUtils.isNotEmpty(failedQueue)) {
			completeRc.addResultEntry(
					ResultType.COMPLETE_CMODE_VOLUME_FINAL_UPDATE_FAILURE_LIST,
					abstractOp.getClusterSVMAR().withAffectedObjects(
							SnapmirrorCommonOperations.populateAffectedObjects(failedQueue)));
		}
		if (null != resultType && null != acr) {
			completeRc.addResultEntry(resultType, acr);
		} else if (null != resultType) {
			completeRc.addResultEntry(resultType);
		}
	}

}
