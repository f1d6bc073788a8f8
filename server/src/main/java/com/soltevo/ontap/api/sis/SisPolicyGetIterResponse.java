/*
 * Holds the outputs of a sis-policy-get-iter call: a list of SisPolicyInfo records, a next-tag
 * string and a record count. The GetIterAPIResponse type parameters tie this class to
 * SisPolicyGetIterRequest. Each field has an @Output-annotated setter, a getter and a chaining
 * with- method, and the list has two with- overloads. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.sis;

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

@Api("sis-policy-get-iter")
@Family({
  "ontap-cluster",
  "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
  "EINTERNALERROR",
  "EINVALIDINPUTERROR",
  "EVSERVERNOTFOUND",
  "EVSERVER_OP_NOT_ALLOWED"
})
public class SisPolicyGetIterResponse
  implements GetIterAPIResponse<SisPolicyGetIterRequest, SisPolicyInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  // May be null when never set. The getter returns the stored list itself, so callers that modify
  // it change this response.
  private List<SisPolicyInfo> attributesList;

  private String nextTag;

  private Integer numRecords;

  /**
   * Sets the <b>attributes-list</b> element.
   */
  @Output("attributes-list")
  @Type("sis-policy-info[]")
  @Optional
  public void setAttributesList(List<SisPolicyInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<SisPolicyInfo> getAttributesList() {
    return attributesList;
  }

  public SisPolicyGetIterResponse withAttributesList(
    List<SisPolicyInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  public SisPolicyGetIterResponse withAttributesList(
    SisPolicyInfo... attributesList) {
    // Copies the varargs array into a new ArrayList, so the list can grow and later writes to the
    // caller's array do not reach it. Calling it with no arguments gives an empty list, while a
    // bare null literal resolves to the List overload and stores null.
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * Sets the <b>next-tag</b> element.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return nextTag;
  }

  public SisPolicyGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * Sets the <b>num-records</b> element.
   * <p>
   * <br>Number of records.</br>
   * <br>Valid range: 0-2^32-1.</br>
   * </p>
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    // num-records is the only output here without @Optional, and nothing in this class ties its
    // value to the size of the list.
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public SisPolicyGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof SisPolicyGetIterResponse))
      return false;
    SisPolicyGetIterResponse that = (SisPolicyGetIterResponse) obj;
    // List equality is order-sensitive: the same records in a different order make two responses
    // unequal.
    return new EqualsBuilder()
      .append(this.attributesList, that.attributesList)
      .append(this.nextTag, that.nextTag)
      .append(this.numRecords, that.numRecords)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.attributesList)
      .append(this.nextTag)
      .append(this.numRecords)
      .toHashCode();
  }
}
