/*
 * Stands for the reply of vserver-rename and has no output fields, so an instance carries nothing
 * but its type. Its type parameter names VserverRenameRequest, which names this class back as its
 * response.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNAMEEXISTS", "EVSERVERNOTFOUND", "EVSERVER_CANT_END_WITH_MC", "EVSERVER_OPERATION_SUPPORTED_ONLY_ON_DATA_TYPE_VSERVER", "EVSERVER_RENAME_CANT_RENAME_VSERVER_ON_REMOTE_CLUSTER", "EVSERVER_RENAME_FAILED", "EVSERVER_RENAME_FAILED_COMMUNICATE_WITH_PEER_CLUSTER", "EVSERVER_RENAME_FAILED_TO_UPDATE_PEER_VSERVER_NAME", "EVSERVER_RENAME_PEER_CLUSTER_NOT_CAPABLE", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_ON_REMOTE_CLUSTER", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_RESOLVED", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_RESOLVED_LOCAL", "E_CANNOT_RENAME_PEERED_VSERVER", "E_DUPLICATE_PEER_VSERVER_NAME_FILER", "E_VSERVERPEER_UNIQUE_CANT_RENAME_TO_VSERVER_IN_PEERED"})
public class VserverRenameResponse implements APIResponse<VserverRenameRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // With no state to compare, every instance of this class equals every other, and null fails
    // the instanceof test.
    return obj instanceof VserverRenameResponse;
  }

  @Override
  public int hashCode() {
    // A HashCodeBuilder with nothing appended returns its fixed starting value, so all instances
    // share one hash. That matches equals, under which all instances are equal.
    return new HashCodeBuilder().toHashCode();
  }
}
