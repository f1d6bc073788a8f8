/*
 * Empty result of the "vserver-stop" call, linked through its generic type to VserverStopRequest
 * and annotated with that request's API name, family, status and error codes. Carrying no fields,
 * every instance equals every other one and all return the same hash.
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

@Api("vserver-stop")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND", "EVSERVERNOTOPERATIONAL", "EVSERVERNOTRUNNING", "E_SAN_NOT_READY"})
public class VserverStopResponse implements APIResponse<VserverStopRequest>, Serializable
{
  private static final long serialVersionUID = 1L;

  public VserverStopResponse()
  {
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof VserverStopResponse))
    {
      return false;
    }
    // Any object of this type, subclasses included, counts as equal here; null has already failed
    // the instanceof test.
    return true;
  }

  @Override
  public int hashCode()
  {
    return new HashCodeBuilder().toHashCode();
  }

}
