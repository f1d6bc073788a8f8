/*
 * Carries the input of the dashboard-alarm-threshold-get call: a metric type and an optional
 * DashboardAlarmThresholdInfo given as desired attributes. Each field has an annotated setter, a
 * getter and a chaining with method that returns this, and equals and hashCode use both fields.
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

/**
 * The type parameter ties this request to DashboardAlarmThresholdGetResponse as its reply type.
 */
@Api("dashboard-alarm-threshold-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EAPIUNSUPPORTEDVERSION")
public class DashboardAlarmThresholdGetRequest implements APIRequest<DashboardAlarmThresholdGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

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

    public DashboardAlarmThresholdGetRequest withDashboardMetricType(String dashboardMetricType) {
        this.dashboardMetricType = dashboardMetricType;
        return this;
    }

    /* desired-attributes */
    private DashboardAlarmThresholdInfo desiredAttributes;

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
        if (obj == this)
            return true;
        if (!(obj instanceof DashboardAlarmThresholdGetRequest))
            return false;
        DashboardAlarmThresholdGetRequest rhs = (DashboardAlarmThresholdGetRequest) obj;
        // Two requests with the same metric type that both lack desired attributes compare equal,
        // because EqualsBuilder treats two nulls as a match. Desired attributes are compared
        // through DashboardAlarmThresholdInfo's own equals.
        return new EqualsBuilder().append(this.dashboardMetricType, rhs.dashboardMetricType)
                .append(this.desiredAttributes, rhs.desiredAttributes).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, in a fixed order, so equal requests give
        // equal hash codes.
        return new HashCodeBuilder().append(this.dashboardMetricType).append(this.desiredAttributes).toHashCode();
    }

}
