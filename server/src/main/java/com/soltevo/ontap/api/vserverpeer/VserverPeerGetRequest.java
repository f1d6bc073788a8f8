/*
 * Describes a request for the peering details of one named remote peer vserver, with an optional
 * VserverPeerInfo passed as desired attributes. Unlike VserverPeerGetIterRequest, it has no query,
 * page size or tag, its family is ontap-vserver only, and its error list uses
 * EPEERVSERVERNOTFOUND. Callers chain withPeerVserver and withDesiredAttributes, which go through
 * the annotated setters. Equality and hashing use both fields.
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
 * 返回指定对等vserver的对等关系信息。
 */
@Api("vserver-peer-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EPEERVSERVERNOTFOUND", "EVSERVERNOTFOUND"})
public class VserverPeerGetRequest implements APIRequest<VserverPeerGetResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // Optional and null until set. It reuses the VserverPeerInfo record type, so the same builders
  // fill it as in the iterating request.
  private VserverPeerInfo desiredAttributes;

  /**
   * @see VserverPeerGetRequest#setDesiredAttributes
   */
  public VserverPeerInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  /**
   * vserver-peer-info
   */
  @Input("desired-attributes")
  @Type("vserver-peer-info")
  @Optional
  public void setDesiredAttributes(VserverPeerInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * @see VserverPeerGetRequest#setDesiredAttributes
   */
  public VserverPeerGetRequest withDesiredAttributes(VserverPeerInfo desiredAttributes) {
    this.setDesiredAttributes(desiredAttributes);
    return this;
  }

  // Has no @Optional marker, which makes it the required input, yet the setter stores null without
  // a check.
  private String peerVserver;

  /**
   * @see VserverPeerGetRequest#setPeerVserver
   */
  public String getPeerVserver() {
    return this.peerVserver;
  }

  /**
   * 指定对等关系的远端对等vserver。
   */
  @Input("peer-vserver")
  @Type("string")
  public void setPeerVserver(String peerVserver) {
    this.peerVserver = peerVserver;
  }

  /**
   * @see VserverPeerGetRequest#setPeerVserver
   */
  public VserverPeerGetRequest withPeerVserver(String peerVserver) {
    this.setPeerVserver(peerVserver);
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof VserverPeerGetRequest)) {
      return false;
    }
    final VserverPeerGetRequest that = (VserverPeerGetRequest) obj;
    // VserverPeerInfo.equals compares the desired attributes field by field, so two requests built
    // from equal templates and the same peer name are equal.
    return new EqualsBuilder()
      .append(desiredAttributes, that.desiredAttributes)
      .append(peerVserver, that.peerVserver)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(desiredAttributes)
      .append(peerVserver)
      .toHashCode();
  }
}
