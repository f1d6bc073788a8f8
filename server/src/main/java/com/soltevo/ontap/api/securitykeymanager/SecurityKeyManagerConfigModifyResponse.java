/*
 * Response bean for security-key-manager-config-modify, paired with its request through the
 * generic parameter and the shared @Api name; it has no fields, so it carries no output values.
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

@Api("security-key-manager-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerConfigModifyResponse implements APIResponse<SecurityKeyManagerConfigModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityKeyManagerConfigModifyResponse)) {
            return false;
        }

        // With no fields to compare, every instance of this class equals every other instance.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns the same constant for every instance, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder()

                .toHashCode();
    }
}
