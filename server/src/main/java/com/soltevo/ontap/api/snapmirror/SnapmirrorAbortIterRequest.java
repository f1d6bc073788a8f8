package com.soltevo.ontap.api.snapmirror;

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
 * Request bean for snapmirror-abort-iter, which applies the abort to every relationship matched by
 * a query, possibly over several calls.
 */
@Api("snapmirror-abort-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorAbortIterRequest implements APIRequest<SnapmirrorAbortIterResponse>, Serializable {

  // Kept at 1 for serialization compatibility.
  private static final long serialVersionUID = 1L;

  private Boolean checkOnly;

  private Boolean clearCheckpoint;

  private Boolean continueOnFailure;

  // Long because the declared range is 1 to 2^32-1; 0 is outside it.
  private Long maxFailureCount;

  // Declared range runs to 2^32-1 but the field is an Integer, so values above 2147483647 cannot
  // be held.
  private Integer maxRecords;

  // The only input without @Optional; it selects which relationships the iterator acts on.
  private SnapmirrorInfo query;

  private Boolean returnFailureList;

  private Boolean returnSuccessList;

  // Null on the first call lets the server assign a tag; follow-up calls must pass the tag it
  // returns to continue the same run.
  private String tag;

  /**
   * 
   * <p> Return only destination capacity and current transfer speed.
   * </p>
   *      
   */
  @Input("check-only")
  @Type("boolean")
  @Optional
  public void setCheckOnly(Boolean checkOnly) {
    this.checkOnly = checkOnly;
  }

  // Returns null when unset, so unboxing without a check can throw.
  public Boolean isCheckOnly() {
    return this.checkOnly;
  }

  /**
   * 
   * <p> Return only destination capacity and current transfer speed.
   * </p>
   *      
   */
  public SnapmirrorAbortIterRequest withCheckOnly(Boolean checkOnly) {
    this.checkOnly = checkOnly;
    return this;
  }

  /**
   * 
   * <p> If data transfer operation fails to abort, specifies
   *          whether to clear the checkpoint or not. A checkpoint is similar to the
   *          concept of a bookmark in that it stores the most recent transfer
   *          activity with respect to a persistent application context. A
   *          checkpoint captures a transfer's configuration, the state of data, and
   *          the state of metadata. If a transfer is suspended due to failure, the
   *          last successfully transferred checkpoint can be used to resume the
   *          transfer and avoid resending the full set of data again. This option
   *          only applies to SnapMirror vault destination volumes.
   * </p>
   *      
   */
  @Input("clear-checkpoint")
  @Type("boolean")
  @Optional
  public void setClearCheckpoint(Boolean clearCheckpoint) {
    this.clearCheckpoint = clearCheckpoint;
  }

  public Boolean isClearCheckpoint() {
    return this.clearCheckpoint;
  }

  /**
   * 
   * <p> If data transfer operation fails to abort, specifies
   *          whether to clear the checkpoint or not.
   * </p>
   *      
   */
  public SnapmirrorAbortIterRequest withClearCheckpoint(Boolean clearCheckpoint) {
    this.clearCheckpoint = clearCheckpoint;
    return this;
  }

  /**
   * 
   * <p> If a failure occurs for a particular SnapMirror
   *          relationship or at the VServer level, specifies if the iterator
   *          continues with the next entry after encountering the failure.
   * </p>
   *      
   */
  @Input("continue-on-failure")
  @Type("boolean")
  @Optional
  public void setContinueOnFailure(Boolean continueOnFailure) {
    // Null leaves the choice of stopping or continuing after a failed entry to the server.
    this.continueOnFailure = continueOnFailure;
  }

  public Boolean isContinueOnFailure() {
    return this.continueOnFailure;
  }

  /**
   * 
   * <p> If a failure occurs for a particular SnapMirror
   *          relationship or at the VServer level, specifies if the iterator
   *          continues with the next entry after encountering the failure.
   * </p>
   *      
   */
  public SnapmirrorAbortIterRequest withContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
    return this;
  }

  /**
   * 
   * <p> This is intended to limit the time spent in the
   *          iterator in case of a large number of failures.
   * </p>
   *      
   */
  @Input("max-failure-count")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxFailureCount(Long maxFailureCount) {
    // Must be at least 1 when set; it caps how many failures are tolerated before the iterator
    // gives up.
    this.maxFailureCount = maxFailureCount;
  }

  public Long getMaxFailureCount() {
    return this.maxFailureCount;
  }

  /**
   * 
   * <p> This is intended to limit the time spent in the
   *          iterator in case of a large number of failures.
   * </p>
   *      
   */
  public SnapmirrorAbortIterRequest withMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
    return this;
  }

  /**
   * 
   * <p> The maximum number of Snapmirror entries to process.
   * </p>
   *      
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    // Must be at least 1 when set; it limits the entries handled in one call, and the rest are
    // picked up through the tag.
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  /**
   * 
   * <p> The maximum number of Snapmirror entries to process.
   * </p>
   *      
   */
  public SnapmirrorAbortIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * 
   * <p> Options that define the set of objects for which the
   *          operation is performed by the iterator.
   * </p>
   *      
   */
  @Input("query")
  @Type("snapmirror-info")
  public void setQuery(SnapmirrorInfo query) {
    // Stores the reference as given, so changing the query object afterwards alters this request.
    this.query = query;
  }

  public SnapmirrorInfo getQuery() {
    return this.query;
  }

  /**
   * 
   * <p> Options that define the set of objects for which the
   *          operation is performed by the iterator.
   * </p>
   *      
   */
  public SnapmirrorAbortIterRequest withQuery(SnapmirrorInfo query) {
    this.query = query;
    return this;
  }

  /**
   * 
   * <p> If set to true, the response will contain the entire
   *          list of Iterator failures.
   * </p>
   *      
   */
  @Input("return-failure-list")
  @Type("boolean")
  @Optional
  public void setReturnFailureList(Boolean returnFailureList) {
    // Null or false leaves the failure list out of the reply, which keeps large runs small.
    this.returnFailureList = returnFailureList;
  }

  public Boolean isReturnFailureList() {
    return this.returnFailureList;
  }

  /**
   * 
   * <p> If set to true, the response will contain the entire
   *          list of Iterator failures.
   * </p>
   *      
   */
  public SnapmirrorAbortIterRequest withReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
    return this;
  }

  /**
   * 
   * <p> If set to true, the response will contain the entire
   *          list of Iterator successes.
   * </p>
   *      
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

  /**
   * 
   * <p> If set to true, the response will contain the entire
   *          list of Iterator successes.
   * </p>
   *      
   */
  public SnapmirrorAbortIterRequest withReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
    return this;
  }

  /**
   * 
   * <p> The tag which distinguishes this instance of @API
   *          from others executed at the same time (see next-tag on return). Not
   *          specifying this argument at the start will cause Data ONTAP to assign a
   *          tag. Your code needs to specify this tag on all the subsequent calls
   *          for the same @API.</p>
   *      
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    // Not checked here; an unknown tag is only reported by the server.
    this.tag = tag;
  }

  public String getTag() {
    return this.tag;
  }

  /**
   * 
   * <p> The tag which distinguishes this instance of @API
   *          from others executed at the same time (see next-tag on return). Not
   *          specifying this argument at the start will cause Data ONTAP to assign a
   *          tag. Your code needs to specify this tag on all the subsequent calls
   *          for the same @API.</p>
   *      
   */
  public SnapmirrorAbortIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // Value equality over all nine inputs, including the query via SnapmirrorInfo's equals.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Uses instanceof, so subclasses with equal fields compare equal.
    if ((obj instanceof SnapmirrorAbortIterRequest) == false) {
      return false;
    }
    SnapmirrorAbortIterRequest rhs = ((SnapmirrorAbortIterRequest) obj);
    EqualsBuilder equalsBuilder = new EqualsBuilder();
    equalsBuilder.append(checkOnly, rhs.checkOnly);
    equalsBuilder.append(clearCheckpoint, rhs.clearCheckpoint);
    equalsBuilder.append(continueOnFailure, rhs.continueOnFailure);
    equalsBuilder.append(maxFailureCount, rhs.maxFailureCount);
    equalsBuilder.append(maxRecords, rhs.maxRecords);
    equalsBuilder.append(query, rhs.query);
    equalsBuilder.append(returnFailureList, rhs.returnFailureList);
    equalsBuilder.append(returnSuccessList, rhs.returnSuccessList);
    // The tag counts toward equality, so two otherwise equal requests from different iteration
    // runs differ.
    equalsBuilder.append(tag, rhs.tag);
    return equalsBuilder.isEquals();
  }

  // Appends the same fields in the same order as equals to keep equal requests hashing alike.
  @Override
  public int hashCode() {
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    hashCodeBuilder.append(checkOnly);
    hashCodeBuilder.append(clearCheckpoint);
    hashCodeBuilder.append(continueOnFailure);
    hashCodeBuilder.append(maxFailureCount);
    hashCodeBuilder.append(maxRecords);
    hashCodeBuilder.append(query);
    hashCodeBuilder.append(returnFailureList);
    hashCodeBuilder.append(returnSuccessList);
    hashCodeBuilder.append(tag);
    return hashCodeBuilder.toHashCode();
  }

}
