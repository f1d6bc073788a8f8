package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The maintenance window of a data source's cluster as the API shows it: its id and its start and end times.
 */
public class MaintenanceWindowDto {

    @JsonProperty("id")
    private Long id;
    @JsonProperty("start_time")
    private String startTime;
    @JsonProperty("end_time")
    private String endTime;

    public Long getId() {
        return id;
    }

    public MaintenanceWindowDto withId(Long id) {
        this.id = id;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public MaintenanceWindowDto withStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public MaintenanceWindowDto withEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }
}
