/*
 * Describes one dashboard alarm threshold as a record of six elements: metric type, critical and
 * warning thresholds, their units, polling interval and user notification flag. It serves as the
 * desired-attributes value in DashboardAlarmThresholdGetRequest and mirrors the inputs of
 * DashboardAlarmThresholdModifyRequest with the same names, types and range. Every element here is
 * marked optional, including the metric type, which lacks that mark in both request classes. Each
 * field has a setter, a getter and a chaining with-method, and equality and hashing cover all six
 * fields.
 */
package com.soltevo.ontap.api.dashboard;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("dashboard-alarm-threshold-info")
public class DashboardAlarmThresholdInfo implements Serializable {
  private static final long serialVersionUID = 1L;
  private String criticalThreshold;
  private String dashboardMetricType;
  /**
   * A boxed Boolean, so null stands for an element that was not present, distinct from false.
   */
  private Boolean userNotificationEnabled;
  /**
   * The 60 to 6000 range is declared on the setter only by annotation; the setter stores whatever
   * value it is given, including null.
   */
  private Integer pollingInterval;
  private String thresholdUnits;
  private String warningThreshold;

  public DashboardAlarmThresholdInfo() {
  }

  @Element("critical-threshold")
  @Type("string")
  @Optional
  public void setCriticalThreshold(String criticalThreshold) {
    this.criticalThreshold = criticalThreshold;
  }

  public String getCriticalThreshold() {
    return this.criticalThreshold;
  }

  /**
   * With-methods return this, so a record can be filled in one chain, e.g. new
   * DashboardAlarmThresholdInfo().withDashboardMetricType(t).withPollingInterval(300).
   */
  public DashboardAlarmThresholdInfo withCriticalThreshold(String criticalThreshold) {
    this.criticalThreshold = criticalThreshold;
    return this;
  }

  @Element("dashboard-metric-type")
  @Type("dashboard-metric-type")
  @Optional
  @Internable
  public void setDashboardMetricType(String dashboardMetricType) {
    this.dashboardMetricType = dashboardMetricType;
  }

  public String getDashboardMetricType() {
    return this.dashboardMetricType;
  }

  public DashboardAlarmThresholdInfo withDashboardMetricType(String dashboardMetricType) {
    this.dashboardMetricType = dashboardMetricType;
    return this;
  }

  @Element("is-user-notification-enabled")
  @Type("boolean")
  @Optional
  public void setUserNotificationEnabled(Boolean userNotificationEnabled) {
    this.userNotificationEnabled = userNotificationEnabled;
  }

  /**
   * Returns null when the element was never set; callers that unbox it into a boolean must check
   * first.
   */
  public Boolean isUserNotificationEnabled() {
    return this.userNotificationEnabled;
  }

  public DashboardAlarmThresholdInfo withUserNotificationEnabled(Boolean userNotificationEnabled) {
    this.userNotificationEnabled = userNotificationEnabled;
    return this;
  }

  @Element("polling-interval")
  @Type("integer")
  @Optional
  @Range(min="60", max="6000")
  public void setPollingInterval(Integer pollingInterval) {
    this.pollingInterval = pollingInterval;
  }

  public Integer getPollingInterval() {
    return this.pollingInterval;
  }

  public DashboardAlarmThresholdInfo withPollingInterval(Integer pollingInterval) {
    this.pollingInterval = pollingInterval;
    return this;
  }

  @Element("threshold-units")
  @Type("threshold-unit")
  @Optional
  @Internable
  public void setThresholdUnits(String thresholdUnits) {
    this.thresholdUnits = thresholdUnits;
  }

  public String getThresholdUnits() {
    return this.thresholdUnits;
  }

  public DashboardAlarmThresholdInfo withThresholdUnits(String thresholdUnits) {
    this.thresholdUnits = thresholdUnits;
    return this;
  }

  @Element("warning-threshold")
  @Type("string")
  @Optional
  public void setWarningThreshold(String warningThreshold) {
    this.warningThreshold = warningThreshold;
  }

  public String getWarningThreshold() {
    return this.warningThreshold;
  }

  public DashboardAlarmThresholdInfo withWarningThreshold(String warningThreshold) {
    this.warningThreshold = warningThreshold;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DashboardAlarmThresholdInfo)) {
      return false;
    }
    DashboardAlarmThresholdInfo that = (DashboardAlarmThresholdInfo) obj;
    // Null-safe comparison of all six fields: two infos with every field null are equal, and the
    // get request relies on this method when it compares its nested info.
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
    // Uses the same field order as equals; keep both lists in step so equal infos hash alike.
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
