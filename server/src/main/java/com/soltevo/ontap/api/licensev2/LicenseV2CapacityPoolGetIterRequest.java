package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns a list of LicenseV2CapacityPool resources
 */
@Api("license-v2-capacity-pool-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2CapacityPoolGetIterRequest implements GetIterAPIRequest<LicenseV2CapacityPoolGetIterResponse, CapacityPoolInfo>, Serializable {
  /**
   * Same shape as the capacity request, but the records are CapacityPoolInfo; the generic types
   * bind it to its own response.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Null leaves desired-attributes out of the request; every field is optional.
   */
  private CapacityPoolInfo desiredAttributes;
  /**
   * Annotated range 1 to 2^32-1, but no bound is checked, and an Integer stops at 2^31-1.
   */
  private Integer maxRecords;
  private CapacityPoolInfo query;
  /**
   * Set to the next-tag of the previous pool response to go on; null starts from the beginning.
   */
  private String tag;

  @Override
  @Input("desired-attributes")
  @Type("capacity-pool-info")
  @Optional
  public void setDesiredAttributes(CapacityPoolInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  
  @Override
  public CapacityPoolInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }
  
  /**
   * Fluent form of the setter; returns this so calls can be chained.
   */
  @Override
  public LicenseV2CapacityPoolGetIterRequest withDesiredAttributes(CapacityPoolInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }
  
  /**
   * <i>optional</i>: setMaxRecords
   * <p>
   * The maximum number of records to return in this call.
   * @param maxRecords
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  
  public Integer getMaxRecords() {
    return this.maxRecords;
  }
  
  /**
   * withMaxRecords
   * <p>
   * 
   * @param maxRecords
   * <p>
   * [optional] The maximum number of records to return in this call.
   * 
   */
  @Override
  public LicenseV2CapacityPoolGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }
  
  @Override
  @Input("query")
  @Type("capacity-pool-info")
  @Optional
  public void setQuery(CapacityPoolInfo query) {
    this.query = query;
  }
  
  @Override
  public CapacityPoolInfo getQuery() {
    return this.query;
  }
  
  @Override
  public LicenseV2CapacityPoolGetIterRequest withQuery(CapacityPoolInfo query) {
    this.query = query;
    return this;
  }
  
  /**
   * <i>optional</i>: setTag
   * <p>
   * The value of <code>next-tag</code> received from a previous call. This is
   * a mechanism used for iterating over records.
   * 
   * @param tag
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }
  
  public String getTag() {
    return this.tag;
  }
  
  /**
   * withTag
   * <p>
   * 
   * @param tag
   * <p>
   * [optional] The value of <code>next-tag</code> received from a previous call. This is
   * a mechanism used for iterating over records.
   * 
   */
  @Override
  public LicenseV2CapacityPoolGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }
  

  /**
   * Compares all four fields, nulls included; requests that differ only in tag are unequal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2CapacityPoolGetIterRequest)) {
      return false;
    }
    LicenseV2CapacityPoolGetIterRequest that = (LicenseV2CapacityPoolGetIterRequest) obj;
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.tag, that.tag)
      .isEquals();
  }
  
  /**
   * Hashes the same fields as equals; do not mutate a request while it is held as a hash key.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }
}
