package com.soltevo.dfm.api.ldap;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * An LDAP server.  Used as an input to the
 * {@link LdapServerAddRequest}, and {@link
 * LdapServerDeleteRequest} Apis.
 *
 */
@Typedef("ldap-server")
public class LdapServer implements Serializable {
    private static final long serialVersionUID = 1L;
    private String ldapServerAddr;
    private Integer ldapServerPort;

    /**
     * @param ldapServerAddr
     *      LDAP server address, or host of the LDAP server. It can
     *      be IP address or hostname.
     */
    @Element("ldap-server-addr")
    @Type("network-address")
    public void setLdapServerAddr(String ldapServerAddr) {
        // No validation here; the @Type("network-address") annotation on this setter declares the
        // expected form, and any null or malformed value is stored as given.
        this.ldapServerAddr = ldapServerAddr;
    }

    /**
     * @return LDAP server address, or host of the LDAP server. It
     *      can be IP address or hostname.
     */
    public String getLdapServerAddr() {
        return ldapServerAddr;
    }

    /**
     * @param ldapServerAddr
     *      LDAP server address, or host of the LDAP server. It can
     *      be IP address or hostname.
     */
    public LdapServer withLdapServerAddr(String ldapServerAddr) {
        this.ldapServerAddr = ldapServerAddr;
        return this;
    }

    /**
     * @param ldapServerPort
     *      LDAP server port. LDAP port number used to connect to
     *      the server (optional)
     */
    @Element("ldap-server-port")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^16-1")
    public void setLdapServerPort(Integer ldapServerPort) {
        // The @Range bound of 1 to 2^16-1 (1 to 65535) is declared on the setter, not enforced by
        // it. A null port is kept and is allowed because the element is @Optional.
        this.ldapServerPort = ldapServerPort;
    }

    /**
     * @return LDAP server port. LDAP port number used to connect
     *      to the server (optional)
     */
    public Integer getLdapServerPort() {
        return ldapServerPort;
    }

    /**
     * @param ldapServerPort
     *      LDAP server port. LDAP port number used to connect to
     *      the server (optional)
     */
    public LdapServer withLdapServerPort(Integer ldapServerPort) {
        this.ldapServerPort = ldapServerPort;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LdapServer)) {
            return false;
        }

        LdapServer that = (LdapServer) obj;
        // Both fields are compared null-safely, so two servers with the same address but one port
        // null and the other set are not equal.
        return new EqualsBuilder().
            append(this.ldapServerAddr, that.ldapServerAddr).
            append(this.ldapServerPort, that.ldapServerPort).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal servers hash alike; changing either field
        // after insertion into a hash-based collection loses the entry.
        return new HashCodeBuilder().
            append(this.ldapServerAddr).
            append(this.ldapServerPort).
            toHashCode();
    }
}
