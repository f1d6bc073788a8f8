/*
 * Stands for the result of the modify call, which has no output fields. It shares the modify
 * request's API name, family, status and error codes. Having no state, every instance equals every
 * other.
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

@Api("vserver-peer-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ENOTCLUSTERED", "EVSERVERNOTFOUND", "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_RETRY", "E_INVALID_PEER_VSERVERPEERING_STATE", "E_INVALID_VSERVERPEERING_STATE", "E_JOB_EXISTS", "E_LOCAL_VSERVERPEERING_NOT_EXISTS", "E_PEERVSERVER_NOT_FOUND", "E_PEER_VSERVERPEERING_NOT_EXISTS", "E_VSERVERPEER_MODIFY_OP_NOT_ALLOWED"})
public class VserverPeerModifyResponse implements APIResponse<VserverPeerModifyRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof VserverPeerModifyResponse)) {
      return false;
    }
    // Any other VserverPeerModifyResponse reaches this line, so all instances are equal.
    return true;
  }

  @Override
  public int hashCode() {
    // An empty builder yields its fixed starting value, so all instances hash alike, matching
    // equals.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
