package com.soltevo.ontap.api.cluster;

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
 * Delete multiple cluster application records
 */
@Api("cluster-application-record-delete-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ClusterApplicationRecordDeleteIterRequest implements APIRequest<ClusterApplicationRecordDeleteIterResponse>, Serializable {
  // Fixed by hand so serialized requests stay readable across builds that keep the same fields.
  private static final long serialVersionUID = 1L;

  // Every field is a boxed type so null can mean "not set" and an @Optional input can be left out
  // of the request entirely.
  private Boolean continueOnFailure;
  // Long because the range reaches 2^32-1, beyond int; the minimum is 1, so zero is outside the
  // declared range.
  private Long maxFailureCount;
  // Declared as Integer while its range annotation allows up to 2^32-1, so values above 2147483647
  // cannot be held here; the stated range runs 1 upward, excluding zero.
  private Integer maxRecords;
  // The only input without @Optional; it selects the records the delete acts on.
  private ClusterApplicationRecordInfo query;
  private Boolean returnFailureList;
  private Boolean returnSuccessList;
  // Carries the next-tag of an earlier response so a long delete can resume where it stopped; left
  // null on the first call.
  private String tag;

  /**
   * Set the continue-on-failure value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param continueOnFailure This modifier causes the API call to continue in the case of a failure.
   *
   */
  @Input("continue-on-failure")
  @Type("boolean")
  @Optional
  public void setContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
  }

  /**
   * Get the continue-on-failure value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @return This modifier causes the API call to continue in the case of a failure.
   *
   */
  public Boolean isContinueOnFailure() {
    // Named isX rather than getX because the type is boolean, yet it returns Boolean and may be
    // null, so unboxing it directly can throw.
    return this.continueOnFailure;
  }

  /**
   * Set the continue-on-failure value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param continueOnFailure This modifier causes the API call to continue in the case of a failure.
   *
   */
  public ClusterApplicationRecordDeleteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
    // Chaining form of the setter; returns this so inputs can be set in one expression.
    this.continueOnFailure = continueOnFailure;
    return this;
  }

  /**
   * Set the max-failure-count value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param maxFailureCount This modifier causes the API call to halt after the specified number of failures.
   *
   */
  @Input("max-failure-count")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxFailureCount(Long maxFailureCount) {
    // No range check happens here; a value outside 1 to 2^32-1 is stored as given.
    this.maxFailureCount = maxFailureCount;
  }

  /**
   * Get the max-failure-count value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @return This modifier causes the API call to halt after the specified number of failures.
   *
   */
  public Long getMaxFailureCount() {
    return this.maxFailureCount;
  }

  /**
   * Set the max-failure-count value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param maxFailureCount This modifier causes the API call to halt after the specified number of failures.
   *
   */
  public ClusterApplicationRecordDeleteIterRequest withMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
    return this;
  }

  /**
   * Set the max-records value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param maxRecords This modifier causes the API call to stop processing after the specified number of items.
   *
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    // Accepts any Integer, including zero or negative, without checking the declared range.
    this.maxRecords = maxRecords;
  }

  /**
   * Get the max-records value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @return This modifier causes the API call to stop processing after the specified number of items.
   *
   */
  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  /**
   * Set the max-records value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param maxRecords This modifier causes the API call to stop processing after the specified number of items.
   *
   */
  public ClusterApplicationRecordDeleteIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * Set the query value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param query The query selecting the records to delete.
   *
   */
  @Input("query")
  @Type("cluster-application-record-info")
  public void setQuery(ClusterApplicationRecordInfo query) {
    // Passing null leaves the required query unset.
    this.query = query;
  }

  /**
   * Get the query value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @return The query selecting the records to delete.
   *
   */
  public ClusterApplicationRecordInfo getQuery() {
    return this.query;
  }

  /**
   * Set the query value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param query The query selecting the records to delete.
   *
   */
  public ClusterApplicationRecordDeleteIterRequest withQuery(ClusterApplicationRecordInfo query) {
    this.query = query;
    return this;
  }

  /**
   * Set the return-failure-list value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param returnFailureList If set to true, returns the list of records that failed as a
   *                          result of invoking this API.
   *
   */
  @Input("return-failure-list")
  @Type("boolean")
  @Optional
  public void setReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
  }

  /**
   * Get the return-failure-list value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @return If set to true, returns the list of records that failed as a
   *                          result of invoking this API.
   *
   */
  public Boolean isReturnFailureList() {
    // May return null when never set, which is distinct from false.
    return this.returnFailureList;
  }

  /**
   * Set the return-failure-list value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param returnFailureList If set to true, returns the list of records that failed as a
   *                          result of invoking this API.
   *
   */
  public ClusterApplicationRecordDeleteIterRequest withReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
    return this;
  }

  /**
   * Set the return-success-list value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param returnSuccessList If set to true, returns the list of records deleted.
   *
   */
  @Input("return-success-list")
  @Type("boolean")
  @Optional
  public void setReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
  }

  /**
   * Get the return-success-list value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @return If set to true, returns the list of records deleted.
   *
   */
  public Boolean isReturnSuccessList() {
    // Same null-versus-false distinction as the failure-list flag.
    return this.returnSuccessList;
  }

  /**
   * Set the return-success-list value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param returnSuccessList If set to true, returns the list of records deleted.
   *
   */
  public ClusterApplicationRecordDeleteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
    return this;
  }

  /**
   * Set the tag value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param tag Tag from a previous call.  Set this to the value
   *            of next-tag returned by an earlier call to continue processing a
   *            collection of objects.
   *
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * Get the tag value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @return Tag from a previous call.  Set this to the value
   *            of next-tag returned by an earlier call to continue processing a
   *            collection of objects.
   *
   */
  public String getTag() {
    return this.tag;
  }

  /**
   * Set the tag value for this ClusterApplicationRecordDeleteIterRequest object.
   *
   * @param tag Tag from a previous call.  Set this to the value
   *            of next-tag returned by an earlier call to continue processing a
   *            collection of objects.
   *
   */
  public ClusterApplicationRecordDeleteIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ClusterApplicationRecordDeleteIterRequest)) {
      return false;
    }
    ClusterApplicationRecordDeleteIterRequest that = (ClusterApplicationRecordDeleteIterRequest)obj;
    // Field-by-field null-safe comparison over all seven inputs; any new input must be added here
    // and in hashCode together.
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

  @Override
  public int hashCode() {
    // Appends exactly the fields compared in equals, keeping equal requests in the same hash
    // bucket.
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
