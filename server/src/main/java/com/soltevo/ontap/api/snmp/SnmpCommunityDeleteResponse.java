/*
 * Empty response for the snmp-community-delete call, paired with SnmpCommunityDeleteRequest; it
 * carries no output values, only the fact that the call returned.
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

@Api("snmp-community-delete")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EONTAPI_EINVAL"
})
public class SnmpCommunityDeleteResponse
    implements APIResponse<SnmpCommunityDeleteRequest>, Serializable
{

    private static final long serialVersionUID = 1L;

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnmpCommunityDeleteResponse)) {
            return false;
        }
        // With nothing to compare, every instance of this class is equal to every other.
        return true;
    }

    public int hashCode() {
        // Always 17, the value of an HashCodeBuilder with nothing appended.
        return new HashCodeBuilder().toHashCode();
    }

}
