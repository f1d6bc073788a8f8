/*
 * Describes one vserver-peer-permission-get call as a mutable bean. A caller fills the vserver and
 * peer-cluster strings, and can add a VserverPeerPermissionInfo template as desired attributes,
 * through plain setters or through chained with* calls that return the same instance. The generic
 * argument pairs the request with VserverPeerPermissionGetResponse, and the annotations on each
 * setter give the wire name and type for its value. Equality and hashing cover all three fields,
 * so two requests built from the same values compare equal.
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
 * Wrapper class for <code>vserver-peer-permission-get</code> ONTAP API call.
 * <p>
 * Gets the vserver peer permission details of a vserver peer relationship.
 * 
 */
@Api("vserver-peer-permission-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class VserverPeerPermissionGetRequest implements APIRequest<VserverPeerPermissionGetResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // Optional template, the only input here marked @Optional; it stays null until it is set.
  private VserverPeerPermissionInfo desiredAttributes;
  @Input("desired-attributes")
  @Type("vserver-peer-permission-info")
  @Optional
  public void setDesiredAttributes(VserverPeerPermissionInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  public VserverPeerPermissionInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }
  // Changes this instance instead of copying it, so new
  // VserverPeerPermissionGetRequest().withVserver("a").withPeerCluster("b") yields one object with
  // both fields set.
  public VserverPeerPermissionGetRequest withDesiredAttributes(VserverPeerPermissionInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  private String peerCluster;
  @Input("peer-cluster")
  @Type("string")
  public void setPeerCluster(String peerCluster) {
    this.peerCluster = peerCluster;
  }
  public String getPeerCluster() {
    return this.peerCluster;
  }
  public VserverPeerPermissionGetRequest withPeerCluster(String peerCluster) {
    this.peerCluster = peerCluster;
    return this;
  }

  private String vserver;
  @Input("vserver")
  @Type("string")
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }
  public String getVserver() {
    return this.vserver;
  }
  public VserverPeerPermissionGetRequest withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  // Uses instanceof rather than getClass(), so a subclass instance with equal fields also compares
  // equal; a null argument fails the instanceof test and returns false.
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverPeerPermissionGetRequest)) {
      return false;
    }
    VserverPeerPermissionGetRequest rhs = (VserverPeerPermissionGetRequest) obj;
    return new EqualsBuilder()
      .append(this.desiredAttributes, rhs.desiredAttributes)
      .append(this.peerCluster, rhs.peerCluster)
      .append(this.vserver, rhs.vserver)
      .isEquals();
  }

  // Built over the same three fields as equals, so equal requests get equal hashes. The fields are
  // mutable, so changing one after the request is stored in a hash-based collection leaves it
  // filed under its old hash.
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.peerCluster)
      .append(this.vserver)
      .toHashCode();
  }

}
