/*
 * Reply for ldap-server-list-info that carries a list of LdapServer entries. The list is set
 * either from a given List or from varargs. Equality and hashing compare that list through
 * List.equals and List.hashCode.
 */
package com.soltevo.dfm.api.ldap;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ldap-server-list-info
 *
 *
 */
@Api("ldap-server-list-info")
@Status(StatusEnum.UNSUPPORTED)
@Errno(
   { "EINVALIDINPUT", "EOBJECTNOTFOUND" }
)
public class LdapServerListInfoResponse implements APIResponse<LdapServerListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    private List<LdapServer> ldapServers;

    /**
     * @param ldapServers
     *      LDAP Servers details.
     */
    @Output("ldap-servers")
    @Type("ldap-server[]")
    public void setLdapServers(List<LdapServer> ldapServers) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show through getLdapServers.
        this.ldapServers = ldapServers;
    }

    /**
     * @return LDAP Servers details.
     */
    public List<LdapServer> getLdapServers() {
        return ldapServers;
    }

    /**
     * @param ldapServers
     *      LDAP Servers details.
     */
    public LdapServerListInfoResponse withLdapServers(List<LdapServer> ldapServers) {
        this.ldapServers = ldapServers;
        return this;
    }

    /**
     * @param ldapServers
     *      LDAP Servers details.
     */
    public LdapServerListInfoResponse withLdapServers(LdapServer... ldapServers) {
        // Arrays.asList gives a fixed-size view over the array; copying it into a new ArrayList
        // makes a resizable list that is separate from the array. For example, withLdapServers(a,
        // b) stores [a, b], and a call with no arguments stores an empty list, not null.
        this.ldapServers = new ArrayList<LdapServer>(Arrays.asList(ldapServers));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LdapServerListInfoResponse)) {
            return false;
        }

        LdapServerListInfoResponse that = (LdapServerListInfoResponse) obj;
        // List equality depends on order, so two responses that hold the same servers in a
        // different order are not equal.
        return new EqualsBuilder().
            append(this.ldapServers, that.ldapServers).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the list's hashCode, which combines each element's LdapServer hash in order,
        // matching how equals compares.
        return new HashCodeBuilder().
            append(this.ldapServers).
            toHashCode();
    }
}
