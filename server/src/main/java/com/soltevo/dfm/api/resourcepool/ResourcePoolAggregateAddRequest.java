/*
 * Carries the input for the resource-pool-aggregate-add call: the ResourceKey of an aggregate and
 * of the resource pool it is to join, bound to the inputs aggregate and resource-pool. The class
 * annotations require Storage.Administer and declare error codes for an object not found, an
 * aggregate already in a pool and an aggregate in a precommit state. Its reply,
 * ResourcePoolAggregateAddResponse, holds no fields.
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

@Api("resource-pool-aggregate-add")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno( {"EOBJECTNOTFOUND", "E_AGGREGATE_ALREADY_IN_RESOURCE_POOL", "E_AGGREGATE_IN_PRECOMMIT_STATE"} )
public class ResourcePoolAggregateAddRequest implements com.soltevo.common.zapi.annotation.APIRequest<ResourcePoolAggregateAddResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Neither key's setter carries the Optional mark that other requests use, so both are expected
  // inputs.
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
  
  // Sets the field here and returns this object, letting withAggregate(a).withResourcePool(p) fill
  // both keys.
  public ResourcePoolAggregateAddRequest withAggregate(ResourceKey aggregate)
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
  
  public ResourcePoolAggregateAddRequest withResourcePool(ResourceKey resourcePool)
  {
    this.resourcePool = resourcePool;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
      return true;
    if(!(obj instanceof ResourcePoolAggregateAddRequest))
      return false;

    ResourcePoolAggregateAddRequest that = (ResourcePoolAggregateAddRequest) obj;
    // Each key is compared with its counterpart, so swapping aggregate and pool gives an unequal
    // request.
    return new EqualsBuilder()
      .append(this.aggregate, that.aggregate)
      .append(this.resourcePool, that.resourcePool)
      .isEquals();
  }

  @Override
  public int hashCode()
  {
    // Hashes the two fields equals compares, so equal requests hash alike.
    return new HashCodeBuilder()
      .append(aggregate)
      .append(resourcePool)
      .toHashCode();
  }
}
