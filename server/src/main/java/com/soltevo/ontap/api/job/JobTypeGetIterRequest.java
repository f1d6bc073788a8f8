/*
 * Holds the inputs of the job-type-get-iter call: a JobTypeInfo query template, a JobTypeInfo that
 * selects the attributes to return, a maximum record count and a tag. Setters carry the
 * annotations that name each element and its type, and getters and with-methods that return this
 * complete each property. Several of these members override GetIterAPIRequest. Every input is
 * marked optional and nothing is validated here. equals and hashCode cover all four fields.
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

/**
 * <b>STATUS UNSUPPORTED</b>
 * 
 *     Information about <code>job-type</code>(s).
 * 
 * 
 */

@Api("job-type-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobTypeGetIterRequest implements GetIterAPIRequest<JobTypeGetIterResponse, JobTypeInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Same type as query but a separate field, so confusing the two setters compiles without
     * error.
     */
    private JobTypeInfo desiredAttributes;
    private Integer maxRecords;
    private JobTypeInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("job-type-info")
    @Optional
    public void setDesiredAttributes(JobTypeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public JobTypeInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public JobTypeGetIterRequest withDesiredAttributes(JobTypeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The range 1 to 200 is only declared; the setter stores 0, 500, a negative value or null
     * without complaint.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range( min = "1", max = "200")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public JobTypeGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("job-type-info")
    @Optional
    public void setQuery(JobTypeInfo query) {
        this.query = query;
    }

    @Override
    public JobTypeInfo getQuery() {
        return query;
    }

    @Override
    public JobTypeGetIterRequest withQuery(JobTypeInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Kept exactly as given; an empty string is stored and is not the same as null in equals.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public JobTypeGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The instanceof test lets a subclass instance compare equal. maxRecords is compared by
     * Integer value, so two separately boxed 200s match, and fields that are both null count as
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobTypeGetIterRequest)) {
            return false;
        }
        JobTypeGetIterRequest that = (JobTypeGetIterRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    /**
     * Appends fields in the same order as equals, so requests that compare equal give the same
     * hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
