/*
 * Models the reply of the vserver-peer-check-peer-table call, tied to
 * VserverPeerCheckPeerTableRequest through the APIResponse generic. It declares no fields, so it
 * carries no output values.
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
 * Response to the vserver peering peer table check.
 */
@Api("vserver-peer-check-peer-table")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "E_VSERVERPEER_INVALID_PEER_VSERVER_ENTRY_RDB_TBL"})
public class VserverPeerCheckPeerTableResponse implements APIResponse<VserverPeerCheckPeerTableRequest>,
    Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // With no state to compare, every instance equals every other.
    return obj instanceof VserverPeerCheckPeerTableResponse;
  }

  @Override
  public int hashCode() {
    // An empty builder yields the same constant for all instances, which keeps hashing consistent
    // with equals.
    return new HashCodeBuilder().toHashCode();
  }

}
