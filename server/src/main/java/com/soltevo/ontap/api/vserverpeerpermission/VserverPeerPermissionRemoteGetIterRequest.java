/*
 * Describes one vserver-peer-permission-remote-get-iter call. The peer cluster name is the one
 * required input. The optional inputs are a maximum record count, a PeerVserverInfo query to
 * filter on, a PeerVserverInfo template naming the attributes wanted, and a tag string. The
 * generic arguments tie the request to VserverPeerPermissionRemoteGetIterResponse and to
 * PeerVserverInfo as the record type that response lists. Every setter and with* method writes
 * straight into this instance, and equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.vserverpeerpermission;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wrapper class for <code>vserver-peer-permission-remote-get-iter</code> ONTAP API call.
 * <p>
 * Gets the remote cluster names of all peer cluster and
 * the associated peer vservers with which the local cluster can be peered.
 * </p>
 *
 */
@Api("vserver-peer-permission-remote-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_VSERVERPEER_PEER_CLUSTER_DOES_NOT_EXIST", "E_VSERVERPEER_PEER_CLUSTER_ECV_BELOW_9_3_0"})
public class VserverPeerPermissionRemoteGetIterRequest implements GetIterAPIRequest<VserverPeerPermissionRemoteGetIterResponse, PeerVserverInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  // Same type as query below but a separate field: setting one does not set the other, and equals
  // compares them independently.
  private PeerVserverInfo desiredAttributes;
  @Input("desired-attributes")
  @Type("peer-vserver-info")
  @Optional
  public void setDesiredAttributes(PeerVserverInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  public PeerVserverInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }
  public VserverPeerPermissionRemoteGetIterRequest withDesiredAttributes(PeerVserverInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // Boxed so that null can mean unset. The @Range annotation declares a lower bound of 1, but
  // nothing in this class checks the value, so 0 or a negative number is stored as given.
  private Integer maxRecords;
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  public Integer getMaxRecords() {
    return this.maxRecords;
  }
  public VserverPeerPermissionRemoteGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  // The only input of this request without @Optional.
  private String peerCluster;
  @Input("peer-cluster")
  @Type("string")
  public void setPeerCluster(String peerCluster) {
    this.peerCluster = peerCluster;
  }
  public String getPeerCluster() {
    return this.peerCluster;
  }
  public VserverPeerPermissionRemoteGetIterRequest withPeerCluster(String peerCluster) {
    this.peerCluster = peerCluster;
    return this;
  }

  private PeerVserverInfo query;
  @Input("query")
  @Type("peer-vserver-info")
  @Optional
  public void setQuery(PeerVserverInfo query) {
    this.query = query;
  }
  public PeerVserverInfo getQuery() {
    return this.query;
  }
  public VserverPeerPermissionRemoteGetIterRequest withQuery(PeerVserverInfo query) {
    this.query = query;
    return this;
  }

  // Same string type as the response's next-tag output, so a value read from a response's
  // getNextTag can be passed straight to withTag.
  private String tag;
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }
  public String getTag() {
    return this.tag;
  }
  public VserverPeerPermissionRemoteGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // Compares all five fields in the same order as hashCode. query and desiredAttributes compare
  // through PeerVserverInfo.equals, so two templates naming the same vserver match.
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverPeerPermissionRemoteGetIterRequest)) {
      return false;
    }
    VserverPeerPermissionRemoteGetIterRequest rhs = (VserverPeerPermissionRemoteGetIterRequest) obj;
    return new EqualsBuilder()
      .append(this.desiredAttributes, rhs.desiredAttributes)
      .append(this.maxRecords, rhs.maxRecords)
      .append(this.peerCluster, rhs.peerCluster)
      .append(this.query, rhs.query)
      .append(this.tag, rhs.tag)
      .isEquals();
  }

  // Changing any field after the request is used as a hash-set element or map key changes this
  // value and strands the entry.
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.peerCluster)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }

}
