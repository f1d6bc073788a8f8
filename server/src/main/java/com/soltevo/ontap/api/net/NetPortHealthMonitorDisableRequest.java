/*
 * Request for "net-port-health-monitor-disable", carrying a list of health monitor names and an
 * ipspace name. The generic parameter pairs it with NetPortHealthMonitorDisableResponse, and
 * neither input is marked @Optional. The list can be passed by reference or as varargs copied into
 * a new ArrayList. Equality and hashing cover both fields, and the list is compared in order.
 * Field for field, it matches the enable request.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-port-health-monitor-disable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetPortHealthMonitorDisableRequest implements APIRequest<NetPortHealthMonitorDisableResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Declared as an array of "netport-degraded-reason" values but held as plain strings, so
    // nothing in this class checks that an entry is a valid name.
    private List<String> healthMonitors;

    @Input("health-monitors")
    @Type("netport-degraded-reason[]")
    public void setHealthMonitors(List<String> healthMonitors) {
        this.healthMonitors = healthMonitors;
    }

    public List<String> getHealthMonitors() {
        return this.healthMonitors;
    }

    // Keeps the caller's list itself, so later changes to that list show through here.
    public NetPortHealthMonitorDisableRequest withHealthMonitors(List<String> healthMonitors) {
        this.healthMonitors = healthMonitors;
        return this;
    }

    // Arrays.asList gives a fixed-size view of the array, so the copy into an ArrayList is what
    // allows entries to be added afterwards. A call with no arguments stores an empty list, not
    // null.
    public NetPortHealthMonitorDisableRequest withHealthMonitors(String... healthMonitors) {
        this.healthMonitors = new ArrayList<>(Arrays.asList(healthMonitors));
        return this;
    }

    private String ipspace;

    @Input("ipspace")
    @Type("string")
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return this.ipspace;
    }

    public NetPortHealthMonitorDisableRequest withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortHealthMonitorDisableRequest)) {
            return false;
        }
        NetPortHealthMonitorDisableRequest rhs = ((NetPortHealthMonitorDisableRequest) obj); 
        // List.equals compares in order, so ["a", "b"] and ["b", "a"] make two requests unequal
        // even though they name the same monitors.
        return new EqualsBuilder()
                    .append(this.healthMonitors, rhs.healthMonitors)
                    .append(this.ipspace, rhs.ipspace)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses seeds 17 and 37. The list's hash also depends on element order, so it agrees with
        // equals above.
        return new HashCodeBuilder()
                    .append(this.healthMonitors)
                    .append(this.ipspace)
                    .toHashCode();
    }
}
