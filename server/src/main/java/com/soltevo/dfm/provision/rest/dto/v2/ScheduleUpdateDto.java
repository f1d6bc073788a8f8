/*
 * Request body for updating a schedule: Jackson binds name, type, cron and interval from JSON,
 * while code sets the uuid separately. @ScheduleConstraint sits on the class, so its validator
 * receives the whole object and can check several fields together.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.validator.constraints.v2.ScheduleConstraint;
import com.soltevo.ipc.domain.provision.ScheduleType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ScheduleConstraint
@JsonSerialize
@ApiModel(value = "schedule_update_dto")
public class ScheduleUpdateDto {

    @JsonIgnore
    private String uuid;

    @ApiModelProperty(value = "Name of the cron schedule")
    private String name;

    /**
     * Bound from the JSON key "type".
     */
    @ApiModelProperty (value = "Type of schedule")
    @JsonProperty("type")
    private ScheduleType scheduleType;

    @ApiModelProperty(value = "Details of cron schedule which will repeatedly run at specific minutes within the hour, or hours of the day, " +
            "days of the week, days of the month, or months of the year.")
    private ScheduleCronDto cron;

    /**
     * Expects ISO-8601 duration text. For example, P1DT2H3M4S is 1 day, 2 hours, 3 minutes and 4
     * seconds.
     */
    @ApiModelProperty(value = "Fixed interval when the schedule will repeatedly run. The interval value is presented in ISO-8601 duration " +
            "formatted string.  example: P1DT2H3M4S")
    private String interval;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ScheduleCronDto getCron() {
        return cron;
    }

    public void setCron(ScheduleCronDto cron) {
        this.cron = cron;
    }

    public ScheduleType getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(ScheduleType scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }
}
