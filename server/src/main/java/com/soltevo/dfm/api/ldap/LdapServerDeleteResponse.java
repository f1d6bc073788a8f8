/*
 * Empty reply type for the ldap-server-delete call: it holds no fields, so equals and hashCode can
 * only go by the class.
 */
package com.soltevo.dfm.api.ldap;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ldap-server-delete
 *
 *
 */
@Api("ldap-server-delete")
@Status(StatusEnum.UNSUPPORTED)
@Errno(
   { "EINVALIDINPUT", "EOBJECTNOTFOUND" }
)
public class LdapServerDeleteResponse implements APIResponse<LdapServerDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LdapServerDeleteResponse)) {
            return false;
        }

        // With no fields to compare, any other LdapServerDeleteResponse is equal, subclasses
        // included, because the check uses instanceof.
        return true;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended yields one fixed hash for every instance, so equal
        // responses always hash alike.
        return new HashCodeBuilder().
            toHashCode();
    }
}
