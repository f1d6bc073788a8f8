/*
 * Request for the "snmp-trap-disable" call, which has no input fields; it is tied to
 * SnmpTrapDisableResponse through its APIRequest type parameter.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-trap-disable")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
public class SnmpTrapDisableRequest implements APIRequest<SnmpTrapDisableResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, every instance equals every other one, and instanceof makes
        // null unequal.
        return obj instanceof SnmpTrapDisableRequest;
    }
    
    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its seed of 17, so every instance shares one hash,
        // which matches equals.
        return new HashCodeBuilder().toHashCode();    }

}
