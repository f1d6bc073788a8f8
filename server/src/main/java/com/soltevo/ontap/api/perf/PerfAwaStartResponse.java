/*
 * Stands for the reply to perf-awa-start, which has no output fields, so the class only pairs with
 * PerfAwaStartRequest and fixes equality. Any two instances are equal, and hashCode returns the
 * constant that an empty HashCodeBuilder yields, keeping the two consistent.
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

@Api("perf-awa-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class PerfAwaStartResponse implements APIResponse<PerfAwaStartRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return obj instanceof PerfAwaStartResponse;
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .toHashCode();
  }
}
