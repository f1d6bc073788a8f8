/*
 * Represents the empty reply to snmp-disable. It is paired with SnmpDisableRequest by its generic
 * type and shares that class's call name and family list.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-disable")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
public class SnmpDisableResponse implements APIResponse<SnmpDisableRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnmpDisableResponse))
            return false;
        // With no fields to compare, every instance equals every other.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty default builder returns 17 for all instances.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
