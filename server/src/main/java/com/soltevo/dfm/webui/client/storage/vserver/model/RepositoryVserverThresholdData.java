package com.soltevo.dfm.webui.client.storage.vserver.model;

import com.soltevo.dfm.webui.client.storage.models.ThresholdData;

/**
 * A holder class for passing around view data (holding corresponding bean
 * model mirror) for Repository Vserver threshold data to + from server
 * pojo <--> GUI
 */
public class RepositoryVserverThresholdData extends ThresholdData
{
    /**
     * These add size thresholds to what ThresholdData already carries. Both stay null until their
     * setter is called.
     */
    private Double nearlyFullThresholdSize;
    private Double fullThresholdSize;

    /**
     * @return the nearlyFullThresholdSize
     */
    public Double getNearlyFullThresholdSize()
    {
        return nearlyFullThresholdSize;
    }

    /**
     * @param nearlyFullThresholdSize the nearlyFullThresholdSize to set
     */
    public void setNearlyFullThresholdSize(Double nearlyFullThresholdSize)
    {
        // Stored as given. Nothing here checks the value against the full threshold.
        this.nearlyFullThresholdSize = nearlyFullThresholdSize;
    }

    /**
     * @return the fullThresholdSize
     */
    public Double getFullThresholdSize()
    {
        return fullThresholdSize;
    }

    /**
     * @param fullThresholdSize the fullThresholdSize to set
     */
    public void setFullThresholdSize(Double fullThresholdSize)
    {
        this.fullThresholdSize = fullThresholdSize;
    }
}
