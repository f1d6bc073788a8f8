/*
 * Describes the input of the dashboard-alarm-get-iter call: a query and a desired-attributes
 * value, both of type DashboardAlarmInfo, plus a page size and a tag. Each setter's @Input name
 * maps one field to one request element. The generic parameters of GetIterAPIRequest pair the
 * class with DashboardAlarmGetIterResponse. Every input is marked @Optional, so any of them may
 * stay null. The with-methods write the same fields as the setters and return this for chaining.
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
 * Fetches the alarms reported by ONTAP along with the alarm details, one page of records per call.
 */
@Api("dashboard-alarm-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DashboardAlarmGetIterRequest implements GetIterAPIRequest<DashboardAlarmGetIterResponse,DashboardAlarmInfo>,Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * Holds the same type as query but is a separate field under a separate input name, so setting
     * one never changes the other.
     */
    private DashboardAlarmInfo desiredAttributes;
    private Integer maxRecords;
    private DashboardAlarmInfo query;
    private String tag;

    @java.lang.Override
    @SuppressWarnings("unchecked")
    @Input("desired-attributes")
    @Type("dashboard-alarm-info")
    @Optional
    public void setDesiredAttributes(DashboardAlarmInfo dashboardAlarmInfo){
        this.desiredAttributes = dashboardAlarmInfo;
    }
    @java.lang.Override
    public DashboardAlarmInfo getDesiredAttributes(){
        return this.desiredAttributes;
    }
    @java.lang.Override
    @SuppressWarnings("unchecked")
    public DashboardAlarmGetIterRequest withDesiredAttributes(DashboardAlarmInfo dashboardAlarmInfo){
        this.desiredAttributes = dashboardAlarmInfo;
        return this;
    }

    /**
     * The declared range is 1 to 100, so a page size of zero falls outside it. The response's
     * num-records range of 0 to 100 does allow an empty page.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="100")
    public void setMaxRecords(Integer integer){
        this.maxRecords = integer;
    }
    public Integer getMaxRecords(){
        return this.maxRecords;
    }
    @java.lang.Override
    @SuppressWarnings("unchecked")
    public DashboardAlarmGetIterRequest withMaxRecords(Integer integer){
        this.maxRecords = integer;
        return this;
    }

    @java.lang.Override
    @SuppressWarnings("unchecked")
    @Input("query")
    @Type("dashboard-alarm-info")
    @Optional
    public void setQuery(DashboardAlarmInfo dashboardAlarmInfo){
        this.query = dashboardAlarmInfo;
    }
    @java.lang.Override
    public DashboardAlarmInfo getQuery(){
        return this.query;
    }
    @java.lang.Override
    @SuppressWarnings("unchecked")
    public DashboardAlarmGetIterRequest withQuery(DashboardAlarmInfo dashboardAlarmInfo){
        this.query = dashboardAlarmInfo;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag){
        this.tag = tag;
    }
    public String getTag(){
        return this.tag;
    }
    @java.lang.Override
    @SuppressWarnings("unchecked")
    public DashboardAlarmGetIterRequest withTag(String tag){
        this.tag = tag;
        return this;
    }
    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DashboardAlarmGetIterRequest)){
            return false;
        }
        DashboardAlarmGetIterRequest rhs = ((DashboardAlarmGetIterRequest) obj);
        // Compares all four fields with the null-safe EqualsBuilder. hashCode appends the same
        // fields in the same order, so equal requests always hash alike.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }
    @java.lang.Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }
}
