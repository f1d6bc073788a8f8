/*
 * Groups one node's network configuration into five lists: configuration status, ifgrps,
 * interfaces, routes and vlans. It is the reply payload of the get call and the input of the set
 * call in this package. Each list has a void setter, a chaining with-method that stores the given
 * list itself, and a varargs with-method that copies its arguments into a new ArrayList. Equality
 * and hashing cover all five lists, so two instances match only when each pair of lists matches
 * element by element in order.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** Net Config Info Typedef
 * 
  <pre>
Network configuration info
</pre>
  
 */
@Typedef("net-config-info")
public class NetConfigInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Each list starts as null. For equals and hashCode, null and an empty list are different
     * values.
     */
    private List<ConfigStatusInfo> configStatus;
    private List<IfgrpInfo> ifgrps;
    private List<InterfaceConfigInfo> interfaces;
    private List<RouteInfo> routes;
    private List<VlanInfo> vlans;

    /**
     * Sets the config-status
     * <br>
     * <br><b>required</b>:<i>false</i>
     * 
             <pre>
Configuration status information for this node.
</pre>
  
     * 
     */
    @Element("config-status")
    @Type("config-status-info[]")
    @Optional
    public void setConfigStatus(List<ConfigStatusInfo> configStatus) {
        this.configStatus = configStatus;
    }    
    public List<ConfigStatusInfo> getConfigStatus() { 
        return configStatus;
    }
    /**
     * Stores the caller's list without copying it. Later edits to that list, or to the list
     * returned by getConfigStatus, change this object.
     */
    public NetConfigInfo withConfigStatus(List<ConfigStatusInfo> configStatus) {
        this.configStatus = configStatus;
        return this;
    }
    /**
     * Copies the arguments into a new resizable ArrayList, so changing the passed array afterwards
     * has no effect. Calling it with no arguments gives an empty list rather than null.
     */
    public NetConfigInfo withConfigStatus(ConfigStatusInfo... configStatus) {
        this.configStatus = new ArrayList<ConfigStatusInfo>(Arrays.asList(configStatus));
        return this;
    }

    /**
     * Sets the ifgrps
     * <br>
     * <br><b>required</b>:<i>false</i>
     * 
             <pre>
List of configured ifgrps for this node.
</pre>
  
     * 
     */
    @Element("ifgrps")
    @Type("ifgrp-info[]")
    @Optional
    public void setIfgrps(List<IfgrpInfo> ifgrps) {
        this.ifgrps = ifgrps;
    }    
    public List<IfgrpInfo> getIfgrps() { 
        return ifgrps;
    }
    public NetConfigInfo withIfgrps(List<IfgrpInfo> ifgrps) {
        this.ifgrps = ifgrps;
        return this;
    }
    public NetConfigInfo withIfgrps(IfgrpInfo... ifgrps) {
        this.ifgrps = new ArrayList<IfgrpInfo>(Arrays.asList(ifgrps));
        return this;
    }

    /**
     * Sets the interfaces
     * <br>
     * <br><b>required</b>:<i>true</i>
     * 
             <pre>
List of configured network interfaces for this node.
</pre>
  
     * 
     */
    @Element("interfaces")
    @Type("interface-config-info[]")
    public void setInterfaces(List<InterfaceConfigInfo> interfaces) {
        this.interfaces = interfaces;
    }    
    public List<InterfaceConfigInfo> getInterfaces() { 
        return interfaces;
    }
    /**
     * Interfaces is the only list whose docs mark it required, yet neither this method nor
     * setInterfaces rejects null.
     */
    public NetConfigInfo withInterfaces(List<InterfaceConfigInfo> interfaces) {
        this.interfaces = interfaces;
        return this;
    }
    public NetConfigInfo withInterfaces(InterfaceConfigInfo... interfaces) {
        this.interfaces = new ArrayList<InterfaceConfigInfo>(Arrays.asList(interfaces));
        return this;
    }

    /**
     * Sets the routes
     * <br>
     * <br><b>required</b>:<i>false</i>
     * 
             <pre>
Configured network routes for this node.
</pre>
  
     * 
     */
    @Element("routes")
    @Type("route-info[]")
    @Optional
    public void setRoutes(List<RouteInfo> routes) {
        this.routes = routes;
    }    
    public List<RouteInfo> getRoutes() { 
        return routes;
    }
    public NetConfigInfo withRoutes(List<RouteInfo> routes) {
        this.routes = routes;
        return this;
    }
    public NetConfigInfo withRoutes(RouteInfo... routes) {
        this.routes = new ArrayList<RouteInfo>(Arrays.asList(routes));
        return this;
    }

    /**
     * Sets the vlans
     * <br>
     * <br><b>required</b>:<i>false</i>
     * 
             <pre>
List of configured vlans for this node.
</pre>
  
     * 
     */
    @Element("vlans")
    @Type("vlan-info[]")
    @Optional
    public void setVlans(List<VlanInfo> vlans) {
        this.vlans = vlans;
    }    
    public List<VlanInfo> getVlans() { 
        return vlans;
    }
    public NetConfigInfo withVlans(List<VlanInfo> vlans) {
        this.vlans = vlans;
        return this;
    }
    /**
     * Copies the same way as the other varargs overloads. An explicitly null array makes
     * Arrays.asList throw NullPointerException here.
     */
    public NetConfigInfo withVlans(VlanInfo... vlans) {
        this.vlans = new ArrayList<VlanInfo>(Arrays.asList(vlans));
        return this;
    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetConfigInfo)) {
            return false;
        }
        NetConfigInfo that = (NetConfigInfo)obj;
        // Compares the lists with List.equals, which checks size and then each element in order
        // using that element's own equals. Two nulls match; null against a list does not.
        return new EqualsBuilder()
            .append(this.configStatus, that.configStatus)
            .append(this.ifgrps, that.ifgrps)
            .append(this.interfaces, that.interfaces)
            .append(this.routes, that.routes)
            .append(this.vlans, that.vlans)
            .isEquals();
    }
    public int hashCode() {
        // Appends the lists in the same order as equals, and that order fixes the value, so
        // reordering the appends changes every hash. With all five lists null the result is 17 ×
        // 37^5 = 1178847269.
        return new HashCodeBuilder()
            .append(configStatus)
            .append(ifgrps)
            .append(interfaces)
            .append(routes)
            .append(vlans)
            .toHashCode();
    }

}
