/*
 * Describes the input of job-by-node-get-iter, which lists records of type JobInfo and is declared
 * for both the ontap-cluster and ontap-vserver families. Its four optional inputs mirror the
 * bad-job listing request: a query and a desired-attributes record of the same JobInfo type as the
 * results, a record limit and a tag string. The GetIterAPIRequest type parameters bind it to
 * JobByNodeGetIterResponse, and every with-method returns this same instance so calls chain.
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
 * Returns information about jobs on a cluster or vserver.
 */

@Api("job-by-node-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobByNodeGetIterRequest implements GetIterAPIRequest<JobByNodeGetIterResponse, JobInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // All three accessors override GetIterAPIRequest, so interface-level code can get and set the
    // desired-attributes record generically.
    @Override
    @Input("desired-attributes")
    @Optional
    @Type("job-info")
    public void setDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public JobInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public JobByNodeGetIterRequest withDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes; return this;
    }
    private JobInfo desiredAttributes;


    // The 1 to 200 range is declared, not checked: the setter stores any Integer or null. Because
    // withMaxRecords carries @Override while the getter and setter do not, only the chaining form
    // belongs to the interface.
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
    public JobByNodeGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords; return this;
    }
    private Integer maxRecords;


    // The query is a JobInfo, the same type as each returned record. How it compares in equals
    // rests on JobInfo's own equals.
    @Override
    @Input("query")
    @Optional
    @Type("job-info")
    public void setQuery(JobInfo query) {
        this.query = query;
    }
    @Override
    public JobInfo getQuery() {
        return this.query;
    }
    @Override
    public JobByNodeGetIterRequest withQuery(JobInfo query) {
        this.query = query; return this;
    }
    private JobInfo query;


    // The tag is held exactly as given, with no format check.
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
    public JobByNodeGetIterRequest withTag(String tag) {
        this.tag = tag; return this;
    }
    private String tag;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof JobByNodeGetIterRequest) {
            JobByNodeGetIterRequest rhs = (JobByNodeGetIterRequest) obj;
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

    // Appends the same four fields that equals compares, so equal requests always hash alike. A
    // new input must be added to both methods.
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
