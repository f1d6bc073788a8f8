/*
 * Empty response for the snmp-community-add call, paired with SnmpCommunityAddRequest; it has no
 * output fields, so getting an instance back is the whole result.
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

@Api("snmp-community-add")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EONTAPI_EINVAL",
    "E_COMMUNITY_CREATE_FAILED"
})
public class SnmpCommunityAddResponse
    implements APIResponse<SnmpCommunityAddRequest>, Serializable
{

    private static final long serialVersionUID = 1L;

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnmpCommunityAddResponse)) {
            return false;
        }
        // With no fields to compare, any two instances of this class, or of a subclass, are equal.
        return true;
    }

    public int hashCode() {
        // An empty HashCodeBuilder returns its start value 17, so every instance hashes alike.
        return new HashCodeBuilder().toHashCode();
    }

}
