/*
 * Describes the input of job-bad-get-iter, which lists records of type JobBadInfo. There are four
 * optional inputs: a query record and a desired-attributes record of the same JobBadInfo type as
 * the returned records, a record limit and a tag string. The GetIterAPIRequest type parameters
 * bind this request to JobBadGetIterResponse and to JobBadInfo. Every with-method returns this
 * same instance for chaining, and equality and hashing cover all four inputs.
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
 * Returns job information for failed jobs.
 */

@Api("job-bad-get-iter")
@Family({"ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobBadGetIterRequest implements GetIterAPIRequest<JobBadGetIterResponse, JobBadInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // All three accessors override GetIterAPIRequest, so code that works against that interface
    // can read and set the desired-attributes record without knowing this class.
    @Override
    @Input("desired-attributes")
    @Optional
    @Type("job-bad-info")
    public void setDesiredAttributes(JobBadInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public JobBadInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public JobBadGetIterRequest withDesiredAttributes(JobBadInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes; return this;
    }
    private JobBadInfo desiredAttributes;


    // The range annotation declares 1 to 200, but the setter stores any Integer, including null,
    // without checking it. Only withMaxRecords carries @Override, so the plain getter and setter
    // are not part of the interface.
    @Input("max-records")
    @Optional
    @Type("integer")
    @Range(min="1", max="200")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    @Override
    public JobBadGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords; return this;
    }
    private Integer maxRecords;


    // The query is a JobBadInfo, the same type as each returned record, and like
    // desired-attributes it is reachable through the interface.
    @Override
    @Input("query")
    @Optional
    @Type("job-bad-info")
    public void setQuery(JobBadInfo query) {
        this.query = query;
    }
    @Override
    public JobBadInfo getQuery() {
        return this.query;
    }
    @Override
    public JobBadGetIterRequest withQuery(JobBadInfo query) {
        this.query = query; return this;
    }
    private JobBadInfo query;


    // Stored as an opaque string. As with max-records, only the with-method overrides the
    // interface.
    @Input("tag")
    @Optional
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    @Override
    public JobBadGetIterRequest withTag(String tag) {
        this.tag = tag; return this;
    }
    private String tag;

    // Compares query and desired-attributes with JobBadInfo.equals, which means by job UUID, and
    // also compares max-records and tag. In each pair, null matches only null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof JobBadGetIterRequest) {
            JobBadGetIterRequest rhs = (JobBadGetIterRequest) obj;
            EqualsBuilder builder = new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                ;
            return builder.isEquals();
        }
        return false;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            ;
        return builder.toHashCode();
    }
}
