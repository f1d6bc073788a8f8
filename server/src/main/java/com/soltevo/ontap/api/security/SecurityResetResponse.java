/*
 * Empty response for the security-reset call, with the same UNSUPPORTED status and error list as
 * SecurityResetRequest, which it names as its generic parameter.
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

@Api("security-reset")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityResetResponse implements APIResponse<SecurityResetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityResetResponse))
            return false;
        return true;
    }
    
    public int hashCode() {
        // With no fields appended the builder returns its constant seed, so all instances share
        // one hash code, as equals requires.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
