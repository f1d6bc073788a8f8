/*
 * Holds one named mirror schedule of a project as a plain mutable bean. It carries the transfer
 * endpoints (source and destination location and SVM), the transfer interval and retry count, and
 * the data copy window with its update frequency, stream share and throttle. The eight-argument
 * constructor fills only the endpoint, interval and retry fields; the window fields start null and
 * are set through their setters. Nothing is checked here, so callers own the formats that the
 * field comments describe.
 */
package com.soltevo.transition.session.dal;

/**
 * A mirror schedule of a project: when and how often the volumes' mirror updates run, between
 * which source and destination, and how often a failed transfer is retried.
 */
public class TransitionSessionScheduleInfo {

    /**
     * Key of the schedule in the JSON project's schedule map: adding needs a non-blank name, and
     * modifying finds the entry to replace by this name, so a changed name points the modify at a
     * different entry.
     */
    private String scheduleName;

    private String sourceLocation;

    private String destinationLocation;

    private String sourceVserver;

    private String destVserver;

    /**
     * The interval between transfers is split into this hour part and the minute field below; both
     * are boxed, so null means not set rather than zero.
     */
    private Long transferIntervalHr;

    private Long transferIntervalMin;

    /**
     * Number of retries of a failed transfer; null when not set.
     */
    private Long transferRetryCount;

    /** Data copy window: the days it recurs on ("0-6", 0 = Sunday, or "1,3,5"), its start and length ("HH:MM"). */
    private String daysRange;

    private String startTime;

    private String duration;

    /** How often the volumes are updated inside the window ("HH:MM"). */
    private String updateFrequency;

    /** Share of the controller's transfer streams the window may use, in percent. */
    private Long streamsPercentage;

    private Long streamsMaxCap;

    /** Throttle of the project's mirror transfers in the window (KB/s; 0 = unlimited). */
    private Long sessionSnapmirrorThrottle;

    /**
     * No-argument constructor, so the JSON mapper can build the object when a project file is
     * loaded and then fill it through the setters.
     */
    public TransitionSessionScheduleInfo() {
    }

    /**
     * Leaves daysRange through sessionSnapmirrorThrottle null. The JSON project's addScheduleInfo
     * and modifyScheduleInfo overloads with plain arguments build their entries this way, so a
     * modify made through them clears any stored copy window.
     */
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
    public String getDaysRange() {
        return daysRange;
    }

    public void setDaysRange(final String daysRange) {
        this.daysRange = daysRange;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(final String duration) {
        this.duration = duration;
    }

    public String getUpdateFrequency() {
        return updateFrequency;
    }

    public void setUpdateFrequency(final String updateFrequency) {
        this.updateFrequency = updateFrequency;
    }

    public Long getStreamsPercentage() {
        return streamsPercentage;
    }

    public void setStreamsPercentage(final Long streamsPercentage) {
        this.streamsPercentage = streamsPercentage;
    }

    public Long getStreamsMaxCap() {
        return streamsMaxCap;
    }

    public void setStreamsMaxCap(final Long streamsMaxCap) {
        this.streamsMaxCap = streamsMaxCap;
    }

    public Long getSessionSnapmirrorThrottle() {
        return sessionSnapmirrorThrottle;
    }

    public void setSessionSnapmirrorThrottle(final Long sessionSnapmirrorThrottle) {
        this.sessionSnapmirrorThrottle = sessionSnapmirrorThrottle;
    }
}
