/*
 * Carries the outputs of the security-key-manager-add-iter call: optional success and failure
 * lists of SecurityKeyManagerAddIterInfo, counts of succeeded and failed items, and a next-tag
 * string. It implements APIResponse typed with SecurityKeyManagerAddIterRequest, pairing it with
 * the request class under the same call annotations. Each field has a getter, an @Output-annotated
 * setter and a chaining with-method, and the two lists also have varargs overloads. Nothing here
 * keeps the counts equal to the list sizes, so numFailed need not match failureList.size().
 */
package com.soltevo.ontap.api.securitykeymanager;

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
 * Response of the security-key-manager-add-iter API.
 */

@Api("security-key-manager-add-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerAddIterResponse implements APIResponse<SecurityKeyManagerAddIterRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  private List<SecurityKeyManagerAddIterInfo> failureList;

  @Output("failure-list")
  @Type("security-key-manager-add-iter-info[]")
  @Optional
  public void setFailureList(List<SecurityKeyManagerAddIterInfo> failureList) {
    // Stores the caller's list reference, not a copy. An unset list reads back as null rather than
    // empty, so check before iterating.
    this.failureList = failureList;
  }

  public List<SecurityKeyManagerAddIterInfo> getFailureList() {
    return this.failureList;
  }

  public SecurityKeyManagerAddIterResponse withFailureList(List<SecurityKeyManagerAddIterInfo> failureList) {
    this.failureList = failureList;
    return this;
  }

  /**
   * Copies the arguments into a new, growable ArrayList. With no arguments it sets an empty list,
   * a null array makes Arrays.asList throw NullPointerException, and a bare null literal matches
   * both overloads, so it needs a cast.
   */
  public SecurityKeyManagerAddIterResponse withFailureList( SecurityKeyManagerAddIterInfo... failureList) {
    this.failureList = new ArrayList<>(Arrays.asList(failureList));
    return this;
  }

  private String nextTag;

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return this.nextTag;
  }

  public SecurityKeyManagerAddIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  private Long numFailed;

  /**
   * The annotated range 0 to 2^32-1 fits in a Long. The setter stores the value without checking
   * it.
   */
  @Output("num-failed")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumFailed(Long numFailed) {
    this.numFailed = numFailed;
  }

  public Long getNumFailed() {
    return this.numFailed;
  }

  public SecurityKeyManagerAddIterResponse withNumFailed(Long numFailed) {
    this.numFailed = numFailed;
    return this;
  }

  private Long numSucceeded;

  @Output("num-succeeded")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
  }

  public Long getNumSucceeded() {
    return this.numSucceeded;
  }

  public SecurityKeyManagerAddIterResponse withNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
    return this;
  }

  private List<SecurityKeyManagerAddIterInfo> successList;

  @Output("success-list")
  @Type("security-key-manager-add-iter-info[]")
  @Optional
  public void setSuccessList(List<SecurityKeyManagerAddIterInfo> successList) {
    this.successList = successList;
  }

  public List<SecurityKeyManagerAddIterInfo> getSuccessList() {
    return this.successList;
  }

  public SecurityKeyManagerAddIterResponse withSuccessList(List<SecurityKeyManagerAddIterInfo> successList) {
    this.successList = successList;
    return this;
  }

  /**
   * Works like the failure-list varargs overload: it copies the arguments into a new ArrayList, so
   * the result is independent of the argument array.
   */
  public SecurityKeyManagerAddIterResponse withSuccessList( SecurityKeyManagerAddIterInfo... successList) {
    this.successList = new ArrayList<>(Arrays.asList(successList));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SecurityKeyManagerAddIterResponse)) {
      return false;
    }
    SecurityKeyManagerAddIterResponse that = (SecurityKeyManagerAddIterResponse) obj;
    // Both lists compare element by element and in order through List.equals. A null list equals
    // only another null list, never an empty one.
    return new EqualsBuilder()
      .append(this.failureList, that.failureList)
      .append(this.nextTag, that.nextTag)
      .append(this.numFailed, that.numFailed)
      .append(this.numSucceeded, that.numSucceeded)
      .append(this.successList, that.successList)
      .isEquals();
  }

  /**
   * Mirrors the fields and order of equals, so equal responses hash alike.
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
