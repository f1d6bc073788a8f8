/*
 * Reply to "license-v2-subscription-get-iter", carrying a list of LicenseV2SubscriptionInfo
 * records, an optional next-tag and a num-records count. Through GetIterAPIResponse its type
 * parameters tie it to LicenseV2SubscriptionGetIterRequest and to the record type. The setters
 * carry the output annotations, and the with* methods set a field and return this. equals and
 * hashCode read all three fields.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("license-v2-subscription-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2SubscriptionGetIterResponse implements GetIterAPIResponse<LicenseV2SubscriptionGetIterRequest, LicenseV2SubscriptionInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * attributes-list is typed as an array of license-v2-subscription-info and is held here as a
   * List.
   */
  @Output("attributes-list")
  @Type("license-v2-subscription-info[]")
  @Optional
  public void setAttributesList(List<LicenseV2SubscriptionInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<LicenseV2SubscriptionInfo> getAttributesList() {
    return this.attributesList;
  }

  /**
   * Keeps the caller's list object, so later changes to it stay visible through this response.
   */
  public LicenseV2SubscriptionGetIterResponse withAttributesList(List<LicenseV2SubscriptionInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Copies the arguments into a new mutable ArrayList; for example, two records give a list of
   * size two that can still be added to.
   */
  public LicenseV2SubscriptionGetIterResponse withAttributesList(LicenseV2SubscriptionInfo... attributesList) {
    this.attributesList = new ArrayList<LicenseV2SubscriptionInfo>(Arrays.asList(attributesList));
    return this;
  }

  private List<LicenseV2SubscriptionInfo> attributesList;

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return this.nextTag;
  }

  public LicenseV2SubscriptionGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  private String nextTag;

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return this.numRecords;
  }

  public LicenseV2SubscriptionGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  private Integer numRecords;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2SubscriptionGetIterResponse)) {
      return false;
    }
    LicenseV2SubscriptionGetIterResponse rhs = (LicenseV2SubscriptionGetIterResponse)obj;
    // The list comparison depends on order, and a null list equals only another null list.
    return new EqualsBuilder()
      .append(this.attributesList, rhs.attributesList)
      .append(this.nextTag, rhs.nextTag)
      .append(this.numRecords, rhs.numRecords)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so a response used as a hash key must not be changed after
    // insertion.
    return new HashCodeBuilder()
      .append(this.attributesList)
      .append(this.nextTag)
      .append(this.numRecords)
      .toHashCode();
  }
}
