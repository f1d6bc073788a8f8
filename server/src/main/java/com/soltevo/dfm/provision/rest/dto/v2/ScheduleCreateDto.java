/*
 * Request body for creating a schedule, holding a name, a schedule type, and either cron-style
 * fields or a fixed interval string. No field carries its own constraint, so validation of the
 * object rests on the class-level @ScheduleConstraint. The required flags in the Swagger
 * annotations affect only the generated docs.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.validator.constraints.v2.ScheduleConstraint;
import com.soltevo.ipc.domain.provision.ScheduleType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ScheduleConstraint
@JsonSerialize()
@ApiModel("schedule_create_dto")
public class ScheduleCreateDto {

    @ApiModelProperty(value = "Name of the cron schedule", required = true)
    private String name;

    /**
     * Read from and written to the JSON key "type"; the name scheduleType appears only in Java
     * code.
     */
    @ApiModelProperty(value = "Type of schedule", required = true)
    @JsonProperty("type")
    private ScheduleType scheduleType;

    @ApiModelProperty(
            value = "Details of cron schedule which will repeatedly run at specific minutes within the hour, or hours of the day, days of the week, days of the month, or months of the year.")
    @JsonProperty("cron")
    private ScheduleCronDto cron;

    /**
     * Kept as the raw string sent by the client; nothing in this class parses or checks it. In
     * ISO-8601, the example P1DT2H3M4S reads as 1 day, 2 hours, 3 minutes and 4 seconds.
     */
    @ApiModelProperty(
            value = "Fixed interval when the schedule will repeatedly run. "
                    + "The interval value is presented in ISO-8601 duration formatted string. "
                    + " example: P1DT2H3M4S")
    @JsonProperty("interval")
    private String interval;

    public String getName() {

        return name;
    }

    public void setName(final String name) {

        this.name = name;
    }

    public ScheduleCronDto getCron() {

        return this.cron;
    }

    public void setCron(final ScheduleCronDto cron) {

        this.cron = cron;
    }

    public ScheduleType getScheduleType() {

        return scheduleType;
    }

    public void setScheduleType(final ScheduleType scheduleType) {

        this.scheduleType = scheduleType;
    }

    public String getInterval() {

        return interval;
    }

    public void setInterval(String interval) {

        this.interval = interval;
    }

}
