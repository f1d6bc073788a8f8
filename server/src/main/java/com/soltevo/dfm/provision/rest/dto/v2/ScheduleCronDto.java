/*
 * Cron-style schedule fields as five integer arrays, one per time unit, serialized under their
 * field names. Every getter and setter copies the array it returns or receives. The stored arrays
 * can therefore change only through the setters, never through a reference held outside.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.springframework.hateoas.server.core.Relation;

@JsonSerialize()
@JsonPropertyOrder()
@Relation(collectionRelation = "records")
@ApiModel("schedule_cron_dto")
public class ScheduleCronDto {

    /**
     * The allowed ranges in these descriptions are documentation only. No code here checks them,
     * so for example 75 in minutes is stored as given.
     */
    @ApiModelProperty("Minutes within the hour (Allowed Values 0 through 59)")
    private Integer[] minutes;

    @ApiModelProperty("Hours of the day (Allowed Values 0 through 23)")
    private Integer[] hours;

    @ApiModelProperty("Days of the month (Allowed Values 1 through 31)")
    private Integer[] days;

    @ApiModelProperty("Months of the year (Allowed Values 1 through 12)")
    private Integer[] months;

    @ApiModelProperty("Days of the week (Allowed Values 0 through 6)")
    private Integer[] weekdays;

    public Integer[] getMinutes() {

        // Returns a copy, so writing into the result leaves the stored array unchanged, and a null
        // field stays null. The clone is shallow, but Integer values are immutable, so the copy is
        // fully independent.
        return Objects.nonNull(minutes) ? minutes.clone() : null;
    }

    public void setMinutes(Integer[] minutes) {

        // Stores a copy: after setMinutes(a) followed by a[0] = 5, the stored minutes keep their
        // old first value. Passing null clears the field.
        this.minutes = Objects.nonNull(minutes) ? minutes.clone() : null;
    }

    public Integer[] getHours() {

        return Objects.nonNull(hours) ? hours.clone() : null;
    }

    public void setHours(Integer[] hours) {

        this.hours = Objects.nonNull(hours) ? hours.clone() : null;
    }

    public Integer[] getDays() {

        return Objects.nonNull(days) ? days.clone() : null;
    }

    public void setDays(Integer[] days) {

        this.days = Objects.nonNull(days) ? days.clone() : null;
    }

    public Integer[] getMonths() {

        return Objects.nonNull(months) ? months.clone() : null;
    }

    public void setMonths(Integer[] months) {

        this.months = Objects.nonNull(months) ? months.clone() : null;
    }

    public Integer[] getWeekdays() {

        return Objects.nonNull(weekdays) ? weekdays.clone() : null;
    }

    public void setWeekdays(Integer[] weekdays) {

        this.weekdays = Objects.nonNull(weekdays) ? weekdays.clone() : null;
    }
}
