/*
 * Carries the outputs of job-private-delete-iter: two lists of JobPrivateDeleteIterInfo entries, a
 * next-tag string and two counts. The APIResponse type argument ties it back to
 * JobPrivateDeleteIterRequest, and its class annotations match that request's. Every output is
 * marked optional, and each has a setter, a getter and chainable with- methods. The two lists also
 * take varargs. Equality and hashing span all five fields.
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

@Api("job-private-delete-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobPrivateDeleteIterResponse implements APIResponse<JobPrivateDeleteIterRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  private List<JobPrivateDeleteIterInfo> failureList;

  private String nextTag;

  private Long numFailed;

  private Long numSucceeded;

  private List<JobPrivateDeleteIterInfo> successList;

  @Output("failure-list")
  @Type("job-private-delete-iter-info[]")
  @Optional
  public void setFailureList(List<JobPrivateDeleteIterInfo> failureList) {
    this.failureList = failureList;
  }

  public List<JobPrivateDeleteIterInfo> getFailureList() {
    return failureList;
  }

  // The list overload stores the caller's reference as given, so later changes made through either
  // reference are seen by both.
  public JobPrivateDeleteIterResponse withFailureList(List<JobPrivateDeleteIterInfo> failureList) {
    this.failureList = failureList;
    return this;
  }

  // The varargs overload copies the elements into a new ArrayList, so the stored list can grow and
  // does not share the array. Calling it with no arguments stores an empty list rather than null.
  // Passing a null array makes Arrays.asList throw NullPointerException.
  public JobPrivateDeleteIterResponse withFailureList(JobPrivateDeleteIterInfo... failureList) {
    this.failureList = new ArrayList<>(Arrays.asList(failureList));
    return this;
  }

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return nextTag;
  }

  public JobPrivateDeleteIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // Both counts range from 0 to 2^32-1 = 4294967295, above Integer.MAX_VALUE, so they are Long;
  // they are set independently and are never checked against the list sizes.
  @Output("num-failed")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setNumFailed(Long numFailed) {
    this.numFailed = numFailed;
  }

  public Long getNumFailed() {
    return numFailed;
  }

  public JobPrivateDeleteIterResponse withNumFailed(Long numFailed) {
    this.numFailed = numFailed;
    return this;
  }

  @Output("num-succeeded")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
  }

  public Long getNumSucceeded() {
    return numSucceeded;
  }

  public JobPrivateDeleteIterResponse withNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
    return this;
  }

  @Output("success-list")
  @Type("job-private-delete-iter-info[]")
  @Optional
  public void setSuccessList(List<JobPrivateDeleteIterInfo> successList) {
    this.successList = successList;
  }

  public List<JobPrivateDeleteIterInfo> getSuccessList() {
    return successList;
  }

  public JobPrivateDeleteIterResponse withSuccessList(List<JobPrivateDeleteIterInfo> successList) {
    this.successList = successList;
    return this;
  }

  public JobPrivateDeleteIterResponse withSuccessList(JobPrivateDeleteIterInfo... successList) {
    this.successList = new ArrayList<>(Arrays.asList(successList));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof JobPrivateDeleteIterResponse)) {
      return false;
    }

    JobPrivateDeleteIterResponse that = (JobPrivateDeleteIterResponse) obj;
    // Lists are compared with List.equals, so order matters: the same entries in a different order
    // make two responses unequal. Two null fields count as equal.
    return new EqualsBuilder()
        .append(this.failureList, that.failureList)
        .append(this.nextTag, that.nextTag)
        .append(this.numFailed, that.numFailed)
        .append(this.numSucceeded, that.numSucceeded)
        .append(this.successList, that.successList)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(failureList)
        .append(nextTag)
        .append(numFailed)
        .append(numSucceeded)
        .append(successList)
        .toHashCode();
  }

}
