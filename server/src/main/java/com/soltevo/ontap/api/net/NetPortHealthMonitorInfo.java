/*
 * Describes one port health-monitor record. The request classes use it as the type of their query
 * and desired-attributes inputs, and the iterating response uses it for its list elements. It
 * holds a list of health-monitor names typed netport-degraded-reason and an ipspace, both
 * optional, so a partly filled instance is valid.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("net-port-health-monitor-info")
public class NetPortHealthMonitorInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null and an empty list are different states. equals treats them as unequal, and the varargs
     * with-method called with no names produces the empty one.
     */
    private List<String> healthMonitors;
    private String       ipspace;

    @Element("health-monitors")
    @Type("netport-degraded-reason[]")
    @Optional
    @Internable
    public void setHealthMonitors(List<String> healthMonitors) {
        this.healthMonitors = healthMonitors;
    }

    public List<String> getHealthMonitors() {
        return healthMonitors;
    }

    public NetPortHealthMonitorInfo withHealthMonitors(List<String> healthMonitors) {
        this.healthMonitors = healthMonitors;
        return this;
    }

    /**
     * Copies the arguments into a fresh ArrayList. For example, withHealthMonitors("a", "b") holds
     * a two-element list that later changes to the caller's array cannot affect.
     */
    public NetPortHealthMonitorInfo withHealthMonitors(String... healthMonitors) {
        this.healthMonitors = new ArrayList<String>(Arrays.asList(healthMonitors));
        return this;
    }

    @Element("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    public NetPortHealthMonitorInfo withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortHealthMonitorInfo)) {
            return false;
        }
        final NetPortHealthMonitorInfo that = (NetPortHealthMonitorInfo) obj;
        return new EqualsBuilder().append(this.healthMonitors, that.healthMonitors).append(this.ipspace, that.ipspace).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.healthMonitors).append(this.ipspace).toHashCode();
    }
}
