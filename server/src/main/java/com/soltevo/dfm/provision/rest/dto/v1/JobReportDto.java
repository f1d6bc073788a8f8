/*
 * Carries a job's report out through the REST API as JSON: Dozer fills it from a job source
 * object, and Jackson writes it with null fields left out. Spring HATEOAS names a collection of
 * these "records", and task reports and job results nest inside as lists of their own DTOs.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.entity.platform.job.JobReportStatus;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.dfm.provision.rest.dto.TaskReportDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.dozer.Mapping;
import org.springframework.hateoas.server.core.Relation;

/**
 * <p>
 * Dto used to return Job data through REST API
 */
@Relation(collectionRelation = "records")
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(value = NON_NULL)
@JsonSerialize
@ApiModel("JobReportDto")
public class JobReportDto {

    @ApiModelProperty(value = "Unique identifier of the job")
    @Mapping("id")
    private String key;

    @ApiModelProperty(value = "Name of the job")
    private String name;

    @ApiModelProperty(value = "Type of the job")
    private String type;

    @ApiModelProperty(value = "Status of the job")
    private JobReportStatus status;

    @ApiModelProperty(value = "State of the job")
    private String state;

    /**
     * Both timestamps are boxed Longs, so either may be null, and NON_NULL then drops it from the
     * output rather than writing zero.
     */
    @JsonProperty("submit_time")
    @ApiModelProperty(value = "Job submitted time in UTC format")
    private Long submittedTimestamp;

    @JsonProperty("complete_time")
    @ApiModelProperty(value = "Job completed time in UTC format")
    private Long completedTimestamp;

    @ApiModelProperty(value = "Details of the tasks associated with the job")
    @JsonProperty("task_reports")
    private List<TaskReportDto> taskReports;

    @ApiModelProperty(value = "Details of the result of the job")
    @JsonProperty("job_results")
    private List<TaskDataDto> jobResults;
}
