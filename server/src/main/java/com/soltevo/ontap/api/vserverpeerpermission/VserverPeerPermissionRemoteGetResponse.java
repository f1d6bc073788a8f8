/*
 * Represents the result of vserver-peer-permission-remote-get as a type with no output fields. Its
 * generic argument ties it to VserverPeerPermissionRemoteGetRequest, and it carries the same API
 * name, family, status and error-code annotations.
 */
package com.soltevo.ontap.api.vserverpeerpermission;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wrapper class for <code>vserver-peer-permission-remote-get</code> ONTAP API result
 *
 */
@Api("vserver-peer-permission-remote-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_VSERVERPEER_PEER_CLUSTER_DOES_NOT_EXIST", "E_VSERVERPEER_PEER_CLUSTER_ECV_BELOW_9_3_0"})
public class VserverPeerPermissionRemoteGetResponse implements APIResponse<VserverPeerPermissionRemoteGetRequest>, Serializable {
  private static final long serialVersionUID = 1L;


  // Any two instances are equal because there is no state to compare; a null argument fails
  // instanceof and returns false.
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return obj instanceof VserverPeerPermissionRemoteGetResponse;
  }

  // Appends nothing, so every instance returns the same constant from the builder, as equals
  // requires.
  public int hashCode() {
    return new HashCodeBuilder()
      .toHashCode();
  }

}
