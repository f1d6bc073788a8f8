/*
 * Describes one interval job schedule: a name, a description and four separate counts for days,
 * hours, minutes and seconds. The get-iter classes use it as the query template, the
 * desired-attributes template and the result element. The get call uses it for both its template
 * and its single result. Every element is optional and every setter stores the value as given, so
 * an instance can carry any subset of fields. The four counts are kept apart and are not combined
 * or normalised here: 90 minutes stays 90 minutes rather than becoming 1 hour 30 minutes.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("job-schedule-interval-info")
public class JobScheduleIntervalInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Optional description text. The field is null until set.
     */
    private String jobScheduleDescription;

    @Element("job-schedule-description")
    @Type("string")
    @Optional
    public void setJobScheduleDescription(String jobScheduleDescription) {
        this.jobScheduleDescription = jobScheduleDescription;
    }

    public String getJobScheduleDescription() {
        return this.jobScheduleDescription;
    }

    public JobScheduleIntervalInfo withJobScheduleDescription(String jobScheduleDescription) {
        this.jobScheduleDescription = jobScheduleDescription;
        return this;
    }

    /**
     * Long is used rather than Integer because the declared ceiling 2^32-1, which is 4294967295,
     * exceeds Integer.MAX_VALUE, which is 2147483647. The range is only declared, so negative or
     * larger longs are stored as given.
     */
    private Long jobScheduleIntervalDays;

    @Element("job-schedule-interval-days")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setJobScheduleIntervalDays(Long jobScheduleIntervalDays) {
        this.jobScheduleIntervalDays = jobScheduleIntervalDays;
    }

    public Long getJobScheduleIntervalDays() {
        return this.jobScheduleIntervalDays;
    }

    public JobScheduleIntervalInfo withJobScheduleIntervalDays(Long jobScheduleIntervalDays) {
        this.jobScheduleIntervalDays = jobScheduleIntervalDays;
        return this;
    }

    /**
     * Hours are not capped at 23. This count has the same declared 0 to 2^32-1 range as days.
     */
    private Long jobScheduleIntervalHours;

    @Element("job-schedule-interval-hours")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setJobScheduleIntervalHours(Long jobScheduleIntervalHours) {
        this.jobScheduleIntervalHours = jobScheduleIntervalHours;
    }

    public Long getJobScheduleIntervalHours() {
        return this.jobScheduleIntervalHours;
    }

    public JobScheduleIntervalInfo withJobScheduleIntervalHours(Long jobScheduleIntervalHours) {
        this.jobScheduleIntervalHours = jobScheduleIntervalHours;
        return this;
    }

    /**
     * Minutes can likewise go past 59 within the declared range, and they are never carried over
     * into hours.
     */
    private Long jobScheduleIntervalMinutes;

    @Element("job-schedule-interval-minutes")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setJobScheduleIntervalMinutes(Long jobScheduleIntervalMinutes) {
        this.jobScheduleIntervalMinutes = jobScheduleIntervalMinutes;
    }

    public Long getJobScheduleIntervalMinutes() {
        return this.jobScheduleIntervalMinutes;
    }

    public JobScheduleIntervalInfo withJobScheduleIntervalMinutes(Long jobScheduleIntervalMinutes) {
        this.jobScheduleIntervalMinutes = jobScheduleIntervalMinutes;
        return this;
    }

    /**
     * Seconds follow the same rule: the full declared range applies and nothing is carried over
     * into minutes.
     */
    private Long jobScheduleIntervalSeconds;

    @Element("job-schedule-interval-seconds")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setJobScheduleIntervalSeconds(Long jobScheduleIntervalSeconds) {
        this.jobScheduleIntervalSeconds = jobScheduleIntervalSeconds;
    }

    public Long getJobScheduleIntervalSeconds() {
        return this.jobScheduleIntervalSeconds;
    }

    public JobScheduleIntervalInfo withJobScheduleIntervalSeconds(Long jobScheduleIntervalSeconds) {
        this.jobScheduleIntervalSeconds = jobScheduleIntervalSeconds;
        return this;
    }

    /**
     * This name is optional here, unlike the job-schedule-name inputs of the get and modify
     * requests, which lets a template leave it unset.
     */
    private String jobScheduleName;

    @Element("job-schedule-name")
    @Type("string")
    @Optional
    public void setJobScheduleName(String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
    }

    public String getJobScheduleName() {
        return this.jobScheduleName;
    }

    public JobScheduleIntervalInfo withJobScheduleName(String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
        return this;
    }

    /**
     * Compares all six fields by value. Two schedules with the same total interval written
     * differently, such as 1 hour against 60 minutes, are therefore unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof JobScheduleIntervalInfo)) {
            return false;
        }

        JobScheduleIntervalInfo that = (JobScheduleIntervalInfo) obj;

        return new EqualsBuilder().append(this.jobScheduleDescription, that.jobScheduleDescription)
                .append(this.jobScheduleIntervalDays, that.jobScheduleIntervalDays)
                .append(this.jobScheduleIntervalHours, that.jobScheduleIntervalHours)
                .append(this.jobScheduleIntervalMinutes, that.jobScheduleIntervalMinutes)
                .append(this.jobScheduleIntervalSeconds, that.jobScheduleIntervalSeconds)
                .append(this.jobScheduleName, that.jobScheduleName)
                .isEquals();
    }

    /**
     * Uses the same six fields in the same order as equals, so equal schedules always produce
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.jobScheduleDescription).append(this.jobScheduleIntervalDays)
                .append(this.jobScheduleIntervalHours)
                .append(this.jobScheduleIntervalMinutes)
                .append(this.jobScheduleIntervalSeconds)
                .append(this.jobScheduleName)
                .toHashCode();
    }
}
