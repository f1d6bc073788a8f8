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

/**
 * Response side of job-unclaim-iter. The class and member annotations name the wire elements.
 * Every field is optional, so any getter may return null when the element was absent from the
 * reply.
 */
@Api("job-unclaim-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobUnclaimIterResponse implements APIResponse<JobUnclaimIterRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  // Stays null when the element is absent, which is distinct from an empty list, and equals treats
  // the two as different.
  private List<JobUnclaimIterInfo> failureList;

  /**
   * List of failed unclaim operations
   * @return the failureList */
  public List<JobUnclaimIterInfo> getFailureList() {
    return failureList;
  }

  /**
   * List of failed unclaim operations
   * @param failureList 
   */
  @Output("failure-list")
  @Type("job-unclaim-iter-info[]")
  @Optional
  public void setFailureList(List<JobUnclaimIterInfo> failureList) {
    this.failureList = failureList;
  }

  /**
   * List of failed unclaim operations
   * @param failureList 
   */

  public JobUnclaimIterResponse withFailureList(List<JobUnclaimIterInfo> failureList) {
    // Stores the caller's list by reference, so later changes to that list show through this
    // response.
    this.failureList = failureList;
    return this;
  }

  /**
   * List of failed unclaim operations
   * @param failureList 
   */

  public JobUnclaimIterResponse withFailureList(JobUnclaimIterInfo... failureList) {
    // Copies the varargs into a new ArrayList, so the stored list is resizable and detached from
    // the caller's array. Passing no arguments yields an empty list, not null.
    this.failureList = new ArrayList<JobUnclaimIterInfo>(Arrays.asList(failureList));
    return this;
  }

  // Pass this back as the tag of the next iter request to resume. A null value means no further
  // chunk was returned.
  private String nextTag;

  /**
   * Tag from the previous job-unclaim-iter invocation.
   * @return the nextTag */
  public String getNextTag() {
    return nextTag;
  }

  /**
   * Tag from the previous job-unclaim-iter invocation.
   * @param nextTag 
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  /**
   * Tag from the previous job-unclaim-iter invocation.
   * @param nextTag 
   */

  public JobUnclaimIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // A Long holds the declared range 0 to 2^32-1, which is one bit past the int maximum. For
  // example, 4294967295 fits a Long but not an Integer.
  private Long numFailed;

  /**
   * Number of failed unclaim operations
   * @return the numFailed */
  public Long getNumFailed() {
    return numFailed;
  }

  /**
   * Number of failed unclaim operations
   * @param numFailed 
   */
  @Output("num-failed")
  @Type("integer")
  @Optional
  @Range(min="0",max="2^32-1")
  public void setNumFailed(Long numFailed) {
    this.numFailed = numFailed;
  }

  /**
   * Number of failed unclaim operations
   * @param numFailed 
   */

  public JobUnclaimIterResponse withNumFailed(Long numFailed) {
    this.numFailed = numFailed;
    return this;
  }

  // Same range and reason for Long as numFailed. It is null when the element is absent, not zero.
  private Long numSucceeded;

  /**
   * Number of successful unclaim operations
   * @return the numSucceeded */
  public Long getNumSucceeded() {
    return numSucceeded;
  }

  /**
   * Number of successful unclaim operations
   * @param numSucceeded 
   */
  @Output("num-succeeded")
  @Type("integer")
  @Optional
  @Range(min="0",max="2^32-1")
  public void setNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
  }

  /**
   * Number of successful unclaim operations
   * @param numSucceeded 
   */

  public JobUnclaimIterResponse withNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
    return this;
  }

  private List<JobUnclaimIterInfo> successList;

  /**
   * List of successful unclaim operations
   * @return the successList */
  public List<JobUnclaimIterInfo> getSuccessList() {
    return successList;
  }

  /**
   * List of successful unclaim operations
   * @param successList 
   */
  @Output("success-list")
  @Type("job-unclaim-iter-info[]")
  @Optional
  public void setSuccessList(List<JobUnclaimIterInfo> successList) {
    this.successList = successList;
  }

  /**
   * List of successful unclaim operations
   * @param successList 
   */

  public JobUnclaimIterResponse withSuccessList(List<JobUnclaimIterInfo> successList) {
    this.successList = successList;
    return this;
  }

  /**
   * List of successful unclaim operations
   * @param successList 
   */

  public JobUnclaimIterResponse withSuccessList(JobUnclaimIterInfo... successList) {
    // Copies into a new ArrayList, unlike the List overload, which keeps the caller's reference.
    this.successList = new ArrayList<JobUnclaimIterInfo>(Arrays.asList(successList));
    return this;
  }


  // Value equality over all five fields, with nulls compared as equal to nulls. It must stay in
  // step with hashCode, which appends the same fields.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof JobUnclaimIterResponse)) { return false; }
    JobUnclaimIterResponse that = (JobUnclaimIterResponse) obj;
    EqualsBuilder equalsBuilder = new EqualsBuilder();
    equalsBuilder.append(this.failureList, that.failureList);
    equalsBuilder.append(this.nextTag, that.nextTag);
    equalsBuilder.append(this.numFailed, that.numFailed);
    equalsBuilder.append(this.numSucceeded, that.numSucceeded);
    equalsBuilder.append(this.successList, that.successList);
    return equalsBuilder.isEquals();
  }

  // Appends the same fields as equals, so equal objects hash alike. Adding a field to one without
  // the other breaks hashed collections.
  @Override
  public int hashCode() {
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    hashCodeBuilder.append(this.failureList);
    hashCodeBuilder.append(this.nextTag);
    hashCodeBuilder.append(this.numFailed);
    hashCodeBuilder.append(this.numSucceeded);
    hashCodeBuilder.append(this.successList);
    return hashCodeBuilder.toHashCode();
  }
}
