/*
 * Models one peer relationship record: the local vserver, the remote peer vserver and its cluster,
 * the peering state, and the allowed applications. The same type serves as a result row in
 * VserverPeerGetIterResponse and as a query or desired-attributes object in the get requests.
 * Every field is optional, and null means unset. Values are set through annotated setters or
 * chained with-methods that return this, and equality and hashing cover all five fields.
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
 * 对等vserver的对等关系信息。
 */
@Typedef("vserver-peer-info")
public class VserverPeerInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Plain strings stand for values of the vserver-peer-application wire type, so this class checks
   * no entry against any fixed set.
   */
  private List<String> applications;

  /**
   * @see VserverPeerInfo#setApplications
   */
  public List<String> getApplications() {
    return this.applications;
  }

  /**
   * 指示两个vserver对等关系允许的各种应用程序类型。
   */
  @Element("applications")
  @Type("vserver-peer-application[]")
  @Optional
  @Internable
  public void setApplications(List<String> applications) {
    // Keeps the caller's list without copying, so later edits to that list change this record's
    // equality and hash.
    this.applications = applications;
  }

  /**
   * @see VserverPeerInfo#setApplications
   */
  public VserverPeerInfo withApplications(List<String> applications) {
    this.setApplications(applications);
    return this;
  }

  public VserverPeerInfo withApplications(String... applications) {
    // Builds a new ArrayList from the arguments, so the stored list is mutable and independent of
    // the array. For example, passing two names stores a two-element list, passing no arguments
    // stores an empty one, and an explicit null array throws NullPointerException. This method
    // writes the field directly rather than through the annotated setter.
    this.applications = new ArrayList<>(Arrays.asList(applications));
    return this;
  }

  private String peerCluster;

  /**
   * @see VserverPeerInfo#setPeerCluster
   */
  public String getPeerCluster() {
    return this.peerCluster;
  }

  /**
   * 指定对等关系的远端vserver的主机集群。
   */
  @Element("peer-cluster")
  @Type("string")
  @Optional
  public void setPeerCluster(String peerCluster) {
    this.peerCluster = peerCluster;
  }

  /**
   * @see VserverPeerInfo#setPeerCluster
   */
  public VserverPeerInfo withPeerCluster(String peerCluster) {
    this.setPeerCluster(peerCluster);
    return this;
  }

  private String peerState;

  /**
   * @see VserverPeerInfo#setPeerState
   */
  public String getPeerState() {
    return this.peerState;
  }

  /**
   * 指定对等状态。
   */
  @Element("peer-state")
  @Type("vserver-peer-state")
  @Optional
  @Internable
  public void setPeerState(String peerState) {
    this.peerState = peerState;
  }

  /**
   * @see VserverPeerInfo#setPeerState
   */
  public VserverPeerInfo withPeerState(String peerState) {
    this.setPeerState(peerState);
    return this;
  }

  private String peerVserver;

  /**
   * @see VserverPeerInfo#setPeerVserver
   */
  public String getPeerVserver() {
    return this.peerVserver;
  }

  /**
   * 指定对等关系的远端vserver。
   */
  @Element("peer-vserver")
  @Type("string")
  @Optional
  public void setPeerVserver(String peerVserver) {
    this.peerVserver = peerVserver;
  }

  /**
   * @see VserverPeerInfo#setPeerVserver
   */
  public VserverPeerInfo withPeerVserver(String peerVserver) {
    this.setPeerVserver(peerVserver);
    return this;
  }

  private String vserver;

  /**
   * @see VserverPeerInfo#setVserver
   */
  public String getVserver() {
    return this.vserver;
  }

  /**
   * 指定对等关系的宿主vserver。
   */
  @Element("vserver")
  @Type("string")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  /**
   * @see VserverPeerInfo#setVserver
   */
  public VserverPeerInfo withVserver(String vserver) {
    this.setVserver(vserver);
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof VserverPeerInfo)) {
      return false;
    }
    final VserverPeerInfo that = (VserverPeerInfo) obj;
    // Compares the applications lists element by element in order, so the same applications listed
    // in a different order make two records unequal. A null field equals only null.
    return new EqualsBuilder()
      .append(applications, that.applications)
      .append(peerCluster, that.peerCluster)
      .append(peerState, that.peerState)
      .append(peerVserver, that.peerVserver)
      .append(vserver, that.vserver)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the fields in the same order as equals, so equal records hash alike, whether they
    // are used as result rows or as templates.
    return new HashCodeBuilder()
      .append(applications)
      .append(peerCluster)
      .append(peerState)
      .append(peerVserver)
      .append(vserver)
      .toHashCode();
  }
}
