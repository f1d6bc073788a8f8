package com.soltevo.dfm.webui.client.storage.infinitevolume.model;

import com.soltevo.dfm.webui.client.storage.models.ThresholdData;

/**
 * Model object that contains only storage class's threshold data
 */
public class StorageClassThresholdData extends ThresholdData {

    /**
     * The figure to indicate the used size of a resource is nearly full. <br>
     * Size is in bytes.
     */
    private Double nearlyFullThresholdSize;

    /**
     * The figure to indicate the used size of a resource is full. <br>
     * Size is in bytes.
     */
    private Double fullThresholdSize;

    /**
     * @return nearlyFullThresholdSize
     */
    public Double getNearlyFullThresholdSize() {
        // May be null, in which case no nearly-full status is applied.
        return nearlyFullThresholdSize;
    }

    /**
     * @param nearlyFullThresholdSize
     */
    public void setNearlyFullThresholdSize(Double nearlyFullThresholdSize) {
        this.nearlyFullThresholdSize = nearlyFullThresholdSize;
    }

    /**
     * @return fullThresholdSize
     */
    public Double getFullThresholdSize() {
        // May be null, in which case no full status is applied.
        return fullThresholdSize;
    }

    /**
     * @param fullThresholdSize
     */
    public void setFullThresholdSize(Double fullThresholdSize) {
        this.fullThresholdSize = fullThresholdSize;
    }

}
