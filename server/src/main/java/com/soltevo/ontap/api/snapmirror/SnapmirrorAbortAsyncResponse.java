package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response bean for snapmirror-abort-async; it carries the same API name, families and error list
 * as the request it answers.
 */
@Api("snapmirror-abort-async")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERDR_CANNOT_FIND_RELATIONSHIP",
    "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATE", "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATUS",
    "EVSERVERDR_DST_IS_NOT_LOCAL", "EVSERVERDR_QUEUEING_TO_PROCESS_FAILED"})
public class SnapmirrorAbortAsyncResponse implements APIResponse<SnapmirrorAbortAsyncRequest>, Serializable {

  // Kept at 1 for serialization compatibility of stored or transmitted responses.
  private static final long serialVersionUID = 1L;

  // Long rather than Integer because the declared range reaches 2^32-1, which overflows a signed
  // int.
  private Long resultErrorCode;

  private String resultErrorMessage;

  // BigInteger because the range reaches 2^64-1, beyond what a signed long can hold; for example
  // 18446744073709551615 fits only here.
  private BigInteger resultJobid;

  // Holds a uuid string that can be used to poll for completion of the abort.
  private String resultOperationId;

  // The only output not marked @Optional; expected values are "failed", "success" or "pending",
  // and a pending result means the abort is still running.
  private String resultStatus;

  /**
   * 
   * <p>The error code, or 0 on success.
   *      
   */
  @Output("result-error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setResultErrorCode(Long resultErrorCode) {
    // The server reports 0 on success; null means the element was absent from the reply.
    this.resultErrorCode = resultErrorCode;
  }

  /**
   * 
   * <p>The error code, or 0 on success.
   *      
   */
  public Long getResultErrorCode() {
    return this.resultErrorCode;
  }

  /**
   * 
   * <p>The error code, or 0 on success.
   *      
   */
  public SnapmirrorAbortAsyncResponse withResultErrorCode(Long resultErrorCode) {
    this.resultErrorCode = resultErrorCode;
    return this;
  }

  /**
   * 
   * <p>The error message, or an empty string on success.
   *      
   */
  @Output("result-error-message")
  @Type("string")
  @Optional
  public void setResultErrorMessage(String resultErrorMessage) {
    // An empty string signals success, so check the error code or status rather than this text
    // alone.
    this.resultErrorMessage = resultErrorMessage;
  }

  /**
   * 
   * <p>The error message, or an empty string on success.
   *      
   */
  public String getResultErrorMessage() {
    return this.resultErrorMessage;
  }

  /**
   * 
   * <p>The error message, or an empty string on success.
   *      
   */
  public SnapmirrorAbortAsyncResponse withResultErrorMessage(String resultErrorMessage) {
    this.resultErrorMessage = resultErrorMessage;
    return this;
  }

  /**
   * 
   * <p>The job id, if available, otherwise 0.
   *      
   */
  @Output("result-jobid")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setResultJobid(BigInteger resultJobid) {
    // The server sends 0 when no job id is available.
    this.resultJobid = resultJobid;
  }

  /**
   * 
   * <p>The job id, if available, otherwise 0.
   *      
   */
  public BigInteger getResultJobid() {
    return this.resultJobid;
  }

  /**
   * 
   * <p>The job id, if available, otherwise 0.
   *      
   */
  public SnapmirrorAbortAsyncResponse withResultJobid(BigInteger resultJobid) {
    this.resultJobid = resultJobid;
    return this;
  }

  /**
   * 
   * <p>The identifier for this operation which can be used to
   *          query the operation completion.
   *      
   */
  @Output("result-operation-id")
  @Type("uuid")
  @Optional
  public void setResultOperationId(String resultOperationId) {
    this.resultOperationId = resultOperationId;
  }

  /**
   * 
   * <p>The identifier for this operation which can be used to
   *          query the operation completion.
   *      
   */
  public String getResultOperationId() {
    return this.resultOperationId;
  }

  /**
   * 
   * <p>The identifier for this operation which can be used to
   *          query the operation completion.
   *      
   */
  public SnapmirrorAbortAsyncResponse withResultOperationId(String resultOperationId) {
    this.resultOperationId = resultOperationId;
    return this;
  }

  /**
   * 
   * <p>The status of the operation.
   *          Possible values: "failed",
   *          "success", "pending".
   *      
   */
  @Output("result-status")
  @Type("string")
  @Internable
  public void setResultStatus(String resultStatus) {
    // Marked @Internable, so equal status strings may be shared as one instance; compare them with
    // equals, not ==.
    this.resultStatus = resultStatus;
  }

  /**
   * 
   * <p>The status of the operation.
   *          Possible values: "failed",
   *          "success", "pending".
   *      
   */
  public String getResultStatus() {
    return this.resultStatus;
  }

  /**
   * 
   * <p>The status of the operation.
   *          Possible values: "failed",
   *          "success", "pending".
   *      
   */
  public SnapmirrorAbortAsyncResponse withResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
    return this;
  }

  // Value equality over all five outputs, treating null on both sides as equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if ((obj instanceof SnapmirrorAbortAsyncResponse) == false) {
      return false;
    }
    SnapmirrorAbortAsyncResponse rhs = ((SnapmirrorAbortAsyncResponse) obj);
    EqualsBuilder equalsBuilder = new EqualsBuilder();
    equalsBuilder.append(resultErrorCode, rhs.resultErrorCode);
    equalsBuilder.append(resultErrorMessage, rhs.resultErrorMessage);
    equalsBuilder.append(resultJobid, rhs.resultJobid);
    equalsBuilder.append(resultOperationId, rhs.resultOperationId);
    equalsBuilder.append(resultStatus, rhs.resultStatus);
    return equalsBuilder.isEquals();
  }

  // Appends the same fields as equals so equal responses hash equally.
  @Override
  public int hashCode() {
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    hashCodeBuilder.append(resultErrorCode);
    hashCodeBuilder.append(resultErrorMessage);
    hashCodeBuilder.append(resultJobid);
    hashCodeBuilder.append(resultOperationId);
    hashCodeBuilder.append(resultStatus);
    return hashCodeBuilder.toHashCode();
  }

}
