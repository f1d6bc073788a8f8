/*
 * Holds the report of one job task as nine string fields, each serialized by Jackson under the
 * snake_case key on its annotation; Lombok generates the getters and setters, so these fields are
 * the whole contract.
 */
package com.soltevo.dfm.provision.rest.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.apidocs.APIsPropertyDescriptions;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The report of one task of a job, filled by the job report services' mapper from the task's
 * report.
 */
@JsonSerialize
@ApiModel(APIsPropertyDescriptions.TASK_REPORT_DTO)
@Getter
@Setter
public class TaskReportDto implements Serializable {

    @JsonProperty("key")
    @ApiModelProperty(value = APIsPropertyDescriptions.TASK_REPORT_DTO_KEY)
    private String key;

    @JsonProperty("name")
    @ApiModelProperty(value = APIsPropertyDescriptions.TASK_REPORT_DTO_NAME)
    private String name;

    @JsonProperty("type")
    @ApiModelProperty(value = APIsPropertyDescriptions.TASK_REPORT_DTO_TYPE)
    private String type;

    @JsonProperty("state")
    @ApiModelProperty(value = APIsPropertyDescriptions.TASK_REPORT_DTO_STATE)
    private String state;

    @JsonProperty("status")
    @ApiModelProperty(value = APIsPropertyDescriptions.TASK_REPORT_DTO_STATUS)
    private String status;

    /**
     * The timestamp is kept as a string, so whatever format the mapper writes passes to JSON
     * unparsed; the Java name differs from the JSON key start_time.
     */
    @JsonProperty("start_time")
    @ApiModelProperty(value = APIsPropertyDescriptions.TASK_REPORT_DTO_STARTED_TIMESTAMP)
    private String startedTimestamp;

    @JsonProperty("complete_time")
    @ApiModelProperty(value = APIsPropertyDescriptions.TASK_REPORT_DTO_COMPLETED_TIMESTAMP)
    private String completedTimestamp;

    /**
     * The failure reason is free text; nothing here ties it to the state or status values.
     */
    @JsonProperty("failure_reason")
    @ApiModelProperty(value = APIsPropertyDescriptions.TASK_REPORT_DTO_FAILURE_REASON)
    private String failureReason;

    @JsonProperty("description")
    @ApiModelProperty(value = APIsPropertyDescriptions.TASK_REPORT_DTO_DESCRIPTION)
    private String description;

    /**
     * This is the only constructor, so Jackson creates an empty instance and fills it through the
     * Lombok setters.
     */
    public TaskReportDto() {
    }
}
