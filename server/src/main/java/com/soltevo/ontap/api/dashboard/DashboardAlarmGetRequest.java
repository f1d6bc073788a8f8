/*
 * Carries the key of a single alarm for the dashboard-alarm-get call: metric type, node and object
 * name. It also holds an optional DashboardAlarmInfo under desired-attributes. The generic
 * parameter of APIRequest pairs it with DashboardAlarmGetResponse, and the class declares
 * EOBJECTNOTFOUND alongside EINTERNALERROR. Fields are set through plain setters or through
 * with-methods that return this for chaining, and equals and hashCode cover all four.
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
 * Fetches the details of a single alarm, identified by its dashboard metric type, node and object name.
 */
@Api("dashboard-alarm-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DashboardAlarmGetRequest implements APIRequest<DashboardAlarmGetResponse>,Serializable{
    private static final long serialVersionUID = 1L;
    private String dashboardMetricType;
    private DashboardAlarmInfo desiredAttributes;
    private String node;
    private String objectName;

    // Like node and object-name, this input has no @Optional, so desired-attributes is the only
    // input declared optional. The element is typed dashboard-metric-type rather than string,
    // matching the same element in DashboardAlarmInfo.
    @Input("dashboard-metric-type")
    @Type("dashboard-metric-type")
    @Internable
    public void setDashboardMetricType(String type){
        this.dashboardMetricType = type;
    }
    public String getDashboardMetricType(){
        return this.dashboardMetricType;
    }
    // Sets the same field as setDashboardMetricType. The with-methods carry no annotations, so the
    // @Input mapping sits only on the setters.
    public DashboardAlarmGetRequest withDashboardMetricType(String stype){
        this.dashboardMetricType = stype;
        return this;
    }

    @Input("desired-attributes")
    @Type("dashboard-alarm-info")
    @Optional
    public void setDesiredAttributes(DashboardAlarmInfo info){
        this.desiredAttributes = info;
    }
    public DashboardAlarmInfo getDesiredAttributes(){
        return this.desiredAttributes;
    }
    public DashboardAlarmGetRequest withDesiredAttributes(DashboardAlarmInfo info){
        this.desiredAttributes = info;
        return this;
    }

    // Together with the metric type, node and object name identify the alarm. They correspond to
    // the node and object-name fields of DashboardAlarmInfo.
    @Input("node")
    @Type("string")
    public void setNode(String node){
        this.node = node;
    }
    public String getNode(){
        return this.node;
    }
    public DashboardAlarmGetRequest withNode(String node){
        this.node = node;
        return this;
    }

    @Input("object-name")
    @Type("string") 
    public void setObjectName(String objectName){
        this.objectName = objectName;
    }
    public String getObjectName(){
        return this.objectName;
    }
    public DashboardAlarmGetRequest withObjectName(String objectName){
        this.objectName = objectName;
        return this;
    }
    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.dashboard.DashboardAlarmGetRequest)) {
            return false;
        }
        com.soltevo.ontap.api.dashboard.DashboardAlarmGetRequest rhs = ((com.soltevo.ontap.api.dashboard.DashboardAlarmGetRequest) obj);
        // A null-safe, field-by-field comparison: two requests with the same key but different
        // desired-attributes are unequal.
        return new EqualsBuilder().append(dashboardMetricType, rhs.dashboardMetricType).append(desiredAttributes, rhs.desiredAttributes).append(node, rhs.node).append(objectName, rhs.objectName).isEquals();
    }
    @java.lang.Override
    public int hashCode() {
        return new HashCodeBuilder().append(dashboardMetricType).append(desiredAttributes).append(node).append(objectName).toHashCode();
    }
}
