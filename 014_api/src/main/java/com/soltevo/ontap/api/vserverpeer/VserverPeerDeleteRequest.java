/*
 * Describes one request to delete the peering between a local vserver and a remote peer vserver,
 * with an optional force flag. Callers build it through the fluent with-methods, which go through
 * the annotated setters, so the setter path and the builder path leave the same state. The
 * annotations pair each setter with its wire name and type, and pair the class with its API name,
 * family, status and error codes. The response type is VserverPeerDeleteResponse, named in the
 * APIRequest type argument. Equality and hashing cover all three fields, so two requests built
 * with the same values compare equal.
 */
package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 删除给定vserver的对等关系。
 */
@Api("vserver-peer-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ENOTCLUSTERED", "EVSERVERNOTFOUND", "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_FORCE_OPTION", "E_INVALID_PEERVSERVERPEERINGS_TATE", "E_INVALID_VSERVERPEERING_STATE", "E_JOB_EXISTS", "E_LOCAL_VSERVERPEERING_NOT_EXISTS", "E_PEERVSERVER_NOT_FOUND", "E_PEERVSERVER_PEERING_NOT_EXISTS", "E_PEER_RELATIONSHIP_IN_USE"})
public class VserverPeerDeleteRequest implements APIRequest<VserverPeerDeleteResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // Boxed so the flag has three states: null when never set, true, or false. Null and false count
  // as different values in equals and hashCode.
  private Boolean force;

  /**
   * @see VserverPeerDeleteRequest#setForce
   */
  public Boolean isForce() {
    // Returns the boxed value, so a caller that unboxes it in a condition gets a
    // NullPointerException while force is unset.
    return this.force;
  }

  /**
   * 指示即使在群集对等方不存在或不可达的情况下也必须删除对等关系。
   */
  @Input("force")
  @Type("boolean")
  @Optional
  public void setForce(Boolean force) {
    this.force = force;
  }

  /**
   * @see VserverPeerDeleteRequest#setForce
   */
  public VserverPeerDeleteRequest withForce(Boolean force) {
    this.setForce(force);
    return this;
  }

  // Carries no @Optional marker, unlike force, yet the setter stores null without a check.
  private String peerVserver;

  /**
   * @see VserverPeerDeleteRequest#setPeerVserver
   */
  public String getPeerVserver() {
    return this.peerVserver;
  }

  /**
   * 指定要删除对等关系的远程vserver。
   */
  @Input("peer-vserver")
  @Type("string")
  public void setPeerVserver(String peerVserver) {
    this.peerVserver = peerVserver;
  }

  /**
   * @see VserverPeerDeleteRequest#setPeerVserver
   */
  public VserverPeerDeleteRequest withPeerVserver(String peerVserver) {
    this.setPeerVserver(peerVserver);
    return this;
  }

  // Also carries no @Optional marker. Like peerVserver, it is stored exactly as given, null
  // included.
  private String vserver;

  /**
   * @see VserverPeerDeleteRequest#setVserver
   */
  public String getVserver() {
    return this.vserver;
  }

  /**
   * 指定要删除对等关系的本地vserver。
   */
  @Input("vserver")
  @Type("string")
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  /**
   * @see VserverPeerDeleteRequest#setVserver
   */
  public VserverPeerDeleteRequest withVserver(String vserver) {
    this.setVserver(vserver);
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof VserverPeerDeleteRequest)) {
      return false;
    }
    final VserverPeerDeleteRequest that = (VserverPeerDeleteRequest) obj;
    // Compares the fields pairwise with null-safe equality. Two requests with force unset and the
    // same names are equal, while one with force false and the same names is not.
    return new EqualsBuilder()
      .append(force, that.force)
      .append(peerVserver, that.peerVserver)
      .append(vserver, that.vserver)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same three fields in the same order as equals, so equal requests always produce
    // equal hashes.
    return new HashCodeBuilder()
      .append(force)
      .append(peerVserver)
      .append(vserver)
      .toHashCode();
  }
}
