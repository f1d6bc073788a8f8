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
 * The job-queue-get-iter API is used to return a list of job information. The caller can
<br>choose to iterate  the  entire  list at once, or to retrieve the  list  in  smaller
<br>chunks.
 */
@Api("job-queue-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobQueueGetIterRequest
        implements GetIterAPIRequest<JobQueueGetIterResponse, JobQueueInfo>, Serializable {

    /**
         * Serial version UID used as class is {@link Serializable}
         */
    private static final long serialVersionUID = 1L;

    // desired-attributes of type JobQueueInfo. Contains desired attributes.
    private JobQueueInfo desiredAttributes;

    /**
     * Null means no desired attributes were set for this request.
     */
    @Override
    public JobQueueInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    @Input("desired-attributes")
    @Type("job-queue-info")
    @Optional
    public void setDesiredAttributes(JobQueueInfo desiredAttributes) {
        // Stores the caller's object itself, so later changes to it also change this request.
        this.desiredAttributes = desiredAttributes;

    }

    @Override
    public JobQueueGetIterRequest withDesiredAttributes(JobQueueInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // max-records of type Integer
    private Integer maxRecords;

    /**
      * The maximum number of records to return in this call.
         * @return The value of maxRecords
         */
    public Integer getMaxRecords() {
        // Null when unset; the wire value must lie in 1 to 200, but the setter does not enforce
        // that.
        return maxRecords;
    }

    /**
      * The maximum number of records to return in this call.
         * @param maxRecords 
         */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "200")
    public void setMaxRecords(Integer maxRecords) {
        // A value of 0 or above 200 is stored unchanged here even though the annotation declares 1
        // to 200.
        this.maxRecords = maxRecords;

    }

    @Override
    public JobQueueGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // query of type JobQueueInfo. Contains query arguments.
    private JobQueueInfo query;

    /**
     * The query object narrows which records come back; null means no filter was set.
     */
    @Override
    public JobQueueInfo getQuery() {
        return query;
    }

    @Override
    @Input("query")
    @Type("job-queue-info")
    @Optional
    public void setQuery(JobQueueInfo query) {
        this.query = query;

    }

    @Override
    public JobQueueGetIterRequest withQuery(JobQueueInfo query) {
        this.query = query;
        return this;
    }

    // tag of type String
    private String tag;

    /**
      * Tag from a previous job-queue-get-iter call
         * @return The value of tag
         */
    public String getTag() {
        // Pass the next-tag of the previous response here to continue from where that page ended.
        return tag;
    }

    /**
      * Tag from a previous job-queue-get-iter call
         * @param tag 
         */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Null or unset starts the listing from the beginning.
        this.tag = tag;

    }

    @Override
    public JobQueueGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Equality covers all four request fields and relies on JobQueueInfo's own equals for the two
     * nested objects.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobQueueGetIterRequest))
            return false;
        JobQueueGetIterRequest rhs = (JobQueueGetIterRequest) obj;
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes)
                .append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }

    /**
     * The fields are appended in the same order as in equals; reordering them changes hash values
     * but not correctness.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag)
                .toHashCode();
    }

}
