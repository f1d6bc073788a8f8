/*
 * Describes the outcome for one schedule in a destroy-iter run: the key of the schedule it refers
 * to and, when the delete failed, an error code and message. Instances fill the failure and
 * success lists of JobScheduleIntervalDestroyIterResponse and are built with setters or the
 * chaining with-methods. Equality and hashing cover all three fields, so the key takes part
 * through JobScheduleIntervalInfo's own equals and hashCode.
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

@Typedef("job-schedule-interval-destroy-iter-info")
public class JobScheduleIntervalDestroyIterInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * errorCode is Long for its declared range up to 2^32-1 = 4294967295; it and errorMessage are
   * optional and describe a failed delete.
   */
  private Long errorCode;
  private String errorMessage;
  private JobScheduleIntervalInfo jobScheduleIntervalKey;

  /**
   * Error code, if the delete operation caused an error.
   */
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
  public JobScheduleIntervalDestroyIterInfo withErrorCode(Long errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * Error description, if the delete operation caused an error.
   */
  @Element("error-message")
  @Type("string")
  @Optional
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }
  public String getErrorMessage() {
    return errorMessage;
  }
  public JobScheduleIntervalDestroyIterInfo withErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * Key of the job schedule this result refers to.
   */
  @Element("job-schedule-interval-key")
  @Type("job-schedule-interval-info")
  public void setJobScheduleIntervalKey(JobScheduleIntervalInfo jobScheduleIntervalKey) {
    // Unlike the error fields this key has no @Optional; the reference is stored as passed, not
    // copied.
    this.jobScheduleIntervalKey = jobScheduleIntervalKey;
  }
  public JobScheduleIntervalInfo getJobScheduleIntervalKey() {
    return jobScheduleIntervalKey;
  }
  public JobScheduleIntervalDestroyIterInfo withJobScheduleIntervalKey(JobScheduleIntervalInfo jobScheduleIntervalKey) {
    this.jobScheduleIntervalKey = jobScheduleIntervalKey;
    return this;
  }
/**
 * For the same key, a success entry and a failure entry differ as soon as one has an error code or
 * message, since null and a set value never match.
 */
@Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof JobScheduleIntervalDestroyIterInfo)) {
      return false;
    }

    JobScheduleIntervalDestroyIterInfo that = (JobScheduleIntervalDestroyIterInfo)obj;
    return new EqualsBuilder()
      .append(this.errorCode, that.errorCode)
      .append(this.errorMessage, that.errorMessage)
      .append(this.jobScheduleIntervalKey, that.jobScheduleIntervalKey)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.errorCode)
      .append(this.errorMessage)
      .append(this.jobScheduleIntervalKey)
      .toHashCode();
  }
}
