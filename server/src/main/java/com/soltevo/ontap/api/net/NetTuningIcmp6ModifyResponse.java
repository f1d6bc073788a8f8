/*
 * Represents a net-tuning-icmp6-modify result that carries no fields, so every instance is
 * interchangeable: equals is true for any NetTuningIcmp6ModifyResponse, and hashCode is the same
 * constant for all of them.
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

@Api("net-tuning-icmp6-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class NetTuningIcmp6ModifyResponse implements APIResponse<NetTuningIcmp6ModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public NetTuningIcmp6ModifyResponse() {
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTuningIcmp6ModifyResponse)) return false;

        // With no fields to compare, passing the instanceof test is enough for equality.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its starting value, 17, for every instance, which keeps
        // hashCode consistent with the always-true equals.
        return new HashCodeBuilder().toHashCode();
    }
}
