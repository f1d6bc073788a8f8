/*
 * Represents the empty result of the net-port-ifgrp-add-port call, which declares no output
 * fields.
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

@Api("net-port-ifgrp-add-port")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "ENODENOTFOUND",
        "EOBJECTNOTFOUND",
        "E_DEGRADED_PORT_IFGRP_ADDED"})
public class NetPortIfgrpAddPortResponse implements APIResponse<NetPortIfgrpAddPortRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, every instance of this class or a subclass equals every other.
        // hashCode returns the one constant that an empty HashCodeBuilder produces, which keeps
        // the two consistent.
        return obj instanceof NetPortIfgrpAddPortResponse;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
