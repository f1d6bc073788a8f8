/*
 * Stands for the result of security-session-limit-application-delete, which carries no fields. It
 * is paired with SecuritySessionLimitApplicationDeleteRequest through its APIResponse type
 * parameter.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-session-limit-application-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecuritySessionLimitApplicationDeleteResponse implements
		APIResponse<SecuritySessionLimitApplicationDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } 
        // With no fields, any two instances of this class are equal.
        return o instanceof SecuritySessionLimitApplicationDeleteResponse;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder with nothing appended returns its fixed starting value, so every
        // instance gets the same hash, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }

}
