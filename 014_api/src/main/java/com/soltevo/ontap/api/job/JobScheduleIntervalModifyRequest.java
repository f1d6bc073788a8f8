/*
 * Holds the inputs of job-schedule-interval-modify: the name of the schedule to change and four
 * optional interval counts. Its counts mirror the interval fields of JobScheduleIntervalInfo, but
 * here the name is required and there is no description input. The APIRequest type parameter pairs
 * it with JobScheduleIntervalModifyResponse, which has no outputs. Only the ontap-cluster family
 * is listed, whereas the get and get-iter calls also list ontap-vserver. Each setter and with-form
 * overwrites one field, and equality and hash code cover all five fields.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-interval-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobScheduleIntervalModifyRequest implements APIRequest<JobScheduleIntervalModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Optional input. A null Long is distinct from 0L, so leaving the count unset is not the same
    // as setting it to zero. Long holds the declared maximum of 4294967295, which is beyond int.
    private Long jobScheduleIntervalDays;

    @Input("job-schedule-interval-days")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setJobScheduleIntervalDays(Long jobScheduleIntervalDays) {
        this.jobScheduleIntervalDays = jobScheduleIntervalDays;
    }

    public Long getJobScheduleIntervalDays() {
        return this.jobScheduleIntervalDays;
    }

    public JobScheduleIntervalModifyRequest withJobScheduleIntervalDays(Long jobScheduleIntervalDays) {
        this.jobScheduleIntervalDays = jobScheduleIntervalDays;
        return this;
    }

    // Has the same declared range as days, and the setter does not check it.
    private Long jobScheduleIntervalHours;

    @Input("job-schedule-interval-hours")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setJobScheduleIntervalHours(Long jobScheduleIntervalHours) {
        this.jobScheduleIntervalHours = jobScheduleIntervalHours;
    }

    public Long getJobScheduleIntervalHours() {
        return this.jobScheduleIntervalHours;
    }

    public JobScheduleIntervalModifyRequest withJobScheduleIntervalHours(Long jobScheduleIntervalHours) {
        this.jobScheduleIntervalHours = jobScheduleIntervalHours;
        return this;
    }

    // The four counts are independent fields, so setting one leaves the others as they were.
    private Long jobScheduleIntervalMinutes;

    @Input("job-schedule-interval-minutes")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setJobScheduleIntervalMinutes(Long jobScheduleIntervalMinutes) {
        this.jobScheduleIntervalMinutes = jobScheduleIntervalMinutes;
    }

    public Long getJobScheduleIntervalMinutes() {
        return this.jobScheduleIntervalMinutes;
    }

    public JobScheduleIntervalModifyRequest withJobScheduleIntervalMinutes(Long jobScheduleIntervalMinutes) {
        this.jobScheduleIntervalMinutes = jobScheduleIntervalMinutes;
        return this;
    }

    // Seconds use the same optional Long input with the same declared range, stored as given.
    private Long jobScheduleIntervalSeconds;

    @Input("job-schedule-interval-seconds")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setJobScheduleIntervalSeconds(Long jobScheduleIntervalSeconds) {
        this.jobScheduleIntervalSeconds = jobScheduleIntervalSeconds;
    }

    public Long getJobScheduleIntervalSeconds() {
        return this.jobScheduleIntervalSeconds;
    }

    public JobScheduleIntervalModifyRequest withJobScheduleIntervalSeconds(Long jobScheduleIntervalSeconds) {
        this.jobScheduleIntervalSeconds = jobScheduleIntervalSeconds;
        return this;
    }

    // This is the one input without @Optional, which makes the schedule name the required key of
    // the modify call. The setter still accepts null.
    private String jobScheduleName;

    @Input("job-schedule-name")
    @Type("string")
    public void setJobScheduleName(String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
    }

    public String getJobScheduleName() {
        return this.jobScheduleName;
    }

    public JobScheduleIntervalModifyRequest withJobScheduleName(String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
        return this;
    }

    // Compares the name and the four counts. Requests that differ only in whether a count is null
    // or 0 are unequal, because EqualsBuilder matches null only with null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof JobScheduleIntervalModifyRequest)) {
            return false;
        }

        JobScheduleIntervalModifyRequest that = (JobScheduleIntervalModifyRequest) obj;

        return new EqualsBuilder().append(this.jobScheduleIntervalDays, that.jobScheduleIntervalDays)
                .append(this.jobScheduleIntervalHours, that.jobScheduleIntervalHours)
                .append(this.jobScheduleIntervalMinutes, that.jobScheduleIntervalMinutes)
                .append(this.jobScheduleIntervalSeconds, that.jobScheduleIntervalSeconds)
                .append(this.jobScheduleName, that.jobScheduleName)
                .isEquals();
    }

    // Hashes the five fields in the same order as equals, so equal requests always share a hash
    // code.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.jobScheduleIntervalDays)
                .append(this.jobScheduleIntervalHours)
                .append(this.jobScheduleIntervalMinutes)
                .append(this.jobScheduleIntervalSeconds)
                .append(this.jobScheduleName)
                .toHashCode();
    }
}
