package com.soltevo.transition.session.dal;

/**
 * A mirror schedule of a project: when and how often the volumes' mirror updates run, between
 * which source and destination, and how often a failed transfer is retried.
 */
public class TransitionSessionScheduleInfo {

    private String scheduleName;

    private String sourceLocation;

    private String destinationLocation;

    private String sourceVserver;

    private String destVserver;

    private Long transferIntervalHr;

    private Long transferIntervalMin;

    private Long transferRetryCount;

    public TransitionSessionScheduleInfo() {
    }

    public TransitionSessionScheduleInfo(final String scheduleName, final String sourceLocation,
            final String destinationLocation, final String sourceVserver, final String destVserver,
            final Long transferIntervalHr, final Long transferIntervalMin, final Long transferRetryCount) {
        this.scheduleName = scheduleName;
        this.sourceLocation = sourceLocation;
        this.destinationLocation = destinationLocation;
        this.sourceVserver = sourceVserver;
        this.destVserver = destVserver;
        this.transferIntervalHr = transferIntervalHr;
        this.transferIntervalMin = transferIntervalMin;
        this.transferRetryCount = transferRetryCount;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(final String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getSourceLocation() {
        return sourceLocation;
    }

    public void setSourceLocation(final String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public void setDestinationLocation(final String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public String getSourceVserver() {
        return sourceVserver;
    }

    public void setSourceVserver(final String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    public String getDestVserver() {
        return destVserver;
    }

    public void setDestVserver(final String destVserver) {
        this.destVserver = destVserver;
    }

    public Long getTransferIntervalHr() {
        return transferIntervalHr;
    }

    public void setTransferIntervalHr(final Long transferIntervalHr) {
        this.transferIntervalHr = transferIntervalHr;
    }

    public Long getTransferIntervalMin() {
        return transferIntervalMin;
    }

    public void setTransferIntervalMin(final Long transferIntervalMin) {
        this.transferIntervalMin = transferIntervalMin;
    }

    public Long getTransferRetryCount() {
        return transferRetryCount;
    }

    public void setTransferRetryCount(final Long transferRetryCount) {
        this.transferRetryCount = transferRetryCount;
    }
}
