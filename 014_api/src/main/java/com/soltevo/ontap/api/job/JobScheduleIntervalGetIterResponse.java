/*
 * Holds the outputs of job-schedule-interval-get-iter: a list of JobScheduleIntervalInfo records,
 * a next-tag string and a record count. Each output has a setter, a getter and a chaining
 * with-form over one field. The list has two with-forms: one stores the given List by reference,
 * and the other copies varargs into a new ArrayList. The generic parameters of GetIterAPIResponse
 * pair this class with JobScheduleIntervalGetIterRequest and the same element type. Equality and
 * hash code use all three fields.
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

@Api("job-schedule-interval-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleIntervalGetIterResponse
        implements GetIterAPIResponse<JobScheduleIntervalGetIterRequest, JobScheduleIntervalInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Returned records. The field is null until set, since the output is declared optional.
    private List<JobScheduleIntervalInfo> attributesList;

    @Output("attributes-list")
    @Type("job-schedule-interval-info[]")
    @Optional
    public void setAttributesList(List<JobScheduleIntervalInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<JobScheduleIntervalInfo> getAttributesList() {
        return this.attributesList;
    }

    // Stores the caller's list itself, so later changes to that list show through
    // getAttributesList and affect equals and hashCode.
    public JobScheduleIntervalGetIterResponse withAttributesList(List<JobScheduleIntervalInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a fresh ArrayList, so the stored list can be resized and no longer
    // depends on the varargs array. Called with no arguments, it stores an empty list rather than
    // null.
    public JobScheduleIntervalGetIterResponse withAttributesList(JobScheduleIntervalInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public JobScheduleIntervalGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other outputs, this count is not marked @Optional. Its declared range of 0 to 200
    // starts one below the request's max-records floor of 1, so a count of zero is allowed.
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "200")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public JobScheduleIntervalGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof JobScheduleIntervalGetIterResponse)) {
            return false;
        }

        JobScheduleIntervalGetIterResponse that = (JobScheduleIntervalGetIterResponse) obj;

        // The lists are compared with List.equals, so the same records in a different order make
        // two responses unequal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Follows the field order of equals. The list adds its own order-dependent hashCode.
        return new HashCodeBuilder().append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
