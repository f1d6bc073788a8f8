/*
 * Holds the inputs of the "security-login-role-config-modify-iter" call. A query record picks the
 * role configs and an attributes record gives the values to apply to them. The other fields
 * control failure handling, batch size, result lists and a continuation tag. Each property has
 * three members: an annotated setter that maps it to its wire name, type, optionality and range; a
 * getter; and a fluent with-method that sets the same field and returns this for chaining. equals
 * and hashCode cover all eight fields, and the APIRequest type parameter ties the request to
 * SecurityLoginRoleConfigModifyIterResponse.
 */
package com.soltevo.ontap.api.security;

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

@Api("security-login-role-config-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginRoleConfigModifyIterRequest implements APIRequest<SecurityLoginRoleConfigModifyIterResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * New values to write. The field has the same type as query, so a single info class describes
   * both the match and the change.
   */
  private SecurityLoginRoleConfigInfo attributes;

  private Boolean continueOnFailure;

  /**
   * This is a Long and not an Integer because the declared maximum of 2^32-1 = 4294967295 is
   * larger than Integer.MAX_VALUE (2147483647).
   */
  private Long maxFailureCount;

  /**
   * Declared range 1 to 100. That 100 is the same upper bound the response declares for num-failed
   * and num-succeeded.
   */
  private Integer maxRecords;

  private SecurityLoginRoleConfigInfo query;

  private Boolean returnFailureList;

  private Boolean returnSuccessList;

  private String tag;

  @Input("attributes")
  @Type("security-login-role-config-info")
  public void setAttributes(SecurityLoginRoleConfigInfo attributes) {
    this.attributes = attributes;
  }

  public SecurityLoginRoleConfigInfo getAttributes() {
    return attributes;
  }

  public SecurityLoginRoleConfigModifyIterRequest withAttributes(SecurityLoginRoleConfigInfo attributes) {
    this.attributes = attributes;
    return this;
  }

  /**
   * All flags are Boolean wrappers, so null means "not sent". Unboxing a null result of
   * isContinueOnFailure into a primitive boolean throws NullPointerException.
   */
  @Input("continue-on-failure")
  @Type("boolean")
  @Optional
  public void setContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
  }

  public Boolean isContinueOnFailure() {
    return continueOnFailure;
  }

  public SecurityLoginRoleConfigModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
    return this;
  }

  /**
   * The lower bound is 1, so 0 is outside the declared range for this input.
   */
  @Input("max-failure-count")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
  }

  public Long getMaxFailureCount() {
    return maxFailureCount;
  }

  public SecurityLoginRoleConfigModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
    return this;
  }

  /**
   * A value outside 1 to 100, such as 0 or 101, is outside the declared range. The setter itself
   * stores any value without checking.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "100")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  public SecurityLoginRoleConfigModifyIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * Selects the records to modify. The selection is matched against the same info type that
   * attributes uses.
   */
  @Input("query")
  @Type("security-login-role-config-info")
  public void setQuery(SecurityLoginRoleConfigInfo query) {
    this.query = query;
  }

  public SecurityLoginRoleConfigInfo getQuery() {
    return query;
  }

  public SecurityLoginRoleConfigModifyIterRequest withQuery(SecurityLoginRoleConfigInfo query) {
    this.query = query;
    return this;
  }

  @Input("return-failure-list")
  @Type("boolean")
  @Optional
  public void setReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
  }

  public Boolean isReturnFailureList() {
    return returnFailureList;
  }

  public SecurityLoginRoleConfigModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
    return this;
  }

  @Input("return-success-list")
  @Type("boolean")
  @Optional
  public void setReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
  }

  public Boolean isReturnSuccessList() {
    return returnSuccessList;
  }

  public SecurityLoginRoleConfigModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
    return this;
  }

  /**
   * Free-form string. The setter stores it as given, including null or empty.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  public SecurityLoginRoleConfigModifyIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Gives false for null and for any object that is not this type. The attributes and query
   * comparisons use SecurityLoginRoleConfigInfo's own equals.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof SecurityLoginRoleConfigModifyIterRequest)) {
        return false;
    }
    SecurityLoginRoleConfigModifyIterRequest that = (SecurityLoginRoleConfigModifyIterRequest)obj;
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

  /**
   * Appends the same fields that equals compares, so two requests that are equal always produce
   * the same hash.
   */
  @Override
  public int hashCode() {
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
