/*
 * Holds the nearly-full and full thresholds for a repository vserver or storage class, each as a
 * Double size paired with a String percentage. Two chained with-methods fill the fields, and
 * public constants repeat the property names for name-based bean-model access.
 */
package com.soltevo.dfm.webui.client.storage.vserver.model;

/**
 * A holder class for passing around view data (holding corresponding bean
 * model mirror) for <br/>
 * a) Repository Vserver <br/>
 * b) Storage class data.
 */
public class RepositoryVserverOrStorageClassThresholdData
{
    /**
     * Each key matches its field name exactly, so renaming a field requires updating its constant.
     */
    public static final String NEARLY_FULL_THRESHOLD_SIZE = "nearlyFullThresholdSize";
    public static final String NEARLY_FULL_THRESHOLD_PERCENT = "nearlyFullThresholdPercent";
    public static final String FULL_THRESHOLD_SIZE = "fullThresholdSize";
    public static final String FULL_THRESHOLD_PERCENT = "fullThresholdPercent";

    private Double nearlyFullThresholdSize;
    private Double fullThresholdSize;
    /**
     * Percentages are kept as text, unlike the Double percentages of the capacity holder, so
     * callers must parse them for arithmetic.
     */
    private String nearlyFullThresholdPercent;
    private String fullThresholdPercent;

    /**
     * @return the nearlyFullThresholdSize
     */
    public Double getNearlyFullThresholdSize()
    {
        return nearlyFullThresholdSize;
    }

    /**
     * @return the fullThresholdSize
     */
    public Double getFullThresholdSize()
    {
        return fullThresholdSize;
    }

    /**
     * @return the nearlyFullThresholdPercent
     */
    public String getNearlyFullThresholdPercent()
    {
        return nearlyFullThresholdPercent;
    }

    /**
     * @return the fullThresholdPercent
     */
    public String getFullThresholdPercent()
    {
        return fullThresholdPercent;
    }

    /**
     * Sets the nearly-full size and percentage in one step and returns this; nothing checks that
     * the two agree or that nearly-full stays below full.
     */
    public RepositoryVserverOrStorageClassThresholdData withNearlyFullThresholdSizeAndPercent(
            Double nearlyFullThresholdSize, String nearlyFullThresholdPercent)
    {
        this.nearlyFullThresholdSize = nearlyFullThresholdSize;
        this.nearlyFullThresholdPercent = nearlyFullThresholdPercent;
        return this;
    }

    /**
     * Same pattern for the full threshold; calling either method again overwrites both of its
     * values.
     */
    public RepositoryVserverOrStorageClassThresholdData withFullThresholdSizeAndPercent(
            Double fullThresholdSize, String fullThresholdPercent)
    {
        this.fullThresholdSize = fullThresholdSize;
        this.fullThresholdPercent = fullThresholdPercent;
        return this;
    }
}
