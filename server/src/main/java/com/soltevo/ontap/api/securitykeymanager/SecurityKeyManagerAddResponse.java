/*
 * Empty response of the security-key-manager-add call, paired with SecurityKeyManagerAddRequest
 * through its generic parameter; it carries no output fields.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-add")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerAddResponse implements APIResponse<SecurityKeyManagerAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerAddResponse))
            return false;
        // With no fields, every instance of this type equals every other, so hashCode returns the
        // bare HashCodeBuilder start value, the same for all.
        return true;
    }

    @Override public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
