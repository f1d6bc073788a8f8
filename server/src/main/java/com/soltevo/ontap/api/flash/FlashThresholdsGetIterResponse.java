/*
 * Carries the output of the flash-thresholds-get-iter call: a list of FlashThresholdProfile
 * records, a continuation string and a record count. Values arrive through setters or through
 * chainable with-methods that return this. The generic arguments of GetIterAPIResponse pair the
 * class with FlashThresholdsGetIterRequest. equals and hashCode both cover all three fields in one
 * order.
 */
package com.soltevo.ontap.api.flash;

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
 * Returns a list of flash-thresholds objects.
 *
 * <p>ONTAP Output:</p>
 * <pre>
 * {
 *   "attributes-list": java.util.List&lt;{@link com.soltevo.ontap.api.flash.FlashThresholdProfile}&gt;,
 *   "next-tag": {@link java.lang.String},
 *   "num-records": {@link java.lang.Integer}
 * }
 * </pre>
 *
 * @see com.soltevo.ontap.api.flash.FlashThresholdsGetIterRequest for ONTAP Input for FlashThresholdsGetIter. 
 *
 */
@Api(value = "flash-thresholds-get-iter")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class FlashThresholdsGetIterResponse implements GetIterAPIResponse<FlashThresholdsGetIterRequest, FlashThresholdProfile>, Serializable {

private static final long serialVersionUID = 1L;

/**
 * Null until set, which is not the same as empty, and equals treats a null list and an empty list
 * as different.
 */
private List<FlashThresholdProfile> attributesList;
private String nextTag;
private Integer numRecords;

@Output(value = "attributes-list")
@Type(value = "flash-threshold-profile[]")
@Optional
public void setAttributesList(List<FlashThresholdProfile> value) {
    // Keeps the caller's list reference, so adding to or removing from that list later changes
    // this response too.
    this.attributesList = value;
}

public List<FlashThresholdProfile> getAttributesList() {
    return this.attributesList;
}

    public FlashThresholdsGetIterResponse withAttributesList(List<FlashThresholdProfile> value) {
        this.attributesList = value;
        return this;
    }

    public FlashThresholdsGetIterResponse withAttributesList(FlashThresholdProfile... value) {
        // Copies the varargs into a new ArrayList, so the stored list can grow and is not tied to
        // the array. Called with no arguments, it stores an empty list, not null.
        this.attributesList = new ArrayList<>(Arrays.asList(value));
        return this;
    }

/**
Element "next-tag" is the continuation tag for subsequent calls to
retrieve remaining data.
*/
@Output(value = "next-tag")
@Type(value = "string")
@Optional
public void setNextTag(String value) {
    this.nextTag = value;
}

public String getNextTag() {
    return this.nextTag;
}

    public FlashThresholdsGetIterResponse withNextTag(String value) {
        this.nextTag = value;
        return this;
    }

/**
Element "num-records" is the number of records returned from the current
query.  
*/
@Output(value = "num-records")
@Type(value = "integer")
@Range(min = "0", max = "2^32-1")
public void setNumRecords(Integer value) {
    // Stores the value as given, since the 0 to 2^32-1 bounds live only in the annotation. Unlike
    // the other two outputs, this one is not marked optional.
    this.numRecords = value;
}

public Integer getNumRecords() {
    return this.numRecords;
}

    /**
     * Set separately from attributesList, so nothing here keeps it equal to the list's size. For
     * example, a response can hold three profiles and a count of 0.
     */
    public FlashThresholdsGetIterResponse withNumRecords(Integer value) {
        this.numRecords = value;
        return this;
    }

@Override
public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof FlashThresholdsGetIterResponse)) {
        return false;
    }
    FlashThresholdsGetIterResponse that = (FlashThresholdsGetIterResponse) obj;
    // Lists are compared with List.equals, so order matters: the same records in another order
    // make two responses unequal.
    return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
}

@Override
public int hashCode() {
    // Uses the same three fields and order as equals, so equal responses produce equal hashes.
    return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
}

}
