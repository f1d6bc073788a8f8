/*
 * Empty reply to the "snmp-trap-load" call, bound to SnmpTrapLoadRequest through its APIResponse
 * type parameter.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-trap-load")
@Status(StatusEnum.PUBLIC)
@Errno({ "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOMEM" })
public class SnmpTrapLoadResponse implements APIResponse<SnmpTrapLoadRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Because there are no fields, every instance equals every other one, and instanceof
        // rejects null.
        return obj instanceof SnmpTrapLoadResponse;
    }

    @Override
    public int hashCode() {
        // The builder has nothing appended, so it returns 17 for every instance, in line with
        // equals.
        return new HashCodeBuilder().toHashCode();
    }

}
