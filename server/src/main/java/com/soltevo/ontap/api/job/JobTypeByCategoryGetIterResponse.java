/*
 * Holds the reply of the job-type-by-category-get-iter call: a list of JobTypeInfo records, a
 * record count and a continuation tag. Each property has an annotated setter, a getter and a
 * with-method that returns this for chaining, and the list also has a varargs with-method. The
 * count is not derived from the list, so the two agree only if the caller sets both. equals and
 * hashCode cover all three fields.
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
 *     Returns the information about <code>job-type</code> per <code>job-category</code>.
 * 
 * 
 */

@Api("job-type-by-category-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobTypeByCategoryGetIterResponse implements GetIterAPIResponse<JobTypeByCategoryGetIterRequest, JobTypeInfo>,
        Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The setter and the List with-method store the caller's list itself, so changes made through
     * the caller's reference show up here.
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

    public JobTypeByCategoryGetIterResponse withAttributesList(List<JobTypeInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList that is detached from the varargs array. With no
     * arguments it stores an empty list rather than null, which still differs from null in equals.
     */
    public JobTypeByCategoryGetIterResponse withAttributesList(JobTypeInfo...attributesList) {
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

    public JobTypeByCategoryGetIterResponse withNextTag(String nextTag) {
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

    public JobTypeByCategoryGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * The list is compared with List.equals, so order matters: [a, b] and [b, a] are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobTypeByCategoryGetIterResponse)) {
            return false;
        }
        JobTypeByCategoryGetIterResponse that = (JobTypeByCategoryGetIterResponse) obj;
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    /**
     * Appends the same three fields in the same order as equals, so responses that compare equal
     * produce the same hash.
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
