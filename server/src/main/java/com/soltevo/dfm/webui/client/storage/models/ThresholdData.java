package com.soltevo.dfm.webui.client.storage.models;

/**
 * The Class ThresholdData.
 */
public class ThresholdData {

    /** The nearly full threshold percent. */
    private String nearlyFullThresholdPercent;

    /** The full threshold percent. */
    private String fullThresholdPercent;

    /** The snapshot full threshold size. */
    private Double snapshotFullThresholdSize;

    /**
     * Gets the nearly full threshold percent.
     * 
     * @return the nearly full threshold percent
     */
    public String getNearlyFullThresholdPercent() {
        // Returned as stored, so null until the setter has run; the percent is kept as text and
        // never parsed here.
        return nearlyFullThresholdPercent;
    }

    /**
     * Sets the nearly full threshold percent.
     * 
     * @param nearlyFullThresholdPercent
     *            the new nearly full threshold percent
     */
    public void setNearlyFullThresholdPercent(String nearlyFullThresholdPercent) {
        // Any string is accepted, including null or text that is not a number; no range is
        // checked.
        this.nearlyFullThresholdPercent = nearlyFullThresholdPercent;
    }

    /**
     * Gets the full threshold percent.
     * 
     * @return the full threshold percent
     */
    public String getFullThresholdPercent() {
        return fullThresholdPercent;
    }

    /**
     * Sets the full threshold percent.
     * 
     * @param fullThresholdPercent
     *            the new full threshold percent
     */
    public void setFullThresholdPercent(String fullThresholdPercent) {
        // Stored as given, with no check that it lies at or above the nearly-full value.
        this.fullThresholdPercent = fullThresholdPercent;
    }

    /**
     * Sets the snapshot full threshold size.
     * 
     * @param snapshotFullThresholdSize
     *            the new snapshot full threshold size
     */
    public void setSnapshotFullThresholdSize(Double snapshotFullThresholdSize) {
        // A Double rather than a double, so null can mean the size was never set.
        this.snapshotFullThresholdSize = snapshotFullThresholdSize;
    }

    /**
     * Gets the snapshot full threshold size.
     * 
     * @return the snapshot full threshold size
     */
    public Double getSnapshotFullThresholdSize() {
        return snapshotFullThresholdSize;
    }
}
