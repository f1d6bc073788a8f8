/*
 * Holds one message a task logged: its level, its text, the id of its task, and when it was
 * written, both as a timestamp and as elapsed time, each set and read back as given.
 */
package com.soltevo.dfm.webui.shared.dto.job;

import com.soltevo.dfm.entity.platform.job.TaskMessageLevel;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.HasUniqueIdDto;
import java.util.Date;

/**
 * Transfer object of the web UI; its fields are those of TaskMessageDto_.
 */
@Dto
public class TaskMessageDto extends HasUniqueIdDto
{
    private TaskMessageLevel level;
    /**
     * Set independently of timestamp; neither is computed from the other.
     */
    private Long timeSinceMessage;
    private String message;
    /**
     * Links the message to its task by id as a string; nothing here checks that the task exists.
     */
    private String taskId;
    private Date timestamp;

    public TaskMessageDto()
    {
    }

    public TaskMessageLevel getLevel()
    {
        return level;
    }

    public void setLevel(TaskMessageLevel level)
    {
        this.level = level;
    }

    public Long getTimeSinceMessage()
    {
        return timeSinceMessage;
    }

    public void setTimeSinceMessage(Long timeSinceMessage)
    {
        this.timeSinceMessage = timeSinceMessage;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getTaskId()
    {
        return taskId;
    }

    public void setTaskId(String taskId)
    {
        this.taskId = taskId;
    }

    public Date getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(Date timestamp)
    {
        this.timestamp = timestamp;
    }
}
