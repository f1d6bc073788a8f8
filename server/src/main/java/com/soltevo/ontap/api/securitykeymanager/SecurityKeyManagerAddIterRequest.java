/*
 * Carries the inputs of the security-key-manager-add-iter call as a mutable bean: a
 * key-manager-info query, a continue-on-failure switch, failure and record limits, switches for
 * returning the success and failure lists, and a tag string. It implements APIRequest typed with
 * SecurityKeyManagerAddIterResponse, which ties the request to its response class. The class-level
 * annotations name the same call and family as that response. Setters carry @Input annotations
 * with each input's name and declared type. With-methods set the same fields and return this
 * instance, and every field starts null.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * Request of the security-key-manager-add-iter API.
 */

@Api("security-key-manager-add-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerAddIterRequest implements APIRequest<SecurityKeyManagerAddIterResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boxed Boolean, so null means the input was never set, which is distinct from false. The
   * matching is-method returns null in that case, and unboxing it throws NullPointerException.
   */
  private Boolean continueOnFailure;

  @Input("continue-on-failure")
  @Type("boolean")
  @Optional
  public void setContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
  }

  public Boolean isContinueOnFailure() {
    return this.continueOnFailure;
  }

  public SecurityKeyManagerAddIterRequest withContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
    return this;
  }

  private Long maxFailureCount;

  /**
   * The annotated lower bound is 1, so zero is outside the declared range. This setter does not
   * check it.
   */
  @Input("max-failure-count")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
  }

  public Long getMaxFailureCount() {
    return this.maxFailureCount;
  }

  public SecurityKeyManagerAddIterRequest withMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
    return this;
  }

  private Integer maxRecords;

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  public SecurityKeyManagerAddIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  private KeyManagerInfo query;

  @Input("query")
  @Type("key-manager-info")
  public void setQuery(KeyManagerInfo query) {
    this.query = query;
  }

  public KeyManagerInfo getQuery() {
    return this.query;
  }

  public SecurityKeyManagerAddIterRequest withQuery(KeyManagerInfo query) {
    this.query = query;
    return this;
  }

  private Boolean returnFailureList;

  @Input("return-failure-list")
  @Type("boolean")
  @Optional
  public void setReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
  }

  public Boolean isReturnFailureList() {
    return this.returnFailureList;
  }

  public SecurityKeyManagerAddIterRequest withReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
    return this;
  }

  /**
   * Like returnFailureList, null here is distinct from false, so a request that never sets it
   * differs in equals from one set to false.
   */
  private Boolean returnSuccessList;

  @Input("return-success-list")
  @Type("boolean")
  @Optional
  public void setReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
  }

  public Boolean isReturnSuccessList() {
    return this.returnSuccessList;
  }

  public SecurityKeyManagerAddIterRequest withReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
    return this;
  }

  private String tag;

  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return this.tag;
  }

  public SecurityKeyManagerAddIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SecurityKeyManagerAddIterRequest)) {
      return false;
    }
    SecurityKeyManagerAddIterRequest that = (SecurityKeyManagerAddIterRequest) obj;
    // All seven inputs take part. The query compares through KeyManagerInfo's own equals.
    return new EqualsBuilder()
      .append(this.continueOnFailure, that.continueOnFailure)
      .append(this.maxFailureCount, that.maxFailureCount)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.returnFailureList, that.returnFailureList)
      .append(this.returnSuccessList, that.returnSuccessList)
      .append(this.tag, that.tag)
      .isEquals();
  }

  /**
   * Uses the same fields in the same order as equals, so equal requests hash alike.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.continueOnFailure)
      .append(this.maxFailureCount)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.returnFailureList)
      .append(this.returnSuccessList)
      .append(this.tag)
      .toHashCode();
  }
}
