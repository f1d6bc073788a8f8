/*
 * Result of the net-ping call, paired with NetPingRequest; it declares no output fields, so only
 * its type carries meaning.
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

@Api("net-ping")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EHOSTNOTFOUND")
public class NetPingResponse implements APIResponse<NetPingRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // With no fields to compare, any NetPingResponse or subclass instance counts as equal;
        // null fails instanceof and gives false.
        return obj instanceof NetPingResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder yields one constant for every instance, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }

}
