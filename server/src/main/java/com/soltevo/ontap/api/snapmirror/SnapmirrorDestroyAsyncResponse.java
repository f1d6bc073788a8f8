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
 * Response half of snapmirror-destroy-async; it carries the job handle and status of the queued
 * destroy rather than the result of the destroy itself. The Errno list is the same as on the
 * request.
 */
@Api("snapmirror-destroy-async")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EVOLUME_TYPE_NOT_SUPPORTED",
    "EVSERVERDR_CANNOT_FIND_RELATIONSHIP",
    "EVSERVERDR_DST_IS_NOT_LOCAL",
    "EVSERVERDR_QUEUEING_TO_PROCESS_FAILED"})
public class SnapmirrorDestroyAsyncResponse implements APIResponse<SnapmirrorDestroyAsyncRequest>, Serializable {
  // Kept at 1; any change to the field set should be weighed against existing serialized
  // responses.
  private static final long serialVersionUID = 1L;

  // Long rather than Integer because the declared range reaches 2^32-1, above the int maximum of
  // 2^31-1.
  private Long resultErrorCode;
  private String resultErrorMessage;
  // BigInteger because the declared range reaches 2^64-1, beyond Long.MAX_VALUE of 2^63-1; a long
  // would turn job ids above that limit negative.
  private BigInteger resultJobid;
  private String resultOperationId;
  // The only output here without Optional, so a reply is expected to include it; it is still null
  // until set.
  private String resultStatus;

  /**
   * Error code from processing the request.
   */
  @Output("result-error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setResultErrorCode(Long resultErrorCode) {
    // The declared bounds are not checked; any Long, negative or null, is stored as given.
    this.resultErrorCode = resultErrorCode;
  }

  /**
   * Error code from processing the request.
   */
  public Long getResultErrorCode() {
    return resultErrorCode;
  }

  /**
   * Set Error code from processing the request.
   * <p>
   * Error code from processing the request.
   * </p>
   */
  public SnapmirrorDestroyAsyncResponse withResultErrorCode(Long resultErrorCode) {
    this.resultErrorCode = resultErrorCode;
    return this;
  }

  /**
   * Error description string.
   */
  @Output("result-error-message")
  @Type("string")
  @Optional
  public void setResultErrorMessage(String resultErrorMessage) {
    this.resultErrorMessage = resultErrorMessage;
  }

  /**
   * Error description string.
   */
  public String getResultErrorMessage() {
    return resultErrorMessage;
  }

  /**
   * Set Error description string.
   * <p>
   * Error description string.
   * </p>
   */
  public SnapmirrorDestroyAsyncResponse withResultErrorMessage(String resultErrorMessage) {
    this.resultErrorMessage = resultErrorMessage;
    return this;
  }

  /**
   * Identifier of the job corresponding to the SnapMirror destroy operation.
   */
  @Output("result-jobid")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setResultJobid(BigInteger resultJobid) {
    // Stored without range checks; a negative BigInteger is kept as is.
    this.resultJobid = resultJobid;
  }

  /**
   * Identifier of the job corresponding to the SnapMirror destroy operation.
   */
  public BigInteger getResultJobid() {
    return resultJobid;
  }

  /**
   * Set Identifier of the job corresponding to the SnapMirror destroy operation.
   * <p>
   * Identifier of the job corresponding to the SnapMirror destroy operation.
   * </p>
   */
  public SnapmirrorDestroyAsyncResponse withResultJobid(BigInteger resultJobid) {
    this.resultJobid = resultJobid;
    return this;
  }

  /**
   * Unique identifier of the job corresponding to the SnapMirror destroy operation.
   */
  @Output("result-operation-id")
  @Type("uuid")
  @Optional
  public void setResultOperationId(String resultOperationId) {
    // Declared as uuid but held as a plain String; its format is not checked here.
    this.resultOperationId = resultOperationId;
  }

  /**
   * Unique identifier of the job corresponding to the SnapMirror destroy operation.
   */
  public String getResultOperationId() {
    return resultOperationId;
  }

  /**
   * Set Unique identifier of the job corresponding to the SnapMirror destroy operation.
   * <p>
   * Unique identifier of the job corresponding to the SnapMirror destroy operation.
   * </p>
   */
  public SnapmirrorDestroyAsyncResponse withResultOperationId(String resultOperationId) {
    this.resultOperationId = resultOperationId;
    return this;
  }

  /**
   * Status of the corresponding job response.
   */
  @Output("result-status")
  @Type("string")
  @Internable
  public void setResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
  }

  /**
   * Status of the corresponding job response.
   */
  public String getResultStatus() {
    return resultStatus;
  }

  /**
   * Set Status of the corresponding job response.
   * <p>
   * Status of the corresponding job response.
   * </p>
   */
  public SnapmirrorDestroyAsyncResponse withResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
    return this;
  }

  /**
   * Tests this object for equality with the specified object.
   *
   * @return true if they are equal, false if they are not equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SnapmirrorDestroyAsyncResponse)) {
      return false;
    }
    SnapmirrorDestroyAsyncResponse that = (SnapmirrorDestroyAsyncResponse) obj;
    // Compares all five result fields; BigInteger equals matches by value, so equal job ids built
    // apart still compare equal.
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(this.resultErrorCode, that.resultErrorCode);
    builder.append(this.resultErrorMessage, that.resultErrorMessage);
    builder.append(this.resultJobid, that.resultJobid);
    builder.append(this.resultOperationId, that.resultOperationId);
    builder.append(this.resultStatus, that.resultStatus);
    return builder.isEquals();
  }

  /**
   * Returns a hash code value for this object.
   *
   * @return a hash code value for this object.
   */
  @Override
  public int hashCode() {
    // Appends the same five fields as equals, in the same order.
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(resultErrorCode);
    builder.append(resultErrorMessage);
    builder.append(resultJobid);
    builder.append(resultOperationId);
    builder.append(resultStatus);
    return builder.toHashCode();
  }
}
