/*
 * Holds the inputs of the iscsi-initiator-set-default-auth call: an authentication type plus
 * inbound and outbound CHAP names and passphrases and a RADIUS switch. Unlike the per-initiator
 * modify request, it names no initiator and has no remove-outbound input. Each field has a void
 * setter, a getter and a with method that returns this for chaining. The auth type is the only
 * input without the Optional annotation, and the others may stay null. Equality and hashing cover
 * all six fields.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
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
 * Sets iSCSI CHAP authentication parameters for the default initiator.
 */
@Api("iscsi-initiator-set-default-auth")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINVALIDINPUTERROR", "EISCSISECPROCESSINGERROR", "E_SAN_NOT_READY"})
public class IscsiInitiatorSetDefaultAuthRequest implements APIRequest<IscsiInitiatorSetDefaultAuthResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Kept as a free string; this class enforces no set of allowed values.
    private String authType;
    // Set independently of outboundUserName, since each setter writes only its own field.
    private String outboundPassphrase;
    private String outboundUserName;
    private String passphrase;
    // Boxed so that null means not sent, as distinct from false.
    private Boolean radius;
    private String userName;

    /**
     * The authentication type.<br>
     * This input element is Internable.
     */
    @Input("auth-type")
    @Type("string")
    @Internable
    public void setAuthType(final String authType) {
        // Stored without trimming or case change, so values that differ only in case make unequal
        // requests.
        this.authType = authType;
    }

    public String getAuthType() {
        return this.authType;
    }

    public IscsiInitiatorSetDefaultAuthRequest withAuthType(final String authType) {
        this.authType = authType;
        return this;
    }

    /**
     * The passphrase to be used for CHAP outbound authentication.
     */
    @Input("outbound-passphrase")
    @Type("string")
    @Optional
    public void setOutboundPassphrase(final String outboundPassphrase) {
        this.outboundPassphrase = outboundPassphrase;
    }

    public String getOutboundPassphrase() {
        return this.outboundPassphrase;
    }

    public IscsiInitiatorSetDefaultAuthRequest withOutboundPassphrase(final String outboundPassphrase) {
        this.outboundPassphrase = outboundPassphrase;
        return this;
    }

    /**
     * The name to be used for CHAP outbound authentication.
     */
    @Input("outbound-user-name")
    @Type("string")
    @Optional
    public void setOutboundUserName(final String outboundUserName) {
        this.outboundUserName = outboundUserName;
    }

    public String getOutboundUserName() {
        return this.outboundUserName;
    }

    public IscsiInitiatorSetDefaultAuthRequest withOutboundUserName(final String outboundUserName) {
        this.outboundUserName = outboundUserName;
        return this;
    }

    /**
     * The passphrase to be used for CHAP inbound authentication.
     */
    @Input("passphrase")
    @Type("string")
    @Optional
    public void setPassphrase(final String passphrase) {
        this.passphrase = passphrase;
    }

    public String getPassphrase() {
        return this.passphrase;
    }

    public IscsiInitiatorSetDefaultAuthRequest withPassphrase(final String passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    /**
     * Enables or disables RADIUS authentication for inbound authentication.
     */
    @Input("radius")
    @Type("boolean")
    @Optional
    public void setRadius(final Boolean radius) {
        this.radius = radius;
    }

    // Returns the boxed value, which may be null; unboxing an unset value throws
    // NullPointerException.
    public Boolean isRadius() {
        return this.radius;
    }

    public IscsiInitiatorSetDefaultAuthRequest withRadius(final Boolean radius) {
        this.radius = radius;
        return this;
    }

    /**
     * The name to be used for CHAP inbound authentication.
     */
    @Input("user-name")
    @Type("string")
    @Optional
    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public IscsiInitiatorSetDefaultAuthRequest withUserName(final String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiInitiatorSetDefaultAuthRequest)) {
            return false;
        }
        final IscsiInitiatorSetDefaultAuthRequest that = (IscsiInitiatorSetDefaultAuthRequest) obj;
        // Compares the six fields pairwise with null-safe equals, so a subclass instance holding
        // the same values also compares equal.
        return new EqualsBuilder().append(this.authType, that.authType)
                .append(this.outboundPassphrase, that.outboundPassphrase)
                .append(this.outboundUserName, that.outboundUserName).append(this.passphrase, that.passphrase)
                .append(this.radius, that.radius).append(this.userName, that.userName).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields in the same order as equals; the two lists must stay in step
        // when an input is added.
        return new HashCodeBuilder().append(this.authType).append(this.outboundPassphrase).append(this.outboundUserName)
                .append(this.passphrase).append(this.radius).append(this.userName).toHashCode();
    }
}
