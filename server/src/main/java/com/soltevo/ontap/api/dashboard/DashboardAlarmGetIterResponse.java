/*
 * Holds one page of alarm records returned for a dashboard-alarm-get-iter call, paired with
 * DashboardAlarmGetIterRequest and DashboardAlarmInfo through the generic parameters of
 * GetIterAPIResponse. The @Output names map the three fields to the attributes-list, next-tag and
 * num-records elements, and only num-records lacks @Optional. State lives in plain mutable fields,
 * set through setters or the chaining with-methods, and equals and hashCode cover all three.
 */
package com.soltevo.ontap.api.dashboard;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("dashboard-alarm-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DashboardAlarmGetIterResponse implements GetIterAPIResponse<DashboardAlarmGetIterRequest,DashboardAlarmInfo>,Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * Stores whatever list reference is passed in. No copy is taken, so the caller and this
     * response share the same list.
     */
    private List<DashboardAlarmInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @SuppressWarnings("unchecked")
    @Output("attributes-list")
    @Type("dashboard-alarm-info[]")
    @Optional
    public void setAttributesList(List<DashboardAlarmInfo> dashboardAlarmInfoList){
        this.attributesList = dashboardAlarmInfoList;
    }
    public List<DashboardAlarmInfo> getAttributesList(){
        return this.attributesList;
    }
    @SuppressWarnings("unchecked")
    public DashboardAlarmGetIterResponse withAttributesList(List<DashboardAlarmInfo> dashboardAlarmInfoList){
        this.attributesList = dashboardAlarmInfoList;
        return this;
    }
    @SuppressWarnings("unchecked")
    public DashboardAlarmGetIterResponse withAttributesList(DashboardAlarmInfo ...dashboardAlarmInfo){
        // Copies the varargs into a new ArrayList, so the list can grow and is independent of the
        // array. For example, withAttributesList(a, b) yields a two-element list, and a call with
        // no arguments yields an empty one.
        this.attributesList = new ArrayList(Arrays.asList(dashboardAlarmInfo));
        return this;
    }

    @SuppressWarnings("unchecked")
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String tag){
        this.nextTag = tag;
    }
    public String getNextTag(){
        return this.nextTag;
    }
    @SuppressWarnings("unchecked")
    public DashboardAlarmGetIterResponse withNextTag(String tag){
        this.nextTag = tag;
        return this;
    }

    /**
     * The declared range is 0 to 100. The upper bound matches the request's max-records limit of
     * 100, and zero is allowed for an empty page.
     */
    @SuppressWarnings("unchecked")
    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="100")
    public void setNumRecords(Integer records){
        this.numRecords = records;
    }
    public Integer getNumRecords(){
        return this.numRecords;
    }
    @SuppressWarnings("unchecked")
    public DashboardAlarmGetIterResponse withNumRecords(Integer records){
        this.numRecords = records;
        return this;
    }
    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.dashboard.DashboardAlarmGetIterResponse)) {
            return false;
        }
        com.soltevo.ontap.api.dashboard.DashboardAlarmGetIterResponse rhs = ((com.soltevo.ontap.api.dashboard.DashboardAlarmGetIterResponse) obj);
        // The lists are compared element by element in order, using DashboardAlarmInfo.equals,
        // which compares all six alarm fields. Null fields on both sides count as equal.
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
    }
    @java.lang.Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
