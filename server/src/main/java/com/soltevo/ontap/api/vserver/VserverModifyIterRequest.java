/*
 * Holds the inputs of the vserver-modify-iter call as nullable fields. Each field is set through a
 * void setter or a chained with-method and read back through a getter. The class-level annotations
 * carry the same call name and error codes as VserverModifyIterResponse, which the APIRequest type
 * parameter names as its reply. equals and hashCode cover all eight inputs, so two requests built
 * from the same values compare equal and hash alike. No method checks values against the declared
 * ranges, and the calls can be made in any order.
 */
package com.soltevo.ontap.api.vserver;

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

@Api ("vserver-modify-iter")
@Family ("ontap-cluster")
@Status (StatusEnum.PUBLIC)
@Errno ({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverModifyIterRequest implements APIRequest<VserverModifyIterResponse>, Serializable {
  private static final long serialVersionUID = 1L;
  // attributes and query are the only inputs without @Optional, yet a fresh instance holds null in
  // both and no method here rejects null for them.
  private VserverInfo attributes;
  private Boolean continueOnFailure;
  // Long is needed because the declared range 1 to 2^32-1 (4294967295) goes past the largest int.
  private Long maxFailureCount;
  private Integer maxRecords;
  private VserverInfo query;
  private Boolean returnFailureList;
  private Boolean returnSuccessList;
  private String tag;
  
  @Input ("attributes")
  @Type ("vserver-info")
  public void setAttributes(VserverInfo attributes) {
    this.attributes = attributes;
  }

  // Returns the stored object itself, not a copy, so a caller working on the result is working on
  // this request's value.
  public VserverInfo getAttributes() {
    return this.attributes;
  }

  // Assigns exactly as setAttributes does but returns this, so calls chain, e.g. new
  // VserverModifyIterRequest().withQuery(q).withAttributes(a).
  public VserverModifyIterRequest withAttributes(VserverInfo attributes) {
    this.attributes = attributes;
    return this;
  }

  @Input ("continue-on-failure")
  @Type ("boolean")
  @Optional
  public void setContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
  }

  // Returns the Boolean as stored; null means it was never set, and unboxing that null into a
  // boolean throws NullPointerException.
  public Boolean isContinueOnFailure() {
    return this.continueOnFailure;
  }

  public VserverModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
    return this;
  }

  // The @Range bounds are only declared; no setter here checks them, so 0 or a negative value is
  // stored as given.
  @Input ("max-failure-count")
  @Type ("integer")
  @Optional
  @Range (min = "1", max = "2^32-1")
  public void setMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
  }

  public Long getMaxFailureCount() {
    return this.maxFailureCount;
  }

  public VserverModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
    return this;
  }

  @Input ("max-records")
  @Type ("integer")
  @Optional
  @Range (min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  public VserverModifyIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Input ("query")
  @Type ("vserver-info")
  public void setQuery(VserverInfo query) {
    this.query = query;
  }

  public VserverInfo getQuery() {
    return this.query;
  }

  public VserverModifyIterRequest withQuery(VserverInfo query) {
    this.query = query;
    return this;
  }

  @Input ("return-failure-list")
  @Type ("boolean")
  @Optional
  public void setReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
  }

  public Boolean isReturnFailureList() {
    return this.returnFailureList;
  }

  public VserverModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
    return this;
  }

  @Input ("return-success-list")
  @Type ("boolean")
  @Optional
  public void setReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
  }

  public Boolean isReturnSuccessList() {
    return this.returnSuccessList;
  }

  public VserverModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
    return this;
  }

  @Input ("tag")
  @Type ("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return this.tag;
  }

  public VserverModifyIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity shortcut; the instanceof test that follows also returns false for null and accepts
    // subclasses.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverModifyIterRequest)) {
      return false;
    }
    VserverModifyIterRequest that = (VserverModifyIterRequest) obj;
    // Each field is compared with its own equals, with null matching only null, and every field
    // takes part, which keeps this in step with hashCode.
    return new EqualsBuilder()
        .append(this.attributes, that.attributes)
        .append(this.continueOnFailure, that.continueOnFailure)
        .append(this.maxFailureCount, that.maxFailureCount)
        .append(this.maxRecords, that.maxRecords)
        .append(this.query, that.query)
        .append(this.returnFailureList, that.returnFailureList)
        .append(this.returnSuccessList, that.returnSuccessList)
        .append(this.tag, that.tag)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same eight fields as equals, so equal requests hash alike; the order of the
    // appends changes the resulting number.
    return new HashCodeBuilder()
        .append(this.attributes)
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
