package com.soltevo.ontap.api.ems;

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
 * Request bean for ems-destination-destroy-iter, which removes destinations matching a query in
 * batches driven by max-records and tag.
 */
@Api("ems-destination-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsDestinationDestroyIterRequest implements APIRequest<EmsDestinationDestroyIterResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * All fields are wrapper types so that null can mean "not sent", letting the server apply its
   * own default.
   */
  private Boolean continueOnFailure;
  /**
   * Long rather than Integer because the allowed range runs to 2^32-1, which does not fit in a
   * signed int.
   */
  private Long maxFailureCount;
  /**
   * Integer while the declared range runs to 2^32-1, so values above Integer.MAX_VALUE cannot be
   * set through this field.
   */
  private Integer maxRecords;
  /**
   * Not marked optional, unlike the other inputs; the description says a null query matches every
   * destination.
   */
  private EmsDestinationInfo query;
  private Boolean returnFailureList;
  private Boolean returnSuccessList;
  /**
   * Pass the next-tag from the previous response here to resume; leave null on the first call.
   */
  private String tag;

  /**
   * @param continueOnFailure <i>Optional</i>
   *     <br>A boolean value set to &lt;true&gt; to continue processing objects after a failure occurs; you monitor the
   *     progress of the operation by polling the job. Otherwise, a single failure returns control to the called. Use
   *     the <i>max-failure-count</i> element to limit the number of failures to be recorded. The default is false.
   */
  @Input("continue-on-failure")
  @Type("boolean")
  @Optional
  public void setContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
  }

  /**
   * @return <i>Optional</i>
   *     <br>A boolean value set to &lt;true&gt; to continue processing objects after a failure occurs; you monitor the
   *     progress of the operation by polling the job. Otherwise, a single failure returns control to the called. Use
   *     the <i>max-failure-count</i> element to limit the number of failures to be recorded. The default is false.
   */
  public Boolean isContinueOnFailure() {
    return continueOnFailure;
  }

  /**
   * Fluent setters return this so a request can be built in one expression, for example new
   * EmsDestinationDestroyIterRequest().withMaxRecords(50).withTag(prev).
   */
  public EmsDestinationDestroyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
    return this;
  }

  /**
   * @param maxFailureCount <i>Optional</i>
   *     <br>The number of failures to record before stopping the operation when <i>continue-on-failure</i> has been
   *     specified, or null for no limit. The default is null (unlimited).
   */
  @Input("max-failure-count")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxFailureCount(Long maxFailureCount) {
    // Only meaningful together with continue-on-failure; null means no limit on recorded failures.
    this.maxFailureCount = maxFailureCount;
  }

  /**
   * @return <i>Optional</i>
   *     <br>The number of failures to record before stopping the operation when <i>continue-on-failure</i> has been
   *     specified, or null for no limit. The default is null (unlimited).
   */
  public Long getMaxFailureCount() {
    return maxFailureCount;
  }

  public EmsDestinationDestroyIterRequest withMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
    return this;
  }

  /**
   * @param maxRecords <i>Optional</i>
   *     <br>The maximum number of objects to look up in this operation. Reaching this limit ends this operation, even if
   *     there remains more objects to look up according to the specified query. Typically clients use this element to
   *     slow down the operation by invoking it multiple times using <i>max-records</i> and <i>tag</i> element values.
   *     The default is 2^32-1.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  /**
   * @return <i>Optional</i>
   *     <br>The maximum number of objects to look up in this operation. Reaching this limit ends this operation, even if
   *     there remains more objects to look up according to the specified query. Typically clients use this element to
   *     slow down the operation by invoking it multiple times using <i>max-records</i> and <i>tag</i> element values.
   *     The default is 2^32-1.
   */
  public Integer getMaxRecords() {
    return maxRecords;
  }

  public EmsDestinationDestroyIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * @param query
   *     <br>When specified, this element stops the operation if this action gets to an object that does not match the
   *     specified query. A null query matches all objects.
   */
  @Input("query")
  @Type("ems-destination-info")
  public void setQuery(EmsDestinationInfo query) {
    this.query = query;
  }

  /**
   * @return
   *     <br>When specified, this element stops the operation if this action gets to an object that does not match the
   *     specified query. A null query matches all objects.
   */
  public EmsDestinationInfo getQuery() {
    return query;
  }

  public EmsDestinationDestroyIterRequest withQuery(EmsDestinationInfo query) {
    this.query = query;
    return this;
  }

  /**
   * @param returnFailureList <i>Optional</i>
   *     <br>A boolean value set to &lt;true&gt; to return a list of the failed objects. Otherwise, the number of
   *     successes and failures is returned. The default is false.
   */
  @Input("return-failure-list")
  @Type("boolean")
  @Optional
  public void setReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
  }

  /**
   * @return <i>Optional</i>
   *     <br>A boolean value set to &lt;true&gt; to return a list of the failed objects. Otherwise, the number of
   *     successes and failures is returned. The default is false.
   */
  public Boolean isReturnFailureList() {
    return returnFailureList;
  }

  public EmsDestinationDestroyIterRequest withReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
    return this;
  }

  /**
   * @param returnSuccessList <i>Optional</i>
   *     <br>A boolean value set to &lt;true&gt; to return a list of the objects successfully processed. Otherwise, the
   *     number of successes and failures is returned. The default is false.
   */
  @Input("return-success-list")
  @Type("boolean")
  @Optional
  public void setReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
  }

  /**
   * @return <i>Optional</i>
   *     <br>A boolean value set to &lt;true&gt; to return a list of the objects successfully processed. Otherwise, the
   *     number of successes and failures is returned. The default is false.
   */
  public Boolean isReturnSuccessList() {
    return returnSuccessList;
  }

  public EmsDestinationDestroyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
    return this;
  }

  /**
   * @param tag <i>Optional</i>
   *     <br>The tag from the previous iteration of this operation - do not create a tag for the first iteration.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * @return <i>Optional</i>
   *     <br>The tag from the previous iteration of this operation - do not create a tag for the first iteration.
   */
  public String getTag() {
    return tag;
  }

  public EmsDestinationDestroyIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Compares all seven inputs, so requests that differ only in tag are distinct, which matters
   * when they are cached or deduplicated by equality.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof EmsDestinationDestroyIterRequest)) return false;
    final EmsDestinationDestroyIterRequest that = (EmsDestinationDestroyIterRequest) obj;
    return new EqualsBuilder().append(this.continueOnFailure, that.continueOnFailure)
        .append(this.maxFailureCount, that.maxFailureCount).append(this.maxRecords, that.maxRecords)
        .append(this.query, that.query).append(this.returnFailureList, that.returnFailureList)
        .append(this.returnSuccessList, that.returnSuccessList).append(this.tag, that.tag).isEquals();
  }

  /**
   * Appends fields in the same order and set as equals, keeping hashCode consistent with it.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(continueOnFailure).append(maxFailureCount).append(maxRecords).append(query)
        .append(returnFailureList).append(returnSuccessList).append(tag).toHashCode();
  }

}
