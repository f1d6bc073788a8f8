/*
 * Result of net-tuning-icmp-modify, linked back to NetTuningIcmpModifyRequest by its APIResponse
 * type parameter. It holds no fields, so every instance equals every other and all of them share
 * one hash code.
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

@Api("net-tuning-icmp-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetTuningIcmpModifyResponse implements APIResponse<NetTuningIcmpModifyRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTuningIcmpModifyResponse)) return false;
        return true;
    }

    // Nothing is appended, so an empty HashCodeBuilder returns its initial value, 17.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
