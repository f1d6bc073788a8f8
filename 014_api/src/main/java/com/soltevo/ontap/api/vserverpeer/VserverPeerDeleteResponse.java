/*
 * Stands for the result of the delete call, which carries no output fields. It shares the delete
 * request's API name, family, status and error code list. Because it holds no state, any two
 * instances are equal.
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

@Api("vserver-peer-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ENOTCLUSTERED", "EVSERVERNOTFOUND", "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_FORCE_OPTION", "E_INVALID_PEERVSERVERPEERINGS_TATE", "E_INVALID_VSERVERPEERING_STATE", "E_JOB_EXISTS", "E_LOCAL_VSERVERPEERING_NOT_EXISTS", "E_PEERVSERVER_NOT_FOUND", "E_PEERVSERVER_PEERING_NOT_EXISTS", "E_PEER_RELATIONSHIP_IN_USE"})
public class VserverPeerDeleteResponse implements APIResponse<VserverPeerDeleteRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof VserverPeerDeleteResponse)) {
      return false;
    }
    // Every other VserverPeerDeleteResponse reaches this line, so equality holds across all
    // instances, matching the constant hash below.
    return true;
  }

  @Override
  public int hashCode() {
    // With nothing appended, the builder returns its starting constant, so every instance gets the
    // same hash, as equals requires.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
