/*
 * Describes the input of the dashboard-alarm-threshold-get-iter call: query and desired-attributes
 * values of type DashboardAlarmThresholdInfo, plus a page size and a tag. The @Input names on the
 * setters map each field to one request element. The generic parameters of GetIterAPIRequest pair
 * the class with DashboardAlarmThresholdGetIterResponse. All four inputs are marked @Optional, so
 * any of them may stay null. Setters and with-methods write the same fields, and equals and
 * hashCode cover all four.
 */
package com.soltevo.ontap.api.dashboard;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Fetches the alarm threshold values for the dashboard metric types, one page of records per call.
 */
@Api("dashboard-alarm-threshold-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DashboardAlarmThresholdGetIterRequest implements GetIterAPIRequest<DashboardAlarmThresholdGetIterResponse,DashboardAlarmThresholdInfo>,Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * Holds the same type as query but is a separate field under a separate input name, so setting
     * one never changes the other.
     */
    private DashboardAlarmThresholdInfo desiredAttributes;
    private Integer maxRecords;
    private DashboardAlarmThresholdInfo query;
    private String tag;

    @java.lang.Override
    @SuppressWarnings("unchecked")
    @Input("desired-attributes")
    @Type("dashboard-alarm-threshold-info")
    @Optional
    public void setDesiredAttributes(DashboardAlarmThresholdInfo dashboardAlarmThresholdInfo){
        this.desiredAttributes = dashboardAlarmThresholdInfo;
    }
    @java.lang.Override
    public DashboardAlarmThresholdInfo getDesiredAttributes(){
        return this.desiredAttributes;
    }
    @java.lang.Override
    @SuppressWarnings("unchecked")
    public DashboardAlarmThresholdGetIterRequest withDesiredAttributes(DashboardAlarmThresholdInfo dashboardAlarmThresholdInfo){
        this.desiredAttributes = dashboardAlarmThresholdInfo;
        return this;
    }

    /**
     * The declared range is 1 to 100, so a page size of 0 or 101 falls outside it. By contrast,
     * the response's num-records range starts at 0.
     */
    @SuppressWarnings("unchecked")
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="100")
    public void setMaxRecords(Integer records){
        this.maxRecords = records;
    }
    public Integer getMaxRecords(){
        return this.maxRecords;
    }
    @java.lang.Override
    @SuppressWarnings("unchecked")
    public DashboardAlarmThresholdGetIterRequest withMaxRecords(Integer records){
        this.maxRecords = records;
        return this;
    }

    /**
     * Uses the same DashboardAlarmThresholdInfo type that the response's attributes-list holds,
     * and is sent under the query input name.
     */
    @java.lang.Override
    @SuppressWarnings("unchecked")
    @Input("query")
    @Type("dashboard-alarm-threshold-info")
    @Optional
    public void setQuery(DashboardAlarmThresholdInfo dashboardAlarmThresholdInfo){
        this.query = dashboardAlarmThresholdInfo;
    }
    @java.lang.Override
    public DashboardAlarmThresholdInfo getQuery(){
        return this.query;
    }
    @java.lang.Override
    @SuppressWarnings("unchecked")
    public DashboardAlarmThresholdGetIterRequest withQuery(DashboardAlarmThresholdInfo dashboardAlarmThresholdInfo){
        this.query = dashboardAlarmThresholdInfo;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag){
        this.tag = tag;
    }
    /**
     * Returned exactly as stored. Nothing here parses or checks the tag string.
     */
    public String getTag(){
        return this.tag;
    }
    @java.lang.Override
    @SuppressWarnings("unchecked")
    public DashboardAlarmThresholdGetIterRequest withTag(String tag){
        this.tag = tag;
        return this;
    }
    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DashboardAlarmThresholdGetIterRequest)) {
            return false;
        }
        DashboardAlarmThresholdGetIterRequest rhs = ((DashboardAlarmThresholdGetIterRequest) obj);
        // EqualsBuilder treats nulls on both sides as equal, so two freshly built instances are
        // equal. hashCode appends the same four fields in the same order, which keeps the two
        // methods consistent.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }

    @java.lang.Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }
}
