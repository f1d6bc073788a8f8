/*
 * Describes a request that changes which applications a peering between a local vserver and a
 * remote peer vserver allows. None of the three fields is marked optional. Callers fill them
 * through the fluent with-methods, which return this. The response is the stateless
 * VserverPeerModifyResponse named in the type argument. Equality and hashing cover all three
 * fields, comparing the application list in order.
 */
package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-peer-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ENOTCLUSTERED", "EVSERVERNOTFOUND", "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_RETRY", "E_INVALID_PEER_VSERVERPEERING_STATE", "E_INVALID_VSERVERPEERING_STATE", "E_JOB_EXISTS", "E_LOCAL_VSERVERPEERING_NOT_EXISTS", "E_PEERVSERVER_NOT_FOUND", "E_PEER_VSERVERPEERING_NOT_EXISTS", "E_VSERVERPEER_MODIFY_OP_NOT_ALLOWED"})
public class VserverPeerModifyRequest implements APIRequest<VserverPeerModifyResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // Required and stored as plain strings of the vserver-peer-application wire type, so this class
  // does not check the names it holds.
  private List<String> applications;

  /**
   * @see VserverPeerModifyRequest#setApplications
   */
  public List<String> getApplications() {
    return this.applications;
  }

  /**
   * 指定要与指定的vserver对等的应用程序列表。
   */
  @Input("applications")
  @Type("vserver-peer-application[]")
  public void setApplications(List<String> applications) {
    // Keeps the given list itself. If the caller later edits that list, the request changes too,
    // including its equality and hash.
    this.applications = applications;
  }

  /**
   * @see VserverPeerModifyRequest#setApplications
   */
  public VserverPeerModifyRequest withApplications(List<String> applications) {
    this.setApplications(applications);
    return this;
  }

  public VserverPeerModifyRequest withApplications(String... applications) {
    // Copies the arguments into a new ArrayList that does not share the caller's array, and
    // bypasses the setter. With no arguments the list is empty, and an explicit null array throws
    // NullPointerException.
    this.applications = new ArrayList<>(Arrays.asList(applications));
    return this;
  }

  private String peerVserver;

  /**
   * @see VserverPeerModifyRequest#setPeerVserver
   */
  public String getPeerVserver() {
    return this.peerVserver;
  }

  /**
   * 指定远端对等vserver的名称。
   */
  @Input("peer-vserver")
  @Type("string")
  public void setPeerVserver(String peerVserver) {
    // Required, like vserver, yet stored without a null check; nothing in this class confirms that
    // either name is present.
    this.peerVserver = peerVserver;
  }

  /**
   * @see VserverPeerModifyRequest#setPeerVserver
   */
  public VserverPeerModifyRequest withPeerVserver(String peerVserver) {
    this.setPeerVserver(peerVserver);
    return this;
  }

  private String vserver;

  /**
   * @see VserverPeerModifyRequest#setVserver
   */
  public String getVserver() {
    return this.vserver;
  }

  /**
   * 指定本地vserver的名称。
   */
  @Input("vserver")
  @Type("string")
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  /**
   * @see VserverPeerModifyRequest#setVserver
   */
  public VserverPeerModifyRequest withVserver(String vserver) {
    this.setVserver(vserver);
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof VserverPeerModifyRequest)) {
      return false;
    }
    final VserverPeerModifyRequest that = (VserverPeerModifyRequest) obj;
    // Order-sensitive list comparison: applications listed in a different order make two requests
    // unequal, even when the names are the same.
    return new EqualsBuilder()
      .append(applications, that.applications)
      .append(peerVserver, that.peerVserver)
      .append(vserver, that.vserver)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(applications)
      .append(peerVserver)
      .append(vserver)
      .toHashCode();
  }
}
