package com.soltevo.dfm.webui.shared.dto.job;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.HasUniqueIdDto;

/**
 * Transfer object of the web UI; its fields are those of TaskGridDto_.
 */
@Dto
public class TaskGridDto extends HasUniqueIdDto
{
    private java.lang.Integer dependencyOrder;
    private java.lang.String description;
    private java.lang.Long timeSinceStarted;
    private com.soltevo.dfm.entity.platform.job.TaskType type;
    private java.lang.String priority;
    private java.util.Date startedTimestamp;
    private java.lang.Long duration;
    private java.lang.String jobId;
    private java.lang.Long timeSinceCompleted;
    private java.lang.String failureReason;
    private java.lang.String name;
    private java.util.Date completedTimestamp;
    private com.soltevo.dfm.entity.platform.job.TaskReportState state;
    private com.soltevo.dfm.entity.platform.job.TaskReportStatus status;
    private java.util.Set taskMessages;

    public TaskGridDto()
    {
    }

    public java.lang.Integer getDependencyOrder()
    {
        return dependencyOrder;
    }

    public void setDependencyOrder(java.lang.Integer dependencyOrder)
    {
        this.dependencyOrder = dependencyOrder;
    }

    public java.lang.String getDescription()
    {
        return description;
    }

    public void setDescription(java.lang.String description)
    {
        this.description = description;
    }

    public java.lang.Long getTimeSinceStarted()
    {
        return timeSinceStarted;
    }

    public void setTimeSinceStarted(java.lang.Long timeSinceStarted)
    {
        this.timeSinceStarted = timeSinceStarted;
    }

    public com.soltevo.dfm.entity.platform.job.TaskType getType()
    {
        return type;
    }

    public void setType(com.soltevo.dfm.entity.platform.job.TaskType type)
    {
        this.type = type;
    }

    public java.lang.String getPriority()
    {
        return priority;
    }

    public void setPriority(java.lang.String priority)
    {
        this.priority = priority;
    }

    public java.util.Date getStartedTimestamp()
    {
        return startedTimestamp;
    }

    public void setStartedTimestamp(java.util.Date startedTimestamp)
    {
        this.startedTimestamp = startedTimestamp;
    }

    public java.lang.Long getDuration()
    {
        return duration;
    }

    public void setDuration(java.lang.Long duration)
    {
        this.duration = duration;
    }

    public java.lang.String getJobId()
    {
        return jobId;
    }

    public void setJobId(java.lang.String jobId)
    {
        this.jobId = jobId;
    }

    public java.lang.Long getTimeSinceCompleted()
    {
        return timeSinceCompleted;
    }

    public void setTimeSinceCompleted(java.lang.Long timeSinceCompleted)
    {
        this.timeSinceCompleted = timeSinceCompleted;
    }

    public java.lang.String getFailureReason()
    {
        return failureReason;
    }

    public void setFailureReason(java.lang.String failureReason)
    {
        this.failureReason = failureReason;
    }

    public java.lang.String getName()
    {
        return name;
    }

    public void setName(java.lang.String name)
    {
        this.name = name;
    }

    public java.util.Date getCompletedTimestamp()
    {
        return completedTimestamp;
    }

    public void setCompletedTimestamp(java.util.Date completedTimestamp)
    {
        this.completedTimestamp = completedTimestamp;
    }

    public com.soltevo.dfm.entity.platform.job.TaskReportState getState()
    {
        return state;
    }

    public void setState(com.soltevo.dfm.entity.platform.job.TaskReportState state)
    {
        this.state = state;
    }

    public com.soltevo.dfm.entity.platform.job.TaskReportStatus getStatus()
    {
        return status;
    }

    public void setStatus(com.soltevo.dfm.entity.platform.job.TaskReportStatus status)
    {
        this.status = status;
    }

    public java.util.Set getTaskMessages()
    {
        return taskMessages;
    }

    public void setTaskMessages(java.util.Set taskMessages)
    {
        this.taskMessages = taskMessages;
    }
}
