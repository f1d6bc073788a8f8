/*
 * Holds the result of the security-session-application-stats-get-iter call: a list of stats
 * records, a next tag and a record count, each set through a setter annotated with its output
 * element name and type. The generic parameters pair it with
 * SecuritySessionApplicationStatsGetIterRequest and SessionApplicationStatsInfo. The list is
 * either stored as the caller's own object or copied from varargs into a new ArrayList. equals and
 * hashCode both use all three fields.
 */
package com.soltevo.ontap.api.securitysession;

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

@Api("security-session-application-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionApplicationStatsGetIterResponse
    implements GetIterAPIResponse<SecuritySessionApplicationStatsGetIterRequest, SessionApplicationStatsInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Holds null, an empty list, or the exact list passed to the setter or the List overload; that
   * path makes no copy, so changes the caller makes to its list remain visible here.
   */
  private List<SessionApplicationStatsInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  // Field accessors.
  // attributesList
  @Output("attributes-list")
  @Type("session-application-stats-info[]")
  @Optional
  public void setAttributesList(List<SessionApplicationStatsInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<SessionApplicationStatsInfo> getAttributesList() {
    return this.attributesList;
  }

  public SecuritySessionApplicationStatsGetIterResponse withAttributesList(
      List<SessionApplicationStatsInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  public SecuritySessionApplicationStatsGetIterResponse withAttributesList(
      SessionApplicationStatsInfo ... attributesList) {
    // Copies the varargs into a new ArrayList, which is resizable, unlike the Arrays.asList view,
    // and is detached from the array. withAttributesList(x, y, z) stores three elements; calling
    // it with no arguments stores an empty list rather than null.
    this.attributesList = new ArrayList<SessionApplicationStatsInfo>(Arrays.asList(attributesList));
    return this;
  }

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return this.nextTag;
  }

  public SecuritySessionApplicationStatsGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return this.numRecords;
  }

  public SecuritySessionApplicationStatsGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if ( !(obj instanceof SecuritySessionApplicationStatsGetIterResponse) ) {
      return false;
    }
    SecuritySessionApplicationStatsGetIterResponse that = (SecuritySessionApplicationStatsGetIterResponse)obj;
    EqualsBuilder eb = new EqualsBuilder();
    // List.equals compares element by element in order, so two responses holding the same records
    // in a different order are unequal.
    eb.append(this.attributesList, that.attributesList);
    eb.append(this.nextTag, that.nextTag);
    eb.append(this.numRecords, that.numRecords);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    // Uses the same three fields as equals, so equal responses hash alike; mutating the stored
    // list afterwards changes the hash.
    hcb.append(this.attributesList);
    hcb.append(this.nextTag);
    hcb.append(this.numRecords);
    return hcb.toHashCode();
  }

}
