package com.soltevo.dfm.webui.shared.dto.job;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.HasUniqueIdDto;

/**
 * Transfer object of the web UI; its fields are those of JobStatusDto_.
 */
@Dto
public class JobStatusDto extends HasUniqueIdDto
{
    private java.lang.String failureReason;
    private java.lang.Boolean completed;

    public JobStatusDto()
    {
    }

    public java.lang.String getFailureReason()
    {
        return failureReason;
    }

    public void setFailureReason(java.lang.String failureReason)
    {
        this.failureReason = failureReason;
    }

    public java.lang.Boolean getCompleted()
    {
        return completed;
    }

    public void setCompleted(java.lang.Boolean completed)
    {
        this.completed = completed;
    }
}
