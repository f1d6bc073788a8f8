/*
 * Empty response for "net-port-health-monitor-enable", paired with
 * NetPortHealthMonitorEnableRequest. It has no output fields, so any two instances are equal and
 * hash alike.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-port-health-monitor-enable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetPortHealthMonitorEnableResponse implements APIResponse<NetPortHealthMonitorEnableRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortHealthMonitorEnableResponse)) {
            return false;
        }
        // With no fields, reaching this point means the other object is of this type, and that
        // alone makes it equal.
        return true;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended returns its starting value, 17, matching the always-true
        // equals.
        return new HashCodeBuilder()
                    .toHashCode();
    }
}
