package com.soltevo.dfm.api.ldap;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ldap-server-delete
 *
 *
 */
@Api("ldap-server-delete")
@Privilege("System.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno(
   { "EINVALIDINPUT", "EOBJECTNOTFOUND" }
)
public class LdapServerDeleteRequest implements APIRequest<LdapServerDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private LdapServer ldapServer;

    /**
     * @param ldapServer
     *      LDAP server HostName or IP address, or LDAP server
     *      name or IP address.
     */
    @Input("ldap-server")
    @Type("ldap-server")
    public void setLdapServer(LdapServer ldapServer) {
        // Stored by reference; the @Input annotation has no @Optional, unlike the list request,
        // but a null is still accepted here.
        this.ldapServer = ldapServer;
    }

    /**
     * @return LDAP server HostName or IP address, or LDAP server
     *      name or IP address.
     */
    public LdapServer getLdapServer() {
        return ldapServer;
    }

    /**
     * @param ldapServer
     *      LDAP server HostName or IP address, or LDAP server
     *      name or IP address.
     */
    public LdapServerDeleteRequest withLdapServer(LdapServer ldapServer) {
        this.ldapServer = ldapServer;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LdapServerDeleteRequest)) {
            return false;
        }

        LdapServerDeleteRequest that = (LdapServerDeleteRequest) obj;
        // Equality rests only on the nested server's address and port as compared by
        // LdapServer.equals.
        return new EqualsBuilder().
            append(this.ldapServer, that.ldapServer).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Kept in step with equals; a null server and a set server hash differently.
        return new HashCodeBuilder().
            append(this.ldapServer).
            toHashCode();
    }
}
