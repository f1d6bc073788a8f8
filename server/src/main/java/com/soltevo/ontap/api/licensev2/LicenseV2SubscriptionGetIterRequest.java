/*
 * Request for the "license-v2-subscription-get-iter" call, holding a query, a desired-attributes
 * template, a max-records limit and a tag. The query and the desired-attributes template are both
 * LicenseV2SubscriptionInfo, the same record type the paired LicenseV2SubscriptionGetIterResponse
 * returns. Every input is optional, so an empty request is allowed. The with* methods marked
 * @Override return this concrete class, so chains keep access to its own methods. equals and
 * hashCode use all four fields.
 */
package com.soltevo.ontap.api.licensev2;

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

@Api("license-v2-subscription-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2SubscriptionGetIterRequest implements GetIterAPIRequest<LicenseV2SubscriptionGetIterResponse, LicenseV2SubscriptionInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * desired-attributes has the same type as query and as each returned record.
   */
  @Override
  @Input("desired-attributes")
  @Type("license-v2-subscription-info")
  @Optional
  public void setDesiredAttributes(LicenseV2SubscriptionInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public LicenseV2SubscriptionInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  @Override
  public LicenseV2SubscriptionGetIterRequest withDesiredAttributes(LicenseV2SubscriptionInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  private LicenseV2SubscriptionInfo desiredAttributes;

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
  public LicenseV2SubscriptionGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  private Integer maxRecords;

  /**
   * The query is a LicenseV2SubscriptionInfo, so any field left null in it is simply not set.
   */
  @Override
  @Input("query")
  @Type("license-v2-subscription-info")
  @Optional
  public void setQuery(LicenseV2SubscriptionInfo query) {
    this.query = query;
  }

  @Override
  public LicenseV2SubscriptionInfo getQuery() {
    return this.query;
  }

  @Override
  public LicenseV2SubscriptionGetIterRequest withQuery(LicenseV2SubscriptionInfo query) {
    this.query = query;
    return this;
  }

  private LicenseV2SubscriptionInfo query;

  /**
   * The tag is an optional string input.
   */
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
  public LicenseV2SubscriptionGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  private String tag;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2SubscriptionGetIterRequest)) {
      return false;
    }
    LicenseV2SubscriptionGetIterRequest rhs = (LicenseV2SubscriptionGetIterRequest)obj;
    // desiredAttributes and query are compared with LicenseV2SubscriptionInfo.equals, which looks
    // at all eight of their fields.
    return new EqualsBuilder()
      .append(this.desiredAttributes, rhs.desiredAttributes)
      .append(this.maxRecords, rhs.maxRecords)
      .append(this.query, rhs.query)
      .append(this.tag, rhs.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same four fields in the same order as equals, so equal requests give equal hash
    // codes.
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }
}
