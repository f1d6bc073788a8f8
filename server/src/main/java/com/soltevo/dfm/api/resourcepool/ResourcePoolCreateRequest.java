/*
 * Carries the input for the resource-pool-create call: a name, a description and a snaplock type
 * string, each bound to an input by setter annotations. Description and snaplock-type are marked
 * Optional and may stay null, while name has no such mark. The class requires Storage.Administer,
 * declares EINVALIDINPUT and EOBJECTEXISTS, and makes ResourcePoolCreateResponse, which holds the
 * new pool's ResourceKey, its reply. Fields are filled by setters or chaining with-methods that
 * change this object.
 */
package com.soltevo.dfm.api.resourcepool;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("resource-pool-create")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno( {"EINVALIDINPUT", "EOBJECTEXISTS"} )
public class ResourcePoolCreateRequest implements com.soltevo.common.zapi.annotation.APIRequest<ResourcePoolCreateResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  private String description;
  private String name;
  // A plain string that nothing in this class checks; its setter is marked Optional and
  // Internable.
  private String snaplockType;

  @com.soltevo.common.zapi.annotation.Input("description")
  @com.soltevo.common.zapi.annotation.Type("string")
  @com.soltevo.common.zapi.annotation.Optional
  public void setDescription(String description)
  {
    this.description = description;
  }
  
  public String getDescription()
  {
    return description;
  }
  
  // Sets the field and returns this object, so new
  // ResourcePoolCreateRequest().withName(n).withDescription(d) builds one request.
  public ResourcePoolCreateRequest withDescription(String description)
  {
    this.description = description;
    return this;
  }

  @com.soltevo.common.zapi.annotation.Input("name")
  @com.soltevo.common.zapi.annotation.Type("string")
  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getName()
  {
    return name;
  }
  
  public ResourcePoolCreateRequest withName(String name)
  {
    this.name = name;
    return this;
  }

  @com.soltevo.common.zapi.annotation.Input("snaplock-type")
  @com.soltevo.common.zapi.annotation.Type("string")
  @com.soltevo.common.zapi.annotation.Optional
  @com.soltevo.common.zapi.annotation.Internable
  public void setSnaplockType(String snaplockType)
  {
    this.snaplockType = snaplockType;
  }
  
  public String getSnaplockType()
  {
    return snaplockType;
  }
  
  public ResourcePoolCreateRequest withSnaplockType(String snaplockType)
  {
    this.snaplockType = snaplockType;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
      return true;
    if(!(obj instanceof ResourcePoolCreateRequest))
      return false;

    ResourcePoolCreateRequest that = (ResourcePoolCreateRequest) obj;
    // All three fields are compared; a request with no description (null) is unequal to one with a
    // blank description.
    return new EqualsBuilder()
      .append(this.description, that.description)
      .append(this.name, that.name)
      .append(this.snaplockType, that.snaplockType)
      .isEquals();
  }

  @Override
  public int hashCode()
  {
    // Hashes the same three fields equals compares, so equal requests hash alike.
    return new HashCodeBuilder()
      .append(description)
      .append(name)
      .append(snaplockType)
      .toHashCode();
  }
}
