/*
 * Represents the reply to a snapshot-restore-file call, which has no fields; the type parameter
 * ties it to SnapshotRestoreFileRequest, and its class annotations copy the request's API name,
 * families and errors.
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

@Api("snapshot-restore-file") @Family({"ontap-c","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECT_NOT_FOUND",
  "EONTAPI_EBUSY","EONTAPI_ENOMEM","EONTAPI_EVOLOPNOTSUPP","EVDISK_ERROR_7MODE_LUN","EVDISK_ERROR_TOO_MANY_LUNS",
  "EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotRestoreFileResponse
  implements APIResponse<SnapshotRestoreFileRequest>, Serializable {

  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapshotRestoreFileResponse)) return false;
    // Any object of this type equals any other, since there is no state; null or an object of
    // another type fails the instanceof check.
    return true;
  }

  @Override
  public int hashCode() {
    // With nothing appended, the builder yields its default seed of 17, a constant that keeps
    // hashCode consistent with equals.
    return new HashCodeBuilder()
      .toHashCode();
  }

}
