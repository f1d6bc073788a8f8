/*
 * Records the result of the snaplock-volume-set-privileged-delete call: a numeric error code, an
 * error message, a job id and a status string. Each is set through a setter whose @Output
 * annotation names its result element. A getter reads each value back, and a with-method writes
 * the same field and returns this object, so a caller can chain several assignments. The four
 * fields together decide equality and the hash code.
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

/**
 * <p>Set the privileged-delete option for the specified SnapLock Compliance volume.</p>
 *
 */
@Api("snaplock-volume-set-privileged-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
  "EINTERNALERROR",
  "EONTAPI_EINVAL",
  "EONTAPI_EIO",
  "EONTAPI_ENOENT",
  "EONTAPI_EOFFLINE"
})
public class SnaplockVolumeSetPrivilegedDeleteResponse implements APIResponse<SnaplockVolumeSetPrivilegedDeleteRequest>,
    Serializable {
  private static final long serialVersionUID = 1L;

  // Stored as Long since the declared maximum 2^32-1 (4294967295) is beyond the int range, which
  // stops at 2147483647.
  private Long resultErrorCode;
  private String resultErrorMessage;
  // BigInteger covers the declared maximum 2^64-1 (18446744073709551615), past the long limit of
  // 9223372036854775807; values outside the range are stored unchecked.
  private BigInteger resultJobid;
  // Not marked @Optional, unlike the error code, message and job id.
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
  public SnaplockVolumeSetPrivilegedDeleteResponse withResultErrorCode(Long v) {
    // Shares the field with setResultErrorCode; whichever runs last decides the stored value.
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
  public SnaplockVolumeSetPrivilegedDeleteResponse withResultErrorMessage(String v) {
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
  public SnaplockVolumeSetPrivilegedDeleteResponse withResultJobid(BigInteger v) {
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
  public SnaplockVolumeSetPrivilegedDeleteResponse withResultStatus(String v) {
    // Mutates and returns this same response, not a copy.
    resultStatus = v;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // The same object is trivially equal; null and other types fail the instanceof check next.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SnaplockVolumeSetPrivilegedDeleteResponse)) {
      return false;
    }
    SnaplockVolumeSetPrivilegedDeleteResponse that = (SnaplockVolumeSetPrivilegedDeleteResponse) obj;
    // Compares each field pair with equals, so two unset fields count as matching and a set one
    // never matches an unset one.
    return new EqualsBuilder()
        .append(resultErrorCode, that.resultErrorCode)
        .append(resultErrorMessage, that.resultErrorMessage)
        .append(resultJobid, that.resultJobid)
        .append(resultStatus, that.resultStatus)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals in the same order, keeping equal responses at equal hashes.
    return new HashCodeBuilder()
        .append(resultErrorCode)
        .append(resultErrorMessage)
        .append(resultJobid)
        .append(resultStatus)
        .toHashCode();
  }
}
