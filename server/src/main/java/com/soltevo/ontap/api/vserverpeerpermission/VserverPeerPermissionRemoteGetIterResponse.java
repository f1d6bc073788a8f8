/*
 * Holds the result of vserver-peer-permission-remote-get-iter: a list of PeerVserverInfo records,
 * a next-tag string and a record count. The generic arguments pair it with
 * VserverPeerPermissionRemoteGetIterRequest and with PeerVserverInfo as its record type. Fields
 * are filled through setters or chained with* calls on the same instance, and equals and hashCode
 * cover all three.
 */
package com.soltevo.ontap.api.vserverpeerpermission;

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
 * Wrapper class for <code>vserver-peer-permission-remote-get-iter</code> ONTAP API result
 *
 */
@Api("vserver-peer-permission-remote-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_VSERVERPEER_PEER_CLUSTER_DOES_NOT_EXIST", "E_VSERVERPEER_PEER_CLUSTER_ECV_BELOW_9_3_0"})
public class VserverPeerPermissionRemoteGetIterResponse implements GetIterAPIResponse<VserverPeerPermissionRemoteGetIterRequest, PeerVserverInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  // The setter and the List overload keep the caller's list by reference, so it is shared, not
  // copied.
  private List<PeerVserverInfo> attributesList;
  @Output("attributes-list")
  @Type("peer-vserver-info[]")
  @Optional
  public void setAttributesList(List<PeerVserverInfo> attributesList) {
    this.attributesList = attributesList;
  }
  public List<PeerVserverInfo> getAttributesList() {
    return this.attributesList;
  }
  public VserverPeerPermissionRemoteGetIterResponse withAttributesList(List<PeerVserverInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  // Copies the varargs into a new ArrayList so the stored list is resizable; withAttributesList(a,
  // b) stores a two-element list.
  public VserverPeerPermissionRemoteGetIterResponse withAttributesList(PeerVserverInfo... attributesList) {
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  // Null until set; nothing in this class links it to the list or to the count.
  private String nextTag;
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  public String getNextTag() {
    return this.nextTag;
  }
  public VserverPeerPermissionRemoteGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // Set independently of attributesList, and nothing here keeps it equal to the list's size, so
  // withNumRecords(5) on a two-element list is accepted. Unlike the other two outputs it has no
  // @Optional, and its declared range starts at 0.
  private Integer numRecords;
  @Output("num-records")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  public Integer getNumRecords() {
    return this.numRecords;
  }
  public VserverPeerPermissionRemoteGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  // Lists compare element by element in order, so two responses holding the same records in a
  // different order are not equal.
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverPeerPermissionRemoteGetIterResponse)) {
      return false;
    }
    VserverPeerPermissionRemoteGetIterResponse rhs = (VserverPeerPermissionRemoteGetIterResponse) obj;
    return new EqualsBuilder()
      .append(this.attributesList, rhs.attributesList)
      .append(this.nextTag, rhs.nextTag)
      .append(this.numRecords, rhs.numRecords)
      .isEquals();
  }

  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.attributesList)
      .append(this.nextTag)
      .append(this.numRecords)
      .toHashCode();
  }

}
