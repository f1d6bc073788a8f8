/*
 * Reply to the "snmp-trap-enable" call, which carries no output; it is bound to
 * SnmpTrapEnableRequest through its APIResponse type parameter.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-trap-enable")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
public class SnmpTrapEnableResponse implements APIResponse<SnmpTrapEnableRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, the type test decides equality, so every instance equals
        // every other and none equals null.
        return obj instanceof SnmpTrapEnableResponse;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the builder's seed of 17, which is what equals requires when
        // all instances are equal.
        return new HashCodeBuilder().toHashCode();
    }
}
