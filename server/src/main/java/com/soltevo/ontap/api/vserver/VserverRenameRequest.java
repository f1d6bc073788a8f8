/*
 * Holds the two string inputs of the vserver-rename call: the current vserver name and the new
 * name. The caller fills them through setters or chaining with* methods. The type parameter pairs
 * this class with VserverRenameResponse, which in turn names this class as its request. Neither
 * setter carries @Optional, so the annotations mark both inputs as required. Equality and hashing
 * use both fields.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNAMEEXISTS", "EVSERVERNOTFOUND", "EVSERVER_CANT_END_WITH_MC", "EVSERVER_OPERATION_SUPPORTED_ONLY_ON_DATA_TYPE_VSERVER", "EVSERVER_RENAME_CANT_RENAME_VSERVER_ON_REMOTE_CLUSTER", "EVSERVER_RENAME_FAILED", "EVSERVER_RENAME_FAILED_COMMUNICATE_WITH_PEER_CLUSTER", "EVSERVER_RENAME_FAILED_TO_UPDATE_PEER_VSERVER_NAME", "EVSERVER_RENAME_PEER_CLUSTER_NOT_CAPABLE", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_ON_REMOTE_CLUSTER", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_RESOLVED", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_RESOLVED_LOCAL", "E_CANNOT_RENAME_PEERED_VSERVER", "E_DUPLICATE_PEER_VSERVER_NAME_FILER", "E_VSERVERPEER_UNIQUE_CANT_RENAME_TO_VSERVER_IN_PEERED"})
public class VserverRenameRequest implements APIRequest<VserverRenameResponse>, Serializable {

  private static final long serialVersionUID = 1L;
  // Together with vserverName, this is the whole state of a request.
  private String newName;
  private String vserverName;

  @Input("new-name")
  @Type("string")
  public void setNewName(String newName) {
    this.newName = newName;
  }

  public String getNewName() {
    return newName;
  }

  // Mutates this instance and returns it, so withVserverName(a).withNewName(b) fills a single
  // request.
  public VserverRenameRequest withNewName(String newName) {
    this.newName = newName;
    return this;
  }
  
  @Input("vserver-name")
  @Type("string")
  public void setVserverName(String vserverName) {
    this.vserverName = vserverName;
  }

  public String getVserverName() {
    return vserverName;
  }

  public VserverRenameRequest withVserverName(String vserverName) {
    this.vserverName = vserverName;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverRenameRequest)) {
      return false;
    }

    final VserverRenameRequest that = (VserverRenameRequest) obj;
    // Each field is compared only with its own counterpart. So newName "a" with vserverName "b"
    // does not equal newName "b" with vserverName "a".
    return new EqualsBuilder().append(this.newName, that.newName).append(this.vserverName, that.vserverName).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.newName).append(this.vserverName).toHashCode();
  }
}
