/*
 * Stands for the dashboard-alarm-threshold-get-total-records call, which takes no inputs; its
 * generic parameter ties it to DashboardAlarmThresholdGetTotalRecordsResponse.
 */
package com.soltevo.ontap.api.dashboard;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("dashboard-alarm-threshold-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class DashboardAlarmThresholdGetTotalRecordsRequest implements APIRequest<DashboardAlarmThresholdGetTotalRecordsResponse>,Serializable {
  private static final long serialVersionUID = 1L;
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DashboardAlarmThresholdGetTotalRecordsRequest)) {
      return false;
    }
    // No fields exist, so every instance of this type counts as equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so all instances share one constant hash code, matching equals.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
