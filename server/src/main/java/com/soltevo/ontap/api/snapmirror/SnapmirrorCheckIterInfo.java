/*
 * Describes the outcome of a snapmirror check for one relationship. It holds the relationship key
 * and a status string, plus an optional error code, error message, job id and result operation id.
 * Each field is set through an annotated setter or a chaining with-method, and equality and
 * hashing compare all six fields.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Per-relationship outcome of a snapmirror check, identified by its key.
 */
@Typedef("snapmirror-check-iter-info")

public class SnapmirrorCheckIterInfo implements Serializable {

  private static final long serialVersionUID = 1L;


  /**
   * Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
   * Integer.MAX_VALUE of 2147483647.
   */
  private Long errorCode;

  @Element("error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setErrorCode(Long errorCode) {
    this.errorCode = errorCode;
  }

  public Long getErrorCode() {
    return errorCode;
  }

  public SnapmirrorCheckIterInfo withErrorCode(Long errorCode) {
    this.errorCode = errorCode;
    return this;
  }


  private String errorMessage;

  @Element("error-message")
  @Type("string")
  @Optional
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public SnapmirrorCheckIterInfo withErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }


  /**
   * BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, beyond
   * Long.MAX_VALUE of 2^63-1.
   */
  private BigInteger jobid;

  @Element("jobid")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setJobid(BigInteger jobid) {
    this.jobid = jobid;
  }

  public BigInteger getJobid() {
    return jobid;
  }

  public SnapmirrorCheckIterInfo withJobid(BigInteger jobid) {
    this.jobid = jobid;
    return this;
  }


  /**
   * Declared as type uuid in the element metadata but held here as a plain String.
   */
  private String resultOperationId;

  @Element("result-operation-id")
  @Type("uuid")
  @Optional
  public void setResultOperationId(String resultOperationId) {
    this.resultOperationId = resultOperationId;
  }

  public String getResultOperationId() {
    return resultOperationId;
  }

  public SnapmirrorCheckIterInfo withResultOperationId(String resultOperationId) {
    this.resultOperationId = resultOperationId;
    return this;
  }


  /**
   * Of the six elements, only snapmirrorKey and status lack an Optional marker, so these two are
   * the ones declared as required.
   */
  private SnapmirrorInfo snapmirrorKey;

  @Element("snapmirror-key")
  @Type("snapmirror-info")
  public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
    this.snapmirrorKey = snapmirrorKey;
  }

  public SnapmirrorInfo getSnapmirrorKey() {
    return snapmirrorKey;
  }

  public SnapmirrorCheckIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
    this.snapmirrorKey = snapmirrorKey;
    return this;
  }


  private String status;

  @Element("status")
  @Type("string")
  @Internable
  public void setStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }

  public SnapmirrorCheckIterInfo withStatus(String status) {
    this.status = status;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapmirrorCheckIterInfo)) return false;
    SnapmirrorCheckIterInfo that = (SnapmirrorCheckIterInfo) obj;
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(this.errorCode, that.errorCode);
    eb.append(this.errorMessage, that.errorMessage);
    // BigInteger.equals compares by value, so two job ids built separately from the same number
    // still match.
    eb.append(this.jobid, that.jobid);
    eb.append(this.resultOperationId, that.resultOperationId);
    eb.append(this.snapmirrorKey, that.snapmirrorKey);
    eb.append(this.status, that.status);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same six fields in the same order as equals, which keeps the hash consistent with
    // equality.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.errorCode);
    hcb.append(this.errorMessage);
    hcb.append(this.jobid);
    hcb.append(this.resultOperationId);
    hcb.append(this.snapmirrorKey);
    hcb.append(this.status);
    return hcb.toHashCode();
  }
}
