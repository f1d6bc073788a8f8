package com.soltevo.ontap.api.sis;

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
 * Stops the current or scheduled checkpoint or deduplication operation on the specified volume
 * asynchronously.
 * This is the asynchronous version of <code>sis-stop</code>. You can use this API if the timing of your client
 * application requires that this API must return immediately.
 * 
 * As a result of this API, a job is kicked off.  The end of the job signifies the completion of the requested
 * <code>sis-stop</code>.
 * <p>
 * Attributes:<br>
 * Required: <code>result-status</code> (type: string)<br>
 * Optional: <code>result-error-code</code> (type: integer)<br>
 * Optional: <code>result-error-message</code> (type: string)<br>
 * Optional: <code>result-jobid</code> (type: integer)
 * <p>
 * Errors:<br>
 * EOBJECTNOTFOUND: It is possible that the key attributes which uniquely identify the object is not correct<br>
 * EVOLUMENOTONLINE: Operation cannot be performed on volume volname. Operation can only be performed when the
 * volume is online<br>
 * EVOLUME_TYPE_NOT_SUPPORTED: The operation is not supported on the volume<br>
 * EVSERVERNOTFOUND: Cannot perform this operation on a non-Vserver target object. During Vserver create, the
 * entry for the vserver was not found<br>
 * EVSERVER_OP_NOT_ALLOWED: Cannot perform this operation on a Vserver management LIF. The operation is valid
 * only if Vserver is specified
 *
 *
 * @ingroup sis
 *
 */
@Api("sis-stop-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class SisStopAsyncResponse implements APIResponse<SisStopAsyncRequest>, Serializable {

  private static final long    serialVersionUID = 1L;

  /**
   * The error number of the failure that occurred.
   * <p>
   * Setter method for attribute: <code>result-error-code</code> (type: integer, optional)
   * @param aResultErrorCode
   *             The error number of the failure that occurred.
   *             
   */
  @Output("result-error-code")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setResultErrorCode(Long aResultErrorCode) {
    this.resultErrorCode = aResultErrorCode;
  }

  /**
   * Getter method for attribute: <code>result-error-code</code> (type: integer, optional)
   * @return
   *             The error number of the failure that occurred.
   */
  public Long getResultErrorCode() {
    // Returns null when the response carried no error code, so check before unboxing into a long.
    return resultErrorCode;
  }
  
  /**
   * Withter method for attribute: <code>result-error-code</code> (type: integer, optional)
   * @param aResultErrorCode
   *             The error number of the failure that occurred.
   * @return
   *             this object
   */
  public SisStopAsyncResponse withResultErrorCode(Long aResultErrorCode) {
    this.resultErrorCode = aResultErrorCode;
    return this;
  }
  

  /**
   * Text message associated with the result error code if the operation
   * failed during the preparation phase. This is meaningless if the
   * failure occurred during the execution phase.
   * <p>
   * Setter method for attribute: <code>result-error-message</code> (type: string, optional)
   * @param aResultErrorMessage
   *             Text message associated with the result error code if the operation
   *             failed during the preparation phase. This is meaningless if the
   *             failure occurred during the execution phase.
   *             
   */
  @Output("result-error-message")
  @Type("string")
  @Optional
  public void setResultErrorMessage(String aResultErrorMessage) {
    this.resultErrorMessage = aResultErrorMessage;
  }

  /**
   * Getter method for attribute: <code>result-error-message</code> (type: string, optional)
   * @return
   *             Text message associated with the result error code if the operation
   *             failed during the preparation phase. This is meaningless if the
   *             failure occurred during the execution phase.
   */
  public String getResultErrorMessage() {
    return resultErrorMessage;
  }
  
  /**
   * Withter method for attribute: <code>result-error-message</code> (type: string, optional)
   * @param aResultErrorMessage
   *             Text message associated with the result error code if the operation
   *             failed during the preparation phase. This is meaningless if the
   *             failure occurred during the execution phase.
   * @return
   *             this object
   */
  public SisStopAsyncResponse withResultErrorMessage(String aResultErrorMessage) {
    this.resultErrorMessage = aResultErrorMessage;
    return this;
  }
  

  /**
   * System generated identifier for the job that was created as a result
   * of invoking this API. This "jobid" can be used to query for
   * information about the job.
   * <p>
   * Setter method for attribute: <code>result-jobid</code> (type: integer, optional)
   * @param aResultJobid
   *             System generated identifier for the job that was created as a result
   *             of invoking this API. This "jobid" can be used to query for
   *             information about the job.
   *             
   */
  @Output("result-jobid")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^64-1")
  public void setResultJobid(BigInteger aResultJobid) {
    this.resultJobid = aResultJobid;
  }

  /**
   * Getter method for attribute: <code>result-jobid</code> (type: integer, optional)
   * @return
   *             System generated identifier for the job that was created as a result
   *             of invoking this API. This "jobid" can be used to query for
   *             information about the job.
   */
  public BigInteger getResultJobid() {
    // Null when no job was created or the id was not returned.
    return resultJobid;
  }
  
  /**
   * Withter method for attribute: <code>result-jobid</code> (type: integer, optional)
   * @param aResultJobid
   *             System generated identifier for the job that was created as a result
   *             of invoking this API. This "jobid" can be used to query for
   *             information about the job.
   * @return
   *             this object
   */
  public SisStopAsyncResponse withResultJobid(BigInteger aResultJobid) {
    this.resultJobid = aResultJobid;
    return this;
  }
  

  /**
   * Execution status of the requested operation, in progress,
   * successfully completed, or encountered a failure.
   * <p>
   * Setter method for attribute: <code>result-status</code> (type: string)
   * @param aResultStatus
   *             Execution status of the requested operation, in progress,
   *             successfully completed, or encountered a failure.
   *             
   */
  @Output("result-status")
  @Type("string")
  @Internable
  public void setResultStatus(String aResultStatus) {
    this.resultStatus = aResultStatus;
  }

  /**
   * Getter method for attribute: <code>result-status</code> (type: string)
   * @return
   *             Execution status of the requested operation, in progress,
   *             successfully completed, or encountered a failure.
   */
  public String getResultStatus() {
    return resultStatus;
  }
  
  /**
   * Withter method for attribute: <code>result-status</code> (type: string)
   * @param aResultStatus
   *             Execution status of the requested operation, in progress,
   *             successfully completed, or encountered a failure.
   * @return
   *             this object
   */
  public SisStopAsyncResponse withResultStatus(String aResultStatus) {
    this.resultStatus = aResultStatus;
    return this;
  }
  
 
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SisStopAsyncResponse)) {
      return false;
    }
    SisStopAsyncResponse rhs = (SisStopAsyncResponse) obj;
    // All four output fields take part in equality, so two responses for the same job differ if
    // any status or error text differs.
    return new EqualsBuilder()
                  .append(this.resultErrorCode, rhs.resultErrorCode)
                  .append(this.resultErrorMessage, rhs.resultErrorMessage)
                  .append(this.resultJobid, rhs.resultJobid)
                  .append(this.resultStatus, rhs.resultStatus)
                  .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
                  .append(resultErrorCode)
                  .append(resultErrorMessage)
                  .append(resultJobid)
                  .append(resultStatus)
                  .toHashCode();
  }
  
  private Long       resultErrorCode;
  private String     resultErrorMessage;
  private BigInteger resultJobid;
  private String     resultStatus;
}
