/*
 * Request for the "snmp-trap-list" call, which takes no inputs; its APIRequest type parameter
 * pairs it with SnmpTrapListResponse, which carries the list of traps.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-trap-list")
@Status(StatusEnum.PUBLIC)
@Errno({ "EONTAPI_EINVAL", "EONTAPI_ENOMEM" })
public class SnmpTrapListRequest implements APIRequest<SnmpTrapListResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, the instanceof check decides equality, so any two instances are equal
        // and null is not.
        return obj instanceof SnmpTrapListRequest;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the builder's seed of 17, which keeps it consistent with the
        // all-equal rule in equals.
        return new HashCodeBuilder().toHashCode();
    }

}
