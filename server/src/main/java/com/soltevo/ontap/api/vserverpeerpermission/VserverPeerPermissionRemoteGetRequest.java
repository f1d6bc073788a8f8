/*
 * Describes one vserver-peer-permission-remote-get call, which takes a peer cluster name and a
 * vserver name, neither marked @Optional. The generic argument pairs it with
 * VserverPeerPermissionRemoteGetResponse, which has no output fields. Each input is set through a
 * setter or a chained with* call that returns this same instance, and equals and hashCode use both
 * strings.
 */
package com.soltevo.ontap.api.vserverpeerpermission;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wrapper class for <code>vserver-peer-permission-remote-get</code> ONTAP API call.
 * <p>
 * Gets all remote vservers and the associated peer vservers with which the local vserver can be peered.
 * </p>
 *
 */
@Api("vserver-peer-permission-remote-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_VSERVERPEER_PEER_CLUSTER_DOES_NOT_EXIST", "E_VSERVERPEER_PEER_CLUSTER_ECV_BELOW_9_3_0"})
public class VserverPeerPermissionRemoteGetRequest implements APIRequest<VserverPeerPermissionRemoteGetResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  private String peerCluster;
  @Input("peer-cluster")
  @Type("string")
  public void setPeerCluster(String peerCluster) {
    this.peerCluster = peerCluster;
  }
  public String getPeerCluster() {
    return this.peerCluster;
  }
  public VserverPeerPermissionRemoteGetRequest withPeerCluster(String peerCluster) {
    this.peerCluster = peerCluster;
    return this;
  }

  // Not marked optional; it stays null until a setter or withVserver assigns it.
  private String vserver;
  @Input("vserver")
  @Type("string")
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }
  public String getVserver() {
    return this.vserver;
  }
  public VserverPeerPermissionRemoteGetRequest withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  // Compares field by field, so swapping the two values makes the requests unequal: peer cluster
  // "a" with vserver "b" does not equal peer cluster "b" with vserver "a".
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverPeerPermissionRemoteGetRequest)) {
      return false;
    }
    VserverPeerPermissionRemoteGetRequest rhs = (VserverPeerPermissionRemoteGetRequest) obj;
    return new EqualsBuilder()
      .append(this.peerCluster, rhs.peerCluster)
      .append(this.vserver, rhs.vserver)
      .isEquals();
  }

  // Append order matters because the builder multiplies the running total before each append, so
  // ("a","b") and ("b","a") generally hash differently.
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.peerCluster)
      .append(this.vserver)
      .toHashCode();
  }

}
