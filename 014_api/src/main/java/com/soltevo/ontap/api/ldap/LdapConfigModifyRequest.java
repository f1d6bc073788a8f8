/*
 * Holds the inputs of an ldap-config-modify call: the name of an LDAP client configuration and
 * whether the LDAP client is enabled, both optional. Each field has a setter carrying its wire
 * name and type, a getter and a chainable with-method; equals and hashCode compare both fields.
 */
package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <b>Description</b><br>
 * Modify the LDAP client configuration.<br>
 * <b>Attributes</b><br>
 * client-config: LDAP client configuration name.<br>
 * client-enabled: LDAP client state.
 */
@Api("ldap-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LdapConfigModifyRequest implements APIRequest<LdapConfigModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String clientConfig;
    // Boxed, so an unset state stays null and is distinct from false.
    private Boolean clientEnabled;

    /**
     * Set value for LdapConfigModifyRequest.clientConfig
     */
    @Input("client-config")
    @Type("string")
    @Optional
    public void setClientConfig(String clientConfig) {
        this.clientConfig = clientConfig;
    }

    /**
     * Get value for LdapConfigModifyRequest.clientConfig
     */
    public String getClientConfig() {
        return this.clientConfig;
    }

    /**
     * Set value for LdapConfigModifyRequest.clientConfig
     */
    public LdapConfigModifyRequest withClientConfig(String clientConfig) {
        this.clientConfig = clientConfig;
        return this;
    }

    /**
     * Set value for LdapConfigModifyRequest.clientEnabled
     */
    @Input("client-enabled")
    @Type("boolean")
    @Optional
    public void setClientEnabled(Boolean clientEnabled) {
        this.clientEnabled = clientEnabled;
    }

    /**
     * Get value for LdapConfigModifyRequest.clientEnabled
     */
    public Boolean isClientEnabled() {
        // Returns the boxed value and can be null; using it directly in a condition unboxes it and
        // throws NullPointerException when it was never set.
        return this.clientEnabled;
    }

    /**
     * Set value for LdapConfigModifyRequest.clientEnabled
     */
    public LdapConfigModifyRequest withClientEnabled(Boolean clientEnabled) {
        this.clientEnabled = clientEnabled;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LdapConfigModifyRequest)) {
            return false;
        }
        LdapConfigModifyRequest that = (LdapConfigModifyRequest) obj;
        // Both fields must match; a request with clientEnabled null is not equal to one with it
        // false.
        return new EqualsBuilder()
            .append(this.clientConfig, that.clientConfig)
            .append(this.clientEnabled, that.clientEnabled)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null, HashCodeBuilder's default start of 17 and multiplier of 37 give
        // 17 * 37 * 37 = 23273.
        return new HashCodeBuilder()
            .append(this.clientConfig)
            .append(this.clientEnabled)
            .toHashCode();
    }

}
