/*
 * Empty response of the iscsi-delete call. Its generic parameter ties it to IscsiDeleteRequest,
 * and it repeats that request's name, family, status and error annotations.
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
  value = "iscsi-delete")
@Family(
  value = "ontap-vserver")
@Status(
  value = StatusEnum.UNSUPPORTED)
@Errno(
  value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class IscsiDeleteResponse implements APIResponse<IscsiDeleteRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiDeleteResponse)) {
      return false;
    }
    // Without fields, any two instances are equal, matching hashCode, which returns the empty
    // builder's 17 every time.
    return true;
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }
}
