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

/**
 * Request half of the "job-kick" API, paired with JobKickResponse; may fail with EINTERNALERROR or
 * EOBJECTNOTFOUND.
 */
@Api("job-kick")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobKickRequest implements APIRequest<JobKickResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Required input, since no @Optional is present, yet nothing here rejects null.
  private String jobUuid;

  /**
   * <p>
   * Sets the UUID of the job
   * </p>
   *
   * @param jobUuid
   *            UUID of the job
   */
  @Input("job-uuid")
  @Type("uuid")
  public void setJobUuid(String jobUuid) {
    // Typed "uuid" but stored as a String without format validation.
    this.jobUuid = jobUuid;
  }

  /**
   * <p>
   * Returns the UUID of the job
   * </p>
   *
   * @return UUID of the job
   */
  public String getJobUuid() {
    return this.jobUuid;
  }

  /**
   * <p>
   * Sets the UUID of the job
   * </p>
   *
   * @param jobUuid
   *            UUID of the job
   */
  public JobKickRequest withJobUuid(String jobUuid) {
    this.jobUuid = jobUuid;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof JobKickRequest)) return false;

    JobKickRequest rhs = ((JobKickRequest) obj);
    // Equality depends on jobUuid alone; two requests with the same UUID are equal.
    return new EqualsBuilder()
        .append(this.jobUuid, rhs.jobUuid)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.jobUuid)
        .toHashCode();
  }

}
