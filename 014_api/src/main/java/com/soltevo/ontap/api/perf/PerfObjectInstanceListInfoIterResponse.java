package com.soltevo.ontap.api.perf;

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
 * One page of results from the iterating call; it pairs with the request class through the
 * GetIterAPIResponse type parameters.
 */
@Api(value = "perf-object-instance-list-info-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class PerfObjectInstanceListInfoIterResponse implements GetIterAPIResponse<PerfObjectInstanceListInfoIterRequest, InstanceInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    private List<InstanceInfo> attributesList;
    private String nextTag;
    // Num-records has no Optional annotation, and its 0 to 100 range matches the request's
    // max-records cap of 100.
    private Integer numRecords;

    /**
     * This element contains the information about an instance within an object.
     */
    @Output(value = "attributes-list")
    @Type(value = "instance-info[]")
    @Optional
    public void setAttributesList(List<InstanceInfo> attributesList) {
        // Keeps the caller's list itself, so changes made to that list afterwards show up in this
        // response.
        this.attributesList = attributesList;
    }

    /**
     * This element contains the information about an instance within an object.
     */
    public List<InstanceInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * This element contains the information about an instance within an object.
     */
    public PerfObjectInstanceListInfoIterResponse withAttributesList(List<InstanceInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * This element contains the information about an instance within an object.
     */
    public PerfObjectInstanceListInfoIterResponse withAttributesList(InstanceInfo... attributesList) {
        // Copies the varargs into a new ArrayList, so the list can grow and is not tied to the
        // array passed in; with no arguments it becomes an empty list, not null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The value to use as the "tag" value for the next call in order to continue retrieving table instances.
     */
    @Output(value = "next-tag")
    @Type(value = "string")
    @Optional
    public void setNextTag(String nextTag) {
        // Null or absent when there is no further page to fetch; otherwise it goes into the tag of
        // the next request.
        this.nextTag = nextTag;
    }

    /**
     * The value to use as the "tag" value for the next call in order to continue retrieving table instances.
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The value to use as the "tag" value for the next call in order to continue retrieving table instances.
     */
    public PerfObjectInstanceListInfoIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records returned in this response.
     */
    @Output(value = "num-records")
    @Type(value = "integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * The number of records returned in this response.
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * The number of records returned in this response.
     */
    public PerfObjectInstanceListInfoIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfObjectInstanceListInfoIterResponse)) {
            return false;
        }
        PerfObjectInstanceListInfoIterResponse that = (PerfObjectInstanceListInfoIterResponse) obj;
        // Equality covers the list contents, the tag and the count together, so the same records
        // with a different next-tag are not equal.
        return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag).append(numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
