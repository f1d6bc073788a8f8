package com.soltevo.transition.operations.complete;

import com.soltevo.transition.common.util.FailureDetails;

/**
 * One cluster volume waiting for, running or done with a mirror transfer of an operation: when its
 * transfer was asked for, the newest snapshot before it, whether a transfer was seen running, and its
 * failures. Entries are the same when they name the same volume.
 */
public class QueueEntry {

    private final String volCMode;

    private String lastSnapshotName;

    private long triggeredTime;

    private boolean transferringOccurred;

    private int failureCount;

    private FailureDetails failureDetails;

    public QueueEntry(final String volCMode) {
        this.volCMode = volCMode;
    }

    public String getVolCMode() {
        return volCMode;
    }

    public String getLastSnapshotName() {
        return lastSnapshotName;
    }

    public void setLastSnapshotName(final String lastSnapshotName) {
        this.lastSnapshotName = lastSnapshotName;
    }

    public long getTriggeredTime() {
        return triggeredTime;
    }

    public void setTriggeredTime(final long triggeredTime) {
        this.triggeredTime = triggeredTime;
    }

    public boolean isTransferringOccurred() {
        return transferringOccurred;
    }

    public void setTransferringOccurred(final boolean transferringOccurred) {
        this.transferringOccurred = transferringOccurred;
    }

    public int getFailureCount() {
        return failureCount;
    }

    public void setFailureCount(final int failureCount) {
        this.failureCount = failureCount;
    }

    public FailureDetails getFailureDetails() {
        return failureDetails;
    }

    public void setFailureDetails(final FailureDetails failureDetails) {
        this.failureDetails = failureDetails;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof QueueEntry && volCMode.equals(((QueueEntry) obj).volCMode);
    }

    @Override
    public int hashCode() {
        return volCMode.hashCode();
    }
}
