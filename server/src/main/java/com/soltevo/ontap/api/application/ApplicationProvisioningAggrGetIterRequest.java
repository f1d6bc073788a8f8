package com.soltevo.ontap.api.application;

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
 * Provisioning aggregates.
 * 
 */

@Api("application-provisioning-aggr-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationProvisioningAggrGetIterRequest implements GetIterAPIRequest<ApplicationProvisioningAggrGetIterResponse, ApplicationProvisioningAggrInfo>, Serializable {
  /**
   * Bump this if the serialized field set changes, since requests implement Serializable.
   */
  private static final long serialVersionUID = 1L;

  private ApplicationProvisioningAggrInfo desiredAttributes;
  /**
   * An Integer cannot hold the declared maximum of 2^32-1; Java int tops out at 2^31-1, so values
   * above that cannot be set here. The minimum is 1, so zero is out of range.
   */
  private Integer maxRecords;
  private ApplicationProvisioningAggrInfo query;
  private String tag;
  /**
   * Null and true both read from cache per the element docs, so only an explicit false asks for
   * fresh results from the nodes.
   */
  private Boolean useCache;

  /**
   * List of values that bound the set of attributes to
   * be returned.
   * 
   */
  @Override
  @Input("desired-attributes")
  @Type("application-provisioning-aggr-info")
  @Optional
  public void setDesiredAttributes(ApplicationProvisioningAggrInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  /**
   * Overrides the generic iterator contract so paging code can read the attribute filter without
   * knowing the concrete type.
   */
  @Override
  public ApplicationProvisioningAggrInfo getDesiredAttributes() {
    return desiredAttributes;
  }
  @Override
  public ApplicationProvisioningAggrGetIterRequest withDesiredAttributes(ApplicationProvisioningAggrInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }


  /**
   * The maximum number of records to return in a single call.
   * 
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  public Integer getMaxRecords() {
    return maxRecords;
  }
  @Override
  public ApplicationProvisioningAggrGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }


  /**
   * Use this element to select the set of records to be returned.
   * 
   */
  @Override
  @Input("query")
  @Type("application-provisioning-aggr-info")
  @Optional
  public void setQuery(ApplicationProvisioningAggrInfo query) {
    this.query = query;
  }
  @Override
  public ApplicationProvisioningAggrInfo getQuery() {
    return query;
  }
  @Override
  public ApplicationProvisioningAggrGetIterRequest withQuery(ApplicationProvisioningAggrInfo query) {
    this.query = query;
    return this;
  }


  /**
   * Specify the tag from the last call.
   * It is usually not specified for the first call.
   * For subsequent calls, copy the value of the next-tag
   * obtained from the previous call.
   * 
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    // Paging input: leave null on the first call, then pass the previous response's next-tag to
    // continue.
    this.tag = tag;
  }
  public String getTag() {
    return tag;
  }
  @Override
  public ApplicationProvisioningAggrGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }


  /**
   * If this is set to true or is not specified, results are
   * taken from cache. If set to false, fresh results are collected
   * from individual nodes for this API.
   * 
   */
  @Input("use-cache")
  @Type("boolean")
  @Optional
  public void setUseCache(Boolean useCache) {
    this.useCache = useCache;
  }
  /**
   * Returns the wrapper, which may be null; unboxing a null value throws NullPointerException.
   */
  public Boolean isUseCache() {
    return useCache;
  }
  public ApplicationProvisioningAggrGetIterRequest withUseCache(Boolean useCache) {
    this.useCache = useCache;
    return this;
  }



  /**
   * The tag is part of equality, so requests for different pages of the same query are unequal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationProvisioningAggrGetIterRequest)) return false;
    ApplicationProvisioningAggrGetIterRequest that = (ApplicationProvisioningAggrGetIterRequest) obj;
    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
        .append(this.maxRecords, that.maxRecords)
        .append(this.query, that.query)
        .append(this.tag, that.tag)
        .append(this.useCache, that.useCache).isEquals();
  }

  /**
   * Hashes the same five fields as equals.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(desiredAttributes)
        .append(maxRecords).append(query).append(tag).append(useCache).toHashCode();
  }
}
