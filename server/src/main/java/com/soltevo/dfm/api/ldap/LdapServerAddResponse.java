/*
 * Empty reply type for the ldap-server-add call: it holds no fields, so the only thing equals and
 * hashCode can go by is the class.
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
 * ldap-server-add
 *
 *
 */
@Api("ldap-server-add")
@Status(StatusEnum.UNSUPPORTED)
@Errno(
   { "EINVALIDINPUT", "EOBJECTEXISTS" }
)
public class LdapServerAddResponse implements APIResponse<LdapServerAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LdapServerAddResponse)) {
            return false;
        }

        // With no fields to compare, any other LdapServerAddResponse is equal, subclasses
        // included, because the check uses instanceof.
        return true;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended gives one fixed hash for every instance, which keeps
        // hashCode consistent with equals.
        return new HashCodeBuilder().
            toHashCode();
    }
}
