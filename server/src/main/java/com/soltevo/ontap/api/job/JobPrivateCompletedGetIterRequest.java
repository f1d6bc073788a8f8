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
 * Request bean for job-private-completed-get-iter; it implements the generic get-iter request, so
 * the overridden members are what iteration code relies on.
 */
@Api("job-private-completed-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobPrivateCompletedGetIterRequest implements GetIterAPIRequest<JobPrivateCompletedGetIterResponse,JobInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // A job-info template naming which attributes each returned record should fill in; null leaves
    // the choice to the server.
    private JobInfo desiredAttributes;
    private Integer maxRecords;
    // Optional here, unlike on job-pause-iter; with no query the iteration is not narrowed by a
    // filter.
    private JobInfo query;
    private String tag;

    /**
     * Set the desired-attributes element that lists the attributes to return for each job entry
     * in the iteration.<p>
     * {@link JobInfo}, {@link Type}, {@link Input}
     */
    @Override
    @Input("desired-attributes")
    @Type("job-info")
    @Optional
    public void setDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public JobInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public JobPrivateCompletedGetIterRequest withDesiredAttributes(JobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Set the max-records element that contains the maximum number of job records this API will return in one pass.<p>
     * Range: [1..200]<p>
     * {@link Integer}, {@link Type}, {@link Input}, {@link Range}
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "200")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    // Not marked Override, unlike the withMaxRecords form.
    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public JobPrivateCompletedGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Set the query element that contains the query with which to return a list of job records.<p>
     * {@link JobInfo}, {@link Type}, {@link Input}
     */
    @Override
    @Input("query")
    @Type("job-info")
    @Optional
    public void setQuery(JobInfo query) {
        this.query = query;
    }

    @Override
    public JobInfo getQuery() {
        return query;
    }

    @Override
    public JobPrivateCompletedGetIterRequest withQuery(JobInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Set the tag element that contains the opaque string describing the logical point in the job entries list
     * that this API should continue from when iterating over a set of job entries.<p>
     * {@link String}, {@link Type}, {@link Input}
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    // Not marked Override, unlike withTag; the tag should be the next-tag from the previous page,
    // or null for the first.
    public String getTag() {
        return tag;
    }

    @Override
    public JobPrivateCompletedGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equal only when desired attributes, max records, query and tag all match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPrivateCompletedGetIterRequest)) {
            return false;
        }
        JobPrivateCompletedGetIterRequest rhs = ((JobPrivateCompletedGetIterRequest) obj);
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
