/*
 * Models the reply to snmp-community-delete, which carries no fields. It is linked to
 * SnmpCommunityDeleteRequest by its generic type and annotated with the same call name.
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
@Family({"ontap-c","ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpCommunityDeleteResponse implements APIResponse<SnmpCommunityDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnmpCommunityDeleteResponse))
            return false;
        // Every instance of this class equals every other, since nothing could tell them apart.
        return true;
    }

    @Override
    public int hashCode() {
        // The empty builder returns 17 for each instance, so equal objects share a hash.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
