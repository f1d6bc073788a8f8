/*
 * Pairs an API name with the list of SystemApiElementInfo entries that describe its elements, as
 * the "system-api-entry-info" typedef. Lists of these make up the payload of
 * SystemApiGetElementsResponse.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="system-api-entry-info")
public class SystemApiEntryInfo
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  private List<SystemApiElementInfo> apiElements;
  private String name;
  
  @Element(value="api-elements")
  @Type(value="system-api-element-info[]")
  public void setApiElements(List<SystemApiElementInfo> value)
  {
    apiElements = value;
  }
  
  public List<SystemApiElementInfo> getApiElements()
  {
    return apiElements;
  }
  
  /**
   * Stores the caller's list itself, so later changes to it show through this object.
   */
  public SystemApiEntryInfo withApiElements(List<SystemApiElementInfo> value)
  {
    apiElements = value;
    return this;
  }
  
  /**
   * Copies the arguments into a new ArrayList, so the result can grow and is not tied to the
   * varargs array; calling it with no arguments gives an empty list, not null.
   */
  public SystemApiEntryInfo withApiElements(SystemApiElementInfo... value)
  {
    apiElements = new ArrayList<SystemApiElementInfo>(Arrays.asList(value));
    return this;
  }
  
  @Element(value="name")
  @Type(value="string")
  public void setName(String value)
  {
    name = value;
  }
  
  public String getName()
  {
    return name;
  }
  
  public SystemApiEntryInfo withName(String value)
  {
    name = value;
    return this;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SystemApiEntryInfo)) {
      return false;
    }
    SystemApiEntryInfo rhs = (SystemApiEntryInfo)obj;
    // List equality is element by element in order, using SystemApiElementInfo.equals.
    return new EqualsBuilder().append(apiElements, rhs.apiElements).append(name, rhs.name).isEquals();
  }
  
  public int hashCode()
  {
    return new HashCodeBuilder().append(apiElements).append(name).toHashCode();
  }
}
