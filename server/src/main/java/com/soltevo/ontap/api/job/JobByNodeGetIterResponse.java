/*
 * Holds the output of job-by-node-get-iter: an optional list of JobInfo records, an optional
 * next-tag string and a record count with a declared range of 0 to 200. The GetIterAPIResponse
 * type parameters pair it with JobByNodeGetIterRequest and JobInfo. Equality and hashing run over
 * all three fields.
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

@Api("job-by-node-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobByNodeGetIterResponse implements GetIterAPIResponse<JobByNodeGetIterRequest, JobInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    @Output("attributes-list")
    @Type("job-info[]")
    @Optional
    public void setAttributesList(List<JobInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<JobInfo> getAttributesList() {
        return this.attributesList;
    }
    // Stores the given list object as is, so the response and the caller share it. A null argument
    // leaves the list unset.
    public JobByNodeGetIterResponse withAttributesList(List<JobInfo> attributesList) {
        this.attributesList = attributesList; return this;
    }
    // Copies the arguments through Arrays.asList into a new ArrayList, giving a resizable list
    // detached from the passed array. For example, withAttributesList(a, b) yields a two-element
    // list in that order.
    public JobByNodeGetIterResponse withAttributesList(JobInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList)); return this;
    }
    private List<JobInfo> attributesList;


    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public JobByNodeGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag; return this;
    }
    private String nextTag;


    // num-records is the only output without an Optional mark. Its 0 to 200 range is declared
    // only: the value is stored as given, and nothing keeps it equal to the list's size.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="200")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public JobByNodeGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords; return this;
    }
    private Integer numRecords;

    // List.equals compares the records pairwise in order, each by JobInfo.equals. Two null lists
    // are equal, but a null list and an empty list are not.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof JobByNodeGetIterResponse) {
            JobByNodeGetIterResponse rhs = (JobByNodeGetIterResponse) obj;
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
