/*
 * Represents the empty result of the application-snapshot-restore call, linked to
 * ApplicationSnapshotRestoreRequest by its APIResponse type parameter. Having no fields, it treats
 * any two instances as equal.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("application-snapshot-restore")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ApplicationSnapshotRestoreResponse implements APIResponse<ApplicationSnapshotRestoreRequest>, Serializable {

  private static final long serialVersionUID = 1L;

	  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationSnapshotRestoreResponse)) return false;
    // Any ApplicationSnapshotRestoreResponse, a subclass instance included, counts as equal
    // because there is no state to compare.
    return true;
  }

	  @Override
  public int hashCode() {
    // An empty HashCodeBuilder yields its seed of 17 for every instance, which matches equals.
    return new HashCodeBuilder().toHashCode();
  }
}
