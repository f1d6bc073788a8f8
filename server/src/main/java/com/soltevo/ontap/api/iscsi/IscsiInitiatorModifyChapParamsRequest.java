/*
 * Holds the inputs of the iscsi-initiator-modify-chap-params call for one initiator: inbound and
 * outbound CHAP names and passphrases plus two Boolean switches. Each field has a void setter, a
 * getter and a with method that returns this for chaining; the Boolean getters use the is prefix
 * yet return the boxed value. The initiator setter is the only one without the Optional
 * annotation, so it is the one input marked as always needed. Values are stored as given with no
 * checks, and equality and hashing cover all seven fields.
 */
package com.soltevo.ontap.api.iscsi;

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
 * Sets iSCSI CHAP authentication parameters for the specified iSCSI initiator.
 */
@Api("iscsi-initiator-modify-chap-params")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINVALIDAUTHTYPE", "EISCSISECINVALIDINPUTERROR", "EISCSISECPROCESSINGERROR", "E_SAN_NOT_READY"})
public class IscsiInitiatorModifyChapParamsRequest implements APIRequest<IscsiInitiatorModifyChapParamsResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // No length or format check runs here; a null or any other string is stored as is.
    private String initiator;
    // The outbound name and passphrase are separate fields that no rule here links; setting one
    // leaves the other null until it is set too.
    private String outboundPassphrase;
    private String outboundUserName;
    private String passphrase;
    // Boxed so that null can mean not sent, as distinct from an explicit false.
    private Boolean radius;
    // Also three-state, and stored independently of the outbound name and passphrase fields.
    private Boolean removeOutbound;
    private String userName;

    /**
     * The initiator for which CHAP parameters are set.
     */
    @Input("initiator")
    @Type("string")
    public void setInitiator(final String initiator) {
        this.initiator = initiator;
    }

    public String getInitiator() {
        return this.initiator;
    }

    public IscsiInitiatorModifyChapParamsRequest withInitiator(final String initiator) {
        this.initiator = initiator;
        return this;
    }

    /**
     * Passphrase to be used for CHAP outbound authentication.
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

    public IscsiInitiatorModifyChapParamsRequest withOutboundPassphrase(final String outboundPassphrase) {
        this.outboundPassphrase = outboundPassphrase;
        return this;
    }

    /**
     * Name to be used for CHAP outbound authentication.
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

    public IscsiInitiatorModifyChapParamsRequest withOutboundUserName(final String outboundUserName) {
        this.outboundUserName = outboundUserName;
        return this;
    }

    /**
     * Password to be used for CHAP authentication.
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

    public IscsiInitiatorModifyChapParamsRequest withPassphrase(final String passphrase) {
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

    // May return null, so unboxing the result straight into a boolean throws NullPointerException
    // when the input was never set.
    public Boolean isRadius() {
        return this.radius;
    }

    public IscsiInitiatorModifyChapParamsRequest withRadius(final Boolean radius) {
        this.radius = radius;
        return this;
    }

    /**
     * When set to 'true', the existing outbound security credential of the initiator is removed.
     */
    @Input("remove-outbound")
    @Type("boolean")
    @Optional
    public void setRemoveOutbound(final Boolean removeOutbound) {
        this.removeOutbound = removeOutbound;
    }

    // Follows the same null rule as isRadius; Boolean.TRUE.equals on the result treats unset as
    // false.
    public Boolean isRemoveOutbound() {
        return this.removeOutbound;
    }

    public IscsiInitiatorModifyChapParamsRequest withRemoveOutbound(final Boolean removeOutbound) {
        this.removeOutbound = removeOutbound;
        return this;
    }

    /**
     * Name to be used for CHAP authentication.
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

    public IscsiInitiatorModifyChapParamsRequest withUserName(final String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiInitiatorModifyChapParamsRequest)) {
            return false;
        }
        final IscsiInitiatorModifyChapParamsRequest that = (IscsiInitiatorModifyChapParamsRequest) obj;
        // Compares all seven fields, passphrases included, with null-safe equals; an unset Boolean
        // and an explicit false count as different here.
        return new EqualsBuilder().append(this.initiator, that.initiator)
                .append(this.outboundPassphrase, that.outboundPassphrase)
                .append(this.outboundUserName, that.outboundUserName).append(this.passphrase, that.passphrase)
                .append(this.radius, that.radius).append(this.removeOutbound, that.removeOutbound)
                .append(this.userName, that.userName).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields in the same order as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(this.initiator).append(this.outboundPassphrase).append(this.outboundUserName)
                .append(this.passphrase).append(this.radius).append(this.removeOutbound).append(this.userName)
                .toHashCode();
    }
}
