/*
 * Carries the optional inputs of the security-key-manager-config-modify call as a mutable bean:
 * two Boolean switches and an onboard passphrase, each null until set. Each property has a plain
 * setter that carries the wire name and type annotations, a getter, and a fluent with-method that
 * returns this so calls can chain. equals and hashCode both use all three fields in the same
 * order, so two requests holding the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerConfigModifyRequest implements APIRequest<SecurityKeyManagerConfigModifyResponse>, Serializable {

    // Fixed serialization id; changing it makes previously serialized instances fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    // Boxed rather than primitive so null can mean the input was never set; a caller that unboxes
    // isCcModeEnabled() while it is null gets a NullPointerException.
    private Boolean ccModeEnabled;
    private Boolean okmOnUsbEnabled;
    private String onboardPassphrase;

    @Input("cc-mode-enabled")
    @Type("boolean")
    @Optional
    public void setCcModeEnabled(Boolean ccModeEnabled) {
        this.ccModeEnabled = ccModeEnabled;
    }

    public Boolean isCcModeEnabled() {
        return this.ccModeEnabled;
    }

    // Does the same assignment as the setter but returns this, so new
    // SecurityKeyManagerConfigModifyRequest().withCcModeEnabled(true).withOkmOnUsbEnabled(false)
    // builds a request in one expression.
    public SecurityKeyManagerConfigModifyRequest withCcModeEnabled(Boolean ccModeEnabled) {
        this.ccModeEnabled = ccModeEnabled;
        return this;
    }

    @Input("okm-on-usb-enabled")
    @Type("boolean")
    @Optional
    public void setOkmOnUsbEnabled(Boolean okmOnUsbEnabled) {
        this.okmOnUsbEnabled = okmOnUsbEnabled;
    }

    public Boolean isOkmOnUsbEnabled() {
        return this.okmOnUsbEnabled;
    }

    public SecurityKeyManagerConfigModifyRequest withOkmOnUsbEnabled(Boolean okmOnUsbEnabled) {
        this.okmOnUsbEnabled = okmOnUsbEnabled;
        return this;
    }

    // The @Range bounds of 32 to 256 are only declared here; the setter itself stores any value,
    // including null or a shorter string.
    @Input("onboard-passphrase")
    @Type("string")
    @Optional
    @Range(min = "32", max = "256")
    public void setOnboardPassphrase(String onboardPassphrase) {
        this.onboardPassphrase = onboardPassphrase;
    }

    public String getOnboardPassphrase() {
        return this.onboardPassphrase;
    }

    public SecurityKeyManagerConfigModifyRequest withOnboardPassphrase(String onboardPassphrase) {
        this.onboardPassphrase = onboardPassphrase;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityKeyManagerConfigModifyRequest)) {
            return false;
        }

        SecurityKeyManagerConfigModifyRequest that = (SecurityKeyManagerConfigModifyRequest)obj;
        // EqualsBuilder compares each pair with null-aware equals, so two fields that are both
        // null count as equal.
        return new EqualsBuilder()
                .append(this.ccModeEnabled, that.ccModeEnabled)
                .append(this.okmOnUsbEnabled, that.okmOnUsbEnabled)
                .append(this.onboardPassphrase, that.onboardPassphrase)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.ccModeEnabled)
                .append(this.okmOnUsbEnabled)
                .append(this.onboardPassphrase)
                .toHashCode();
    }
}
