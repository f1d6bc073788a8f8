/*
 * Holds one page of job-schedule-consumer-get-iter results: the JobScheduleConsumerInfo records, a
 * record count and a next-tag string. Its generic parameters pair it with
 * JobScheduleConsumerGetIterRequest and with the same record type that the request queries with.
 * Each property has an annotated setter, a getter and a chaining with-method, and equals and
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

@Api("job-schedule-consumer-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobScheduleConsumerGetIterResponse implements GetIterAPIResponse<JobScheduleConsumerGetIterRequest, JobScheduleConsumerInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The List setter and with-method keep the caller's list itself, and the getter returns it, so
     * later edits to that list show through this response.
     */
    private List<JobScheduleConsumerInfo> attributesList;
    private String nextTag;
    /**
     * The only output here not marked optional; its range of 0 to 200 admits an empty page,
     * whereas the request's max-records range begins at 1.
     */
    private Integer numRecords;

    @Output("attributes-list")
    @Type("job-schedule-consumer-info[]")
    @Optional
    public void setAttributesList(List<JobScheduleConsumerInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<JobScheduleConsumerInfo> getAttributesList() {
        return this.attributesList;
    }

    public JobScheduleConsumerGetIterResponse withAttributesList(List<JobScheduleConsumerInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the varargs into a new ArrayList so the stored list is resizable and separate from
     * the caller's array; calling it with no arguments gives an empty list.
     */
    public JobScheduleConsumerGetIterResponse withAttributesList(JobScheduleConsumerInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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

    public JobScheduleConsumerGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "200")
    public void setNumRecords(Integer numRecords) {
        // Stored as given; nothing here ties it to the size of attributesList.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public JobScheduleConsumerGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobScheduleConsumerGetIterResponse)) {
            return false;
        }
        JobScheduleConsumerGetIterResponse that = (JobScheduleConsumerGetIterResponse) obj;
        // The lists compare element by element through JobScheduleConsumerInfo.equals; hashCode
        // appends the same three fields in the same order.
        return new EqualsBuilder()
                .append(attributesList, that.attributesList)
                .append(nextTag, that.nextTag)
                .append(numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }
}
