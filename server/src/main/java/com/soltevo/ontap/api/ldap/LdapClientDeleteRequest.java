/*
 * Describes one ldap-client-delete call that carries a single value, the LDAP client configuration
 * name. The class annotations tie the type to that call and list the error codes it may report.
 * The name is set with the plain or the chaining setter and read back. Equality and the hash both
 * use only that name, so they stay consistent with each other.
 */
package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ldap-client-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class LdapClientDeleteRequest implements APIRequest<LdapClientDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // This is the only input. Unlike most inputs on the create request, it has no @Optional
    // marker, and its @Range limits are 1 and 32.
    private String ldapClientConfig;

    /**
     * Set method for the element 'ldap-client-config'
     * @param ldapClientConfig
     *        LDAP client configuration name
     */
    @Input("ldap-client-config")
    @Type("string")
    @Range(min="1", max="32")
    public void setLdapClientConfig(String ldapClientConfig) {
        this.ldapClientConfig = ldapClientConfig;
    }

    /**
     * Get method for the element 'ldap-client-config'
     * @return
     *         LDAP client configuration name
     */
    public String getLdapClientConfig() {
        return ldapClientConfig;
    }

    /**
     * Fluent Set method for the element 'ldap-client-config'
     * @param ldapClientConfig
     *        LDAP client configuration name
     */
    public LdapClientDeleteRequest withLdapClientConfig(String ldapClientConfig) {
        this.ldapClientConfig = ldapClientConfig;
        // Returning this lets calls chain, as in new
        // LdapClientDeleteRequest().withLdapClientConfig(name).
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here instead of throwing.
        if (!(obj instanceof LdapClientDeleteRequest)) {
            return false;
        }
        LdapClientDeleteRequest that = (LdapClientDeleteRequest) obj;
        // EqualsBuilder treats two null names as equal, so two requests with no name set compare
        // equal.
        return new EqualsBuilder()
            .append(this.ldapClientConfig, that.ldapClientConfig)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // This hashes the same single field that equals compares, so equal requests always get the
        // same hash.
        return new HashCodeBuilder()
            .append(this.ldapClientConfig)
            .toHashCode();
    }

}
