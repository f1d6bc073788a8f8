/*
 * Holds the three inputs of the net-port-ifgrp-remove-port call: the group name, the node where
 * the group lives and the member port to take out of it. Its APIRequest type argument ties it to
 * NetPortIfgrpRemovePortResponse, which carries no fields. None of its setters is marked
 * @Optional, unlike the desired-attributes input of NetPortIfgrpGetRequest. Values are stored
 * exactly as given, with no trimming or checking.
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

/**
 * This API is used to remove a network port from an interface group.
 *
 */
@Api("net-port-ifgrp-remove-port")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND" })
public class NetPortIfgrpRemovePortRequest implements APIRequest<NetPortIfgrpRemovePortResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The name of the interface group from which the port will be removed.
     */
    @Input("ifgrp-name")
    @Type("lif-bindable")
    public void setIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
    }

    public String getIfgrpName() {
        return this.ifgrpName;
    }

    public NetPortIfgrpRemovePortRequest withIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
        return this;
    }
    private String ifgrpName;

    /**
     * The node where the interface group exists.
     */
    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NetPortIfgrpRemovePortRequest withNode(String node) {
        this.node = node;
        return this;
    }
    private String node;

    /**
     * The name of the port that will be removed from the interface group.
     */
    @Input("port")
    @Type("string")
    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return this.port;
    }

    // Returns this so a caller can build the whole request in one chained expression; it writes
    // the same field as setPort.
    public NetPortIfgrpRemovePortRequest withPort(String port) {
        this.port = port;
        return this;
    }
    private String port;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Null, or any object that is not this class or a subclass, is unequal.
        if (!(obj instanceof NetPortIfgrpRemovePortRequest)) {
            return false;
        }

        NetPortIfgrpRemovePortRequest rhs = ((NetPortIfgrpRemovePortRequest) obj);
        // Two requests are equal only when group, node and port all match by String equals, so
        // letter case and surrounding spaces count.
        return new EqualsBuilder()
                .append(ifgrpName, rhs.ifgrpName)
                .append(node, rhs.node)
                .append(port, rhs.port)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts from 17, and each append multiplies the running total by 37 and adds that field's
        // hash, or adds nothing for null.
        return new HashCodeBuilder()
                .append(ifgrpName)
                .append(node)
                .append(port)
                .toHashCode();
    }

}
