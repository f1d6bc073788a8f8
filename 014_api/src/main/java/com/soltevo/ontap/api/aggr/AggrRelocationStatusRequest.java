/*
 * Carries the inputs of the aggr-relocation-status call: an optional query and desired-attributes
 * template, both of record type AggrRelocationInfo, plus a max-records count and a tag string.
 * Each field has a plain setter, a getter and a chaining with-method that sets the same field and
 * returns this. A request can therefore be built in one expression, such as new
 * AggrRelocationStatusRequest().withMaxRecords(50).withTag(t). The generic parameters bind this
 * request to AggrRelocationStatusResponse and to AggrRelocationInfo as the record type, which is
 * the same type the response lists.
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

@Api("aggr-relocation-status")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrRelocationStatusRequest implements GetIterAPIRequest<AggrRelocationStatusResponse, AggrRelocationInfo>, Serializable {
    /**
     * Fixed version id. The fields hold an AggrRelocationInfo, which is Serializable, plus an
     * Integer and a String, so the whole request can be serialized.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Uses the same record type as query. References are stored as given, so later changes to the
     * passed object show through the getter.
     */
    private AggrRelocationInfo desiredAttributes;
    private Integer maxRecords;
    private AggrRelocationInfo query;
    private String tag;


    @Override
    @Input("desired-attributes")
    @Type("aggr-relocation-info")
    @Optional
    public void setDesiredAttributes(AggrRelocationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public AggrRelocationInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    @Override
    public AggrRelocationStatusRequest withDesiredAttributes(AggrRelocationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    /**
     * The range tag states 1 to 100, but the setter stores any Integer, including 0, 500 or null.
     * Storing null leaves the count unset.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }
    /**
     * Returns this concrete type rather than the interface type, so chained calls keep access to
     * methods such as withTag.
     */
    @Override
    public AggrRelocationStatusRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }


    @Override
    @Input("query")
    @Type("aggr-relocation-info")
    @Optional
    public void setQuery(AggrRelocationInfo query) {
        this.query = query;
    }
    @Override
    public AggrRelocationInfo getQuery() {
        return query;
    }
    @Override
    public AggrRelocationStatusRequest withQuery(AggrRelocationInfo query) {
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
    @Override
    public AggrRelocationStatusRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        // Identity shortcut. Otherwise null and foreign types fail the instanceof check, and the
        // four fields are compared with equals, where two nulls count as equal.
        if ( obj == this ) return true;
        if ( !(obj instanceof AggrRelocationStatusRequest) ) return false;
        AggrRelocationStatusRequest that = (AggrRelocationStatusRequest)obj;
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields in the same order as equals, so equal requests give equal
        // hash codes.
        return new HashCodeBuilder().append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }
}
