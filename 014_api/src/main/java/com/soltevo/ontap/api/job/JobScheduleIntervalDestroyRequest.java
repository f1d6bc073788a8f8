/*
 * Names the one job schedule that a job-schedule-interval-destroy call deletes; the APIRequest
 * type argument pairs it with JobScheduleIntervalDestroyResponse, and its error list adds
 * EOBJECTNOTFOUND to EINTERNALERROR. Equality and hashing rest on the name alone.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-interval-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobScheduleIntervalDestroyRequest implements APIRequest<JobScheduleIntervalDestroyResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String jobScheduleName;

  /**
   * Schedule ready for deletion
   */
  @Input("job-schedule-name")
  @Type("string")
  public void setJobScheduleName(String jobScheduleName) {
    // Stored exactly as given, with no trimming or check, so names that differ only in case or
    // spacing make different requests.
    this.jobScheduleName = jobScheduleName;
  }
  public String getJobScheduleName() {
    return jobScheduleName;
  }
  public JobScheduleIntervalDestroyRequest withJobScheduleName(String jobScheduleName) {
    this.jobScheduleName = jobScheduleName;
    return this;
  }
@Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof JobScheduleIntervalDestroyRequest)) {
      return false;
    }

    JobScheduleIntervalDestroyRequest that = (JobScheduleIntervalDestroyRequest)obj;
    return new EqualsBuilder()
      .append(this.jobScheduleName, that.jobScheduleName)
      .isEquals();
  }

  // With the seed 17 and multiplier 37 and a null name adding 0, a request with no name hashes to
  // 17 * 37 = 629.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.jobScheduleName)
      .toHashCode();
  }
}
