/*
 * Stands for the reply to a snapshot-rename call, which carries no fields; its type parameter
 * links it back to SnapshotRenameRequest, and its annotations mirror the request's.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-rename") @Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EAPIMISSINGARGUMENT","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_ETIMEDOUT",
  "EOPNOTSUPPORTED","ESNAPDBNOTINITED","ESNAPSHOTACSLOCKED","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTEXISTS",
  "ESNAPSHOTNOSPACE","EVOLUMEBUSY","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotRenameResponse
  implements APIResponse<SnapshotRenameRequest>, Serializable {

  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapshotRenameResponse)) return false;
    // There is no state to compare, so any two instances of this type are equal.
    return true;
  }

  @Override
  public int hashCode() {
    // An empty HashCodeBuilder returns its initial value, which is 17 with the default
    // constructor, so every instance gets the same code, as equals requires.
    return new HashCodeBuilder()
      .toHashCode();
  }

}
