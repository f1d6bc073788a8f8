/*
 * Models the job-unclaim reply, which carries no output fields, so every instance is
 * interchangeable.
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

@Api("job-unclaim")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class JobUnclaimResponse implements APIResponse<JobUnclaimRequest>, Serializable {
  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    // With no fields to compare, any instance of this class or a subclass counts as equal, and
    // null fails instanceof.
    return obj instanceof JobUnclaimResponse;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    // Nothing is appended, so every instance gets the same constant hash, consistent with equals.
    return hashCodeBuilder.toHashCode();
  }
}
