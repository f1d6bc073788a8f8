/*
 * Holds the reply to the "license-v2-status-get-iter" call: a list of LicenseV2LicenseInfo
 * records, an optional next-tag string and a record count. Each setter carries the annotations
 * that tie its property to an output element name and wire type. The GetIterAPIResponse generics
 * pair this reply with LicenseV2StatusGetIterRequest. The with* methods set a field and return
 * this, so a response can be built in one chained expression. equals and hashCode both read all
 * three fields.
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

/**
 * The Api, Family, Status and Errno values here match those on the request class for the same call
 * name.
 */
@Api("license-v2-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2StatusGetIterResponse implements GetIterAPIResponse<LicenseV2StatusGetIterRequest, LicenseV2LicenseInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  @Output("attributes-list")
  @Type("license-v2-license-info[]")
  @Optional
  public void setAttributesList(List<LicenseV2LicenseInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<LicenseV2LicenseInfo> getAttributesList() {
    return this.attributesList;
  }

  /**
   * Stores the caller's list reference as is, so later changes the caller makes to that list show
   * up in this response.
   */
  public LicenseV2StatusGetIterResponse withAttributesList(List<LicenseV2LicenseInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Copies the arguments into a new ArrayList, so the stored list can grow; with no arguments it
   * holds an empty list, not null.
   */
  public LicenseV2StatusGetIterResponse withAttributesList(LicenseV2LicenseInfo... attributesList) {
    this.attributesList = new ArrayList<LicenseV2LicenseInfo>(Arrays.asList(attributesList));
    return this;
  }

  private List<LicenseV2LicenseInfo> attributesList;

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return this.nextTag;
  }

  public LicenseV2StatusGetIterResponse withNextTag(String nextTag) {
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

  public LicenseV2StatusGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  private Integer numRecords;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2StatusGetIterResponse)) {
      return false;
    }
    LicenseV2StatusGetIterResponse rhs = (LicenseV2StatusGetIterResponse)obj;
    // EqualsBuilder treats two nulls as equal and compares the lists with List.equals, so the same
    // records in a different order are unequal.
    return new EqualsBuilder()
      .append(this.attributesList, rhs.attributesList)
      .append(this.nextTag, rhs.nextTag)
      .append(this.numRecords, rhs.numRecords)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal responses hash alike; changing a
    // field after adding the object to a hash set breaks lookups.
    return new HashCodeBuilder()
      .append(this.attributesList)
      .append(this.nextTag)
      .append(this.numRecords)
      .toHashCode();
  }
}
