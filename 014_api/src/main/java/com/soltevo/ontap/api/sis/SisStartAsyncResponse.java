/*
 * Holds the reply to the asynchronous start call: an optional error code and message, an optional
 * job id and a required status string. Each value is reached through an annotated setter, a getter
 * and a chaining with-variant that assigns in place and returns this. equals and hashCode agree by
 * using the same four fields in the same order.
 */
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

@Api("sis-start-async")

@Family("ontap-vserver")

@Status(StatusEnum.PUBLIC)

@Errno({
  "EAPIERROR",

  "EAPIMISSINGARGUMENT",

  "EDENSE_CONCURRENT_LIMIT",

  "EINVALIDINPUTERROR",

  "EOBJECTNOTFOUND",

  "EONTAPI_EINVAL",

  "EVOLUMEBUSY",

  "EVOLUMENOTONLINE",

  "EVOLUME_TYPE_NOT_SUPPORTED",

  "EVSERVERNOTFOUND",

  "EVSERVER_OP_NOT_ALLOWED"
  })

public class SisStartAsyncResponse implements APIResponse<SisStartAsyncRequest>, Serializable {

  // Fixed so serialized responses stay readable after compatible changes; altering it breaks
  // reading older streams.
  private static final long serialVersionUID = 1L;

  // Long because the declared maximum 2^32-1 = 4294967295 does not fit in an int; null means no
  // error code was set.
  private Long resultErrorCode;
  private String resultErrorMessage;
  // BigInteger since 2^64-1 is past Long.MAX_VALUE of 2^63-1.
  private BigInteger resultJobid;
  private String resultStatus;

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
  // Assigns on this same instance and returns it, so chained calls all modify one object.
  public SisStartAsyncResponse withResultErrorCode(Long resultErrorCode) {
    this.resultErrorCode = resultErrorCode;
    return this;
  }

  @Output("result-error-message")
  @Type("string")
  @Optional
  public void setResultErrorMessage(String resultErrorMessage) {
    this.resultErrorMessage = resultErrorMessage;
  }
  public String getResultErrorMessage() {
    return this.resultErrorMessage;
  }
  public SisStartAsyncResponse withResultErrorMessage(String resultErrorMessage) {
    this.resultErrorMessage = resultErrorMessage;
    return this;
  }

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
  public SisStartAsyncResponse withResultJobid(BigInteger resultJobid) {
    this.resultJobid = resultJobid;
    return this;
  }

  // Unlike the other three outputs, result-status has no @Optional, and it is the only output
  // annotated @Internable.
  @Output("result-status")
  @Type("string")
  @Internable
  public void setResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
  }
  public String getResultStatus() {
    return this.resultStatus;
  }
  public SisStartAsyncResponse withResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof SisStartAsyncResponse)) { return false; }
    SisStartAsyncResponse rhs = (SisStartAsyncResponse) obj;
    // Null-safe comparison over the four fields, so a response with only a status "x" equals
    // another with only status "x".
    return new EqualsBuilder()
                  .append(this.resultErrorCode, rhs.resultErrorCode)
                  .append(this.resultErrorMessage, rhs.resultErrorMessage)
                  .append(this.resultJobid, rhs.resultJobid)
                  .append(this.resultStatus, rhs.resultStatus)
                  .isEquals();
  }

  @Override
  public int hashCode() {
    // Same field order as equals; an all-null response hashes to 17*37^4 = 31860737 under the
    // builder's 17/37 defaults.
    return new HashCodeBuilder()
                  .append(resultErrorCode)
                  .append(resultErrorMessage)
                  .append(resultJobid)
                  .append(resultStatus)
                  .toHashCode();
  }

}
