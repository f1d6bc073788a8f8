/*
 * Represents the argument-free dashboard-alarm-get-total-records call, paired with
 * DashboardAlarmGetTotalRecordsResponse through APIRequest.
 */
package com.soltevo.ontap.api.dashboard;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Fetches the total number of alarm records available.
 */
@Api("dashboard-alarm-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class DashboardAlarmGetTotalRecordsRequest implements APIRequest<DashboardAlarmGetTotalRecordsResponse>,Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * A public no-argument constructor; the class holds no state to initialise.
     */
    public DashboardAlarmGetTotalRecordsRequest(){}
    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DashboardAlarmGetTotalRecordsRequest)) {
            return false;
        }
        // With no fields to compare, every instance of this class equals every other.
        return true;
    }
    @java.lang.Override
    public int hashCode() {
        // An empty HashCodeBuilder gives the same value for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
