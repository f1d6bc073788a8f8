/*
 * Carries the result of the resource-lookup call, the ResourceKey of the resource found, bound to
 * the resource-key output. Its annotations pair it with ResourceLookupRequest and list the same
 * error codes as the request.
 */
package com.soltevo.dfm.api.resource;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("resource-lookup")
@Status(StatusEnum.PUBLIC)
@Errno( {"EINVALIDINPUT", "EINVALIDOBJECTTYPE", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND"} )
public class ResourceLookupResponse implements com.soltevo.common.zapi.annotation.APIResponse<ResourceLookupRequest>, Serializable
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
  public ResourceLookupResponse withResourceKey(ResourceKey resourceKey)
  {
    this.resourceKey = resourceKey;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
      return true;
    if(!(obj instanceof ResourceLookupResponse))
      return false;

    ResourceLookupResponse that = (ResourceLookupResponse) obj;
    // Equality rests on ResourceKey's own equals; two responses whose keys are both null are
    // equal.
    return new EqualsBuilder()
      .append(this.resourceKey, that.resourceKey)
      .isEquals();
  }

  @Override
  public int hashCode()
  {
    // Built from the single field that equals compares, so equal responses hash alike.
    return new HashCodeBuilder()
      .append(resourceKey)
      .toHashCode();
  }
}
