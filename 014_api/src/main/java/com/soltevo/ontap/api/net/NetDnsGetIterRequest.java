/*
 * Holds the inputs of net-dns-get-iter, declared for both the ontap-cluster and ontap-vserver
 * families. It implements GetIterAPIRequest, typed to NetDnsGetIterResponse with NetDnsInfo as the
 * record type. Two NetDnsInfo values travel in it, query and desired-attributes, both optional.
 * The with-methods marked @Override return this same request under its concrete type, so chains
 * keep access to the class's own members. equals and hashCode cover all four fields.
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

@Api(value = "net-dns-get-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class NetDnsGetIterRequest implements GetIterAPIRequest<NetDnsGetIterResponse, NetDnsInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  // Same record type as query, so a NetDnsInfo built with its with-methods can fill either. Both
  // are stored as the references passed in, and nothing here copies them.
  private NetDnsInfo desiredAttributes;

  private Integer maxRecords;

  private NetDnsInfo query;

  private String tag;

  @Override
  @Input("desired-attributes")
  @Type("net-dns-info")
  @Optional
  public void setDesiredAttributes(NetDnsInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public NetDnsInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  @Override
  public NetDnsGetIterRequest withDesiredAttributes(NetDnsInfo desiredAttributes) {
    this.desiredAttributes =  desiredAttributes;
    return this;
  }

  // The declared 1 to 100 range sits beside the response's num-records range of 0 to 100. The
  // setter itself stores any value, including null.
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
  public NetDnsGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords =  maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("net-dns-info")
  @Optional
  public void setQuery(NetDnsInfo query) {
    this.query = query;
  }

  @Override
  public NetDnsInfo getQuery() {
    return query;
  }

  @Override
  public NetDnsGetIterRequest withQuery(NetDnsInfo query) {
    this.query =  query;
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
  public NetDnsGetIterRequest withTag(String tag) {
    this.tag =  tag;
    return this;
  }

  // Delegates to NetDnsInfo.equals for query and desired-attributes, so two requests match when
  // those records hold equal values, not only when they are the same objects.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetDnsGetIterRequest)) {
      return false;
    }
    NetDnsGetIterRequest that = (NetDnsGetIterRequest) obj;
    return new EqualsBuilder()
      .append(desiredAttributes, that.desiredAttributes)
      .append(maxRecords, that.maxRecords)
      .append(query, that.query)
      .append(tag, that.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Folds in NetDnsInfo.hashCode for both record fields, so mutating a query after putting this
    // request in a hash set changes its hash.
    return new HashCodeBuilder()
      .append(desiredAttributes)
      .append(maxRecords)
      .append(query)
      .append(tag)
      .toHashCode();
  }
}
