package com.soltevo.ontap.api.job;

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
 * Request bean for the job-schedule-interval-destroy-iter call, which deletes every schedule
 * matching the query, possibly across several calls linked by tag.
 */
@Api("job-schedule-interval-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleIntervalDestroyIterRequest implements APIRequest<JobScheduleIntervalDestroyIterResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private Boolean continueOnFailure;
  /**
   * Long with a declared minimum of 1, so a zero failure budget cannot be expressed.
   */
  private Long maxFailureCount;
  /**
   * Integer rather than Long because the declared range stops at 200, well within int.
   */
  private Integer maxRecords;
  /**
   * The query has no Optional annotation; it selects the schedules to delete, so an empty or
   * overly broad query widens what gets removed.
   */
  private JobScheduleIntervalInfo query;
  private Boolean returnFailureList;
  private Boolean returnSuccessList;
  /**
   * Pass the previous response's nextTag here to resume; leaving it null starts a new pass.
   */
  private String tag;

  /**
   * If this option is &lt;i&gt;true&lt;/i&gt;, then an attempt
   * to delete each matching object is made even if the delete operation
   * fails for one or more objects. If this option is &lt;i&gt;false&lt;/i&gt;,
   * then any failure will cause immediate termination.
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
  public JobScheduleIntervalDestroyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
    return this;
  }

  /**
   * When &lt;i&gt;continue-on-failure&lt;/i&gt; is specified, this option
   * limits the number of failed requests permitted before terminating the
   * operation.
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
  public JobScheduleIntervalDestroyIterRequest withMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
    return this;
  }

  /**
   * The maximum number of records to issue in
   * this request.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "200")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  public Integer getMaxRecords() {
    return maxRecords;
  }
  public JobScheduleIntervalDestroyIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * Job schedules matching this query are deleted.
   */
  @Input("query")
  @Type("job-schedule-interval-info")
  public void setQuery(JobScheduleIntervalInfo query) {
    this.query = query;
  }
  public JobScheduleIntervalInfo getQuery() {
    return query;
  }
  public JobScheduleIntervalDestroyIterRequest withQuery(JobScheduleIntervalInfo query) {
    this.query = query;
    return this;
  }

  /**
   * If this option is &lt;i&gt;false&lt;/i&gt;, the
   * failure list will not be returned. This may be useful
   * when dealing with a large number of failures.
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
  public JobScheduleIntervalDestroyIterRequest withReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
    return this;
  }

  /**
   * If this option is &lt;i&gt;false&lt;/i&gt;, the
   * success list will not be returned. This may be useful
   * when dealing with a large number of successes.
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
  public JobScheduleIntervalDestroyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
    return this;
  }

  /**
   * The value of the tag field in the previous
   * call of this API.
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
  public JobScheduleIntervalDestroyIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }
/**
 * Compares all seven fields, including the paging tag, so the same query at two different
 * positions gives unequal requests.
 */
@Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof JobScheduleIntervalDestroyIterRequest)) {
      return false;
    }

    JobScheduleIntervalDestroyIterRequest that = (JobScheduleIntervalDestroyIterRequest)obj;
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
   * Same field order as equals so equal requests hash alike.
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
