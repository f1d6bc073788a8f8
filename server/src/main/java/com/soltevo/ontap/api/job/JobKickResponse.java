/*
 * Empty response for the job-kick call, pairing with JobKickRequest and carrying no output fields,
 * so any two instances are interchangeable.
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

@Api("job-kick")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobKickResponse implements APIResponse<JobKickRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof JobKickResponse)) return false;

    // With no fields to compare, every JobKickResponse equals every other.
    return true;
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so every instance gets the same constant hash, matching equals.
    return new HashCodeBuilder()
        .toHashCode();
  }

}
