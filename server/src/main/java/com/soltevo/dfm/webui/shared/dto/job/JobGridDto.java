/*
 * Holds one job's row for a grid: name, type, status, state, submit and completion times,
 * elapsed-time values and a duration. The two timestamp setters copy the incoming Date and then
 * recompute duration from the stored pair, so duration has no public setter and changes only
 * through them. The timestamp getters hand out copies, so a caller changing a returned Date leaves
 * the stored one as it was.
 */
package com.soltevo.dfm.webui.shared.dto.job;

import com.soltevo.dfm.entity.platform.job.JobReportState;
import com.soltevo.dfm.entity.platform.job.JobReportStatus;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.webui.shared.dto.HasUniqueIdDto;

import java.util.Date;

public class JobGridDto extends HasUniqueIdDto {
    private String name;
    private JobType type;
    private JobReportStatus status;
    private JobReportState state;
    private Date submittedTimestamp;
    /**
     * Stored as the caller gives it; nothing here derives it from submittedTimestamp.
     */
    private Long timeSinceSubmitted;
    private Date completedTimestamp;
    private Long timeSinceCompleted;
    private Long duration;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JobReportState getState() {
        return this.state;
    }

    public void setState(JobReportState state) {
        this.state = state;
    }

    public JobType getType() {
        return this.type;
    }

    public void setType(JobType type) {
        this.type = type;
    }

    public JobReportStatus getStatus() {
        return this.status;
    }

    public void setStatus(JobReportStatus status) {
        this.status = status;
    }

    public Date getSubmittedTimestamp() {
        return submittedTimestamp != null ? new Date(submittedTimestamp.getTime()) : null;
    }

    public void setSubmittedTimestamp(Date submittedTimestamp) {
        // The copy is stored before setDuration runs, so the computation reads this object's own
        // Date rather than one the caller may still change.
        this.submittedTimestamp = submittedTimestamp != null ? new Date(submittedTimestamp.getTime()) : null;
        setDuration();
    }

    public Long getTimeSinceSubmitted() {
        return timeSinceSubmitted;
    }

    public void setTimeSinceSubmitted(Long timeSinceSubmitted) {
        this.timeSinceSubmitted = timeSinceSubmitted;
    }

    public Date getCompletedTimestamp() {
        return completedTimestamp != null ? new Date(completedTimestamp.getTime()) : null;
    }

    public void setCompletedTimestamp(Date completedTimestamp) {
        this.completedTimestamp = completedTimestamp != null ? new Date(completedTimestamp.getTime()) : null;
        setDuration();
    }

    public Long getTimeSinceCompleted() {
        return timeSinceCompleted;
    }

    public void setTimeSinceCompleted(Long timeSinceCompleted) {
        this.timeSinceCompleted = timeSinceCompleted;
    }

    public Long getDuration() {
        return duration;
    }

    /**
     * Leaves duration untouched while submittedTimestamp is null. With no completedTimestamp the
     * end is the clock at call time, so the value is a snapshot. For example, submitted at 1000
     * and completed at 4500 gives 3500, while with no completion and the clock at 9000 it gives
     * 8000 until a timestamp setter runs again.
     */
    private void setDuration() {
        if (submittedTimestamp != null) {
            Long endTime = completedTimestamp != null ? completedTimestamp.getTime() : System.currentTimeMillis();
            duration = endTime - submittedTimestamp.getTime();
        }
    }
}
