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
 * Paged request for net-ipspaces-get-iter. Query filters which records are returned,
 * desired-attributes limits which fields come back, max-records sets the page size, and tag
 * continues from where the previous page stopped.
 */
@Api("net-ipspaces-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EVSERVERNTFOUND"
})
public class NetIpspacesGetIterRequest implements GetIterAPIRequest<NetIpspacesGetIterResponse, NetIpspacesInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null means no field limit is sent. The object is held by reference, so changing it after it
    // is set also changes this request.
    private NetIpspacesInfo desiredAttributes;
    // The declared range goes up to 2^32-1, but a Java Integer stops at 2^31-1, so the top half of
    // that range cannot be set through this field. Zero and negative values are not rejected here,
    // even though the declared minimum is 1.
    private Integer maxRecords;
    // When this is null, no filter is sent.
    private NetIpspacesInfo query;
    // Leave this null on the first call. For each later page, set it to the next-tag from the
    // previous response.
    private String tag;

    /**
     * 
     * <b>Required</b>: no<br>
     * <b>Type</b>: NetIpspacesInfo<br>
     * <b>Info</b>: The network IPspaces information to be returned.
     * 
     * @param desiredAttributes The network IPspaces information to be returned.
     */
    @Override
    @Input("desired-attributes")
    @Type("net-ipspaces-info")
    @Optional
    public void setDesiredAttributes(NetIpspacesInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public NetIpspacesInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * @see setDesiredAttributes
     * @return NetIpspacesGetIterRequest
     */
    @Override
    public NetIpspacesGetIterRequest withDesiredAttributes(NetIpspacesInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * 
     * <b>Required</b>: no<br>
     * <b>Range</b>: [1..2^32-1]<br>
     * <b>Type</b>: Integer<br>
     * <b>Info</b>: The maximum number of records to return.
     * 
     * @param maxRecords The maximum number of records to return.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * @see setMaxRecords
     * @return NetIpspacesGetIterRequest
     */
    @Override
    public NetIpspacesGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * 
     * <b>Required</b>: no<br>
     * <b>Type</b>: NetIpspacesInfo<br>
     * <b>Info</b>: Restrict the returned records to those that match this information.
     * 
     * @param query Restrict the returned records to those that match this information.
     */
    @Override
    @Input("query")
    @Type("net-ipspaces-info")
    @Optional
    public void setQuery(NetIpspacesInfo query) {
        this.query = query;
    }

    @Override
    public NetIpspacesInfo getQuery() {
        return query;
    }

    /**
     * @see setQuery
     * @return NetIpspacesGetIterRequest
     */
    @Override
    public NetIpspacesGetIterRequest withQuery(NetIpspacesInfo query) {
        this.query = query;
        return this;
    }

    /**
     * 
     * <b>Required</b>: no<br>
     * <b>Type</b>: String<br>
     * <b>Info</b>: Specify the tag from the last call to continue retrieving records.
     * 
     * @param tag Specify the tag from the last call to continue retrieving records.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * @see setTag
     * @return NetIpspacesGetIterRequest
     */
    @Override
    public NetIpspacesGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares all four fields, so the same query with a different tag is a different request.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NetIpspacesGetIterRequest))
            return false;
        NetIpspacesGetIterRequest rhs = (NetIpspacesGetIterRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, rhs.desiredAttributes)
            .append(this.maxRecords, rhs.maxRecords)
            .append(this.query, rhs.query)
            .append(this.tag, rhs.tag)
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
