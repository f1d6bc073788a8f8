/*
 * Describes one aggregate-iter call as a mutable request with three optional inputs: a maximum
 * record count, a resource key filter and a tag string. The class annotations name the call, the
 * required privilege and its public status. The generic arguments of IterAPIRequest pair it with
 * AggregateIterResponse and AggregateInfo records. Setters store values unchecked, and
 * with-methods do the same and return this for chaining.
 */
package com.soltevo.dfm.api.aggregate;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="aggregate-iter")
@Privilege(value="Storage.Operate")
@Status(value=StatusEnum.PUBLIC)
public class AggregateIterRequest implements IterAPIRequest<AggregateIterResponse, AggregateInfo>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  /**
   * Null when not set, and no bound is checked, so zero or negative values are stored as given.
   */
  private Integer maxRecords;
  @Input(value="max-records") @Optional() @Type(value = "integer")
  public void setMaxRecords(Integer param) {
    this.maxRecords = param;
  }
  public Integer getMaxRecords() {
    return this.maxRecords;
  }
  @Override
  public AggregateIterRequest withMaxRecords(Integer param) {
    this.maxRecords = param;
    return this;
  }

  private ResourceKey resourceFilter;
  @Input(value="resource-filter") @Optional() @Type(value = "resource-key")
  public void setResourceFilter(ResourceKey param) {
    this.resourceFilter = param;
  }
  public ResourceKey getResourceFilter() {
    return this.resourceFilter;
  }
  public AggregateIterRequest withResourceFilter(ResourceKey param) {
    this.resourceFilter = param;
    return this;
  }

  private String tag;
  @Input(value="tag") @Optional() @Type(value = "string")
  public void setTag(String param) {
    this.tag = param;
  }
  public String getTag() {
    return this.tag;
  }
  @Override
  public AggregateIterRequest withTag(String param) {
    this.tag = param;
    return this;
  }

  /**
   * Compares the three inputs, with null equal to null; hashCode uses the same three fields in the
   * same order, so equal requests hash alike.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof AggregateIterRequest))
      return false;
    
    AggregateIterRequest rhs = (AggregateIterRequest) obj;
    return new EqualsBuilder()
      .append(this.maxRecords, rhs.maxRecords)
      .append(this.resourceFilter, rhs.resourceFilter)
      .append(this.tag, rhs.tag)
      .isEquals();
  }
 
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(maxRecords)
      .append(resourceFilter)
      .append(tag)
      .toHashCode();
  }
}
