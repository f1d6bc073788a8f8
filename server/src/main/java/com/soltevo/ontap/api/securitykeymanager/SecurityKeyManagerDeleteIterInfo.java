/*
 * Describes one key record in the result of security-key-manager-delete-iter: the KeyManagerInfo
 * key plus an optional error code and error message. It is declared as a typedef rather than an
 * API call, so its setters carry @Element names instead of @Input or @Output. Each field has a
 * setter, a getter and a fluent with-method, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("security-key-manager-delete-iter-info")
public class SecurityKeyManagerDeleteIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A Long holds the full declared range up to 2^32-1 = 4294967295, which is above int's maximum
     * of 2147483647.
     */
    private Long errorCode;
    private String errorMessage;
    private KeyManagerInfo securityKeyManagerKey;

    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    public SecurityKeyManagerDeleteIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public SecurityKeyManagerDeleteIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("security-key-manager-key")
    @Type("key-manager-info")
    public void setSecurityKeyManagerKey(KeyManagerInfo securityKeyManagerKey) {
        this.securityKeyManagerKey = securityKeyManagerKey;
    }

    public KeyManagerInfo getSecurityKeyManagerKey() {
        return this.securityKeyManagerKey;
    }

    public SecurityKeyManagerDeleteIterInfo withSecurityKeyManagerKey(KeyManagerInfo securityKeyManagerKey) {
        this.securityKeyManagerKey = securityKeyManagerKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityKeyManagerDeleteIterInfo)) {
            return false;
        }

        SecurityKeyManagerDeleteIterInfo that = (SecurityKeyManagerDeleteIterInfo)obj;
        // The key is compared through KeyManagerInfo's own equals, so that type decides equality
        // for this field.
        return new EqualsBuilder()
                .append(this.errorCode, that.errorCode)
                .append(this.errorMessage, that.errorMessage)
                .append(this.securityKeyManagerKey, that.securityKeyManagerKey)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The same three fields are appended in the same order as in equals, so equal records
        // always hash alike.
        return new HashCodeBuilder()
                .append(this.errorCode)
                .append(this.errorMessage)
                .append(this.securityKeyManagerKey)
                .toHashCode();
    }
}
