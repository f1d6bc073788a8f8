/*
 * Empty response type for the security-protocol-ssh-modify call, tied to
 * SecurityProtocolSshModifyRequest by its generic parameter and the same @Api, @Family, @Status
 * and @Errno values. It holds no data of its own.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-protocol-ssh-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityProtocolSshModifyResponse implements APIResponse<SecurityProtocolSshModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityProtocolSshModifyResponse))
            return false;
        // Past the type check there is nothing left to compare, so all instances are equal.
        return true;
    }
    
    public int hashCode() {
        return new HashCodeBuilder()
              .toHashCode();
    }
}
