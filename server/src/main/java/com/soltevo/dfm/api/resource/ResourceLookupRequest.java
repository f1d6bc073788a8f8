/*
 * Carries the input for the resource-lookup call: a qualified name and a resource type string,
 * bound to the inputs qualified-name and type by the annotations on the setters. The class
 * annotations name the call, the privilege it needs and the error codes it declares, and make
 * ResourceLookupResponse its reply type. Callers fill it through the setters or the chaining
 * with-methods, both of which change this object.
 */
package com.soltevo.dfm.api.resource;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("resource-lookup")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno( {"EINVALIDINPUT", "EINVALIDOBJECTTYPE", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND"} )
public class ResourceLookupRequest implements com.soltevo.common.zapi.annotation.APIRequest<ResourceLookupResponse>, Serializable
{
  // Fixed at 1L so serialized forms keep matching this id; adding a field later still reads older
  // streams, with the new field left null.
  private static final long serialVersionUID = 1L;
  private String qualifiedName;
  private String type;

  @com.soltevo.common.zapi.annotation.Input("qualified-name")
  @com.soltevo.common.zapi.annotation.Type("string")
  public void setQualifiedName(String qualifiedName)
  {
    this.qualifiedName = qualifiedName;
  }
  
  public String getQualifiedName()
  {
    return qualifiedName;
  }
  
  // Sets the field on this object and returns it rather than a copy, so a chain builds one
  // request.
  public ResourceLookupRequest withQualifiedName(String qualifiedName)
  {
    this.qualifiedName = qualifiedName;
    return this;
  }

  @com.soltevo.common.zapi.annotation.Input("type")
  @com.soltevo.common.zapi.annotation.Type("resource-type")
  public void setType(String type)
  {
    this.type = type;
  }
  
  public String getType()
  {
    return type;
  }
  
  public ResourceLookupRequest withType(String type)
  {
    this.type = type;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
      return true;
    if(!(obj instanceof ResourceLookupRequest))
      return false;

    ResourceLookupRequest that = (ResourceLookupRequest) obj;
    // Both fields must match, so the same name with a different type gives an unequal request; a
    // field null on both sides counts as equal.
    return new EqualsBuilder()
      .append(this.qualifiedName, that.qualifiedName)
      .append(this.type, that.type)
      .isEquals();
  }

  @Override
  public int hashCode()
  {
    return new HashCodeBuilder()
      .append(qualifiedName)
      .append(type)
      .toHashCode();
  }
}
