/*
 * Carries one name/value pair as a plain serializable bean; Jackson reads and writes the two
 * private fields under the JSON keys name and value, and the no-argument constructor plus the
 * setters let it build instances when deserializing.
 */
package com.soltevo.dfm.provision.rest.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.apidocs.APIsPropertyDescriptions;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One named field of a job's result, such as the key of the object a task created.
 */
@JsonSerialize
@ApiModel(APIsPropertyDescriptions.TASK_DATA_DTO)
public class TaskDataDto implements Serializable {

    @JsonProperty("name")
    @ApiModelProperty(value = APIsPropertyDescriptions.TASK_DATA_NAME)
    private String name;

    @JsonProperty("value")
    @ApiModelProperty(value = APIsPropertyDescriptions.TASK_DATA_VALUE)
    private String value;

    /**
     * Leaves both fields null; Jackson needs this no-argument constructor to deserialize.
     */
    public TaskDataDto() {
    }

    /**
     * Sets both fields at once; nulls are stored as given and neither value is checked.
     */
    public TaskDataDto(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
