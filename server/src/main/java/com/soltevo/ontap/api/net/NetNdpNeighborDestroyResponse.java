/*
 * Stands for the empty result of net-ndp-neighbor-destroy and is paired back to
 * NetNdpNeighborDestroyRequest through its APIResponse type parameter; it holds no fields.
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

/**
 *  Deletes the specified Neighbor Cache Entry.
 *  
 *  The <code>neighbor-address</code> parameter specifies the key to uniquely 
 *  identify the object to delete.
 */
@Api("net-ndp-neighbor-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetNdpNeighborDestroyResponse implements APIResponse<NetNdpNeighborDestroyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state, every instance equals every other one, while the instanceof test makes
        // null and other types unequal.
        return obj instanceof NetNdpNeighborDestroyResponse;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended returns its starting value of 17, so all instances share
        // one hash code, which matches equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
