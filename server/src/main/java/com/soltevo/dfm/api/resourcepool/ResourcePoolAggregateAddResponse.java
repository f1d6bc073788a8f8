/*
 * Empty reply for the resource-pool-aggregate-add call, holding no data and paired with
 * ResourcePoolAggregateAddRequest. With no fields, all instances compare equal and share one hash.
 */
package com.soltevo.dfm.api.resourcepool;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("resource-pool-aggregate-add")
@Status(StatusEnum.PUBLIC)
@Errno( {"EOBJECTNOTFOUND", "E_AGGREGATE_ALREADY_IN_RESOURCE_POOL", "E_AGGREGATE_IN_PRECOMMIT_STATE"} )
public class ResourcePoolAggregateAddResponse implements com.soltevo.common.zapi.annotation.APIResponse<ResourcePoolAggregateAddRequest>, Serializable
{
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
      return true;
    if(!(obj instanceof ResourcePoolAggregateAddResponse))
      return false;

    // No fields to compare, so any two instances of this class are equal.
    return true;
  }

  @Override
  public int hashCode()
  {
    // Nothing is appended, so every instance gets the builder's starting value, matching equals.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
