package com.soltevo.transition.common.util.ontap.dpg;

import com.soltevo.ontap.api.snapmirror.SnapmirrorGetIterRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorGetIterResponse;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Waits on the mirror relationships of the cluster.
 */
public final class SnapmirrorUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(SnapmirrorUtil.class);

    private static final long POLL_INTERVAL_MS = 1000L;

    /** The relationship statuses of a transfer that runs. */
    private static final List<String> TRANSFER_STATUSES = java.util.Arrays.asList("transferring", "finalizing", "preparing");

    private SnapmirrorUtil() {
    }

    /**
     * Waits until the relationship whose destination is the volume reaches a relationship status of
     * the list (with untilInList true) or leaves the statuses of the list (with untilInList false),
     * and, when mirrorState is not blank, has that mirror state. It asks the cluster once a second,
     * for at most the time the option snapmirror.state.wait.seconds gives.
     *
     * @return false if the relationship did not get there in time (or the wait was interrupted)
     * @throws ZapiExecutionException if the cluster cannot be asked, or has no such relationship (the
     *         error of a missing object)
     */
    public static boolean waitForCModeSnapmirrorState(final String mirrorState, final List<String> relationshipStatuses,
            final boolean untilInList, final String clusterName, final String vserverName, final String volumeName,
            final ZapiRunnerCMode zapiRunner) throws CredentialBankException, ZapiExecutionException {
        final long deadline = System.currentTimeMillis() + 1000L
                * TransitionEnvironmentProperties.SNAPMIRROR_STATE_WAIT_SECONDS.get(TransitionOptionValueStore.getOptionValueStore());
        while (true) {
            final SnapmirrorInfo relationship = fetchRelationship(clusterName, vserverName, volumeName, zapiRunner);
            final boolean statusReached = relationshipStatuses.contains(relationship.getRelationshipStatus()) == untilInList;
            final boolean stateReached = StringUtils.isBlank(mirrorState) || mirrorState.equals(relationship.getMirrorState());
            if (statusReached && stateReached) {
                return true;
            }
            if (System.currentTimeMillis() >= deadline) {
                LOGGER.error("The mirror relationship of " + vserverName + ":" + volumeName + " is still "
                        + relationship.getMirrorState() + "/" + relationship.getRelationshipStatus());
                return false;
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * How an update asked of a relationship is going, from the relationship as last read: done once
     * no transfer runs and the newest snapshot is not the one it had before the update; failed when
     * the relationship is gone, when a transfer that was seen running ended with an error, or when
     * nothing came of the update within the limit; else still in progress.
     */
    public static SnapmirrorOperationStatus checkUpdateProgress(final SnapmirrorInfo relationship,
            final String snapshotBeforeUpdate, final boolean transferringOccurred, final boolean spentMoreThanLimit) {
        if (relationship == null) {
            return new SnapmirrorOperationStatus(SnapmirrorOperationStatus.Status.FAILED,
                    com.soltevo.ontap.api.ErrorEnum.EOBJECTNOTFOUND.getCode(), "The mirror relationship no longer exists.");
        }
        if (TRANSFER_STATUSES.contains(relationship.getRelationshipStatus())) {
            return new SnapmirrorOperationStatus(SnapmirrorOperationStatus.Status.IN_PROGRESS);
        }
        if (relationship.getNewestSnapshot() != null && !relationship.getNewestSnapshot().equals(snapshotBeforeUpdate)) {
            return new SnapmirrorOperationStatus(SnapmirrorOperationStatus.Status.SUCCESS);
        }
        if (transferringOccurred && StringUtils.isNotBlank(relationship.getLastTransferError())) {
            final List<Long> codes = relationship.getLastTransferErrorCodes();
            return new SnapmirrorOperationStatus(SnapmirrorOperationStatus.Status.FAILED,
                    codes == null || codes.isEmpty() ? 0 : codes.get(0), relationship.getLastTransferError());
        }
        if (spentMoreThanLimit) {
            return new SnapmirrorOperationStatus(SnapmirrorOperationStatus.Status.FAILED, 0,
                    "The update did not finish in time.");
        }
        return new SnapmirrorOperationStatus(SnapmirrorOperationStatus.Status.IN_PROGRESS);
    }

    private static SnapmirrorInfo fetchRelationship(final String clusterName, final String vserverName,
            final String volumeName, final ZapiRunnerCMode zapiRunner) throws CredentialBankException, ZapiExecutionException {
        final SnapmirrorGetIterResponse response = zapiRunner.executeZapi(new SnapmirrorGetIterRequest()
                .withQuery(new SnapmirrorInfo().withDestinationCluster(clusterName).withDestinationVserver(vserverName)
                        .withDestinationVolume(volumeName)));
        if (response.getAttributesList() == null || response.getAttributesList().isEmpty()) {
            throw new ZapiExecutionException(com.soltevo.ontap.api.ErrorEnum.EOBJECTNOTFOUND.getCode(),
                    "No mirror relationship has the destination " + vserverName + ":" + volumeName);
        }
        return response.getAttributesList().get(0);
    }
}
