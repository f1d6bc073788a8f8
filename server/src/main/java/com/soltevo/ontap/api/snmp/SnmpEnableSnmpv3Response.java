/*
 * Empty result of the snmp-enable-snmpv3 call, paired with SnmpEnableSnmpv3Request, with the same
 * family and error codes; it holds no output values.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIResponse;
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
public class SnmpEnableSnmpv3Response
    implements APIResponse<SnmpEnableSnmpv3Request>, Serializable
{

    private static final long serialVersionUID = 1L;

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnmpEnableSnmpv3Response)) {
            return false;
        }
        // Any instance of this class, or of a subclass, equals any other, as there are no fields.
        return true;
    }

    public int hashCode() {
        // An empty HashCodeBuilder gives 17 for every instance, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
