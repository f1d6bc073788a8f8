/*
 * Holds one page of results for the application-stats-get-iter call: a list of
 * ApplicationStatsInfo records, a next-tag string and a record count. Each field has a setter
 * carrying the wire annotations, a getter, and a chaining with- method that sets the same field
 * and returns this. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.application;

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

@Api("application-stats-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationStatsGetIterResponse implements GetIterAPIResponse<ApplicationStatsGetIterRequest, ApplicationStatsInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  private List<ApplicationStatsInfo> attributesList;

  /**
   * <b>Element attributes-list</b>
   */
  @Output("attributes-list")
  @Type("application-stats-info[]")
  @Optional
  public void setAttributesList(List<ApplicationStatsInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<ApplicationStatsInfo> getAttributesList() {
    return this.attributesList;
  }

  // Stores the caller's list itself, not a copy, so later changes the caller makes to that list
  // show up in this response and in its equals and hashCode results.
  public ApplicationStatsGetIterResponse withAttributesList(List<ApplicationStatsInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  // Copies the varargs into a new mutable ArrayList detached from the array; a call with no
  // arguments gives an empty list, and an explicit null array throws NullPointerException from
  // Arrays.asList.
  public ApplicationStatsGetIterResponse withAttributesList(ApplicationStatsInfo... attributesList) {
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  private String nextTag;

  /**
   * <b>Element next-tag</b>
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return this.nextTag;
  }

  public ApplicationStatsGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  private Integer numRecords;

  /**
   * <b>Element num-records</b>
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return this.numRecords;
  }

  public ApplicationStatsGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ApplicationStatsGetIterResponse)) {
      return false;
    }
    ApplicationStatsGetIterResponse that = (ApplicationStatsGetIterResponse) obj;
    // Lists compare through List.equals, so order matters: two responses holding the same records
    // in different orders are unequal, and a null field matches only another null.
    return new EqualsBuilder()
        .append(this.attributesList, that.attributesList)
        .append(this.nextTag, that.nextTag)
        .append(this.numRecords, that.numRecords)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals so equal responses hash alike; with the default seeds 17 and
    // 37 and all three fields null the result is 17 × 37³ = 861101.
    return new HashCodeBuilder()
        .append(this.attributesList)
        .append(this.nextTag)
        .append(this.numRecords)
        .toHashCode();
  }
}
