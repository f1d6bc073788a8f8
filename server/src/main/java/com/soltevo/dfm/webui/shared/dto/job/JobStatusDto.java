package com.soltevo.dfm.webui.shared.dto.job;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.HasUniqueIdDto;

/**
 * The state of a job as the web UI polls it: whether it is done and, if it failed, why. The id is
 * the job's id.
 */
@Dto
public class JobStatusDto extends HasUniqueIdDto
{
    private String failureReason;
    private Boolean completed;

    public JobStatusDto()
    {
    }

    public JobStatusDto(String jobId, boolean completed, String failureReason)
    {
        setId(jobId);
        this.completed = completed;
        this.failureReason = failureReason;
    }

    public String getFailureReason()
    {
        return failureReason;
    }

    public boolean isCompleted()
    {
        return Boolean.TRUE.equals(completed);
    }
}
