/*
 * Carries the result of the net-active-routes-get-iter call: a list of NetActiveRoutesInfo
 * records, a next tag and a record count, each with an annotated setter, a getter and a chaining
 * with-method. The generic interface binds the response to NetActiveRoutesGetIterRequest as its
 * request and to NetActiveRoutesInfo as its record type. All three fields feed equals and
 * hashCode.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-active-routes-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetActiveRoutesGetIterResponse
    implements GetIterAPIResponse<
    NetActiveRoutesGetIterRequest, NetActiveRoutesInfo >, Serializable {
  private static final long serialVersionUID = 1L;
  private List<NetActiveRoutesInfo> attributesList;
  private String nextTag;
  // The count and the list are set independently, so nothing here keeps numRecords equal to the
  // list's size.
  private Integer numRecords;

  @Output("attributes-list")
  @Type("net-active-routes-info[]")
  @Optional
  public void setAttributesList(List<NetActiveRoutesInfo> attributesList) {
    // Keeps the caller's list itself, not a copy.
    this.attributesList = attributesList;
  }
  public List<NetActiveRoutesInfo> getAttributesList() {
    return attributesList;
  }
  public NetActiveRoutesGetIterResponse withAttributesList(
      List<NetActiveRoutesInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  // Copies the records into a growable ArrayList detached from the array. With no arguments the
  // list is empty rather than null.
  public NetActiveRoutesGetIterResponse withAttributesList(
      NetActiveRoutesInfo... attributesList) {
    this.attributesList =
        new ArrayList<>(Arrays.asList(attributesList)); 
    return this;
  }

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  public String getNextTag() {
    return nextTag;
  }
  public NetActiveRoutesGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // Unlike the other two outputs, num-records carries no @Optional marker. Its declared range
  // starts at 0.
  @Output("num-records")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  public Integer getNumRecords() {
    return numRecords;
  }
  public NetActiveRoutesGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetActiveRoutesGetIterResponse)) {
      return false;
    }
    NetActiveRoutesGetIterResponse rhs =
      ((NetActiveRoutesGetIterResponse)obj);
    // List equality is order-sensitive, so the same routes in another order make two responses
    // unequal.
    return new EqualsBuilder()
      .append(this.attributesList, rhs.attributesList)
      .append(this.nextTag, rhs.nextTag)
      .append(this.numRecords, rhs.numRecords)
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
