/*
 * Holds one vserver-peer-permission-info record: a local vserver, a peer cluster and the list of
 * application names granted between them, each marked optional. Fields are set through setters or
 * through chained with* calls on the same instance. equals and hashCode compare all three fields,
 * the list by its own equals. The class is Serializable, so whatever list is stored must itself be
 * serializable for the object to serialize.
 */
package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wrapper class for <code>vserver-peer-permission-info</code> typedef.
 * <p>
 *     Contains information about the permission granted to an applications on the
 *     specified peer cluster for the specified local vserver.
 * </p>
 *             
 */
@Typedef("vserver-peer-permission-info")
public class VserverPeerPermissionInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Stored by reference: the setter and the List overload keep the caller's list, so later changes
   * to that list show up here and in equals and hashCode.
   */
  private List<String> applications;
  @Element("applications")
  @Type("vserver-peer-permission-application[]")
  @Optional
  @Internable
  public void setApplications(List<String> applications) {
    this.applications = applications;
  }
  public List<String> getApplications() {
    return this.applications;
  }
  public VserverPeerPermissionInfo withApplications(List<String> applications) {
    this.applications = applications;
    return this;
  }
  /**
   * Copies the varargs into a new ArrayList, so the stored list can grow or shrink, unlike the
   * fixed-size view Arrays.asList returns; withApplications("x", "y") stores a two-element list.
   */
  public VserverPeerPermissionInfo withApplications(String... applications) {
    this.applications = new ArrayList<>(Arrays.asList(applications));
    return this;
  }

  private String peerCluster;
  @Element("peer-cluster")
  @Type("string")
  @Optional
  public void setPeerCluster(String peerCluster) {
    this.peerCluster = peerCluster;
  }
  public String getPeerCluster() {
    return this.peerCluster;
  }
  public VserverPeerPermissionInfo withPeerCluster(String peerCluster) {
    this.peerCluster = peerCluster;
    return this;
  }

  private String vserver;
  @Element("vserver")
  @Type("string")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }
  public String getVserver() {
    return this.vserver;
  }
  public VserverPeerPermissionInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  /**
   * List equality is order-sensitive, so records with applications ["x","y"] and ["y","x"] are not
   * equal; a null field matches only null.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverPeerPermissionInfo)) {
      return false;
    }
    VserverPeerPermissionInfo rhs = (VserverPeerPermissionInfo) obj;
    return new EqualsBuilder()
      .append(this.applications, rhs.applications)
      .append(this.peerCluster, rhs.peerCluster)
      .append(this.vserver, rhs.vserver)
      .isEquals();
  }

  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.applications)
      .append(this.peerCluster)
      .append(this.vserver)
      .toHashCode();
  }

}
