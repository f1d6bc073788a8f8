/*
 * Holds the results of the "security-login-role-config-modify-iter" call: counts of succeeded and
 * failed records, optional per-record success and failure lists, and a next tag. Each property has
 * an annotated @Output setter, a getter and a fluent with-method that returns this. The two list
 * properties also have a varargs with-method that copies its arguments into a new ArrayList. The
 * list-taking setter and with-method store the caller's reference instead. equals and hashCode
 * cover all five fields.
 */
package com.soltevo.ontap.api.security;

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

@Api("security-login-role-config-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginRoleConfigModifyIterResponse implements APIResponse<SecurityLoginRoleConfigModifyIterRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Per-record outcomes for failed modifications, each a SecurityLoginRoleConfigModifyIterInfo.
   * This field and successList may both be null when omitted.
   */
  private List<SecurityLoginRoleConfigModifyIterInfo> failureList;

  private String nextTag;

  /**
   * Declared range 0 to 100, the same upper bound as max-records in the request.
   */
  private Integer numFailed;

  private Integer numSucceeded;

  private List<SecurityLoginRoleConfigModifyIterInfo> successList;

  @Output("failure-list")
  @Type("security-login-role-config-modify-iter-info[]")
  @Optional
  public void setFailureList(List<SecurityLoginRoleConfigModifyIterInfo> failureList) {
    this.failureList = failureList;
  }

  public List<SecurityLoginRoleConfigModifyIterInfo> getFailureList() {
    return failureList;
  }

  /**
   * Stores the given list itself, so later changes the caller makes to that list show up in this
   * response.
   */
  public SecurityLoginRoleConfigModifyIterResponse withFailureList(List<SecurityLoginRoleConfigModifyIterInfo> failureList) {
    this.failureList = failureList;
    return this;
  }

  /**
   * Arrays.asList gives a fixed-size view of the array, and copying it into an ArrayList makes a
   * resizable list that no longer depends on the array. Calling this with no arguments stores an
   * empty list, not null. Because a bare null literal fits both overloads, withFailureList(null)
   * does not compile unless it is cast.
   */
  public SecurityLoginRoleConfigModifyIterResponse withFailureList(SecurityLoginRoleConfigModifyIterInfo... failureList) {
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

  public SecurityLoginRoleConfigModifyIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  @Output("num-failed")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "100")
  public void setNumFailed(Integer numFailed) {
    this.numFailed = numFailed;
  }

  public Integer getNumFailed() {
    return numFailed;
  }

  public SecurityLoginRoleConfigModifyIterResponse withNumFailed(Integer numFailed) {
    this.numFailed = numFailed;
    return this;
  }

  @Output("num-succeeded")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "100")
  public void setNumSucceeded(Integer numSucceeded) {
    this.numSucceeded = numSucceeded;
  }

  public Integer getNumSucceeded() {
    return numSucceeded;
  }

  public SecurityLoginRoleConfigModifyIterResponse withNumSucceeded(Integer numSucceeded) {
    this.numSucceeded = numSucceeded;
    return this;
  }

  @Output("success-list")
  @Type("security-login-role-config-modify-iter-info[]")
  @Optional
  public void setSuccessList(List<SecurityLoginRoleConfigModifyIterInfo> successList) {
    this.successList = successList;
  }

  public List<SecurityLoginRoleConfigModifyIterInfo> getSuccessList() {
    return successList;
  }

  public SecurityLoginRoleConfigModifyIterResponse withSuccessList(List<SecurityLoginRoleConfigModifyIterInfo> successList) {
    this.successList = successList;
    return this;
  }

  /**
   * Works like the varargs failure-list method: three arguments give a new three-element ArrayList
   * in argument order.
   */
  public SecurityLoginRoleConfigModifyIterResponse withSuccessList(SecurityLoginRoleConfigModifyIterInfo... successList) {
    this.successList = new ArrayList<>(Arrays.asList(successList));
    return this;
  }

  /**
   * The lists are compared with List.equals, so two responses with the same items in a different
   * order are not equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof SecurityLoginRoleConfigModifyIterResponse)) {
        return false;
    }
    SecurityLoginRoleConfigModifyIterResponse that = (SecurityLoginRoleConfigModifyIterResponse)obj;
    return new EqualsBuilder()
            .append(this.failureList, that.failureList)
            .append(this.nextTag, that.nextTag)
            .append(this.numFailed, that.numFailed)
            .append(this.numSucceeded, that.numSucceeded)
            .append(this.successList, that.successList)
            .isEquals();
  }

  /**
   * Uses the same five fields as equals, so equal responses always hash the same.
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
