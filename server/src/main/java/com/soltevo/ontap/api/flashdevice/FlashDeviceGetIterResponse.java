/*
 * Carries the output of the flash-device-get-iter call: a list of FlashDeviceInfo records, a
 * continuation string and a record count. Each field is set through a setter or a chainable
 * with-method. The generic arguments of GetIterAPIResponse pair the class with
 * FlashDeviceGetIterRequest. equals and hashCode cover all three fields in one order.
 */
package com.soltevo.ontap.api.flashdevice;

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
 * Returns a list of flash-device objects.
 *
 * <p>ONTAP Output:</p>
 * <pre>
 * {
 *   "attributes-list": java.util.List&lt;{@link com.soltevo.ontap.api.flashdevice.FlashDeviceInfo}&gt;,
 *   "next-tag": {@link java.lang.String},
 *   "num-records": {@link java.lang.Integer}
 * }
 * </pre>
 *
 * @see com.soltevo.ontap.api.flashdevice.FlashDeviceGetIterRequest for ONTAP Input for FlashDeviceGetIter. 
 *
 */
@Api(value = "flash-device-get-iter")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class FlashDeviceGetIterResponse implements GetIterAPIResponse<FlashDeviceGetIterRequest, FlashDeviceInfo>, Serializable {

private static final long serialVersionUID = 1L;

/**
 * A null list and an empty list are kept apart here, and equals does not treat them as the same.
 */
private List<FlashDeviceInfo> attributesList;
private String nextTag;
private Integer numRecords;

@Output(value = "attributes-list")
@Type(value = "flash-device-info[]")
@Optional
public void setAttributesList(List<FlashDeviceInfo> value) {
    // Stores the given list itself, so the caller and this response share one list.
    this.attributesList = value;
}

public List<FlashDeviceInfo> getAttributesList() {
    return this.attributesList;
}

    public FlashDeviceGetIterResponse withAttributesList(List<FlashDeviceInfo> value) {
        this.attributesList = value;
        return this;
    }

    public FlashDeviceGetIterResponse withAttributesList(FlashDeviceInfo... value) {
        // Builds a fresh mutable ArrayList from the arguments, so later writes to the varargs
        // array do not reach it. Passing no devices gives an empty list.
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

    public FlashDeviceGetIterResponse withNextTag(String value) {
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
    // The setter checks nothing, so any Integer, including null, is kept as given.
    this.numRecords = value;
}

public Integer getNumRecords() {
    return this.numRecords;
}

    /**
     * Independent of attributesList: setting a count of 10 while the list holds 2 devices is
     * accepted without complaint.
     */
    public FlashDeviceGetIterResponse withNumRecords(Integer value) {
        this.numRecords = value;
        return this;
    }

@Override
public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof FlashDeviceGetIterResponse)) {
        return false;
    }
    FlashDeviceGetIterResponse that = (FlashDeviceGetIterResponse) obj;
    // Relies on List.equals for attributesList, which compares element by element in order, so two
    // responses with the same devices in different order are unequal.
    return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
}

@Override
public int hashCode() {
    // Uses the same fields and order as equals, so equal responses always produce equal hashes.
    return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
}

}
