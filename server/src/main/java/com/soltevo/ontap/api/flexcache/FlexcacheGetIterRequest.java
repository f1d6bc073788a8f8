/*
 * Holds the input of one flexcache-get-iter call: a FlexcacheInfo query, a FlexcacheInfo
 * desired-attributes value, a max-records limit and a tag string, all declared optional. The
 * GetIterAPIRequest type parameters pair it with FlexcacheGetIterResponse as the reply and
 * FlexcacheInfo as the record type. The with* methods and the query and desired-attributes
 * accessors carry @Override, so that interface declares them, while setMaxRecords, getMaxRecords,
 * setTag and getTag do not. equals and hashCode compare all four fields by value.
 */
package com.soltevo.ontap.api.flexcache;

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

@Api("flexcache-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FlexcacheGetIterRequest
    implements GetIterAPIRequest<FlexcacheGetIterResponse, FlexcacheInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    private com.soltevo.ontap.api.flexcache.FlexcacheInfo desiredAttributes;
    private Integer maxRecords;
    private com.soltevo.ontap.api.flexcache.FlexcacheInfo query;
    private String tag;

    public FlexcacheGetIterRequest() {}

    @Override
    @Input("desired-attributes")
    @Type("flexcache-info")
    @Optional
    public void setDesiredAttributes(com.soltevo.ontap.api.flexcache.FlexcacheInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public com.soltevo.ontap.api.flexcache.FlexcacheInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public FlexcacheGetIterRequest withDesiredAttributes(com.soltevo.ontap.api.flexcache.FlexcacheInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range here is 1 to 100, while num-records in the response starts at 0; the
    // setter itself stores any value, null included, without checking it.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    // Overrides an interface method even though the plain setter and getter for this field do not,
    // so code that sees only GetIterAPIRequest can still set the limit through this method.
    @Override
    public FlexcacheGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("flexcache-info")
    @Optional
    public void setQuery(com.soltevo.ontap.api.flexcache.FlexcacheInfo query) {
        this.query = query;
    }

    @Override
    public com.soltevo.ontap.api.flexcache.FlexcacheInfo getQuery() {
        return query;
    }

    @Override
    public FlexcacheGetIterRequest withQuery(com.soltevo.ontap.api.flexcache.FlexcacheInfo query) {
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
        return tag;
    }

    // As with maxRecords, only this fluent setter belongs to the interface contract; setTag and
    // getTag exist on this class alone.
    @Override
    public FlexcacheGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FlexcacheGetIterRequest))
            return false;
        if (obj == this)
            return true;
        FlexcacheGetIterRequest rhs = (FlexcacheGetIterRequest) obj;
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords)
                .append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, so equal requests always get equal
        // hash codes.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
