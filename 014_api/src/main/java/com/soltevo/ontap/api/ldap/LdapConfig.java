package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ONTAPI typedef for LDAP Config
 */
@Typedef("ldap-config")
public class LdapConfig implements Serializable {

    /**
     * Bump this only when a serialized form stops being readable by older readers, since every
     * field below is part of that form.
     */
    private static final long serialVersionUID = 1L;

    private String clientConfig;
    /**
     * Boxed Boolean so that an absent element stays null instead of reading as false.
     */
    private Boolean clientEnabled;
    /**
     * Typed as vserver-name on the wire but kept as a plain string here.
     */
    private String vserver;

    /**
     * Setter for clientConfig
     *
     * @param clientConfig clientConfig
     */
    @Element("client-config")
    @Type("string")
    @Optional
    public void setClientConfig(String clientConfig) {
        this.clientConfig = clientConfig;
    }

    /**
     * Getter for clientConfig
     *
     * @return clientConfig
     */
    public String getClientConfig() {
        return this.clientConfig;
    }

    /**
     * Builder for clientConfig
     * <p>
     *
     * @param clientConfig clientConfig
     * @return LdapConfig
     * @apiNote Name of the LDAP client configuration
     */
    public LdapConfig withClientConfig(String clientConfig) {
        this.clientConfig = clientConfig;
        return this;
    }

    /**
     * Setter for clientEnabled
     *
     * @param clientEnabled clientEnabled
     */
    @Element("client-enabled")
    @Type("boolean")
    @Optional
    public void setClientEnabled(Boolean clientEnabled) {
        this.clientEnabled = clientEnabled;
    }

    /**
     * Getter for clientEnabled
     *
     * @return clientEnabled
     */
    public Boolean isClientEnabled() {
        // Can return null, so unboxing it straight into a boolean throws a NullPointerException.
        return this.clientEnabled;
    }

    /**
     * Builder for clientEnabled
     * <p>
     *
     * @param clientEnabled clientEnabled
     * @return LdapConfig
     */
    public LdapConfig withClientEnabled(Boolean clientEnabled) {
        this.clientEnabled = clientEnabled;
        return this;
    }

    /**
     * Setter for vserver
     *
     * @param vserver vserver
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Getter for vserver
     *
     * @return vserver
     */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * Builder for vserver
     * <p>
     *
     * @param vserver vserver
     * @return LdapConfig
     * @apiNote Specifies the SVM with the LDAP client configuration
     */
    public LdapConfig withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LdapConfig)) {
            return false;
        }
        LdapConfig that = (LdapConfig) obj;
        // Null fields compare equal only to null, so a config with an unknown enabled state
        // differs from one with false.
        return new EqualsBuilder().append(this.clientConfig, that.clientConfig)
                .append(this.clientEnabled, that.clientEnabled).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.clientConfig).append(this.clientEnabled).append(this.vserver)
                .toHashCode();
    }
}
