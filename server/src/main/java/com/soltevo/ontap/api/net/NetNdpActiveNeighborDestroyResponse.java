/*
 * Result type for the neighbor-destroy call; it carries no output fields, only the annotations
 * that pair it with NetNdpActiveNeighborDestroyRequest.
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
 * Output Parameters for "net-ndp-active-neighbor-destroy"
 * @see com.soltevo.ontap.api.net.NetNdpActiveNeighborDestroyRequest Input Parameters of NetNdpActiveNeighborDestroyRequest
 */
@Api("net-ndp-active-neighbor-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetNdpActiveNeighborDestroyResponse implements APIResponse<NetNdpActiveNeighborDestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
	public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        if (!(obj instanceof NetNdpActiveNeighborDestroyResponse)) { 
            return false; 
        }
        // With no fields to compare, any two instances of this class (or a subclass) are equal.
        return true;
    }

    @Override
	public int hashCode() {
        // Nothing is appended, so every instance gets the same hash code, which matches equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
