/*
 * Describes one task for the web UI's task grid: its job id, name, type, priority, state and
 * status, its start and completion both as timestamps and as elapsed times, its duration, any
 * failure reason and the messages it logged. Each field stands alone; nothing here derives one
 * from another or checks that they agree, so whoever fills the object must set related fields
 * together.
 */
package com.soltevo.dfm.webui.shared.dto.job;

import com.soltevo.dfm.entity.platform.job.TaskReportState;
import com.soltevo.dfm.entity.platform.job.TaskReportStatus;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.HasUniqueIdDto;
import java.util.Date;
import java.util.Set;

/**
 * Transfer object of the web UI; its fields are those of TaskGridDto_.
 */
@Dto
public class TaskGridDto extends HasUniqueIdDto
{
    /**
     * Boxed, so null when no dependency order was set.
     */
    private Integer dependencyOrder;
    private String description;
    /**
     * Set separately from startedTimestamp; no code here computes one from the other, so both must
     * be filled to keep the grid consistent.
     */
    private Long timeSinceStarted;
    private TaskType type;
    /**
     * Kept as text rather than a number; comparing two values as strings orders them character by
     * character.
     */
    private String priority;
    private Date startedTimestamp;
    /**
     * Boxed and set on its own; it is not computed from the two timestamps.
     */
    private Long duration;
    private String jobId;
    private Long timeSinceCompleted;
    private String failureReason;
    private String name;
    /**
     * A java.util.Date, which is mutable; the setter and getter pass the same instance, not a
     * copy.
     */
    private Date completedTimestamp;
    private TaskReportState state;
    private TaskReportStatus status;
    /**
     * The setter keeps the caller's set itself and the getter hands the same instance back, so
     * adding to either changes this task's messages; null when never set.
     */
    private Set<TaskMessageDto> taskMessages;

    /**
     * Leaves every field declared here null.
     */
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

    public TaskType getType()
    {
        return type;
    }

    public void setType(TaskType type)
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

    public Date getStartedTimestamp()
    {
        return startedTimestamp;
    }

    public void setStartedTimestamp(Date startedTimestamp)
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

    public Date getCompletedTimestamp()
    {
        return completedTimestamp;
    }

    public void setCompletedTimestamp(Date completedTimestamp)
    {
        this.completedTimestamp = completedTimestamp;
    }

    public TaskReportState getState()
    {
        return state;
    }

    public void setState(TaskReportState state)
    {
        this.state = state;
    }

    public TaskReportStatus getStatus()
    {
        return status;
    }

    public void setStatus(TaskReportStatus status)
    {
        this.status = status;
    }

    public Set<TaskMessageDto> getTaskMessages()
    {
        return taskMessages;
    }

    public void setTaskMessages(Set<TaskMessageDto> taskMessages)
    {
        this.taskMessages = taskMessages;
    }
}
