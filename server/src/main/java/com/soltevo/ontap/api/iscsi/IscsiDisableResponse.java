/*
 * Empty response of the iscsi-disable call. Its generic parameter ties it to IscsiDisableRequest,
 * and it carries the same call name, families, status and error annotations.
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
  value = "iscsi-disable")
@Family(
  value = { "ontap-cluster", "ontap-vserver" })
@Status(
  value = StatusEnum.UNSUPPORTED)
@Errno(
  value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class IscsiDisableResponse implements APIResponse<IscsiDisableRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiDisableResponse)) {
      return false;
    }
    // Lacking state, any two instances are equal, and hashCode gives the empty builder's 17 for
    // all of them, so equal objects hash alike.
    return true;
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }
}
