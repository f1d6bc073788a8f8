package com.soltevo.ontap.api.coredump;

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
 <pre>
Save one or more core dumps as a bundle.
 </pre>
 Example：
 <pre>
 &lt;coredump-save-core-iter&gt;
    &lt;query&gt;
        &lt;coredump-info&gt;
        &lt;/coredump-info&gt;
    &lt;/query&gt;
    &lt;return-failure-list&gt;true&lt;/return-failure-list&gt;
    &lt;return-success-list&gt;true&lt;/return-success-list&gt;
&lt;/coredump-save-core-iter&gt;
</pre>

<br>
 This API is marked 'Unsupported'.
 */

@Api("coredump-save-core-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CoredumpSaveCoreIterRequest
	implements APIRequest<CoredumpSaveCoreIterResponse>, Serializable {
  /**
   * Serialization version for this request type.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Null means the flag is not sent, leaving the server default in force.
   */
  private Boolean continueOnFailure;

  /**
   * A Long because the range of 1 to 2^32-1 exceeds int; zero lies outside the declared range.
   */
  private Long maxFailureCount;

  /**
   * An Integer is enough here because the declared range of 1 to 100 fits easily.
   */
  private Integer maxRecords;

  /**
   * Not marked Optional; an empty CoredumpInfo with every field null sets no filter values.
   */
  private CoredumpInfo query;

  private Boolean returnFailureList;

  private Boolean returnSuccessList;

  /**
   * For a first call leave this null; pass the next-tag value from the previous response to
   * resume.
   */
  private String tag;

  /**
   Continue to save other cores on failure.
  
   *
   @param continueOnFailure continue-on-failure
   */
  @Input("continue-on-failure")
  @Type("boolean")
  @Optional
  public void setContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
  }
  public Boolean isContinueOnFailure() {
    return this.continueOnFailure;
  }
  public CoredumpSaveCoreIterRequest withContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
    return this;
  }
  /**
   Stop trying to save cores if the number of core save failures
   encountered in single API invocation exceeds this number.
   This is used in conjunction with 'continue-on-failure' switch.
  
   *
   @param maxFailureCount max-failure-count
   */
  @Input("max-failure-count")
  @Type("integer")
  @Optional
  @Range(min="1", max="2^32-1")
  public void setMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
  }
  public Long getMaxFailureCount() {
    return this.maxFailureCount;
  }
  public CoredumpSaveCoreIterRequest withMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
    return this;
  }
  /**
   The maximum number of succeeded/failed records to return
   in a single API response.
  
   *
   @param maxRecords max-records
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="100")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  public Integer getMaxRecords() {
    return this.maxRecords;
  }
  public CoredumpSaveCoreIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }
  /**
   Filters cores to save.
  
   *
   @param query query
   */
  @Input("query")
  @Type("coredump-info")
  public void setQuery(CoredumpInfo query) {
    this.query = query;
  }
  public CoredumpInfo getQuery() {
    return this.query;
  }
  public CoredumpSaveCoreIterRequest withQuery(CoredumpInfo query) {
    this.query = query;
    return this;
  }
  /**
   Use this if display of failure list is needed.
  
   *
   @param returnFailureList return-failure-list
   */
  @Input("return-failure-list")
  @Type("boolean")
  @Optional
  public void setReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
  }
  public Boolean isReturnFailureList() {
    return this.returnFailureList;
  }
  public CoredumpSaveCoreIterRequest withReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
    return this;
  }
  /**
   Use this if display of success list is needed.
  
   *
   @param returnSuccessList return-success-list
   */
  @Input("return-success-list")
  @Type("boolean")
  @Optional
  public void setReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
  }
  public Boolean isReturnSuccessList() {
    return this.returnSuccessList;
  }
  public CoredumpSaveCoreIterRequest withReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
    return this;
  }
  /**
   Tag returned by the previous API call, used to continue the iteration.
  
   *
   @param tag tag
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
  public CoredumpSaveCoreIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof CoredumpSaveCoreIterRequest)) {
        return false;
    }
    CoredumpSaveCoreIterRequest rhs = ((CoredumpSaveCoreIterRequest) obj);
    // All seven inputs take part in equality, so requests differing only in tag, such as
    // successive pages, are not equal.
    return new EqualsBuilder()
        .append(continueOnFailure, rhs.continueOnFailure)
        .append(maxFailureCount, rhs.maxFailureCount)
        .append(maxRecords, rhs.maxRecords)
        .append(query, rhs.query)
        .append(returnFailureList, rhs.returnFailureList)
        .append(returnSuccessList, rhs.returnSuccessList)
        .append(tag, rhs.tag)
        .isEquals();
  }
  @Override
  public int hashCode() {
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
