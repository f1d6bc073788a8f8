/*
 * Represents the reply to the dashboard-alarm-threshold-modify call. It holds no fields, so equals
 * and hashCode depend on the type alone.
 */
package com.soltevo.ontap.api.dashboard;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("dashboard-alarm-threshold-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EAPIUNSUPPORTEDVERSION")
public class DashboardAlarmThresholdModifyResponse implements APIResponse<DashboardAlarmThresholdModifyRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DashboardAlarmThresholdModifyResponse))
            return false;
        // With no fields to compare, any instance of this class or a subclass equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields the same constant for every instance, which matches
        // equals.
        return new HashCodeBuilder().toHashCode();
    }

}
