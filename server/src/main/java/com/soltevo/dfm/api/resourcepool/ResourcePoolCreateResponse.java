/*
 * Carries the result of the resource-pool-create call, the ResourceKey of the created pool, bound
 * to the resource-key output. Its annotations pair it with ResourcePoolCreateRequest and repeat
 * that request's error codes.
 */
package com.soltevo.dfm.api.resourcepool;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("resource-pool-create")
@Status(StatusEnum.PUBLIC)
@Errno( {"EINVALIDINPUT", "EOBJECTEXISTS"} )
public class ResourcePoolCreateResponse implements com.soltevo.common.zapi.annotation.APIResponse<ResourcePoolCreateRequest>, Serializable
{
  private static final long serialVersionUID = 1L;
  private ResourceKey resourceKey;

  @com.soltevo.common.zapi.annotation.Output("resource-key")
  @com.soltevo.common.zapi.annotation.Type("resource-key")
  public void setResourceKey(ResourceKey resourceKey)
  {
    this.resourceKey = resourceKey;
  }
  
  public ResourceKey getResourceKey()
  {
    return resourceKey;
  }
  
  // Changes this object and returns it, so no new response is created.
  public ResourcePoolCreateResponse withResourceKey(ResourceKey resourceKey)
  {
    this.resourceKey = resourceKey;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
      return true;
    if(!(obj instanceof ResourcePoolCreateResponse))
      return false;

    ResourcePoolCreateResponse that = (ResourcePoolCreateResponse) obj;
    // Equality depends on ResourceKey's own equals; two responses whose keys are both null are
    // equal.
    return new EqualsBuilder()
      .append(this.resourceKey, that.resourceKey)
      .isEquals();
  }

  @Override
  public int hashCode()
  {
    // Built from the one field equals compares, keeping hash and equality consistent.
    return new HashCodeBuilder()
      .append(resourceKey)
      .toHashCode();
  }
}
