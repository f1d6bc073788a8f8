/*
 * Carries the input of the dashboard-alarm-threshold-modify call: the metric type to change, plus
 * optional critical and warning threshold strings, threshold units, a polling interval and a user
 * notification flag. Every field follows the same pattern of annotated setter, getter and chaining
 * with method. A request can be built as new
 * DashboardAlarmThresholdModifyRequest().withDashboardMetricType(t).withPollingInterval(60).
 * equals and hashCode cover all six fields.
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

/**
 * Paired through its type parameter with DashboardAlarmThresholdModifyResponse, which holds no
 * fields.
 */
@Api("dashboard-alarm-threshold-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EAPIUNSUPPORTEDVERSION")
public class DashboardAlarmThresholdModifyRequest implements APIRequest<DashboardAlarmThresholdModifyResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;

    /* critical-threshold */
    private String criticalThreshold;

    /**
     * The thresholds are kept as strings and are not parsed here; their unit is carried separately
     * in threshold-units.
     */
    @Input("critical-threshold")
    @Type("string")
    @Optional
    public void setCriticalThreshold(String criticalThreshold) {
        this.criticalThreshold = criticalThreshold;
    }

    public String getCriticalThreshold() {
        return this.criticalThreshold;
    }

    /**
     * Assigns the field and returns this so calls chain; the setter above does the same assignment
     * without returning anything.
     */
    public DashboardAlarmThresholdModifyRequest withCriticalThreshold(String criticalThreshold) {
        this.criticalThreshold = criticalThreshold;
        return this;
    }

    /* dashboard-metric-type */
    private String dashboardMetricType;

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

    /* is-user-notification-enabled */
    private Boolean userNotificationEnabled;

    @Input("is-user-notification-enabled")
    @Type("boolean")
    @Optional
    public void setUserNotificationEnabled(Boolean userNotificationEnabled) {
        this.userNotificationEnabled = userNotificationEnabled;
    }

    /**
     * Returns the boxed value, which is null when never set. Unboxing it straight into a boolean
     * condition therefore throws NullPointerException for an unset flag.
     */
    public Boolean isUserNotificationEnabled() {
        return this.userNotificationEnabled;
    }

    public DashboardAlarmThresholdModifyRequest withUserNotificationEnabled(Boolean userNotificationEnabled) {
        this.userNotificationEnabled = userNotificationEnabled;
        return this;
    }

    /* polling-interval */
    private Integer pollingInterval;

    /**
     * The declared range of 60 to 6000 is metadata only. This setter stores any Integer, such as
     * 30 or null, without checking it.
     */
    @Input("polling-interval")
    @Type("integer")
    @Optional
    @Range(min = "60", max = "6000")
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

    /* threshold-units */
    private String thresholdUnits;

    /**
     * The declared type is threshold-unit, but the field is a plain String, so this class does not
     * check the value against any list of units.
     */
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

    public DashboardAlarmThresholdModifyRequest withThresholdUnits(String thresholdUnits) {
        this.thresholdUnits = thresholdUnits;
        return this;
    }

    /* warning-threshold */
    private String warningThreshold;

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
        if (obj == this)
            return true;
        if (!(obj instanceof DashboardAlarmThresholdModifyRequest))
            return false;
        DashboardAlarmThresholdModifyRequest rhs = (DashboardAlarmThresholdModifyRequest) obj;
        // All six fields take part, each compared null-safely. Two requests that differ only in
        // polling interval, 60 against 120, are unequal, while two that both leave it null still
        // match.
        return new EqualsBuilder().append(this.criticalThreshold, rhs.criticalThreshold)
                .append(this.dashboardMetricType, rhs.dashboardMetricType)
                .append(this.userNotificationEnabled, rhs.userNotificationEnabled)
                .append(this.pollingInterval, rhs.pollingInterval).append(this.thresholdUnits, rhs.thresholdUnits)
                .append(this.warningThreshold, rhs.warningThreshold).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same six fields in the same order as equals, keeping hash codes equal for
        // equal requests.
        return new HashCodeBuilder().append(this.criticalThreshold).append(this.dashboardMetricType)
                .append(this.userNotificationEnabled).append(this.pollingInterval).append(this.thresholdUnits)
                .append(this.warningThreshold).toHashCode();
    }

}
