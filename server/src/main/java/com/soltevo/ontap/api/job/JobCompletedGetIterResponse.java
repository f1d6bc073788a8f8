/*
 * Holds the output of job-completed-get-iter: a list of job-info records, a record count and a
 * next-tag string. It implements GetIterAPIResponse, tied to JobCompletedGetIterRequest and
 * JobInfo, so the request and response types name each other. The list setter and the List
 * with-method keep the caller's list object, while the varargs with-method builds a fresh
 * ArrayList. numRecords is its own field and is never derived from the list.
 */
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

@Api("job-completed-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobCompletedGetIterResponse implements GetIterAPIResponse<JobCompletedGetIterRequest, JobInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Holds whatever reference was passed in, so later changes the caller makes to that list show
    // through this object.
    private List<JobInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("job-info[]")
    @Optional
    public void setAttributesList(List<JobInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<JobInfo> getAttributesList() {
        return this.attributesList;
    }

    public JobCompletedGetIterResponse withAttributesList(List<JobInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // The ArrayList copy detaches from the array, so the stored list can grow and later writes to
    // the array do not reach it. With no arguments it stores an empty list rather than null.
    public JobCompletedGetIterResponse withAttributesList(JobInfo... attributesList) {
        this.attributesList = new ArrayList<JobInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public JobCompletedGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other two outputs, this one is not marked @Optional. The 0 to 200 range is only
    // declared. With three records in the list, numRecords still reads null until it is set to 3.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="200")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public JobCompletedGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Lists are compared with List.equals, so the order of the records and each record's equals
    // decide the result.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCompletedGetIterResponse)) {
            return false;
        }
        JobCompletedGetIterResponse rhs = (JobCompletedGetIterResponse) obj;
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
    }

    // The list's own hashCode feeds the builder, so mutating a shared list after hashing changes
    // this object's hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
