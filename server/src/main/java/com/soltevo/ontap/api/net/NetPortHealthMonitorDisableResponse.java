/*
 * Empty response for "net-port-health-monitor-disable", paired with
 * NetPortHealthMonitorDisableRequest. With no output fields, all instances are equal and share one
 * hash code.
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

@Api("net-port-health-monitor-disable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetPortHealthMonitorDisableResponse implements APIResponse<NetPortHealthMonitorDisableRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortHealthMonitorDisableResponse)) {
            return false;
        }
        // There is nothing to compare, so any instance of this type, including a subclass, is
        // equal to this one.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its starting value, 17, for every instance.
        return new HashCodeBuilder()
                    .toHashCode();
    }
}
