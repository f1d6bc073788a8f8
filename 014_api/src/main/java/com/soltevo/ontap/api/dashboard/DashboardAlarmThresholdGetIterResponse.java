/*
 * Holds one page of dashboard alarm threshold records returned for a
 * DashboardAlarmThresholdGetIterRequest, paired with that request and with
 * DashboardAlarmThresholdInfo through the generic parameters of GetIterAPIResponse. The class
 * annotations bind it to the dashboard-alarm-threshold-get-iter API with the EINTERNALERROR errno.
 * Each setter's @Output name ties one field to one response element. The fields are plain mutable
 * state, written by the setters or by the chaining with-methods, and equals and hashCode compare
 * all three.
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

@Api("dashboard-alarm-threshold-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DashboardAlarmThresholdGetIterResponse implements GetIterAPIResponse<DashboardAlarmThresholdGetIterRequest,DashboardAlarmThresholdInfo>,Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * Null until set. The setters store the caller's list reference rather than a copy, so later
     * changes to that list show up here.
     */
    private List<DashboardAlarmThresholdInfo> attributesList;
    private String nextTag;
    private Integer numRecords;
    @SuppressWarnings("unchecked")
    @Output("attributes-list")
    @Type("dashboard-alarm-threshold-info[]")
    @Optional
    public void setAttributesList(List<DashboardAlarmThresholdInfo> dashboardAlarmThresholdInfoList){
        this.attributesList = dashboardAlarmThresholdInfoList;
    }
    public List<DashboardAlarmThresholdInfo> getAttributesList(){
        return this.attributesList;
    }
    @SuppressWarnings("unchecked")
    public DashboardAlarmThresholdGetIterResponse withAttributesList(List<DashboardAlarmThresholdInfo> attributesList){
        this.attributesList = attributesList;
        return this;
    }
    @SuppressWarnings("unchecked")
    public DashboardAlarmThresholdGetIterResponse withAttributesList(DashboardAlarmThresholdInfo ...info){
       // Arrays.asList only views the varargs array, so copying it into a new ArrayList gives a
       // growable list that is detached from the array. Calling with no arguments yields an empty
       // list, not null.
       this.attributesList =  new ArrayList(Arrays.asList(info));
        return this;
    }

    @SuppressWarnings("unchecked")
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag){
        this.nextTag = nextTag;
    }
    public String getNextTag(){
        return this.nextTag;
    }
    @SuppressWarnings("unchecked")
    public DashboardAlarmThresholdGetIterResponse withNextTag(String nextTag){
        this.nextTag = nextTag;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="100")
    public void setNumRecords(Integer nRecords){
        this.numRecords = nRecords;
    }
    public Integer getNumRecords(){
        return this.numRecords;
    }
    @SuppressWarnings("unchecked")
    public DashboardAlarmThresholdGetIterResponse withNumRecords(Integer nRecords){
        this.numRecords = nRecords;
        return this;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DashboardAlarmThresholdGetIterResponse)) {
            return false;
        }
        DashboardAlarmThresholdGetIterResponse rhs = ((DashboardAlarmThresholdGetIterResponse) obj);
        // EqualsBuilder treats two null fields as equal. The list comparison goes element by
        // element in order, so two responses holding the same records in a different order are
        // unequal.
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
    }

    @java.lang.Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
