/*
 * Describes one vserver-peer-repair-peer-name call whose only input is a vserver name string. The
 * generic argument pairs it with VserverPeerRepairPeerNameResponse. The name is set by the setter
 * or by a chained withVserverName that returns the same instance, and equality and hashing depend
 * on that one field alone.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wrapper class for <code>vserver-peer-repair-peer-name</code> ONTAP API call.
 * <p>
 * Repairs broken peer relationship
 * </p>
 *
 */
@Api("vserver-peer-repair-peer-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND", "EVSERVER_RENAME_FAILED_TO_UPDATE_PEER_VSERVER_NAME", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_RESOLVED"})
public class VserverPeerRepairPeerNameRequest implements APIRequest<VserverPeerRepairPeerNameResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // Not marked @Optional, unlike the optional inputs in the sibling requests; it stays null until
  // it is set.
  private String vserverName;
  @Input("vserver-name")
  @Type("string")
  public void setVserverName(String vserverName) {
    this.vserverName = vserverName;
  }
  public String getVserverName() {
    return this.vserverName;
  }
  public VserverPeerRepairPeerNameRequest withVserverName(String vserverName) {
    this.vserverName = vserverName;
    return this;
  }

  // Two requests whose names are both null compare equal, because EqualsBuilder treats two nulls
  // as matching.
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverPeerRepairPeerNameRequest)) {
      return false;
    }
    VserverPeerRepairPeerNameRequest rhs = (VserverPeerRepairPeerNameRequest) obj;
    return new EqualsBuilder()
      .append(this.vserverName, rhs.vserverName)
      .isEquals();
  }

  // Derived from the name alone to match equals, so requests with the same name hash alike.
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.vserverName)
      .toHashCode();
  }

}
