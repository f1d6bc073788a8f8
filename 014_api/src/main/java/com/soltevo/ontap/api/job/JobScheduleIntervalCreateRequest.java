/*
 * Carries the arguments of one job-schedule-interval-create call: four optional interval parts, a
 * schedule name and a flag that asks for the created record back. Callers fill it either through
 * the void setters or by chaining the with-methods, which set the same fields and return this. The
 * annotations on each setter declare its wire element name, type, optionality and range. The class
 * annotations bind the call name and error code, and the APIRequest type argument pairs the class
 * with JobScheduleIntervalCreateResponse.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-interval-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleIntervalCreateRequest implements APIRequest<JobScheduleIntervalCreateResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The four interval parts are Long rather than Integer because their declared upper bound,
   * 2^32-1 = 4294967295, is above Integer.MAX_VALUE = 2147483647; each stays null until it is set.
   */
  private Long jobScheduleIntervalDays;
  private Long jobScheduleIntervalHours;
  private Long jobScheduleIntervalMinutes;
  private Long jobScheduleIntervalSeconds;
  private String jobScheduleName;
  /**
   * Boxed, so it has three states, and equals treats a never-set null as different from an
   * explicit false.
   */
  private Boolean returnRecord;

  /**
   * Days Specifies the number of days between each scheduled job instance.
   */
  @Input("job-schedule-interval-days")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setJobScheduleIntervalDays(Long jobScheduleIntervalDays) {
    // Stores the value as given; the 0 to 2^32-1 range lives only in the annotation, so a negative
    // or null value is accepted here.
    this.jobScheduleIntervalDays = jobScheduleIntervalDays;
  }
  public Long getJobScheduleIntervalDays() {
    return jobScheduleIntervalDays;
  }
  /**
   * Same effect as the setter but returns this, so calls chain, as in new
   * JobScheduleIntervalCreateRequest().withJobScheduleName(n).withJobScheduleIntervalHours(1L).
   */
  public JobScheduleIntervalCreateRequest withJobScheduleIntervalDays(Long jobScheduleIntervalDays) {
    this.jobScheduleIntervalDays = jobScheduleIntervalDays;
    return this;
  }

  /**
   * Hours Specifies the number of hours between each scheduled job instance.
   */
  @Input("job-schedule-interval-hours")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setJobScheduleIntervalHours(Long jobScheduleIntervalHours) {
    this.jobScheduleIntervalHours = jobScheduleIntervalHours;
  }
  public Long getJobScheduleIntervalHours() {
    return jobScheduleIntervalHours;
  }
  public JobScheduleIntervalCreateRequest withJobScheduleIntervalHours(Long jobScheduleIntervalHours) {
    this.jobScheduleIntervalHours = jobScheduleIntervalHours;
    return this;
  }

  /**
   * Minutes Specifies the number of minutes between each scheduled job instance.
   */
  @Input("job-schedule-interval-minutes")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setJobScheduleIntervalMinutes(Long jobScheduleIntervalMinutes) {
    this.jobScheduleIntervalMinutes = jobScheduleIntervalMinutes;
  }
  public Long getJobScheduleIntervalMinutes() {
    return jobScheduleIntervalMinutes;
  }
  public JobScheduleIntervalCreateRequest withJobScheduleIntervalMinutes(Long jobScheduleIntervalMinutes) {
    this.jobScheduleIntervalMinutes = jobScheduleIntervalMinutes;
    return this;
  }

  /**
   * Seconds Specifies the number of seconds between each scheduled job instance.
   */
  @Input("job-schedule-interval-seconds")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setJobScheduleIntervalSeconds(Long jobScheduleIntervalSeconds) {
    this.jobScheduleIntervalSeconds = jobScheduleIntervalSeconds;
  }
  public Long getJobScheduleIntervalSeconds() {
    return jobScheduleIntervalSeconds;
  }
  public JobScheduleIntervalCreateRequest withJobScheduleIntervalSeconds(Long jobScheduleIntervalSeconds) {
    this.jobScheduleIntervalSeconds = jobScheduleIntervalSeconds;
    return this;
  }

  /**
   * Job Schedule
   */
  @Input("job-schedule-name")
  @Type("string")
  public void setJobScheduleName(String jobScheduleName) {
    // The name is the only input of this request without @Optional, and it is stored as given,
    // with no null or empty check.
    this.jobScheduleName = jobScheduleName;
  }
  public String getJobScheduleName() {
    return jobScheduleName;
  }
  public JobScheduleIntervalCreateRequest withJobScheduleName(String jobScheduleName) {
    this.jobScheduleName = jobScheduleName;
    return this;
  }

  /**
   * If this field is set to &lt;i&gt;true&lt;/i&gt;, the
   * newly created job schedule information will be returned.
   */
  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
  }
  public Boolean isReturnRecord() {
    return returnRecord;
  }
  public JobScheduleIntervalCreateRequest withReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
    return this;
  }
/**
 * The instanceof test returns false for null and for other classes, and it lets a subclass
 * instance match on these six fields; EqualsBuilder compares each pair null-safely with equals, so
 * two null day counts match but null and 0L do not.
 */
@Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof JobScheduleIntervalCreateRequest)) {
      return false;
    }

    JobScheduleIntervalCreateRequest that = (JobScheduleIntervalCreateRequest)obj;
    return new EqualsBuilder()
      .append(this.jobScheduleIntervalDays, that.jobScheduleIntervalDays)
      .append(this.jobScheduleIntervalHours, that.jobScheduleIntervalHours)
      .append(this.jobScheduleIntervalMinutes, that.jobScheduleIntervalMinutes)
      .append(this.jobScheduleIntervalSeconds, that.jobScheduleIntervalSeconds)
      .append(this.jobScheduleName, that.jobScheduleName)
      .append(this.returnRecord, that.returnRecord)
      .isEquals();
  }

  /**
   * Appends the same six fields in the same order as equals, so equal requests hash alike; with
   * the seed 17 and multiplier 37 and a null field adding 0, a request holding only hours = 1L
   * hashes to 669550154 after int wraparound.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.jobScheduleIntervalDays)
      .append(this.jobScheduleIntervalHours)
      .append(this.jobScheduleIntervalMinutes)
      .append(this.jobScheduleIntervalSeconds)
      .append(this.jobScheduleName)
      .append(this.returnRecord)
      .toHashCode();
  }
}
