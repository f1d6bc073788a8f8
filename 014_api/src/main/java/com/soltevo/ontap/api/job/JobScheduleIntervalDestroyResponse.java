/*
 * Stands for the reply of a job-schedule-interval-destroy call, which carries no fields.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-interval-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobScheduleIntervalDestroyResponse implements APIResponse<JobScheduleIntervalDestroyRequest>, Serializable {

  private static final long serialVersionUID = 1L;
  // With nothing to compare, every instance of this class or of a subclass equals every other.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof JobScheduleIntervalDestroyResponse)) {
      return false;
    }

    return true;
  }

  // No field is appended, so HashCodeBuilder returns its seed and every instance hashes to 17,
  // which keeps hashCode consistent with equals.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .toHashCode();
  }
}
