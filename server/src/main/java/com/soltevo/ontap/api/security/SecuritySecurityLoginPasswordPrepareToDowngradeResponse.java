/*
 * Response bean for the prepare-to-downgrade call with no fields, so it holds nothing to read and
 * only ties back to its request type through the APIResponse interface.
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

/**
 * Prepare for a revert or downgrade to prior version.
 */
@Api("security-security-login-password-prepare-to-downgrade")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySecurityLoginPasswordPrepareToDowngradeResponse implements APIResponse<SecuritySecurityLoginPasswordPrepareToDowngradeRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecuritySecurityLoginPasswordPrepareToDowngradeResponse)) {
            return false;
        }
        // With no state to compare, any two instances are equal, including instances of a
        // subclass. Null fails the instanceof test above.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder returns its fixed starting value, so every instance shares one hash,
        // which matches the equals rule above.
        return new HashCodeBuilder()
             .toHashCode();
    }
}
