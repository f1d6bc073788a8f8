/*
 * Request for the snmp-enable-snmpv3 call, listed only for the ontap-cluster family and typed to
 * SnmpEnableSnmpv3Response; it takes no inputs, so building an instance is all that is needed
 * before sending it.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-enable-snmpv3")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "E_ENABLE_SNMPV3_DISABLED",
    "E_FIPS_USERS_AND_TRAPHOSTS_DELETE_FAILED"
})
public class SnmpEnableSnmpv3Request
    implements APIRequest<SnmpEnableSnmpv3Response>, Serializable
{

    private static final long serialVersionUID = 1L;

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnmpEnableSnmpv3Request)) {
            return false;
        }
        // No fields exist, so any two instances compare equal once instanceof has turned away null
        // and other types.
        return true;
    }

    public int hashCode() {
        // Always 17, the start value of an empty HashCodeBuilder, matching equals.
        return new HashCodeBuilder().toHashCode();
    }

}
