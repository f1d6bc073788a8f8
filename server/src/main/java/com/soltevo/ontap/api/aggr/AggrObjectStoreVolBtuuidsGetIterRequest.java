/*
 * Carries the inputs for the aggr-object-store-vol-btuuids-get-iter call, with the same shape as
 * the other get-iter request in this package: two templates, a limit and a tag. Here the templates
 * are ObjectStoreVolBtuuidsInfo objects, and GetIterAPIRequest's type parameters pair the class
 * with AggrObjectStoreVolBtuuidsGetIterResponse. Every field is optional and starts null. Values
 * go in through the annotated setters or through with-methods that return this for chaining.
 * Equality and hashing cover all four fields.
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
 * This API internal Iter call for aggr-object-store-vol-btuuids-get-iter
 * 
 */
@Api("aggr-object-store-vol-btuuids-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AggrObjectStoreVolBtuuidsGetIterRequest implements GetIterAPIRequest<AggrObjectStoreVolBtuuidsGetIterResponse,ObjectStoreVolBtuuidsInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Template selecting which ObjectStoreVolBtuuidsInfo attributes come back; null means the
    // desired-attributes input is not set.
    private ObjectStoreVolBtuuidsInfo desiredAttributes;
    private Integer maxRecords;
    // Template of values records must match, mapped to the query input and typed as
    // object-store-vol-btuuids-info.
    private ObjectStoreVolBtuuidsInfo query;
    // Stored exactly as passed; no method here reads or changes it.
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("object-store-vol-btuuids-info")
    @Optional
    public void setDesiredAttributes(ObjectStoreVolBtuuidsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public ObjectStoreVolBtuuidsInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public AggrObjectStoreVolBtuuidsGetIterRequest withDesiredAttributes(ObjectStoreVolBtuuidsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The range annotation only declares bounds starting at 1; the setter applies no check and
    // accepts null.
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
    public AggrObjectStoreVolBtuuidsGetIterRequest withMaxRecords(Integer maxRecords) {
        // Assigns the same field as setMaxRecords, so whichever of the two runs last decides the
        // stored limit.
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("object-store-vol-btuuids-info")
    @Optional
    public void setQuery(ObjectStoreVolBtuuidsInfo query) {
        this.query = query;
    }

    @Override
    public ObjectStoreVolBtuuidsInfo getQuery() {
        return this.query;
    }

    @Override
    public AggrObjectStoreVolBtuuidsGetIterRequest withQuery(ObjectStoreVolBtuuidsInfo query) {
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
    public AggrObjectStoreVolBtuuidsGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AggrObjectStoreVolBtuuidsGetIterRequest)) return false;
        AggrObjectStoreVolBtuuidsGetIterRequest that = (AggrObjectStoreVolBtuuidsGetIterRequest) obj;
        // Field-by-field comparison using each value's equals; null fields are equal only to null
        // fields.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals so that equal requests always hash alike.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }

}
