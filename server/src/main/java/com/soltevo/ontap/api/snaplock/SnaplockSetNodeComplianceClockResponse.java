/*
 * Stands for the reply to snaplock-set-node-compliance-clock, which has no output fields; it pairs
 * with SnaplockSetNodeComplianceClockRequest through its type parameter.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>This API will set the node compliance clock.</p>
 *
 */
@Api("snaplock-set-node-compliance-clock")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "ECOMPLIANCECLOCKNOTSET", "EONTAPI_EIO", "ESNAPLOCKNOTLICENSED"})
public class SnaplockSetNodeComplianceClockResponse implements APIResponse<SnaplockSetNodeComplianceClockRequest>,
    Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SnaplockSetNodeComplianceClockResponse)) {
      return false;
    }
    // Reached only for a non-null instance of this class or a subclass, and with no state to
    // compare, every such instance is equal.
    return true;
  }

  @Override
  public int hashCode() {
    // An empty builder gives one constant hash for all instances, as equals requires.
    return new HashCodeBuilder()
        .toHashCode();
  }
}
