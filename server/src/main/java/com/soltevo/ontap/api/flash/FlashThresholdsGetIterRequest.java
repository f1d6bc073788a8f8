/*
 * Carries the input of the flash-thresholds-get-iter call in four nullable fields. Each field can
 * be set through a void setter or through a with-method that returns this, so calls can be
 * chained. The generic arguments of GetIterAPIRequest pair this class with
 * FlashThresholdsGetIterResponse, and query and desiredAttributes use the same
 * FlashThresholdProfile type that the response carries in its list. equals and hashCode read the
 * same four fields in the same order, so equal requests always hash alike.
 */
package com.soltevo.ontap.api.flash;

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
 * Returns a list of flash-thresholds objects.
 *
 * <p>ONTAP Input:</p>
 * <pre>
 * {
 *   "desired-attributes": {@link com.soltevo.ontap.api.flash.FlashThresholdProfile},
 *   "max-records": {@link java.lang.Integer},
 *   "query": {@link com.soltevo.ontap.api.flash.FlashThresholdProfile},
 *   "tag": {@link java.lang.String}
 * }
 * </pre>
 *
 * @see com.soltevo.ontap.api.flash.FlashThresholdsGetIterResponse for ONTAP Output for FlashThresholdsGetIter. 
 *
 */
@Api(value = "flash-thresholds-get-iter")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class FlashThresholdsGetIterRequest implements GetIterAPIRequest<FlashThresholdsGetIterResponse, FlashThresholdProfile>, Serializable {

/**
 * Fixed at 1, so a serialized request still passes the stream version check after fields change.
 */
private static final long serialVersionUID = 1L;

/**
 * Every field here starts null and stays null until a setter or with-method assigns it, which
 * matches each input being marked optional.
 */
private FlashThresholdProfile desiredAttributes;
private Integer maxRecords;
private FlashThresholdProfile query;
private String tag;

@Override
@Input(value = "desired-attributes")
@Type(value = "flash-threshold-profile")
@Optional
public void setDesiredAttributes(FlashThresholdProfile value) {
    this.desiredAttributes = value;
}

@Override
public FlashThresholdProfile getDesiredAttributes() {
    return this.desiredAttributes;
}

    /**
     * Changes this instance and returns it rather than a copy, so new
     * FlashThresholdsGetIterRequest().withQuery(q).withMaxRecords(50) yields one object holding
     * both values.
     */
    @Override
    public FlashThresholdsGetIterRequest withDesiredAttributes(FlashThresholdProfile value) {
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
    // Stores any Integer as given, including null, zero or a negative, because the bounds appear
    // only in the annotation and this setter checks nothing.
    this.maxRecords = value;
}

public Integer getMaxRecords() {
    return this.maxRecords;
}

    @Override
    public FlashThresholdsGetIterRequest withMaxRecords(Integer value) {
        this.maxRecords = value;
        return this;
    }

@Override
@Input(value = "query")
@Type(value = "flash-threshold-profile")
@Optional
public void setQuery(FlashThresholdProfile value) {
    // Keeps the caller's profile object itself, so later changes to that profile show up in this
    // request.
    this.query = value;
}

@Override
public FlashThresholdProfile getQuery() {
    return this.query;
}

    @Override
    public FlashThresholdsGetIterRequest withQuery(FlashThresholdProfile value) {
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
    this.tag = value;
}

public String getTag() {
    return this.tag;
}

    @Override
    public FlashThresholdsGetIterRequest withTag(String value) {
        this.tag = value;
        return this;
    }

@Override
public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof FlashThresholdsGetIterRequest)) {
        return false;
    }
    FlashThresholdsGetIterRequest that = (FlashThresholdsGetIterRequest) obj;
    // EqualsBuilder compares each pair with equals and counts two nulls as a match, so two fresh
    // requests with nothing set are equal.
    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
}

@Override
public int hashCode() {
    // Built from the same fields as equals, and those fields are mutable, so changing one after
    // the request is placed in a HashSet or used as a HashMap key changes its hash.
    return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
}

}
