/*
 * Carries a job report, including its key, type, state, timestamps, task reports, results and
 * spawned-job summary, for JSON responses. The key can be filled by Dozer from a source "id"
 * property, and the other fields through the setters. The type and state setters lower-case any
 * non-blank value, so output is always in lower case whatever case the source used.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.entity.platform.job.v2.JobStatusReport;
import com.soltevo.dfm.provision.rest.dto.SpawnedJobSummaryDto;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dozer.Mapping;
import org.springframework.hateoas.server.core.Relation;

/**
 * In collection responses, each report appears under "records". NON_NULL drops unset fields, such
 * as complete_time for a job that has not finished.
 */
@Relation(collectionRelation = "records")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
public class JobReportDto {

    /**
     * When Dozer maps a source object into this class, the source's "id" property fills key. In
     * JSON, the field is still written as "key".
     */
    @Mapping("id")
    private String key;

    @JsonProperty("parent_job_key")
    private String parentJobKey;

    private String name;

    private String type;

    /**
     * The status is the JobStatusReport entity type itself, so Jackson serializes that object's
     * own properties.
     */
    private JobStatusReport status;

    private String state;

    /**
     * Timestamps are stored as strings, and whatever format the caller supplies is passed through
     * as is.
     */
    @JsonProperty("submit_time")
    private String submittedTimestamp;

    @JsonProperty("complete_time")
    private String completedTimestamp;

    @JsonProperty("task_reports")
    private List<TaskReportDto> taskReports;

    @JsonProperty("job_results")
    private List<TaskDataDto> jobResults;

    @JsonProperty("spawned_job_summary")
    private SpawnedJobSummaryDto spawnedJobSummaryDto;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentJobKey() {
        return parentJobKey;
    }

    public void setParentJobKey(String parentJobKey) {
        this.parentJobKey = parentJobKey;
    }

    public String getType() {
        return type;
    }

    /**
     * For example, "PROVISION" is stored as "provision". A null, empty or whitespace-only value is
     * stored unchanged, which avoids calling toLowerCase on null.
     */
    public void setType(String type) {
        // Convert to lower case only when it is non-blank
        if (StringUtils.isNotBlank(type)) {
            this.type = type.toLowerCase();
        } else {
            this.type = type;
        }
    }

    public String getState() {
        return state;
    }

    /**
     * State follows the same rule as type: "RUNNING" becomes "running", while a null or blank
     * value is kept as it is.
     */
    public void setState(String state) {
        // Convert to lower case only when it is non-blank
        if (StringUtils.isNotBlank(state)) {
            this.state = state.toLowerCase();
        } else {
            this.state = state;
        }
    }

    public JobStatusReport getStatus() {
        return status;
    }

    public void setStatus(JobStatusReport status) {
        this.status = status;
    }

    public String getSubmittedTimestamp() {
        return submittedTimestamp;
    }

    public void setSubmittedTimestamp(String submittedTimestamp) {
        this.submittedTimestamp = submittedTimestamp;
    }

    public String getCompletedTimestamp() {
        return completedTimestamp;
    }

    public void setCompletedTimestamp(String completedTimestamp) {
        this.completedTimestamp = completedTimestamp;
    }

    public List<TaskReportDto> getTaskReports() {
        return taskReports;
    }

    public void setTaskReports(List<TaskReportDto> taskReports) {
        this.taskReports = taskReports;
    }

    public List<TaskDataDto> getJobResults() {
        return jobResults;
    }

    public void setJobResults(List<TaskDataDto> jobResults) {
        this.jobResults = jobResults;
    }

    public SpawnedJobSummaryDto getSpawnedJobSummaryDto() {
        return spawnedJobSummaryDto;
    }

    public void setSpawnedJobSummaryDto(SpawnedJobSummaryDto spawnedJobSummaryDto) {
        this.spawnedJobSummaryDto = spawnedJobSummaryDto;
    }
}
