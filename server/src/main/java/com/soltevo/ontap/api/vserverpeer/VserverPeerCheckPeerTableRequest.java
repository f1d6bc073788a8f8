/*
 * Models the single optional input of the vserver-peer-check-peer-table call: a boolean bound to
 * the "send-ems" input. The APIRequest generic pairs it with VserverPeerCheckPeerTableResponse as
 * the reply type. The value is set through setSendEms or the chaining withSendEms and read through
 * isSendEms. Equality and hashing depend on that one field alone.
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
 * Request to check the vserver peering peer table.
 */
@Api("vserver-peer-check-peer-table")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "E_VSERVERPEER_INVALID_PEER_VSERVER_ENTRY_RDB_TBL"})
public class VserverPeerCheckPeerTableRequest implements APIRequest<VserverPeerCheckPeerTableResponse>,
    Serializable {

  private static final long serialVersionUID = 1L;

  // Boxed so that null, meaning not set, stays distinct from false.
  private Boolean sendEms;

  /**
   * Whether to send an EMS event. Optional
   */
  @Input("send-ems")
  @Type("boolean")
  @Optional
  public void setSendEms(Boolean sendEms) {
    this.sendEms = sendEms;
  }

  public Boolean isSendEms() {
    return this.sendEms;
  }

  // Delegates to setSendEms and returns this same instance, so calls chain, e.g. new
  // VserverPeerCheckPeerTableRequest().withSendEms(true).
  public VserverPeerCheckPeerTableRequest withSendEms(Boolean sendEms) {
    this.setSendEms(sendEms);
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverPeerCheckPeerTableRequest)) {
      return false;
    }
    VserverPeerCheckPeerTableRequest that = (VserverPeerCheckPeerTableRequest) obj;
    // Both null counts as equal; true and true match, but null and false do not.
    return new EqualsBuilder().append(this.sendEms, that.sendEms)
                              .isEquals();
  }

  @Override
  public int hashCode() {
    // Built from the same single field as equals, so equal requests hash alike.
    return new HashCodeBuilder().append(this.sendEms)
                                .toHashCode();
  }

}
