/*
 * Request for the snmp-community-delete-all call, typed to SnmpCommunityDeleteAllResponse; it
 * takes no inputs, so a newly built instance is complete as it is.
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

@Api("snmp-community-delete-all")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EONTAPI_EINVAL"
})
public class SnmpCommunityDeleteAllRequest
    implements APIRequest<SnmpCommunityDeleteAllResponse>, Serializable
{

    private static final long serialVersionUID = 1L;

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnmpCommunityDeleteAllRequest)) {
            return false;
        }
        // Without fields, every instance of this class equals every other, and instanceof turns
        // away null.
        return true;
    }

    public int hashCode() {
        // An empty HashCodeBuilder yields 17 for every instance, which matches equals treating all
        // instances as equal.
        return new HashCodeBuilder().toHashCode();
    }

}
