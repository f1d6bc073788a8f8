/*
 * Carries the inputs of the net-port-ifgrp-destroy call: the interface group name and the node
 * that holds it. Its APIRequest type argument ties it to NetPortIfgrpDestroyResponse, and that
 * class names this one back through APIResponse. Both fields stay null until a setter or
 * with-method fills them, and nothing here checks their values.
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
 * Used to delete an if group.
 *
 */
@Api("net-port-ifgrp-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND" })
public class NetPortIfgrpDestroyRequest implements APIRequest<NetPortIfgrpDestroyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The if group name to be deleted.
     */
    @Input("ifgrp-name")
    @Type("lif-bindable")
    public void setIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
    }

    public String getIfgrpName() {
        return this.ifgrpName;
    }

    // Writes the same field as setIfgrpName but returns this, so calls chain, as in new
    // NetPortIfgrpDestroyRequest().withIfgrpName(g).withNode(n).
    public NetPortIfgrpDestroyRequest withIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
        return this;
    }
    private String ifgrpName;

    /**
     * Node where the if group exists.
     */
    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NetPortIfgrpDestroyRequest withNode(String node) {
        this.node = node;
        return this;
    }
    private String node;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // A null argument fails this instanceof test and yields false, while a subclass instance
        // passes it.
        if (!(obj instanceof NetPortIfgrpDestroyRequest)) {
            return false;
        }

        NetPortIfgrpDestroyRequest rhs = ((NetPortIfgrpDestroyRequest) obj);
        return new EqualsBuilder()
                .append(ifgrpName, rhs.ifgrpName)
                .append(node, rhs.node)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals, and each append multiplies the total
        // by 37; with both fields null the result is 17 × 37 × 37 = 23273.
        return new HashCodeBuilder()
                .append(ifgrpName)
                .append(node)
                .toHashCode();
    }

}
