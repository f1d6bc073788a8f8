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
 * ldap-server-add
 *
 *
 */
@Api("ldap-server-add")
@Privilege("System.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno(
   { "EINVALIDINPUT", "EOBJECTEXISTS" }
)
public class LdapServerAddRequest implements APIRequest<LdapServerAddResponse>, Serializable {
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
        // The server is stored by reference, so later changes through the LdapServer's own setters
        // show up in this request and in its equals and hashCode.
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
    public LdapServerAddRequest withLdapServer(LdapServer ldapServer) {
        this.ldapServer = ldapServer;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LdapServerAddRequest)) {
            return false;
        }

        LdapServerAddRequest that = (LdapServerAddRequest) obj;
        // Equality delegates to LdapServer.equals, so two requests naming the same address and
        // port are equal even when they are different objects.
        return new EqualsBuilder().
            append(this.ldapServer, that.ldapServer).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the nested server, matching equals; a null server hashes to a fixed value.
        return new HashCodeBuilder().
            append(this.ldapServer).
            toHashCode();
    }
}
