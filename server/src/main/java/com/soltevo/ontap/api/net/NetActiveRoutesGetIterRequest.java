/*
 * Describes the input of the net-active-routes-get-iter call: an optional query record, an
 * optional desired-attributes record, a record limit and a tag. Each is set through an annotated
 * setter or a with-method that returns the same request for chaining. The generic interface ties
 * the request to NetActiveRoutesGetIterResponse, and to NetActiveRoutesInfo as the record type for
 * both query and attributes. equals and hashCode cover all four fields.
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

@Api("net-active-routes-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetActiveRoutesGetIterRequest
    implements GetIterAPIRequest<
    NetActiveRoutesGetIterResponse, NetActiveRoutesInfo >, Serializable {
  private static final long serialVersionUID = 1L;
  // Stored by reference, like query, so a record changed after being set also changes this request
  // and its hash.
  private NetActiveRoutesInfo desiredAttributes;
  private Integer maxRecords;
  private NetActiveRoutesInfo query;
  private String tag;

  @Input("desired-attributes")
  @Type("net-active-routes-info")
  @Optional
  @Override
  public void setDesiredAttributes(NetActiveRoutesInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  @Override
  public NetActiveRoutesInfo getDesiredAttributes() {
    return desiredAttributes;
  }
  @Override
  public NetActiveRoutesGetIterRequest withDesiredAttributes(
      NetActiveRoutesInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // The declared range starts at 1, unlike the response's num-records, which starts at 0.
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
  // For max-records and tag, only the with-methods override the interface. Their setters and
  // getters are plain members of this class.
  @Override
  public NetActiveRoutesGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Input("query")
  @Type("net-active-routes-info")
  @Optional
  @Override
  public void setQuery(NetActiveRoutesInfo query) {
    this.query = query;
  }
  @Override
  public NetActiveRoutesInfo getQuery() {
    return query;
  }
  @Override
  public NetActiveRoutesGetIterRequest withQuery(NetActiveRoutesInfo query) {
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
  public NetActiveRoutesGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetActiveRoutesGetIterRequest)) {
      return false;
    }
    NetActiveRoutesGetIterRequest rhs = ((NetActiveRoutesGetIterRequest)obj);
    // The two NetActiveRoutesInfo records compare through their own equals, so request equality
    // depends on how that class defines it.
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
