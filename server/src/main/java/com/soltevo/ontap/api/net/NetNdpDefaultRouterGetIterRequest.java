/*
 * Request object for the net-ndp-default-router-get-iter call, whose generic parameters tie it to
 * NetNdpDefaultRouterGetIterResponse and to NetNdpDefaultRouterInfo as the record type. All four
 * inputs are marked @Optional, so a request with every field left null is still well formed.
 * Several setters and with methods carry @Override, so GetIterAPIRequest fixes their signatures.
 * The chaining with variants return this so a request can be assembled in one expression, and
 * equals and hashCode cover all four fields.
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

@Api("net-ndp-default-router-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetNdpDefaultRouterGetIterRequest implements GetIterAPIRequest<NetNdpDefaultRouterGetIterResponse, NetNdpDefaultRouterInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * desiredAttributes and query share the record type NetNdpDefaultRouterInfo, which is also the
     * element type of the response's attribute list.
     */
    private NetNdpDefaultRouterInfo desiredAttributes;
    /**
     * Boxed, so it stays null when the optional input is never set.
     */
    private Integer maxRecords;
    private NetNdpDefaultRouterInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("net-ndp-default-router-info")
    @Optional
    public void setDesiredAttributes(NetNdpDefaultRouterInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
    }
    @Override
    public NetNdpDefaultRouterInfo getDesiredAttributes() {
      return this.desiredAttributes;
    }
    @Override
    public NetNdpDefaultRouterGetIterRequest withDesiredAttributes(NetNdpDefaultRouterInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
      return this;
    }

    /**
     * The declared range runs from 1 to 2^32-1, so zero or a negative count lies outside it; the
     * setter itself stores whatever it is given without checking.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
      return this.maxRecords;
    }
    @Override
    public NetNdpDefaultRouterGetIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
      return this;
    }

    @Override
    @Input("query")
    @Type("net-ndp-default-router-info")
    @Optional
    public void setQuery(NetNdpDefaultRouterInfo query) {
      this.query = query;
    }
    @Override
    public NetNdpDefaultRouterInfo getQuery() {
      return this.query;
    }
    @Override
    public NetNdpDefaultRouterGetIterRequest withQuery(NetNdpDefaultRouterInfo query) {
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
    public NetNdpDefaultRouterGetIterRequest withTag(String tag) {
      this.tag = tag;
      return this;
    }

    /**
     * Compares all four fields null-safely; desiredAttributes and query delegate to
     * NetNdpDefaultRouterInfo.equals, which compares each of that type's six fields.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof NetNdpDefaultRouterGetIterRequest)) return false;
      NetNdpDefaultRouterGetIterRequest oth = (NetNdpDefaultRouterGetIterRequest) obj;
      return new EqualsBuilder()
        .append(this.desiredAttributes, oth.desiredAttributes)
        .append(this.maxRecords, oth.maxRecords)
        .append(this.query, oth.query)
        .append(this.tag, oth.tag)
        .isEquals();
    }

    /**
     * Hashes the same four fields in the same order as equals, so equal requests hash alike;
     * mutating a field after the request is stored in a hash-based collection strands it there.
     */
    @Override
    public int hashCode() {
      return new HashCodeBuilder()
        .append(this.desiredAttributes)
        .append(this.maxRecords)
        .append(this.query)
        .append(this.tag)
        .toHashCode();
    }
}
