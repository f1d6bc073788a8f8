/*
 * Holds the results of one job-history-get-iter call: a list of JobHistoryInfo records, a next tag
 * and a record count. Fields start null and are filled by setters or by chaining with-methods that
 * return the same instance. The generic parameters pair it with JobHistoryGetIterRequest and
 * JobHistoryInfo. numRecords is set on its own, and nothing here keeps it equal to the list's
 * size.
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

@Api("job-history-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class JobHistoryGetIterResponse implements GetIterAPIResponse<JobHistoryGetIterRequest, JobHistoryInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    private List<JobHistoryInfo> attributesList;
    private String nextTag;
    /** 32-bit signed integer. **/
    private Integer numRecords;

    @Output("attributes-list")
    @Type("job-history-info[]")
    @Optional
    public void setAttributesList(List<JobHistoryInfo> attributesList) {
        // Stores the caller's list itself rather than a copy, so later changes made through that
        // reference show up in this response.
        this.attributesList = attributesList;
    }
    public List<JobHistoryInfo> getAttributesList() {
        return this.attributesList;
    }
    public JobHistoryGetIterResponse withAttributesList(List<JobHistoryInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public JobHistoryGetIterResponse withAttributesList(JobHistoryInfo... attributesList) {
        // Copies the varargs array into a new ArrayList, so the list can grow and is detached from
        // the array; no arguments give an empty list, and an explicit null array makes
        // Arrays.asList throw NullPointerException.
        this.attributesList = new ArrayList<JobHistoryInfo>(Arrays.asList(attributesList));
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
    public JobHistoryGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other two outputs this is not marked optional; its declared range of 0 to 200
    // matches the request's max-records upper bound of 200.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="200")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public JobHistoryGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobHistoryGetIterResponse)) {
            return false;
        }
        JobHistoryGetIterResponse that = (JobHistoryGetIterResponse) obj;
        // List.equals compares element by element in order, so the same records in a different
        // order make two responses unequal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }
}
