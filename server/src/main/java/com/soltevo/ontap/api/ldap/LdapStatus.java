/*
 * Holds one LDAP status record as four optional fields, named in the setter annotations as
 * "client-config", "ldap-status", "ldap-status-details" and "vserver". Every field is null until
 * set. Each field has a setter, a getter and a with-method that sets the field and returns this,
 * so calls can be chained. equals and hashCode read all four fields in the same order. Two records
 * are equal only when every field matches, and two nulls count as a match.
 */
package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ldap-status")
public class LdapStatus implements Serializable {
    private String clientConfig;
    /**
     * Boxed, so an unset value stays null; isLdapStatus returns it unchanged, and using it
     * directly in a boolean test throws NullPointerException when it was never set.
     */
    private Boolean ldapStatus;
    private String ldapStatusDetails;
    private String vserver;

    @Element("client-config")
    @Type("string")
    @Optional
    public void setClientConfig(String clientConfig) {
        this.clientConfig = clientConfig;
    }

    public String getClientConfig() {
        return (this.clientConfig);
    }

    public LdapStatus withClientConfig(String clientConfig) {
        this.clientConfig = clientConfig;
        return (this);
    }

    @Element("ldap-status")
    @Type("boolean")
    @Optional
    public void setLdapStatus(Boolean ldapStatus) {
        this.ldapStatus = ldapStatus;
    }

    public Boolean isLdapStatus() {
        return (this.ldapStatus);
    }

    /**
     * Returns this rather than a copy, so new LdapStatus().withVserver("vs1").withLdapStatus(true)
     * fills a single object.
     */
    public LdapStatus withLdapStatus(Boolean ldapStatus) {
        this.ldapStatus = ldapStatus;
        return (this);
    }

    @Element("ldap-status-details")
    @Type("string")
    @Optional
    public void setLdapStatusDetails(String ldapStatusDetails) {
        this.ldapStatusDetails = ldapStatusDetails;
    }

    public String getLdapStatusDetails() {
        return (this.ldapStatusDetails);
    }

    public LdapStatus withLdapStatusDetails(String ldapStatusDetails) {
        this.ldapStatusDetails = ldapStatusDetails;
        return (this);
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return (this.vserver);
    }

    public LdapStatus withVserver(String vserver) {
        this.vserver = vserver;
        return (this);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before the cast is reached.
        if (!(obj instanceof LdapStatus)) {
            return false;
        }
        LdapStatus rhs = ((LdapStatus) obj);
        return new EqualsBuilder().append(this.clientConfig, rhs.clientConfig).append(this.ldapStatus, rhs.ldapStatus).append(this.ldapStatusDetails, rhs.ldapStatusDetails).append(this.vserver, rhs.vserver).isEquals();
    }

    public int hashCode() {
        // Folds the same four fields as equals, so equal records get equal hashes; the hash
        // changes whenever a setter runs, so a record must not be changed while it is a key in a
        // hash-based collection.
        return new HashCodeBuilder().append(this.clientConfig).append(this.ldapStatus).append(this.ldapStatusDetails).append(this.vserver).toHashCode();
    }

    private final static long serialVersionUID = 1L;

}
