/*
 * Empty result of the "vserver-unlock" call, tied by its generic type to VserverUnlockRequest and
 * annotated with the same API name, family, status and error codes. It carries no data, so
 * equality reduces to a type check, and every instance gets the same constant hash.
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

@Api("vserver-unlock")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_ALREADY_UNLOCKED", "EVSERVER_INTERNAL_CONFIG_LOCK",
    "EVSERVER_OPERATION_SUPPORTED_ON_ADMIN_AND_DATA_TYPE_VSERVER"})
public class VserverUnlockResponse implements APIResponse<VserverUnlockRequest>, Serializable
{
  private static final long serialVersionUID = 1L;

  public VserverUnlockResponse()
  {
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof VserverUnlockResponse))
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    // The default builder with nothing appended yields its seed of 17.
    return new HashCodeBuilder().toHashCode();
  }

}
