package com.soltevo.ontap.api.dashboard;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about each alarm reported by ONTAP.<br>
 * <ol>
 * <li>The node name specifies the name of the node on which the alarm was raised</li>
 * <li>The object name specifies the name of the object for which the alarm was raised</li>
 * <li>The dashboard metric type specifies the metric type in which the alarm was raised</li>
 * <li>The alarm state specifies the current state of the alarm</li>
 * <li>The last value specifies the last value reported for the alarm</li>
 * <li>The high value specifies the highest value reported for the alarm</li>
 * </ol>
 */
@Typedef("dashboard-alarm-info")
public class DashboardAlarmInfo implements Serializable{
    /**
     * Every field is an optional String and stays null until set; the same type serves as a result
     * row, as a query filter and as a desired-attributes template.
     */
    private static final long serialVersionUID = 1L;
    private String dashboardMetricType;
    /**
     * High and last values are kept as strings, so comparing them as numbers needs parsing first,
     * and nothing here checks their format.
     */
    private String highValue;
    private String lastValue;
    private String node;
    private String objectName;
    private String state;
    
    /**
     * Internable on the metric type and state marks them as drawn from a small fixed set of
     * values, unlike the free-text node and object name.
     */
    @Element("dashboard-metric-type")
    @Type("dashboard-metric-type")
    @Optional
    @Internable
    public void setDashboardMetricType(String type){
        this.dashboardMetricType = type;
    }
    public String getDashboardMetricType(){
        return this.dashboardMetricType;
    }
    public DashboardAlarmInfo withDashboardMetricType(String type){
        this.dashboardMetricType = type;
        return this;
    }

    @Element("high-value")
    @Type("string")
    @Optional
    public void setHighValue(String value){
        this.highValue = value;
    }
    public String getHighValue(){
        return this.highValue;
    }
    public DashboardAlarmInfo withHighValue(String value){
        this.highValue = value;
        return this;
    }

    @Element("last-value")
    @Type("string")
    @Optional
    public void setLastValue(String value){
        this.lastValue = value;
    }
    public String getLastValue(){
        return this.lastValue;
    }
    public DashboardAlarmInfo withLastValue(String value){
        this.lastValue = value;
        return this;
    }

    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node){
        this.node = node;
    }
    public String getNode(){
        return this.node;
    }
    public DashboardAlarmInfo withNode(String node){
        this.node = node;
        return this;
    }

    @Element("object-name")
    @Type("string")
    @Optional
    public void setObjectName(String objectName){
        this.objectName = objectName;
    }
    public String getObjectName(){
        return this.objectName;
    }
    public DashboardAlarmInfo withObjectName(String objectName){
        this.objectName = objectName;
        return this;
    }

    /**
     * The declared type is alarm-state, but the Java field is a plain String and takes any value.
     */
    @Element("state")
    @Type("alarm-state")
    @Optional
    @Internable
    public void setState(String state){
        this.state = state;
    }
    public String getState(){
        return this.state;
    }
    public DashboardAlarmInfo withState(String state){
        this.state = state;
        return this;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.dashboard.DashboardAlarmInfo)) {
            return false;
        }
        com.soltevo.ontap.api.dashboard.DashboardAlarmInfo rhs = ((com.soltevo.ontap.api.dashboard.DashboardAlarmInfo) obj);
        // All six fields count, null ones included, so an object used as a partial query equals
        // only another with the same fields set to the same values.
        return new EqualsBuilder().append(dashboardMetricType, rhs.dashboardMetricType).append(highValue, rhs.highValue).append(lastValue, rhs.lastValue).append(node, rhs.node).append(objectName, rhs.objectName).append(state, rhs.state).isEquals();
    }

    @java.lang.Override
    public int hashCode() {
        // Uses the same six fields as equals, in the same order, so equal objects hash alike;
        // changing a field while the object sits in a hash set leaves it under a stale bucket.
        return new HashCodeBuilder().append(dashboardMetricType).append(highValue).append(lastValue).append(node).append(objectName).append(state).toHashCode();
    }
}
