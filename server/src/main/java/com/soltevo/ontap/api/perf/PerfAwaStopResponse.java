/*
 * Represents the empty reply to perf-awa-stop, typed back to PerfAwaStopRequest. With no fields,
 * equals accepts any instance of this class and hashCode returns the fixed value of an empty
 * HashCodeBuilder, so all replies are interchangeable as map keys or set members.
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

@Api("perf-awa-stop")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class PerfAwaStopResponse implements APIResponse<PerfAwaStopRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return obj instanceof PerfAwaStopResponse;
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .toHashCode();
  }
}
