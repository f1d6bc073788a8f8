/*
 * Represents the reply of the net-vlan-create call and is tied to NetVlanCreateRequest through the
 * APIResponse type parameter. It has no fields, so equals and hashCode treat all of its instances
 * as one value.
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

@Api(value="net-vlan-create")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno( { "EINTERFACENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EINVALIDTAG", "EVLANEXISTS" })
public class NetVlanCreateResponse implements APIResponse<NetVlanCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        // Any instance of this class or of a subclass counts as equal, since there is no state to
        // compare.
        if (!(obj instanceof NetVlanCreateResponse)) { return false; }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Nothing is appended, so every instance returns the builder's starting value, 17 by
        // default, which keeps hashing consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
