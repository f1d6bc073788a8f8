package com.soltevo.dfm.webui.shared.dto.datasource;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.formatter.DateTimeExportFieldFormatter;
import com.soltevo.nwf.shared.list.export.ExportFormatter;

import java.util.Date;

/**
 * This class holds data for the live list. This contains additional fields apart
 * from the managed object fields.
 *
 */
@Dto
public class DataSourceLiveListDto extends ManagedObjectDto {

    /**
     * operation performed on the resource
     */
    private DataSourceOperation operation;
    /**
     * state of operation on this resource
     */
    private DataSourceOperationState operationState;
    /**
     * Every Date field is copied on the way in and on the way out, so callers never share a
     * mutable Date with this object. Null stays null.
     */
    private Date operationStartTime;
    private Date operationEndTime;
    private Date lastOperationSuccessTime;
    private Date lastOperationFailureTime;
    private String description;
    /**
     * Durations are plain values set by the caller. Nothing here derives them from the success or
     * failure times, or keeps them consistent with those times.
     */
    private Long durationSinceLastSuccess;
    private Long durationSinceLastFailure;
    private Long clusterId;

    /**
     * Indicates the most recent operation that was performed on this data source.
     */
    public DataSourceOperation getOperation() {
        return operation;
    }

    public void setOperation(DataSourceOperation operation) {
        this.operation = operation;
    }

    /**
     * Indicates the status of the most recent operation performed on this
     * dataSource.
     */
    public DataSourceOperationState getOperationState() {
        return operationState;
    }

    public void setOperationState(DataSourceOperationState operationState) {
        this.operationState = operationState;
    }

    /**
     * When the most recent operation was initiated on this data source.
     */
    @ExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
    public Date getOperationStartTime() {
        // A new Date is returned so that changing the result leaves the stored time as it was.
        return operationStartTime != null ? new Date(operationStartTime.getTime()) : null;
    }

    public void setOperationStartTime(Date operationStartTime) {
        // The argument is copied, so later changes to the caller's Date do not reach this object.
        this.operationStartTime = operationStartTime != null ? new Date(operationStartTime.getTime()) : null;
    }

    /**
     * When the most recent operation on this data source was completed.
     */
    @ExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
    public Date getOperationEndTime() {
        return operationEndTime != null ? new Date(operationEndTime.getTime()) : null;
    }

    public void setOperationEndTime(Date operationEndTime) {
        this.operationEndTime = operationEndTime != null ? new Date(operationEndTime.getTime()) : null;
    }

    /**
     * When the most recent operation on this data source,
     * that completed successfully, was completed.
     */
    @ExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
    public Date getLastOperationSuccessTime() {
        return lastOperationSuccessTime != null ? new Date(lastOperationSuccessTime.getTime()) : null;
    }

    public void setLastOperationSuccessTime(Date lastOperationSuccessTime) {
        this.lastOperationSuccessTime = lastOperationSuccessTime != null ? new Date(lastOperationSuccessTime.getTime()) : null;
    }

    /**
     * When the most recent operation that failed on this
     * data source, was completed.
     */
    @ExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
    public Date getLastOperationFailureTime() {
        return lastOperationFailureTime != null ? new Date(lastOperationFailureTime.getTime()) : null;
    }

    public void setLastOperationFailureTime(Date lastOperationFailureTime) {
        this.lastOperationFailureTime = lastOperationFailureTime != null ? new Date(lastOperationFailureTime.getTime()) : null;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Duration since the last successful operation on this data source.
     */
    public Long getDurationSinceLastSuccess() {
        return durationSinceLastSuccess;
    }

    public void setDurationSinceLastSuccess(Long durationSinceLastSuccess) {
        this.durationSinceLastSuccess = durationSinceLastSuccess;
    }

    /**
     * Duration since the last failed operation on this data source.
     */
    public Long getDurationSinceLastFailure() {
        return durationSinceLastFailure;
    }

    public void setDurationSinceLastFailure(Long durationSinceLastFailure) {
        this.durationSinceLastFailure = durationSinceLastFailure;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
    }
}
