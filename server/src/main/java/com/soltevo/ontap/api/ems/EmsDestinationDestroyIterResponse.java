package com.soltevo.ontap.api.ems;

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
 * Response bean for ems-destination-destroy-iter; it reports counts, optional per-object lists and
 * a tag for continuing.
 */
@Api("ems-destination-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsDestinationDestroyIterResponse implements APIResponse<EmsDestinationDestroyIterRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Filled only when the request asked for continue-on-failure and return-failure-list; otherwise
   * expect null.
   */
  private List<EmsDestinationDestroyIterInfo> failureList;
  /**
   * Non-null when the call stopped at max-records; send it as the tag of the next request to
   * continue, and stop looping once it is null.
   */
  private String nextTag;
  /**
   * Long because the declared range 0 to 2^32-1 exceeds a signed int.
   */
  private Long numFailed;
  private Long numSucceeded;
  private List<EmsDestinationDestroyIterInfo> successList;

  /**
   * @param failureList <i>Optional</i>
   *     <br>If &lt;continue-on-failure&gt; is specified and &lt;return-failure-list&gt; is true, this element contains
   *     a list of the objects for which this action returned failure.
   */
  @Output("failure-list")
  @Type("ems-destination-destroy-iter-info[]")
  @Optional
  public void setFailureList(List<EmsDestinationDestroyIterInfo> failureList) {
    this.failureList = failureList;
  }

  /**
   * @return <i>Optional</i>
   *     <br>If &lt;continue-on-failure&gt; is specified and &lt;return-failure-list&gt; is true, this element contains
   *     a list of the objects for which this action returned failure.
   */
  public List<EmsDestinationDestroyIterInfo> getFailureList() {
    return failureList;
  }

  /**
   * Stores the given list itself, so later changes by the caller show through this response.
   */
  public EmsDestinationDestroyIterResponse withFailureList(List<EmsDestinationDestroyIterInfo> failureList) {
    this.failureList = failureList;
    return this;
  }

  /**
   * Copies the varargs into a new ArrayList, so the stored list can grow later, unlike the
   * fixed-size view from Arrays.asList.
   */
  public EmsDestinationDestroyIterResponse withFailureList(EmsDestinationDestroyIterInfo... failureList) {
    this.failureList = new ArrayList<EmsDestinationDestroyIterInfo>(Arrays.asList(failureList));
    return this;
  }

  /**
   * @param nextTag <i>Optional</i>
   *     <br>Tag that marks the next record after the last processed one when stopping early due to reaching the limit
   *     specified in the &lt;max-records&gt; element of the request, or null if there are no remaining records to look
   *     at.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  /**
   * @return <i>Optional</i>
   *     <br>Tag that marks the next record after the last processed one when stopping early due to reaching the limit
   *     specified in the &lt;max-records&gt; element of the request, or null if there are no remaining records to look
   *     at.
   */
  public String getNextTag() {
    return nextTag;
  }

  public EmsDestinationDestroyIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * @param numFailed <i>Optional</i>
   *     <br>Number of failures.
   */
  @Output("num-failed")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumFailed(Long numFailed) {
    this.numFailed = numFailed;
  }

  /**
   * @return <i>Optional</i>
   *     <br>Number of failures.
   */
  public Long getNumFailed() {
    return numFailed;
  }

  public EmsDestinationDestroyIterResponse withNumFailed(Long numFailed) {
    this.numFailed = numFailed;
    return this;
  }

  /**
   * @param numSucceeded <i>Optional</i>
   *     <br>Number of successes.
   */
  @Output("num-succeeded")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
  }

  /**
   * @return <i>Optional</i>
   *     <br>Number of successes.
   */
  public Long getNumSucceeded() {
    return numSucceeded;
  }

  public EmsDestinationDestroyIterResponse withNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
    return this;
  }

  /**
   * @param successList <i>Optional</i>
   *     <br>If &lt;return-success-list&gt; is true, this element contains a list of the objects for which this action
   *     returned success.
   */
  @Output("success-list")
  @Type("ems-destination-destroy-iter-info[]")
  @Optional
  public void setSuccessList(List<EmsDestinationDestroyIterInfo> successList) {
    this.successList = successList;
  }

  /**
   * @return <i>Optional</i>
   *     <br>If &lt;return-success-list&gt; is true, this element contains a list of the objects for which this action
   *     returned success.
   */
  public List<EmsDestinationDestroyIterInfo> getSuccessList() {
    return successList;
  }

  public EmsDestinationDestroyIterResponse withSuccessList(List<EmsDestinationDestroyIterInfo> successList) {
    this.successList = successList;
    return this;
  }

  /**
   * Same copying as the failure-list varargs overload; passing no arguments yields an empty list,
   * not null.
   */
  public EmsDestinationDestroyIterResponse withSuccessList(EmsDestinationDestroyIterInfo... successList) {
    this.successList = new ArrayList<EmsDestinationDestroyIterInfo>(Arrays.asList(successList));
    return this;
  }

  /**
   * List fields compare by element equality, so order inside the lists matters.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof EmsDestinationDestroyIterResponse)) return false;
    final EmsDestinationDestroyIterResponse that = (EmsDestinationDestroyIterResponse) obj;
    return new EqualsBuilder().append(this.failureList, that.failureList).append(this.nextTag, that.nextTag)
        .append(this.numFailed, that.numFailed).append(this.numSucceeded, that.numSucceeded)
        .append(this.successList, that.successList).isEquals();
  }

  /**
   * Uses the same fields as equals so equal responses hash alike.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(failureList).append(nextTag).append(numFailed).append(numSucceeded)
        .append(successList).toHashCode();
  }

}
