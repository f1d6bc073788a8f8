/*
 * Carries the input of the flash-device-get-iter call in four nullable fields. Two of them, query
 * and desiredAttributes, are FlashDeviceInfo objects, the same type the paired
 * FlashDeviceGetIterResponse holds in its list. Each field has a void setter and a with-method
 * that mutates and returns this for chaining. equals and hashCode walk the same fields in the same
 * order.
 */
package com.soltevo.ontap.api.flashdevice;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns a list of flash-device objects.
 *
 * <p>ONTAP Input:</p>
 * <pre>
 * {
 *   "desired-attributes": {@link com.soltevo.ontap.api.flashdevice.FlashDeviceInfo},
 *   "max-records": {@link java.lang.Integer},
 *   "query": {@link com.soltevo.ontap.api.flashdevice.FlashDeviceInfo},
 *   "tag": {@link java.lang.String}
 * }
 * </pre>
 *
 * @see com.soltevo.ontap.api.flashdevice.FlashDeviceGetIterResponse for ONTAP Output for FlashDeviceGetIter. 
 *
 */
@Api(value = "flash-device-get-iter")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class FlashDeviceGetIterRequest implements GetIterAPIRequest<FlashDeviceGetIterResponse, FlashDeviceInfo>, Serializable {

/**
 * Kept at 1, so the serialization version check does not change when fields are edited.
 */
private static final long serialVersionUID = 1L;

/**
 * Starts null like every field in the class, and the setter below is marked optional, so an unset
 * filter stays null.
 */
private FlashDeviceInfo desiredAttributes;
private Integer maxRecords;
private FlashDeviceInfo query;
private String tag;

@Override
@Input(value = "desired-attributes")
@Type(value = "flash-device-info")
@Optional
public void setDesiredAttributes(FlashDeviceInfo value) {
    this.desiredAttributes = value;
}

@Override
public FlashDeviceInfo getDesiredAttributes() {
    return this.desiredAttributes;
}

    /**
     * Returns this same instance after assigning, not a copy, so chained calls all build one
     * request object.
     */
    @Override
    public FlashDeviceGetIterRequest withDesiredAttributes(FlashDeviceInfo value) {
        this.desiredAttributes = value;
        return this;
    }

/**
Element "max-records" is the maximum number of records to return in the

* same call. Range: [1..2^32-1].  
*/
@Input(value = "max-records")
@Type(value = "integer")
@Optional
@Range(min = "1", max = "2^32-1")
public void setMaxRecords(Integer value) {
    // Stores the value unchecked: null, 0 or -5 are kept as given, and the declared range exists
    // only as annotation data.
    this.maxRecords = value;
}

public Integer getMaxRecords() {
    return this.maxRecords;
}

    @Override
    public FlashDeviceGetIterRequest withMaxRecords(Integer value) {
        this.maxRecords = value;
        return this;
    }

@Override
@Input(value = "query")
@Type(value = "flash-device-info")
@Optional
public void setQuery(FlashDeviceInfo value) {
    // Stores the caller's FlashDeviceInfo reference, not a copy, so editing that object afterwards
    // alters this request's query.
    this.query = value;
}

@Override
public FlashDeviceInfo getQuery() {
    return this.query;
}

    @Override
    public FlashDeviceGetIterRequest withQuery(FlashDeviceInfo value) {
        this.query = value;
        return this;
    }

/**
Element "tag" is a continuation tag to be used in a subsequent call.
*/
@Input(value = "tag")
@Type(value = "string")
@Optional
public void setTag(String value) {
    // Holds whatever string is passed, including null or empty text, and no format is checked.
    this.tag = value;
}

public String getTag() {
    return this.tag;
}

    @Override
    public FlashDeviceGetIterRequest withTag(String value) {
        this.tag = value;
        return this;
    }

@Override
public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof FlashDeviceGetIterRequest)) {
        return false;
    }
    FlashDeviceGetIterRequest that = (FlashDeviceGetIterRequest) obj;
    // Two requests are equal only when all four pairs match under equals, with null matching null.
    // A FlashDeviceInfo query that differs in any one of its sixteen fields makes the requests
    // unequal.
    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
}

@Override
public int hashCode() {
    // Mirrors equals field for field, so these mutable fields should not change while the request
    // sits in a hash-based collection.
    return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
}

}
