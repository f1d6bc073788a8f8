/*
 * Empty result of net-tuning-tcp-modify, linked to NetTuningTcpModifyRequest by its APIResponse
 * type parameter. With no fields, any two instances are equal.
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

@Api("net-tuning-tcp-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetTuningTcpModifyResponse implements APIResponse<NetTuningTcpModifyRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTuningTcpModifyResponse)) return false;
        return true;
    }

    // Nothing is appended, so the hash is always HashCodeBuilder's starting value 17, matching
    // equals treating all instances alike.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
