/*
 * Groups SNMPv3 login settings for a user as a mutable, serializable bean registered under the
 * typedef snmpv3-login-info: authentication and privacy passwords and protocols, plus an engine
 * id. Unlike the request and response classes, it uses @Element on its setters and implements no
 * API interface, so it has no call binding of its own. All five fields are optional strings stored
 * as given. engineId is typed hex-string but held as a plain String with no format check. equals
 * and hashCode span all five fields, passwords included.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * SNMPv3 user login information
 */
@Typedef("snmpv3-login-info")
public class Snmpv3LoginInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Held as an ordinary non-transient String, so it takes part in equals, hashCode and default
     * Java serialization.
     */
    private String authenticationPassword;
    private String authenticationProtocol;
    /**
     * Its setter declares the hex-string type, but any String is accepted and kept unchanged.
     */
    private String engineId;
    private String privacyPassword;
    private String privacyProtocol;
    /**
     * Every field starts null, meaning not supplied.
     */
    public Snmpv3LoginInfo() {
    }


    /**
     * Sets the authentication-password
     * @param authenticationPassword SNMPv3 user authentication password
     */
    @Element("authentication-password")
    @Type("string")
    @Optional
    public void setAuthenticationPassword(String authenticationPassword) {
        this.authenticationPassword = authenticationPassword;
    }
    public String getAuthenticationPassword() {
        return this.authenticationPassword;
    }
    /**
     * Returns this so the five with-methods can be chained on one new instance.
     */
    public Snmpv3LoginInfo withAuthenticationPassword(String authenticationPassword) {
        this.authenticationPassword = authenticationPassword;
        return this;
    }

    /**
     * Sets the authentication-protocol
     * @param authenticationProtocol Authentication protocol for the SNMPv3 user
     */
    @Element("authentication-protocol")
    @Type("string")
    @Optional
    @Internable
    public void setAuthenticationProtocol(String authenticationProtocol) {
        this.authenticationProtocol = authenticationProtocol;
    }
    public String getAuthenticationProtocol() {
        return this.authenticationProtocol;
    }
    public Snmpv3LoginInfo withAuthenticationProtocol(String authenticationProtocol) {
        this.authenticationProtocol = authenticationProtocol;
        return this;
    }

    /**
     * Sets the engine-id
     * @param engineId Engine id of the engine where this mapping exists
     */
    @Element("engine-id")
    @Type("hex-string")
    @Optional
    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }
    public String getEngineId() {
        return this.engineId;
    }
    /**
     * No hex check or case folding is done, so engine ids "AB" and "ab" make two infos unequal.
     */
    public Snmpv3LoginInfo withEngineId(String engineId) {
        this.engineId = engineId;
        return this;
    }

    /**
     * Sets the privacy-password
     * @param privacyPassword SNMPv3 user privacy password
     */
    @Element("privacy-password")
    @Type("string")
    @Optional
    public void setPrivacyPassword(String privacyPassword) {
        this.privacyPassword = privacyPassword;
    }
    public String getPrivacyPassword() {
        return this.privacyPassword;
    }
    public Snmpv3LoginInfo withPrivacyPassword(String privacyPassword) {
        this.privacyPassword = privacyPassword;
        return this;
    }

    /**
     * Sets the privacy-protocol
     * @param privacyProtocol Privacy protocol for the SNMPv3 user
     */
    @Element("privacy-protocol")
    @Type("string")
    @Optional
    @Internable
    public void setPrivacyProtocol(String privacyProtocol) {
        this.privacyProtocol = privacyProtocol;
    }
    public String getPrivacyProtocol() {
        return this.privacyProtocol;
    }
    public Snmpv3LoginInfo withPrivacyProtocol(String privacyProtocol) {
        this.privacyProtocol = privacyProtocol;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) {
            return true;
        }
        // Null and other types return false; a subclass instance can still pass.
        if ( !(obj instanceof Snmpv3LoginInfo) ) {
            return false;
        }
        Snmpv3LoginInfo that = (Snmpv3LoginInfo) obj;
        // Passwords are compared like the other fields, so two infos that differ only in
        // privacyPassword are unequal.
        return new EqualsBuilder()
            .append(this.authenticationPassword, that.authenticationPassword)
            .append(this.authenticationProtocol, that.authenticationProtocol)
            .append(this.engineId, that.engineId)
            .append(this.privacyPassword, that.privacyPassword)
            .append(this.privacyProtocol, that.privacyProtocol)
            .isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // With all five fields null the result is 17 times 37 to the fifth, which is 1178847269.
        // The fields must stay the same as in equals.
        return new HashCodeBuilder()
            .append(this.authenticationPassword)
            .append(this.authenticationProtocol)
            .append(this.engineId)
            .append(this.privacyPassword)
            .append(this.privacyProtocol)
            .toHashCode();
    }

}
