/*
 * Describes a paged read of peer-transition records: an optional query filter, a
 * desired-attributes template, a page size of 1..100 and a tag for continuing. Through the
 * GetIterAPIRequest interface, the response type and record type are fixed as
 * VserverPeerTransitionGetIterResponse and VserverPeerTransitionInfo, and the @Override with*
 * methods return this concrete type so chains keep it. Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.vserverpeertransition;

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
 * Lists two families, unlike the create and destroy calls, which list only ontap-cluster.
 */
@Api("vserver-peer-transition-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VserverPeerTransitionGetIterRequest implements GetIterAPIRequest<VserverPeerTransitionGetIterResponse, VserverPeerTransitionInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Same type as the query, but used as a template of which attributes to return rather than as
    // a filter.
    private VserverPeerTransitionInfo desiredAttributes;

    private Integer maxRecords;

    private VserverPeerTransitionInfo query;

    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("vserver-peer-transition-info")
    @Optional
    public void setDesiredAttributes(VserverPeerTransitionInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public VserverPeerTransitionInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public VserverPeerTransitionGetIterRequest withDesiredAttributes(VserverPeerTransitionInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The setter checks nothing, so a value outside 1..100, or null, is stored as given.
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

    @Override
    public VserverPeerTransitionGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Optional here, whereas the destroy-iter request requires its query; leaving it null asks for
    // no filter in this object.
    @Override
    @Input("query")
    @Type("vserver-peer-transition-info")
    @Optional
    public void setQuery(VserverPeerTransitionInfo query) {
        this.query = query;
    }

    @Override
    public VserverPeerTransitionInfo getQuery() {
        return query;
    }

    @Override
    public VserverPeerTransitionGetIterRequest withQuery(VserverPeerTransitionInfo query) {
        this.query = query;
        return this;
    }

    // A caller sets this from a previous response's continuation value to fetch the next page.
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
    public VserverPeerTransitionGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Nested info objects compare by their own equals, so both desiredAttributes and query must
    // match along with maxRecords and tag.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if ((obj instanceof VserverPeerTransitionGetIterRequest) == false) {
            return false;
        }

        VserverPeerTransitionGetIterRequest rhs = ((VserverPeerTransitionGetIterRequest)obj);

        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(maxRecords, rhs.maxRecords)
            .append(query, rhs.query)
            .append(tag, rhs.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }
}
