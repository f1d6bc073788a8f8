/*
 * Holds the outputs of system-user-capability-get-iter: a list of CapabilityInfo records, a
 * next-tag string and a record count. Like its request, it is annotated for both the ontap-cluster
 * and ontap-vserver families. The class meets the generic get-iter response contract tied to that
 * request and record type. Outputs are set through annotated setters or with-methods and read
 * through getters. Equality and hashing use all three outputs.
 */
package com.soltevo.ontap.api.system;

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
import com.soltevo.ontap.api.capability.CapabilityInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of system-user-capability-get-iter.
 */
@Api("system-user-capability-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemUserCapabilityGetIterResponse implements GetIterAPIResponse<SystemUserCapabilityGetIterRequest, CapabilityInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Starts null, and a null list is not equal to an empty one under this class's equals.
    private List<CapabilityInfo> attributesList;
    private String nextTag;
    // Boxed, so a count that was never set reads back as null.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("capability-info[]")
    @Optional
    public void setAttributesList(List<CapabilityInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<CapabilityInfo> getAttributesList() {
        return this.attributesList;
    }

    // Keeps a reference to the caller's list rather than a copy. Changes made to it afterwards
    // show in this response.
    public SystemUserCapabilityGetIterResponse withAttributesList(List<CapabilityInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Builds a new ArrayList from the arguments, detached from the array and open to adding. No
    // arguments give an empty list, while a null array makes Arrays.asList throw
    // NullPointerException.
    public SystemUserCapabilityGetIterResponse withAttributesList(CapabilityInfo... attributesList) {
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

    public SystemUserCapabilityGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Constraints: [0..2^32-1]
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Its range annotation starts at 0, one lower than max-records on the request.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    // Only the count is set. It is not derived from or checked against the list size.
    public SystemUserCapabilityGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemUserCapabilityGetIterResponse)) {
            return false;
        }
        SystemUserCapabilityGetIterResponse other = (SystemUserCapabilityGetIterResponse)obj;
        // List.equals compares element by element in order. The same capabilities listed in a
        // different order make two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, other.attributesList)
            .append(this.nextTag, other.nextTag)
            .append(this.numRecords, other.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The list contributes an order-dependent hash built from each CapabilityInfo hash.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
