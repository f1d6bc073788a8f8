/*
 * Request for ldap-server-list-info that holds one optional LdapServer, which the setter, the
 * getter and the chaining with-method all read or write. Equality and hashing rest on that single
 * field alone.
 */
package com.soltevo.dfm.api.ldap;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ldap-server-list-info
 *
 *
 */
@Api("ldap-server-list-info")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno(
   { "EINVALIDINPUT", "EOBJECTNOTFOUND" }
)
public class LdapServerListInfoRequest implements APIRequest<LdapServerListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // May stay null because the input is marked optional; two requests with null servers compare
    // equal.
    private LdapServer ldapServer;

    /**
     * @param ldapServer
     *      LDAP server HostName or IP address.
     */
    @Input("ldap-server")
    @Type("ldap-server")
    @Optional
    public void setLdapServer(LdapServer ldapServer) {
        this.ldapServer = ldapServer;
    }

    /**
     * @return LDAP server HostName or IP address.
     */
    public LdapServer getLdapServer() {
        return ldapServer;
    }

    /**
     * @param ldapServer
     *      LDAP server HostName or IP address.
     */
    public LdapServerListInfoRequest withLdapServer(LdapServer ldapServer) {
        this.ldapServer = ldapServer;
        // Returns this same request so calls can be chained, as in new
        // LdapServerListInfoRequest().withLdapServer(server).
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LdapServerListInfoRequest)) {
            return false;
        }

        LdapServerListInfoRequest that = (LdapServerListInfoRequest) obj;
        // EqualsBuilder calls LdapServer.equals on the two servers, so two requests match only
        // when both address and port match.
        return new EqualsBuilder().
            append(this.ldapServer, that.ldapServer).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal requests get equal hashes.
        return new HashCodeBuilder().
            append(this.ldapServer).
            toHashCode();
    }
}
