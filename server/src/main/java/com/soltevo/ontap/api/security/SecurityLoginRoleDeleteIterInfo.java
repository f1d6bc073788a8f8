/*
 * Describes one role entry in a delete-iter result: the role key it concerns, plus an optional
 * error code and message. SecurityLoginRoleDeleteIterResponse holds lists of these for its success
 * and failure results. The setters, getters and chaining with-methods follow the same pattern as
 * the request classes, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("security-login-role-delete-iter-info")
public class SecurityLoginRoleDeleteIterInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Declared Long rather than Integer because the range on setErrorCode runs to 2^32-1, that is
     * 4294967295, which is beyond Integer.MAX_VALUE of 2147483647. The setter itself does not
     * enforce the range.
     */
    private Long errorCode;
    private String errorMessage;
    private SecurityLoginRoleInfo securityKey;

    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }
    public Long getErrorCode() {
        return errorCode;
    }
    public SecurityLoginRoleDeleteIterInfo withErrorCode(Long errorCode) {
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
        return errorMessage;
    }
    public SecurityLoginRoleDeleteIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("security-key")
    @Type("security-login-role-info")
    public void setSecurityKey(SecurityLoginRoleInfo securityKey) {
        this.securityKey = securityKey;
    }
    public SecurityLoginRoleInfo getSecurityKey() {
        return securityKey;
    }
    public SecurityLoginRoleDeleteIterInfo withSecurityKey(SecurityLoginRoleInfo securityKey) {
        this.securityKey = securityKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleDeleteIterInfo)) {
            return false;
        }
        SecurityLoginRoleDeleteIterInfo rhs = ((SecurityLoginRoleDeleteIterInfo) obj);
        // Equality needs the same key, code and message, so an entry with a null message differs
        // from one whose message is an empty string.
        return new EqualsBuilder()
            .append(errorCode, rhs.errorCode)
            .append(errorMessage, rhs.errorMessage)
            .append(securityKey, rhs.securityKey)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(errorCode)
            .append(errorMessage)
            .append(securityKey)
            .toHashCode();
    }

}
