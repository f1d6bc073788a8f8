/*
 * Carries six job counters for a spawned-job summary, which Jackson writes under snake_case keys
 * such as total_jobs and failed_jobs. Each counter is a boxed Integer with a plain getter and
 * setter, and the class is Serializable.
 */
package com.soltevo.dfm.provision.rest.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@JsonSerialize
@ApiModel("SpwanedJobSummaryDto")
public class SpawnedJobSummaryDto implements Serializable {
    @JsonProperty("total_jobs")
    private Integer totalJobs = 0;
    @JsonProperty("running_jobs")
    private Integer runningJobs = 0;
    @JsonProperty("completed_jobs")
    private Integer completedJobs = 0;
    @JsonProperty("successful_jobs")
    private Integer successfulJobs = 0;
    @JsonProperty("failed_jobs")
    private Integer failedJobs = 0;
    @JsonProperty("aborted_jobs")
    private Integer abortedJobs = 0;


    /**
     * Arguments are positional and do not follow field order: failed comes fourth, aborted fifth
     * and successful last. For example, (10, 2, 8, 1, 0, 7) sets total 10, running 2, completed 8,
     * failed 1, aborted 0 and successful 7. Every field is assigned here, so the 0 initializers
     * are replaced by whatever is passed, including null.
     */
    public SpawnedJobSummaryDto(Integer totalJobs, Integer runningJobs, Integer completedJobs, Integer failedJobs,
                                Integer abortedJobs, Integer successfulJobs) {
        this.totalJobs = totalJobs;
        this.runningJobs = runningJobs;
        this.completedJobs = completedJobs;
        this.failedJobs = failedJobs;
        this.abortedJobs = abortedJobs;
        this.successfulJobs = successfulJobs;
    }

    public Integer getTotalJobs() {
        return totalJobs;
    }

    public void setTotalJobs(Integer totalJobs) {
        this.totalJobs = totalJobs;
    }

    public Integer getRunningJobs() {
        return runningJobs;
    }

    public void setRunningJobs(Integer runningJobs) {
        this.runningJobs = runningJobs;
    }

    public Integer getCompletedJobs() {
        return completedJobs;
    }

    public void setCompletedJobs(Integer completedJobs) {
        this.completedJobs = completedJobs;
    }

    public Integer getFailedJobs() {
        return failedJobs;
    }

    public void setFailedJobs(Integer failedJobs) {
        this.failedJobs = failedJobs;
    }

    public Integer getAbortedJobs() {
        return abortedJobs;
    }

    public void setAbortedJobs(Integer abortedJobs) {
        this.abortedJobs = abortedJobs;
    }

    public Integer getSuccessfulJobs() {
        return successfulJobs;
    }

    public void setSuccessfulJobs(Integer successfulJobs) {
        this.successfulJobs = successfulJobs;
    }
}
