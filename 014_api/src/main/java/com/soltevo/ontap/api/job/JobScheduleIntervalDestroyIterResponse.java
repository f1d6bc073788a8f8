/*
 * Holds the result of one job-schedule-interval-destroy-iter call: per-schedule outcomes for the
 * deletions that failed and those that succeeded, their counts, and a tag for continuing a paged
 * run. The APIResponse type argument pairs it with JobScheduleIntervalDestroyIterRequest, and it
 * shares that request's call name and error annotations. Each list element is a
 * JobScheduleIntervalDestroyIterInfo that names one schedule and, on failure, carries its error.
 * To go on from where this call stopped, a caller passes nextTag back as the request's tag.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-interval-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleIntervalDestroyIterResponse implements APIResponse<JobScheduleIntervalDestroyIterRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Both lists are optional outputs and stay null until set; the request's return-failure-list and
   * return-success-list flags ask for them to be left out.
   */
  private List<JobScheduleIntervalDestroyIterInfo> failureList;
  private String nextTag;
  /**
   * numFailed is Integer because its declared range stops at 200, while numSucceeded is Long for a
   * range up to 2^32-1 = 4294967295. Each count is set on its own, and nothing here ties it to the
   * size of its list.
   */
  private Integer numFailed;
  private Long numSucceeded;
  private List<JobScheduleIntervalDestroyIterInfo> successList;

  /**
   * Listing of the objects that could not be
   * deleted.
   */
  @Output("failure-list")
  @Type("job-schedule-interval-destroy-iter-info[]")
  @Optional
  public void setFailureList(List<JobScheduleIntervalDestroyIterInfo> failureList) {
    // Keeps the caller's list reference, so later changes the caller makes to that list show up in
    // this response and in its hash.
    this.failureList = failureList;
  }
  public List<JobScheduleIntervalDestroyIterInfo> getFailureList() {
    return failureList;
  }
  public JobScheduleIntervalDestroyIterResponse withFailureList(List<JobScheduleIntervalDestroyIterInfo> failureList) {
    this.failureList = failureList;
    return this;
  }
  /**
   * Copies the items into a new ArrayList, so the stored list can grow and is detached from the
   * caller's array. For example, withFailureList(a, b) stores [a, b], and a call with no arguments
   * stores an empty list rather than null.
   */
  public JobScheduleIntervalDestroyIterResponse withFailureList(JobScheduleIntervalDestroyIterInfo... failureList) {
    this.failureList = new ArrayList<>(Arrays.asList(failureList));
    return this;
  }

  /**
   * The value to use in the tag argument of the
   * next call of this API to continue where this call left off.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    // Optional output; the value is what the request's tag takes on the next call.
    this.nextTag = nextTag;
  }
  public String getNextTag() {
    return nextTag;
  }
  public JobScheduleIntervalDestroyIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * The number of entries in the failure-list.
   */
  @Output("num-failed")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "200")
  public void setNumFailed(Integer numFailed) {
    this.numFailed = numFailed;
  }
  public Integer getNumFailed() {
    return numFailed;
  }
  public JobScheduleIntervalDestroyIterResponse withNumFailed(Integer numFailed) {
    this.numFailed = numFailed;
    return this;
  }

  /**
   * The number of entries in the success-list.
   */
  @Output("num-succeeded")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
  }
  public Long getNumSucceeded() {
    return numSucceeded;
  }
  public JobScheduleIntervalDestroyIterResponse withNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
    return this;
  }

  /**
   * Listing of the objects that were
   * successfully deleted.
   */
  @Output("success-list")
  @Type("job-schedule-interval-destroy-iter-info[]")
  @Optional
  public void setSuccessList(List<JobScheduleIntervalDestroyIterInfo> successList) {
    this.successList = successList;
  }
  public List<JobScheduleIntervalDestroyIterInfo> getSuccessList() {
    return successList;
  }
  public JobScheduleIntervalDestroyIterResponse withSuccessList(List<JobScheduleIntervalDestroyIterInfo> successList) {
    this.successList = successList;
    return this;
  }
  /**
   * Same copying as the varargs failure-list form, giving a growable list detached from the
   * argument array.
   */
  public JobScheduleIntervalDestroyIterResponse withSuccessList(JobScheduleIntervalDestroyIterInfo... successList) {
    this.successList = new ArrayList<>(Arrays.asList(successList));
    return this;
  }
/**
 * List fields go through List.equals via EqualsBuilder, so order matters: [a, b] and [b, a]
 * differ, while two null lists match.
 */
@Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof JobScheduleIntervalDestroyIterResponse)) {
      return false;
    }

    JobScheduleIntervalDestroyIterResponse that = (JobScheduleIntervalDestroyIterResponse)obj;
    return new EqualsBuilder()
      .append(this.failureList, that.failureList)
      .append(this.nextTag, that.nextTag)
      .append(this.numFailed, that.numFailed)
      .append(this.numSucceeded, that.numSucceeded)
      .append(this.successList, that.successList)
      .isEquals();
  }

  /**
   * Uses the same five fields as equals; each list adds its List.hashCode, which depends on
   * element order and on every element's hash.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.failureList)
      .append(this.nextTag)
      .append(this.numFailed)
      .append(this.numSucceeded)
      .append(this.successList)
      .toHashCode();
  }
}
