/*
 * Holds the single output of job-schedule-interval-get: one JobScheduleIntervalInfo record under
 * the attributes element. The APIResponse type parameter links it back to
 * JobScheduleIntervalGetRequest. The record has a setter, a getter and a chaining with-form, and
 * equality and hash code depend only on that record.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
public class JobScheduleIntervalGetResponse implements APIResponse<JobScheduleIntervalGetRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Not marked @Optional, so the response declares the record as always present. The setter
    // still stores null if it is given one.
    private JobScheduleIntervalInfo attributes;

    @Output("attributes")
    @Type("job-schedule-interval-info")
    public void setAttributes(JobScheduleIntervalInfo attributes) {
        this.attributes = attributes;
    }

    public JobScheduleIntervalInfo getAttributes() {
        return this.attributes;
    }

    public JobScheduleIntervalGetResponse withAttributes(JobScheduleIntervalInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof JobScheduleIntervalGetResponse)) {
            return false;
        }

        JobScheduleIntervalGetResponse that = (JobScheduleIntervalGetResponse) obj;

        // Delegates to JobScheduleIntervalInfo.equals, so two responses are equal when their
        // records match field by field.
        return new EqualsBuilder().append(this.attributes, that.attributes).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributes).toHashCode();
    }
}
