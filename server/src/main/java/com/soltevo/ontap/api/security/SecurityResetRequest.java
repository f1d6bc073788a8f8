/*
 * Request for the security-reset call, marked UNSUPPORTED in @Status, as is SecurityResetResponse.
 * It takes no inputs, so it has no setters and nothing to validate.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class SecurityResetRequest implements APIRequest<SecurityResetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityResetRequest))
            return false;
        // An instance of this class, or of a subclass, equals any other; null fails the instanceof
        // test.
        return true;
    }
    
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
