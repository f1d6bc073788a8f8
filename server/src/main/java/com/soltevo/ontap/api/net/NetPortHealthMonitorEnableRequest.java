/*
 * Request for "net-port-health-monitor-enable", holding the same two inputs as the disable
 * request: a list of health monitor names and an ipspace name. The generic parameter pairs it with
 * NetPortHealthMonitorEnableResponse, and neither input is marked @Optional. The list is either
 * kept by reference or built from varargs as a new ArrayList. Equality and hashing cover both
 * fields, and the list is compared in order.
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

@Api("net-port-health-monitor-enable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetPortHealthMonitorEnableRequest implements APIRequest<NetPortHealthMonitorEnableResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Declared as "netport-degraded-reason[]" but stored as strings, so this class does not check
    // the entries; null until set.
    private List<String> healthMonitors;

    @Input("health-monitors")
    @Type("netport-degraded-reason[]")
    public void setHealthMonitors(List<String> healthMonitors) {
        this.healthMonitors = healthMonitors;
    }

    public List<String> getHealthMonitors() {
        return this.healthMonitors;
    }

    // Stores the given list itself rather than a copy, so later caller edits change this request
    // and its hash.
    public NetPortHealthMonitorEnableRequest withHealthMonitors(List<String> healthMonitors) {
        this.healthMonitors = healthMonitors;
        return this;
    }

    // Copying the fixed-size Arrays.asList view into an ArrayList leaves a list that can grow. An
    // empty call yields an empty list, not null.
    public NetPortHealthMonitorEnableRequest withHealthMonitors(String... healthMonitors) {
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

    public NetPortHealthMonitorEnableRequest withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortHealthMonitorEnableRequest)) {
            return false;
        }
        NetPortHealthMonitorEnableRequest rhs = ((NetPortHealthMonitorEnableRequest) obj); 
        // Order matters in the list comparison: ["a", "b"] does not equal ["b", "a"], and two null
        // lists count as equal.
        return new EqualsBuilder()
                    .append(this.healthMonitors, rhs.healthMonitors)
                    .append(this.ipspace, rhs.ipspace)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is (17 * 37 + list hash) * 37 + ipspace hash, with null fields adding 0, so it
        // agrees with the order-sensitive equals.
        return new HashCodeBuilder()
                    .append(this.healthMonitors)
                    .append(this.ipspace)
                    .toHashCode();
    }
}
