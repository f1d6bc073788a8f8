/*
 * Empty result of the snmp-community-delete-all call, paired with SnmpCommunityDeleteAllRequest;
 * it has no output fields and lists the same single error code as the request.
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

@Api("snmp-community-delete-all")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EONTAPI_EINVAL"
})
public class SnmpCommunityDeleteAllResponse
    implements APIResponse<SnmpCommunityDeleteAllRequest>, Serializable
{

    private static final long serialVersionUID = 1L;

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnmpCommunityDeleteAllResponse)) {
            return false;
        }
        // No fields exist, so any instance passing the instanceof test is equal.
        return true;
    }

    public int hashCode() {
        // Always 17, the start value of an empty HashCodeBuilder, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
