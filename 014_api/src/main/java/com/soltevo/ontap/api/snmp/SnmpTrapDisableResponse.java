/*
 * Reply to the "snmp-trap-disable" call, which has no output fields; it is paired with
 * SnmpTrapDisableRequest through its APIResponse type parameter.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-trap-disable")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
public class SnmpTrapDisableResponse implements APIResponse<SnmpTrapDisableRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Since the class holds no state, the type check alone decides equality, and a null
        // argument yields false.
        return obj instanceof SnmpTrapDisableResponse;
    }

    @Override
    public int hashCode() {
        // No fields are appended, so the result is always the builder's seed of 17, which stays
        // consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
