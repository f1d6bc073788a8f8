package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.storage.VolMovStatus;

import java.util.Date;

/**
 * Row of volume move history. Every Date is copied on the way in and on the way out, so the dates
 * held here cannot be changed through a reference a caller keeps.
 */
public class VolumeMoveHistoryDto extends DomainObjectDto {

    private ManagedObjectReferenceDto volume;
    private ManagedObjectReferenceDto sourceAggregate;
    private ManagedObjectReferenceDto destinationAggregate;
    private Long jobId;
    private Date startTime;
    private Date completionTime;
    private Date insertionTime;
    private String moveState;
    private String movePhase;
    private String moveDetails;
    private Integer percentComplete;
    private Date estimatedCompletionTime;
    private String estimatedCompletionServerTime;
    private Long startDuration;
    private Long completionDuration;

    /**
     * This returns the volume of the volumeMoveHistory row
     * 
     * @return the volume
     */
    public ManagedObjectReferenceDto getVolume() {
        return volume;
    }

    /**
     * This sets volume of the volumeMoveHistory row
     * 
     * @param volume
     *            the volume to set
     */
    public void setVolume(ManagedObjectReferenceDto volume) {
        this.volume = volume;
    }

    /**
     * This returns the source of aggregate of the volumeMoveHistory row
     * 
     * @return the sourceAggregate
     */
    public ManagedObjectReferenceDto getSourceAggregate() {
        return sourceAggregate;
    }

    /**
     * This sets source of aggregate of the volumeMoveHistory row
     * 
     * @param sourceAggregate
     *            the sourceAggregate to set
     */
    public void setSourceAggregate(ManagedObjectReferenceDto sourceAggregate) {
        this.sourceAggregate = sourceAggregate;
    }

    /**
     * This returns destination of the the aggregate of the volumeMoveHistory
     * row
     * 
     * @return the destinationAggregate
     */
    public ManagedObjectReferenceDto getDestinationAggregate() {
        return destinationAggregate;
    }

    /**
     * This sets destination of the the aggregate of the volumeMoveHistory row
     * 
     * @param destinationAggregate
     *            the destinationAggregate to set
     */
    public void setDestinationAggregate(ManagedObjectReferenceDto destinationAggregate) {
        this.destinationAggregate = destinationAggregate;
    }

    /**
     * This returns the id of the job associated with volume move
     * 
     * @return the jobId
     */
    public Long getJobId() {
        return jobId;
    }

    /**
     * This sets Id of the job associated with volume move
     * 
     * @param jobId
     *            the jobId to set
     */
    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    /**
     * This returns the starting time of volume move operation
     * 
     * @return the startTime
     */
    public Date getStartTime() {
        // Returns a copy. Changing the returned Date does not change this row, and a null start
        // time stays null.
        return startTime == null ? null : new Date(startTime.getTime());
    }

    /**
     * This sets starting time of volume move operation
     * 
     * @param startTime
     *            the startTime to set
     */
    public void setStartTime(Date startTime) {
        // Stores a copy, so later changes to the caller's Date do not reach this row. Null is kept
        // as null.
        this.startTime = startTime == null ? null : new Date(startTime.getTime());
    }

    /**
     * This returns the completion time of volume move operation
     * 
     * @return the completionTime
     */
    public Date getCompletionTime() {
        return completionTime == null ? null : new Date(completionTime.getTime());
    }

    /**
     * This sets the completion time of volume move operation
     * 
     * @param completionTime
     *            the completionTime to set
     */
    public void setCompletionTime(Date completionTime) {
        this.completionTime = completionTime == null ? null : new Date(completionTime.getTime());
    }

    /**
     * This returns the time in which record inserted in table
     * 
     * @return insertionTime
     */
    public Date getInsertionTime() {
        return insertionTime == null ? null : new Date(insertionTime.getTime());
    }

    /**
     * This set the time in which record inserted in table
     * 
     * @param insertionTime
     *            the insertionTime to set
     */
    public void setInsertionTime(Date insertionTime) {
        this.insertionTime = insertionTime == null ? null : new Date(insertionTime.getTime());
    }

    /**
     * This method gets the move status of the volume migration
     * 
     * @return the status
     */
    public String getMoveState() {
        return moveState;
    }

    /**
     * This method sets move status of the volume migration
     * 
     * @param moveState
     *            the status to set
     */
    public void setMoveState(String moveState) {
        this.moveState = moveState;
    }

    /**
     * This method gets the move phase of the volume migration
     * 
     * @return the movePhase
     */
    public String getMovePhase() {
        return movePhase;
    }

    /**
     * This method sets move Phase of the volume migration
     * 
     * @param movePhase
     *            the movePhase to set
     */
    public void setMovePhase(String movePhase) {
        this.movePhase = movePhase;
    }

    /**
     * This is the method returns the details of move
     * 
     * @return the moveDetails
     */
    public String getMoveDetails() {
        return moveDetails;
    }

    /**
     * This method sets details of volume migration
     * 
     * @param moveDetails
     *            the moveDetails to set
     */
    public void setMoveDetails(String moveDetails) {
        this.moveDetails = moveDetails;
    }

    /**
     * @return the percentComplete
     */
    public Integer getPercentComplete() {
        return percentComplete;
    }

    /**
     * @param percentComplete
     *            the percentComplete to set
     */
    public void setPercentComplete(Integer percentComplete) {
        this.percentComplete = percentComplete;
    }

    /**
     * @return the estimatedCompletionTime
     */
    public Date getEstimatedCompletionTime() {
        // Returns a copy, so the stored estimate cannot be changed through the returned Date.
        return estimatedCompletionTime == null ? null : new Date(estimatedCompletionTime
                .getTime());
    }

    /**
     * @param estimatedCompletionTime
     *            the estimatedCompletionTime to set
     */
    public void setEstimatedCompletionTime(Date estimatedCompletionTime) {
        // Stores a copy of the estimate. Null stays null.
        this.estimatedCompletionTime = estimatedCompletionTime == null ?
            null
            : new Date(estimatedCompletionTime.getTime());

    }

    /**
     * @return if the volume move state is paused
     */
    public boolean isMoveStatePaused() {
        // Compares case-insensitively with the mapped PAUSED value. moveState must be set first:
        // if it is null this throws NullPointerException instead of returning false.
        return moveState.equalsIgnoreCase(VolMovStatus.PAUSED.toMappedValue());
    }

    /**
     * @return the startDuration
     */
    public Long getStartDuration() {
        return startDuration;
    }

    /**
     * @param startDuration
     *            the startDuration to set
     */
    public void setStartDuration(Long startDuration) {
        this.startDuration = startDuration;
    }

    /**
     * @return completionDuration
     */
    public Long getCompletionDuration() {
        return completionDuration;
    }

    /**
     * @param completionDuration
     *            the completionDuration to set
     */
    public void setCompletionDuration(Long completionDuration) {
        this.completionDuration = completionDuration;
    }


    /**
     * Sets estimated completion time which is formatted to Server Time.
     * 
     * @param estimatedCompletionServerTime
     */
    public void setEstimatedCompletionServerTime(String estimatedCompletionServerTime) {
        // Stores the server-formatted text as given. It is not derived from
        // estimatedCompletionTime, so the two can differ unless both are set together.
        this.estimatedCompletionServerTime = estimatedCompletionServerTime;
    }

    /**
     * @return estimatedCompletionServerTime
     */
    public String getEstimatedCompletionServerTime() {
        return estimatedCompletionServerTime;
    }

}
