/*
 * Represents the empty reply to snmp-community-delete-all. It is tied to
 * SnmpCommunityDeleteAllRequest through its generic type and shares that class's call name and
 * family list.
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
@Family({"ontap-c","ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpCommunityDeleteAllResponse implements APIResponse<SnmpCommunityDeleteAllRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnmpCommunityDeleteAllResponse))
            return false;
        // Any object of this type passes the instanceof check and is equal, because there are no
        // fields to differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the builder's seed value, 17, for all instances.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
