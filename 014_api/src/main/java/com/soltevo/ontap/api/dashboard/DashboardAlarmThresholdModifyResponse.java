/*
 * Stands for the reply to the dashboard-alarm-threshold-modify call; it has no fields, so every
 * instance holds the same state.
 */
package com.soltevo.ontap.api.dashboard;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("dashboard-alarm-threshold-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno( {
  "EINTERNALERROR",
  "EOBJECTNOTFOUND"
})
public class DashboardAlarmThresholdModifyResponse implements APIResponse<DashboardAlarmThresholdModifyRequest>,Serializable {
  private static final long serialVersionUID = 1L;
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DashboardAlarmThresholdModifyResponse)) {
      return false;
    }
    // With nothing to compare, any instance of this type, including one of a subclass, is equal to
    // this one.
    return true;
  }

  @Override
  public int hashCode() {
    // A builder with nothing appended returns its starting value, so every instance shares one
    // hash code, consistent with equals.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
