/*
 * Models the reply to ldap-client-schema-modify, which returns no values; it is paired through its
 * generic type with LdapClientSchemaModifyRequest, and equality and hashing treat all instances as
 * one.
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
 * ONTAPI response for Modify Method of LDAP Client Schema
 */
@Api("ldap-client-schema-modify")
@Family(value = "ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LdapClientSchemaModifyResponse implements APIResponse<LdapClientSchemaModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // No fields exist to compare, so any instance of this class or a subclass is equal.
        return obj instanceof LdapClientSchemaModifyResponse;
    }

    @Override
    public int hashCode() {
        // An unfed builder gives one constant hash for all instances, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
