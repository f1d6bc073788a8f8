/*
 * Holds the inputs of job-schedule-interval-get: a schedule name and an optional
 * desired-attributes template. The APIRequest type parameter links it to
 * JobScheduleIntervalGetResponse. Each field has a setter, a getter and a chaining with-form, and
 * both fields take part in equals and hashCode. The @Errno list adds EOBJECTNOTFOUND to the single
 * error code declared for the get-iter call.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-interval-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobScheduleIntervalGetRequest implements APIRequest<JobScheduleIntervalGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private JobScheduleIntervalInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("job-schedule-interval-info")
    @Optional
    public void setDesiredAttributes(JobScheduleIntervalInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public JobScheduleIntervalInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public JobScheduleIntervalGetRequest withDesiredAttributes(JobScheduleIntervalInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // This is the only input without @Optional, so the name is the one input the call declares as
    // required. The setter still accepts null.
    private String jobScheduleName;

    @Input("job-schedule-name")
    @Type("string")
    public void setJobScheduleName(String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
    }

    public String getJobScheduleName() {
        return this.jobScheduleName;
    }

    public JobScheduleIntervalGetRequest withJobScheduleName(String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
        return this;
    }

    // Two requests are equal when the names match and the nested templates are equal by value,
    // with null matching only null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof JobScheduleIntervalGetRequest)) {
            return false;
        }

        JobScheduleIntervalGetRequest that = (JobScheduleIntervalGetRequest) obj;

        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.jobScheduleName, that.jobScheduleName)
                .isEquals();
    }

    // Follows the field order of equals. With both fields null, the result is 17 × 37 × 37 =
    // 23273.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.jobScheduleName).toHashCode();
    }
}
