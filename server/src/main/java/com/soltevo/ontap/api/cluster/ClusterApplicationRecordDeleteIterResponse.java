package com.soltevo.ontap.api.cluster;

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
 * Delete multiple cluster application records
 */
@Api("cluster-application-record-delete-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ClusterApplicationRecordDeleteIterResponse implements APIResponse<ClusterApplicationRecordDeleteIterRequest>, Serializable {
  // Fixed by hand so serialized responses written by one build can be read by another with the
  // same fields.
  private static final long serialVersionUID = 1L;

  // Only filled when the request set return-failure-list; otherwise expect null rather than an
  // empty list.
  private List<ClusterApplicationRecordDeleteIterInfo> failureList;
  // Null here means no more matching records, so a caller loops until this comes back null.
  private String nextTag;
  // Long because the range reaches 2^32-1, past int.
  private Long numFailed;
  private Long numSucceeded;
  // Null unless the request asked for it through return-success-list.
  private List<ClusterApplicationRecordDeleteIterInfo> successList;

  /**
   * Set the failure-list value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @param failureList If return-failure-list is set to true, returns the list of records that failed as a result of invoking this API.
   *
   */
  @Output("failure-list")
  @Type("cluster-application-record-delete-iter-info[]")
  @Optional
  public void setFailureList(List<ClusterApplicationRecordDeleteIterInfo> failureList) {
    // Stores the caller's list itself, so later changes to that list show through this response.
    this.failureList = failureList;
  }

  /**
   * Get the failure-list value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @return If return-failure-list is set to true, returns the list of records that failed as a result of invoking this API.
   *
   */
  public List<ClusterApplicationRecordDeleteIterInfo> getFailureList() {
    // Returns the stored list itself; callers must check for null before iterating.
    return this.failureList;
  }

  /**
   * Set the failure-list value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @param failureList If return-failure-list is set to true, returns the list of records that failed as a result of invoking this API.
   *
   */
  public ClusterApplicationRecordDeleteIterResponse withFailureList(List<ClusterApplicationRecordDeleteIterInfo> failureList) {
    this.failureList = failureList;
    return this;
  }

  // Varargs form copies the items into a new ArrayList, so the list can still grow after it is
  // built, unlike the fixed-size list Arrays.asList gives back.
  public ClusterApplicationRecordDeleteIterResponse withFailureList(ClusterApplicationRecordDeleteIterInfo... failureList) {
    // Passing no items gives an empty list, not null; passing a null array makes Arrays.asList
    // throw.
    this.failureList = new ArrayList<>(Arrays.asList(failureList));
    return this;
  }

  /**
   * Set the next-tag value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @param nextTag Tag used to specify where to start from the next extraction
   *                  operation. NULL if there are no more matching
   *                  objects.
   *
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  /**
   * Get the next-tag value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @return Tag used to specify where to start from the next extraction
   *                  operation. NULL if there are no more matching
   *                  objects.
   *
   */
  public String getNextTag() {
    return this.nextTag;
  }

  /**
   * Set the next-tag value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @param nextTag Tag used to specify where to start from the next extraction
   *                  operation. NULL if there are no more matching
   *                  objects.
   *
   */
  public ClusterApplicationRecordDeleteIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * Set the num-failed value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @param numFailed Number of records that were unable to be deleted as a result of
   *                  invoking this API.
   *
   */
  @Output("num-failed")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumFailed(Long numFailed) {
    this.numFailed = numFailed;
  }

  /**
   * Get the num-failed value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @return Number of records that were unable to be deleted as a result of
   *                  invoking this API.
   *
   */
  public Long getNumFailed() {
    return this.numFailed;
  }

  /**
   * Set the num-failed value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @param numFailed Number of records that were unable to be deleted as a result of
   *                  invoking this API.
   *
   */
  public ClusterApplicationRecordDeleteIterResponse withNumFailed(Long numFailed) {
    this.numFailed = numFailed;
    return this;
  }

  /**
   * Set the num-succeeded value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @param numSucceeded Number of records that were deleted as a result of invoking
   *                     this API.
   *
   */
  @Output("num-succeeded")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
  }

  /**
   * Get the num-succeeded value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @return Number of records that were deleted as a result of invoking
   *                     this API.
   *
   */
  public Long getNumSucceeded() {
    return this.numSucceeded;
  }

  /**
   * Set the num-succeeded value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @param numSucceeded Number of records that were deleted as a result of invoking
   *                     this API.
   *
   */
  public ClusterApplicationRecordDeleteIterResponse withNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
    return this;
  }

  /**
   * Set the success-list value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @param successList If return-success-list is set to true, returns the list of records deleted.
   *
   */
  @Output("success-list")
  @Type("cluster-application-record-delete-iter-info[]")
  @Optional
  public void setSuccessList(List<ClusterApplicationRecordDeleteIterInfo> successList) {
    this.successList = successList;
  }

  /**
   * Get the success-list value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @return If return-success-list is set to true, returns the list of records deleted.
   *
   */
  public List<ClusterApplicationRecordDeleteIterInfo> getSuccessList() {
    return this.successList;
  }

  /**
   * Set the success-list value for this ClusterApplicationRecordDeleteIterResponse object.
   *
   * @param successList If return-success-list is set to true, returns the list of records deleted.
   *
   */
  public ClusterApplicationRecordDeleteIterResponse withSuccessList(List<ClusterApplicationRecordDeleteIterInfo> successList) {
    this.successList = successList;
    return this;
  }

  // Same copying as the failure-list varargs form: the result is a new, growable list.
  public ClusterApplicationRecordDeleteIterResponse withSuccessList(ClusterApplicationRecordDeleteIterInfo... successList) {
    this.successList = new ArrayList<>(Arrays.asList(successList));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ClusterApplicationRecordDeleteIterResponse)) {
      return false;
    }
    ClusterApplicationRecordDeleteIterResponse that = (ClusterApplicationRecordDeleteIterResponse)obj;
    // Lists are compared with List.equals, so order and element equality both matter.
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
    // Kept in line with equals; a new output field has to be appended in both places.
    return new HashCodeBuilder()
      .append(this.failureList)
      .append(this.nextTag)
      .append(this.numFailed)
      .append(this.numSucceeded)
      .append(this.successList)
      .toHashCode();
  }

}
