/*
 * Carries the three inputs of the net-port-ifgrp-add-port call: the interface group name, the node
 * and the port to add. No setter is marked @Optional, so all three are declared required, though
 * the class stores null without complaint. Its error list is shared with
 * NetPortIfgrpAddPortResponse and includes E_DEGRADED_PORT_IFGRP_ADDED besides the lookup and
 * input errors.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-port-ifgrp-add-port")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "ENODENOTFOUND",
        "EOBJECTNOTFOUND",
        "E_DEGRADED_PORT_IFGRP_ADDED"})
public class NetPortIfgrpAddPortRequest implements APIRequest<NetPortIfgrpAddPortResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String ifgrpName;
    private String node;
    private String port;

    // The name is typed netport-ifgrp-name rather than plain string, the same type that the create
    // and destroy requests use for their group name.
    @Input("ifgrp-name")
    @Type("netport-ifgrp-name")
    public void setIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
    }

    public String getIfgrpName() {
        return ifgrpName;
    }

    public NetPortIfgrpAddPortRequest withIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
        return this;
    }

    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public NetPortIfgrpAddPortRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input("port")
    @Type("string")
    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return port;
    }

    public NetPortIfgrpAddPortRequest withPort(String port) {
        this.port = port;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortIfgrpAddPortRequest)) {
            return false;
        }
        final NetPortIfgrpAddPortRequest that = (NetPortIfgrpAddPortRequest) obj;
        // Two requests are equal only when group name, node and port all match, with null matching
        // null. hashCode appends the same fields in the same order.
        return new EqualsBuilder().append(this.ifgrpName, that.ifgrpName).append(this.node, that.node).append(this.port, that.port).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.ifgrpName).append(this.node).append(this.port).toHashCode();
    }
}
