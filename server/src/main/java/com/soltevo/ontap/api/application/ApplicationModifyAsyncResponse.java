/*
 * Holds the result of an application-modify-async call: an optional error code and message, an
 * optional job id and a status string, each bound to an output element by its annotations. Every
 * property has a setter, a getter and a with-method that sets the field and returns this, so a
 * response can be filled in one chained expression. equals and hashCode both read all four fields,
 * so two responses match only when every field matches, nulls included.
 */
package com.soltevo.ontap.api.application;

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
 * The service which provides the ability to modify an existing application.
 * &lt;p&gt;When modifying an application, an application component with the
 * same name as an existing application component is not added to the
 * application; the properties of the existing application component are
 * modified instead. An application component with a different name in the
 * &lt;i&gt;application-components&lt;/i&gt; parameter is added to the
 * application.
 * &lt;p&gt;This API supports asynchronous processing.
 * 
 */

@Api("application-modify-async")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class ApplicationModifyAsyncResponse implements APIResponse<ApplicationModifyAsyncRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  // Long rather than Integer because the declared range reaches 2^32-1; 4294967295 exceeds
  // Integer.MAX_VALUE (2147483647) but fits a long. Stays null when no code was set.
  private Long resultErrorCode;
  private String resultErrorMessage;
  // BigInteger because the range reaches 2^64-1, past Long.MAX_VALUE of 2^63-1;
  // 18446744073709551615 would overflow a long.
  private BigInteger resultJobid;
  // The only output of this response not marked @Optional.
  private String resultStatus;

  /**
   * Error code
   * 
   */
  @Output("result-error-code")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setResultErrorCode(Long resultErrorCode) {
    this.resultErrorCode = resultErrorCode;
  }
  public Long getResultErrorCode() {
    return resultErrorCode;
  }
  // Changes this instance in place and returns it; no copy is made, so chaining on a shared
  // response alters it for every holder.
  public ApplicationModifyAsyncResponse withResultErrorCode(Long resultErrorCode) {
    this.resultErrorCode = resultErrorCode;
    return this;
  }


  /**
   * Error message
   * 
   */
  @Output("result-error-message")
  @Type("string")
  @Optional
  public void setResultErrorMessage(String resultErrorMessage) {
    this.resultErrorMessage = resultErrorMessage;
  }
  public String getResultErrorMessage() {
    return resultErrorMessage;
  }
  public ApplicationModifyAsyncResponse withResultErrorMessage(String resultErrorMessage) {
    this.resultErrorMessage = resultErrorMessage;
    return this;
  }


  /**
   * Job for the modify application
   * 
   */
  @Output("result-jobid")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^64-1")
  public void setResultJobid(BigInteger resultJobid) {
    this.resultJobid = resultJobid;
  }
  public BigInteger getResultJobid() {
    return resultJobid;
  }
  public ApplicationModifyAsyncResponse withResultJobid(BigInteger resultJobid) {
    this.resultJobid = resultJobid;
    return this;
  }


  /**
   * application-modify Status
   * 
   */
  @Output("result-status")
  @Type("string")
  @Internable
  public void setResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
  }
  public String getResultStatus() {
    return resultStatus;
  }
  public ApplicationModifyAsyncResponse withResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
    return this;
  }



  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationModifyAsyncResponse)) return false;
    ApplicationModifyAsyncResponse that = (ApplicationModifyAsyncResponse) obj;
    // Fields are appended in the same order as in hashCode; add any new field to both, or equal
    // responses could hash differently.
    return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode)
        .append(this.resultErrorMessage, that.resultErrorMessage)
        .append(this.resultJobid, that.resultJobid)
        .append(this.resultStatus, that.resultStatus).isEquals();
  }

  @Override
  public int hashCode() {
    // Two responses with every field null are equal and produce the same hash.
    return new HashCodeBuilder().append(resultErrorCode)
        .append(resultErrorMessage).append(resultJobid).append(resultStatus).toHashCode();
  }
}
