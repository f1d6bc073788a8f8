/*
 * Describes one entry of the failure and success lists in JobPrivateDeleteIterResponse. Each entry
 * holds an optional numeric error code, an optional message and a required job-info key. Each
 * value has a setter, a getter and a chainable with- method that returns this. The setter
 * annotations declare the element name, wire type, optionality and range. Equality and hashing
 * cover all three fields.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("job-private-delete-iter-info")
public class JobPrivateDeleteIterInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private Long errorCode;

  private String errorMessage;

  private JobInfo jobPrivateKey;

  /**
   * The declared range runs to 2^32-1 = 4294967295, which is above Integer.MAX_VALUE of
   * 2147483647, so the field is a Long; null leaves the element unset.
   */
  @Element("error-code")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setErrorCode(Long errorCode) {
    this.errorCode = errorCode;
  }

  public Long getErrorCode() {
    return errorCode;
  }

  public JobPrivateDeleteIterInfo withErrorCode(Long errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  @Element("error-message")
  @Type("string")
  @Optional
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public JobPrivateDeleteIterInfo withErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * Unlike the other two elements, this one carries no Optional annotation.
   */
  @Element("job-private-key")
  @Type("job-info")
  public void setJobPrivateKey(JobInfo jobPrivateKey) {
    this.jobPrivateKey = jobPrivateKey;
  }

  public JobInfo getJobPrivateKey() {
    return jobPrivateKey;
  }

  public JobPrivateDeleteIterInfo withJobPrivateKey(JobInfo jobPrivateKey) {
    this.jobPrivateKey = jobPrivateKey;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof JobPrivateDeleteIterInfo)) {
      return false;
    }

    JobPrivateDeleteIterInfo that = (JobPrivateDeleteIterInfo) obj;
    // EqualsBuilder compares each pair with equals and counts two nulls as equal, so two empty
    // instances are equal; hashCode appends the same three fields in the same order, so equal
    // objects hash alike.
    return new EqualsBuilder()
        .append(this.errorCode, that.errorCode)
        .append(this.errorMessage, that.errorMessage)
        .append(this.jobPrivateKey, that.jobPrivateKey)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(errorCode)
        .append(errorMessage)
        .append(jobPrivateKey)
        .toHashCode();
  }

}
