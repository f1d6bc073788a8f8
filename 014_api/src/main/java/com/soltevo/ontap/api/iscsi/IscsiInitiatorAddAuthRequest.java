/*
 * Holds the inputs of one iscsi-initiator-add-auth call in a mutable bean, tied through APIRequest
 * to IscsiInitiatorAddAuthResponse. Every field has a setter carrying its @Input element name and
 * wire type, a getter, and a with-method that assigns the same field and returns this for
 * chaining. No method checks, converts or derives a value, and fields stay null until assigned.
 * Equality and hashing cover all seven fields, passwords included.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Encrypted;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The annotations give the call name, the three families and the two error codes;
 * IscsiInitiatorAddAuthResponse repeats the same values.
 */
@Api("iscsi-initiator-add-auth")
@Family(value={"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EISCSISECINVALIDINPUTERROR", "EISCSISECPROCESSINGERROR"})
public class IscsiInitiatorAddAuthRequest implements APIRequest<IscsiInitiatorAddAuthResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Every input is a String or Boolean that starts null; setters and with-methods accept null
    // too, so a null field cannot tell an unset value from a cleared one.
    private String authType;
    private String initiator;
    private String outboundPassword;
    private String outboundUserName;
    private String password;
    // Boxed so the flag can be true, false or unset.
    private Boolean radius;
    private String userName;

    /**
     * Sets type of authentication.
     */
    @Input("auth-type")
    @Type("string")
    @Internable
    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthType() { return this.authType; }

    public IscsiInitiatorAddAuthRequest withAuthType(String authType) {
        // Assigns exactly what setAuthType would. Each with-method below repeats this pattern,
        // e.g. new IscsiInitiatorAddAuthRequest().withInitiator(name).withAuthType(type) yields a
        // request with only those two fields set.
        this.authType = authType;
        return this;
    }

    /**
     * Sets initiator node name to add authentication information for.
     */
    @Input("initiator")
    @Type("string")
    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public String getInitiator() { return this.initiator; }

    public IscsiInitiatorAddAuthRequest withInitiator(String initiator) {
        this.initiator = initiator;
        return this;
    }

    /**
     * Sets outbound password.
     */
    @Input("outbound-password")
    @Type("string")
    @Optional
    @Encrypted
    public void setOutboundPassword(String outboundPassword) {
        // Kept exactly as passed; nothing in this class encrypts or masks it, and
        // getOutboundPassword hands back the same string.
        this.outboundPassword = outboundPassword;
    }

    public String getOutboundPassword() { return this.outboundPassword; }

    public IscsiInitiatorAddAuthRequest withOutboundPassword(String outboundPassword) {
        this.outboundPassword = outboundPassword;
        return this;
    }

    /**
     * Sets outbound user name.
     */
    @Input("outbound-user-name")
    @Type("string")
    @Optional
    public void setOutboundUserName(String outboundUserName) {
        this.outboundUserName = outboundUserName;
    }

    public String getOutboundUserName() { return this.outboundUserName; }

    public IscsiInitiatorAddAuthRequest withOutboundUserName(String outboundUserName) {
        this.outboundUserName = outboundUserName;
        return this;
    }

    /**
     * Sets password.
     */
    @Input("password")
    @Type("string")
    @Optional
    @Encrypted
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() { return this.password; }

    public IscsiInitiatorAddAuthRequest withPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * If 'true', RADIUS-based authentication is enabled.
     */
    @Input("radius")
    @Type("boolean")
    @Optional
    public void setRadius(Boolean radius) {
        this.radius = radius;
    }

    // Returns the boxed field, which is null when unset, so unboxing it directly, as in if
    // (req.isRadius()), throws NullPointerException.
    public Boolean isRadius() { return this.radius; }

    public IscsiInitiatorAddAuthRequest withRadius(Boolean radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Sets user name.
     */
    @Input("user-name")
    @Type("string")
    @Optional
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() { return this.userName; }

    public IscsiInitiatorAddAuthRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut first; instanceof also rejects null. EqualsBuilder then compares each
        // pair with equals, null-safely: two nulls match, and a null against a value does not.
        if (obj == this) return true;
        if (!(obj instanceof IscsiInitiatorAddAuthRequest)) return false;
        IscsiInitiatorAddAuthRequest that = (IscsiInitiatorAddAuthRequest) obj;
        return new EqualsBuilder()
            .append(this.authType, that.authType)
            .append(this.initiator, that.initiator)
            .append(this.outboundPassword, that.outboundPassword)
            .append(this.outboundUserName, that.outboundUserName)
            .append(this.password, that.password)
            .append(this.radius, that.radius)
            .append(this.userName, that.userName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seven fields as equals, so equal requests hash alike. The builder
        // starts at 17, and for each field it multiplies the running total by 37 and then adds the
        // value's hashCode, or nothing for null, so the order of the appends affects the result.
        return new HashCodeBuilder()
            .append(this.authType)
            .append(this.initiator)
            .append(this.outboundPassword)
            .append(this.outboundUserName)
            .append(this.password)
            .append(this.radius)
            .append(this.userName)
            .toHashCode();
    }
}
