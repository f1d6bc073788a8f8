/*
 * Empty response type for the security-protocol-modify call, tied to SecurityProtocolModifyRequest
 * by its generic parameter and the same @Api, @Family, @Status and @Errno values. It carries no
 * fields, so any two instances are interchangeable.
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

@Api("security-protocol-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityProtocolModifyResponse implements APIResponse<SecurityProtocolModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityProtocolModifyResponse))
            return false;
        // With no state left to compare after the type check, any two instances of this class are
        // equal.
        return true;
    }
    
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's fixed seed, which keeps
        // hashCode consistent with equals.
        return new HashCodeBuilder()
              .toHashCode();
    }
}
