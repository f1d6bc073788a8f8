/*
 * Defines the search-result element type held in ResourceSearchResponse: an object's name paired
 * with its ResourceKey, each bound to an element name by the setter annotations. Instances are
 * filled by setters or chaining with-methods and compared on both fields, which is what list
 * equality in the response relies on.
 */
package com.soltevo.dfm.api.resource;

import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("search-result")
public class SearchResult implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String objectName;
  private ResourceKey objectResourceKey;

  @com.soltevo.common.zapi.annotation.Element("object-name")
  @com.soltevo.common.zapi.annotation.Type("string")
  public void setObjectName(String objectName)
  {
    this.objectName = objectName;
  }
  
  public String getObjectName()
  {
    return objectName;
  }
  
  /**
   * Changes and returns this instance; if one instance is added to a list twice and then changed,
   * both entries show the change.
   */
  public SearchResult withObjectName(String objectName)
  {
    this.objectName = objectName;
    return this;
  }

  @com.soltevo.common.zapi.annotation.Element("object-resource-key")
  @com.soltevo.common.zapi.annotation.Type("resource-key")
  public void setObjectResourceKey(ResourceKey objectResourceKey)
  {
    this.objectResourceKey = objectResourceKey;
  }
  
  public ResourceKey getObjectResourceKey()
  {
    return objectResourceKey;
  }
  
  public SearchResult withObjectResourceKey(ResourceKey objectResourceKey)
  {
    this.objectResourceKey = objectResourceKey;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
      return true;
    if(!(obj instanceof SearchResult))
      return false;

    SearchResult that = (SearchResult) obj;
    // Name and key must both match; a field null on both sides counts as equal.
    return new EqualsBuilder()
      .append(this.objectName, that.objectName)
      .append(this.objectResourceKey, that.objectResourceKey)
      .isEquals();
  }

  @Override
  public int hashCode()
  {
    // Uses the same two fields as equals, so equal results hash alike.
    return new HashCodeBuilder()
      .append(objectName)
      .append(objectResourceKey)
      .toHashCode();
  }
}
