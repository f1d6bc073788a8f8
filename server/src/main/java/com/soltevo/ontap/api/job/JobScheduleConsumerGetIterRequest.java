/*
 * Builds the input of the job-schedule-consumer-get-iter call: a query and a desired-attributes
 * object, both JobScheduleConsumerInfo records, plus a page size and a tag. Its generic parameters
 * tie it to JobScheduleConsumerGetIterResponse as the reply and to JobScheduleConsumerInfo as the
 * record type. All four inputs are marked optional in their annotations. Setters and chaining
 * with-methods write the same fields, and equals and hashCode use all four.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-consumer-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobScheduleConsumerGetIterRequest implements GetIterAPIRequest<JobScheduleConsumerGetIterResponse, JobScheduleConsumerInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Same record type as query but bound to a different input element; equals compares the two
     * separately, so a request with them swapped is not equal.
     */
    private JobScheduleConsumerInfo desiredAttributes;
    /**
     * Integer suffices because the declared range is 1 to 200, far below Integer's maximum.
     */
    private Integer maxRecords;
    private JobScheduleConsumerInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("job-schedule-consumer-info")
    @Optional
    public void setDesiredAttributes(JobScheduleConsumerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public JobScheduleConsumerInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public JobScheduleConsumerGetIterRequest withDesiredAttributes(JobScheduleConsumerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Only withMaxRecords overrides a GetIterAPIRequest method; setMaxRecords and getMaxRecords
     * are declared here alone, as are setTag and getTag.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "200")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public JobScheduleConsumerGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("job-schedule-consumer-info")
    @Optional
    public void setQuery(JobScheduleConsumerInfo query) {
        this.query = query;
    }

    @Override
    public JobScheduleConsumerInfo getQuery() {
        return this.query;
    }

    @Override
    public JobScheduleConsumerGetIterRequest withQuery(JobScheduleConsumerInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public JobScheduleConsumerGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobScheduleConsumerGetIterRequest)) {
            return false;
        }
        JobScheduleConsumerGetIterRequest that = (JobScheduleConsumerGetIterRequest) obj;
        // Fields are compared in the same order that hashCode appends them, so equal requests hash
        // alike; a null field matches only null.
        return new EqualsBuilder()
                .append(desiredAttributes, that.desiredAttributes)
                .append(maxRecords, that.maxRecords)
                .append(query, that.query)
                .append(tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }
}
