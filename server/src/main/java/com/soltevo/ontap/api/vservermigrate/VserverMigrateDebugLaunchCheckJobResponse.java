/*
 * Empty result of the "vserver-migrate-debug-launch-check-job" call, tied by its generic type to
 * the matching request and sharing its UNSUPPORTED status and error codes. With no fields, all
 * instances are equal and return the same hash.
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

@Api("vserver-migrate-debug-launch-check-job")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class VserverMigrateDebugLaunchCheckJobResponse implements APIResponse<VserverMigrateDebugLaunchCheckJobRequest>, Serializable
{
  private static final long serialVersionUID = 1L;

  public VserverMigrateDebugLaunchCheckJobResponse()
  {
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof VserverMigrateDebugLaunchCheckJobResponse))
    {
      return false;
    }
    // There is nothing to compare beyond the type, so any instance of this class matches.
    return true;
  }

  @Override
  public int hashCode()
  {
    // With nothing appended, the default builder returns its seed of 17.
    return new HashCodeBuilder().toHashCode();
  }

}
