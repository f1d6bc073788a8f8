package com.soltevo.scalemonitor.domain;

/**
 * Represents a KPI sample value for a sample metric entry.
 * Associates a sample and attribute identifier to a value for a sample metric.
 *
 */
public class KPISampleValue
{
    private int id;

    /**
     * Sample ID associated with the sample metric entry.
     */
    private int sampleId;

    /**
     * Identifier associated with this sample metric.
     */
    private int attributeId;

    /**
     * Value associated with this sample metric.
     */
    private Float value;

    /**
     * Returns the ID for this KPI sample value.
     * 
     * @return the ID for this KPI sample value.
     */
    public int getId()
    {
        return id;
    }

    /**
     * Sets the ID for this KPI sample value.
     * 
     * @param id the ID for this KPI sample value.
     */
    public void setId(int id)
    {
        this.id = id;
    }

    /**
     * Returns the sample identifier associated with this KPI sample value.
     * 
     * @return the sample identifier associated with this KPI sample value.
     */
    public int getSampleId()
    {
        return sampleId;
    }

    /**
     * Sets the sample identifier associated with this KPI sample value.
     * 
     * @param sampleId the sample identifier associated with this KPI sample value.
     */
    public void setSampleId(int sampleId)
    {
        this.sampleId = sampleId;
    }

    /**
     * Returns the sample metric identifier associated with this KPI sample value.
     * 
     * @return the sample metric identifier associated with this KPI sample value.
     */
    public int getAttributeId()
    {
        return attributeId;
    }

    /**
     * Sets the sample metric identifier associated with this KPI sample value.
     * 
     * @param attributeId the sample metric identifier associated with this KPI sample value.
     */
    public void setAttributeId(int attributeId)
    {
        this.attributeId = attributeId;
    }

    /**
     * Returns the sample metric value associated with this KPI sample value.
     * 
     * @return the sample metric value associated with this KPI sample value.
     */
    public Float getValue()
    {
        // May return null if no value has been set, so unboxing the result without checking first
        // can throw a NullPointerException.
        return value;
    }

    /**
     * Sets the sample metric value associated with this KPI sample value.
     * 
     * @param value the sample metric value associated with this KPI sample value.
     */
    public void setValue(float value)
    {
        this.value = value;
    }

    /**
     * Returns {@code true} if the sample metric value for this KPI sample value is set and not {@link Float#NaN},
     * {@code false} otherwise.
     * 
     * @return {@code true} if the sample metric value for this KPI sample value is set and not {@link Float#NaN},
     *         {@code false} otherwise.
     */
    public boolean isValueValid()
    {
        // A value counts as valid only when it has been set and is a real number. Infinity still
        // counts as valid, because only null and NaN are rejected.
        return (value == null || value.isNaN()) ? false : true;
    }

    @Override
    public String toString()
    {
        // Leaves out id and prints a null value as "null".
        return "KPISampleValue [sampleId=" + sampleId + ", attributeId=" + attributeId + ", value=" + value + "]";
    }

}
