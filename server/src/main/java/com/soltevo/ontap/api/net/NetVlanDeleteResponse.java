/*
 * Represents the empty reply of the net-vlan-delete call and is paired with NetVlanDeleteRequest
 * through APIResponse. It has no fields, so all instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="net-vlan-delete")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno( { "EINTERFACENOTFOUND" })
public class NetVlanDeleteResponse implements APIResponse<NetVlanDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof NetVlanDeleteResponse)) { return false; }
        // Reached only for another instance of this type or of a subclass; with no fields, such an
        // object always counts as equal.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // An empty builder yields its starting value, 17 by default, for every instance, matching
        // equals.
        return new HashCodeBuilder().toHashCode();
    }
}
