/*
 * Holds the outputs of the storage-pool-reassign call: an error code, an error message, a job id
 * and a status string. Its class annotations match StoragePoolReassignRequest, the request type
 * named by the implemented interface. Only the status setter lacks the Optional annotation that
 * the other three setters carry. Values are set through annotated setters or chaining
 * with-methods, and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.storagepool;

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

@Api("storage-pool-reassign")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class StoragePoolReassignResponse 
implements APIResponse<StoragePoolReassignRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  // Long so that the declared range up to 2^32-1, or 4294967295, fits; an Integer would stop at
  // 2147483647.
  private Long resultErrorCode;

  @Output("result-error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setResultErrorCode(Long resultErrorCode) {
    this.resultErrorCode = resultErrorCode;
  }

  public Long getResultErrorCode() {
    return this.resultErrorCode;
  }

  public StoragePoolReassignResponse withResultErrorCode(Long resultErrorCode) {
    this.resultErrorCode = resultErrorCode;
    return this;
  }

  private String resultErrorMessage;

  @Output("result-error-message")
  @Type("string")
  @Optional
  public void setResultErrorMessage(String resultErrorMessage) {
    this.resultErrorMessage = resultErrorMessage;
  }

  public String getResultErrorMessage() {
    return this.resultErrorMessage;
  }

  public StoragePoolReassignResponse withResultErrorMessage(String resultErrorMessage) {
    this.resultErrorMessage = resultErrorMessage;
    return this;
  }

  // BigInteger because 2^64-1 exceeds Long.MAX_VALUE, so a value such as 18446744073709551615 is
  // held exactly.
  private BigInteger resultJobid;

  @Output("result-jobid")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setResultJobid(BigInteger resultJobid) {
    this.resultJobid = resultJobid;
  }

  public BigInteger getResultJobid() {
    return this.resultJobid;
  }

  public StoragePoolReassignResponse withResultJobid(BigInteger resultJobid) {
    this.resultJobid = resultJobid;
    return this;
  }

  // Marked Internable and not Optional. No code here relates it to the error fields, so a status
  // and an error code may be set in any combination.
  private String resultStatus;

  @Output("result-status")
  @Type("string")
  @Internable
  public void setResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
  }

  public String getResultStatus() {
    return this.resultStatus;
  }

  public StoragePoolReassignResponse withResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StoragePoolReassignResponse)) {
      return false;
    }
    StoragePoolReassignResponse        rhs = (StoragePoolReassignResponse) obj;
    // resultJobid is compared with BigInteger.equals, so 5 built from a string and 5 from
    // BigInteger.valueOf(5) are equal. Nulls on both sides also match.
    return new EqualsBuilder()
            .append(this.resultErrorCode, rhs.resultErrorCode)
            .append(this.resultErrorMessage, rhs.resultErrorMessage)
            .append(this.resultJobid, rhs.resultJobid)
            .append(this.resultStatus, rhs.resultStatus)
            .isEquals();
  }


  @Override
  public int hashCode() {
    // With all four fields null, commons-lang's defaults give 17 * 37^4 = 31860737. Setting only
    // resultStatus adds that string's hashCode at the last step, giving 31860737 plus that hash.
    return new HashCodeBuilder()
            .append(this.resultErrorCode)
            .append(this.resultErrorMessage)
            .append(this.resultJobid)
            .append(this.resultStatus)
            .toHashCode();
  }


}
