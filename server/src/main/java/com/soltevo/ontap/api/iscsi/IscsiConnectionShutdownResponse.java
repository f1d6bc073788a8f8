/*
 * Empty response of the iscsi-connection-shutdown call. Its generic parameter ties it to
 * IscsiConnectionShutdownRequest, and it carries the same call name, family, status and error
 * annotations.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(
  value = "iscsi-connection-shutdown")
@Family(
  value = "ontap-vserver")
@Status(
  value = StatusEnum.UNSUPPORTED)
@Errno(
  value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class IscsiConnectionShutdownResponse implements APIResponse<IscsiConnectionShutdownRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiConnectionShutdownResponse)) {
      return false;
    }
    // Having no state, every instance equals every other instance of this class, and hashCode
    // returns the empty builder's 17 for all of them, so the two stay consistent.
    return true;
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }
}
