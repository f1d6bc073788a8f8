package com.soltevo.dfm.webui.shared.dto.job;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.HasUniqueIdDto;

/**
 * Transfer object of the web UI; its fields are those of TaskGridDto_.
 */
@Dto
public class TaskGridDto extends HasUniqueIdDto
{
    private Integer dependencyOrder;
    private String description;
    private Long timeSinceStarted;
    private com.soltevo.dfm.entity.platform.job.TaskType type;
    private String priority;
    private java.util.Date startedTimestamp;
    private Long duration;
    private String jobId;
    private Long timeSinceCompleted;
    private String failureReason;
    private String name;
    private java.util.Date completedTimestamp;
    private com.soltevo.dfm.entity.platform.job.TaskReportState state;
    private com.soltevo.dfm.entity.platform.job.TaskReportStatus status;
    private java.util.Set taskMessages;

    public TaskGridDto()
    {
    }

    public Integer getDependencyOrder()
    {
        return dependencyOrder;
    }

    public void setDependencyOrder(Integer dependencyOrder)
    {
        this.dependencyOrder = dependencyOrder;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Long getTimeSinceStarted()
    {
        return timeSinceStarted;
    }

    public void setTimeSinceStarted(Long timeSinceStarted)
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

    public String getPriority()
    {
        return priority;
    }

    public void setPriority(String priority)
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

    public Long getDuration()
    {
        return duration;
    }

    public void setDuration(Long duration)
    {
        this.duration = duration;
    }

    public String getJobId()
    {
        return jobId;
    }

    public void setJobId(String jobId)
    {
        this.jobId = jobId;
    }

    public Long getTimeSinceCompleted()
    {
        return timeSinceCompleted;
    }

    public void setTimeSinceCompleted(Long timeSinceCompleted)
    {
        this.timeSinceCompleted = timeSinceCompleted;
    }

    public String getFailureReason()
    {
        return failureReason;
    }

    public void setFailureReason(String failureReason)
    {
        this.failureReason = failureReason;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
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
