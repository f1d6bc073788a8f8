/*
 * Holds the reply to the asynchronous set-config call named in its @Api annotation: an optional
 * error code and message, an optional job id and a status string. Each value has a setter carrying
 * its element name, type and range annotations, a getter, and a with-variant that assigns the
 * field and returns this for chaining. equals and hashCode both work over the same four fields in
 * the same order.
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

@Api("sis-set-config-async")

@Family("ontap-vserver")

@Status(StatusEnum.PUBLIC)

@Errno({
  "EAPIERROR",

  "EAPIMISSINGARGUMENT",

  "EINVALIDINPUTERROR",

  "EOBJECTNOTFOUND",

  "EONTAPI_EINVAL",

  "EVOLUMENOTONLINE",

  "EVOLUME_TYPE_NOT_SUPPORTED",

  "EVSERVERNOTFOUND",

  "EVSERVER_OP_NOT_ALLOWED"
  })

public class SisSetConfigAsyncResponse implements APIResponse<SisSetConfigAsyncRequest>, Serializable {

  // Kept at 1L so serialized responses still read back after compatible changes; a different value
  // makes older streams fail with InvalidClassException.
  private static final long serialVersionUID = 1L;

  // Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
  // Integer.MAX_VALUE of 2147483647; null means the element was absent.
  private Long resultErrorCode;
  private String resultErrorMessage;
  // BigInteger because the declared upper bound 2^64-1 exceeds Long.MAX_VALUE of 2^63-1.
  private BigInteger resultJobid;
  private String resultStatus;

  @Output("result-error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setResultErrorCode(Long resultErrorCode) {
    // Stores the value as given; the @Range bound is only annotation metadata here, so nothing in
    // this setter rejects a negative Long.
    this.resultErrorCode = resultErrorCode;
  }
  public Long getResultErrorCode() {
    return this.resultErrorCode;
  }
  public SisSetConfigAsyncResponse withResultErrorCode(Long resultErrorCode) {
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
  public SisSetConfigAsyncResponse withResultErrorMessage(String resultErrorMessage) {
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
  public SisSetConfigAsyncResponse withResultJobid(BigInteger resultJobid) {
    this.resultJobid = resultJobid;
    return this;
  }

  @Output("result-status")
  @Type("string")
  @Internable
  public void setResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
  }
  public String getResultStatus() {
    return this.resultStatus;
  }
  public SisSetConfigAsyncResponse withResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof SisSetConfigAsyncResponse)) { return false; }
    SisSetConfigAsyncResponse rhs = (SisSetConfigAsyncResponse) obj;
    // Null-safe field-by-field comparison, so two responses with all four fields null are equal;
    // instanceof also admits a subclass instance.
    return new EqualsBuilder()
                  .append(this.resultErrorCode, rhs.resultErrorCode)
                  .append(this.resultErrorMessage, rhs.resultErrorMessage)
                  .append(this.resultJobid, rhs.resultJobid)
                  .append(this.resultStatus, rhs.resultStatus)
                  .isEquals();
  }

  @Override
  public int hashCode() {
    // With the builder's 17/37 defaults each null field multiplies the total by 37, so an all-null
    // response hashes to 17*37^4 = 31860737.
    return new HashCodeBuilder()
                  .append(resultErrorCode)
                  .append(resultErrorMessage)
                  .append(resultJobid)
                  .append(resultStatus)
                  .toHashCode();
  }

}
