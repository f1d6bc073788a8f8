/*
 * Holds an aggregate's capacity threshold settings as a plain bean extending ThresholdData. Sizes
 * are kept as Double, overcommit percentages as String, and there is one enabled flag. Each getter
 * and setter only returns or stores its field, with no validation, conversion or cross-checking
 * between values. AggregateThresholdDataBeanModel wraps this class for GXT display.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.model;

import com.soltevo.dfm.webui.client.storage.models.ThresholdData;

public class AggregateThresholdData extends ThresholdData {

    /**
     * The sizes are boxed, so each one may be null, and callers must check for null before
     * unboxing or comparing.
     */
    private Double nearlyFullThresholdSize;
    private Double fullThresholdSize;
    private Double overcommittedThresholdSize;
    private Double nearlyOvercommittedThresholdSize;
    /**
     * Percentages are kept as text and are never parsed here, so whatever format a caller stores
     * is returned unchanged.
     */
    private String overcommittedThresholdPercent;
    private String nearlyOvercommittedThresholdPercent;
    /**
     * Defaults to true, so thresholds count as enabled until setThresholdsEnabled(false) is
     * called.
     */
    private boolean areThresholdsEnabled = true;

    /**
     * @return the nearlyFullThresholdSize
     */
    public Double getNearlyFullThresholdSize() {
        return nearlyFullThresholdSize;
    }

    /**
     * @param nearlyFullThresholdSize the nearlyFullThresholdSize to set
     */
    public void setNearlyFullThresholdSize(final Double nearlyFullThresholdSize) {
        this.nearlyFullThresholdSize = nearlyFullThresholdSize;
    }

    /**
     * @return the fullThresholdSize
     */
    public Double getFullThresholdSize() {
        return fullThresholdSize;
    }

    /**
     * @param fullThresholdSize the fullThresholdSize to set
     */
    public void setFullThresholdSize(final Double fullThresholdSize) {
        this.fullThresholdSize = fullThresholdSize;
    }

    /**
     * @return the overcommittedThresholdPercent
     */
    public String getOvercommittedThresholdPercent() {
        return overcommittedThresholdPercent;
    }

    /**
     * @param overcommittedThresholdPercent the overcommittedThresholdPercent to set
     */
    public void setOvercommittedThresholdPercent(String overcommittedThresholdPercent) {
        this.overcommittedThresholdPercent = overcommittedThresholdPercent;
    }

    /**
     * @param nearlyOvercommittedThresholdPercent the nearlyOvercommittedThresholdPercent to set
     */
    public void setNearlyOvercommittedThresholdPercent(String nearlyOvercommittedThresholdPercent) {
        this.nearlyOvercommittedThresholdPercent = nearlyOvercommittedThresholdPercent;
    }

    public String getNearlyOvercommittedThresholdPercent() {
        return nearlyOvercommittedThresholdPercent;
    }
    
    /**
     * @return the overcommittedThresholdSize
     */
    public Double getOvercommittedThresholdSize() {
        return overcommittedThresholdSize;
    }

    /**
     * @param overcommittedThresholdSize the overcommittedThresholdSize to set
     */
    public void setOvercommittedThresholdSize(Double overcommittedThresholdSize) {
        this.overcommittedThresholdSize = overcommittedThresholdSize;
    }

    /**
     * @return the nearlyOvercommittedThresholdSize
     */
    public Double getNearlyOvercommittedThresholdSize() {
        return nearlyOvercommittedThresholdSize;
    }

    /**
     * @param nearlyOvercommittedThresholdSize the nearlyOvercommittedThresholdSize to set
     */
    public void setNearlyOvercommittedThresholdSize(Double nearlyOvercommittedThresholdSize) {
        this.nearlyOvercommittedThresholdSize = nearlyOvercommittedThresholdSize;
    }

    /**
     * @return the areThresholdsEnabled
     */
    public boolean areThresholdsEnabled() {
        // Reads the flag set by setThresholdsEnabled. The getter and setter names differ from the
        // usual get/set pair, so code that pairs them by name will not match them.
        return areThresholdsEnabled;
    }

    /**
     * @param areThresholdsEnabled the areThresholdsEnabled to set
     */
    public void setThresholdsEnabled(boolean areThresholdsEnabled) {
        this.areThresholdsEnabled = areThresholdsEnabled;
    }
}
