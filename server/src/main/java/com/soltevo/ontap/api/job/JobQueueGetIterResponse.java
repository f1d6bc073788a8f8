package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
public class JobQueueGetIterResponse
        implements GetIterAPIResponse<JobQueueGetIterRequest, JobQueueInfo>, Serializable {

    /**
         * Serial version UID used as class is {@link Serializable}
         */
    private static final long serialVersionUID = 1L;

    // attributes-list of type JobQueueInfo. Contains the list of all records retrieved.
    private List<JobQueueInfo> attributesList;

    /**
     * Returns the stored list itself rather than a copy, so callers can change this response
     * through it.
     */
    public List<JobQueueInfo> getAttributesList() {
        return attributesList;
    }

    @Output("attributes-list")
    @Type("job-queue-info[]")
    @Optional
    public void setAttributesList(List<JobQueueInfo> attributesList) {
        // Keeps the caller's list by reference; null is allowed because the element is optional.
        this.attributesList = attributesList;

    }

    public JobQueueGetIterResponse withAttributesList(List<JobQueueInfo> attributesList) {
        // Like the setter, this keeps the caller's list object itself.
        this.attributesList = attributesList;
        return this;
    }

    // varargs variant; copies the given records into a new modifiable list
    public JobQueueGetIterResponse withAttributesList(JobQueueInfo... attributesList) {
        // Arrays.asList alone would give a fixed-size view of the array; wrapping it in ArrayList
        // lets callers add or remove records. A null array throws here.
        this.attributesList = new ArrayList<JobQueueInfo>(Arrays.asList(attributesList));
        return this;
    }

    // next-tag of type String. The value to use as a tag to retrieve the next set of values.
    private String nextTag;

    public String getNextTag() {
        // Null when the server sent no next-tag, which marks the last page.
        return nextTag;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;

    }

    public JobQueueGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // num-records of type Integer. Number of records returned.
    private Integer numRecords;

    public Integer getNumRecords() {
        // Declared range is 0 to 200, matching the request's max-records upper bound.
        return numRecords;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "200")
    public void setNumRecords(Integer numRecords) {
        // The count is stored apart from the list and is not checked against the list's size.
        this.numRecords = numRecords;

    }

    public JobQueueGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobQueueGetIterResponse))
            return false;
        JobQueueGetIterResponse rhs = (JobQueueGetIterResponse) obj;
        // Lists compare element by element in order, so the same records in another order are not
        // equal.
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag)
                .append(numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Must hash the same fields as equals to keep the hash contract.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
