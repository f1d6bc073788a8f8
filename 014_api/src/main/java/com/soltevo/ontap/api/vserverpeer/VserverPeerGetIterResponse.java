/*
 * Holds one page of results from the peer vserver listing: the matched VserverPeerInfo records, a
 * record count and the tag for the next page. A caller reads getAttributesList for the records and
 * checks getNextTag to decide whether to ask for another page, passing a non-null tag to
 * VserverPeerGetIterRequest.withTag. The list setter keeps the caller's list, while the varargs
 * builder makes a fresh one. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.vserverpeer;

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

@Api("vserver-peer-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND", "E_PEERVSERVER_NOT_FOUND"})
public class VserverPeerGetIterResponse implements GetIterAPIResponse<VserverPeerGetIterRequest, VserverPeerInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  // Optional and null until set, so callers check for null before iterating.
  private List<VserverPeerInfo> attributesList;

  /**
   * @see VserverPeerGetIterResponse#setAttributesList
   */
  public List<VserverPeerInfo> getAttributesList() {
    return this.attributesList;
  }

  /**
   * vserver-peer-info
   */
  @Output("attributes-list")
  @Type("vserver-peer-info[]")
  @Optional
  public void setAttributesList(List<VserverPeerInfo> attributesList) {
    // Keeps the given list itself, so later changes the caller makes to that list show through
    // this response.
    this.attributesList = attributesList;
  }

  /**
   * @see VserverPeerGetIterResponse#setAttributesList
   * @see VserverPeerGetIterResponse#getAttributesList
   */
  public VserverPeerGetIterResponse withAttributesList(List<VserverPeerInfo> attributesList) {
    this.setAttributesList(attributesList);
    return this;
  }

  public VserverPeerGetIterResponse withAttributesList(VserverPeerInfo... attributesList) {
    // Copies the arguments into a new ArrayList, so the field can grow or shrink and does not
    // share the caller's array. A call with no arguments gives an empty list, and an explicit null
    // array throws NullPointerException from Arrays.asList. This method assigns the field directly
    // instead of calling the setter.
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  // Null marks the last page. This is the value a caller copies into the next request's tag.
  private String nextTag;

  /**
   * @see VserverPeerGetIterResponse#setNextTag
   */
  public String getNextTag() {
    return this.nextTag;
  }

  /**
   * 当它非空时，指定要用于后续调用的“标记”。
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  /**
   * @see VserverPeerGetIterResponse#setNextTag
   */
  public VserverPeerGetIterResponse withNextTag(String nextTag) {
    this.setNextTag(nextTag);
    return this;
  }

  // Declared range is 0 to 100, with no @Optional marker, unlike the other two outputs. Nothing
  // here ties the count to the list's actual size, so both are kept as received.
  private Integer numRecords;

  /**
   * @see VserverPeerGetIterResponse#setNumRecords
   */
  public Integer getNumRecords() {
    return this.numRecords;
  }

  /**
   * 通过计算返回在＜attributes-list＞中的实例数。
   */
  @Output("num-records")
  @Type("integer")
  @Range(min="0", max="100")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  /**
   * @see VserverPeerGetIterResponse#setNumRecords
   */
  public VserverPeerGetIterResponse withNumRecords(Integer numRecords) {
    this.setNumRecords(numRecords);
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof VserverPeerGetIterResponse)) {
      return false;
    }
    final VserverPeerGetIterResponse that = (VserverPeerGetIterResponse) obj;
    // List equality is order-sensitive, so two pages holding the same records in a different order
    // are not equal.
    return new EqualsBuilder()
      .append(attributesList, that.attributesList)
      .append(nextTag, that.nextTag)
      .append(numRecords, that.numRecords)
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
