/*
 * Represents the empty reply of perf-archive-modify, carrying the same family, status and
 * error-name annotations as its request.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-archive-modify")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class PerfArchiveModifyResponse implements APIResponse<PerfArchiveModifyRequest>, Serializable {

  private static final long serialVersionUID = 1L;


  // Having no fields, any two instances are equal and share the constant hash from an empty
  // HashCodeBuilder. Null and objects of other types fail the instanceof test.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return (obj instanceof PerfArchiveModifyResponse);
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }

}
