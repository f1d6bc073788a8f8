/*
 * Models the reply to ldap-config-delete, which returns no values; its generic type pairs it with
 * LdapConfigDeleteRequest, and the annotations repeat the request's API name, family and error
 * codes.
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
 * ONTAPI response for Delete Method of LDAP Config
 */
@Api("ldap-config-delete")
@Family(value = {"ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LdapConfigDeleteResponse implements APIResponse<LdapConfigDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Having no fields, any instance of this class or a subclass compares equal.
        return obj instanceof LdapConfigDeleteResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance hashes alike, as equals requires.
        return new HashCodeBuilder().toHashCode();
    }
}
