/*
 * Request for the "snmp-trap-enable" call, which has no inputs; it is linked to
 * SnmpTrapEnableResponse by its APIRequest type parameter.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-trap-enable")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
public class SnmpTrapEnableRequest implements APIRequest<SnmpTrapEnableResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any two instances are equal because there is no state to differ. null fails the
        // instanceof test.
        return obj instanceof SnmpTrapEnableRequest;
    }

    @Override
    public int hashCode() {
        // The empty builder yields its starting value of 17 for every instance, which agrees with
        // the all-equal rule above.
        return new HashCodeBuilder().toHashCode();
    }
}
