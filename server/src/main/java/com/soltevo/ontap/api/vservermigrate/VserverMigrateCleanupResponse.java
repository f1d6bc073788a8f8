/*
 * Empty result of the "vserver-migrate-cleanup" call, bound to VserverMigrateCleanupRequest by its
 * generic type and carrying that request's API name, family, status and error codes. With no
 * fields, all instances are equal and hash alike.
 */
package com.soltevo.ontap.api.vservermigrate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-migrate-cleanup")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class VserverMigrateCleanupResponse implements APIResponse<VserverMigrateCleanupRequest>, Serializable
{
  private static final long serialVersionUID = 1L;

  public VserverMigrateCleanupResponse()
  {
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof VserverMigrateCleanupResponse))
    {
      return false;
    }
    // There is no state to compare, so passing the type check is enough.
    return true;
  }

  @Override
  public int hashCode()
  {
    return new HashCodeBuilder().toHashCode();
  }

}
