package com.soltevo.narwhal.tsa.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Models the base interface for Statistic.
 *
 */
public interface IStatisticTsa extends Serializable {
    
    /**
     * Get unique identifier for the underlying DB entity.
     *
     * @return id
     */
    public Long getId();
    
    /**
     * Set unique identifier for 'this' entity.
     *
     * @param id
    */
    public void setId(Long id);
    
    /**
     * Gets the id of the element.
     *
     * @return elementId
     */
    public Long getElementId();
    
    /**
     * Sets the id of the element.
     *
     * @param elementId
     */
    public void setElementId(Long elementId);
    
    /**
     * Set the time stamp for 'this' entity.
     *
     * @param timestamp
     */
    public void setTimestamp(Date timestamp);
    
    /**
     * Get the time stamp for 'this' entity.
     *
     * @return timestamp
     */
    public Date getTimestamp();
    
    /**
     * Set the TimeScaleType {@link TimeScaleTsa}
     * of 'this' entity. (e.g. current summary, historic summary).
     *
     * @param timeScale
     */
    public void setTimeScale(TimeScaleTsa timeScale);
    
    /**
     * Get the TimeScaleType {@link TimeScaleTsa}, used for this entity. (e.g. current summary, historic summary).
     *
     * @return timeScale
     */
    public TimeScaleTsa getTimeScale();
    
    /**
     * Set the collection period (number of seconds) of 'this' entity in the DB.
     *
     * @param collectionPeriod
     */
    public void setCollectionPeriod(Integer collectionPeriod);
    
    /**
     * Get the collection period (number of seconds) of 'this' entity in the DB.
     *
     * @return collectionPeriod
     */
    public Integer getCollectionPeriod();
    
    /**
     * Set the confidence factor of 'this' entity in the DB.
     *
     * @param confidenceFactor
     */
    public void setConfidenceFactor(Integer confidenceFactor);
    
    /**
     * Get the confidence factor of 'this' entity in the DB.
     *
     * @return confidenceFactor
     */
    public Integer getConfidenceFactor();
    
    /**
     * Validates statistical data.
     *
     * @return whether the statistics are valid
     */
    public Boolean validateStatistics();
}
