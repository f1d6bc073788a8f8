/*
 * Holds one page of ldap-config-get-iter results: a list of LdapConfig records, their count and a
 * tag for continuing. To page, a caller copies nextTag into the tag of a new
 * LdapConfigGetIterRequest and repeats the call until nextTag comes back null. Each setter and
 * with method changes this object, and the with methods return it for chaining. Equality and hash
 * code cover the list, the tag and the count.
 */
package com.soltevo.ontap.api.ldap;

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

@Api("ldap-config-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class LdapConfigGetIterResponse implements GetIterAPIResponse<LdapConfigGetIterRequest, LdapConfig>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * 
   * Attributes of LdapConfig.
   * 
   * @return attributesList
   *
   */
  private List<LdapConfig> attributesList;
  @Output("attributes-list")
  @Type("ldap-config[]")
  @Optional
  public void setAttributesList(List<LdapConfig> attributesList) {
    this.attributesList = attributesList;
  }
  public List<LdapConfig> getAttributesList() {
    return this.attributesList;
  }
  // Stores the caller's list itself, not a copy, so later changes to that list show through
  // getAttributesList.
  public LdapConfigGetIterResponse withAttributesList(List<LdapConfig> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  // Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
  // the array; a call with no arguments stores an empty list rather than null.
  public LdapConfigGetIterResponse withAttributesList(LdapConfig... attributesList) {
    this.attributesList = new ArrayList<LdapConfig>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * 
   * If present, this tag is used to indicate where in the table to continue.
   * If unspecified, this indicates that the iteration has completed.
   * 
   * @return nextTag
   *
   */
  private java.lang.String nextTag;
  // Null means the iteration has completed; a non-null value goes unchanged into the next
  // request's tag.
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(java.lang.String nextTag) {
    this.nextTag = nextTag;
  }
  public java.lang.String getNextTag() {
    return this.nextTag;
  }
  public LdapConfigGetIterResponse withNextTag(java.lang.String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * 
   * The number of records in <i>attributes-list</i>.<br>
   * 
   *       Range: 0-2^32-1.<br>
   * 
   * @return numRecords
   *
   */
  private java.lang.Integer numRecords;
  // Unlike the other two outputs, this one is not marked Optional, yet the field is still null
  // until it is set, so unboxing it without a check can throw NullPointerException.
  @Output("num-records")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setNumRecords(java.lang.Integer numRecords) {
    this.numRecords = numRecords;
  }
  public java.lang.Integer getNumRecords() {
    return this.numRecords;
  }
  public LdapConfigGetIterResponse withNumRecords(java.lang.Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  // EqualsBuilder and HashCodeBuilder
  public boolean equals(Object obj) {
      if (obj == this)
        return true;
      if (!(obj instanceof LdapConfigGetIterResponse)) {
        return false;
      }
      LdapConfigGetIterResponse other = (LdapConfigGetIterResponse) obj;
      // Lists compare element by element and in order using LdapConfig.equals, so the same records
      // in a different order make two responses unequal.
      return new EqualsBuilder()
        .append(attributesList, other.attributesList)
        .append(nextTag, other.nextTag)
        .append(numRecords, other.numRecords)
        .isEquals();
  }

  public int hashCode() {
      return new HashCodeBuilder()
        .append(attributesList)
        .append(nextTag)
        .append(numRecords)
        .toHashCode();
  }

}
