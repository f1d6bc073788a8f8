package com.soltevo.dfm.webui.shared.dto.job;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.HasUniqueIdDto;

/**
 * Transfer object of the web UI; its fields are those of TaskMessageDto_.
 */
@Dto
public class TaskMessageDto extends HasUniqueIdDto
{
    private com.soltevo.dfm.entity.platform.job.TaskMessageLevel level;
    private java.lang.Long timeSinceMessage;
    private java.lang.String message;
    private java.lang.String taskId;
    private java.util.Date timestamp;

    public TaskMessageDto()
    {
    }

    public com.soltevo.dfm.entity.platform.job.TaskMessageLevel getLevel()
    {
        return level;
    }

    public void setLevel(com.soltevo.dfm.entity.platform.job.TaskMessageLevel level)
    {
        this.level = level;
    }

    public java.lang.Long getTimeSinceMessage()
    {
        return timeSinceMessage;
    }

    public void setTimeSinceMessage(java.lang.Long timeSinceMessage)
    {
        this.timeSinceMessage = timeSinceMessage;
    }

    public java.lang.String getMessage()
    {
        return message;
    }

    public void setMessage(java.lang.String message)
    {
        this.message = message;
    }

    public java.lang.String getTaskId()
    {
        return taskId;
    }

    public void setTaskId(java.lang.String taskId)
    {
        this.taskId = taskId;
    }

    public java.util.Date getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(java.util.Date timestamp)
    {
        this.timestamp = timestamp;
    }
}
