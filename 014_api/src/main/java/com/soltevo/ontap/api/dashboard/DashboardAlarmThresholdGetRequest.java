/*
 * Carries the two inputs of the dashboard-alarm-threshold-get call, and its generic parameter ties
 * it to DashboardAlarmThresholdGetResponse. Each field can be written through its annotated
 * setter, or through a with-method that returns the same object so calls chain, and is read back
 * through a getter. Equality and hashing cover both fields, so requests built with the same values
 * match in hash-based collections.
 */
package com.soltevo.ontap.api.dashboard;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("dashboard-alarm-threshold-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno( {
  "EINTERNALERROR",
  "EOBJECTNOTFOUND"
})
public class DashboardAlarmThresholdGetRequest implements APIRequest<DashboardAlarmThresholdGetResponse>,Serializable {
  private static final long serialVersionUID = 1L;
  private String dashboardMetricType;
  // Typed as the threshold-info record and marked optional on its setter, so it stays null unless
  // given.
  private DashboardAlarmThresholdInfo desiredAttributes;

  public DashboardAlarmThresholdGetRequest() {
  }

  @Input("dashboard-metric-type")
  @Type("dashboard-metric-type")
  @Internable
  public void setDashboardMetricType(String dashboardMetricType) {
    this.dashboardMetricType = dashboardMetricType;
  }

  public String getDashboardMetricType() {
    return this.dashboardMetricType;
  }

  // Writes the same field as the setter but returns this, e.g. new
  // DashboardAlarmThresholdGetRequest().withDashboardMetricType(t).withDesiredAttributes(i) builds
  // a whole request in one expression.
  public DashboardAlarmThresholdGetRequest withDashboardMetricType(String dashboardMetricType) {
    this.dashboardMetricType = dashboardMetricType;
    return this;
  }

  @Input("desired-attributes")
  @Type("dashboard-alarm-threshold-info")
  @Optional
  public void setDesiredAttributes(DashboardAlarmThresholdInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  public DashboardAlarmThresholdInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  public DashboardAlarmThresholdGetRequest withDesiredAttributes(DashboardAlarmThresholdInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DashboardAlarmThresholdGetRequest)) {
      return false;
    }
    DashboardAlarmThresholdGetRequest that = (DashboardAlarmThresholdGetRequest) obj;
    // Null-safe: two requests with both fields null are equal, and the nested info is compared
    // through its own equals.
    return new EqualsBuilder()
      .append(this.dashboardMetricType, that.dashboardMetricType)
      .append(this.desiredAttributes, that.desiredAttributes)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the fields in the same order as equals, so equal requests give equal hashes.
    return new HashCodeBuilder()
      .append(this.dashboardMetricType)
      .append(this.desiredAttributes)
      .toHashCode();
  }
}
