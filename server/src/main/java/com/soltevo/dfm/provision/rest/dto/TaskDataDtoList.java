/*
 * Wraps a list of TaskDataDto for Jackson serialization. No @JsonProperty renames it, so its key
 * comes from the getter name, and the no-argument constructor leaves the list null.
 */
package com.soltevo.dfm.provision.rest.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.List;

@JsonSerialize
public class TaskDataDtoList implements Serializable {

    private List<TaskDataDto> taskDataDtoList;

    public TaskDataDtoList() {
    }

    public TaskDataDtoList(List<TaskDataDto> taskDataDtoList) {
        this.taskDataDtoList = taskDataDtoList;
    }

    public List<TaskDataDto> getTaskDataDtoList() {
        return taskDataDtoList;
    }
}
