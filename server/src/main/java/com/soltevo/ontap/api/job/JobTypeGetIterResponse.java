/*
 * Holds the reply of the job-type-get-iter call: a list of JobTypeInfo records, a record count and
 * a continuation tag. Each property has an annotated setter, a getter and a chaining with-method,
 * and the list also accepts varargs. No member derives one field from another, so the count and
 * the list size must be kept in step by the code that fills the object. equals and hashCode cover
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

/**
 * <b>STATUS UNSUPPORTED</b>
 * 
 *     Information about <code>job-type</code>(s).
 * 
 * 
 */

@Api("job-type-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobTypeGetIterResponse implements GetIterAPIResponse<JobTypeGetIterRequest, JobTypeInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The setter and the List with-method keep a reference to the caller's list rather than a
     * copy.
     */
    private List<JobTypeInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("job-type-info[]")
    @Optional
    public void setAttributesList(List<JobTypeInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<JobTypeInfo> getAttributesList() {
        return attributesList;
    }

    public JobTypeGetIterResponse withAttributesList(List<JobTypeInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Builds a fresh ArrayList from the arguments, detached from the varargs array. A call with no
     * arguments leaves an empty list, not null.
     */
    public JobTypeGetIterResponse withAttributesList(JobTypeInfo...attributesList) {
        this.attributesList = new ArrayList<JobTypeInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public JobTypeGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range( min = "0", max = "200")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public JobTypeGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * The lists must hold equal elements in the same order to match. A null list and an empty list
     * are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobTypeGetIterResponse)) {
            return false;
        }
        JobTypeGetIterResponse that = (JobTypeGetIterResponse) obj;
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    /**
     * Appends the same three fields in the same order as equals, keeping hash codes consistent
     * with equality.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
