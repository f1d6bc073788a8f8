/*
 * Stands for the reply of job-private-delete, which has no output fields, and is paired with
 * JobPrivateDeleteRequest through the APIResponse type argument.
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

@Api("job-private-delete")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPrivateDeleteResponse implements APIResponse<JobPrivateDeleteRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // With no state, any two instances are equal, and hashCode returns the builder's starting
  // constant for all of them, so the two methods agree.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof JobPrivateDeleteResponse)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .toHashCode();
  }

}
