/*
 * Request object for a listing call whose generic parameters bind it to
 * ApplicationVserverSupportedGetIterResponse as the reply and to ApplicationVserverSupportInfo as
 * the record type, the same pair the response names back. A caller fills four optional inputs
 * through setters or chained with-methods. query and desiredAttributes each hold a record of that
 * type, maxRecords an integer limit, and tag a plain string. equals and hashCode cover all four,
 * including the nested records.
 */
package com.soltevo.ontap.api.application;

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
 * These annotations give the API name, the families it belongs to, a status of UNSUPPORTED and the
 * error code it may report. The response class repeats the same four values, so a change here has
 * to be mirrored there.
 */
@Api("application-vserver-supported-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationVserverSupportedGetIterRequest implements GetIterAPIRequest<ApplicationVserverSupportedGetIterResponse, ApplicationVserverSupportInfo>, Serializable {

  private static final long serialVersionUID = 1L;
  // Typed as the record class itself, the second type argument of GetIterAPIRequest, so any of its
  // four fields can be filled in when building the input.
  private ApplicationVserverSupportInfo desiredAttributes;
  // Integer, so null means the input is left unset. No code here enforces the declared range, so
  // zero, negative values and null are all stored as given.
  private Integer maxRecords;
  private ApplicationVserverSupportInfo query;
  private String tag;

  @Override
  @Input("desired-attributes")
  @Type("application-vserver-support-info")
  @Optional
  public void setDesiredAttributes(ApplicationVserverSupportInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public ApplicationVserverSupportInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  // Overrides the interface method with a narrower return type, so chained calls keep the concrete
  // request type, as in new
  // ApplicationVserverSupportedGetIterRequest().withMaxRecords(50).withTag(t).
  @Override
  public ApplicationVserverSupportedGetIterRequest withDesiredAttributes(ApplicationVserverSupportInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  @Override
  public ApplicationVserverSupportedGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("application-vserver-support-info")
  @Optional
  public void setQuery(ApplicationVserverSupportInfo query) {
    this.query = query;
  }

  @Override
  public ApplicationVserverSupportInfo getQuery() {
    return query;
  }

  @Override
  public ApplicationVserverSupportedGetIterRequest withQuery(ApplicationVserverSupportInfo query) {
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
  public ApplicationVserverSupportedGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // The nested ApplicationVserverSupportInfo objects are compared through their own equals, so two
  // requests whose distinct query objects hold the same field values are equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ApplicationVserverSupportedGetIterRequest)) {
      return false;
    }
    ApplicationVserverSupportedGetIterRequest that = (ApplicationVserverSupportedGetIterRequest)obj;
    return new EqualsBuilder()
        .append(this.desiredAttributes, that.desiredAttributes)
        .append(this.maxRecords, that.maxRecords)
        .append(this.query, that.query)
        .append(this.tag, that.tag)
        .isEquals();
  }

  // Nested records add their own hashCode, which covers their four fields, so editing a query
  // object already attached here also changes this request's hash.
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
