/*
 * Carries the input for the resource-pool-destroy call: the ResourceKey of the pool to remove,
 * bound to the resource-pool input. The class requires Storage.Administer, declares only
 * EOBJECTNOTFOUND, and names ResourcePoolDestroyResponse as its reply type.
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

@Api("resource-pool-destroy")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({"EOBJECTNOTFOUND"})
public class ResourcePoolDestroyRequest implements com.soltevo.common.zapi.annotation.APIRequest<ResourcePoolDestroyResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  private ResourceKey resourcePool;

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
  
  // Sets the key on this object and returns it for chaining.
  public ResourcePoolDestroyRequest withResourcePool(ResourceKey resourcePool)
  {
    this.resourcePool = resourcePool;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
      return true;
    if(!(obj instanceof ResourcePoolDestroyRequest))
      return false;

    ResourcePoolDestroyRequest that = (ResourcePoolDestroyRequest) obj;
    // Equality rests on ResourceKey's own equals; two requests with null keys are equal.
    return new EqualsBuilder()
      .append(this.resourcePool, that.resourcePool)
      .isEquals();
  }

  @Override
  public int hashCode()
  {
    // Uses the single field equals compares, so equal requests hash alike.
    return new HashCodeBuilder()
      .append(resourcePool)
      .toHashCode();
  }
}
