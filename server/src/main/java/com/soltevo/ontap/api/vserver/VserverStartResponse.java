/*
 * Empty result of the "vserver-start" call, tied by its generic type to VserverStartRequest. The
 * class annotations record the API name, family, public status and the error codes the call can
 * return. It holds no fields, so any two instances compare equal and share one hash.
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

@Api("vserver-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERALREADYSTARTED", "EVSERVERNOTFOUND", "EVSERVERNOTOPERATIONAL",
    "E_SAN_NOT_READY"})
public class VserverStartResponse implements APIResponse<VserverStartRequest>, Serializable
{
  private static final long serialVersionUID = 1L;

  public VserverStartResponse()
  {
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof VserverStartResponse))
    {
      return false;
    }
    // With no state to compare, passing the type check above is enough for equality.
    return true;
  }

  @Override
  public int hashCode()
  {
    // With nothing appended, the default builder returns its seed of 17 for every instance, which
    // keeps it consistent with equals.
    return new HashCodeBuilder().toHashCode();
  }

}
