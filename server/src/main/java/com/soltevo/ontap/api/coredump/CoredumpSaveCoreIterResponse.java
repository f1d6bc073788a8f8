/*
 * Output of the coredump-save-core-iter call. It reports per-core results in a failure list and a
 * success list of CoredumpSaveCoreIterInfo records, gives the counts of failed and saved cores,
 * and carries a tag for continuing the save. Each field is optional and stays null until a setter
 * or with- method assigns it. The list setters keep the caller's list, while the varargs with-
 * overloads build a new ArrayList. Both equals and hashCode span all five fields.
 */
package com.soltevo.ontap.api.coredump;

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
 <pre>
Result of saving one or more core dumps as a bundle.
 </pre>
 This API is marked 'Unsupported'.
 */

@Api("coredump-save-core-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CoredumpSaveCoreIterResponse
	implements APIResponse<CoredumpSaveCoreIterRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null until assigned. For equals, a null list and an empty list are different values.
   */
  private List<CoredumpSaveCoreIterInfo> failureList;

  /**
   * Carries the tag that a caller passes back as the request's tag to continue saving.
   */
  private String nextTag;

  /**
   * Held as a Long, like numSucceeded, because the declared upper bound 2^32-1 exceeds the int
   * range.
   */
  private Long numFailed;

  private Long numSucceeded;

  private List<CoredumpSaveCoreIterInfo> successList;



  /**
   List of cores that failed to save.
  
   *
   @param failureList failure-list
   */
  @Output("failure-list")
  @Type("coredump-save-core-iter-info[]")
  @Optional
  public void setFailureList(List<CoredumpSaveCoreIterInfo> failureList) {
    // Stores the caller's list itself without copying, so any changes the caller makes afterwards
    // show in this response.
    this.failureList = failureList;
  }
  public List<CoredumpSaveCoreIterInfo> getFailureList() {
    return this.failureList;
  }
  public CoredumpSaveCoreIterResponse withFailureList(List<CoredumpSaveCoreIterInfo> failureList) {
    this.failureList = failureList;
    return this;
  }
  /**
   * Copies the array into a new ArrayList, so the stored list can grow or shrink and does not
   * track later writes to the array. Called with no arguments, it stores an empty list rather than
   * null.
   */
  public CoredumpSaveCoreIterResponse withFailureList(CoredumpSaveCoreIterInfo... failureList) {
    this.failureList = new ArrayList<>(Arrays.asList((failureList)));
    return this;
  }

  /**
   Tag that is used to continue saving.
  
   *
   @param nextTag next-tag
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  public String getNextTag() {
    return this.nextTag;
  }
  public CoredumpSaveCoreIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }
  /**
   Number of cores that failed to save.
  
   *
   @param numFailed num-failed
   */
  @Output("num-failed")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setNumFailed(Long numFailed) {
    this.numFailed = numFailed;
  }
  public Long getNumFailed() {
    return this.numFailed;
  }
  public CoredumpSaveCoreIterResponse withNumFailed(Long numFailed) {
    this.numFailed = numFailed;
    return this;
  }
  /**
   Number of cores that were succesfully saved.
  
   *
   @param numSucceeded num-succeeded
   */
  @Output("num-succeeded")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
  }
  public Long getNumSucceeded() {
    return this.numSucceeded;
  }
  public CoredumpSaveCoreIterResponse withNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
    return this;
  }
  /**
   List of cores that were successfully saved.
  
   *
   @param successList success-list
   */
  @Output("success-list")
  @Type("coredump-save-core-iter-info[]")
  @Optional
  public void setSuccessList(List<CoredumpSaveCoreIterInfo> successList) {
    this.successList = successList;
  }
  public List<CoredumpSaveCoreIterInfo> getSuccessList() {
    return this.successList;
  }
  public CoredumpSaveCoreIterResponse withSuccessList(List<CoredumpSaveCoreIterInfo> successList) {
    this.successList = successList;
    return this;
  }
  /**
   * Copies the same way as the varargs withFailureList: for example, withSuccessList(a, b) stores
   * a two-element ArrayList holding a then b.
   */
  public CoredumpSaveCoreIterResponse withSuccessList(CoredumpSaveCoreIterInfo... successList) {
    this.successList = new ArrayList<>(Arrays.asList((successList)));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof CoredumpSaveCoreIterResponse)) {
        return false;
    }
    CoredumpSaveCoreIterResponse rhs = ((CoredumpSaveCoreIterResponse) obj);
    // Lists compare element by element, in order, through List.equals, which relies on
    // CoredumpSaveCoreIterInfo.equals. The same records in a different order therefore make two
    // responses unequal.
    return new EqualsBuilder()
        .append(failureList, rhs.failureList)
        .append(nextTag, rhs.nextTag)
        .append(numFailed, rhs.numFailed)
        .append(numSucceeded, rhs.numSucceeded)
        .append(successList, rhs.successList)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same five fields as equals. Any field added to one must be added to the other so
    // that equal responses keep hashing alike.
    return new HashCodeBuilder()
        .append(failureList)
        .append(nextTag)
        .append(numFailed)
        .append(numSucceeded)
        .append(successList)
        .toHashCode();
  }
}
