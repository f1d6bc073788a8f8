/*
 * Holds the output of job-bad-get-iter: an optional list of JobBadInfo records, an optional
 * next-tag string and a record count. The GetIterAPIResponse type parameters pair it with
 * JobBadGetIterRequest and with JobBadInfo as the record type. Fields are filled through setters
 * or chaining with-methods, and equality and hashing cover all three.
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

@Api("job-bad-get-iter")
@Family({"ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobBadGetIterResponse implements GetIterAPIResponse<JobBadGetIterRequest, JobBadInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // The schema type ends in [] to mark a list. The setter keeps the caller's list object itself,
    // so later changes to that list show through this response.
    @Output("attributes-list")
    @Type("job-bad-info[]")
    @Optional
    public void setAttributesList(List<JobBadInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<JobBadInfo> getAttributesList() {
        return this.attributesList;
    }
    public JobBadGetIterResponse withAttributesList(List<JobBadInfo> attributesList) {
        this.attributesList = attributesList; return this;
    }
    // The varargs form copies the arguments into a new, resizable ArrayList, so changing the array
    // afterwards does not affect this response. Calling it with no arguments stores an empty list
    // rather than null.
    public JobBadGetIterResponse withAttributesList(JobBadInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList)); return this;
    }
    private List<JobBadInfo> attributesList;


    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public JobBadGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag; return this;
    }
    private String nextTag;


    // Unlike the other two outputs, num-records carries no Optional mark. Its declared range is 0
    // to 200, so zero is a valid count. The code does not derive it from the list size or check it
    // against the range.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="200")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public JobBadGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords; return this;
    }
    private Integer numRecords;

    // The lists are compared with List.equals, so the same records in a different order make two
    // responses unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof JobBadGetIterResponse) {
            JobBadGetIterResponse rhs = (JobBadGetIterResponse) obj;
            EqualsBuilder builder = new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                ;
            return builder.isEquals();
        }
        return false;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            ;
        return builder.toHashCode();
    }
}
