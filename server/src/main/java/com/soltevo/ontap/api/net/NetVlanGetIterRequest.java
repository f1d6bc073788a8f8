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

/**
 * One page of a paged VLAN listing. Pass the response's next-tag back as tag to get the following
 * page.
 */
@Api(value="net-vlan-get-iter")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class NetVlanGetIterRequest implements GetIterAPIRequest<NetVlanGetIterResponse, VlanInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Restricts which vlan-info fields come back. Null leaves the choice to the target system.
    private VlanInfo desiredAttributes;
    // Declared range is 1 to 2^32-1, but an Integer holds at most 2^31-1, so the upper half of
    // that range cannot be expressed here. Nothing in this class checks either bound.
    private Integer maxRecords;
    private VlanInfo query;
    // Null on the first call. The setters do not enforce that query and tag are exclusive, so a
    // caller can set both.
    private String tag;

    public NetVlanGetIterRequest() {
    }

    /**
     * Specifies the attributes that the caller wants to retrieve from the
     * target system.
     */
    @Override
    @Input("desired-attributes")
    @Type("vlan-info")
    @Optional
    public void setDesiredAttributes(VlanInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Specifies the attributes that the caller wants to retrieve from the
     * target system.
     */
    @Override
    public VlanInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Specifies the attributes that the caller wants to retrieve from the
     * target system.
     */
    @Override
    public NetVlanGetIterRequest withDesiredAttributes(VlanInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Optional value that specifies the maximum number of records to return
     * from a single invocation.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Stored unchecked. Zero or a negative value passes here despite the declared minimum of
        // 1.
        this.maxRecords = maxRecords;
    }

    /**
     * Optional value that specifies the maximum number of records to return
     * from a single invocation.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Optional value that specifies the maximum number of records to return
     * from a single invocation.
     */
    @Override
    public NetVlanGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Note: A query cannot be specified if a tag is present
     */
    @Override
    @Input("query")
    @Type("vlan-info")
    @Optional
    public void setQuery(VlanInfo query) {
        // Query and tag are stored independently. The exclusion in the note above is left to the
        // caller.
        this.query = query;
    }

    /**
     * Note: A query cannot be specified if a tag is present
     */
    @Override
    public VlanInfo getQuery() {
        return query;
    }

    /**
     * Note: A query cannot be specified if a tag is present
     */
    @Override
    public NetVlanGetIterRequest withQuery(VlanInfo query) {
        this.query = query;
        return this;
    }

    /**
     * The tag element shall be provided to indicate a "page"position for
     * the iterative retrieval. It is returned in the output as
     * 'next-tag' if there are additional records to be retrieved. The
     * initial call should always be made without specifying a tag. Note: A
     * tag cannot be specified if a query is present
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The tag element shall be provided to indicate a "page"position for
     * the iterative retrieval. It is returned in the output as
     * 'next-tag' if there are additional records to be retrieved. The
     * initial call should always be made without specifying a tag. Note: A
     * tag cannot be specified if a query is present
     */
    public String getTag() {
        return tag;
    }

    /**
     * The tag element shall be provided to indicate a "page"position for
     * the iterative retrieval. It is returned in the output as
     * 'next-tag' if there are additional records to be retrieved. The
     * initial call should always be made without specifying a tag. Note: A
     * tag cannot be specified if a query is present
     */
    @Override
    public NetVlanGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof NetVlanGetIterRequest)) { return false; }
        NetVlanGetIterRequest rhs = (NetVlanGetIterRequest)obj;
        // All four fields take part, so two requests for different pages of the same query are not
        // equal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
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
