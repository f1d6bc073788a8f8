/*
 * Carries the two inputs of the net-port-ifgrp-destroy call, the interface group name and its
 * node; neither is marked @Optional, so both are declared required. Its error list matches the
 * create call's except that it lacks E_INVALID_IFGRP_NAME. Setters and with-methods write the same
 * fields, and the with-methods return this instance for chaining.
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

@Api("net-port-ifgrp-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "ENODENOTFOUND",
        "EOBJECTNOTFOUND"})
public class NetPortIfgrpDestroyRequest implements APIRequest<NetPortIfgrpDestroyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String ifgrpName;
    private String node;

    @Input("ifgrp-name")
    @Type("netport-ifgrp-name")
    public void setIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
    }

    public String getIfgrpName() {
        return ifgrpName;
    }

    public NetPortIfgrpDestroyRequest withIfgrpName(String ifgrpName) {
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

    public NetPortIfgrpDestroyRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortIfgrpDestroyRequest)) {
            return false;
        }
        final NetPortIfgrpDestroyRequest that = (NetPortIfgrpDestroyRequest) obj;
        // Equality needs both the group name and the node to match, so the same group name on two
        // different nodes gives two unequal requests. hashCode covers the same pair in the same
        // order.
        return new EqualsBuilder().append(this.ifgrpName, that.ifgrpName).append(this.node, that.node).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.ifgrpName).append(this.node).toHashCode();
    }
}
