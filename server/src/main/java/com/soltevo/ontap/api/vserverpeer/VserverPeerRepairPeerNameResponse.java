/*
 * Represents the result of vserver-peer-repair-peer-name as a type with no output fields. The
 * generic argument ties it back to VserverPeerRepairPeerNameRequest, and it carries the same API
 * name, family, status and error-code annotations.
 */
package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wrapper class for <code>vserver-peer-repair-peer-name</code> ONTAP API result
 *
 */
@Api("vserver-peer-repair-peer-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND", "EVSERVER_RENAME_FAILED_TO_UPDATE_PEER_VSERVER_NAME", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_RESOLVED"})
public class VserverPeerRepairPeerNameResponse implements APIResponse<VserverPeerRepairPeerNameRequest>, Serializable {
  private static final long serialVersionUID = 1L;


  // With no fields to compare, every instance of this class or of a subclass equals every other.
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return obj instanceof VserverPeerRepairPeerNameResponse;
  }

  // No values are appended, so every instance returns the builder's initial constant, which agrees
  // with equals treating all instances as equal.
  public int hashCode() {
    return new HashCodeBuilder()
      .toHashCode();
  }

}
