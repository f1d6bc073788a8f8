/*
 * Carries the input for the resource-search call: a query string, an upper bound on results and a
 * resource type filter. Setter annotations bind each field to its input name and wire type, and
 * mark max-results and type Optional, so those two may stay null while query has no such mark. The
 * class status is UNSUPPORTED and the reply type is ResourceSearchResponse.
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

@Api("resource-search")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno( {"EINVALIDINPUT", "EINVALIDOBJECTTYPE", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND"} )
public class ResourceSearchRequest implements com.soltevo.common.zapi.annotation.APIRequest<ResourceSearchResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Boxed Long so an absent max-results stays null rather than zero; the wire type is integer
  // while the Java field holds 64 bits.
  private Long maxResults;
  private String query;
  private String type;

  @com.soltevo.common.zapi.annotation.Input("max-results")
  @com.soltevo.common.zapi.annotation.Type("integer")
  @com.soltevo.common.zapi.annotation.Optional
  public void setMaxResults(Long maxResults)
  {
    this.maxResults = maxResults;
  }
  
  public Long getMaxResults()
  {
    return maxResults;
  }
  
  // Changes this object and returns it, so new
  // ResourceSearchRequest().withQuery(q).withMaxResults(10L) yields one request holding both
  // values.
  public ResourceSearchRequest withMaxResults(Long maxResults)
  {
    this.maxResults = maxResults;
    return this;
  }

  @com.soltevo.common.zapi.annotation.Input("query")
  @com.soltevo.common.zapi.annotation.Type("string")
  public void setQuery(String query)
  {
    this.query = query;
  }
  
  public String getQuery()
  {
    return query;
  }
  
  public ResourceSearchRequest withQuery(String query)
  {
    this.query = query;
    return this;
  }

  @com.soltevo.common.zapi.annotation.Input("type")
  @com.soltevo.common.zapi.annotation.Type("resource-type")
  @com.soltevo.common.zapi.annotation.Optional
  public void setType(String type)
  {
    this.type = type;
  }
  
  public String getType()
  {
    return type;
  }
  
  public ResourceSearchRequest withType(String type)
  {
    this.type = type;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
      return true;
    if(!(obj instanceof ResourceSearchRequest))
      return false;

    ResourceSearchRequest that = (ResourceSearchRequest) obj;
    // All three fields are compared; a request with no max-results (null) is unequal to one with
    // any value, including 0L.
    return new EqualsBuilder()
      .append(this.maxResults, that.maxResults)
      .append(this.query, that.query)
      .append(this.type, that.type)
      .isEquals();
  }

  @Override
  public int hashCode()
  {
    // Hashes the same three fields equals compares, keeping equal requests in the same hash
    // bucket.
    return new HashCodeBuilder()
      .append(maxResults)
      .append(query)
      .append(type)
      .toHashCode();
  }
}
