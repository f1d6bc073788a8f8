/*
 * Holds the two optional string inputs of security-key-manager-create-key, a key tag and a
 * passphrase, and both stay null until set. Setters carry the wire names, getters read the values
 * back, and with-methods set a value and return this for chaining. equals and hashCode use both
 * fields in the same order.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

@Api("security-key-manager-create-key")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerCreateKeyRequest implements APIRequest<SecurityKeyManagerCreateKeyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null means the input was not given; an empty string is a separate value and compares unequal
    // to null in equals.
    private String keyTag;
    private String passphrase;

    @Input("key-tag")
    @Type("string")
    @Optional
    public void setKeyTag(String keyTag) {
        this.keyTag = keyTag;
    }

    public String getKeyTag() {
        return this.keyTag;
    }

    public SecurityKeyManagerCreateKeyRequest withKeyTag(String keyTag) {
        this.keyTag = keyTag;
        return this;
    }

    // Unlike the onboard passphrase of the config-modify request, this input declares no @Range,
    // so no length bounds are attached to it.
    @Input("passphrase")
    @Type("string")
    @Optional
    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public String getPassphrase() {
        return this.passphrase;
    }

    public SecurityKeyManagerCreateKeyRequest withPassphrase(String passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityKeyManagerCreateKeyRequest)) {
            return false;
        }

        SecurityKeyManagerCreateKeyRequest that = (SecurityKeyManagerCreateKeyRequest)obj;
        // The append order matches hashCode, so equal objects always produce equal hashes.
        return new EqualsBuilder()
                .append(this.keyTag, that.keyTag)
                .append(this.passphrase, that.passphrase)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.keyTag)
                .append(this.passphrase)
                .toHashCode();
    }
}
