/*
 * Carries the input for the resource-pool-aggregate-remove call: the ResourceKey of an aggregate
 * and of the resource pool to take it out of, bound to the inputs aggregate and resource-pool. The
 * class annotations require Storage.Administer and declare error codes for an object not found and
 * an aggregate not in the pool. The reply, ResourcePoolAggregateRemoveResponse, carries no fields.
 */
package com.soltevo.dfm.api.resourcepool;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("resource-pool-aggregate-remove")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno( {"EOBJECTNOTFOUND", "E_AGGREGATE_NOT_IN_RESOURCE_POOL"} )
public class ResourcePoolAggregateRemoveRequest implements com.soltevo.common.zapi.annotation.APIRequest<ResourcePoolAggregateRemoveResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Neither setter is marked Optional, so both keys are expected inputs.
  private ResourceKey aggregate;
  private ResourceKey resourcePool;

  @com.soltevo.common.zapi.annotation.Input("aggregate")
  @com.soltevo.common.zapi.annotation.Type("resource-key")
  public void setAggregate(ResourceKey aggregate)
  {
    this.aggregate = aggregate;
  }
  
  public ResourceKey getAggregate()
  {
    return aggregate;
  }
  
  // Sets the field on this object and returns it for chaining.
  public ResourcePoolAggregateRemoveRequest withAggregate(ResourceKey aggregate)
  {
    this.aggregate = aggregate;
    return this;
  }

  @com.soltevo.common.zapi.annotation.Input("resource-pool")
  @com.soltevo.common.zapi.annotation.Type("resource-key")
  public void setResourcePool(ResourceKey resourcePool)
  {
    this.resourcePool = resourcePool;
  }
  
  public ResourceKey getResourcePool()
  {
    return resourcePool;
  }
  
  public ResourcePoolAggregateRemoveRequest withResourcePool(ResourceKey resourcePool)
  {
    this.resourcePool = resourcePool;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
      return true;
    if(!(obj instanceof ResourcePoolAggregateRemoveRequest))
      return false;

    ResourcePoolAggregateRemoveRequest that = (ResourcePoolAggregateRemoveRequest) obj;
    // Keys are compared field by field, so the same two keys in swapped roles make an unequal
    // request; null on both sides counts as equal.
    return new EqualsBuilder()
      .append(this.aggregate, that.aggregate)
      .append(this.resourcePool, that.resourcePool)
      .isEquals();
  }

  @Override
  public int hashCode()
  {
    // Built from the same two fields as equals, so equal requests hash alike.
    return new HashCodeBuilder()
      .append(aggregate)
      .append(resourcePool)
      .toHashCode();
  }
}
