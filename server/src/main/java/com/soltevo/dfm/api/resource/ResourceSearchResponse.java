/*
 * Carries the output of the resource-search call: a list of SearchResult entries and a total match
 * count, each bound to an output name. The count is its own field, and nothing here keeps it in
 * step with the list size. Results can be set from a list, which is stored as given, or from
 * varargs, which are copied into a new list.
 */
package com.soltevo.dfm.api.resource;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("resource-search")
@Status(StatusEnum.UNSUPPORTED)
@Errno( {"EINVALIDINPUT", "EINVALIDOBJECTTYPE", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND"} )
public class ResourceSearchResponse implements com.soltevo.common.zapi.annotation.APIResponse<ResourceSearchRequest>, Serializable
{
  private static final long serialVersionUID = 1L;
  private List<SearchResult> results;
  private Long totalMatches;

  @com.soltevo.common.zapi.annotation.Output("results")
  @com.soltevo.common.zapi.annotation.Type("search-result[]")
  public void setResults(List<SearchResult> results)
  {
    this.results = results;
  }
  
  public List<SearchResult> getResults()
  {
    return results;
  }
  
  // Stores the caller's list by reference, so later changes the caller makes to that list show
  // through this response.
  public ResourceSearchResponse withResults(List<SearchResult> results)
  {
    this.results = results;
    return this;
  }
  
  public ResourceSearchResponse withResults(SearchResult... results)
  {
    // Copies into a new ArrayList so the list is resizable and apart from the argument array; with
    // no arguments it becomes an empty list, and a null array makes Arrays.asList throw
    // NullPointerException.
    this.results = new ArrayList<SearchResult>(Arrays.asList(results));
    return this;
  }

  @com.soltevo.common.zapi.annotation.Output("total-matches")
  @com.soltevo.common.zapi.annotation.Type("integer")
  public void setTotalMatches(Long totalMatches)
  {
    this.totalMatches = totalMatches;
  }
  
  public Long getTotalMatches()
  {
    return totalMatches;
  }
  
  public ResourceSearchResponse withTotalMatches(Long totalMatches)
  {
    this.totalMatches = totalMatches;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if(obj == this)
      return true;
    if(!(obj instanceof ResourceSearchResponse))
      return false;

    ResourceSearchResponse that = (ResourceSearchResponse) obj;
    // Lists compare with List.equals, so the same results in a different order make two responses
    // unequal.
    return new EqualsBuilder()
      .append(this.results, that.results)
      .append(this.totalMatches, that.totalMatches)
      .isEquals();
  }

  @Override
  public int hashCode()
  {
    return new HashCodeBuilder()
      .append(results)
      .append(totalMatches)
      .toHashCode();
  }
}
