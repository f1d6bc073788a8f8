/*
 * Request for the "snmp-status" call with no input fields; its APIRequest type parameter links it
 * to SnmpStatusResponse, which holds the data returned.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-status")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
public class SnmpStatusRequest implements APIRequest<SnmpStatusResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is only a type check, because there are no fields. Any two instances are equal,
        // and null is not equal to any of them.
        return obj instanceof SnmpStatusRequest;
    }
    
    @Override
    public int hashCode() {
                // The builder gets no fields, so it returns its seed of 17 for every instance, in
                // step with equals.
                return new HashCodeBuilder().toHashCode();
    }

}
