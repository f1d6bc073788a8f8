/*
 * Empty reply for the resource-pool-aggregate-remove call, holding no data and paired with
 * ResourcePoolAggregateRemoveRequest. With no fields, all instances compare equal and share one
 * hash.
 */
package com.soltevo.dfm.api.resourcepool;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("resource-pool-aggregate-remove")
@Status(StatusEnum.PUBLIC)
@Errno( {"EOBJECTNOTFOUND", "E_AGGREGATE_NOT_IN_RESOURCE_POOL"} )
public class ResourcePoolAggregateRemoveResponse implements com.soltevo.common.zapi.annotation.APIResponse<ResourcePoolAggregateRemoveRequest>, Serializable
{
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
      return true;
    if(!(obj instanceof ResourcePoolAggregateRemoveResponse))
      return false;

    // No fields exist, so any two instances of this class are equal.
    return true;
  }

  @Override
  public int hashCode()
  {
    // Nothing is appended, so each instance returns the builder's starting value, consistent with
    // equals.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
