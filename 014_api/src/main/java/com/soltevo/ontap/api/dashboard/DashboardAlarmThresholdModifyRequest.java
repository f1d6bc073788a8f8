/*
 * Carries the inputs of the dashboard-alarm-threshold-modify call for one metric type: critical
 * and warning thresholds, their units, a polling interval and a user notification flag. Only the
 * metric type setter lacks the optional mark, and every other field stays null until it is set.
 * Each field has a setter, a getter and a chaining with-method that write or read the same field.
 * Equality and hashing cover all six fields in one shared order.
 */
package com.soltevo.ontap.api.dashboard;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("dashboard-alarm-threshold-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno( {
  "EINTERNALERROR",
  "EOBJECTNOTFOUND"
})
public class DashboardAlarmThresholdModifyRequest implements APIRequest<DashboardAlarmThresholdModifyResponse>,Serializable {
  private static final long serialVersionUID = 1L;
  // Thresholds are held as text rather than numbers, so equals compares them character by
  // character: "10" and "10.0" count as different.
  private String criticalThreshold;
  private String dashboardMetricType;
  // A boxed Boolean, so null (not given) stays distinct from false.
  private Boolean userNotificationEnabled;
  private Integer pollingInterval;
  private String thresholdUnits;
  private String warningThreshold;

  public DashboardAlarmThresholdModifyRequest() {
  }

  @Input("critical-threshold")
  @Type("string")
  @Optional
  public void setCriticalThreshold(String criticalThreshold) {
    this.criticalThreshold = criticalThreshold;
  }

  public String getCriticalThreshold() {
    return this.criticalThreshold;
  }

  public DashboardAlarmThresholdModifyRequest withCriticalThreshold(String criticalThreshold) {
    this.criticalThreshold = criticalThreshold;
    return this;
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

  public DashboardAlarmThresholdModifyRequest withDashboardMetricType(String dashboardMetricType) {
    this.dashboardMetricType = dashboardMetricType;
    return this;
  }

  @Input("is-user-notification-enabled")
  @Type("boolean")
  @Optional
  public void setUserNotificationEnabled(Boolean userNotificationEnabled) {
    this.userNotificationEnabled = userNotificationEnabled;
  }

  // Follows the is-prefix convention but returns the boxed value, which is null when the flag was
  // never set, so unboxing it straight into a boolean throws NullPointerException.
  public Boolean isUserNotificationEnabled() {
    return this.userNotificationEnabled;
  }

  public DashboardAlarmThresholdModifyRequest withUserNotificationEnabled(Boolean userNotificationEnabled) {
    this.userNotificationEnabled = userNotificationEnabled;
    return this;
  }

  @Input("polling-interval")
  @Type("integer")
  @Optional
  @Range(min="60", max="6000")
  public void setPollingInterval(Integer pollingInterval) {
    this.pollingInterval = pollingInterval;
  }

  public Integer getPollingInterval() {
    return this.pollingInterval;
  }

  public DashboardAlarmThresholdModifyRequest withPollingInterval(Integer pollingInterval) {
    this.pollingInterval = pollingInterval;
    return this;
  }

  @Input("threshold-units")
  @Type("threshold-unit")
  @Optional
  @Internable
  public void setThresholdUnits(String thresholdUnits) {
    this.thresholdUnits = thresholdUnits;
  }

  public String getThresholdUnits() {
    return this.thresholdUnits;
  }

  // Like the other with-methods it returns this, e.g. new
  // DashboardAlarmThresholdModifyRequest().withDashboardMetricType(t).withPollingInterval(300).withWarningThreshold("80")
  // builds a partial change in one chain.
  public DashboardAlarmThresholdModifyRequest withThresholdUnits(String thresholdUnits) {
    this.thresholdUnits = thresholdUnits;
    return this;
  }

  @Input("warning-threshold")
  @Type("string")
  @Optional
  public void setWarningThreshold(String warningThreshold) {
    this.warningThreshold = warningThreshold;
  }

  public String getWarningThreshold() {
    return this.warningThreshold;
  }

  public DashboardAlarmThresholdModifyRequest withWarningThreshold(String warningThreshold) {
    this.warningThreshold = warningThreshold;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DashboardAlarmThresholdModifyRequest)) {
      return false;
    }
    DashboardAlarmThresholdModifyRequest that = (DashboardAlarmThresholdModifyRequest) obj;
    // Compares all six fields null-safely; the Boolean and Integer fields use their own equals, so
    // two distinct Integer objects holding 300 compare equal.
    return new EqualsBuilder()
      .append(this.criticalThreshold, that.criticalThreshold)
      .append(this.dashboardMetricType, that.dashboardMetricType)
      .append(this.userNotificationEnabled, that.userNotificationEnabled)
      .append(this.pollingInterval, that.pollingInterval)
      .append(this.thresholdUnits, that.thresholdUnits)
      .append(this.warningThreshold, that.warningThreshold)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the six fields in the same order as equals so equal requests hash alike; changing
    // one list without the other breaks that.
    return new HashCodeBuilder()
      .append(this.criticalThreshold)
      .append(this.dashboardMetricType)
      .append(this.userNotificationEnabled)
      .append(this.pollingInterval)
      .append(this.thresholdUnits)
      .append(this.warningThreshold)
      .toHashCode();
  }
}
