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
 * Response bean for job-private-completed-get-iter, typed by the generic get-iter response with
 * JobInfo records.
 */
@Api("job-private-completed-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobPrivateCompletedGetIterResponse implements GetIterAPIResponse<JobPrivateCompletedGetIterRequest,JobInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    private List<JobInfo> attributesList;
    private String nextTag;
    // Lacks Optional, unlike the other outputs, so the count is expected in every response, and it
    // stays within 0..200 like the request's max-records.
    private Integer numRecords;

    /**
     * Set the attributes-list element that contains the list of job records.<p>
     * {@link List}, {@link Type}, {@link Output}
     */
    @Output("attributes-list")
    @Type("job-info[]")
    @Optional
    public void setAttributesList(List<JobInfo> attributesList) {
        // Stores the given list itself rather than a copy.
        this.attributesList = attributesList;
    }

    public List<JobInfo> getAttributesList() {
        return attributesList;
    }

    public JobPrivateCompletedGetIterResponse withAttributesList(List<JobInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Varargs form copies into a new ArrayList so the result is modifiable and separate from the
    // caller's array.
    public JobPrivateCompletedGetIterResponse withAttributesList(JobInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Set the next-tag element that contains the opaque string describing the logical point in the job entry
     * list where iteration should continue from when iterating over a set of job entries.<p>
     * {@link String}, {@link Type}, {@link Output}
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // A null next tag means there is no further page to fetch.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public JobPrivateCompletedGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Set the num-records element that contains the number
     * of job records returned.<p>
     * Range: [0..200]<p>
     * {@link Integer}, {@link Type}, {@link Output}, {@link Range}
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "200")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public JobPrivateCompletedGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Records are compared in list order.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPrivateCompletedGetIterResponse)) {
            return false;
        }
        JobPrivateCompletedGetIterResponse rhs = ((JobPrivateCompletedGetIterResponse) obj);
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
