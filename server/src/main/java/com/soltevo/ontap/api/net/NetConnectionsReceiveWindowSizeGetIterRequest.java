/*
 * Holds the inputs of one "net-connections-receive-window-size-get-iter" call: a ReceiveBuffer
 * query, a ReceiveBuffer of desired attributes, a record limit and a tag. The GetIterAPIRequest
 * type parameters bind it to NetConnectionsReceiveWindowSizeGetIterResponse and to ReceiveBuffer
 * as the record type. The @Override marks show that supertype declares all four with-methods and
 * the desiredAttributes and query accessors. equals and hashCode both cover all four fields.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-connections-receive-window-size-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetConnectionsReceiveWindowSizeGetIterRequest implements GetIterAPIRequest<NetConnectionsReceiveWindowSizeGetIterResponse,ReceiveBuffer>, Serializable  {
    private static final long serialVersionUID = 1L;
    /**
     * desiredAttributes and query share the ReceiveBuffer type but are separate fields; setting
     * one never changes the other, and either may stay null.
     */
    private ReceiveBuffer desiredAttributes;
    private Integer maxRecords;
    private ReceiveBuffer query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("receive-buffer")
    @Optional
    public void setDesiredAttributes(ReceiveBuffer desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public ReceiveBuffer getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public NetConnectionsReceiveWindowSizeGetIterRequest withDesiredAttributes(ReceiveBuffer desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Stores any Integer, null included, even values below the declared minimum of 1; the
        // @Range bounds are only recorded by the annotation, not checked here.
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    @Override
    public NetConnectionsReceiveWindowSizeGetIterRequest withMaxRecords(Integer maxRecords) {
        // Like every with-method here, sets the field on this instance and returns it, so a
        // request reused for a later call keeps any tag and limit set before unless each is reset.
        this.maxRecords = maxRecords;
        return this;
    }
    @Override
    @Input("query")
    @Type("receive-buffer")
    @Optional
    public void setQuery(ReceiveBuffer query) {
        this.query = query;
    }
    @Override
    public ReceiveBuffer getQuery() {
        return this.query;
    }
    @Override
    public NetConnectionsReceiveWindowSizeGetIterRequest withQuery(ReceiveBuffer query) {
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
    public NetConnectionsReceiveWindowSizeGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetConnectionsReceiveWindowSizeGetIterRequest)) {
            return false;
        }
        NetConnectionsReceiveWindowSizeGetIterRequest rhs = ((NetConnectionsReceiveWindowSizeGetIterRequest) obj);
        // Fields are compared in declaration order, null equal only to null, and ReceiveBuffer
        // values through their own equals.
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }
    @Override
    public int hashCode() {
        // Same field order as equals, so equal requests hash alike; changing a field after storing
        // the request in a hash-based set or map changes its hash.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
