/*
 * Holds the outcome of the snaplock-modify-vserver-log call in four fields: an error code, an
 * error message, a job id and a status string. Each is bound by an @Output annotation on its
 * setter to a named result element. Every field has a setter, a getter and a with-method that
 * writes the same field and returns this instance for chaining. Equality and hashing cover all
 * four fields.
 */
package com.soltevo.ontap.api.snaplock;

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

@Api("snaplock-modify-vserver-log")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
  "EINTERNALERROR",
  "EOBJECTNOTFOUND",
  "EONTAPI_EINVAL",
  "EONTAPI_ENOENT",
  "EONTAPI_EOFFLINE",
  "EVSERVER_LOCKED_FOR_BASELINE",
  "EVSERVER_OPERATION_NOT_PERMITTED",
  "E_AUDIT_LOG_NOT_CONFIGURED",
  "E_AUDIT_LOG_VOL_NOT_SLC"
})
public class SnaplockModifyVserverLogResponse implements APIResponse<SnaplockModifyVserverLogRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  // A Long holds the declared top value 2^32-1 = 4294967295, which exceeds Integer.MAX_VALUE of
  // 2147483647.
  private Long resultErrorCode;
  private String resultErrorMessage;
  // BigInteger is used because 2^64-1 = 18446744073709551615 exceeds Long.MAX_VALUE of
  // 9223372036854775807; no setter checks the declared range.
  private BigInteger resultJobid;
  // This is the only one of the four outputs not marked @Optional.
  private String resultStatus;

  @Output("result-error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setResultErrorCode(Long v) {
    resultErrorCode = v;
  }

  public Long getResultErrorCode() {
    return resultErrorCode;
  }

  /**
   * <p>Sets the value of {@link #getResultErrorCode()}.</p>
   * @return the same instance
   */
  public SnaplockModifyVserverLogResponse withResultErrorCode(Long v) {
    // Writes the same field as the plain setter, so the later of the two calls wins.
    resultErrorCode = v;
    return this;
  }

  @Output("result-error-message")
  @Type("string")
  @Optional
  public void setResultErrorMessage(String v) {
    resultErrorMessage = v;
  }

  public String getResultErrorMessage() {
    return resultErrorMessage;
  }

  /**
   * <p>Sets the value of {@link #getResultErrorMessage()}.</p>
   * @return the same instance
   */
  public SnaplockModifyVserverLogResponse withResultErrorMessage(String v) {
    resultErrorMessage = v;
    return this;
  }

  @Output("result-jobid")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setResultJobid(BigInteger v) {
    resultJobid = v;
  }

  public BigInteger getResultJobid() {
    return resultJobid;
  }

  /**
   * <p>Sets the value of {@link #getResultJobid()}.</p>
   * @return the same instance
   */
  public SnaplockModifyVserverLogResponse withResultJobid(BigInteger v) {
    resultJobid = v;
    return this;
  }

  @Output("result-status")
  @Type("string")
  @Internable
  public void setResultStatus(String v) {
    resultStatus = v;
  }

  public String getResultStatus() {
    return resultStatus;
  }

  /**
   * <p>Sets the value of {@link #getResultStatus()}.</p>
   * @return the same instance
   */
  public SnaplockModifyVserverLogResponse withResultStatus(String v) {
    resultStatus = v;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity short-cut; the instanceof test below also turns away null.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SnaplockModifyVserverLogResponse)) {
      return false;
    }
    SnaplockModifyVserverLogResponse that = (SnaplockModifyVserverLogResponse) obj;
    // Pairs the fields by equals, so two null values match.
    return new EqualsBuilder()
        .append(resultErrorCode, that.resultErrorCode)
        .append(resultErrorMessage, that.resultErrorMessage)
        .append(resultJobid, that.resultJobid)
        .append(resultStatus, that.resultStatus)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the fields in the same order as equals so equal responses hash alike; a new field
    // must join both methods.
    return new HashCodeBuilder()
        .append(resultErrorCode)
        .append(resultErrorMessage)
        .append(resultJobid)
        .append(resultStatus)
        .toHashCode();
  }
}
