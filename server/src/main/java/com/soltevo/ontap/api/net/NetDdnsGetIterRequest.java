/*
 * Holds the inputs of one "net-ddns-get-iter" call, with NetDdnsInfo as both the query type and
 * the desired-attributes type, plus a record limit and a tag. GetIterAPIRequest binds it to
 * NetDdnsGetIterResponse and to NetDdnsInfo as the record type, and the @Override marks show that
 * supertype declares the four with-methods and the desiredAttributes and query accessors. equals
 * and hashCode both cover all four fields.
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

@Api("net-ddns-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetDdnsGetIterRequest implements GetIterAPIRequest<NetDdnsGetIterResponse,NetDdnsInfo>, Serializable  {
    private static final long serialVersionUID = 1L;
    private NetDdnsInfo desiredAttributes;
    private Integer maxRecords;
    private NetDdnsInfo query;
    // tag is a plain String with no format check; whatever the caller passes, null included, is
    // stored as given.
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("net-ddns-info")
    @Optional
    public void setDesiredAttributes(NetDdnsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public NetDdnsInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public NetDdnsGetIterRequest withDesiredAttributes(NetDdnsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // No bound check: the declared range of 1 upward is carried only by @Range, so null, zero
        // or a negative value is kept unchanged.
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    @Override
    public NetDdnsGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    @Override
    @Input("query")
    @Type("net-ddns-info")
    @Optional
    public void setQuery(NetDdnsInfo query) {
        this.query = query;
    }
    @Override
    public NetDdnsInfo getQuery() {
        return this.query;
    }
    @Override
    public NetDdnsGetIterRequest withQuery(NetDdnsInfo query) {
        // Sets the field on this instance and returns it: new
        // NetDdnsGetIterRequest().withQuery(q).withMaxRecords(10) is one request with query q, a
        // limit of 10, and desiredAttributes and tag still null.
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
    public NetDdnsGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetDdnsGetIterRequest)) {
            return false;
        }
        NetDdnsGetIterRequest rhs = ((NetDdnsGetIterRequest) obj);
        // Compares fields in declaration order with null equal only to null; NetDdnsInfo values
        // decide through their own equals.
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }
    @Override
    public int hashCode() {
        // Uses the same fields and order as equals so equal requests hash alike; mutating a
        // request already held as a hash key changes its hash.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
