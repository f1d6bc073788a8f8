/*
 * Empty result of the "vserver-migrate-cutover" call, linked by its generic type to
 * VserverMigrateCutoverRequest and annotated with the same API name, family, status and error
 * codes. Having no fields, every instance is equal to every other one and shares one hash.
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

@Api("vserver-migrate-cutover")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class VserverMigrateCutoverResponse implements APIResponse<VserverMigrateCutoverRequest>, Serializable
{
  private static final long serialVersionUID = 1L;

  public VserverMigrateCutoverResponse()
  {
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof VserverMigrateCutoverResponse))
    {
      return false;
    }
    // Only the type is checked, because there are no fields.
    return true;
  }

  @Override
  public int hashCode()
  {
    return new HashCodeBuilder().toHashCode();
  }

}
