/*
 * Marks a completed ldap-config-modify call; it carries no fields, so every instance is equal to
 * every other.
 */
package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <b>Description</b><br>
 * Response of the LDAP client configuration modification.
 */
@Api("ldap-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LdapConfigModifyResponse implements APIResponse<LdapConfigModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LdapConfigModifyResponse)) {
            return false;
        }
        // Any object that passes the instanceof test is equal, instances of subclasses included.
        return true;
    }

    @Override
    public int hashCode() {
        // No values are appended, so this is HashCodeBuilder's starting value 17 for every
        // instance, matching equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
