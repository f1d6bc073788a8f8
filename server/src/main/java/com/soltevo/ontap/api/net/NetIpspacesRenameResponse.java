/*
 * Result type for the IPspace rename call; it has no output fields, so it consists only of the
 * annotations that pair it with NetIpspacesRenameRequest.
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
 * Output Parameters for "net-ipspaces-rename"
 * @see com.soltevo.ontap.api.net.NetIpspacesRenameRequest Input Parameters of NetIpspacesRenameRequest
 */
@Api("net-ipspaces-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EONTAPI_EEXIST"})
public class NetIpspacesRenameResponse implements APIResponse<NetIpspacesRenameRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
	public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        if (!(obj instanceof NetIpspacesRenameResponse)) { 
            return false; 
        }
        // With no fields to compare, any two instances of this class (or a subclass) are equal.
        return true;
    }

    @Override
	public int hashCode() {
        // Nothing is appended, so every instance gets the same hash code, which stays consistent
        // with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
