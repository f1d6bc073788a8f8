/*
 * Carries the inputs for the aggr-object-store-get-iter call: two ObjectStoreInformation
 * templates, a record limit and a tag string, all marked optional. The generic parameters of
 * GetIterAPIRequest bind it to AggrObjectStoreGetIterResponse and to ObjectStoreInformation as the
 * record type. The overridden accessors let generic iteration code set and read these fields
 * through that interface. Each with-method assigns one field and returns this so calls can be
 * chained, and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.aggr;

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
 * This API internal Iter call for aggr-object-store-get-iter
 * 
 */
@Api("aggr-object-store-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AggrObjectStoreGetIterRequest implements GetIterAPIRequest<AggrObjectStoreGetIterResponse,ObjectStoreInformation>, Serializable {

    private static final long serialVersionUID = 1L;
    // Template naming which record attributes the caller wants back, mapped to the
    // desired-attributes input.
    private ObjectStoreInformation desiredAttributes;
    private Integer maxRecords;
    // Template of values that records are matched against, mapped to the query input; null leaves
    // the input unset.
    private ObjectStoreInformation query;
    // Plain string mapped to the tag input; the class stores it as given without reading it.
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("object-store-information")
    @Optional
    public void setDesiredAttributes(ObjectStoreInformation desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public ObjectStoreInformation getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public AggrObjectStoreGetIterRequest withDesiredAttributes(ObjectStoreInformation desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The annotation declares the allowed range as starting at 1, but the setter itself stores any
    // value, including null or zero, without checking it.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public AggrObjectStoreGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("object-store-information")
    @Optional
    public void setQuery(ObjectStoreInformation query) {
        this.query = query;
    }

    @Override
    public ObjectStoreInformation getQuery() {
        return this.query;
    }

    @Override
    public AggrObjectStoreGetIterRequest withQuery(ObjectStoreInformation query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public AggrObjectStoreGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AggrObjectStoreGetIterRequest)) return false;
        AggrObjectStoreGetIterRequest that = (AggrObjectStoreGetIterRequest) obj;
        // Compares all four fields with their own equals methods, so two distinct requests built
        // with equal templates, limit and tag count as equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields in the same order as equals, keeping equal requests on
        // equal hash codes.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }

}
