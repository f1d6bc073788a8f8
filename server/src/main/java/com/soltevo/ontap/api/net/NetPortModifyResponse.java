/*
 * Represents the reply to net-port-modify, which has no output fields, so every instance carries
 * the same (empty) state.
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

/**
 * Modifies a port.
 */
@Api("net-port-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND"})
public class NetPortModifyResponse implements APIResponse<NetPortModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals( Object o ) {
        if( o == this ) {
            return true;
        }
        // With no fields to compare, matching type alone decides equality, so any two instances
        // are equal.
        return o instanceof NetPortModifyResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its fixed starting value and all instances
        // hash alike, matching equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
