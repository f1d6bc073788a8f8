package com.soltevo.ontap.api.quota;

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
 * QuotaPolicyDeleteIterResponse.java
 * 
 * QuotaPolicyDeleteIterResponse
 *
 **/
@Api("quota-policy-delete-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QuotaPolicyDeleteIterResponse implements APIResponse<QuotaPolicyDeleteIterRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  // Filled only when the request asked for the failure list; otherwise this stays null rather than
  // empty.
  private List<QuotaPolicyDeleteIterInfo> failureList;
  
  // Null when the query was finished in this pass; otherwise copy it into the next request's tag.
  private String nextTag;
  
  // Both counts cover only the current pass, so callers paging with next-tag must sum them across
  // calls.
  private Long numFailed;
  
  private Long numSucceeded;
  
  // Filled only when return-success-list was set to true, and null otherwise.
  private List<QuotaPolicyDeleteIterInfo> successList;
  
  
  /** 
   * The list of failed quota policies.
   */
  @Output("failure-list")
  @Type("quota-policy-delete-iter-info[]")
  @Optional
  public void setFailureList(List<QuotaPolicyDeleteIterInfo> failureList) {
    // The list is stored by reference, so later changes by the caller show through this response.
    this.failureList = failureList;
  }
  
  public List<QuotaPolicyDeleteIterInfo> getFailureList() {
    return failureList;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterResponse</code>.
   * @param failureList
   *          The list of failed quota policies.
   */
  public QuotaPolicyDeleteIterResponse withFailureList(List<QuotaPolicyDeleteIterInfo> failureList) {
      this.failureList = failureList;
      return this;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterResponse</code>.
   * @param failureList
   *          The list of failed quota policies.
   */
  public QuotaPolicyDeleteIterResponse withFailureList(QuotaPolicyDeleteIterInfo... failureList) {
      // The varargs form copies into a new ArrayList, so the stored list can grow and is detached
      // from the array; passing a null array throws.
      this.failureList = new ArrayList<QuotaPolicyDeleteIterInfo>(Arrays.asList(failureList));
      return this;
  }

  /** 
   * This value is supplied by the API if the quota policies specified by
   *       the input APIRequest cannot be processed in one pass. To accuire remaining
   *       quota policies, another call to the API should be made with the "tag"
   *       element set equal to this value.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  
  public String getNextTag() {
    return nextTag;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterResponse</code>.
   * @param nextTag
   *          This value is supplied by the API if the quota policies specified by
   *       the input APIRequest cannot be processed in one pass. To accuire remaining
   *       quota policies, another call to the API should be made with the "tag"
   *       element set equal to this value.
   */
  public QuotaPolicyDeleteIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
  }

  /** 
   * Total number of quota policies that failed in the current pass.
   */
  @Output("num-failed")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumFailed(Long numFailed) {
    this.numFailed = numFailed;
  }
  
  public Long getNumFailed() {
    return numFailed;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterResponse</code>.
   * @param numFailed
   *          Total number of quota policies that failed in the current pass.
   */
  public QuotaPolicyDeleteIterResponse withNumFailed(Long numFailed) {
      this.numFailed = numFailed;
      return this;
  }

  /** 
   * Total number of quota policies that succeeded in the current pass.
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

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterResponse</code>.
   * @param numSucceeded
   *          Total number of quota policies that succeeded in the current pass.
   */
  public QuotaPolicyDeleteIterResponse withNumSucceeded(Long numSucceeded) {
      this.numSucceeded = numSucceeded;
      return this;
  }

  /** 
   * The list of all successful quota policies.
   */
  @Output("success-list")
  @Type("quota-policy-delete-iter-info[]")
  @Optional
  public void setSuccessList(List<QuotaPolicyDeleteIterInfo> successList) {
    this.successList = successList;
  }
  
  public List<QuotaPolicyDeleteIterInfo> getSuccessList() {
    return successList;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterResponse</code>.
   * @param successList
   *          The list of all successful quota policies.
   */
  public QuotaPolicyDeleteIterResponse withSuccessList(List<QuotaPolicyDeleteIterInfo> successList) {
      this.successList = successList;
      return this;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterResponse</code>.
   * @param successList
   *          The list of all successful quota policies.
   */
  public QuotaPolicyDeleteIterResponse withSuccessList(QuotaPolicyDeleteIterInfo... successList) {
      // As with the failure list, this copies into a fresh ArrayList, and a null array throws.
      this.successList = new ArrayList<QuotaPolicyDeleteIterInfo>(Arrays.asList(successList));
      return this;
  }

  /** 
   * Overridden to compare instances based on values of member variables.
   * @param obj
   *          instance to compare with
   * @return true/false based on equality tests
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QuotaPolicyDeleteIterResponse)) {
      return false;
    }
    
    QuotaPolicyDeleteIterResponse that = (QuotaPolicyDeleteIterResponse) obj;
    // Lists compare by element, using each entry's equals, so order matters.
    return new EqualsBuilder() 
      .append(this.failureList, that.failureList)
      .append(this.nextTag, that.nextTag)
      .append(this.numFailed, that.numFailed)
      .append(this.numSucceeded, that.numSucceeded)
      .append(this.successList, that.successList)
      .isEquals();
  }

  /** 
   * Overridden to make hash code consistent with the <code>equals</code> method.
   * @return hash code for this instance
   */
  public int hashCode() {
    // Appends the same fields in the same order as equals; list hashes depend on element order.
    return new HashCodeBuilder()
      .append(failureList)
      .append(nextTag)
      .append(numFailed)
      .append(numSucceeded)
      .append(successList)
      .toHashCode();
  }

}
