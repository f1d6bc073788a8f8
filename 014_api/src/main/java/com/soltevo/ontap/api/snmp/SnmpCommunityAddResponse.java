/*
 * Stands for the reply to snmp-community-add. It has no fields, so it only links back to
 * SnmpCommunityAddRequest through its generic type and carries the same call name.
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
@Family({"ontap-c","ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpCommunityAddResponse implements APIResponse<SnmpCommunityAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnmpCommunityAddResponse))
            return false;
        // With no state to compare, every instance of this class equals every other.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty default HashCodeBuilder returns its seed, 17, for each instance, which matches
        // equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
