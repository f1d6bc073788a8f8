/*
 * Stands for the empty result of the perf-preset-modify call. It holds no fields, so any two
 * instances compare equal and share one hash code.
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

@Api("perf-preset-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class PerfPresetModifyResponse implements APIResponse<PerfPresetModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
      if (obj == this) {
          return true;
      }
      // With no state to compare, every PerfPresetModifyResponse, subclasses included, equals any
      // other, while null fails the instanceof test and gives false.
      return obj instanceof PerfPresetModifyResponse;
  }

  @Override
  public int hashCode() {
      return new HashCodeBuilder().toHashCode();
  }
}
