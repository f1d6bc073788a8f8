/*
 * One result entry of the security-key-manager-certificate-update-iter call: the
 * key-manager-certificate-info record it concerns, plus an optional error code and message.
 * SecurityKeyManagerCertificateUpdateIterResponse holds these entries in its success and failure
 * lists. The class is a typedef rather than an @Api call, so it has no request or response
 * pairing. Each field has an annotated setter, a getter and a chaining with method, and equals and
 * hashCode use all three fields.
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

@Typedef("security-key-manager-certificate-update-iter-info")
public class SecurityKeyManagerCertificateUpdateIterInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A Long holds the whole declared range up to 2^32-1, which exceeds Integer.MAX_VALUE.
     */
    private Long errorCode;
    private String errorMessage;
    private KeyManagerCertificateInfo securityKeyManagerKey;

    @Element(value = "error-code")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return errorCode;
    }

    public SecurityKeyManagerCertificateUpdateIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element(value = "error-message")
    @Type(value = "string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public SecurityKeyManagerCertificateUpdateIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element(value = "security-key-manager-key")
    @Type(value = "key-manager-certificate-info")
    public void setSecurityKeyManagerKey(KeyManagerCertificateInfo securityKeyManagerKey) {
        this.securityKeyManagerKey = securityKeyManagerKey;
    }

    public KeyManagerCertificateInfo getSecurityKeyManagerKey() {
        return securityKeyManagerKey;
    }

    public SecurityKeyManagerCertificateUpdateIterInfo withSecurityKeyManagerKey(KeyManagerCertificateInfo securityKeyManagerKey) {
        this.securityKeyManagerKey = securityKeyManagerKey;
        return this;
    }

    @Override public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerCertificateUpdateIterInfo))
            return false;
        SecurityKeyManagerCertificateUpdateIterInfo rhs = (SecurityKeyManagerCertificateUpdateIterInfo) obj;
        // Any field added to the class must be appended both here and in hashCode, or equal
        // objects could hash differently.
        return new EqualsBuilder().append(errorCode, rhs.errorCode).append(errorMessage, rhs.errorMessage).append(securityKeyManagerKey, rhs.securityKeyManagerKey).isEquals();
    }

    @Override public int hashCode() {
        return new HashCodeBuilder().append(errorCode).append(errorMessage).append(securityKeyManagerKey).toHashCode();
    }
}
