package com.soltevo.ontap.api.quota;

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
 * QuotaPolicyDeleteIterRequest.java
 * 
 * Deletes the specified quota policies. This API can be used to perform
 *   bulk deletions of quota policies. The following
 *   conditions apply:
 *   - Any policies linked to volumes will be skipped.
 *   - The default quota policy will be skipped.
 *
 **/
@Api("quota-policy-delete-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QuotaPolicyDeleteIterRequest implements APIRequest<QuotaPolicyDeleteIterResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // Null leaves the choice to the server, which the declared default makes "false", so the first
  // failure stops processing.
  private Boolean continueOnFailure;
  
  // Held as a Long for the range up to 2^32-1; zero is below the declared minimum of 1, and null
  // means no limit.
  private Long maxFailureCount;
  
  // This is an Integer while its declared maximum is 2^32-1, so values above 2^31-1 cannot be held
  // here.
  private Integer maxRecords;
  
  // Without the Optional marker this selects which policies are deleted; the default policy and
  // policies linked to volumes are skipped.
  private QuotaPolicyInfo query;
  
  private Boolean returnFailureList;
  
  private Boolean returnSuccessList;
  
  // Pass the next-tag from the previous response to resume; leave null on the first call.
  private String tag;
  
  
  /** 
   * If this is specified as "true", then processing continues on an
   *       individual failure. And when this is specified as "false", then
   *       processing stops on hitting the first failure. It defaults to
   *       "false".
   */
  @Input("continue-on-failure")
  @Type("boolean")
  @Optional
  public void setContinueOnFailure(Boolean continueOnFailure) {
    // Stored as given; null is kept distinct from false, so the server default applies.
    this.continueOnFailure = continueOnFailure;
  }
  
  public Boolean isContinueOnFailure() {
    return continueOnFailure;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterRequest</code>.
   * @param continueOnFailure
   *          If this is specified as "true", then processing continues on an
   *       individual failure. And when this is specified as "false", then
   *       processing stops on hitting the first failure. It defaults to
   *       "false".
   */
  public QuotaPolicyDeleteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
      this.continueOnFailure = continueOnFailure;
      return this;
  }

  /** 
   * Truncate processing after the given number of failures. If this
   *       value is not provided, no limit is applied.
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

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterRequest</code>.
   * @param maxFailureCount
   *          Truncate processing after the given number of failures. If this
   *       value is not provided, no limit is applied.
   */
  public QuotaPolicyDeleteIterRequest withMaxFailureCount(Long maxFailureCount) {
      this.maxFailureCount = maxFailureCount;
      return this;
  }

  /** 
   * The maximum number of quota policies to process in one invocation.
   *       By default, all quota policies in "query" are processed. To avoid
   *       timeout, the number of quota policies to be processed should be
   *       limited per call using this parameter.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    // A smaller value splits the work over several calls, each returning a next-tag to continue
    // from.
    this.maxRecords = maxRecords;
  }
  
  public Integer getMaxRecords() {
    return maxRecords;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterRequest</code>.
   * @param maxRecords
   *          The maximum number of quota policies to process in one invocation.
   *       By default, all quota policies in "query" are processed. To avoid
   *       timeout, the number of quota policies to be processed should be
   *       limited per call using this parameter.
   */
  public QuotaPolicyDeleteIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
      return this;
  }

  /** 
   * Restricts list of quota policy names.
   */
  @Input("query")
  @Type("quota-policy-info")
  public void setQuery(QuotaPolicyInfo query) {
    this.query = query;
  }
  
  public QuotaPolicyInfo getQuery() {
    return query;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterRequest</code>.
   * @param query
   *          Restricts list of quota policy names.
   */
  public QuotaPolicyDeleteIterRequest withQuery(QuotaPolicyInfo query) {
      this.query = query;
      return this;
  }

  /** 
   * If set to "true", returns the list of all quota policies that failed.
   *       The default is "false".
   */
  @Input("return-failure-list")
  @Type("boolean")
  @Optional
  public void setReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
  }
  
  public Boolean isReturnFailureList() {
    return returnFailureList;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterRequest</code>.
   * @param returnFailureList
   *          If set to "true", returns the list of all quota policies that failed.
   *       The default is "false".
   */
  public QuotaPolicyDeleteIterRequest withReturnFailureList(Boolean returnFailureList) {
      this.returnFailureList = returnFailureList;
      return this;
  }

  /** 
   * If set to "true", returns the list of all quota policies that
   *       succeeded. The default is "false".
   */
  @Input("return-success-list")
  @Type("boolean")
  @Optional
  public void setReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
  }
  
  public Boolean isReturnSuccessList() {
    return returnSuccessList;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterRequest</code>.
   * @param returnSuccessList
   *          If set to "true", returns the list of all quota policies that
   *       succeeded. The default is "false".
   */
  public QuotaPolicyDeleteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
      this.returnSuccessList = returnSuccessList;
      return this;
  }

  /** 
   * Specify the tag from the last call. It is usually not specified
   *       for the first call. For subsequent calls, copy values from the
   *       "next-tag" obtained from the previous call.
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

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterRequest</code>.
   * @param tag
   *          Specify the tag from the last call. It is usually not specified
   *       for the first call. For subsequent calls, copy values from the
   *       "next-tag" obtained from the previous call.
   */
  public QuotaPolicyDeleteIterRequest withTag(String tag) {
      this.tag = tag;
      return this;
  }

  /** 
   * Overridden to compare instances based on values of member variables.
   * @param obj
   *          instance to compare with
   * @return true/false based on equality tests
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QuotaPolicyDeleteIterRequest)) {
      return false;
    }
    
    QuotaPolicyDeleteIterRequest that = (QuotaPolicyDeleteIterRequest) obj;
    // Every field is compared, so requests that differ only in tag, meaning a different page, are
    // not equal.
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
   * Overridden to make hash code consistent with the <code>equals</code> method.
   * @return hash code for this instance
   */
  public int hashCode() {
    // Appends the fields in the same order as equals so equal requests share a hash code.
    return new HashCodeBuilder()
      .append(continueOnFailure)
      .append(maxFailureCount)
      .append(maxRecords)
      .append(query)
      .append(returnFailureList)
      .append(returnSuccessList)
      .append(tag)
      .toHashCode();
  }

}
