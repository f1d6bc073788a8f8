/*
 * Carries the results of "security-session-limit-user-get-iter": a list of SessionUserLimitsInfo
 * records, a next-tag string and a record count, each bound to an output name by annotations on
 * its setter. The generic parameters pair it with SecuritySessionLimitUserGetIterRequest. Fields
 * are set through setters or chained with-methods, and equals and hashCode compare all three
 * together.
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

@Api("security-session-limit-user-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
  value = "EINTERNALERROR"
)
public class SecuritySessionLimitUserGetIterResponse implements GetIterAPIResponse<SecuritySessionLimitUserGetIterRequest,SessionUserLimitsInfo>, Serializable
{
  private static final long serialVersionUID = 1L;
  
  private List<SessionUserLimitsInfo> attributesList;
  /**
   * The setter stores the caller's list itself, not a copy, so later changes to that list show
   * through getAttributesList.
   */
  @Output("attributes-list")
  @Type("session-user-limits-info[]")
  @Optional
  public void setAttributesList(List<SessionUserLimitsInfo> attributesList) { this.attributesList = attributesList; }
  public List<SessionUserLimitsInfo> getAttributesList() { return attributesList; }
  public SecuritySessionLimitUserGetIterResponse withAttributesList(List<SessionUserLimitsInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  /**
   * Copies the varargs into a new ArrayList, so the stored list can grow or shrink and later
   * writes to the caller's array do not reach it; called with no arguments it stores an empty
   * list, not null.
   */
  public SecuritySessionLimitUserGetIterResponse withAttributesList(SessionUserLimitsInfo ... attributesList) {
    this.attributesList = new ArrayList<SessionUserLimitsInfo>(Arrays.asList(attributesList));
    return this;
  }

  private String nextTag;
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) { this.nextTag = nextTag; }
  public String getNextTag() { return nextTag; }
  public SecuritySessionLimitUserGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  private Integer numRecords;
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) { this.numRecords = numRecords; }
  public Integer getNumRecords() { return numRecords; }
  public SecuritySessionLimitUserGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
        return true;
    if (!(obj instanceof SecuritySessionLimitUserGetIterResponse)) {
       return false;
    }
    SecuritySessionLimitUserGetIterResponse rhs = ((SecuritySessionLimitUserGetIterResponse) obj);
    // The list is compared with List.equals, element by element in order, so the same records in a
    // different order make two responses unequal.
    return new EqualsBuilder()
            .append(attributesList, rhs.attributesList)
            .append(nextTag, rhs.nextTag)
            .append(numRecords, rhs.numRecords)
            .isEquals();
        }
      @Override
      public int hashCode() {
    return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
        }
}
